/*
 * Loads the next page of events for a pager's map point on the IO dispatcher and merges them into
 * the pager's list. It also updates the pager's page, hasMore, failed and loading fields. Each run
 * ends by calling every pager listener once, whether the load succeeded or not.
 */
package app.interactive.events
import kotlinx.coroutines.CoroutineScope
import app.events.NetworkResponse
import org.json.JSONObject

import android.util.Log
import app.events.InteractiveEventLoader
import api.result.SuccessResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray

class EventsLoadCoroutine(
    private val pager: EventsPager
) {

    suspend fun run() {

        // Fails early when the events source has not been initialised
        interactiveEvents
        val pageSize = pager.pageSize

        // Requests page + 1, so page counts the pages already loaded.
        val result = withContext(Dispatchers.IO, InteractiveEventLoader(pager.pointId, pager.page + 1, null) as suspend CoroutineScope.() -> NetworkResponse<*>)

        when (result.data) {

            is SuccessResponse -> {

                try {

                    val array: JSONArray =
                        (result.data as SuccessResponse).responseJson.getJSONArray("events")

                    pager.maxPage = 1

                    Log.e("incrementAndFetch: ", 0.toString())

                    // With maxPage fixed at 1, page 0 or 1 keeps hasMore true and advances page.
                    // From page 2 on, hasMore turns false and page stops growing.
                    if (pager.maxPage - pager.page >= 0) {

                        pager.hasMore = true
                        pager.page++

                   } else {

                        pager.hasMore = false
                    }


                    pager.mergeEvents(array.toList())
                    pager.failed = false

                } catch (e: Exception) {

                    pager.failed = true
                    e.printStackTrace()

                } finally {
                    // Clearing loading in finally also ends the load after a parse failure.
                    pager.loading = false

                }

            }

            else -> {

                pager.loading = false
                pager.failed = true
            }
        }

        pager.listeners.forEach { it(pager) }
    }
}
