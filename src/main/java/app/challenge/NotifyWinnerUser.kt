/*
 * Sends a completion request for the winning user. A CompleteChallenge request is built from the
 * steps, target steps, timestamp, user id and challenge id and is run on Dispatchers.IO. Its
 * response fields are only logged, and nothing is returned to the caller.
 */
package app.challenge
import kotlinx.coroutines.CoroutineScope
import app.events.NetworkResponse
import org.json.JSONObject

import android.util.Log
import locale.LocaleUtils
import app.challenges2.CompleteChallenge
import com.alvedex.sportsforall.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val TAG = "ChallengeClient"

class NotifyWinnerUser(private val challengeId: String, private val userId: String, private val timestamp: Long, private val steps: Int, private val targetSteps: Int) {

    suspend operator fun invoke() {
        val apiClient = App.apiClient
        val accessToken = LocaleUtils.httpClient()
        // CompleteChallenge is cast to a suspend CoroutineScope lambda and run as the withContext
        // block. An instance that is not such a lambda fails with a ClassCastException before any
        // request is made.
        val response = withContext(Dispatchers.IO, CompleteChallenge(steps, targetSteps, timestamp, userId, challengeId, null, accessToken) as suspend CoroutineScope.() -> NetworkResponse<JSONObject?>)
        Log.d(TAG, "notifyApiAboutWinnerUser: code = ${response.code} message = ${response.message} data = ${response.data} exception = ${response.exception}")
    }
}
