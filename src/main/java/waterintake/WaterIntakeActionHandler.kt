/*
 * A callback for the water intake list fragment whose work is picked by the action code given at
 * construction. Code 0 and every code other than 1 show modal progress, send an add request on the
 * IO dispatcher, refetch sip data and hand both to a collector on the main thread; code 1 only
 * opens a confirmation dialog.
 */
package waterintake
import kotlinx.coroutines.CoroutineScope
import app.events.NetworkResponse
import org.json.JSONObject

import androidx.lifecycle.lifecycleScope
import app.callbacks2.DispatchLambda
import locale.LocaleUtils
import dialogs.DialogUtils
import core.ResourceText
import app.water.sip.AddWaterIntake
import app.water.sip.AddWaterSip
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.waterintake.WaterIntakeFragment
import com.bumptech.glide.JsonFieldReaders
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class WaterIntakeActionHandler(
    private val fragment: WaterIntakeFragment,
    private val action: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // The argument's expected type depends on the code: Int for 0 and the default branch,
        // String for 1; a null or mismatched value throws a cast exception.
        when (action) {
            // Example: action 0 with value 2000 sends AddWaterIntake(2000, ...), and the response
            // goes to WaterSipListRefreshCollector rather than the plain list collector.
            0 -> {
                val waterIntakeGoal = value as Int
                (fragment.activity as MainActivity).showModalProgress()
                fragment.lifecycleScope.launch {
                    val response = withContext(Dispatchers.IO, AddWaterIntake(waterIntakeGoal, null, LocaleUtils.appConfig()) as suspend CoroutineScope.() -> NetworkResponse<JSONObject?>)
                    // app.water.sip.WaterSipFetcher().fetch() is called only after the IO call has returned.
                    val detailsInfo = app.water.sip.WaterSipFetcher().fetch()
                    withContext(Dispatchers.Main) {
                        WaterSipListRefreshCollector(response, fragment, detailsInfo, null).invoke(this, null)
                    }
                }
            }
            1 -> {
                val waterSipId = value as String
                // Nothing is sent here; the sip id travels to the confirm action together with the
                // fragment, and no action is set for cancel.
                DialogUtils.showConfirmDialog(
                    fragment,
                    title = ResourceText(R.string.delete_sip_item_title),
                    message = ResourceText(R.string.delete_sip_item_message),
                    positiveButtonText = ResourceText(R.string.key_Yes),
                    negativeButtonText = ResourceText(R.string.default_cancel),
                    okAction = DispatchLambda(16, fragment, waterSipId),
                    cancelAction = null
                )
            }
            else -> {
                // Any code other than 0 or 1 lands here and sends AddWaterSip with the value
                // instead of AddWaterIntake.
                val waterSipValue = value as Int
                (fragment.activity as MainActivity).showModalProgress()
                fragment.lifecycleScope.launch {
                    val response = withContext(Dispatchers.IO, AddWaterSip(waterSipValue, null, LocaleUtils.appConfig()) as suspend CoroutineScope.() -> NetworkResponse<JSONObject?>)
                    val detailsInfo = app.water.sip.WaterSipFetcher().fetch()
                    withContext(Dispatchers.Main) {
                        WaterSipListCollector(response, fragment, detailsInfo, null).invoke(this, null)
                    }
                }
            }
        }
    }
}
