/*
 * Adapts a ByteBuffer to the InputStream API by reading from the buffer's current position and
 * moving it forward, so the stream and any other holder of the buffer share one position. mark
 * saves a position for reset to restore; the read limit passed to mark is ignored.
 */
package app.io.stream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferInputStream extends InputStream {
    public final ByteBuffer buffer;
    /**
     * -1 means no mark has been set, which reset checks for.
     */
    public int markPosition = -1;

    public ByteBufferInputStream(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    @Override
    public final int available() {
        return this.buffer.remaining();
    }

    @Override
    public final synchronized void mark(int i) {
        this.markPosition = this.buffer.position();
    }

    @Override
    public final boolean markSupported() {
        return true;
    }

    @Override
    public final int read() {
        if (!this.buffer.hasRemaining()) {
            return -1;
        }
        // Masking with 255 turns a signed byte such as -1 into 255, which keeps the result in
        // 0..255 and apart from end of stream.
        return this.buffer.get() & 255;
    }

    @Override
    public final synchronized void reset() throws IOException {
        int i = this.markPosition;
        if (i != -1) {
            ((Buffer) this.buffer).position(i);
            return;
        }
        throw new IOException("Cannot reset to unset mark position");
    }

    @Override
    public final long skip(long j) {
        if (!this.buffer.hasRemaining()) {
            return -1;
        }
        // Clamps the skip to what remains: asking for 100 with 40 left moves the position by 40
        // and returns 40.
        long min = Math.min(j, (long) this.buffer.remaining());
        ByteBuffer byteBuffer = this.buffer;
        ((Buffer) byteBuffer).position((int) (((long) byteBuffer.position()) + min));
        return min;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) {
        if (!this.buffer.hasRemaining()) {
            return -1;
        }
        // Copies at most what remains, so a request for 8 bytes with 3 left copies 3 and returns
        // 3, and get never underflows.
        int min = Math.min(i2, this.buffer.remaining());
        this.buffer.get(bArr, i, min);
        return min;
    }
}
