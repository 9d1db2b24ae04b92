/*
 * Fetches the expo events list off the main thread and hands the parsed list to the listing
 * screen. A modal progress indicator stays on the hosting MainActivity for the length of the call.
 * The class is itself a suspend function of a CoroutineScope, so it can be passed straight to a
 * coroutine builder, and invoke just runs load. The request job runs on Dispatchers.IO and returns
 * a NetworkResponse whose exception and data fields choose the branch: data with a true status
 * becomes events, and an IO or JSON failure becomes an error dialog.
 */
package app.expo

import android.util.Log
import com.alvedex.sportsforall.App
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.expo_events.ExpoEventsListingFragment
import health.LifecycleScopes
import java.io.IOException
import app.events.NetworkResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import locale.LocaleUtils
import app.expo.network.BookingRequestJob
import org.json.JSONException
import org.json.JSONObject
import core.ResourceText
import core.ErrorMessage
import dialogs.DialogUtils
import coroutines.ResultUtils

class ExpoEventsLoader(private val fragment: ExpoEventsListingFragment) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the Java screens launch: the trailing argument is unused. */
    constructor(fragment: ExpoEventsListingFragment, unused: Any?) : this(fragment)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()


    suspend fun load() {
        // The cast needs the fragment attached to a MainActivity; requireActivity throws if it is
        // detached at this point.
        val activity = fragment.requireActivity() as MainActivity
        activity.showModalProgress()

        try {
            App.apiClient
            val response = withContext(
                Dispatchers.IO,
                BookingRequestJob(
                    "2",
                    "1",
                    null,
                    LocaleUtils.createHttpClient()
                ) as suspend CoroutineScope.() -> NetworkResponse<*>
            )

            val exception: Throwable? = response.exception
            val data = response.data

            // Null data gives a null status, and a Response without a status gives false; only
            // true reaches showEvents, so in either case nothing is shown except that the progress
            // is hidden.
            if (exception == null) {
                val status = (data as JSONObject?)
                    ?.optJSONObject("Response")
                    ?.optBoolean("status")
                Log.d("ExpoEventsListingFragment", "status: $status")
                if (status == true) {
                    ExpoEventsListingFragment.showEvents(
                        this.fragment,
                        LifecycleScopes.parseEventList(data as JSONObject)
                    )
                }
            } else {
                // The exception's own message is shown when it has one, otherwise the default
                // error text; any other exception type returns from load without a dialog.
                val msg: ErrorMessage = when (exception) {
                    is IOException -> exception.message
                        ?.let { ResultUtils.toText(it) }
                        ?: ResourceText(R.string.default_error_message)

                    is JSONException -> exception.message
                        ?.let { ResultUtils.toText(it) }
                        ?: ResourceText(R.string.default_error_message)

                    else -> return
                }
                DialogUtils.show(
                    fragment,
                    message = msg
                )
            }
            activity.hideModalProgress()
        } catch (e: Exception) {
            activity.hideModalProgress()
            if (e is CancellationException) throw e
            e.printStackTrace()
            Log.d("ExpoEventsListingFragment", "Exception: ${e.localizedMessage}")
            DialogUtils.show(
                fragment,
                message = ResourceText(R.string.default_error_message)
            )
        }
    }
}
