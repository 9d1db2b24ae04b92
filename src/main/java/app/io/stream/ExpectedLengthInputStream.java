/*
 * Wraps a stream and counts the bytes it delivers, so that an end of stream before the expected
 * length raises an IOException instead of a quiet short read. Each read path passes its result to
 * onBytesRead, which adds the count or, on -1, compares the count with the expected length.
 */
package app.io.stream;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExpectedLengthInputStream extends FilterInputStream {
    public int bytesRead;
    public final long expectedLength;

    public ExpectedLengthInputStream(InputStream inputStream, long j) {
        super(inputStream);
        this.expectedLength = j;
    }

    /**
     * A non-negative i is a byte count to add, and a negative i marks end of stream. With
     * expectedLength 100 and 60 counted, -1 throws; with 100 counted, it returns quietly.
     */
    public final void onBytesRead(int i) throws IOException {
        if (i >= 0) {
            this.bytesRead += i;
        } else if (this.expectedLength - ((long) this.bytesRead) > 0) {
            throw new IOException("Failed to read all expected data, expected: " + this.expectedLength + ", but read: " + this.bytesRead);
        }
    }

    @Override
    public final synchronized int available() throws IOException {
        // Reports the larger of the bytes still expected and what the wrapped stream reports, with
        // the long narrowed to int.
        return (int) Math.max(this.expectedLength - ((long) this.bytesRead), (long) this.in.available());
    }

    @Override
    public final synchronized int read() throws IOException {
        int read = super.read();
        // Maps the single-byte result to a count of 1, or to -1 so that end of stream goes through
        // the length check.
        onBytesRead(read >= 0 ? 1 : -1);
        return read;
    }

    @Override
    public final int read(byte[] bArr) throws IOException {
        // Routes through the three-argument read so each byte is counted exactly once.
        return read(bArr, 0, bArr.length);
    }

    @Override
    public final synchronized int read(byte[] bArr, int i, int i2) throws IOException {
        int read = super.read(bArr, i, i2);
        onBytesRead(read);
        return read;
    }
}
