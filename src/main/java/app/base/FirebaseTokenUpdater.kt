/*
 * Sends the device's Firebase messaging token to the backend: updateToken suspends until the token
 * task completes, then runs UpdateToken on the IO dispatcher and logs the returned data, so it
 * must be called from a coroutine.
 */
package app.base

import android.util.Log

import com.alvedex.sportsforall.App
import com.alvedex.sportsforall.service.FirebaseMessaging

import api.UpdateToken
import app.events.NetworkResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import locale.LocaleUtils
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

// Fetches the FCM token and sends it to the backend on the IO dispatcher.
class FirebaseTokenUpdater {
    suspend fun updateToken() {
        val token = FirebaseMessaging.getInstance().token.await()
        Log.d("BaseActivity", "Firebase token received")
        // UpdateToken is cast to a suspend block and run on Dispatchers.IO.
        val response = withContext(Dispatchers.IO, UpdateToken(token, null, LocaleUtils.httpClient()) as suspend CoroutineScope.() -> NetworkResponse<*>)
        Log.d("BaseActivity", "Firebase token update response = ${(response as NetworkResponse<*>).data}")
    }
}
