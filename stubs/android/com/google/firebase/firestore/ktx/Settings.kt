// Stand-in for the Firestore Kotlin extensions (firebase-firestore is not served here).
package com.google.firebase.firestore.ktx

import com.google.firebase.firestore.FirebaseFirestoreSettings

fun firestoreSettings(init: FirebaseFirestoreSettings.Builder.() -> Unit): FirebaseFirestoreSettings =
    FirebaseFirestoreSettings.Builder().apply(init).build()
