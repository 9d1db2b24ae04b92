// Stand-in for a Firestore client internal (firebase-firestore is not served) merged into
// app.callbacks.SwitchCallback; the app never builds one, so it holds only the members SwitchCallback names.
package mutation;

import java.util.HashSet;

/** A batch of local writes: its id and the keys of the documents it writes. */
public class Batch {
    public final int batchId;
    public final HashSet keys = new HashSet();

    public Batch(int batchId) {
        this.batchId = batchId;
    }

    public HashSet keys() {
        return keys;
    }
}
