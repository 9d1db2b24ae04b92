// Stand-in for Firestore's client internals (firebase-firestore is not served), used by the transaction commit step
// that PaletteCallback.onComplete carries: the listener that hands a finished Commit call to its completion source.
package calls;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class CommitCallListener implements OnCompleteListener {
    public final Object channel, request;
    public final TaskCompletionSource source;
    public final int kind;

    public CommitCallListener(Object channel, TaskCompletionSource source, Object request, int kind) {
        this.channel = channel;
        this.source = source;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            source.setResult(task.getResult());
        } else {
            source.setException(task.getException());
        }
    }
}
