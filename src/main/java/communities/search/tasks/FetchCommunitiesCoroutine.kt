/*
 * Loads the sports list on the IO dispatcher and turns each entry of Response.result into a
 * SportsData. It stores that list on the fragment and opens the filter bottom sheet when the view
 * model is in filter mode. A request exception shows a server or network error instead. A reply
 * without that array clears the session and shows an error dialog. The modal progress is hidden on
 * each of these paths.
 */
package communities.search.tasks

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import app.auth.SessionState
import app.community.api.ActivitiesRequest
import dialogs.DialogUtils
import core.ResourceText
import coroutines.ResultUtils
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.api.community.data.SportsData
import com.alvedex.sportsforall.ui.communities.search.CommunitiesSearchFragment
import com.bumptech.glide.JsonFieldReaders
import app.events.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

suspend fun FetchCommunitiesCoroutine(fragment: CommunitiesSearchFragment) {
    val activity = fragment.requireActivity() as MainActivity
    val response = withContext(Dispatchers.IO, ActivitiesRequest(2, null) as suspend CoroutineScope.() -> NetworkResponse<*>)

    val ex = response.exception
    if (ex != null) {
        // A JSONException is reported as a server error; any other exception counts as a network
        // error.
        if (ex is JSONException) {
            activity.showServerError()
        } else {
            activity.showNetworkError()
        }
        // Hidden here because the return skips the hide at the end.
        activity.hideModalProgress()
        return
    }
    val data = response.data as JSONObject?
    val responseObj = (data?.opt("Response") as? JSONObject)
    val array = responseObj?.optJSONArray("result")
    if (array != null) {
        val list = ArrayList<SportsData>()
        for (i in 0 until array.length()) {
            val obj = array.getJSONObject(i)
            val id = obj.optInt("id", 0)
            val name = JsonFieldReaders.readString(obj, "name", false)
            val nameAr = JsonFieldReaders.readString(obj, "name_ar", false)
            val nameEn = JsonFieldReaders.readString(obj, "name_en", false)
            val description = JsonFieldReaders.readString(obj, "description", false)
            val img = JsonFieldReaders.readString(obj, "logo", false)
            // Arguments go in the order id, name_en, name, name_ar, logo, description, which is
            // not the order the fields were read.
            list.add(SportsData(id, nameEn, name, nameAr, img, description))
        }
        fragment.filterList = list
        if (fragment.viewModel.isFilter) {
            fragment.showFilterBottomSheet()
        }

    } else {
        // Suspends until clearSession resumes this coroutine's continuation, unless that call
        // returns a result directly.
        suspendCoroutineUninterceptedOrReturn<Unit> { SessionState.clearSession(fragment.requireContext(), it) }
        // The message is taken from Response.message first, then from the top-level message, and
        // falls back to the default error string.
        val error = if (responseObj?.opt("message") is String) {
            ResultUtils.toErrorMessage(responseObj?.opt("message") as String)
        } else {
            if (data?.opt("message") is String) {
                ResultUtils.toErrorMessage(data?.opt("message") as String)
            } else {
                ResourceText(R.string.default_error_message)
            }
        }
        DialogUtils.showErrorDialog(
            fragment = fragment,
            title = ResourceText(R.string.default_error_title),
            message = error
        )
    }
    activity.hideModalProgress()
}
