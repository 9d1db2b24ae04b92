package app.interactive.events
import app.events.NetworkResponse

import api.result.SuccessResponse
import app.events.InteractiveEventLoader
import app.model3.BookingDraft
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EventsPager {

    @JvmField val events = ArrayList<BookingDraft>()

    var page = 0
    var pageSize = 0

    var loading = false
    @JvmField var failed = false
    @JvmField var hasMore = true

    val listeners = ArrayList<(EventsPager) -> Unit>()

    var maxPage = 0
    /** The map point whose events are paged (the screen's iPoint); the page request sends it. */
    var pointId = 0
    var loadJob: Job? = null
    /**
     * Must be assigned before startLoading, or launch throws.
     */
    lateinit var scope: CoroutineScope

    fun startLoading() {


    // Runs before the guard, so pageSize is 7 after any call.
    pageSize = 7

        // At most one load at a time, and none once hasMore is false.
        if (!hasMore || loading) return

        loading = true
        listeners.forEach { it(this) }
        loadJob = scope.launch {
            EventsLoadCoroutine(this@EventsPager).run()
        }
    }

    /** The loaded events, under the name the screen reads. */
    val items get() = events

    fun load() = startLoading()

    /** Drops the loaded pages, notifies the listeners and starts over from the first page. */
    fun reset() {
        loadJob?.cancel()
        events.clear()
        page = 0
        loading = false
        failed = false
        hasMore = true
        listeners.forEach { it(this) }
    }

    fun mergeEvents(list: ArrayList<BookingDraft>) {
        for (item in list) {
            // Keeps the first item for each id and skips later duplicates; the scan is linear per
            // item.
            if (events.firstOrNull { it.id == item.id } == null) {
                events.add(item)
            }
        }
    }


    /**
     * Unlike startLoading, this has no loading or hasMore guard and reads "data" and "hasNext".
     */
    suspend fun fetchPage() {

        loading = true
        listeners.forEach { it(this) }

        // Fails early when the events source has not been initialised
        interactiveEvents

        val result = withContext(Dispatchers.IO, InteractiveEventLoader(pointId, page + 1, null) as suspend CoroutineScope.() -> NetworkResponse<*>)

        when (result.data) {
            is SuccessResponse -> {
                try {

                    val data = result.data as SuccessResponse

                    val jsonArray = data.responseJson.getJSONArray("data")

                    mergeEvents(jsonArray.toList())

                    // If this throws, the merged items stay while failed becomes true.
                    hasMore = data.responseJson.getBoolean("hasNext")
                    page++

                    failed = false

                } catch (e: Exception) {
                    failed = true
                    e.printStackTrace()
                }
            }

            else -> failed = true
        }

        loading = false

        listeners.forEach { it(this) }
    }
}
