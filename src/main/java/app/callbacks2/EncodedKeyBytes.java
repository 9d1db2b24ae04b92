/*
 * Holds two public byte arrays of ASCII characters, 16 and 32 entries long; final fixes only the
 * references, so any caller can still change the array contents.
 */
package app.callbacks2;

public abstract class EncodedKeyBytes {

    // Hex-encoded key material
    public static final byte[] keyBytesA = {
            '0', '0', '0', '0', '0', '0', '0', '0',
            '0', '0', '0', '0', '0', '0', '0', '0'
    };

    public static final byte[] keyBytesB = {
            '0', '0', '0', '0', '0', '0', '0', '0',
            '0', '0', '0', '0', '0', '0', '0', '0',
            '0', '0', '0', '0', '0', '0', '0', '0',
            '0', '0', '0', '0', '0', '0', '0', '0'
    };
}
