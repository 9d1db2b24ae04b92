/*
 * Serves a ByteBuffer as a MediaDataSource. The size is the buffer's limit, and each read copies
 * bytes starting at the requested position.
 */
package m8;

import android.media.MediaDataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class d0_2 extends MediaDataSource {
    public final ByteBuffer a;

    public d0_2(ByteBuffer buffer) {
        this.a = buffer;
    }

    @Override
    public final void close() {
    }

    @Override
    public final long getSize() {
        return a.limit();
    }

    @Override
    public final int readAt(long position, byte[] bArr, int offset, int size) {
        // A position at or beyond the limit returns -1, which signals end of data.
        if (position >= a.limit()) {
            return -1;
        }

        ((Buffer) a).position((int) position);
        // Example: with a limit of 100, position 90 and size 20, min(20, 10) copies 10 bytes.
        int min = Math.min(size, a.remaining());
        a.get(bArr, offset, min);
        return min;
    }
}
