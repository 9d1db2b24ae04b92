package waterintake

import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.ui.waterintake.WaterIntakeDetailFragment
import com.bumptech.glide.JsonFieldReaders
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reloads the sip data and hands it to the detail screen on the main thread.
 */
internal class DetailRefresher(
    private val fragment: WaterIntakeDetailFragment
) {
    suspend fun refresh() {
        (fragment.activity as MainActivity).showModalProgress()
        val detailsInfo = JsonFieldReaders.f()
        // The collector is given the fragment, so it is switched to the main thread whatever
        // dispatcher calls refresh.
        withContext(Dispatchers.Main) {
            WaterSipDetailCollector(fragment, detailsInfo).invoke()
        }
    }
}
