/*
 * Fetches one page of the trainer's application history, appends its entries to the screen's
 * accumulated list and rebuilds the whole adapter list from them. load reads and advances
 * MyApplication.currentPage, sets isLoaded from the pagination block, and clears loadingFlag when
 * it finishes. The caller can therefore raise that flag before calling and check isLoaded before
 * asking for another page. All state lives on the screen object; the loader keeps none of its own.
 */
package app.myapplication.loaders

import android.util.Log
import app.events.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import api.apiClient
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.my_application.MyApplication
import com.alvedex.sportsforall.ui.my_application.model.ApplicationHistoryModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.trainer.network.TrainerApplicationsFetcher
import org.json.JSONObject
import core.ResourceText
import util.consumeLogResult
import dialogs.showMessage

class ApplicationHistoryLoader(private val app: MyApplication) {

    suspend fun load() {
        val page = app.currentPage
        val client = apiClient()
        // The fetcher for the current page runs as the withContext block on the IO dispatcher, so
        // load suspends until a response or an exception comes back.
        val result = withContext(Dispatchers.IO, TrainerApplicationsFetcher(page, null, client) as suspend CoroutineScope.() -> NetworkResponse<*>)
        val responseJson = (result.data as JSONObject?)?.optJSONObject("Response")
        val status = responseJson?.optBoolean("status")
        val apiResult = responseJson?.optJSONObject("result")

        // A transport exception takes priority over any body. A missing Response object, or a
        // status that is false or absent, falls to the last branch, which only logs.
        if (result.exception != null) {
            app.showMessage(null, ResourceText(R.string.default_error_message))
        } else if (status == true) {
            val applicationsResult = apiResult?.optJSONObject("applications")
            val data = applicationsResult?.optJSONArray("data")
            val pagination = applicationsResult?.optJSONObject("pagination")
            // nextUrl is null when pagination is absent, when "next" is JSON null, or when it is
            // an empty string. Any of these marks the list as complete and leaves currentPage
            // unchanged.
            val nextUrl = pagination?.takeUnless { it.isNull("next") }?.optString("next")?.takeIf { it.isNotEmpty() }
            // Everything is loaded once the server reports no further page.
            app.isLoaded = nextUrl == null
            if (nextUrl != null) {
                app.currentPage += 1
            }

            // data!! throws NullPointerException when the applications object or its data array is
            // missing, even if status is true.
            for (i in 0 until data!!.length()) {
                app.applications.add(data.get(i) as JSONObject)
            }

            val applicationList = mutableListOf<ApplicationHistoryModel>()
            // The models are rebuilt from every entry collected so far, not just this page. After
            // a first page of 10 and a second of 5, this loop builds 15 models.
            for (entry in app.applications) {
                val item = entry as JSONObject
                // When an entry has no licence object, the profile image and name fall back to the
                // entry's own fields. The other licence fields become empty strings, and
                // is_expired becomes false.
                applicationList.add(
                    ApplicationHistoryModel(
                        item.optString("application_id"),
                        item.optString("profession"),
                        item.optString("status_message"),
                        item.optString("created_at"),
                        item.optString("last_updated_at"),
                        item.optInt("application_type"),
                        item.optString("application_url"),
                        item.optInt("status_id"),
                        item.optJSONObject("licence")?.optString("company") ?: "",
                        item.optJSONObject("licence")?.optString("profile_image") ?: item.optString("profile_image"),
                        item.optJSONObject("licence")?.optString("issue_date") ?: "",
                        item.optJSONObject("licence")?.optString("expire_date") ?: "",
                        item.optJSONObject("licence")?.optString("sponser_name") ?: "",
                        item.optJSONObject("licence")?.optString("dob") ?: "",
                        item.optJSONObject("licence")?.optString("serial_no") ?: "",
                        item.optJSONObject("licence")?.optString("name") ?: item.optString("name"),
                        item.optJSONObject("licence")?.optBoolean("is_expired") ?: false,
                        item.optJSONObject("licence")?.optString("license_pdf") ?: "",
                        item.optString("location"),
                        item.optString("qid")
                    )
                )
            }
            // The binding is null while the screen's view is gone (a page that a scroll started
            // can arrive then); the recreated view's own load attaches the list again.
            app.binding?.rvApplicationHistory?.adapter = app.repository
            app.repository.applications = applicationList
            consumeLogResult(Log.d("getApplicationHistory", "getApplicationHistory: $data"))
        } else {
            consumeLogResult(Log.d("getApplicationHistory", "getApplicationHistory:failed"))
        }

        // Reached on every branch that returns normally, so a failed or empty load still ends the
        // loading state.
        app.loadingFlag.value = false
    }
}
