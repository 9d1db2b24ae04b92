package app.challenge;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import ch.d1_2;
import ch.f0_2;
import ch.i1_2;
import ch.y1_2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.FirebaseFirestore;

import eg.w_2;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import ki.e0_2;

import lf.d0_2;

import app.callbacks.o0_2;

import pf.x0;

import tc.j3_2;

import tf.b0_2;

/**
 * One object serves several callback interfaces, and kind decides how the three untyped slots are
 * read. A mismatched kind or slot type fails with a ClassCastException when the callback runs.
 */
public final class ChallengeOperation implements d0_2, k9.b_2, j9.j_2, uf.n_2, uf.p_2, OnCompleteListener {
    public final int kind;

    /**
     * Slots are stored as given; the kind must match what onComplete or apply casts them to for
     * that branch.
     */
    public ChallengeOperation(Object target, Object context, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.context = context;
        this.argument = argument;
    }

    /**
     * Builds kind 0 for onComplete: target is the auth token task, context is the AppCheck token
     * task and argument is the callback that receives the headers.
     */
    public ChallengeOperation(Task target, f0_2 argument, Task context) {
        this.kind = 0;
        this.target = target;
        this.argument = argument;
        this.context = context;
    }

    public final Object target;
    public final Object argument;
    public final Object context;

    @Override
    public Object a(j3_2 transaction) {
        lf.d_2 documentRef = (lf.d_2) this.target;
        String challengeId = (String) this.context;
        String userId = (String) this.argument;
        lf.f_2 snapshot = transaction.C(documentRef);
        oe.a_2.f(snapshot, "get(...)");
        if (oe.a_2.b(snapshot.a("state"), "started")) {
            qh.f_2 updates = ue.g_2.h();
            updates.put("withdraw_user_id", userId);
            // The finish time is stored in epoch seconds, not milliseconds.
            updates.put("finish_timestamp", ZonedDateTime.now().toEpochSecond());
            updates.put("state", "finished");
            transaction.P(documentRef, ue.g_2.b(updates));
        } else {
            if (oe.a_2.b(snapshot.a("state"), "open")) {
                ((FirebaseFirestore) transaction.c).e(documentRef);
                nf.f0_2 mutationQueue = (nf.f0_2) transaction.b;
                qf.j_2 key = documentRef.a;
                List mutations = Collections.singletonList(new rf.e_2(key, mutationQueue.a(key)));
                // This check runs before the mutation is added, so a transaction whose callback
                // has already run rejects the write instead of queuing it.
                oe.e_2.I(!mutationQueue.d, "A transaction object cannot be used after its update callback has been invoked.");
                mutationQueue.c.addAll(mutations);
                mutationQueue.f.add(key);
            }
            // This logs for every state except started, including open after its mutation was
            // queued. Any other state writes nothing.
            Log.e("ChallengeClient", "withdrawChallenge: To withdraw challenge " + challengeId + ", the state must be started The state is currently " + snapshot.a("state"));
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 0:
                Task userTask = (Task) this.target;
                f0_2 callback = (f0_2) this.argument;
                Task appCheckTask = (Task) this.context;
                i1_2 headers2 = new i1_2();
                Exception exception;
                // A missing Auth API or no signed-in user still goes on without a bearer header.
                // Any other auth failure fails the callback and skips the AppCheck step.
                if (userTask.isSuccessful()) {
                    String token = (String) userTask.getResult();
                    e0_2.s(1, "FirestoreCallCredentials", "Successfully fetched auth token.");
                    if (token != null) {
                        // A successful task with a null token adds no Authorization header.
                        headers2.f(tf.n_2.f, "Bearer " + token);
                    }
                } else {
                    exception = userTask.getException();
                    if (exception instanceof ge.c_2) {
                        e0_2.s(1, "FirestoreCallCredentials", "Firebase Auth API not available, not using authentication.");
                    } else {
                        if (!(exception instanceof cg.a_2)) {
                            e0_2.s(2, "FirestoreCallCredentials", "Failed to get auth token: %s.", exception);
                            callback.j(y1_2.j.f(exception));
                            return;
                        }
                        e0_2.s(1, "FirestoreCallCredentials", "No user signed in, not using authentication.");
                    }
                }
                if (appCheckTask.isSuccessful()) {
                    String appCheckToken = (String) appCheckTask.getResult();
                    if (appCheckToken != null) {
                        // An empty AppCheck token is treated like a null one and adds no header.
                        if (!appCheckToken.isEmpty()) {
                            e0_2.s(1, "FirestoreCallCredentials", "Successfully fetched AppCheck token.");
                            headers2.f(tf.n_2.g, appCheckToken);
                        }
                    }
                    callback.g(headers2);
                } else {
                    exception = appCheckTask.getException();
                    if (exception instanceof ge.c_2) {
                        e0_2.s(1, "FirestoreCallCredentials", "Firebase AppCheck API not available.");
                        callback.g(headers2);
                    } else {
                        e0_2.s(2, "FirestoreCallCredentials", "Failed to get AppCheck token: %s.", exception);
                        callback.j(y1_2.j.f(exception));
                    }
                }
                return;
            case 1:
                tf.r_2 channel = (tf.r_2) this.target;
                ch.g_2[] calls = (ch.g_2[]) this.context;
                j3_2 transaction = (j3_2) this.argument;
                d1_2 headerKey = tf.r_2.g;

                ch.g_2 call = (ch.g_2) task.getResult();
                // The call is stored before the listener is attached, so the listener sees it
                // through the shared array.
                calls[0] = call;
                call.e(new tf.o_2(channel, transaction, calls, 0), channel.a());
                mh.c_2 executor = (mh.c_2) transaction.b;
                androidx.activity.b_2 executionSequence = new androidx.activity.b_2(transaction, 26);
                executor.h(executionSequence);
                // The call asks for only one message here; more must be requested later for more
                // to arrive.
                calls[0].c(1);

                return;
            case 2:
                tf.r_2 channel2 = (tf.r_2) this.target;
                ne.p_2 observer = (ne.p_2) this.context;
                d1_2 headerKey2 = tf.r_2.g;
                ch.g_2 call2 = (ch.g_2) task.getResult();
                // Start, request one response, send the single request and half-close, in that
                // order.
                call2.e(new tf.o_2(channel2, observer, call2, 1), channel2.a());
                call2.c(1);
                call2.d(this.argument);
                call2.b();
                return;
            default:
                tf.r_2 channel3 = (tf.r_2) this.target;
                TaskCompletionSource completionSource = (TaskCompletionSource) this.context;
                d1_2 headerKey3 = tf.r_2.g;
                ch.g_2 call3 = (ch.g_2) task.getResult();
                call3.e(new tf.q_2(channel3, completionSource), channel3.a());
                // Unlike kind 2, this asks for up to two responses before sending.
                call3.c(2);
                call3.d(this.argument);
                call3.b();
                return;
        }

    }

    @Override // j9.j_2
    public final Object apply(Object obj) {
        int i = this.kind;
        e9.d_2 reason5 = e9.d_2.CACHE_FULL;
        Object argument = this.argument;
        Object context = this.context;
        Object target = this.target;
        switch (i) {
            case 2: {
                final j9.l_2 store = (j9.l_2) target;
                b9.h_2 transportContext2 = (b9.h_2) context;
                b9.i_2 transportContext = (b9.i_2) argument;
                SQLiteDatabase db = (SQLiteDatabase) obj;
                Long id = null;
                y8.c_2 defaultEncoding = j9.l_2.f;
                // Database size is page_count times page_size, for example 500 pages of 4096 bytes
                // is 2048000 bytes. At or above the limit, the event is recorded as one CACHE_FULL
                // drop and -1 is returned instead of a row id.
                if (store.a().compileStatement("PRAGMA page_count").simpleQueryForLong() * store.a().compileStatement("PRAGMA page_size").simpleQueryForLong() >= store.d.a) {
                    store.d(new i9.j_2(transportContext2.a, 1L, reason5));
                    id = -1L;
                } else {
                    Long transportContextId = j9.l_2.c(db, transportContext);
                    // The existing context row is reused; a new one starts with next_request_ms 0.
                    if (transportContextId != null) {
                        id = transportContextId;
                    } else {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("backend_name", transportContext.a);
                        contentValues.put("priority", Integer.valueOf(m9.a_2.a(transportContext.c)));
                        contentValues.put("next_request_ms", 0);
                        if (transportContext.b != null) {
                            contentValues.put("extras", Base64.encodeToString(((b9.i_2) transportContext).b, 0));
                        }
                        id = Long.valueOf(db.insert("transport_contexts", null, contentValues));
                    }
                    int length = ((b9.h_2) transportContext2).c.b.length;
                    j9.a_2 storeConfig = store.d;
                    boolean inline = true;
                    // A payload longer than the inline limit is stored out of line. One exactly at
                    // the limit stays inline.
                    if (length > storeConfig.e) {
                        inline = false;
                    }
                    ContentValues contentValues2 = new ContentValues();
                    contentValues2.put("context_id", id);
                    contentValues2.put("transport_name", transportContext2.a);
                    contentValues2.put("timestamp_ms", Long.valueOf(transportContext2.d));
                    contentValues2.put("uptime_ms", Long.valueOf(transportContext2.e));
                    contentValues2.put("payload_encoding", transportContext2.c.a.a);
                    contentValues2.put("code", transportContext2.b);
                    contentValues2.put("num_attempts", (Integer) 0);
                    contentValues2.put("inline", Boolean.valueOf(inline));
                    // Out-of-line events keep an empty payload column; their bytes live only in
                    // event_payloads.
                    contentValues2.put("payload", inline ? transportContext2.c.b : new byte[0]);
                    contentValues2.put("product_id", transportContext2.g);
                    contentValues2.put("pseudonymous_id", transportContext2.h);
                    contentValues2.put("experiment_ids_clear_blob", transportContext2.i);
                    contentValues2.put("experiment_ids_encrypted_blob", transportContext2.j);
                    long eventId = db.insert("events", null, contentValues2);
                    if (!inline) {
                        // payloads larger than the inline limit are split into numbered chunks
                        int i2 = (int) Math.ceil((double) ((b9.h_2) transportContext2).c.b.length / storeConfig.e);
                        for (int seqNumber = 1; seqNumber <= i2; seqNumber++) {
                            byte[] bytes = Arrays.copyOfRange(((b9.h_2) transportContext2).c.b, (seqNumber - 1) * storeConfig.e, Math.min(seqNumber * storeConfig.e, ((b9.h_2) transportContext2).c.b.length));
                            ContentValues eventPayloadContentValues = new ContentValues();
                            eventPayloadContentValues.put("event_id", Long.valueOf(eventId));
                            eventPayloadContentValues.put("sequence_num", Integer.valueOf(seqNumber));
                            eventPayloadContentValues.put("bytes", bytes);
                            db.insert("event_payloads", null, eventPayloadContentValues);
                        }
                    }
                    // Each metadata entry becomes its own row keyed by the new event id.
                    for (Iterator iterator = Collections.unmodifiableMap(((b9.h_2) transportContext2).f).entrySet().iterator(); iterator.hasNext();) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        ContentValues eventMetadataContentValues = new ContentValues();
                        eventMetadataContentValues.put("event_id", Long.valueOf(eventId));
                        eventMetadataContentValues.put("name", (String) entry.getKey());
                        eventMetadataContentValues.put("value", (String) entry.getValue());
                        db.insert("event_metadata", null, eventMetadataContentValues);
                    }
                    id = Long.valueOf(eventId);
                }
                return id;
            }
            case 3: {
                final j9.l_2 store2 = (j9.l_2) target;
                String searchQuery = (String) context;
                String selectionQuery = (String) argument;
                SQLiteDatabase db = (SQLiteDatabase) obj;
                y8.c_2 defaultEncoding = j9.l_2.f;
                // The first statement runs before the selection is read. The delete runs after the
                // rows are handed to the callback, so the callback still sees events about to be
                // dropped.
                db.compileStatement(searchQuery).execute();
                j9.l_2.y(db.rawQuery(selectionQuery, null), new j9.h_2(store2, 2));

                // Events with 16 or more attempts are removed for good.
                db.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                return null;
            }
            case 4: {
                final j9.l_2 store4 = (j9.l_2) target;
                List list4 = (List) context;
                b9.i_2 transportContext4 = (b9.i_2) argument;
                Cursor cursor = (Cursor) obj;
                y8.c_2 defaultEncoding = j9.l_2.f;
                // Columns are read by position: 0 id, 1 transport name, 2 and 3 times, 4 encoding,
                // 5 inline payload, 6 code, 7 inline flag, 8 to 11 optional fields.
                while (cursor.moveToNext()) {
                    long eventId = cursor.getLong(0);
                    boolean inline = cursor.getInt(7) != 0;
                    k2.a_2 binding = new k2.a_2(3);
                    binding.g = new HashMap();
                    String transportName = cursor.getString(1);
                    if (transportName != null) {
                        binding.b = transportName;
                        binding.e = cursor.getLong(2);
                        binding.f_3 = cursor.getLong(3);
                        // A null encoding falls back to the store default. Out-of-line payloads
                        // are joined from chunks in sequence_num order.
                        binding.e(inline ? new b9.l_2(cursor.getString(4) == null ? j9.l_2.f : new y8.c_2(cursor.getString(4)), cursor.getBlob(5)) : new b9.l_2(cursor.getString(4) == null ? j9.l_2.f : new y8.c_2(cursor.getString(4)), (byte[]) j9.l_2.y(store4.a().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(eventId)}, null, null, "sequence_num"), new l6.c_2(11))));
                        if (!cursor.isNull(6)) {
                            binding.c = Integer.valueOf(cursor.getInt(6));
                        }
                        if (!cursor.isNull(8)) {
                            binding.h = Integer.valueOf(cursor.getInt(8));
                        }
                        if (!cursor.isNull(9)) {
                            binding.i = cursor.getString(9);
                        }
                        if (!cursor.isNull(10)) {
                            binding.j = cursor.getBlob(10);
                        }
                        if (!cursor.isNull(11)) {
                            binding.k = cursor.getBlob(11);
                        }
                        b9.h_2 event = binding.b();
                        list4.add(new j9.b_2(eventId, transportContext4, event));
                    } else {
                        // A row without a transport name aborts the scan; events already added
                        // stay in the list.
                        throw new NullPointerException("Null transportName");
                    }
                }
                return null;
            }
            case 5: {
                final j9.l_2 store5 = (j9.l_2) target;
                Map groupsCount = (Map) context;
                w_2 config = (w_2) argument;
                Cursor cursor = (Cursor) obj;
                y8.c_2 defaultEncoding = j9.l_2.f;
                while (cursor.moveToNext()) {
                    String backendName = cursor.getString(0);
                    int logEnum = cursor.getInt(1);
                    e9.d_2 reason = e9.d_2.REASON_UNKNOWN;
                    switch (logEnum) {
                        case 0:
                            break;
                        case 1:
                            reason = e9.d_2.MESSAGE_TOO_OLD;
                            break;
                        case 2:
                            reason = reason5;
                            break;
                        case 3:
                            reason = e9.d_2.PAYLOAD_TOO_BIG;
                            break;
                        case 4:
                            reason = e9.d_2.MAX_RETRIES_REACHED;
                            break;
                        case 5:
                            reason = e9.d_2.INVALID_PAYLOD;
                            break;
                        case 6:
                            reason = e9.d_2.SERVER_ERROR;
                            break;
                        default:
                            // Codes outside 0 to 6 are logged and counted as REASON_UNKNOWN.
                            o0_2.v(logEnum, "SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN");
                            break;
                    }
                    long eventsDroppedCount = cursor.getLong(2);
                    // Drops are grouped per backend name, keeping one entry per stored row.
                    if (!groupsCount.containsKey(backendName)) {
                        groupsCount.put(backendName, new ArrayList());
                    }
                    ((List) groupsCount.get(backendName)).add(new e9.e_2(eventsDroppedCount, reason));
                }
                for (Map.Entry entry2 : (Set<Map.Entry>) groupsCount.entrySet()) {
                    int ignored = e9.f_2.c;
                    new ArrayList();
                    String sourceName = (String) entry2.getKey();
                    List droppedEvents = (List) entry2.getValue();
                    e9.f_2 eventInfo2 = new e9.f_2(sourceName, Collections.unmodifiableList(droppedEvents));
                    ((List) config.d).add(eventInfo2);
                }
                long currentTime = ((l9.c_2) store5.b).a();
                SQLiteDatabase db3 = store5.a();
                // The read happens inside its own transaction, and the cursor is closed before the
                // transaction ends.
                db3.beginTransaction();
                e9.h_2 globalLogEventState;
                try {
                    Cursor cursor2 = db3.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);
                    try {
                        cursor2.moveToNext();
                        long lastUploadMs = cursor2.getLong(0);
                        globalLogEventState = new e9.h_2(lastUploadMs, currentTime);
                    } finally {
                        cursor2.close();
                    }
                    db3.setTransactionSuccessful();
                } finally {
                    db3.endTransaction();
                }
                config.c = globalLogEventState;

                long currentCacheSize = store5.a().compileStatement("PRAGMA page_count").simpleQueryForLong() * store5.a().compileStatement("PRAGMA page_size").simpleQueryForLong();
                // The storage metric pairs the current size, page_count times page_size, with the
                // configured maximum.
                e9.g_2 storageMetrics = new e9.g_2(currentCacheSize, j9.a_2.f_3.a);
                config.e = new e9.c_2(storageMetrics);
                config.b = (String) store5.e.get();
                return new e9.a_2((e9.h_2) config.c, Collections.unmodifiableList((List) config.d), (e9.c_2) config.e, (String) config.b);
            }
            default: {
                FirebaseFirestore firebaseFirestore = (FirebaseFirestore) target;
                Executor executor = (Executor) context;
                d0_2 updateFunction = (d0_2) argument;
                pe.d_2 transactionCall = new pe.d_2(firebaseFirestore, updateFunction, (nf.f0_2) obj, 1);
                // The transaction body runs on the given executor, not the calling thread.
                return Tasks.call(executor, transactionCall);
            }
        }
    }

    @Override
    public final Object d() {
        h9.b_2 source = (h9.b_2) this.target;
        b9.i_2 destination = (b9.i_2) this.context;
        b9.h_2 event = (b9.h_2) this.argument;
        j9.l_2 eventStore = (j9.l_2) source.d;
        Object[] targetObjects = new Object[3];
        targetObjects[0] = destination.c;
        targetObjects[1] = event.a;
        targetObjects[2] = destination.a;
        String tag = o0_2.D("SQLiteEventStore");
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, String.format("Storing event with priority=%s, name=%s for destination %s", targetObjects));
        }
        ((Long) eventStore.d(new ChallengeOperation(eventStore, event, destination, 2))).longValue();
        ((i9.d_2) source.a).a(destination, 1, false);
        return null;
    }

    @Override // uf.n_2
        public final Object get() {
            // Applies a remote event: it updates target data, sets limbo state, writes newer
            // documents and advances the snapshot version.
            pf.j_2 syncEngine = (pf.j_2) this.target;
            androidx.fragment.app.f_2 remoteEvent = (androidx.fragment.app.f_2) this.context;
            qf.q_2 snapshotVersion = (qf.q_2) this.argument;
            int i = pf.j_2.n;
            Map<Integer, b0_2> targetChanges = (Map<Integer, b0_2>) remoteEvent.c;
            long currentSequenceNumber = syncEngine.a.r().u();
            for (Map.Entry<Integer, b0_2> entry : targetChanges.entrySet()) {
                int targetId = entry.getKey().intValue();
                b0_2 change = entry.getValue();
                x0 oldTargetData = (x0) syncEngine.j.get(targetId);
                // Changes for targets no longer tracked are skipped.
                if (oldTargetData == null) {
                    continue;
                }
                syncEngine.i.g(change.e, targetId);
                syncEngine.i.c(change.c, targetId);
                x0 newTargetData = oldTargetData.b(currentSequenceNumber);
                // Targets listed in remoteEvent.d lose their resume token and snapshot version.
                // Otherwise a non-empty resume token updates both.
                if (((Map) remoteEvent.d).containsKey(Integer.valueOf(targetId))) {
                    x0 targetData = newTargetData.a(com.google.protobuf.m_2.b, qf.q_2.b);
                    newTargetData = new x0(targetData.a, targetData.b, targetData.c, targetData.d, targetData.e, qf.q_2.b, targetData.g, null);
                } else if (!change.a.isEmpty()) {
                    newTargetData = newTargetData.a(change.a, (qf.q_2) remoteEvent.b);
                }
                syncEngine.j.put(targetId, newTargetData);
                // New target data is persisted only when pf.j_2.d says the change warrants it.
                if (pf.j_2.d(oldTargetData, newTargetData, change)) {
                    syncEngine.i.h(newTargetData);
                }
            }
            Map<qf.j_2, qf.n_2> documentUpdates = (Map<qf.j_2, qf.n_2>) remoteEvent.e;
            Set<qf.j_2> resolvedLimboDocuments = (Set<qf.j_2>) remoteEvent.f;
            for (qf.j_2 key : documentUpdates.keySet()) {
                if (resolvedLimboDocuments.contains(key)) {
                    syncEngine.a.r().x(key);
                }
            }
            HashMap<qf.j_2, qf.n_2> changedDocs = new HashMap();
            ArrayList<qf.j_2> documentsToRemove = new ArrayList();
            HashSet<qf.j_2> limboDocuments = new HashSet<>();
            Map<qf.j_2, qf.n_2> existingDocs = syncEngine.e.A(documentUpdates.keySet());
            for (Map.Entry<qf.j_2, qf.n_2> entry2 : documentUpdates.entrySet()) {
                qf.j_2 key2 = entry2.getKey();
                qf.n_2 doc = entry2.getValue();
                qf.n_2 existingDoc = existingDocs.get(key2);
                // A document whose d() flag differs from the stored copy is reported in the limbo
                // set, even if the update is later ignored.
                if (doc.d() != existingDoc.d()) {
                    limboDocuments.add(key2);
                }
                if (s.h_2.b(doc.b, 3) && doc.c.equals(qf.q_2.b)) {
                    documentsToRemove.add(doc.a);
                } else if (s.h_2.b(existingDoc.b, 1) || doc.c.a(existingDoc.c) > 0 || (doc.c.a(existingDoc.c) == 0 && (existingDoc.c() || s.h_2.b(existingDoc.f, 2)))) {
                    // A written document must carry a non-zero remote version.
                    oe.e_2.I(!qf.q_2.b.equals(doc.d), "Cannot add a document when the remote version is zero");
                    syncEngine.e.f(doc, doc.d);
                } else {
                    e0_2.s(1, "LocalStore", "Ignoring outdated watch update for %s.Current version: %s  Watch version: %s", key2, existingDoc.c, doc.c);
                    continue;
                }
                changedDocs.put(key2, doc);
            }
            syncEngine.e.a(documentsToRemove);
            qf.q_2 lastRemoteSnapshotVersion = syncEngine.i.b();
            // A zero snapshot version leaves the stored version alone. A non-zero one must never
            // go backwards.
            if (!snapshotVersion.equals(qf.q_2.b)) {
                oe.e_2.I(snapshotVersion.a(lastRemoteSnapshotVersion) >= 0, "Watch stream reverted to previous snapshot?? (%s < %s)", snapshotVersion, lastRemoteSnapshotVersion);
                syncEngine.i.e(snapshotVersion);
            }
            return syncEngine.f.e(changedDocs, limboDocuments);
        }
}
