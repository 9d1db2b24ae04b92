/*
 * Fetches another page of community search results on the IO dispatcher and appends them to the
 * controller. It records from hasNext whether more can load and clears paused, while any failure
 * sets paused instead. Afterwards started is cleared and every listener is called with the
 * controller.
 */
package communities.search.tasks

import app.communities.fetch.SearchCommunitiesCoroutine as SearchCommunitiesRequest
import app.events.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import maps.MapServices
import app.util.AppUtils.parseCommunitySearchModels
import api.result.SuccessWithMeta
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun LoadNextPageCoroutine(controller: SearchController) {
    val json = JSONObject()
    val response = withContext(Dispatchers.IO, SearchCommunitiesRequest(MapServices.rendererLoader, json, null) as suspend CoroutineScope.() -> NetworkResponse<*>)
    val data = response.data
    if (data is SuccessWithMeta) {
        val success = data
        try {
            val array = success.responseJson.getJSONArray("data")
            controller.addResults(
                parseCommunitySearchModels(array)
            )
            // A missing hasNext throws here after the results were already added, so paused ends
            // up true even though the new results stay in the list.
            controller.canLoad = success.responseJson.getBoolean("hasNext")
            controller.paused = false
        } catch (e: Exception) {
            controller.paused = true
            e.printStackTrace()
        }
    } else {
        controller.paused = true
    }
    controller.started = false
    controller.listeners.forEach { (it as (Any?) -> Any?).invoke(controller) }
}
