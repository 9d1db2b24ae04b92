/*
 * Updates the water intake goal for one item on the IO dispatcher, then fetches sip data and hands
 * both results, with the detail fragment, to a collector on the main thread.
 */
package waterintake
import kotlinx.coroutines.CoroutineScope
import app.events.NetworkResponse
import org.json.JSONObject

import locale.LocaleUtils
import app.water.sip.UpdateWaterIntakeGoal
import com.alvedex.sportsforall.ui.waterintake.WaterIntakeDetailFragment
import com.bumptech.glide.JsonFieldReaders
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class IntakeDetailLoader(
    private val itemId: Int,
    private val fragment: WaterIntakeDetailFragment
) {
    suspend fun load() {
        val response = withContext(Dispatchers.IO, UpdateWaterIntakeGoal(itemId, null, LocaleUtils.appConfig()) as suspend CoroutineScope.() -> NetworkResponse<JSONObject?>)
        // Runs in the caller's context, not on IO, and only after the update call has returned.
        val detailsInfo = app.water.sip.WaterSipFetcher().fetch()
        withContext(Dispatchers.Main) {
            WaterSipRemoveCollector(response, fragment, detailsInfo, null).invoke(this, null)
        }
    }
}
