/*
 * Runs the community info request on the IO dispatcher and applies its result to the details
 * fragment, either toggling membership or clearing the session and reporting an error.
 */
package app.community2
import kotlinx.coroutines.CoroutineScope
import app.events.NetworkResponse

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import app.auth.SessionState
import dialogs.DialogUtils
import app.community.api.CommunityInfoRequest
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.communities.communityDetailsNew.CommunityDetailsFragmentNew
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import core.ErrorMessage
import core.ResourceText

/**
 * Flips the joined flag only when the server answers with a true "status", then reloads the details
 * (the new member count). Any other answer clears the session and shows an error dialog.
 */
internal suspend fun CommunityDetailsFragmentNew.updateCommunityStatus() {
    val activity: MainActivity = requireActivity() as MainActivity

    val id = getCommunityId().toInt()
    // Suspends until CommunityInfoRequest finishes on Dispatchers.IO; its NetworkResponse carries
    // either an exception or the parsed JSON.
    val response = withContext(Dispatchers.IO, CommunityInfoRequest(id, null) as suspend CoroutineScope.() -> NetworkResponse<JSONObject?>)
    // A JSON parse failure is reported as a server error and any other exception as a network
    // error. The progress overlay is hidden on every exit path.
    if (response.exception != null) {
        if (response.exception is JSONException) {
            activity.showServerError()
        } else {
            activity.showNetworkError()
        }
        activity.hideModalProgress()
        return
    }

    val r = response.data as JSONObject?
    val data = r?.opt("Response") as? JSONObject

    if (data?.optBoolean("status") == true) {
        // The flag flips relative to its current value rather than being read from the response.
        this.isJoined = !isJoined
        refreshJoinUi()
        CommunityDetailsLoader(this).load()
        activity.hideModalProgress()
        return
    }

    // Suspends until clearSession resumes the continuation it is handed, so the dialog below
    // appears only after that call completes.
    suspendCoroutineUninterceptedOrReturn<Unit> { SessionState.clearSession(requireContext(), it) }

    // The message comes from Response.message first, then from a top-level message, and finally
    // from the default error string.
    val text: ErrorMessage = (data?.opt("message") as? String)?.let { ErrorMessage(it) }
        ?: ((response.data as JSONObject?)?.opt("message") as? String)?.let { ErrorMessage(it) }
        ?: ResourceText(R.string.default_error_message)


    DialogUtils.showMessageDialog(
        this,
        ResourceText(R.string.default_error_title),
        text
    )
    activity.hideModalProgress()
}
