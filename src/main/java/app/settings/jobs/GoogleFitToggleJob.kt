/*
 * Toggles the Google Fit connection based on the secondary switch's current state, showing a
 * progress indicator while it runs, and then restarts periodic health sync. If the switch is
 * unchecked, insertRecords is called and the switch becomes checked only if that call returns
 * true. If the switch is checked, readSummary is called, the switch stays checked only if that
 * call returns false, and the stored last sync time is reset to 0.
 */
package app.settings.jobs

import androidx.appcompat.widget.SwitchCompat

import app.auth.SessionState
import app.base.BaseActivity
import app.binding.SettingsFormBinding
import app.health.HealthDataSynchronizationClient
import com.alvedex.sportsforall.ui.settings.SettingsFragment

class GoogleFitToggleJob(
    private val fragment: SettingsFragment,
    private val binding: SettingsFormBinding
) {
    suspend fun run() {
        fragment.progressIndicatorFragment.showIndicator()

        if (!(binding.switchSecondary as SwitchCompat).isChecked) {
            val synced = fragment.googleFitConnector.insertRecords(
                fragment.requireActivity() as BaseActivity
            )
            (binding.switchSecondary as SwitchCompat).isChecked = synced
        } else {
            val disconnected = fragment.googleFitConnector.readSummary(
                fragment.requireActivity() as BaseActivity
            )
            (binding.switchSecondary as SwitchCompat).isChecked = !disconnected
            SessionState.saveLastSyncTime(fragment.requireContext(), 0L)
        }

        fragment.progressIndicatorFragment.hideIndicator()
        // Periodic sync is restarted after either branch, so it runs with the new switch state.
        // The application context is passed here rather than the fragment's own context.
        HealthDataSynchronizationClient.startPeriodicSync(
            context = fragment.requireContext().applicationContext,
            restart = true
        )
    }
}
