/*
 * Sends a password-reset request for the given email and updates the forgot-password screen from
 * the result. It first suspends until the session restore resumes it, then shows the modal
 * progress and runs the request on the IO dispatcher. A "Response" object whose status is the
 * boolean true switches the screen to its second-page texts, hides the email field and rewires the
 * button. Any other response shows an error dialog, and an exception picks one of three error
 * screens by its type.
 */
package app.forgot

import android.view.View
import core.ErrorMessage
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import android.widget.EditText
import android.widget.LinearLayout
import api.ResetPasswordRequest
import app.auth.SessionState
import app.resources.ViewAnimatorUpdateListener
import android.transition.TransitionManager
import app.events.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import dialogs.DialogUtils
import coroutines.Logger
import org.json.JSONException
import org.json.JSONObject
import core.AppConfig
import core.ResourceText
import locale.LocaleUtils
import java.io.IOException

/**
 * showModalProgress runs before the request and hideModalProgress after every outcome, whether
 * success, server error or exception.
 */
suspend fun submitForgotPassword(fragment: com.alvedex.sportsforall.ui.forgot.ForgotPasswordFragment, email: String) {
    // Suspends until restoreSession resumes the continuation, so the request never starts before
    // the session is restored.
    suspendCoroutineUninterceptedOrReturn<Unit> { SessionState.restoreSession(fragment.requireContext(), it) }
    val mainActivity = fragment.requireActivity() as MainActivity
    mainActivity.showModalProgress()
    val apiClient = LocaleUtils.client()
    // The request runs off the main thread; failures come back in response.exception rather than
    // being thrown here.
    val response = withContext(Dispatchers.IO, ResetPasswordRequest(email, null, apiClient) as suspend CoroutineScope.() -> NetworkResponse<JSONObject?>)
    if (response.exception == null) {
        val json = response.data as JSONObject?
        val responseJson = json?.opt("Response") as? JSONObject
        // Only a Boolean true passes, so a string "true", a missing status or a missing Response
        // object all take the error branch.
        if (responseJson?.opt("status") == true) {
            val viewModel = fragment.callback
            viewModel.optionalText = null
            viewModel.applyLocale(AppConfig.LOG_TAG)
            // Fades from 1 to 0 over 300 ms; the update listener applies each value to the
            // fragment.
            val alphaAnimator = android.animation.ValueAnimator.ofFloat(1.0f, 0.0f)
            alphaAnimator.addUpdateListener(ViewAnimatorUpdateListener(fragment, 1))
            alphaAnimator.addListener(ForgotIconAnimatorListener(fragment))
            alphaAnimator.duration = 300L
            alphaAnimator.start()
            viewModel.titleText = ResourceText(R.string.forgot_page_title_2)
            viewModel.messageText = ResourceText(R.string.forgot_page_message_2)
            viewModel.buttonText = ResourceText(R.string.forgot_page_button_2)
            viewModel.applyLocale(AppConfig.LOG_TAG)
            val binding = fragment.binding
            // Must run before the visibility changes below so that the layout change is animated
            // instead of jumping.
            TransitionManager.beginDelayedTransition(binding.contentLayout as LinearLayout, null)
            // The label and email field stop taking up layout space.
            binding.emailInputHintText.visibility = View.GONE
            (binding.emailInput as EditText).visibility = View.GONE
            // Replaces the listener, so the next tap on the same button is handled as the second
            // step (tag 2).
            binding.primaryButton.setOnClickListener(ForgotClickListener(fragment, 2))
        } else {
            val message = responseJson?.opt("message")
            val errorText = message as? String
            // A missing or non-string message falls back to the default error text.
            val errorMessage = if (errorText != null) ErrorMessage(errorText) else ResourceText(R.string.default_error_message)
            DialogUtils.showDialog(fragment, message = errorMessage)
        }
    } else {
        // IOException shows the network error, JSONException the server error, and anything else
        // the generic error.
        when (response.exception) {
            is IOException -> mainActivity.showNetworkError()
            is JSONException -> mainActivity.showServerError()
            else -> mainActivity.showGenericError()
        }
    }
    mainActivity.hideModalProgress()
}
