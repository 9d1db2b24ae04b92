/*
 * Asks the server to resend the verification code while the activity shows modal progress. It
 * reports the outcome in an alert with an OK button, or in one of the activity's error screens.
 * Unlike registration and code submission, it reads nothing from SessionState.
 */
package registration
import kotlinx.coroutines.CoroutineScope
import app.events.NetworkResponse

import api.ResendOtp
import com.alvedex.sportsforall.App
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.register.VerificationFragment
import dialogs.buildAlertWithOk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import core.ResourceText
import locale.LocaleUtils
import java.io.IOException

suspend fun resendVerificationCode(fragment: VerificationFragment) {
    val activity = fragment.requireActivity() as MainActivity
    activity.showModalProgress()

    val apiResponse = App.apiClient.let {
        val client = LocaleUtils.httpClient()
        // ResendOtp is the suspending block itself; its NetworkResponse is the result.
        withContext(Dispatchers.IO, ResendOtp(client, null) as suspend CoroutineScope.() -> NetworkResponse<JSONObject?>)
    }
    if (apiResponse.exception == null) {
        val data = apiResponse.data?.opt("Response") as? JSONObject
        // Success needs Response.status to be the boolean true; a missing Response, a missing
        // status or any other value shows the default error message.
        if (data?.opt("status") == true) {
            fragment.buildAlertWithOk(
                message = ResourceText(R.string.verification_resend_success_msg),
                okText = ResourceText(R.string.default_ok)
            )
        } else {
            fragment.buildAlertWithOk(
                message = ResourceText(R.string.default_error_message),
                okText = ResourceText(R.string.default_ok)
            )
        }
    } else if (apiResponse.exception is IOException) {
        // IOException, JSONException and any other exception each select their own activity error
        // screen.
        activity.showNetworkError()
    } else if (apiResponse.exception is JSONException) {
        activity.showServerError()
    } else {
        activity.showGenericError()
    }
    activity.hideModalProgress()
}
