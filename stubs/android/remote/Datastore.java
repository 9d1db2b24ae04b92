// Stand-in for Firestore's client internals (firebase-firestore is not served), used by the transaction commit step
// that PaletteCallback.onComplete carries: the remote store a transaction commits to.
package remote;

import executors.AsyncQueue;

public final class Datastore {
    public final Serializer serializer = new Serializer();
    public final AsyncQueue workerQueue;
    public final RpcChannel channel;

    public Datastore(AsyncQueue workerQueue) {
        this.workerQueue = workerQueue;
        this.channel = new RpcChannel(workerQueue);
    }
}
