/*
 * Reports the user's position to the expo service and acts on the reply while a modal progress
 * indicator is shown. The StartExpoProgressJob request runs on Dispatchers.IO, and its
 * Response.result.expo_status is published to HealthState.expoStatus. A true Response.status
 * stores today's date in the session, saves the session and then navigates to the progress screen.
 * A false or missing status shows the server's message instead. Exceptions carried in the result,
 * or thrown inside the try, hide loading and show an error text.
 */
package app.expo.challenge

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.expo_challenge.ExpoChallengeFragment

import dialogs.showMessage

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import app.expo.network.StartExpoProgressJob

import app.events.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import locale.LocaleUtils

import org.json.JSONException
import org.json.JSONObject

import coroutines.ResultUtils

import app.auth.SessionState

import app.callbacks2.HealthState

import core.ResourceText

/**
 * lat and lng are passed unchanged to StartExpoProgressJob as the reported position.
 */
class ExpoStatusFetcher(
    private val fragment: ExpoChallengeFragment,
    private val lat: Double,
    private val lng: Double
) {

    suspend fun fetch() {

        (fragment.requireActivity() as MainActivity).showModalProgress()

        val activity = fragment.requireActivity() as MainActivity

        try {

            val response =
                withContext(
                    Dispatchers.IO,
                    StartExpoProgressJob(
                        lat,
                        lng,
                        null,
                        LocaleUtils.getClient()
                    ) as suspend CoroutineScope.() -> NetworkResponse<JSONObject?>
                )

            if (response.exception == null) {

                // Loading is hidden before any state change, dialog or navigation that follows.
                activity.hideLoading()

                val json = response.data
                val responseObject =
                    json?.optJSONObject("Response")

                // This stores null if Response or result is absent. If result exists but lacks
                // expo_status, optBoolean gives false.
                HealthState.expoStatus.value =
                    responseObject
                        ?.optJSONObject("result")
                        ?.optBoolean("expo_status")

                if (
                    responseObject != null &&
                    responseObject.optBoolean("status")
                ) {

                    // The date is formatted as day/month/year using the device's default locale,
                    // before the session is saved.
                    SessionState.accessedDate =
                        SimpleDateFormat(
                            "dd/MM/yyyy",
                            Locale.getDefault()
                        ).format(Calendar.getInstance().time)

                    // The continuation is handed to saveSession, so fetch continues at once if
                    // saveSession returns a result, and otherwise waits until it resumes the
                    // continuation. Navigation comes only after that.
                    suspendCoroutineUninterceptedOrReturn<Unit> { SessionState.saveSession(fragment.requireContext(), it) }

                    activity.navigateToProgress(false, true)

                } else {

                    // A missing Response or message shows an empty text. Dismissing the dialog
                    // runs ExpoDialogAction with 2.
                    fragment.showMessage(
                        message = ResultUtils.asText(
                            responseObject?.let { com.bumptech.glide.JsonFieldReaders.readString(it, "message", false) } ?: ""
                        ),
                        onDismiss = ExpoDialogAction(fragment, 2)
                    )
                }

            } else {

                // Every exception type hides loading and shows a message. It uses the
                // error's own message, falling back to the default text.
                when (val error = response.exception) {

                    is IOException -> {
                        activity.hideLoading()
                        fragment.showMessage(
                            message = error.message
                                ?.let { ResultUtils.asText(it) }
                                ?: ResourceText(R.string.default_error_message)
                        )
                    }

                    is JSONException -> {
                        activity.hideLoading()
                        fragment.showMessage(
                            message = error.message
                                ?.let { ResultUtils.asText(it) }
                                ?: ResourceText(R.string.default_error_message)
                        )
                    }

                    else -> {
                        activity.hideLoading()
                        fragment.showMessage(
                            message = error?.message
                                ?.let { ResultUtils.asText(it) }
                                ?: ResourceText(R.string.default_error_message)
                        )
                    }
                }
            }

        } catch (e: CancellationException) {
            // This catch must stay before the general one, because CancellationException is an
            // Exception. It hides loading and rethrows, so the coroutine still ends as cancelled.
            activity.hideLoading()
            throw e
        } catch (e: Exception) {

            // Anything thrown while requesting or handling the reply hides loading, is
            // logged, and the default message is shown.
            activity.hideLoading()
            e.printStackTrace()
            fragment.showMessage(
                message = ResourceText(R.string.default_error_message)
            )
        }
    }
}
