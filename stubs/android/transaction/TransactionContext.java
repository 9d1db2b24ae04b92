// Stand-in for Firestore's client internals (firebase-firestore is not served), used by the transaction commit step
// that PaletteCallback.onComplete carries: a running transaction: documents read, mutations queued, the first error.
package transaction;

import java.util.ArrayList;
import java.util.HashMap;

import errors.TransactionException;
import model.DocumentKey;
import remote.Datastore;

public final class TransactionContext {
    public final Datastore datastore;
    public final HashMap<DocumentKey, Object> readDocuments = new HashMap<>();
    public final ArrayList mutations = new ArrayList();
    public boolean committed;
    public TransactionException lastError;

    public TransactionContext(Datastore datastore) {
        this.datastore = datastore;
    }

    /** The precondition for a read document: the version it was read at. */
    public Object precondition(DocumentKey key) {
        return readDocuments.get(key);
    }
}
