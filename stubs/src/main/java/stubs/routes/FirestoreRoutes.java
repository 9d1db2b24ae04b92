// A stand-in for the real backends, for local runs and tests: the document store behind both programs' Firestore stand-in.
package stubs.routes;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONArray;
import org.json.JSONObject;
import stubs.Reply;
import stubs.Route;
import stubs.State;

/**
 * /firestore (no sign-in, as the service has its own): GET {collection}/{id} (the document: id, version, data or null when
 * missing), POST query ({collection, where: {field: value}}: its documents whose fields equal those values) and POST commit
 * ({reads: {path: version}, writes: [{path, set | update: {fields}} or {path, delete: true}]}: all writes at once; HTTP 409
 * when a document read has changed since, 404 when an update finds no document). A version is the store's count of writes
 * at the document's last change, 0 when it is missing. Other areas reach the same documents through {@link #documents}.
 */
public final class FirestoreRoutes implements Route.Area {
    /** One server's documents by path ("collection/id"); {@link #beforeEachCall} runs before each call (a challenge's end). */
    static final class Documents {
        private final Map<String, JSONObject> data = new LinkedHashMap<>();
        private final Map<String, Long> versions = new LinkedHashMap<>();
        private long writes;
        final List<Runnable> beforeEachCall = new CopyOnWriteArrayList<>();

        synchronized JSONObject document(String path) {
            JSONObject d = data.get(path);
            return new JSONObject().put("id", path.substring(path.indexOf('/') + 1)).put("version", versions.getOrDefault(path, 0L))
                    .put("data", d == null ? JSONObject.NULL : new JSONObject(d.toString()));
        }

        /** The paths of a collection's documents whose fields equal those of {@code equal}. */
        synchronized List<String> where(String collection, JSONObject equal) {
            List<String> out = new ArrayList<>();
            for (Map.Entry<String, JSONObject> e : data.entrySet()) {
                if (!e.getKey().startsWith(collection + "/")) continue;
                boolean match = true;
                for (String k : equal.keySet())
                    match &= JSONObject.valueToString(e.getValue().opt(k)).equals(JSONObject.valueToString(equal.get(k)));
                if (match) out.add(e.getKey());
            }
            return out;
        }

        synchronized void update(String path, JSONObject fields) {
            for (String k : fields.keySet()) data.get(path).put(k, fields.get(k));
            versions.put(path, ++writes);
        }

        synchronized Reply commit(JSONObject body) {
            JSONObject reads = body.optJSONObject("reads");
            JSONArray writes = body.optJSONArray("writes");
            if (reads != null) for (String path : reads.keySet())
                if (reads.getLong(path) != versions.getOrDefault(path, 0L))
                    return Reply.envelope(409, false, "The document " + path + " changed after the transaction read it.", null, null);
            Set<String> present = new HashSet<>(data.keySet());
            for (int i = 0; writes != null && i < writes.length(); i++) {
                JSONObject w = writes.getJSONObject(i);
                String path = w.getString("path");
                if (w.has("update") && !present.contains(path)) return Reply.envelope(404, false, "No document to update: " + path, null, null);
                if (w.has("delete")) present.remove(path); else present.add(path);
            }
            for (int i = 0; writes != null && i < writes.length(); i++) {
                JSONObject w = writes.getJSONObject(i);
                String path = w.getString("path");
                if (w.has("delete")) {
                    data.remove(path);
                    versions.remove(path);
                } else {
                    if (w.has("set")) data.put(path, new JSONObject());
                    update(path, w.has("set") ? w.getJSONObject("set") : w.getJSONObject("update"));
                }
            }
            return Reply.ok("Committed", null);
        }

        synchronized JSONArray query(String collection, JSONObject equal) {
            JSONArray out = new JSONArray();
            for (String path : where(collection, equal)) out.put(document(path));
            return out;
        }
    }

    private static final Map<State, Documents> STORES = new WeakHashMap<>();

    /** The documents of the server that holds {@code state}. */
    static Documents documents(State state) {
        synchronized (STORES) {
            return STORES.computeIfAbsent(state, s -> new Documents());
        }
    }

    @Override
    public void register(Route routes, State state) {
        Documents docs = documents(state);
        routes.open("GET", "/firestore/{collection}/{id}", r -> {
            docs.beforeEachCall.forEach(Runnable::run);
            return Reply.ok("Document", docs.document(r.pathParams.get("collection") + "/" + r.pathParams.get("id")));
        });
        routes.open("POST", "/firestore/query", r -> {
            docs.beforeEachCall.forEach(Runnable::run);
            JSONObject where = r.json().optJSONObject("where");
            return Reply.ok("Documents", docs.query(r.json().optString("collection"), where == null ? new JSONObject() : where));
        });
        routes.open("POST", "/firestore/commit", r -> {
            docs.beforeEachCall.forEach(Runnable::run);
            return docs.commit(r.json());
        });
    }
}
