/*
 * Shows the modal progress on the host MainActivity and reloads the sip list for newDate in a
 * coroutine in the fragment's lifecycleScope.
 */
package waterintake

import androidx.lifecycle.lifecycleScope
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.ui.waterintake.WaterIntakeFragment
import kotlinx.coroutines.launch

internal fun WaterIntakeFragment.refreshWaterIntake(newDate: String) {
    val mainActivity = activity as MainActivity
    mainActivity.showModalProgress()
    lifecycleScope.launch {
        SipListReloader(this@refreshWaterIntake, newDate).reload();
    }
}
