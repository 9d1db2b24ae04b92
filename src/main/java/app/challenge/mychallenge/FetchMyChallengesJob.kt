/*
 * Loads the user's challenge list into a MyChallengeFragment. It shows the activity's modal
 * progress and fetches off the main thread, then reads Response.status and Response.result from
 * the JSON body. On a failed status it reveals two views in the binding and shows an error alert.
 * On success it maps each result entry to a MyChallengeData and replaces the adapter's items. Any
 * Exception thrown on the way is caught and logged, and the progress is hidden.
 */
package app.challenge.mychallenge

import android.util.Log
import android.view.View
import android.widget.TextView
import dialogs.DialogUtils as AlertUtils
import core.AppConfig
import core.ResourceText
import com.alvedex.sportsforall.App
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.my_challenge.MyChallengeData
import com.alvedex.sportsforall.ui.my_challenge.MyChallengeFragment
import com.bumptech.glide.JsonFieldReaders
import core.ErrorMessage
import app.challenge.network.MyChallengesFetcher
import app.events.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun FetchMyChallengesJob(fragment: MyChallengeFragment) {
    val requireActivity = fragment.requireActivity() as MainActivity
    requireActivity.showModalProgress()
    try {
        val client = App.apiClient.current()
        @Suppress("UNCHECKED_CAST")
        val response = withContext(Dispatchers.IO, MyChallengesFetcher(client, null) as suspend CoroutineScope.() -> Any?) as NetworkResponse<*>

        // A missing body gives null here, and Response and result then stay null as well, which
        // leads into the failure branch.
        val jSONObject = response.data as JSONObject?
        val optJSONObject1 = jSONObject?.optJSONObject("Response")
        val optJSONArray = optJSONObject1?.optJSONArray("result")
        val arrayList: ArrayList<MyChallengeData> = ArrayList<MyChallengeData>()
        // A missing Response object, or a status that is absent or false, counts as failure.
        if (optJSONObject1 == null || !optJSONObject1.optBoolean("status")) {
            val binding = fragment.binding
            (binding.f as TextView).visibility = View.VISIBLE
            val messageView = fragment.binding.e as TextView
            // optString returns an empty string for a missing key, so the default message shows
            // only when Response itself is absent. A Response with no message leaves this view
            // empty.
            messageView.text = optJSONObject1?.optString("message")
                ?: AppConfig.strings.getString(R.string.default_error_message)
            messageView.visibility = View.VISIBLE

            // Follows the same rule: message is null only without a Response object, and only then
            // does the alert use the default message.
            val message = optJSONObject1?.optString("message")
            AlertUtils.showAlert(
                fragment,
                ResourceText(R.string.default_error_title),
                if (message != null) {
                    ErrorMessage(message)
                } else {
                    ResourceText(R.string.default_error_message)
                }
            )
        } else if (optJSONArray != null) {
            // The success branch needs a result array. If status is true but result is missing,
            // the list is left as it was and only the progress is hidden.
            var i: Int = 0
            while (i < optJSONArray.length()) {
                // Each entry is expected to be a JSON object. A non-object element yields null,
                // and assigning it to this non-null type throws, which the outer catch handles.
                val optJSONObject2: JSONObject = optJSONArray.optJSONObject(i)
                val optJSONObject3: JSONObject? = optJSONArray.optJSONObject(i).optJSONObject("owner")
                val optJSONObject4: JSONObject? =
                    optJSONArray.optJSONObject(i)
                        .optJSONObject("opponent")
                // optInt and optString give 0 and an empty string when id, name or target_steps is
                // missing.
                val intOrNull: Int = optJSONObject2.optInt("id")
                val string1: String = optJSONObject2.optString("name")
                val int1: Int = optJSONObject2.optInt("target_steps")
                val intOrNull2: Int

                // Challenges without a "days" value default to five days
                val optInt1: Int = JsonFieldReaders.readInt(optJSONObject2, "days") ?: 5
                val int2: Int
                val intOrNull3: Int
                // Every owner and opponent field falls back to a default when that object is
                // missing. For example, a challenge with no opponent gets opponent user_id 0, an
                // empty name and image, is_winner false and 0 steps.
                if (optJSONObject3 != null) {
                    intOrNull3 = optJSONObject3.optInt("user_id")
                } else {
                    intOrNull3 = 0
                }
                if (optJSONObject4 != null) {
                    intOrNull2 = optJSONObject4.optInt("user_id")
                } else {
                    intOrNull2 = 0
                }
                val string2: String = optJSONObject3?.optString("name") ?: ""
                val string3: String = optJSONObject4?.optString("name") ?: ""

                val string4: String = optJSONObject3?.optString("profile_image") ?: ""
                val string5: String = optJSONObject4?.optString("profile_image") ?: ""

                val bool1: Boolean
                val bool2: Boolean
                val int3: Int
                if (optJSONObject3 != null) {
                    bool1 = optJSONObject3.optBoolean("is_winner")
                } else {
                    bool1 = false
                }
                if (optJSONObject4 != null) {
                    bool2 = optJSONObject4.optBoolean("is_winner")
                } else {
                    bool2 = false
                }
                if (optJSONObject3 != null) {
                    int2 = optJSONObject3.optInt("steps")
                } else {
                    int2 = 0
                }
                if (optJSONObject4 != null) {
                    int3 = optJSONObject4.optInt("steps")
                } else {
                    int3 = 0
                }
                // Arguments run in this order: challenge id, name, target steps, days, then the
                // owner's id, name, image, winner flag and steps, then the opponent's same five
                // fields.
                arrayList.add(
                    MyChallengeData(
                        intOrNull,
                        string1,
                        int1,
                        optInt1,
                        intOrNull3,
                        string2,
                        string4,
                        bool1,
                        int2,
                        intOrNull2,
                        string3,
                        string5,
                        bool2,
                        int3
                    )
                )
                i += 1
            }
            (fragment.adapter.items as ArrayList<*>).clear()
            // The old items are cleared and replaced by the newly built list, and the whole list
            // is then redrawn.
            fragment.adapter.items = arrayList
            fragment.adapter.notifyDataSetChanged()
        }

        // Hide loading indicator
        requireActivity.hideModalProgress()
    } catch (e: Exception) {
        // The hide call inside the try is skipped when an exception is thrown, so the progress is
        // hidden here as well.
        requireActivity.hideModalProgress()
        e.printStackTrace()
        Log.d(fragment.tag, "fetchMyChallenge: ${e}")
    }
}
