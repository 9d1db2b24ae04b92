// Stand-in for Firestore's client internals (firebase-firestore is not served), used by the transaction commit step
// that PaletteCallback.onComplete carries: the client's executors (DIRECT runs a task on the calling thread).
package executors;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor DIRECT = Runnable::run;
}
