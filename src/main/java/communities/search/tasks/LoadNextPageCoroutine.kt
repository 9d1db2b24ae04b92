package communities.search.tasks

import api.ApiProvider
import api.result.SuccessWithMeta
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Sends an empty body and takes canLoad from hasNext. page is not advanced here.
 */
suspend fun LoadNextPageCoroutine(controller: SearchController) {
    val json = JSONObject()
    val response = withContext(Dispatchers.IO) {
        ApiProvider
            .community
            .load(data = json)
    }
    val data = response.data
    if (data is SuccessWithMeta) {
        val success = data
        try {
            val array = success.responseJson.getJSONArray("data")
            controller.addResults(
                parseCommunitySearchModels(array)
            )
            // A missing hasNext throws after the results were added, so they stay but paused
            // becomes true.
            controller.canLoad = success.responseJson.getBoolean("hasNext")
            controller.paused = false
        } catch (e: Exception) {
            controller.paused = true
            e.printStackTrace()
        }
    } else {
        controller.paused = true
    }
    // started is cleared and the listeners are notified whatever the outcome.
    controller.started = false
    controller.listeners.forEach { it.invoke(controller) }
}
