/*
 * Adapts WebView callbacks to the screen selected by type. Type 1 hides the activity's modal
 * progress when a page finishes, and type 0 opens the banner dialog when a page with path
 * "/gotomobile/1" starts loading. Any other type keeps only the default behaviour.
 */
package app.webview

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import dialogs.DialogUtils
import app.base.BaseFragment
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.ui.discover.banner.GovernmentBannerFragment
import com.alvedex.sportsforall.ui.settings.PrivacyPolicy

class ContentWebViewClient(private val target: BaseFragment, private val type: Int) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        when (type) {
            1 -> {
                super.onPageFinished(view, url)
                // The cast throws ClassCastException unless type 1 is paired with a PrivacyPolicy
                // target.
                val activity = (target as PrivacyPolicy).activity as MainActivity
                activity.hideModalProgress()
            }
            else -> {
                super.onPageFinished(view, url)
            }
        }
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        when (type) {
            0 -> {
                super.onPageStarted(view, url, favicon)

                val uri = Uri.parse(url)
                // Only the path is compared, so any host or query with this path opens the dialog.
                if (uri.path == "/gotomobile/1") {
                    DialogUtils.bannerDialog(target as GovernmentBannerFragment).show()
                }
            }
            else -> {
                super.onPageStarted(view, url, favicon)
            }
        }
    }

}
