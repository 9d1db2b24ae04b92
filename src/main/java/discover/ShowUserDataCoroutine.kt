package discover

import com.alvedex.sportsforall.ui.discover.DiscoverFragment
import com.bumptech.glide.mediaUrl
import com.bumptech.glide.readInt
import com.bumptech.glide.readString
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/** Puts the user's profile picture and steps goal on the activity card, as the feed load does. */
class ShowUserDataCoroutine(
    private val userData: JSONObject,
    private val fragment: DiscoverFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.userActivityFragment.setProfileImageUrl(userData.readString("profile_image")?.mediaUrl())
        fragment.userActivityFragment.setStepsGoal(userData.readInt("steps_goal") ?: 0)
        fragment.userActivityFragment.updateViews()
    }
}
