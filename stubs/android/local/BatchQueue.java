// Stand-in for a Firestore client internal (firebase-firestore is not served) merged into
// app.callbacks.SwitchCallback; the app never builds one, so it holds only the members SwitchCallback names.
package local;

import java.util.ArrayList;
import mutation.Batch;

/** The queue of local write batches not yet acknowledged. */
public class BatchQueue {
    public final ArrayList<Batch> batches = new ArrayList<>();

    public Batch findBatch(int batchId) {
        for (Batch batch : batches) {
            if (batch.batchId == batchId) return batch;
        }
        return null;
    }

    public void removeBatch(Batch batch) {
        batches.remove(batch);
    }

    public void checkConsistency() {
    }
}
