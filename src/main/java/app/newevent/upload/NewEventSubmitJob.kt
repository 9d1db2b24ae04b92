/*
 * Submits the new-event form. It shows a modal progress view, gathers the form inputs and fragment
 * state, and builds an image file from ArrayUtils.photoFile. It then runs CommunityEventCreate on
 * the IO dispatcher. The nested "Response" object of the reply decides which dialog appears,
 * exceptions lead to the server or network error screens, and the progress view is hidden at the
 * end.
 */
package app.newevent.upload

import androidx.appcompat.widget.AppCompatEditText
import app.binding.ItemEditBinding
import app.ticket.CommunityEventCreate
import com.alvedex.sportsforall.App
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.ui.new_event.NewEventFragment
import com.bumptech.glide.readString
import dialogs.DialogUtils
import media.ImageFileCreator
import core.Y
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import app.events.NetworkResponse
import kotlinx.coroutines.withContext
import locale.LocaleUtils
import util.ArrayUtils
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

class NewEventSubmitJob(
    private val fragment: NewEventFragment,
    private val binding: ItemEditBinding
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java screens launch: the trailing argument is unused. */
    constructor(fragment: NewEventFragment, binding: ItemEditBinding, unused: Any?) : this(fragment, binding)

    /**
     * Lets the job be passed as a suspend block over a scope; the scope is ignored and the work
     * runs in invoke().
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val activity = fragment.requireActivity() as MainActivity
        activity.showModalProgress()
        val client = App.apiClient
        val httpClient = LocaleUtils.getClient()
        val title = binding.nameInput.text.toString()
        val comment = (binding.commentInput as AppCompatEditText).text.toString()
        val authToken = fragment.args.communityId
        // Throws if no event type has been chosen before submitting.
        val eventcategoryid = fragment.eventTypeId!!
        val eventdate = "${fragment.isoDate} ${fragment.isoTime}"
        val status = fragment.eventStatus
        // String templates turn a null location or name into the text "null" instead of failing.
        val eventvenue = "${fragment.eventLocation}"
        val guestname = "${fragment.eventName}"
        val eventTime: String? = null
        // A photo must already be picked, since a null ArrayUtils.photoFile throws here before any
        // request is sent.
        val file = ImageFileCreator.create(
            fragment.requireContext(),
            ArrayUtils.photoFile!!
        )
        // Runs the create request off the main thread and returns its NetworkResponse; the cast
        // types CommunityEventCreate as a suspend block over a scope.
        val response = withContext(Dispatchers.IO,
            CommunityEventCreate(eventcategoryid, file, title, comment, authToken, eventdate, status, eventvenue, guestname, null, httpClient) as suspend CoroutineScope.() -> NetworkResponse<*>)
        when (val e = response.getException() ?: null) {
            null -> {
                val data = response.data as JSONObject?
                val r = data?.opt("Response") as? JSONObject
                val r_data = r?.opt("result") as? JSONObject
                // Only a Boolean true status takes this branch, and its dialog gets the fragment
                // callbacks with codes 2 and 3 for confirm and dismiss.
                val isError = r?.opt("status") == true
                if (isError) {
                    val message = r?.readString("message", false)
                    if (message != null) {
                        DialogUtils.showDialog(
                            activity,
                            message = message.Y(),
                            onConfirmListener = NewEventFragmentCallback(fragment, 2),
                            onDismissListener = NewEventFragmentCallback(fragment, 3)
                        )
                    }
                }
                else {
                    // In the other branch the message is shown in a plain dialog with no
                    // callbacks.
                    val message = r?.readString("message", false)
                    if (message != null) {
                        DialogUtils.showDialog(activity, message = message.Y())
                    }
                }
            }
            is JSONException -> {
                // A JSONException is treated as a bad server reply, while IO and all other
                // exceptions show the network error.
                activity.showServerError()
            }
            is IOException -> {
                activity.showNetworkError()
            }
            else -> {
                activity.showNetworkError()
            }
        }
        // Runs after every branch of the when, because each branch handles its case without
        // rethrowing.
        activity.hideModalProgress()
    }
}
