// Stand-in for Firestore's client internals (firebase-firestore is not served), used by the transaction commit step
// that PaletteCallback.onComplete carries: the transaction runner that receives the commit outcome.
package core;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PurchaseFlow {
    /** The worker queue (an executors.AsyncQueue). */
    public final Object queue;
    /** The caller's completion source (a TaskCompletionSource). */
    public final Object result = new TaskCompletionSource();

    public PurchaseFlow(Object queue) {
        this.queue = queue;
    }

    public void reportFailure(Task task) {
        Exception e = task.getException();
        ((TaskCompletionSource) result).setException(e != null ? e : new Exception("transaction failed"));
    }
}
