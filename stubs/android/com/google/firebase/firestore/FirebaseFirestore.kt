// Stand-in for Cloud Firestore (firebase-firestore is not served here), with only the members the
// programs call: the documents live on the stubs server (its /firestore routes, reached through the
// backend.url setting as the programs' HTTP clients are), so every device sees one record, as with
// the real service. Calls run on a background thread: collections, equality queries, writes, and
// transactions that run again when a document they read changed before their commit. A document's
// snapshot listeners hear its state when added and after each change (polled from the server), on
// the main thread.
package com.google.firebase.firestore

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** [aborted]: a document the transaction read changed before its commit. */
class FirebaseFirestoreException(message: String, internal val aborted: Boolean = false) : Exception(message)

class FirebaseFirestoreSettings private constructor(val isPersistenceEnabled: Boolean) {
    class Builder {
        var isPersistenceEnabled = true

        fun build() = FirebaseFirestoreSettings(isPersistenceEnabled)
    }
}

class FirebaseFirestore private constructor() {
    var firestoreSettings = FirebaseFirestoreSettings.Builder().build()

    fun collection(path: String) = CollectionReference(path)

    fun <T> runTransaction(function: Transaction.Function<T>): Task<T> = Remote.task { attempt(function, 1) }

    private fun <T> attempt(function: Transaction.Function<T>, n: Int): T {
        val transaction = Transaction()
        val result = function.apply(transaction)
        try {
            Remote.commit(transaction.reads, transaction.writes)
        } catch (e: FirebaseFirestoreException) {
            if (!e.aborted || n == 5) throw e
            return attempt(function, n + 1)
        }
        return result
    }

    companion object {
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance() = instance
    }
}

/** The server's document routes: its answers, and the threads the calls and listeners run on. */
internal object Remote {
    private val http = OkHttpClient()
    private val calls = Executors.newCachedThreadPool { Thread(it, "firestore").apply { isDaemon = true } }
    private val polls = Executors.newScheduledThreadPool(2) { Thread(it, "firestore-listen").apply { isDaemon = true } }

    fun <T> task(work: () -> T): Task<T> = Tasks.call(calls) { work() }

    /** Response.result of a route under /firestore (the service's own host when backend.url is unset). */
    fun call(path: String, body: JSONObject? = null): Any? {
        val url = (System.getProperty("backend.url") ?: "https://firestore.example").trimEnd('/') + "/firestore/" + path
        val request = Request.Builder().url(url)
        body?.let { request.post(it.toString().toRequestBody("application/json".toMediaType())) }
        http.newCall(request.build()).execute().use { response ->
            val reply = JSONObject(response.body!!.string()).getJSONObject("Response")
            if (reply.optBoolean("status")) return reply.opt("result")
            throw FirebaseFirestoreException(reply.optString("message"), response.code == 409)
        }
    }

    fun document(reference: DocumentReference) = snapshot(reference, call(reference.path) as JSONObject)

    fun snapshot(reference: DocumentReference, document: JSONObject) =
        DocumentSnapshot(reference, document.optJSONObject("data")?.let(::values), document.getLong("version"))

    /** Stored values as the service hands them back: whole numbers as Long, null for null. */
    private fun values(data: JSONObject): Map<String, Any?> = data.keys().asSequence().associateWith { key ->
        when (val value = data.get(key)) {
            JSONObject.NULL -> null
            is Int -> value.toLong()
            else -> value
        }
    }

    fun commit(reads: Map<String, Long>, writes: List<JSONObject>) {
        call("commit", JSONObject().put("reads", JSONObject(reads)).put("writes", JSONArray(writes)))
    }

    fun listen(reference: DocumentReference, listener: EventListener<DocumentSnapshot>): ListenerRegistration {
        var heard: Long? = null
        val removed = java.util.concurrent.atomic.AtomicBoolean()
        val poll = polls.scheduleWithFixedDelay({
            try {
                val snapshot = document(reference)
                if (snapshot.version != heard) {
                    heard = snapshot.version
                    Handler(Looper.getMainLooper()).post { if (!removed.get()) listener.onEvent(snapshot, null) }
                }
            } catch (e: Exception) {
                // Unreachable for now: the next poll tries again, as the service's client waits to be online.
            }
        }, 0, 300, TimeUnit.MILLISECONDS)
        return ListenerRegistration { removed.set(true); poll.cancel(false) }
    }
}

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

fun interface ListenerRegistration {
    fun remove()
}

open class Query internal constructor(internal val collection: String, private val equal: Map<String, Any?>) {
    fun whereEqualTo(field: String, value: Any?) = Query(collection, equal + (field to value))

    fun get(): Task<QuerySnapshot> = Remote.task {
        val found = Remote.call("query", JSONObject().put("collection", collection).put("where", JSONObject(equal))) as JSONArray
        QuerySnapshot((0 until found.length()).map { i ->
            found.getJSONObject(i).let { Remote.snapshot(DocumentReference(it.getString("id"), collection), it) }
        })
    }
}

class CollectionReference internal constructor(path: String) : Query(path, emptyMap()) {
    fun document() = DocumentReference(java.util.UUID.randomUUID().toString(), collection)
}

class QuerySnapshot(val documents: List<DocumentSnapshot>) {
    fun size() = documents.size
}

class DocumentReference internal constructor(val id: String, private val collection: String) {
    internal val path get() = "$collection/$id"

    fun get(): Task<DocumentSnapshot> = Remote.task { Remote.document(this) }

    fun set(values: Map<String, Any?>): Task<Void?> =
        Remote.task<Void?> { Remote.commit(emptyMap(), listOf(JSONObject().put("path", path).put("set", JSONObject(values)))); null }

    fun delete(): Task<Void?> =
        Remote.task<Void?> { Remote.commit(emptyMap(), listOf(JSONObject().put("path", path).put("delete", true))); null }

    fun addSnapshotListener(listener: EventListener<DocumentSnapshot>) = Remote.listen(this, listener)
}

/** A document as it was read ([version]: the server's count of its last change, 0 when missing). */
class DocumentSnapshot internal constructor(val reference: DocumentReference, private val data: Map<String, Any?>?, internal val version: Long) {
    operator fun get(field: String): Any? = data?.get(field)

    fun exists() = data != null
}

/** Reads go to the server at once; the writes are sent together at the commit, refused if a read document changed. */
class Transaction internal constructor() {
    fun interface Function<T> {
        fun apply(transaction: Transaction): T
    }

    internal val reads = HashMap<String, Long>()
    internal val writes = ArrayList<JSONObject>()

    fun update(document: DocumentReference, values: Map<String, Any?>) =
        apply { writes += JSONObject().put("path", document.path).put("update", JSONObject(values)) }

    operator fun get(document: DocumentReference) = Remote.document(document).also { reads.putIfAbsent(document.path, it.version) }

    fun update(document: DocumentReference, field: String, value: Any?) = update(document, mapOf(field to value))

    fun delete(document: DocumentReference) = apply { writes += JSONObject().put("path", document.path).put("delete", true) }
}
