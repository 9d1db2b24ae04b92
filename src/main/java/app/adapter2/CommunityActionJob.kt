/*
 * Fetches community info for the pager item at position on the IO dispatcher, then handles the
 * result back on the caller's context. A JSONException shows a server error and any other
 * exception a network error. A true "status" inside the "Response" object calls resetPager;
 * otherwise the session is cleared and an error dialog is shown.
 */
package app.adapter2
import kotlinx.coroutines.CoroutineScope
import app.events.NetworkResponse

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import app.auth.SessionState
import app.community.api.CommunityInfoRequest
import core.ErrorMessage
import core.ResourceText
import dialogs.showErrorDialog
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.communities.CommunitiesFragment
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

suspend fun CommunitiesFragment.communityActionJob(position: Int?) {
    val activity = requireActivity() as MainActivity
    // position is one ahead of the item index, so position 1 maps to items[0]; a null position or
    // null id throws.
    val communityModel = pager.items[position!! - 1]
    val communityId = communityModel.id!!

    val resultInfo = withContext(Dispatchers.IO, CommunityInfoRequest(communityId, null) as suspend CoroutineScope.() -> NetworkResponse<JSONObject?>)

    // Every failure branch calls hideModalProgress, as the success and status-failure paths below
    // do. The return skips response parsing.
    if (resultInfo.exception != null) {
        if (resultInfo.exception is JSONException) {
            activity.showServerError()
            activity.hideModalProgress()
        } else if (resultInfo.exception is IOException) {
            activity.showNetworkError()
            activity.hideModalProgress()
        } else {
            activity.showNetworkError()
            activity.hideModalProgress()
        }
        return
    }

    val obj = resultInfo.data as JSONObject?
    val ob = obj?.opt("Response") as? JSONObject?

    if (ob?.optBoolean("status") == true) {
        resetPager()
        activity.hideModalProgress()
    } else {
        // clearSession receives the continuation directly, so the job waits for the session clear
        // before showing the dialog.
        suspendCoroutineUninterceptedOrReturn<Unit> { SessionState.clearSession(requireContext(), it) }
        val msg = ob?.opt("message") as? String
        // The message is looked up first in "Response", then at the top level of the reply, then
        // falls back to the default string resource.
        val errorMessage = if (msg != null) {
            ErrorMessage(msg)
        } else {
            val msg2 = (resultInfo.data as JSONObject?)?.opt("message") as? String
            if (msg2 != null) {
                ErrorMessage(msg2)
            } else {
                ResourceText(R.string.default_error_message)
            }
        }
        showErrorDialog(ResourceText(R.string.default_error_title), errorMessage)
        activity.hideModalProgress()
    }
}
