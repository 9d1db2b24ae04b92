// Stand-in for Firebase Auth (firebase-auth is not served here): signing out does nothing, and
// e-mail sign-in or sign-up fails as it would with no Firebase project reachable.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

interface AuthResult

class FirebaseAuth private constructor() {
    fun signOut() {}

    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> = unavailable()

    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> = unavailable()

    private fun unavailable(): Task<AuthResult> =
        Tasks.forException(IllegalStateException("Firebase Auth is not available"))

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
