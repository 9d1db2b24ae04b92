/*
 * Routes the view intent stored on the main activity to a destination chosen by which fragment its
 * URI path contains. Branches are tested in order and the first match wins. Some branches navigate
 * directly, while others launch a loader on the fragment's lifecycle scope. The stored intent is
 * cleared only after a successful head-to-head challenge, sports-day or government-booking branch;
 * every other branch returns early and leaves it set.
 */
package app.discover2

import android.content.Intent
import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.discover.DiscoverFragment
import com.alvedex.sportsforall.ui.discover.DiscoverFragmentDirections
import kotlinx.coroutines.launch
import core.AppConfig
import app.callbacks2.HealthState

suspend fun DiscoverFragment.handleDeepLink() {
    // The cast throws if the hosting activity is not MainActivity.
    val activity = requireActivity() as MainActivity

    val currentIntent = activity.currentIntent
    Log.d("DiscoverFragment", "checkChallengeUniversalLink: ${currentIntent?.data},${currentIntent?.action}")
    // Both null assertions throw when no intent is stored or it has no URI; checkUniversalLinks
    // catches and logs that.
    currentIntent!!.data!!.let { uri ->
        Log.d("DiscoverFragment", "checkChallengeUniversalLink: ${uri.lastPathSegment}")
        if (currentIntent.action == Intent.ACTION_VIEW && currentIntent.data?.path?.contains("/qsfa-challenge") == true) {
            // Without an h2h_challenge_id query parameter the function returns without navigating
            // and without clearing the stored intent.
            val h2hChallengeId = currentIntent.data?.getQueryParameter("h2h_challenge_id") ?: return
            this.findNavController().navigate(DiscoverFragmentDirections.actionToHeadToHeadChallenge(h2hChallengeId))
        } else if (currentIntent.action == Intent.ACTION_VIEW && currentIntent.data?.path?.contains("/event") == true) {
            // A path with no last segment passes an empty id to the loader.
            val eventId = currentIntent.data?.lastPathSegment ?: ""
            lifecycleScope.launch {
                EventIdFromPathLoader(this@handleDeepLink, eventId).run()
            }
            // The intent is left in place for this link
            return
        }
        else if (currentIntent.action == Intent.ACTION_VIEW && currentIntent.data?.path?.contains("summer-program") == true) {
            val source_challenge_id = currentIntent.data?.lastPathSegment
            // A leading "/" makes element 0 empty. So "/summer-program/12" gives ["",
            // "summer-program", "12"], and index 2 is "12". getOrNull(2) gives null when there are fewer
            // than three elements.
            val sport_activity_id = currentIntent.data?.path?.split("/")
            val programType = AppConfig.localeUtils.getString(R.string.qsfa_summer_title)
            // Navigation happens only when the third element is present, non-empty and not the
            // literal text "null". For "/summer-program/" that element is empty, so the function
            // only logs and returns.
            if (sport_activity_id?.getOrNull(2)?.isNotEmpty() == true && sport_activity_id?.getOrNull(2) != "null") {
                this.findNavController().navigate(DiscoverFragmentDirections.actionToRaldaVanActivityDetails(source_challenge_id.toString(), sport_activity_id?.getOrNull(2) ?: "" ,currentIntent.data!!.path, programType,false))
            }
            Log.d("DiscoverFragment", "checkChallengeUniversalLink: ${source_challenge_id + ", " + sport_activity_id?.getOrNull(2)}")
            return
        }
        else if (currentIntent.action == Intent.ACTION_VIEW && currentIntent.data?.path?.contains("/venue") == true) {
            val venueId = currentIntent.data?.lastPathSegment ?: ""
            lifecycleScope.launch {
                VenueIdFromPathLoader(this@handleDeepLink, venueId).run()
            }
            return
        }
        else if (currentIntent.action == Intent.ACTION_VIEW && currentIntent.data?.path?.contains("/uploads/workout_videos") == true) {
            val workoutVideoId = currentIntent.data?.lastPathSegment ?: ""
            lifecycleScope.launch {
                VideoIdLoader(this@handleDeepLink, workoutVideoId).load()
            }
            return
        } else if (currentIntent.action == Intent.ACTION_VIEW && currentIntent.data?.path?.contains("/sports-day-challenge") == true) {
            // When health data is ready the activity opens its progress screen; otherwise the
            // fragment navigates to the challenge screen.
            if(HealthState.ready){
                (requireActivity() as MainActivity).navigateToProgress(false,false)
            }
            else{
                this.findNavController().navigate(R.id.action_discoverFragment_to_expoChallengeFragment)
            }
        } else if (currentIntent.action == Intent.ACTION_VIEW && currentIntent.data?.path?.contains("/gov-event-booking-share-url") == true) {
            // The full URI, with scheme and query, is handed to the banner destination.
            val deepLink = currentIntent.data.toString()
            this.findNavController().navigate(DiscoverFragmentDirections.actionToGovBanner(deepLink))
        } else {
            Log.d("DiscoverFragment", "checkChallengeUniversalLink: else->")
            return
        }
        // Only branches that did not return reach this line, so only their links are not handled
        // again on a later call.
        activity.currentIntent = null
    }
}
