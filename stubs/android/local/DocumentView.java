// Stand-in for a Firestore client internal (firebase-firestore is not served) merged into
// app.callbacks.SwitchCallback; the app never builds one, so it holds only the members SwitchCallback names.
package local;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** The local view of documents: the cached remote documents with the pending batches applied. */
public class DocumentView {
    public final Cache cache = new Cache();

    /** The cached remote documents by key. */
    public static class Cache {
        public final HashMap<Object, Object> documents = new HashMap<>();

        public Map<Object, Object> getAll(Set keys) {
            HashMap<Object, Object> found = new HashMap<>();
            for (Object key : keys) {
                if (documents.containsKey(key)) found.put(key, documents.get(key));
            }
            return found;
        }
    }

    public void recalculate(Map<Object, Object> documents) {
    }

    public Map<Object, Object> getDocuments(Set keys) {
        return cache.getAll(keys);
    }
}
