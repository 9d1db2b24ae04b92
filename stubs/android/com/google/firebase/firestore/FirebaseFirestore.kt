// Stand-in for Cloud Firestore (firebase-firestore is not served here), with only the members the
// programs call: documents are plain maps held in memory, and a snapshot listener never fires
// because no server sends changes.
package com.google.firebase.firestore

class FirebaseFirestoreException(message: String) : Exception(message)

class FirebaseFirestoreSettings private constructor(val isPersistenceEnabled: Boolean) {
    class Builder {
        var isPersistenceEnabled = true

        fun build() = FirebaseFirestoreSettings(isPersistenceEnabled)
    }
}

class FirebaseFirestore private constructor() {
    var firestoreSettings = FirebaseFirestoreSettings.Builder().build()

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

class DocumentReference(val id: String) {
    internal val data = mutableMapOf<String, Any?>()

    fun addSnapshotListener(listener: EventListener<DocumentSnapshot>) = ListenerRegistration {}
}

class DocumentSnapshot(val reference: DocumentReference) {
    operator fun get(field: String): Any? = reference.data[field]
}

class Transaction {
    operator fun get(document: DocumentReference) = DocumentSnapshot(document)

    fun update(document: DocumentReference, field: String, value: Any?) = apply { document.data[field] = value }
}
