/*
 * Runs CountryListLoader for the given fragment on the IO dispatcher, and can be passed wherever a
 * suspend CoroutineScope function is expected.
 */
package app.activitylevel

import com.alvedex.sportsforall.ui.profile.editProfile.EditProfileFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CountryListLauncher(val fragment: EditProfileFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO, CountryListLoader(fragment))
    }
}
