package app.discover2

import android.util.Log
import com.alvedex.sportsforall.ui.discover.DiscoverFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Checks universal link and handle navigation based on section accordingly
 */
suspend fun DiscoverFragment.checkUniversalLinks() {
    // Exceptions from deep-link handling, including a null intent or URI, are logged here and do
    // not propagate.
    try {
        withContext(Dispatchers.Main) { handleDeepLink() }
    } catch (e: Exception) {
        e.printStackTrace()
        Log.e("DiscoverFragment", "checkUniversalLinks: >>>>>" + e.message)
    }
}
