/*
 * Sets the secondary and tertiary switches on the settings form to match the permissions that the
 * Google Fit and Strava providers report for the fragment's context. When the registry cannot
 * create a provider, its switch is left unchecked. Otherwise the switch takes the Boolean that
 * getGrantedPermissions returns.
 */
package app.settings.jobs

import androidx.appcompat.widget.SwitchCompat

import app.health.ProviderRegistry
import com.alvedex.sportsforall.ui.settings.SettingsFragment

class GoogleFitSwitchSyncJob(
    private val fragment: SettingsFragment
) {
    suspend fun run() {
        val googleFitProvider = ProviderRegistry.createProvider("GoogleFit")
        val stravaProvider = ProviderRegistry.createProvider("Strava")

        val secondarySwitch = fragment.binding.switchSecondary as SwitchCompat
        val tertiarySwitch = fragment.binding.switchTertiary as SwitchCompat

        if (googleFitProvider == null) {
            secondarySwitch.isChecked = false
        } else {
            secondarySwitch.isChecked = googleFitProvider.getGrantedPermissions(fragment.requireContext())
        }

        // This early return skips the permission query when no Strava provider exists.
        if (stravaProvider == null) {
            tertiarySwitch.isChecked = false
            return
        }

        tertiarySwitch.isChecked = stravaProvider.getGrantedPermissions(fragment.requireContext())
    }
}
