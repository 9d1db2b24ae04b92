// Stand-in for a Firestore client internal (firebase-firestore is not served) merged into
// app.callbacks.SwitchCallback; the app never builds one, so it holds only the members SwitchCallback names.
package local;

/** The local store: write batches, their overlays and the documents view. */
public class BatchStore {
    public final BatchQueue batchQueue = new BatchQueue();
    public final Overlays overlays = new Overlays();
    public final DocumentView documents = new DocumentView();

    /** The overlays the pending batches put on documents. */
    public static class Overlays {
        public void removeForBatch(int batchId) {
        }
    }
}
