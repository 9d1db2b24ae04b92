/*
 * Loads the create options for a head-to-head challenge and, when the reply's Response has status
 * true and a result object, puts its challenge_name into the name field. The outer try covers the
 * request and the inner one covers parsing and the view update, so a malformed reply is logged
 * under the same tag as a failed request.
 */
package app.challenge2

import android.util.Log
import com.alvedex.sportsforall.ui.challenge.create.CreateHeadToHeadChallengeFragment
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import locale.LocaleUtils
import app.events.NetworkResponse
import org.json.JSONObject
import app.challenges2.FetchCreateOptions
import app.challenge.runChallengeRequest

class HeadToHeadDetailsFetcher(
    val fragment: CreateHeadToHeadChallengeFragment,
) {
    /**
     * Errors other than cancellation are only logged and never rethrown, so the caller cannot tell a failed fetch from a
     * successful one.
     */
    suspend fun fetch() {
        try {
            val response: NetworkResponse<*> = runChallengeRequest(
                FetchCreateOptions(
                    LocaleUtils.httpClient(),
                    null,
                ),
            )
            try {
                val root = response.data as JSONObject?
                val data = root?.optJSONObject("Response")
                // A missing Response, a missing status or a status of false leaves the name field
                // unchanged.
                if (data?.optBoolean("status") == true) {
                    val result = data.optJSONObject("result")
                    if (result != null) {
                        // optString yields an empty string for a missing challenge_name, so a
                        // result without one clears the name field.
                        val binding = fragment.binding
                        (binding.stepSevenText as android.widget.EditText).setText(
                            result.optString("challenge_name")
                        )
                    }
                }
                Log.d(
                    "CreateH2HChallengeFragment",
                    "getHeadToHeadDetails: $data"
                )
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e(
                    "CreateH2HChallengeFragment",
                    "getHeadToHeadDetails: $e"
                )
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine ends instead of being logged like a
            // failure.
            if (e is CancellationException) throw e
            e.printStackTrace()
            Log.e(
                "CreateH2HChallengeFragment",
                "getHeadToHeadDetails: $e"
            )
        }
    }
}
