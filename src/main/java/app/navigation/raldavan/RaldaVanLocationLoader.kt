/*
 * Fetches the ticket locations for a query and copies the returned tickets into the location
 * fragment's list. It also sets up the fragment's caption, share action and adapter. load shows a
 * modal progress indicator and runs FetchTicketingDetails on the IO dispatcher. It then either
 * reports an error or rebuilds fragment.locations from Response.result.tickets. The share button
 * passes the whole Response object to fragment.download.
 */
package app.navigation.raldavan
import kotlinx.coroutines.CoroutineScope
import app.events.NetworkResponse
import org.json.JSONObject

import android.view.View
import dialogs.showError
import app.ticketing.FetchTicketingDetails
import com.alvedex.sportsforall.App
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.summer_sport.RaldaVanLocationFragment
import core.Y
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import core.AppConfig
import core.ResourceText
import app.util.AppUtils

internal class RaldaVanLocationLoader(private val fragment: RaldaVanLocationFragment, private val query: String) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the Java screens launch: the trailing argument is unused. */
    constructor(fragment: RaldaVanLocationFragment, query: String, unused: Any?) : this(fragment, query)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()

    suspend fun load() {
        val activity = fragment.requireActivity() as MainActivity

        activity.showModalProgress()

        val client = App.apiClient.httpClient()

        val response = withContext(Dispatchers.IO, FetchTicketingDetails(query.toString(), null, client) as suspend CoroutineScope.() -> NetworkResponse<JSONObject?>)

        if (response.exception != null) {
            activity.hideModalProgress()

            // The default error text is used when the exception has no message.
            fragment.showError(message = response.exception?.message?.Y() ?: ResourceText(R.string.default_error_message))
        }
        else {
            val json = (response.data)?.optJSONObject("Response")
            val status = json?.optBoolean("status")

            // When status is true, result.tickets must be present, because the !! below throws
            // without it.
            if (status == true) {
                val jsonArray = json.optJSONObject("result")?.optJSONArray("tickets")
                val downloadFileName = json.optJSONObject("result")?.optString("select_caption")

                // Clearing first makes each load replace the previous locations instead of
                // appending to them.
                fragment.locations.clear()

                for (k in 0 until jsonArray!!.length())
                    fragment.locations.add(jsonArray.getJSONObject(k))

                // The listener captures this response's json, so sharing uses the most recent
                // successful load.
                fragment.binding.share.setOnClickListener { fragment.download(json) }

                fragment.binding.selectedDayStyle.apply {
                    // A missing caption, an empty one or the text "null" hides the view. A caption
                    // such as "Main hall" shows it.
                    visibility =
                            if (downloadFileName == null || downloadFileName.isEmpty() || downloadFileName == "null")
                                View.GONE
                            else
                                View.VISIBLE
                    // An empty caption or "null" falls back to the default title. A missing
                    // caption sets null text while the view is already hidden.
                    text =
                            if (downloadFileName is String && downloadFileName.isEmpty() || downloadFileName == "null")
                                AppConfig.strings.getString(R.string.summer_sport_location_title)
                            else
                                downloadFileName
                }

                fragment.binding.todayStyle.adapter = fragment.adapter
            }
            else {
                activity.hideModalProgress()

                fragment.showError(message = ResourceText(R.string.default_error_message))
            }

            // The pause runs after both a true and a false status. On success, the hide call that
            // follows is the only one.
            delay(500)

            activity.hideModalProgress()
        }
    }
}
