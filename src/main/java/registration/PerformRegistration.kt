/*
 * Sends the registration form on the IO dispatcher while the activity shows modal progress, then
 * branches on the JSON reply. A user_data object fills the shared SessionState. That state then
 * feeds a ChallengeClient request, a session save and navigation to verification, in that order,
 * and if any of those throws, the session is cleared and an alert shown. An error object becomes
 * per-field messages on navigationHelper, and request exceptions pick the activity's network,
 * server or generic error screen.
 */
package registration
import kotlinx.coroutines.CoroutineScope
import app.events.NetworkResponse

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import android.util.Log
import androidx.navigation.fragment.findNavController
import api.RegisterUser
import app.auth.SessionState
import app.challenge.ChallengeClient
import com.alvedex.sportsforall.App
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.register.RegistrationFragment
import dialogs.buildAlertWithOk
import app.callbacks2.HealthState
import android.os.Bundle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import core.AppConfig
import core.ResourceText
import locale.LocaleUtils
import coroutines.ResultUtils
import java.io.IOException

suspend fun performRegistration(fragment: RegistrationFragment, name: String, email: String, password: String, mobile: String) {
    val activity = fragment.requireActivity() as MainActivity
    activity.showModalProgress()
    // Falls back to "974" when registrationData is null or its "code" entry is missing or not a
    // String; the result is passed to RegisterUser.
    val countryCodeStr = fragment.registrationData?.opt("code") as? String ?: "974"

    val apiResponse = App.apiClient.let {
        val client = LocaleUtils.httpClient()
        // RegisterUser is itself the suspending block run by withContext, so its NetworkResponse
        // becomes apiResponse once the IO work finishes.
        withContext(Dispatchers.IO, RegisterUser(name, email, mobile, password, countryCodeStr, null, client) as suspend CoroutineScope.() -> NetworkResponse<JSONObject?>)
    }
    if (apiResponse.exception == null) {
        // Expects Response.result.user_data on success and Response.error for field errors; each
        // as? cast gives null for a missing or differently typed entry.
        val data = apiResponse.data?.opt("Response") as? JSONObject
        val auth = data?.opt("result") as? JSONObject
        val info = auth?.opt("user_data") as? JSONObject
        val mistakes = data?.opt("error") as? JSONObject
        if (info != null) {
            // Normalises user_id to a String: a number such as 42 becomes "42", a string is kept.
            SessionState.userId = when (val userId = info.opt("user_id")) {
                is Number -> {
                    userId.toString()
                }
                is String -> {
                    userId
                }

                else -> {
                    // Any other type, including a missing id, throws out of this function; nothing
                    // here catches it.
                    throw IllegalStateException("Unknown type for user_id: $userId")
                }
            }
            SessionState.accessToken = auth?.opt("token") as? String
            SessionState.email = info.opt("email") as? String
            SessionState.name = info.opt("name") as? String
            SessionState.mobile = info.opt("mobile") as? String
            SessionState.mobileCountryCode = info.opt("calling_code") as? String
            // True only when mobile_verified is the integer 1; a boolean true or the string "1"
            // gives false.
            SessionState.otpVerified = info.opt("mobile_verified") == 1
            SessionState.termsAccepted = info.optBoolean("terms_accepted_status", false)

            val token = SessionState.accessToken
            val userId = SessionState.userId

            // The follow-up steps need both a token and a user id; if either is null or empty, the
            // partly filled session is cleared and the default alert shown.
            if (!token.isNullOrEmpty() && !userId.isNullOrEmpty()) {
                var message: Exception? = null
                try {
                    val email = SessionState.email
                    // email!! throws when the reply had no string email; that, like a failure of
                    // the request or the save, is caught below and clears the session.
                    ChallengeClient.requestOnIo(email!!, false)
                    // Suspends until saveSession resumes the given continuation, unless the block
                    // returns a result directly.
                    suspendCoroutineUninterceptedOrReturn<Unit> { SessionState.saveSession(fragment.requireContext(), it) }
                } catch (err: Exception) {
                    message = err
                }
                if (message == null) {
                    try {
                        // The code goes to the mobile number for the default calling code, otherwise to the e-mail
                        fragment.findNavController().navigate(
                            R.id.action_registrationFragment_to_verificationFragment,
                            Bundle().apply {
                                // A null calling code throws here and is caught below, so the
                                // session just saved is then cleared.
                                putString("country_code", SessionState.mobileCountryCode!!)
                                putString("value", if (SessionState.mobileCountryCode == "974") SessionState.mobile else SessionState.email)
                            }
                        )
                    } catch (err: Exception) {
                        message = err
                    }
                }
                if (message != null) {
                    suspendCoroutineUninterceptedOrReturn<Unit> { SessionState.clearSession(fragment.requireContext(), it) }
                    Log.d("RegistrationFragment", "performRegistration: $message")
                    message.printStackTrace()
                    fragment.buildAlertWithOk(
                        title = ResourceText(R.string.default_error_title),
                        message = ResourceText(R.string.default_error_message)
                    )
                }
            } else {
                suspendCoroutineUninterceptedOrReturn<Unit> { SessionState.clearSession(fragment.requireContext(), it) }
                fragment.buildAlertWithOk(
                    title = ResourceText(R.string.default_error_title),
                    message = ResourceText(R.string.default_error_message)
                )
            }
        } else if (mistakes != null) {
            fragment.navigationHelper.let { status ->
                status.nameError = HealthState.optStringList(mistakes, "name")?.let { ResultUtils.toText(it) }
                status.emailError = HealthState.optStringList(mistakes, "email")?.let { ResultUtils.toText(it) }
                status.passwordError = HealthState.optStringList(mistakes, "password")?.let { ResultUtils.toText(it) }
                // Merges the mobile and calling_code lists into one joined string; when both are
                // absent, the string is empty rather than null, unlike the other fields.
                status.mobileError =
                    listOfNotNull(HealthState.optStringList(mistakes, "mobile"), HealthState.optStringList(mistakes, "calling_code")).joinToString()
                        .let { ResultUtils.toText(it) }
                status.setState(AppConfig.ERROR)
            }
        } else {
            activity.showGenericError()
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
