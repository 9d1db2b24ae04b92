// Stand-in for Firestore's client internals (firebase-firestore is not served), used by the transaction commit step
// that PaletteCallback.onComplete carries: the step that turns a Commit response into the commit's result.
package remote;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class CommitResultMapper implements Continuation {
    public final Datastore datastore;
    public final int kind;

    public CommitResultMapper(Datastore datastore, int kind) {
        this.datastore = datastore;
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        return task.getResult();
    }
}
