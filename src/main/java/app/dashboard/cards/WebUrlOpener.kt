/*
 * Opens a link from a JSON object in a screen-sized web view dialog. The tapped view is disabled
 * for half a second, which blocks repeated taps during that time.
 */
package app.dashboard.cards

import android.view.View
import app.webview.WebViewDialogFragment
import com.alvedex.sportsforall.ui.dashboard.DashboardFragment
import com.bumptech.glide.JsonFieldReaders
import kotlinx.coroutines.delay
import org.json.JSONObject

internal suspend fun openWebUrl(view: View, data: Any, fragment: DashboardFragment) {
    view.isEnabled = false
    // If data is not a JSONObject, the cast throws before the re-enable below, so the view stays
    // disabled.
    val swebUrl = JsonFieldReaders.readString(data as JSONObject, "web_url", false)
    if (swebUrl != null) {
        val dialog = WebViewDialogFragment()
        // the new dialog is not attached yet, so the screen size comes from the hosting fragment
        dialog.dialogWidth = fragment.requireActivity().resources.displayMetrics.widthPixels
        dialog.dialogHeight = fragment.requireActivity().resources.displayMetrics.heightPixels
        dialog.url = swebUrl
        val supportFragmentManager = fragment.childFragmentManager
        dialog.show(supportFragmentManager, "webview")
    }
    // The view is re-enabled after the delay whether or not a dialog was shown.
    delay(500)
    view.isEnabled = true
}
