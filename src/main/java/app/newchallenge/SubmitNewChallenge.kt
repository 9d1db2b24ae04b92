/*
 * Submits the new-challenge form. It clears the fragment's permission callbacks, shows a modal
 * progress indicator, and packs the form fields and a newly created cache image file into a
 * CreateChallengeRequest that runChallengeRequest sends. The outcome is reported in a message
 * dialog or through one of MainActivity's error screens. The indicator is hidden once the outcome
 * has been handed off.
 */
package app.newchallenge

import app.binding.FragmentNewChallengeBinding
import app.challenge.runChallengeRequest
import app.community.api.CreateChallengeRequest
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.new_challenge.FragmentNewChallenge
import com.alvedex.sportsforall.util.ModalProgressIndicatorFragment
import com.bumptech.glide.readString
import core.toTextValue
import dialogs.DialogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import media.ImageFileCreator
import core.AppConfig
import org.json.JSONException
import org.json.JSONObject
import util.ArrayUtils
import java.io.IOException

internal suspend fun FragmentNewChallenge.SubmitNewChallenge(binding: FragmentNewChallengeBinding) {
    permissionCallbackA = null
    permissionCallbackB = null
    permissionCallbackC = null
    permissionCallbackD = null
    permissionCallbackE = null
    imageUploadTask.applyLocale(AppConfig.language)

    // show the modal progress indicator
    val indicator = (childFragmentManager.findFragmentById(binding.modalProgressIndicatorFragment.id) as ModalProgressIndicatorFragment).also { it.showIndicator() }
    // The hosting activity must be a MainActivity, because it is needed later to show the network,
    // server or generic error screens.
    val mainActivity = requireActivity() as MainActivity

    // read the input data from the UI
    val userId = viewModel.communityId
    val headline = binding.tvStartDate.text.toString().trim()
    val description = binding.tvEndDate.text.toString().trim()
    val extraInfo = binding.kmsEdt.text?.trim().toString()
    val imageId = pendingRequestCode.toString()
    val image = ImageFileCreator.createFile(requireContext(), ArrayUtils.getCacheDir()!!)

    // make the request
    val response = runChallengeRequest(CreateChallengeRequest(userId, headline, description, extraInfo, imageId, image, null))

    // read the outcome of the request
    if(response.exception == null) {
        // parse the json response
        val json = response.data as JSONObject?
        val result = json?.optJSONObject("Response")

        // Success requires the nested Response object's status to be the boolean true. A string
        // "true" or a missing status goes to the error branch.
        if(result != null && result.opt("status") == true) {
            val resultMessage = result.readString("message", false) ?: getString(R.string.create_new_post_success)
            DialogUtils.showMessageDialog(
                this,
                message = resultMessage.toTextValue(),
                onDismiss = { requireActivity().onBackPressedDispatcher.onBackPressed() }
            )
        } else {
            // The first non-null value wins, in this order: Response.message, then top-level
            // message, then top-level error, then the default string. For example, {"error":"x"}
            // with no Response shows x.
            val errorMessage = result?.readString("message", false)
                ?: json?.readString("message", false)
                ?: json?.readString("error", false)
                ?: getString(R.string.default_error_message)

            DialogUtils.showMessageDialog(this, message = errorMessage.toTextValue())
        }
    } else {
        // An IOException and a JSONException each get their own MainActivity screen, and any other
        // exception gets the generic one.
        when {
            response.exception is IOException -> mainActivity.showNetworkError()
            response.exception is JSONException -> mainActivity.showServerError()
            else -> mainActivity.showGenericError()
        }
    }

    // hide the progress indicator
    indicator.hideIndicator()
}
