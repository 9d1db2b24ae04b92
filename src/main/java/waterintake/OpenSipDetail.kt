/*
 * Shows the activity's modal progress, then starts the sip detail reload for one sip id in the
 * fragment's lifecycle scope.
 */
package waterintake

import androidx.lifecycle.lifecycleScope
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.ui.waterintake.WaterIntakeDetailFragment
import kotlinx.coroutines.launch

internal class OpenSipDetail(
    private val fragment: WaterIntakeDetailFragment,
    private val waterSipId: String
) {
    operator fun invoke() {
        (fragment.activity as MainActivity).showModalProgress()
        // The launch is cancelled if the fragment's lifecycle is destroyed.
        fragment.lifecycleScope.launch {
            SipDetailReloader(fragment, waterSipId).reload()
        }
    }
}
