/*
 * Changes the signed-in user's password using the three password fields of a
 * ResetPasswordFragment, and reports the result on that screen. The modal progress is shown first,
 * and the request runs on the IO dispatcher while the caller stays suspended. A reply whose nested
 * Response has status true navigates to the success screen. Any other reply shows a dialog with
 * the server's error text. A JSONException shows the server error, other exceptions show the
 * network error, and the progress is hidden at the end.
 */
package app.auth.reset

import android.widget.EditText
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import api.ChangePasswordRequest
import com.alvedex.sportsforall.App
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.reset_password.ResetPasswordFragment
import core.ErrorMessage
import app.events.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject
import core.ResourceText
import dialogs.showDialog
import locale.LocaleUtils

class ResetPasswordRequest(
    private val fragment: ResetPasswordFragment
)  {
    suspend fun run() {
        val requireActivity = fragment.requireActivity()
        // The fragment must be hosted by MainActivity, or this cast throws ClassCastException
        // before any progress is shown.
        val mainActivity = requireActivity as MainActivity
        mainActivity.showModalProgress()

        val client     = App.apiClient
        val binding    = fragment.binding
        // Each field is read as it stands, with no blank or match check, so empty strings are sent
        // unchanged.
        val oldPass    = (binding.currentPasswordInput as EditText).text.toString()
        val newPass    = (binding.passwordInput as EditText).text.toString()
        val confirm    = (binding.confirmPasswordInput as EditText).text.toString()
        val request    = withContext(Dispatchers.IO, ChangePasswordRequest(oldPass, newPass, confirm, null, client) as suspend CoroutineScope.() -> NetworkResponse<JSONObject?>)

        val exception  = request.exception

        if (exception == null) {
            val data = request.data
            val response =
                data?.opt("Response") as? JSONObject
            // Only a Boolean true counts as success, so a status of "true" as a string or 1 as a
            // number takes the error branch.
            if (response != null && response.opt("status") == true) {
                //Success
                val navController = fragment.findNavController()
                val action = ActionOnlyNavDirections(
                    R.id.action_resetPasswordFragment_to_resetPasswordSuccessFragment
                )
                navController.navigate(action)
            } else {
                // The error text comes from Response.error first, then the top-level error; if
                // neither is a String, the default resource message is used.
                val errorMessage = {
                    val responseError = (
                            response?.opt("error") as? String
                            ) ?: (data?.opt("error") as? String)

                    responseError?.let(::ErrorMessage
                    ) ?: ResourceText(R.string.default_error_message)
                }()

                fragment.showDialog(
                    messageText = errorMessage
                )
            }
        } else if (exception is JSONException) {
            // A JSONException means the reply could not be parsed, while other exceptions, such as
            // IOException, are treated as connection failures.
            mainActivity.showServerError()
        } else {
            mainActivity.showNetworkError()
        }
        // This runs after every branch that finishes normally, so the progress is not left on
        // screen after a handled error.
        mainActivity.hideModalProgress()
    }
}
