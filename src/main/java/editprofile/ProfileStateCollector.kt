package editprofile

import com.alvedex.sportsforall.ui.profile.editProfile.EditProfileFragment
import kotlinx.coroutines.CoroutineScope

/** Shows the form's errors each time the save click updates them (see InputTextWatcher). */
class ProfileStateCollector(val fragment: EditProfileFragment, unused: Any?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.inputWatcher.state.collect { state ->
            if (state != null) fragment.inputWatcher.show(state[0] as String?)
        }
    }
}
