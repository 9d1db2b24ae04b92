// Stand-in for Firestore's client internals (firebase-firestore is not served), used by the transaction commit step
// that PaletteCallback.onComplete carries: the channel RPCs go through.
package remote;

import executors.AsyncQueue;

public final class RpcChannel {
    public final CallProvider callProvider = new CallProvider();
    public final AsyncQueue workerQueue;

    public RpcChannel(AsyncQueue workerQueue) {
        this.workerQueue = workerQueue;
    }
}
