/*
 * Adds a cache key and a numeric option value to a MessageDigest. The key bytes go in first,
 * followed by the value's big-endian bytes, which are written through a ByteBuffer each instance
 * reuses.
 */
package m8;

import d8.CacheKeyUpdater;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

// a selects the value type: 0 a Long, otherwise a nullable Integer.
public final class c0_2 implements CacheKeyUpdater {
    public final int a;
    public final ByteBuffer b;

    public c0_2(int kind) {
        this.a = kind;
        // 4 bytes are allocated only for kind 1; every other kind gets 8.
        if (kind != 1) {
            b = ByteBuffer.allocate(8);
        } else {
            b = ByteBuffer.allocate(4);
        }
    }

    @Override
    public final void update(byte[] bArr, Object obj, MessageDigest messageDigest) {
        switch (a) {
            case 0:
                // A null Long throws NullPointerException when it is unboxed below.
                Long l = (Long) obj;
                messageDigest.update(bArr);
                // The shared buffer is locked so that concurrent updates cannot interleave its
                // rewind and write. Rewinding to 0 first stops a second put from overflowing. For
                // example, the Long 5 adds seven zero bytes followed by 05.
                synchronized (b) {
                    ((Buffer) b).position(0);
                    messageDigest.update(b.putLong(l.longValue()).array());
                }
                return;
            default:
                Integer num = (Integer) obj;
                // A null Integer adds nothing at all, not even the key bytes.
                if (num != null) {
                    messageDigest.update(bArr);
                    synchronized (b) {
                        ((Buffer) b).position(0);
                        // putInt fills all 4 bytes, so array() holds exactly the value.
                        messageDigest.update(b.putInt(num.intValue()).array());
                    }
                    return;
                }
        }
    }
}
