/*
 * Gives the Strava authorisation job held by the fragment ten seconds to finish. If it is still
 * running after that, the job is cancelled and the user is told that authorisation timed out.
 */
package app.settings.jobs

import dialogs.DialogUtils
import android.util.Log
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.settings.SettingsFragment
import kotlinx.coroutines.delay
import core.ResourceText

class StravaAuthTimeoutJob(
    private val fragment: SettingsFragment
) {

    suspend fun run() {
        val authJob = fragment.job

        // With no job, or with a job that is no longer active, the method returns here, so the
        // progress indicator at the end is not hidden on this path.
        if (authJob == null || !authJob.isActive) {
            DialogUtils.logInfo(Log.d("SettingsFragment", "onResume: strava auth job is not active."))
            return
        } else {
            Log.d("SettingsFragment", "onResume: strava auth job is active. Waiting 10 seconds")

            delay(10_000L)

            if (!authJob.isActive) {
                DialogUtils.logInfo(Log.d("SettingsFragment", "onResume: strava auth job is ended within wait period."))
            } else {
                Log.d("SettingsFragment", "onResume: strava auth job is still active. Cancelling.")

                authJob.cancel(null)
                // join suspends until the cancellation has completed, so the timeout dialog
                // appears only after the job has actually stopped.
                authJob.join()

                DialogUtils.showDialog(
                    fragment = fragment,
                    messageText = ResourceText(R.string.settings_strava_auth_timeout)
                )
            }
        }

        fragment.progressIndicatorFragment.hideIndicator()
    }
}
