/*
 * Loads the discover screen from one server request and fills its banners, theme, badge and child
 * section fragments from the nested "Response.result.discover" JSON. The request runs through
 * runOnIo; a failure is mapped to a network, server or generic error on MainActivity, and a
 * response without a true status shows an error dialog instead. On success, three more loads on
 * the fragment start concurrently in the caller's scope and are awaited, and their results feed
 * userActivityFragment. loadDiscover is the entry point: cancellation propagates, other exceptions
 * are only logged, and the progress indicator is hidden unless the load was cancelled. Shared
 * state lives in HealthState live data and in fields on DiscoverFragment such as isFirstLoad,
 * which decides whether sections are reset before loading.
 */
package app.discover2

import android.util.Log
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.discover.DiscoverFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.mediaUrl
import com.bumptech.glide.runOnIo
import com.bumptech.glide.readInt
import com.bumptech.glide.readString
import dialogs.showErrorDialog
import extensions.showProfileUpdateDialog
import helpers.loadImage
import com.alvedex.sportsforall.model.toTelvaRaList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import app.callbacks2.HealthState
import org.json.JSONException
import org.json.JSONObject
import resources.AppResources
import core.ResourceText
import core.toUiText
import java.io.IOException

/**
 * Any exception from the load other than cancellation is logged and swallowed, so callers never see a failure.
 */
suspend fun CoroutineScope.loadDiscover(discoverFragment: DiscoverFragment) {
    try {
        loadDiscoverData(discoverFragment)
    } catch (exception: CancellationException) {
        // Rethrowing lets the scope see the cancellation instead of treating it as a load error;
        // this path also skips the hideIndicator call below.
        throw exception
    } catch (exception: Exception) {
        exception.printStackTrace()
        Log.e("excep","<<<<<<< ${exception.message}")
    }
    // Runs after the try/catch, so the indicator is hidden whether the load finished or failed.
    discoverFragment.run { modalProgressFragment }.hideIndicator()
}

/**
 * The async children below are started in the receiver scope and all awaited here, so this
 * function returns only after every follow-up load has finished.
 */
private suspend fun CoroutineScope.loadDiscoverData(discoverFragment: DiscoverFragment) {
    discoverFragment.run {
        getGreeting()
        HealthState.syncedLiveData.value = false
        // Sections are cleared with null only on first load; later reloads keep the old content
        // until the new data replaces it further down.
        if (isFirstLoad) {
            userActivityFragment.resetValues()
            featuredEventsFragment.setEvents(null)
            syviTorFragment.updateEvents(null)
            suggestedCommunitiesFragment.setCommunities(null)
            leaderboardFragment.updateLeaderboard(null)
            telvaRaFragment.setVideos(null)
        }
        userActivityFragment.updateViews()
    }

    val mainActivity = (discoverFragment.requireActivity() as MainActivity)
    // The result holds either an exception or data, and exactly one of the two branches below
    // runs.
    val response = AppResources.discoverRequest().runOnIo()
    if (response.exception != null) {
        // A failed request returns without touching the sections or isFirstLoad, so a first load
        // that fails resets the sections again on the next attempt.
        when (response.exception) {
            is IOException -> {
                mainActivity.showNetworkError()
            }
            is JSONException -> {
                mainActivity.showServerError()
            }
            else -> {
                mainActivity.showGenericError()
            }
        }
    } else {
        // opt plus the safe cast yields null when "Response" is missing or is not a JSON object,
        // which the status check below treats as an error.
        val jsonResponse = (response.data as JSONObject?)?.opt("Response") as? JSONObject
        Log.d(
            "ChallengeProgressFragment",
            "updateChallengeData:Response -  $jsonResponse "
        )

        // opt returns the raw value, so only a Boolean true passes; a string "true" or the number
        // 1 is not equal to true and shows the error dialog.
        if (jsonResponse == null || jsonResponse.opt("status") != true) {
            // The message comes from the inner Response object first, then the top-level object,
            // then the default string resource.
            val error = (jsonResponse?.readString("message")
                ?: (response.data as JSONObject?)?.readString("message"))
                ?.toUiText() ?: ResourceText(R.string.default_error_message)
            discoverFragment.showErrorDialog(error = error)
        } else {
            // Every lookup uses opt, so missing keys give null and each later step either skips
            // its work or passes null on.
            val result = jsonResponse.optJSONObject("result")
            val discover = result?.optJSONObject("discover")
            val loyaltyPoints = discover?.optJSONObject("loyalitypoints")
            val leaderboard = discover?.optJSONObject("leaderboard")
            val featuredEvents = discover?.optJSONArray("featured_events")
            val syviTor = discover?.optJSONArray("newest_events")
            val communities = discover?.optJSONArray("communities")
            val interactiveMap = discover?.optJSONObject("interactive_banner")
            val currentUser = discover?.optJSONObject("current_user")
            BannerSetup(discover?.optJSONObject("discover_expo_banner"), discoverFragment).load()
            BannerImageLoader(discoverFragment, interactiveMap?.optString("banner1")).load()

            discoverFragment.isInteractiveMapUrlActive = interactiveMap?.readString("interactive_map").toString()

            discoverFragment.govInstitutionShareUrl = discover?.readString("gov_institution_share_url").toString()

            // optBoolean defaults to false, so a missing banner object or missing "pop_up_enabled"
            // key leaves the map disabled.
            discoverFragment.isInteractiveMapEnabled = interactiveMap != null && interactiveMap.optBoolean("pop_up_enabled")
            val discoverMainBanner = discover?.optJSONObject("discover_main_banner")

            // Greetings 0 and 1 keep the morning background; any other value uses the night theme
            val greeting = discoverFragment.greetingLiveData.value
            if (greeting != 0 && greeting != 1) {
                discoverFragment.run { binding.backgroundIv }.setImageDrawable(AppResources.drawable(R.drawable.night_bg))
                // Light text colours are applied only while stepsLiveData has no value; if steps
                // are already known the colours are left as they are.
                if (HealthState.stepsLiveData.value == null) {
                    discoverFragment.binding.points.setTextColor(AppResources.color(R.color.white))
                    discoverFragment.binding.score.setTextColor(AppResources.color(R.color.white))
                    discoverFragment.binding.scoreLabel.setTextColor(AppResources.color(R.color.primary))
                    discoverFragment.binding.userPosition.setTextColor(AppResources.color(R.color.primary))
                    discoverFragment.binding.mainLabel.setTextColor(AppResources.color(R.color.white))
                    discoverFragment.binding.weeklyChallenges.setTextColor(AppResources.color(R.color.white))
                    discoverFragment.binding.notifcationIcon.setTextColor(AppResources.color(R.color.white))
                    discoverFragment.binding.notifcationIcon.alpha = 0.6f
                }
            } else discoverFragment.run { binding.backgroundIv }.setImageDrawable(AppResources.drawable(R.drawable.morning_moode))
            // Navigation to the survey is requested in the middle of the load, and the remaining
            // steps still run afterwards.
            if (discover?.optBoolean("survey_v2_module") == true) {
                discoverFragment
                    .findNavController()
                    .navigate(ActionOnlyNavDirections(R.id.action_discoverFragment_to_surveyFragment))
            }

            // Visibility changes only when the key is present: 1 shows the banner, any other
            // number hides it, and a missing value leaves it unchanged.
            discover?.readInt("challenge_banner")?.toInt()?.let {
                discoverFragment.binding.bannerView.visibility = if (it == 1) View.VISIBLE else View.GONE
            }

            discover?.let {
                // optInt defaults to 0, which hides the badge; 5 shows "5" and 150 shows "99+".
                val unReadNotificationsCount = it.optInt("unread_notification_count")
                discoverFragment.binding.badge.apply {
                    visibility = if (unReadNotificationsCount > 0) View.VISIBLE else View.GONE
                    text = if (unReadNotificationsCount > 99) "99+" else unReadNotificationsCount.toString()
                }
            }

            // All five summer views share one visibility, and they keep their current state when
            // discover is null.
            if (discover != null) {
                val summerProgramBannerVisibility =
                    if (discover.optBoolean("summer_program_banner"))
                        View.VISIBLE
                    else View.GONE
                discoverFragment.binding.apply {
                    summerLaunchImageView.visibility = summerProgramBannerVisibility
                    summerLaunchTitleTextView.visibility = summerProgramBannerVisibility
                    summerLaunchDescriptionTextView.visibility = summerProgramBannerVisibility
                    summerLaunchImage2.visibility = summerProgramBannerVisibility
                    summerLaunchCard.visibility = summerProgramBannerVisibility
                }
            }

            // The else branch also hides the card when discover is null, because the comparison
            // with true then fails.
            if (discover?.optBoolean("gov_institution_show_banner") == true) {
                discoverFragment.binding.govInstitutionsCard.visibility = View.VISIBLE
                // Only the language code "en" selects the English cover; every other language uses
                // the Arabic one.
                discoverFragment.binding.govInstitutionsBanner.loadImage(
                    if (AppResources.currentLanguage() == "en") R.drawable.ya_mostasawa_cover_en
                    else R.drawable.ya_mostasawa_cover_ar
                )
            } else discoverFragment.binding.govInstitutionsCard.visibility = View.GONE

            // This runs after isInteractiveMapEnabled and isInteractiveMapUrlActive were set
            // above, so it sees this response's values.
            discoverFragment.popUpInteractiveMap()

            val workoutVideos = discover?.optJSONArray("workout_videos")?.toTelvaRaList()

            val featuredTemplate = discoverFragment.run { featuredEventsFragment }
            val newestTemplate = discoverFragment.run { syviTorFragment }
            val communitiesTemplate = discoverFragment.run { suggestedCommunitiesFragment }
            val leaderboardTemplate = discoverFragment.run { leaderboardFragment }
            val telvaRaTemplate = discoverFragment.run { telvaRaFragment }

            // Each section receives the parsed value or null when the key or discover is absent.
            featuredTemplate.setEvents(featuredEvents)
            newestTemplate.updateEvents(syviTor)
            communitiesTemplate.setCommunities(communities)
            leaderboardTemplate.updateLeaderboard(leaderboard)
            telvaRaTemplate.setVideos(workoutVideos)
            // isFirstLoad is cleared only here, after a successful response has filled every
            // section.
            discoverFragment.isFirstLoad = false

            discoverFragment.binding.layout.visibility = View.VISIBLE

            val promoBanner = discover?.opt("bmi_contest")
            var isShownBmiPromo = false
            // The promo counts as shown only when "bmi_contest" is a JSON object with a "banner"
            // string; any other shape hides it.
            if (promoBanner is JSONObject) {
                val bannerUrl = promoBanner.readString("banner")
                if (bannerUrl != null) {
                    Glide.with(discoverFragment.requireActivity())
                        .load(bannerUrl.mediaUrl())
                        .placeholder(R.drawable.placeholder)
                        .centerCrop()
                        .into(discoverFragment.binding.bmiContestPromo)
                    isShownBmiPromo = true
                }
            }

            discoverFragment.binding.bmiContestPromo.visibility =
                if (isShownBmiPromo)
                    View.VISIBLE
                else View.GONE
            discoverFragment.binding.layout.visibility =
                if (isShownBmiPromo)
                    View.VISIBLE
                else View.GONE

            // The three follow-up loads run in parallel; the launch load is awaited first
            val deferredSecondary = async { discoverFragment.secondaryLoad() }
            val deferredInitial = async { discoverFragment.initialLoad() }
            val deferredDiscoverLaunch = async { discoverFragment.discoverLaunch() }

            // All three loads are already running, so the await order only fixes when their
            // results are read, not when they start.
            deferredDiscoverLaunch.await()
            val secondaryResponse = deferredSecondary.await()
            val initialLoadDataResponse = deferredInitial.await()
            var profileUpdateCompleteButton = false
            // This flag is handed to ProfileUpdateCallback when the dialog below is built.
            if (secondaryResponse?.optBoolean("profile_update_back_button") == true)
                profileUpdateCompleteButton = true

            // The dialog needs "profile_update" true and the activity not busy; a null secondary
            // response skips it.
            if (secondaryResponse?.optBoolean("profile_update") == true && !(discoverFragment.requireActivity() as MainActivity).busy) {
                discoverFragment.showProfileUpdateDialog(ProfileUpdateCallback(
                    discoverFragment,
                    profileUpdateCompleteButton
                ))
            }

            // A missing image leaves the URL null, and that null is passed straight to the profile
            // image setter.
            val currentUserImage = secondaryResponse?.readString("profile_image")?.mediaUrl()

            discoverFragment.run { userActivityFragment }.setProfileImageUrl(
                currentUserImage
            )
            // Missing values from either follow-up response fall back to 0.
            discoverFragment.run { userActivityFragment }.setStepsGoal(
                secondaryResponse?.readInt("steps_goal") ?: 0
            )
            discoverFragment.run { userActivityFragment }.setPoints(initialLoadDataResponse?.readInt("rank") ?: 0)

            Log.d("DiscoverFragment","leaderboardUser: $initialLoadDataResponse")

            discoverFragment.selectedIndex = initialLoadDataResponse?.readInt("steps") ?: 0
            Log.d("DiscoverFragment",
                "fetch: " + initialLoadDataResponse?.readInt("steps").toString()
            )

            discoverFragment.run { userActivityFragment }.setPointsGoal(initialLoadDataResponse?.readInt("users_count") ?: 0)
            if (loyaltyPoints != null) {
                loyaltyPoints.readInt("points")?.toInt()
            }

            // authData is written only while it is not already true, so once true it stays true; a
            // null secondary response can set it to null.
            if (HealthState.authData.value != true) {
                HealthState.authData.value = secondaryResponse?.optBoolean("expo_status")
            }
            // A second updateViews call refreshes the views after the setters above, matching the
            // call made before the request.
            discoverFragment.run { userActivityFragment }.updateViews()

            Log.d("DiscoverFragment",
                "users_count: " + initialLoadDataResponse?.readInt("users_count").toString()
            )
            // Posting queues the prefetch on the view's message queue, so it runs after the
            // current UI work instead of inside this coroutine.
            discoverFragment.binding.loadDiscoverTrigger.post {
                discoverFragment.triggerLivePreFetch()
            }

        }
    }
}
