/*
 * Sends the held token to the server by running an UpdateToken block on the IO dispatcher, passing
 * the value of currentConfig(), then logs the response data.
 */
package app.messaging

import android.util.Log
import com.alvedex.sportsforall.App
import app.events.NetworkResponse
import api.UpdateToken
import locale.LocaleUtils.currentConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FcmTokenUpdater(private val token: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        App.apiClient
        val client = currentConfig()
        // The cast lets UpdateToken serve as the withContext block, so the request runs off the
        // caller's thread while invoke suspends.
        val result = withContext(Dispatchers.IO, UpdateToken(token, null, client) as suspend CoroutineScope.() -> NetworkResponse<*>)

        Log.d(TAG, "FCM Update response = ${result.data}")
    }
}

private const val TAG = "CloudMessagingService"
