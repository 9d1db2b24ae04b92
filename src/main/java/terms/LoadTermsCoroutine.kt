package terms
import kotlinx.coroutines.CoroutineScope
import app.events.NetworkResponse

import android.view.View
import com.alvedex.sportsforall.App
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.terms.TermsFragment
import api.FetchTerms
import dialogs.DialogUtils
import core.ErrorMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import locale.LocaleUtils
import okhttp3.HttpUrl
import org.json.JSONException
import org.json.JSONObject
import core.ResourceText
import java.io.IOException

/**
 * Fetches the terms from the server.
 *
 * If the body parses as JSON, its message is shown in a dialog and the
 * error text is hidden. Two response shapes are accepted:
 *  - `{"Response": {"message": "..."}}`
 *  - `{"message": "..."}`
 * If both are present, the nested form wins. If neither is present, the
 * default error message is shown.
 *
 * If the body is not JSON, it is loaded into the WebView as HTML and the
 * error text is shown.
 *
 * The host activity's `show{Network,Server,Generic}Error` helper is
 * picked based on the request's exception type.
 */
class LoadTermsCoroutine(private val fragment: TermsFragment) {
    suspend fun load() {
        val activity = fragment.requireActivity() as MainActivity
        activity.showModalProgress()
        val apiClient = App.apiClient
        val config = LocaleUtils.currentConfig()
        val resp = withContext(Dispatchers.IO, FetchTerms(config, null) as suspend CoroutineScope.() -> NetworkResponse<JSONObject?>)

        if (resp.exception == null) {
            // A null body with no exception shows the generic error, not the WebView.
            val response = resp.data as String?

            if (response != null) {
                try {
                    // A body that is not JSON throws here. The catch then treats it as HTML. Any
                    // other exception in this block, including one from the dialog, takes the same
                    // HTML path.
                    val jsonObject = JSONObject(response)
                    val json = jsonObject.opt("Response") as? JSONObject
                    // The nested message is used first, and the top-level one only when it is
                    // absent. A message that is not a string counts as absent.
                    val message = json?.opt("message") as? String ?: jsonObject.opt("message") as? String

                    DialogUtils.showMessage(fragment,
                        message = if (message != null) ErrorMessage(message) else ResourceText(R.string.default_error_message),
                        positiveCallback = NavigateToServicesCallback(fragment, 1))
                    fragment.binding.acceptButton.visibility = View.GONE
                } catch (e: Exception) {
                    e.printStackTrace()
                    // An https base URL lets relative links and resources in the HTML resolve
                    // against that host.
                    fragment.binding.webView.loadDataWithBaseURL(
                        http.BackendUrl.page(HttpUrl.Builder().scheme("https").host("web.example").build().toString()),
                        response, "text/html", "utf-8", null)
                    fragment.binding.acceptButton.visibility = View.VISIBLE
                }
            } else {
                activity.showGenericError()
            }
        } else {
            when (resp.exception) {
                is IOException -> activity.showNetworkError()
                is JSONException -> activity.showServerError()
                else -> activity.showGenericError()
            }
        }

        // This runs on every path, including errors and a null body.
        activity.hideModalProgress()
    }
}
