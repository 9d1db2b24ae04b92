/*
 * Fetches the profile, stores Response.result.user_data.steps_goal in the fragment's currentIndex
 * and writes that number into actionText, then keeps reacting to health sync updates. The progress
 * indicator covers only the fetch. The text is written after every outcome, so after a failure it
 * shows the previous currentIndex.
 */
package app.dashboard.detail

import com.alvedex.sportsforall.App
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.dashboard.detail.DashboardDetailFragment
import com.bumptech.glide.SharedHelpers
import com.bumptech.glide.JsonFieldReaders
import dialogs.showAlertDialog
import java.io.IOException
import org.json.JSONException
import app.health.HealthDataSynchronizationClient
import core.ResourceText

/**
 * Loads the user's steps goal from the API and stores the value in the fragment, then
 * shows it in the binding's text view and collects updates from [HealthDataSynchronizationClient].
 */
class StepsGoalLoader(private val fragment: DashboardDetailFragment) {

    suspend fun load() {
        fragment.modalProgressIndicatorFragment.showIndicator()

        val apiClient = App.apiClient
        val providerResult = SharedHelpers.fetchProfile(apiClient)
        val mainActivity = fragment.requireActivity() as MainActivity
        when {
            providerResult.exception == null -> {
                val response = providerResult.data?.optJSONObject("Response")?.optJSONObject("result")
                val stepsGoal = response?.optJSONObject("user_data")?.let { JsonFieldReaders.readInt(it, "steps_goal") }
                // A null goal comes from a missing result or user_data, or from readInt yielding
                // null. In that case currentIndex stays unchanged and the default error message is
                // shown.
                if (stepsGoal == null) {
                    fragment.showAlertDialog(
                        message = ResourceText(R.string.default_error_message),
                        onClick = {}
                    )
                } else {
                    fragment.currentIndex = stepsGoal
                }
            }
            providerResult.exception is IOException -> mainActivity.showNetworkError()
            providerResult.exception is JSONException -> mainActivity.showServerError()
            else -> mainActivity.showGenericError()
        }

        fragment.modalProgressIndicatorFragment.hideIndicator()
        (fragment.binding.actionText as android.widget.TextView).text = fragment.currentIndex.toString()
        // collect suspends here for as long as the updates flow runs, so load does not return
        // while it is active. Each emission calls observeDetailData.
        HealthDataSynchronizationClient.updates().collect {
            fragment.observeDetailData()
        }
    }
}
