// Stand-in for Firestore's client internals (firebase-firestore is not served), used by the transaction commit step
// that PaletteCallback.onComplete carries: the last step of a commit chain (passes the task on).
package continuations;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class ContinuationAdapter implements Continuation {
    public final int kind;

    public ContinuationAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        return task;
    }
}
