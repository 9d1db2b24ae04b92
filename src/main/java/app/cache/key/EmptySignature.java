/*
 * Key whose a(MessageDigest) adds no bytes, so the digest is left unchanged; INSTANCE is a shared
 * instance.
 */
package app.cache.key;

import d8.i_2;

import java.security.MessageDigest;

public final class EmptySignature implements i_2 {
    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public final void a(MessageDigest messageDigest) {
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
