// Stand-in for Cloud Firestore (firebase-firestore is not served here), with only the members the
// programs call: documents are plain maps held in memory (collections, equality queries, transactions
// run at once); a document's snapshot listeners hear its state when added and after each write.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseFirestoreException(message: String) : Exception(message)

class FirebaseFirestoreSettings private constructor(val isPersistenceEnabled: Boolean) {
    class Builder {
        var isPersistenceEnabled = true

        fun build() = FirebaseFirestoreSettings(isPersistenceEnabled)
    }
}

class FirebaseFirestore private constructor() {
    var firestoreSettings = FirebaseFirestoreSettings.Builder().build()
    private val collections = mutableMapOf<String, CollectionReference>()

    fun collection(path: String) = synchronized(collections) { collections.getOrPut(path) { CollectionReference() } }

    fun <T> runTransaction(function: Transaction.Function<T>): Task<T> =
        try { Tasks.forResult(synchronized(this) { function.apply(Transaction()) }) } catch (e: Exception) { Tasks.forException(e) }

    companion object {
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance() = instance
    }
}

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

fun interface ListenerRegistration {
    fun remove()
}

open class Query internal constructor(private val root: CollectionReference?, private val match: (DocumentReference) -> Boolean) {
    fun whereEqualTo(field: String, value: Any?) = Query(root ?: this as CollectionReference) { match(it) && it.data[field] == value }

    fun get(): Task<QuerySnapshot> {
        val all = (root ?: this as CollectionReference).let { c -> synchronized(c.documents) { c.documents.filter { it.exists } } }
        return Tasks.forResult(QuerySnapshot(all.filter(match).map { DocumentSnapshot(it) }))
    }
}

class CollectionReference internal constructor() : Query(null, { true }) {
    internal val documents = mutableListOf<DocumentReference>()

    fun document() = DocumentReference(java.util.UUID.randomUUID().toString(), this)
}

class QuerySnapshot(val documents: List<DocumentSnapshot>) {
    fun size() = documents.size
}

class DocumentReference(val id: String, private val parent: CollectionReference? = null) {
    internal val data = mutableMapOf<String, Any?>()
    internal var exists = false
    private val listeners = java.util.concurrent.CopyOnWriteArrayList<EventListener<DocumentSnapshot>>()

    internal fun changed() = listeners.forEach { it.onEvent(DocumentSnapshot(this), null) }

    fun set(values: Map<String, Any?>): Task<Void?> {
        data.clear(); data.putAll(values); exists = true
        parent?.let { synchronized(it.documents) { if (this !in it.documents) it.documents += this } }
        changed()
        return Tasks.forResult(null)
    }

    fun delete(): Task<Void?> {
        data.clear(); exists = false
        changed()
        return Tasks.forResult(null)
    }

    fun addSnapshotListener(listener: EventListener<DocumentSnapshot>): ListenerRegistration {
        listeners += listener
        listener.onEvent(DocumentSnapshot(this), null)
        return ListenerRegistration { listeners -= listener }
    }
}

class DocumentSnapshot(val reference: DocumentReference) {
    operator fun get(field: String): Any? = reference.data[field]
}

class Transaction {
    fun interface Function<T> {
        fun apply(transaction: Transaction): T
    }

    fun update(document: DocumentReference, values: Map<String, Any?>) = apply { document.data.putAll(values); document.changed() }

    operator fun get(document: DocumentReference) = DocumentSnapshot(document)

    fun update(document: DocumentReference, field: String, value: Any?) = apply { document.data[field] = value; document.changed() }

    fun delete(document: DocumentReference) = apply { document.delete() }
}
