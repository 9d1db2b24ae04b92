// Stand-in for Firestore's client internals (firebase-firestore is not served), used by the transaction commit step
// that PaletteCallback.onComplete carries: the gRPC call starter; with no Firestore backend every call fails.
package remote;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class CallProvider {
    public Task startCall(rpc.MethodDescriptor method) {
        return Tasks.forException(new errors.TransactionException("Firestore is not available: " + method.fullMethodName));
    }
}
