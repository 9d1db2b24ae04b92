/*
 * Wraps an exception-recording stream and, after mark, limits how many bytes read and skip can
 * pass through to the read limit given to mark; reset removes the limit. clampToLimit shrinks each
 * request to the bytes left, and consumeLimit subtracts what was actually transferred.
 */
package app.io.stream;

import java.io.FilterInputStream;
import java.io.IOException;

public final class LimitedInputStream extends FilterInputStream {
    /**
     * Integer.MIN_VALUE means no limit, 0 means the limit is used up, and any other value is the
     * number of bytes still allowed.
     */
    public int limit = Integer.MIN_VALUE;

    public LimitedInputStream(ExceptionRecordingInputStream exceptionRecordingInputStream) {
        super(exceptionRecordingInputStream);
    }

    /**
     * Returns -1 when the limit is used up. It returns j unchanged when there is no limit or j
     * fits, and otherwise the remaining limit. With limit 5, a request for 8 gives 5 and a request
     * for 3 gives 3.
     */
    public final long clampToLimit(long j) {
        int i = this.limit;
        if (i == 0) {
            return -1;
        }
        if (i == Integer.MIN_VALUE || j <= ((long) i)) {
            return j;
        }
        return (long) i;
    }

    public final void consumeLimit(long j) {
        int i = this.limit;
        // Leaves the limit unchanged when there is none or j is -1, so end of stream does not
        // alter it. After mark(5) and a 3-byte read, the limit is 2.
        if (i != Integer.MIN_VALUE && j != -1) {
            this.limit = (int) (((long) i) - j);
        }
    }

    @Override
    public final int available() throws IOException {
        int i = this.limit;
        int available = super.available();
        if (i == Integer.MIN_VALUE) {
            return available;
        }
        // With a limit set, never reports more bytes than are still allowed.
        return Math.min(i, available);
    }

    @Override
    public final synchronized void mark(int i) {
        super.mark(i);
        // The mark read limit also serves as the byte limit until reset.
        this.limit = i;
    }

    @Override
    public final int read() throws IOException {
        if (clampToLimit(1) == -1) {
            return -1;
        }
        int read = super.read();
        consumeLimit(1);
        return read;
    }

    @Override
    public final synchronized void reset() throws IOException {
        super.reset();
        // Removes the limit, so reads after reset are bounded only by the wrapped stream.
        this.limit = Integer.MIN_VALUE;
    }

    @Override
    public final long skip(long j) throws IOException {
        long clampToLimit = clampToLimit(j);
        if (clampToLimit == -1) {
            // A used-up limit is reported as zero bytes skipped rather than as end of stream.
            return 0;
        }
        long skip = super.skip(clampToLimit);
        consumeLimit(skip);
        return skip;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        // Example: with limit 4, a request for 10 bytes passes 4 to the wrapped stream.
        int clampToLimit = (int) clampToLimit((long) i2);
        if (clampToLimit == -1) {
            return -1;
        }
        int read = super.read(bArr, i, clampToLimit);
        consumeLimit((long) read);
        return read;
    }
}
