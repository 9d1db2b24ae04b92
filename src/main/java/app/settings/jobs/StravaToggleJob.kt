/*
 * Toggles the Strava connection based on the tertiary switch's current state and then restarts
 * periodic sync. The checked state decides whether readSummary or insertRecords is called on the
 * Strava connector, and the switch is then set from the Boolean that call returns.
 */
package app.settings.jobs

import androidx.appcompat.widget.SwitchCompat

import android.util.Log
import app.auth.SessionState
import app.base.BaseActivity
import app.binding.SettingsFormBinding
import app.health.HealthDataSynchronizationClient
import com.alvedex.sportsforall.ui.settings.SettingsFragment

class StravaToggleJob(
    private val fragment: SettingsFragment,
    private val binding: SettingsFormBinding
) {
    suspend fun run() {
        fragment.progressIndicatorFragment.showIndicator()

        if ((binding.switchTertiary as SwitchCompat).isChecked) {
            val disconnected = fragment.stravaConnector.readSummary(
                fragment.requireActivity() as BaseActivity
            )
            // The last sync time is reset to 0 before the switch is updated. The switch stays
            // checked only if readSummary returned false.
            SessionState.saveLastSyncTime(fragment.requireContext(), 0L)
            (binding.switchTertiary as SwitchCompat).isChecked = !disconnected
        } else {
            val synced = fragment.stravaConnector.insertRecords(
                fragment.requireActivity() as BaseActivity
            )
            // Logs the current wall-clock time in milliseconds under the same SettingsFragment tag
            // that the auth timeout job uses.
            Log.d("SettingsFragment", "strava auth result obtained at ${System.currentTimeMillis()}")
            (binding.switchTertiary as SwitchCompat).isChecked = synced
        }

        fragment.progressIndicatorFragment.hideIndicator()
        // Periodic sync is restarted after either branch, using the application context.
        HealthDataSynchronizationClient.startPeriodicSync(
            context = fragment.requireContext().applicationContext,
            restart = true
        )
    }
}
