/*
 * Loads the detail screen with two requests: the signed-in user's profile via
 * SharedHelpers.fetchProfile, then the challenge state via FetchChallengeState. The profile
 * supplies the user's image and the navigation listener's button text. The challenge supplies the
 * title, the days label and the description. It also decides which of the accept, withdraw, share
 * and cancel controls are visible, based on whether the current user created the challenge,
 * whether it has a start_date and whether it is finished. Failures end in a dialog tied to
 * ChallengeDetailObserver or in an activity error. After the challenge request the indicator is
 * hidden, the content is revealed and the locale is applied to the navigation listener.
 */
package app.challenge.detail

import android.view.View
import com.alvedex.sportsforall.App
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.challenge.detail.HeadToHeadChallengeDetailFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.SharedHelpers
import com.bumptech.glide.UiHelpers
import com.bumptech.glide.JsonFieldReaders
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import core.ResourceText
import core.ErrorMessage
import dialogs.DialogUtils
import text.format.DaysLabelFormatter
import app.events.NetworkResponse
import app.challenges2.FetchChallengeState
import app.challenge.runChallengeRequest
import core.AppConfig
import app.auth.SessionState
import java.io.IOException
import org.json.JSONException

class LoadChallengeDetailAction(
    private val fragment: HeadToHeadChallengeDetailFragment,
) {

    suspend operator fun invoke() {
        fragment.modalProgressIndicator.showIndicator()
        val config = App.apiClient.current()
        val profileResponse = SharedHelpers.fetchProfile(config) as NetworkResponse<*>
        // The user is read from Response.result.user_data, and a missing level at any point leaves
        // userData null.
        val userData = (profileResponse.data as? JSONObject)?.optJSONObject("Response")
            ?.optJSONObject("result")?.optJSONObject("user_data")
        val userId = userData?.let { JsonFieldReaders.readString(it, "user_id", true) }
        val userName = userData?.let { JsonFieldReaders.readString(it, "name", false) }
        val userImage = userData?.let { JsonFieldReaders.readString(it, "profile_image", false) }?.let { UiHelpers.mediaUrl(it) }
        // Without a user id the challenge is never fetched. The message falls back from
        // Response.message to root message to the default string, and dismissal notifies
        // ChallengeDetailObserver with code 3.
        if (userId == null) {
            val profileRoot = profileResponse.data as? JSONObject
            val text = (profileRoot?.optJSONObject("Response")?.let { JsonFieldReaders.readString(it, "message", false) }
                ?: profileRoot?.let { JsonFieldReaders.readString(it, "message", false) })
                ?.let { ErrorMessage(it) }
                ?: ResourceText(R.string.default_error_message)
            val onDismissListener = ChallengeDetailObserver(fragment, 3)
            DialogUtils.showDialog(
                fragment, text = text, onDismissListener = onDismissListener
            )
            return
        }
        if (userImage != null) {
            Glide.with(fragment).load(userImage)
                .placeholder(R.drawable.placeholder).into(fragment.binding.userProfileImage)
        }
        // A null name clears the button text rather than keeping an earlier value.
        fragment.navigationListener.buttonText = userName?.let { ErrorMessage(it) }

        // The config is read again rather than reusing the one from the profile request.
        val challengeConfig = App.apiClient.current()
        val challengeId = fragment.viewModel.challengeId
        val response = runChallengeRequest(FetchChallengeState(challengeId, null, challengeConfig))
        val activity = fragment.requireActivity() as MainActivity
        val challengeState = fragment.navigationListener
        // If the request threw, only the activity error is shown: let yields Unit, so the run
        // block is skipped, but the common tail below still runs.
        response.exception?.let {
            when (it) {
                is IOException -> activity.showNetworkError()
                is JSONException -> activity.showServerError()
                else -> activity.showGenericError()
            }
        } ?: run {
            val root = response.data as? JSONObject
            val data = root?.opt("Response") as? JSONObject
            // The screen is filled only when success, name, target_steps and the creator's user_id
            // are all present. Otherwise the else branch shows a dialog.
            val success = data?.opt("status") == true
            val challenge = data?.opt("result") as? JSONObject
            val name = challenge?.let { JsonFieldReaders.readString(it, "name", false) }
            fragment.challengeTitle = name
            val target = challenge?.let { JsonFieldReaders.readInt(it, "target_steps") }
            // days defaults to 0 when absent. target has no default, so a missing target_steps
            // leads to the error dialog.
            val days = challenge?.let { JsonFieldReaders.readInt(it, "days") } ?: 0
            val creator = challenge?.opt(KEY_CREATOR) as? JSONObject
            val opponent = challenge?.opt(KEY_OPPONENT) as? JSONObject
            val creatorId = creator?.let { JsonFieldReaders.readString(it, "user_id", true) }
            val creatorName = creator?.let { JsonFieldReaders.readString(it, "name", false) }
            val creatorImage = creator?.let { JsonFieldReaders.readString(it, "profile_image", false) }?.let { UiHelpers.mediaUrl(it) }
            if (success && name != null && target != null && creatorId != null) {
                challengeState.titleText = ErrorMessage(name)
                challengeState.messageText = DaysLabelFormatter(target, days)
                // challenge!! cannot fail here because a non-null name implies a non-null
                // challenge. A challenge counts as accepted once start_date is present, and as
                // finished only when challenge_finished is Boolean true.
                val accepted = JsonFieldReaders.readString(challenge!!, "start_date", false) != null
                val finished = challenge.opt("challenge_finished") == true
                fragment.binding.apply {
                    challengeNameText.text = name
                    challengeDescriptionText.text = name
                    // The creator's id is compared with the session user id. When
                    // SessionState.userId is null, every viewer takes the else branch.
                    when (creatorId == SessionState.userId) {
                        true -> {
                            /**
                             * I'm creator of this challenge and can therefore only cancel it
                             * if it hasn't been accepted yet.
                             * */
                            acceptButton.visibility = View.GONE
                            // For the creator, a challenge that is not yet accepted shows share
                            // and cancel. One that is accepted and unfinished shows only withdraw,
                            // and one that is accepted and finished shows none of the four.
                            if (accepted) {
                                withdrawButton.visibility = if (finished) View.GONE else View.VISIBLE
                                shareButtonLayout.visibility = View.GONE
                                cancelButton.visibility = View.GONE
                            } else {
                                withdrawButton.visibility = View.GONE
                                shareButtonLayout.visibility = View.VISIBLE
                                cancelButton.visibility = View.VISIBLE
                            }
                            // For the creator, challengeDescription holds the opponent's user id,
                            // which is null while no opponent is present; the label then falls
                            // back to the waiting-for-opponent string.
                            fragment.challengeDescription = opponent?.let { JsonFieldReaders.readString(it, "user_id", true) }
                            val opponentName = opponent?.let { JsonFieldReaders.readString(it, "name", false) }
                            challengeState.optionalText = opponentName?.let { ErrorMessage(it) }
                                ?: ResourceText(R.string.discover_h2h_waiting_opponent)
                            // The opponent image URL is loaded without UiHelpers.mediaUrl, unlike
                            // the user and creator images; the add-opponent icon covers both
                            // loading and failure.
                            Glide.with(fragment)
                                .load(opponent?.let { JsonFieldReaders.readString(it, "profile_image", false) } ?: "")
                                .placeholder(R.drawable.opponent_add_icon)
                                .error(R.drawable.opponent_add_icon)
                                .into(opponentProfileImage)
                        }

                        else -> {
                            // For any other viewer, challengeDescription holds the creator's id.
                            // Accept shows only before acceptance and withdraw only while accepted
                            // and unfinished; share and cancel are always hidden.
                            fragment.challengeDescription = creatorId
                            acceptButton.visibility = if (accepted.not()) View.VISIBLE else View.GONE
                            withdrawButton.visibility =
                                if (accepted && finished.not()) View.VISIBLE else View.GONE
                            shareButtonLayout.visibility = View.GONE
                            cancelButton.visibility = View.GONE
                            challengeState.optionalText = creatorName?.let { ErrorMessage(it) }
                            // Without a creator image no load is started, so the opponent slot
                            // keeps whatever it already showed.
                            creatorImage?.let {
                                Glide.with(fragment).load(it)
                                    .placeholder(R.drawable.placeholder).into(opponentProfileImage)
                            }
                        }
                    }
                }
            } else {
                // Failure text falls back from Response.message to root message to the default
                // string; the error keys used by the accept and cancel actions are not consulted
                // here. Dismissal notifies ChallengeDetailObserver with code 4.
                val text = (data?.let { JsonFieldReaders.readString(it, "message", false) }
                    ?: root?.let { JsonFieldReaders.readString(it, "message", false) })
                    ?.let { ErrorMessage(it) }
                    ?: ResourceText(R.string.default_error_message)
                val onDismissListener = ChallengeDetailObserver(fragment, 4)
                DialogUtils.showDialog(
                    fragment, text = text, onDismissListener = onDismissListener
                )
            }
        }
        // Runs after both a request exception and a parsed response, so the content becomes
        // visible even when only an error was shown.
        fragment.modalProgressIndicator.hideIndicator()
        fragment.binding.contentScrollView.visibility = View.VISIBLE
        // The locale is applied last, after the title, message and optional text may have been set
        // above.
        challengeState.applyLocale(AppConfig.locale)
    }

    companion object {
        /**
         * JSON keys of the two participant objects inside the result object.
         */
        private const val KEY_CREATOR = "created_by"
        private const val KEY_OPPONENT = "opponent"
    }

}
