/*
 * Runs the country list launcher and then the profile load as child jobs of the scope, joining
 * each so they never overlap.
 */
package app.activitylevel

import com.alvedex.sportsforall.ui.profile.editProfile.EditProfileFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CoroutineScope.refreshProfileJobs(fragment: EditProfileFragment) {
    val refreshProfileData =
        this.launch { CountryListLauncher(fragment).invoke(this) }
    refreshProfileData.join()

    this.launch {
        loadProfileCoroutine(fragment)
    }.join()
}
