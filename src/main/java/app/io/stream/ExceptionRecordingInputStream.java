/*
 * Forwards every InputStream call to a delegate stream that is assigned to the field after
 * construction. The read and skip calls also store any IOException they catch in lastException
 * before rethrowing it, so code holding the wrapper can inspect the failure afterwards. available,
 * close, mark and reset pass their exceptions through without recording them.
 */
package app.io.stream;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class ExceptionRecordingInputStream extends InputStream {
    public static final ArrayDeque pool;
    /**
     * No constructor here sets this, so it must be assigned before any method is called.
     */
    public InputStream delegate;
    /**
     * Holds only the latest failure from read or skip; a later failure overwrites it, and a
     * successful call does not clear it.
     */
    public IOException lastException;

    static {
        char[] chars = Utils.CHARS;
        // Created empty with an initial capacity of zero; an ArrayDeque grows as elements are
        // added.
        pool = new ArrayDeque(0);
    }

    @Override
    public final int available() throws IOException {
        return this.delegate.available();
    }

    @Override
    public final void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public final void mark(int i) {
        this.delegate.mark(i);
    }

    @Override
    public final boolean markSupported() {
        return this.delegate.markSupported();
    }

    @Override
    public final int read() throws IOException {
        try {
            return this.delegate.read();
        } catch (IOException e) {
            this.lastException = e;
            throw e;
        }
    }

    @Override
    public final synchronized void reset() throws IOException {
        this.delegate.reset();
    }

    @Override
    public final long skip(long j) throws IOException {
        try {
            return this.delegate.skip(j);
        } catch (IOException e) {
            this.lastException = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] bArr) throws IOException {
        try {
            return this.delegate.read(bArr);
        } catch (IOException e) {
            this.lastException = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        try {
            return this.delegate.read(bArr, i, i2);
        } catch (IOException e) {
            this.lastException = e;
            throw e;
        }
    }
}
