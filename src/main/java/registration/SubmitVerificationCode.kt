/*
 * Reads the typed code and rejects a blank one inline. Otherwise it sends the code, with the view
 * model's calling code and contact, to VerifyOtp on the IO dispatcher under modal progress. A true
 * status marks SessionState as OTP verified and saves it before a success alert whose OK action is
 * DismissAction. Other replies and exceptions show error alerts or screens.
 */
package registration
import kotlinx.coroutines.CoroutineScope
import app.events.NetworkResponse

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import android.widget.EditText
import api.VerifyOtp
import app.auth.SessionState
import com.alvedex.sportsforall.App
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.register.VerificationFragment
import dialogs.buildAlertWithOk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import core.AppConfig
import core.ResourceText
import locale.LocaleUtils
import java.io.IOException

suspend fun submitVerificationCode(fragment: VerificationFragment) {
    val code = (fragment.binding.iconPrimary as EditText).text.toString().trim().toString()
    // Blank input sets an error text and the ERROR state on clickHandler and returns before the
    // progress is shown, so there is nothing to hide.
    if (code.isEmpty() || code.isBlank()) {
        fragment.clickHandler.secondaryText = ResourceText(R.string.verification_err_invalid_code)
        fragment.clickHandler.applyLocale(AppConfig.ERROR)
        return
    }

    val activity = fragment.requireActivity() as MainActivity
    activity.showModalProgress()

    val apiResponse = App.apiClient.let {
        val client = LocaleUtils.httpClient()
        // countryCode!! throws if the view model has no calling code; this happens after the
        // progress is shown and is not caught here.
        val callingCode = fragment.getViewModel().countryCode!!
        val contact = fragment.getViewModel().value
        withContext(Dispatchers.IO, VerifyOtp(callingCode, contact, code, null, client) as suspend CoroutineScope.() -> NetworkResponse<JSONObject?>)
    }
    if (apiResponse.exception == null) {
        val data = apiResponse.data?.opt("Response") as? JSONObject
        // Only a JSON boolean true counts as success.
        if (data?.opt("status") == true) {
            SessionState.otpVerified = true
            // The save completes, or suspends until it resumes the continuation, before the
            // success alert is built.
            suspendCoroutineUninterceptedOrReturn<Unit> { SessionState.saveSession(fragment.requireContext(), it) }
            fragment.buildAlertWithOk(
                message = ResourceText(R.string.verification_default_success_msg),
                onOkClickListener = DismissAction(fragment)
            )
        } else {
            fragment.buildAlertWithOk(message = ResourceText(R.string.default_error_message))
        }
    } else if (apiResponse.exception is IOException) {
        activity.showNetworkError()
    } else if (apiResponse.exception is JSONException) {
        activity.showServerError()
    } else {
        activity.showGenericError()
    }
    activity.hideModalProgress()
}
