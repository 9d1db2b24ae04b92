/*
 * Keeps a growing list of communities, with duplicate ids removed, fetched page by page through
 * FetchCommunitiesPageCoroutine on the IO dispatcher. start launches a request in scope, reads the
 * pagination totals to decide hasNext and advances page. fetchPage instead suspends the caller,
 * takes hasNext straight from the response and leaves page unchanged. Both set loading and notify
 * every listener around the request, and hasError records whether the last response parsed.
 */
package app.adapter2
import app.events.NetworkResponse
import org.json.JSONObject

import android.util.Log
import api.result.SuccessWithMeta
import maps.MapServices.rendererLoader
import app.communities.fetch.FetchCommunitiesPageCoroutine
import app.model.CommunityModel
import app.util.parseCommunities
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PagedLoader  {
    /**
     * Page index sent with each request; only start increments it, and only after the pagination
     * block parses.
     */
    var page = 0
    @JvmField val items = arrayListOf<CommunityModel>()

    @JvmField var loading = false
    @JvmField var hasError = false
    var job: Job? = null
    @JvmField var hasNext = true
    val listeners = arrayListOf<(PagedLoader) -> Unit>()

    /**
     * start throws if it is called before scope is assigned.
     */
    lateinit var scope: CoroutineScope

    var perPage = 15
    var totalPages = 0
    @JvmField var totalItems = 0

    suspend fun fetchPage() {
        loading = true
        listeners.forEach { it(this) }

        val result = withContext(Dispatchers.IO, FetchCommunitiesPageCoroutine(page, rendererLoader, null) as suspend CoroutineScope.() -> NetworkResponse<*>).data

        when (result) {
            is SuccessWithMeta -> {
                try {
                    val json = result.responseJson
                    val data = json.getJSONArray("data")
                    val items = data.parseCommunities()
                    appendItems(items)

                    // A missing "hasNext" throws into the catch below, so the items already
                    // appended stay but hasError becomes true.
                    hasNext = json.getBoolean("hasNext")
                    hasError = false
                } catch (e: Exception) {
                    hasError = true
                    e.printStackTrace()
                }
            }

            else -> {
                // Any result that is not SuccessWithMeta, including null data, counts as an error.
                hasError = true
            }
        }

        loading = false
        listeners.forEach { it(this) }
    }

    fun start() {
        // loading is set before the launch, so a second call made while the request is running
        // returns here.
        if (!hasNext || loading) return

        loading = true
        listeners.forEach { it(this) }

        job = scope.launch {
            val result = withContext(Dispatchers.IO, FetchCommunitiesPageCoroutine(page, rendererLoader, null) as suspend CoroutineScope.() -> NetworkResponse<*>).data

            when (result) {
                is SuccessWithMeta -> {
                    try {
                        val json = result.responseJson
                        val data = json.getJSONArray("data")
                        val pagination = json.getJSONObject("pagination")
                        // optInt gives 0 when "per_page" is absent, which makes the division below
                        // throw into the catch; with 31 items and 15 per page, 31 / 15 = 2 plus 1
                        // for the remainder gives 3 pages.
                        perPage = pagination.optInt("per_page")
                        totalItems = pagination.optInt("total")
                        // Round up to whole pages
                        totalPages =
                            totalItems / perPage + if (totalItems % perPage > 0) 1 else 0
                        Log.e("incrementAndFetch: ", totalItems.toString())

                        // With 3 pages, page values 0 through 3 keep hasNext true and increment;
                        // at page 4, 3 - 4 is negative, so hasNext turns false and page stays 4.
                        if (totalPages - page >= 0) {
                            hasNext = true
                            page++
                        } else {
                            hasNext = false
                        }
                        val items = data.parseCommunities()
                        appendItems(items)
                        hasError = false
                    } catch (e: Exception) {
                        hasError = true
                        e.printStackTrace()
                    } finally {
                        // Clears loading even when parsing throws.
                        loading = false
                    }
                }

                else -> {
                    loading = false
                    hasError = true
                }
            }

            // Listeners are notified once, inside the launched coroutine, after either branch has
            // finished.
            listeners.forEach { it(this@PagedLoader) }
        }
    }


    /**
     * Scans the whole list for each new item, so the first copy of an id is kept and later copies
     * are dropped, even duplicates within the same batch.
     */
    fun appendItems(items: List<CommunityModel>) {
        for (item in items) {
            if (this.items.find { it.id == item.id } == null) {
                this.items.add(item)
            }
        }
    }
}
