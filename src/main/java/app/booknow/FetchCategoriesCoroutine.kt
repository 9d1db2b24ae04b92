/*
 * Requests the activity list for the filter sheet and turns it into category items. On success it
 * rebuilds fragment.venueList, marking each activity as unselected. It then gives categoryAdapter
 * independent copies, so selection changes in the adapter's objects do not touch venueList.
 */
package app.booknow
import kotlinx.coroutines.CoroutineScope
import app.events.NetworkResponse

import api.ActivitiesRequest
import core.ResourceText
import locale.LocaleUtils
import coroutines.ResultUtils
import dialogs.showMessageDialog
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Fills the filter sheet's category list from the activities endpoint. Every exit path calls
 * hideModalProgress.
 */
suspend fun FetchCategoriesCoroutine(fragment: FilterBottomSheetFragment) {
    val activity = fragment.requireActivity() as MainActivity
    activity.showModalProgress()
    val client = LocaleUtils.httpClient()
    // The request object is the suspend block run on IO. A JSONException is reported as a server
    // error and anything else as a network error.
    val json = withContext(Dispatchers.IO, ActivitiesRequest(client, null) as suspend CoroutineScope.() -> NetworkResponse<JSONObject?>)
    val error = json.exception
    if (error != null) {
        if (error is JSONException) activity.showServerError() else activity.showNetworkError()
        activity.hideModalProgress(); return
    }
    val responseObj = json.data?.opt("Response") as? JSONObject
    // Only a Boolean true status counts as success; otherwise a message from Response, the top
    // level or the default string is shown.
    if (responseObj == null || responseObj.opt("status") != true) {
        val errorMsg = responseObj?.opt("message") as? String ?: json.data?.opt("message") as? String
        fragment.showMessageDialog(message = when { errorMsg != null -> ResultUtils.textOf(errorMsg); else -> ResourceText(R.string.default_error_message) })
        activity.hideModalProgress(); return
    }

    // Parse activities/sports type
    if (fragment.venueList.isNotEmpty()) {
        // venueList is emptied before parsing. With an empty result the adapter block below is
        // skipped, so the adapter keeps whatever it showed before.
        fragment.venueList.clear()
    }
    // result must be a JSONArray; any other type makes this cast throw ClassCastException.
    val responseData = responseObj.opt("result") as JSONArray
    if (responseData.length() > 0) {
        fragment.venueList?.clear()
        for (i in 0 until responseData.length()) {
            val item = responseData.get(i) as JSONObject
            // Every activity starts unselected, and CategoryListAdapter reads activityStatus to
            // choose the cell shape.
            item.put("activityStatus", false)
            fragment.venueList.add(item)
        }
    }
    if (fragment.venueList.isNotEmpty()) {
        // Serializing and re-parsing each object yields a new JSONObject, so flipping
        // activityStatus in the adapter's items leaves venueList unchanged.
        val sports = fragment.venueList.map { JSONObject(it.toString(0)) }.toMutableList()
        fragment.categoryAdapter.items = sports
        fragment.categoryAdapter.notifyDataSetChanged()
    }
    activity.hideModalProgress()
}
