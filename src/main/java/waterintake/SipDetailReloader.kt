package waterintake

import locale.LocaleUtils
import app.water.sip.DeleteWaterIntake
import com.alvedex.sportsforall.ui.waterintake.WaterIntakeDetailFragment
import com.bumptech.glide.f_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The delete call runs on the IO dispatcher, and only after it returns is f_2.f() read.
 */
internal class SipDetailReloader(
    private val fragment: WaterIntakeDetailFragment,
    private val waterSipId: String
) {
    suspend fun reload() {
        val response = withContext(Dispatchers.IO) {
            DeleteWaterIntake(waterSipId, LocaleUtils.appConfig()).invoke()
        }
        val detailsInfo = f_2.f()
        withContext(Dispatchers.Main) {
            SipDataReloadCollector(response, fragment, detailsInfo).invoke()
        }
    }
}
