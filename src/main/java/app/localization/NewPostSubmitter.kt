/*
 * Validates and submits a new community post. The trimmed title and description are checked, their
 * errors are shown through the screen's backPressedCallback texts, and only a valid form with a
 * pending image goes on. The image becomes a file part and is sent with the community id in a
 * request run on Dispatchers.IO, while a progress indicator shows in the image container. The
 * response then leads to a success dialog, a server message, or one of the activity's error
 * displays.
 */
package app.localization

import app.events.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import android.widget.EditText
import androidx.fragment.app.FragmentContainerView
import app.community.api.CreateCommunityPostRequest
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.communities.new_post.FragmentNewPost
import com.alvedex.sportsforall.util.ModalProgressIndicatorFragment
import com.bumptech.glide.JsonFieldReaders
import media.ImageFileCreator
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import core.AppConfig
import core.ResourceText
import util.ArrayUtils
import dialogs.DialogUtils
import coroutines.ResultUtils

class NewPostSubmitter(private val post: FragmentNewPost) {

    suspend fun submit() {
        val binding = post.binding
        // Trimming first means a title of "  Run  " is sent as "Run", and a title of only spaces
        // counts as blank.
        val title = (binding.titleInput as EditText).text?.toString().orEmpty().trim()
        val description = (binding.descriptionInput as EditText).text?.toString().orEmpty().trim()
        val titleError = if (title.isBlank()) ResourceText(R.string.new_post_err_title_required) else null
        val descError = if (description.isBlank()) ResourceText(R.string.new_post_err_desc_required) else null
        with(post.backPressedCallback) {
            this.primaryText = titleError
            secondaryText = descError
            applyLocale(AppConfig.language)
        }
        // A missing pending image stops the submit without setting any error text.
        if (post.backPressedCallback.primaryText != null ||
            post.backPressedCallback.secondaryText != null ||
            ArrayUtils.pendingFile == null
        ) return
        // Clear the shown errors before submitting.
        with(post.backPressedCallback) {
            this.primaryText = null
            secondaryText = null
            applyLocale(AppConfig.language)
        }
        // The child fragment in imageContainer must be a ModalProgressIndicatorFragment, or the
        // cast throws before the request is sent.
        val imageFragment = post.childFragmentManager.findFragmentById(binding.imageContainer.id) as ModalProgressIndicatorFragment
        imageFragment.showIndicator()
        val activity = post.requireActivity() as MainActivity
        val communityId = post.viewModel.communityId.toInt()
        val context = post.requireContext()
        // This is non-null here because the check above returned when pendingFile was null.
        val file = ArrayUtils.pendingFile!!
        val filePart = ImageFileCreator.create(context, file)
        val response = withContext(
            Dispatchers.IO,
            CreateCommunityPostRequest(communityId, title, description, filePart, null) as suspend CoroutineScope.() -> NetworkResponse<*>
        )
        response.exception.let { exception ->
            when {
                // IOException maps to the network error display, JSONException to the server error
                // display, and anything else to the generic one.
                exception != null -> when (exception) {
                    is IOException -> activity.showNetworkError()
                    is JSONException -> activity.showServerError()
                    else -> activity.showGenericError()
                }
                else -> {
                    val data = response.data as JSONObject?
                    val responseJson = data?.optJSONObject("Response")
                    responseJson?.optJSONObject("result")
                    // opt returns the raw value, so only a Boolean true status counts as success;
                    // a string "true" or a missing status takes the error path.
                    if (responseJson?.opt("status") == true) {
                        // The server's message is preferred, and the built-in success text is used
                        // only when Response has no readable message.
                        val msg = JsonFieldReaders.readString(responseJson, "message", false)
                            ?: post.getString(R.string.create_new_post_success)
                        DialogUtils.show(post, message = ResultUtils.toText(msg), positiveAction = DismissAction(post, 3))
                    } else {
                        // The error text is the first one found among Response.message, the
                        // top-level message, the top-level error, and then the default error
                        // string.
                        val error = responseJson?.let { JsonFieldReaders.readString(it, "message", false) }
                            ?: data?.let { JsonFieldReaders.readString(it, "message", false) }
                            ?: data?.let { JsonFieldReaders.readString(it, "error", false) }
                            ?: post.getString(R.string.default_error_message)
                        DialogUtils.show(post, message = ResultUtils.toText(error))
                    }
                }
            }
        }
        // Every path that reaches this line has already triggered its dialog or error display
        // before the indicator is hidden.
        imageFragment.hideIndicator()
    }
}
