/*
 * Runs the licence request on the IO dispatcher, then reads the reply through optional lookups, so
 * a missing level gives null instead of throwing. The adapter and binding are updated only after
 * the request returns to the caller's context.
 */
package licenses

import android.util.Log
import app.events.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import app.trainer.network.ExpiredLicencesFetcher
import com.alvedex.sportsforall.App
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.my_application.licenses.LicensesFragment
import dialogs.DialogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import locale.LocaleUtils
import org.json.JSONObject
import core.ResourceText

/**
 * Fetches the licences from the server, reads the nested
 * `Response.result.licences.data` array and hands it to the fragment's adapter.
 * A failed request shows the default error message.
 */
class LicensesLoader(private val fragment: LicensesFragment) {
    suspend fun load() {
        val apiClient = App.apiClient
        val config = LocaleUtils.currentConfig()
        val spanCount = fragment.spanCount
        // The fetcher is the block passed to withContext, so the request runs on IO and the code
        // below resumes on the calling context. The fragment's span count is its first argument.
        val resp = withContext(Dispatchers.IO, ExpiredLicencesFetcher(spanCount, null, config) as suspend CoroutineScope.() -> NetworkResponse<*>)
        val json = resp.data as JSONObject?
        val outerResp = json?.optJSONObject("Response")
        // A missing Response makes status null, and a missing key makes optBoolean return false;
        // both fail the true check below.
        val status = outerResp?.optBoolean("status")
        val result = outerResp?.optJSONObject("result")

        if (resp.exception == null) {
            if (status == true) {
                val licences = result?.optJSONObject("licences")
                val applicationDataArray = licences?.optJSONArray("data")
                // The adapter is attached before its items are set. Items are null when licences
                // or data is absent.
                fragment.binding.rvLicenseRenewal.adapter = fragment.adapter
                fragment.adapter.items = applicationDataArray
                Log.d(fragment.tag, "getApplicationDataArray: $applicationDataArray")
            } else {
                Log.d(fragment.tag, "getApplicationData:failed")
            }
        } else {
            DialogUtils.showMessage(fragment, message = ResourceText(R.string.default_error_message))
        }
    }
}
