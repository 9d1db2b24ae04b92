/*
 * Shows a modal progress, sends the edited fields on the IO dispatcher and reads
 * Response.result.user_data into SessionState, as the profile load does. With an access token and
 * a user id, the session is saved, the fragment rebound and the screen popped. Otherwise an error
 * dialog appears and the session is left as it was. Request errors map to network, server or
 * generic messages.
 */
package app.activitylevel
import kotlinx.coroutines.CoroutineScope
import app.events.NetworkResponse

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.profile.editProfile.EditProfileFragment
import com.bumptech.glide.JsonFieldReaders
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.auth.SessionState
import app.profile.api.UpdateProfileCoroutine
import dialogs.DialogUtils
import core.ErrorMessage
import core.ResourceText
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject

/**
 * All values arrive as strings and are passed to the request unchanged, in this order.
 */
suspend fun saveProfileCoroutine(
    fragment: EditProfileFragment,
    firstName: String,
    lastName: String,
    email: String,
    mobileNumber: String,
    dateOfBirth: String,
    gender: String,
    height: String,
    weight: String,
    activityLevel: String
) {
    val activity = fragment.requireActivity() as MainActivity
    activity.showModalProgress()

    // The request block runs on IO. Its NetworkResponse carries either an exception or parsed
    // JSON, and the branches below check the exception first.
    withContext(Dispatchers.IO, UpdateProfileCoroutine(firstName, lastName, email, mobileNumber, dateOfBirth, gender, height, weight, activityLevel, null) as suspend CoroutineScope.() -> NetworkResponse<JSONObject?>).also { res ->
        res.exception?.also { e ->
            when (e) {
                is IOException -> activity.showNetworkError()
                is JSONException -> activity.showServerError()
                else -> activity.showGenericError()
            }
        } ?: run {
            // A missing or non-object level anywhere along Response.result.user_data falls through
            // to the generic error at the end.
            val data = res.data
            val response = data?.opt("Response") as? JSONObject
            val result = response?.opt("result") as? JSONObject

            (result?.opt("user_data") as? JSONObject)?.also { userData ->
                SessionState.userId = when (val userId = userData.opt("user_id")) {
                    is Number -> userId.toString()
                    is String -> userId
                    else -> throw IllegalStateException("Unknown type for user_id: $userId")
                }
                SessionState.email = JsonFieldReaders.readString(userData, "email", false)
                // calling_code falls back to the literal when absent, and only an Int 1 for
                // mobile_verified counts as verified.
                SessionState.mobileCountryCode = JsonFieldReaders.readString(userData, "calling_code", false) ?: "+974"
                SessionState.otpVerified = userData.opt("mobile_verified") == 1
                SessionState.termsAccepted = userData.optBoolean("terms_accepted_status")

                if (SessionState.accessToken != null && SessionState.userId != null) {
                    // This suspends until saveSession resumes the continuation, so binding and the
                    // back-stack pop follow the save.
                    suspendCoroutineUninterceptedOrReturn<Unit> { SessionState.saveSession(fragment.requireContext(), it) }
                    EditProfileFragment.bindFragmentData(fragment)
                    DialogUtils.findNavController(fragment).popBackStack()
                } else {
                    (JsonFieldReaders.readString(response, "message", false)?.let { ErrorMessage(it) }
                        ?: JsonFieldReaders.readString(data, "message", false)?.let { ErrorMessage(it) }
                        ?: ResourceText(R.string.default_error_message))
                        .also { errorMessage ->
                            DialogUtils.showError(
                                fragment,
                                ResourceText(R.string.default_error_title),
                                errorMessage
                            )
                        }
                }
            } ?: run {
                // Reached when the reply has no user_data object, which also skips any session
                // update.
                activity.showGenericError()
            }
        }
    }

    // Placed after all branches so the error, success and missing-data paths share one hide call.
    activity.hideModalProgress()
}
