package app.measurement;

import java.util.concurrent.Executor;

/**
 * Runs every task directly on the calling thread.
 */
public final class InlineExecutor implements Executor {
    public final int mode;

    public InlineExecutor(int n) {
        this.mode = n;
    }

    /**
     * The task runs synchronously, finished before execute returns, whatever mode is.
     */
    @Override
    public final void execute(Runnable runnable) {
        int n = this.mode;
        runnable.run();
    }
}
