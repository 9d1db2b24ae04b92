/*
 * Loads the government banner and shows it in the fragment's web view. The request runs on the IO
 * dispatcher with the locale auth key. On success, the payload's "banner" HTML is rendered in a
 * web view set up with ContentWebViewClient type 0, so that banner navigations can open the banner
 * dialog. Failures are reported through the activity. Errors thrown are printed, and afterwards
 * the modal progress indicator is hidden, which needs initModalProgress to have set
 * modalProgressFragment.
 */
package app.webview

import android.webkit.WebChromeClient
import android.webkit.WebSettings
import com.alvedex.sportsforall.App
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.ui.discover.banner.GovernmentBannerFragment
import app.api.GovInstitutionsFormRequest
import app.events.NetworkResponse
import locale.LocaleUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

suspend fun GovernmentBannerFragment.loadBanner() {
    try {
        // requireActivity throws when the fragment is detached; the outer catch prints that and
        // still lets the indicator be hidden.
        val activity = requireActivity() as MainActivity

        try {
            val client = App.apiClient
            val authKey = LocaleUtils.authKey()
            val exception = withContext(Dispatchers.IO,
                GovInstitutionsFormRequest(authKey, null) as suspend CoroutineScope.() -> NetworkResponse<*>)
            // A null exception on the response marks success; only then is data read.
            if (exception.exception == null) {
                with(binding.webView) {
                    webViewClient = ContentWebViewClient(this@loadBanner, 0)
                    webChromeClient = WebChromeClient()

                    with(settings) {
                        javaScriptEnabled = true
                        javaScriptCanOpenWindowsAutomatically = false
                        cacheMode = WebSettings.LOAD_NO_CACHE
                    }

                    isHorizontalScrollBarEnabled = false
                    isVerticalScrollBarEnabled = false
                    setScrollBarSize(0)
                    // getString throws JSONException when the payload lacks a "banner" key; the
                    // inner catch prints it and nothing is rendered.
                    val banner = (exception.data as JSONObject?)?.getString("banner") ?:""
                    // With a null base URL the HTML is loaded as inline data rather than fetched
                    // from a page address.
                    loadDataWithBaseURL(null, banner, "text/html", "UTF-8", null)
                }
            } else {
                // A JSONException maps to the server error, and any other exception to the generic
                // error.
                when (exception.exception) {
                    is JSONException -> activity.showServerError()
                    else -> activity.showGenericError()
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    } catch (e: Exception) {
        e.printStackTrace()
    }

    modalProgressFragment.hideIndicator()
}
