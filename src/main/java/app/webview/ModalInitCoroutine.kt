/*
 * Finds and shows the progress fragment from the container, then runs loadBanner on the main
 * dispatcher, which hides the indicator afterwards.
 */
package app.webview

import com.alvedex.sportsforall.ui.discover.banner.GovernmentBannerFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun GovernmentBannerFragment.initModalProgress() {
    modalProgressFragment = childFragmentManager.findFragmentById(binding.fragmentContainerView.id) as com.alvedex.sportsforall.util.ModalProgressIndicatorFragment
    modalProgressFragment.showIndicator()
    withContext(Dispatchers.Main) {
        loadBanner()
    }
}
