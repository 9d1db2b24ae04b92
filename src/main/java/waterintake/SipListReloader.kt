/*
 * Deletes one water sip by id, refetches sip data, and hands the delete response and the fresh
 * data to a collector for the list fragment on the main thread.
 */
package waterintake
import kotlinx.coroutines.CoroutineScope
import app.events.NetworkResponse
import org.json.JSONObject

import locale.LocaleUtils
import app.water.sip.DeleteWaterIntake
import com.alvedex.sportsforall.ui.waterintake.WaterIntakeFragment
import com.bumptech.glide.JsonFieldReaders
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Same steps as SipDetailReloader, but it takes WaterIntakeFragment instead of the detail fragment
 * and uses WaterSipListCollector.
 */
internal class SipListReloader(
    private val fragment: WaterIntakeFragment,
    private val waterSipId: String
) {
    suspend fun reload() {
        // The delete runs before JsonFieldReaders.f(); the collector on the main thread receives the list
        // fragment.
        val response = withContext(Dispatchers.IO, DeleteWaterIntake(waterSipId, null, LocaleUtils.appConfig()) as suspend CoroutineScope.() -> NetworkResponse<JSONObject?>)
        val detailsInfo = app.water.sip.WaterSipFetcher().fetch()
        withContext(Dispatchers.Main) {
            WaterSipListCollector(response, fragment, detailsInfo, null).invoke(this, null)
        }
    }
}
