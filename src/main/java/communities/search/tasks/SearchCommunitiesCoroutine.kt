/*
 * Starts a new search by storing the query and sending it with the sport ids as a JSON body on the
 * IO dispatcher. From a SuccessWithMeta reply it reads data and pagination to update the page
 * size, counts, paging and results. paused is set when the reply is not a success or cannot be
 * read. started is cleared on both paths, and every listener is notified with the controller.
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
import org.json.JSONArray
import org.json.JSONObject

suspend fun SearchCommunitiesCoroutine(
    controller: SearchController,
    query: String,
    sportsIds: ArrayList<String>
) {
    controller.query = query
    val json = JSONObject()
    val array = JSONArray()
    sportsIds.forEach {
        array.put(it)
    }
    json.put("search", query)
    json.put("sports", array)
    val response = withContext(Dispatchers.IO, SearchCommunitiesRequest(MapServices.rendererLoader, json, null) as suspend CoroutineScope.() -> NetworkResponse<*>)
    val data = response.data
    if (data is SuccessWithMeta) {
        val success = data
        try {
            val array = success.responseJson.getJSONArray("data")
            val pagination = success.responseJson.getJSONObject("pagination")
            controller.pageSize = pagination.optInt("per_page")
            val totalCount = pagination.optInt("total")
            controller.loadedCount = totalCount
            // This is ceiling division: a total of 45 with per_page 10 gives 4 + 1 = 5 pages. A
            // per_page of 0 throws ArithmeticException, which the catch turns into paused.
            val totalPages = totalCount / (controller.pageSize) + if (totalCount % (controller.pageSize) > 0) 1 else 0
            // With page 1 and 5 pages, 5 - 1 >= 0, so canLoad is true and page becomes 2.
            if (totalPages - controller.page >= 0) {
                controller.canLoad = true
                controller.page = controller.page + 1
            } else {
                controller.canLoad = false
            }
            controller.addResults(
                parseCommunitySearchModels(array)
            )
            controller.paused = false
        } catch (e: Exception) {
            controller.paused = true
            e.printStackTrace()
        } finally {
            controller.started = false
        }
    } else {
        controller.started = false
        controller.paused = true
    }
    controller.listeners.forEach { (it as (Any?) -> Any?).invoke(controller) }
}
