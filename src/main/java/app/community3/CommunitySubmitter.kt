/*
 * Validates the new-community form, reports missing fields through the fragment's uiCallbacks, and
 * sends a CreateCommunityAction request once everything is present. Each check writes an error
 * text or null into one uiCallbacks property, and applyTheme is then called. Any non-null property
 * ends submit before the progress indicator appears. After validation passes, the request runs on
 * Dispatchers.IO while the modal indicator in progressContainer is shown. The reply's
 * Response.status then picks between the success dialog and an error message, and transport
 * failures go to MainActivity's error methods instead.
 */
package app.community3

import app.localization.DismissAction as CommunityDialogAction
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.communities.new_community.FragmentNewCommunity
import com.alvedex.sportsforall.util.ModalProgressIndicatorFragment

import app.binding.NewCommunityBinding

import dialogs.showMessage

import java.io.IOException

import org.json.JSONException

import kotlinx.coroutines.CoroutineScope
import app.events.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import app.community.CreateCommunityAction

import coroutines.ResultUtils

import core.AppConfig
import core.ResourceText

class CommunitySubmitter(
    private val community: FragmentNewCommunity,
    private val binding: NewCommunityBinding
) {

    /**
     * Declared as a CoroutineScope extension, so it must be called with a scope as receiver; it
     * suspends while the network request runs.
     */
    suspend fun CoroutineScope.submit() {

        // Null text becomes an empty string and surrounding spaces are dropped, so a title made
        // only of spaces counts as blank below.
        val title = community.binding.titleInput.text?.toString()?.trim() ?: ""
        val description = community.binding.descriptionInput.text?.toString()?.trim() ?: ""
        val location = binding.locationInput.text.toString().trim()
        binding.tagsInput.text.toString().trim()

        val titleRequired =
            if (title.isBlank())
                ResourceText(R.string.new_post_err_title_required)
            else null

        val descriptionRequired =
            if (description.isBlank())
                ResourceText(R.string.new_post_err_desc_required)
            else null

        val locationRequired =
            if (location.isBlank())
                ResourceText(R.string.new_community_location_err)
            else null

        // Each property ends up holding an error text or null. orangeThemeColors is always set to
        // null and is not part of the check below.
        val formState = community.uiCallbacks
        formState.lightThemeColors = titleRequired
        formState.blueThemeColors = descriptionRequired
        formState.redThemeColors = locationRequired
        formState.orangeThemeColors = null
        formState.purpleThemeColors =
            if (community.communityJson == null)
                ResourceText(R.string.new_community_activity_err)
            else null
        formState.darkThemeColors =
            if (community.cameraPhotoFile == null)
                ResourceText(R.string.new_community_logo_err)
            else null
        formState.themeSwitcher =
            if (community.cropOutputFile == null)
                ResourceText(R.string.new_community_cover_image_err)
            else null
        formState.applyTheme(AppConfig.DEFAULT)

        // Returning here leaves the error texts applied above on screen, and the progress
        // indicator is never shown.
        if (
            formState.lightThemeColors != null ||
            formState.blueThemeColors != null ||
            formState.redThemeColors != null ||
            formState.purpleThemeColors != null ||
            formState.darkThemeColors != null ||
            formState.themeSwitcher != null
        ) {
            return
        }

        // All fields passed, so the shown errors are cleared
        formState.lightThemeColors = null
        formState.blueThemeColors = null
        formState.redThemeColors = null
        formState.orangeThemeColors = null
        formState.purpleThemeColors = null
        formState.darkThemeColors = null
        formState.themeSwitcher = null
        formState.applyTheme(AppConfig.DEFAULT)

        // The child fragment in progressContainer must be a ModalProgressIndicatorFragment, or
        // this cast throws ClassCastException.
        val indicator =
            community.childFragmentManager.findFragmentById(community.binding.progressContainer.id) as ModalProgressIndicatorFragment
        indicator.showIndicator()

        val activity = community.requireActivity() as MainActivity

        // uploadedCoverUrl and uploadedProfileUrl are not part of the validation above, so both
        // must already be set when submit reaches this point.
        val latitude = community.uploadedCoverUrl!!
        val longitude = community.uploadedProfileUrl!!

        // communityJson is non-null here because of the check above. optInt yields 0 when
        // activity_id is missing, so "0" is sent in that case; {"activity_id":7} sends "7".
        val activityId =
            community.communityJson?.optInt("activity_id")!!.toString()

        val logo = community.cameraPhotoFile!!
        val cover = community.cropOutputFile!!
        val checked = community.binding.checkBox.isChecked

        // The action is passed as the suspend block of withContext, so the request runs on the IO
        // dispatcher and submit resumes with its NetworkResponse.
        val result =
            withContext(
                Dispatchers.IO,
                CreateCommunityAction(
                    title,
                    description,
                    location,
                    activityId,
                    latitude,
                    longitude,
                    logo,
                    cover,
                    true,
                    checked,
                    null
                ) as suspend CoroutineScope.() -> NetworkResponse<*>
            )

        if (result.exception == null) {

            val json = result.data as org.json.JSONObject?
            val response =
                json?.optJSONObject("Response")

            // opt returns the raw value, so only a JSON boolean true passes this test. A string
            // "true" or the number 1 goes to the error branch.
            if (
                response != null &&
                response.opt("status") == true
            ) {

                // The server's Response.message is preferred, with the local success text as the
                // fallback; dismissing the dialog runs CommunityDialogAction with 2.
                val message =
                    com.bumptech.glide.JsonFieldReaders.readString(response, "message", false)
                        ?: community.getString(R.string.new_community_created_success)

                community.showMessage(
                    message = ResultUtils.asText(message),
                    onDismiss = CommunityDialogAction(community, 2)
                )

            } else {

                // Sources are tried in order: Response.message, then top-level message, then
                // top-level error, then the default text. For example, {"error":"Taken"} with no
                // Response shows Taken.
                val errorMessage =
                    response?.let { com.bumptech.glide.JsonFieldReaders.readString(it, "message", false) }
                        ?: json?.let { com.bumptech.glide.JsonFieldReaders.readString(it, "message", false) }
                        ?: json?.let { com.bumptech.glide.JsonFieldReaders.readString(it, "error", false) }
                        ?: community.getString(R.string.default_error_message)

                community.showMessage(
                    message = ResultUtils.asText(errorMessage)
                )
            }
        } else {
            // This path shows no dialog here. IOException, JSONException and every other exception
            // each map to a different MainActivity method.
            when (result.exception) {
                is IOException -> activity.showNetworkError()
                is JSONException -> activity.showServerError()
                else -> activity.showGenericError()
            }
        }

        // Reached after every branch above, so the indicator is hidden whether the reply was a
        // success, an error body or an exception result.
        indicator.hideIndicator()
    }
}
