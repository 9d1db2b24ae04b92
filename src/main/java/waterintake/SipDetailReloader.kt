/*
 * Deletes one water sip by id, refetches sip data, and passes the delete response and the new data
 * to a collector for the detail fragment on the main thread.
 */
package waterintake
import kotlinx.coroutines.CoroutineScope
import app.events.NetworkResponse
import org.json.JSONObject

import locale.LocaleUtils
import app.water.sip.DeleteWaterIntake
import com.alvedex.sportsforall.ui.waterintake.WaterIntakeDetailFragment
import com.bumptech.glide.JsonFieldReaders
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The delete call runs on the IO dispatcher, and only after it returns is app.water.sip.WaterSipFetcher().fetch() read.
 */
internal class SipDetailReloader(
    private val fragment: WaterIntakeDetailFragment,
    private val waterSipId: String
) {
    suspend fun reload() {
        // The sip id is passed through as given; no empty or format check happens before the
        // delete is sent.
        val response = withContext(Dispatchers.IO, DeleteWaterIntake(waterSipId, null, LocaleUtils.appConfig()) as suspend CoroutineScope.() -> NetworkResponse<JSONObject?>)
        val detailsInfo = app.water.sip.WaterSipFetcher().fetch()
        withContext(Dispatchers.Main) {
            WaterSipDeleteCollector(response, fragment, detailsInfo, null).invoke(this, null)
        }
    }
}
