/*
 * Logs in with email and password from the login fragment, with a modal progress shown while it
 * runs. It gets the messaging token and sends LoginRequest on the IO dispatcher. It then copies
 * the nested user fields into SessionState. If the token or user id is missing, it clears the
 * stored session and shows an error dialog. Otherwise it saves the session and navigates by the
 * verification and terms flags.
 */
package app.login

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import android.util.Log
import androidx.navigation.ActionOnlyNavDirections
import api.LoginRequest
import app.auth.SessionState
import app.challenge.ChallengeClient
import core.ResourceText
import dialogs.DialogUtils
import core.toErrorMessage
import com.alvedex.sportsforall.App
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.login.LoginFragment
import com.alvedex.sportsforall.service.FirebaseMessaging
import app.events.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

internal class LoginRequestCoroutine(
    private val fragment: LoginFragment,
    private val email: String,
    private val password: String
) {

    suspend operator fun invoke() {
        val activity = fragment.requireActivity() as MainActivity
        activity.showModalProgress()

        // The token suspends until the messaging task completes and is sent with the credentials
        // so the server receives it at login.
        val token = FirebaseMessaging.getInstance().token.await()
        Log.d("LoginFragment", "Firebase token received")
        val apiClient = App.apiClient
        // The request block runs on the IO dispatcher and yields a NetworkResponse carrying either
        // an exception or JSON data.
        val response = withContext(Dispatchers.IO, LoginRequest(email, password, token, null, apiClient) as suspend CoroutineScope.() -> NetworkResponse<JSONObject?>)
        response.let {
            // A transport or parse exception wins over any data. JSONException shows the server
            // error, and every other exception type shows the network error.
            it.exception?.let { t ->
                when (t) {
                    is JSONException -> activity.showServerError()
                    is IOException -> activity.showNetworkError()
                    else -> activity.showNetworkError()
                }
            } ?: run {
                // Expected shape is Response.result.token and Response.result.user_data. Each
                // level is read with a safe cast, so a missing or non-object level turns every
                // deeper value into null instead of throwing.
                val json = it.data as JSONObject?
                val responseJson = json?.opt("Response") as? JSONObject
                val result = responseJson?.opt("result") as? JSONObject
                val userData = result?.opt("user_data") as? JSONObject

                // Session fields are always overwritten, also with null when the response lacks them
                SessionState.userId = userData?.let { data ->
                    com.bumptech.glide.JsonFieldReaders.readString(data, "user_id", true)
                }
                SessionState.accessToken = result?.opt("token") as? String
                SessionState.email = userData?.opt("email") as? String
                SessionState.name = userData?.opt("name") as? String
                SessionState.mobile = userData?.opt("mobile") as? String
                SessionState.mobileCountryCode =
                    userData?.opt("calling_code") as? String ?: "974"
                // Only an Integer 1 counts as verified, so true or "1" leaves otpVerified false.
                SessionState.otpVerified = userData?.opt("mobile_verified") == 1
                SessionState.termsAccepted =
                    userData?.opt("terms_accepted_status") == true

                // Both the token and user id are required. The error text comes from
                // Response.message, then the top-level message, then the default string.
                if (SessionState.accessToken == null || SessionState.userId == null) {
                    suspendCoroutineUninterceptedOrReturn<Unit> { SessionState.clearSession(fragment.requireContext(), it) }
                    DialogUtils.showDialog(
                        fragment,
                        ResourceText(R.string.default_error_title),
                        (responseJson?.opt("message") as? String)?.toErrorMessage()
                            ?: (json?.opt("message") as? String)?.toErrorMessage()
                            ?: ResourceText(R.string.default_error_message)
                    )
                } else {
                    try {
                        // This runs before saveSession, so if it throws, or email is null and the
                        // !! throws, the catch clears the session and no navigation happens.
                        ChallengeClient.requestOnIo(SessionState.email!!, true)
                        suspendCoroutineUninterceptedOrReturn<Unit> { SessionState.saveSession(fragment.requireContext(), it) }
                        DialogUtils.findNavController(fragment).navigate(
                            when {
                                // Example: otpVerified true and termsAccepted false skips the
                                // first branch and goes to the terms screen.
                                SessionState.otpVerified && SessionState.termsAccepted -> ActionOnlyNavDirections(R.id.action_loginFragment_to_sideMenuFragment)
                                SessionState.otpVerified && !SessionState.termsAccepted -> ActionOnlyNavDirections(R.id.action_loginFragment_to_termsAndConditionsFragment)
                                else -> {
                                    // With country code "974" (also the default) the mobile is
                                    // passed, otherwise the email. Example: calling_code "44"
                                    // sends the email.
                                    LoginToVerificationAction(
                                        SessionState.mobileCountryCode!!,
                                        if (SessionState.mobileCountryCode == "974") SessionState.mobile else SessionState.email
                                    )
                                }
                            }
                        )
                    } catch (e: Exception) {
                        suspendCoroutineUninterceptedOrReturn<Unit> { SessionState.clearSession(fragment.requireContext(), it) }
                        e.printStackTrace()
                        DialogUtils.showDialog(
                            fragment,
                            ResourceText(R.string.default_error_title),
                            e.message?.toErrorMessage() ?: ResourceText(R.string.default_error_message)
                        )
                    }
                }
            }
        }

        // This is reached after the error dialogs and after navigation, since the catch above
        // handles failures from the challenge request and navigation.
        activity.hideModalProgress()
    }
}
