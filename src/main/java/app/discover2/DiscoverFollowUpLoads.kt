package app.discover2

import androidx.lifecycle.lifecycleScope
import com.alvedex.sportsforall.ui.discover.DiscoverFragment
import discover.ProcessValueCoroutine
import kotlinx.coroutines.launch

/** The feed's launch load, awaited before the user loads are read: the Google Fit check. */
suspend fun DiscoverFragment.discoverLaunch() = checkGoogleFit()

/** Once the feed is shown, reads the day's steps from the provider at once, before the sync's first tick. */
fun DiscoverFragment.triggerLivePreFetch() {
    viewLifecycleOwner.lifecycleScope.launch {
        if (googleFitProvider.getGrantedPermissions(requireContext())) {
            ProcessValueCoroutine(this@triggerLivePreFetch, googleFitProvider.getHealthDataForOneDay(requireActivity()), null).invoke(this)
        }
    }
}
