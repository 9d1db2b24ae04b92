/*
 * Loads the user's loyalty data and shows it on the loyalty fragment. A modal progress indicator
 * is shown first, and the fetch runs on the IO dispatcher. A successful reply puts the total
 * points in a text view and copies the array of entries into the fragment's item list, which then
 * refreshes the transaction adapter. A failed fetch shows a server or network error instead.
 */
package app.loyalty

import android.view.View
import app.events.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.ui.loyality.FragmentLoyality
import com.bumptech.glide.JsonFieldReaders
import app.loyalty2.LoyaltyFetcher
import locale.LocaleUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException

class LoyaltyPointsLoader(
    val fragment: FragmentLoyality
) {

    suspend fun load() {
        val mainActivity = fragment.requireActivity() as MainActivity
        mainActivity.showModalProgress()

        val client = LocaleUtils.httpClient()
        // The fetcher runs on the IO dispatcher and returns a NetworkResponse, and the code below
        // reads it as holding either an exception or the data.
        val response = withContext(Dispatchers.IO, LoyaltyFetcher(client, null) as suspend CoroutineScope.() -> NetworkResponse<*>)

        val error = response.exception
        if (error == null) {
            val root = response.data as JSONObject?
            val status = root?.opt("Response")
            val statusObj = status as? JSONObject

            // Content is shown only when "Response" is a JSONObject whose "status" is the Boolean
            // true. Any other shape skips to the last line, which hides the progress indicator
            // without showing an error.
            if (statusObj != null && statusObj.opt("status") == true) {
                fragment.binding.scrollContent.visibility = View.VISIBLE

                val result = statusObj.opt("result") as? JSONObject
                if (result != null && !result.equals("null")) {
                    val totalPoints = JsonFieldReaders.readString(result, "total_points", true)
                    fragment.binding.loyalityPoint.text = totalPoints

                    val loyalities = result.opt("loyalities") as? JSONArray
                    // If the array is missing or empty, the earlier items and the adapter stay as
                    // they were.
                    if (loyalities != null && loyalities.length() > 0) {
                        // The list is cleared first so that a repeated load replaces the rows
                        // instead of adding to them.
                        if (!fragment.items.isEmpty()) {
                            fragment.items.clear()
                        }

                        var i = 0
                        val length = loyalities.length()
                        while (i < length) {
                            fragment.items.add(loyalities.get(i) as JSONObject)
                            i++
                        }

                        if (!fragment.items.isEmpty()) {
                            val adapter = fragment.transactionListAdapter
                            adapter.items = fragment.items
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
                mainActivity.hideModalProgress()
                return
            }
        } else {
            // A JSONObject as the error means a server error is shown; any other exception means a
            // network error.
            if ((error as Any) is JSONObject) {
                mainActivity.showServerError()
            } else {
                val z = error is IOException
                mainActivity.showNetworkError()
            }
        }

        mainActivity.hideModalProgress()
    }
}
