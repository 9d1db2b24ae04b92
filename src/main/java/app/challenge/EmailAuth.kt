package app.challenge

import android.util.Base64
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.tasks.await

suspend fun emailAuth(password: String, existingUser: Boolean): AuthResult {

    // The given string is the e-mail, its Base64 form is the password
    var original = password
    var bytes = original.toByteArray(Charsets.UTF_8)
    var str = Base64.encodeToString(bytes, Base64.NO_WRAP)

    // Sign in an existing user or register a new one
    return if (existingUser) {
        FirebaseAuth.getInstance().signInWithEmailAndPassword(
            password,
            str
        ).await()
    } else {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(
            password,
            str
        ).await()
    }

}
