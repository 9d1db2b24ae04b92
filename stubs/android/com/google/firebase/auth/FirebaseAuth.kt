// Stand-in for Firebase Auth (firebase-auth is not served here): signing out does nothing, and
// e-mail sign-in or sign-up succeeds at once (the app's own backend does the real sign-in).
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

interface AuthResult

class FirebaseAuth private constructor() {
    fun signOut() {}

    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> = signedIn()

    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> = signedIn()

    private fun signedIn(): Task<AuthResult> = Tasks.forResult(object : AuthResult {})

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
