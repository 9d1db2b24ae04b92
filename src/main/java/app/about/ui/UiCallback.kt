/*
 * Routes one generic single-argument callback to one of many screen behaviours, using an integer
 * selector fixed when the callback is created. Most branches receive window insets and push the
 * top inset, and sometimes the bottom inset, into layout guidelines or scroll padding so content
 * clears the system bars. Other branches handle list taps by navigating with an id read from a
 * JSON item, toggle adapter selection, build a share intent, start location work, or compare two
 * JSON records. Each branch casts both the stored target and the incoming value to the types it
 * expects, so the selector and target must be paired correctly at construction. Every branch
 * returns Unit except the JSON comparison, which returns a Boolean.
 */
package app.about.ui

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.constraintlayout.widget.Guideline
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.auth.SessionState
import app.discover2.ActionToCommunityDetails
import app.challenge2.DurationAdapter
import app.callbacks2.DispatchLambda
import app.callbacks2.HealthState
import app.calendar.widget.CallbackForwarder
import app.sidemenu.ActionToFullImageView
import app.challenge.share.ChallengeLinkShareArgs
import core.AppConfig
import dialogs.DialogUtils
import app.calendar.ui2.MultiCellAdapter
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.api.community.data.SportsData
import com.alvedex.sportsforall.ui.about.FragmentAbout
import com.alvedex.sportsforall.ui.booknow_maps.BookNowMapFragment
import com.alvedex.sportsforall.ui.challenge.detail.share.ChallengeLinkShareDialogFragment
import com.alvedex.sportsforall.ui.challenge_details.ChallengeDetailsFragment
import com.alvedex.sportsforall.ui.communities.communityDetailsNew.CommunityDetailsFragmentNew
import com.alvedex.sportsforall.ui.discover.featuredevents.FeaturedEventsFragment
import com.alvedex.sportsforall.ui.discover.syvitor.SyviTorFragment
import com.alvedex.sportsforall.ui.discover.suggestedcommunities.SuggestedCommunitiesFragment
import com.alvedex.sportsforall.ui.discover.useractivity.UserActivityFragment
import com.alvedex.sportsforall.ui.discoverapp.DiscoverAppFragment
import com.alvedex.sportsforall.ui.events.booking.EventBookingOtpSuccessFragment
import com.alvedex.sportsforall.ui.events.booking.EventBookingPaymentFragment
import com.alvedex.sportsforall.ui.events.booking.EventTicketSubmitFragment
import com.alvedex.sportsforall.ui.events.booking.EventTicketVerifyFragment
import com.alvedex.sportsforall.ui.events.booking.EventTicketsFragment
import com.alvedex.sportsforall.ui.expo_challenge.ExpoChallengeDetailsFragment
import com.alvedex.sportsforall.ui.expo_events.SampleMap
import com.alvedex.sportsforall.ui.filter.BookNowFilter
import com.alvedex.sportsforall.ui.health_video.HealthDetailFragment
import com.alvedex.sportsforall.ui.health_video.TelvaRaFragment
import com.alvedex.sportsforall.ui.interactive_map.interactive_map_list.InteractiveEventsFragment
import com.alvedex.sportsforall.ui.leaderbord.LeaderBoardDetailFragment
import com.alvedex.sportsforall.ui.locationpicker.LocationPickerFragment
import com.alvedex.sportsforall.ui.login.LoginFragment
import com.alvedex.sportsforall.ui.loyality.FragmentLoyality
import com.alvedex.sportsforall.ui.my_application.licenses.LicensesFragment
import com.alvedex.sportsforall.ui.my_challenge.MyChallengeFragment
import com.bumptech.glide.SharedHelpers
import com.bumptech.glide.JsonFieldReaders
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import app.myapplication.loaders.ActionMyApplicationToNewApplicationFragment
import app.sidemenu.ActionToSettings
import okhttp3.HttpUrl
import org.json.JSONObject
import java.util.Locale

/**
 * Shared callback for several screens; [selector] picks the screen-specific behaviour
 * and [target] holds the object the callback acts on.
 */
class UiCallback(
    val target: Any?,
    val selector: Int) : functions.UnaryFunction {

    /**
     * Dispatch depends only on selector, and nothing is cached between calls, so each call
     * re-reads the target's binding or state. A value of the wrong type, or a target of another
     * class, fails its cast with ClassCastException before that branch has any side effect.
     * Selectors 0 through 28 each have their own branch; every other number, negative ones
     * included, falls through to the last branch.
     */
    override fun invoke(value: Any?): Any? {
        when (selector) {
            0 -> {
                val receiver: FragmentAbout = this.target as FragmentAbout
                // 135 = system bars and display cutout
                val insets: Insets = (value as WindowInsetsCompat).getInsets(135)
                // The binding is read on every inset dispatch, so the fragment's views must exist
                // when insets arrive. For example, a top inset of 80 px places the guideline 80 px
                // below the layout top, and a bottom inset of 48 px becomes 48 px of bottom
                // padding on the scroll view.
                val binding = receiver.binding
                // The cast requires binding.defaultMode to be a Guideline; any other view type
                // throws here.
                val guideline: Guideline = binding.defaultMode as Guideline
                guideline.setGuidelineBegin(insets.top)
                val scrollView: NestedScrollView = binding.defaultPolicy as NestedScrollView
                scrollView.setPadding(0, 0, 0, insets.bottom)
                // With clipping off, scrolled content still draws through the bottom padding area,
                // while the padding lets the last item scroll clear of the bottom inset.
                scrollView.setClipToPadding(false)
                return Unit
            }
            1 -> {
                val receiver: BookNowMapFragment = this.target as BookNowMapFragment
                val insets: Insets = (value as WindowInsetsCompat).getInsets(135)
                val binding = receiver.binding
                // Only the top inset is applied for this screen; the bottom inset is read but not
                // used.
                val guideline: Guideline = binding.safeTopGuideline
                guideline.setGuidelineBegin(insets.top)
                return Unit
            }
            2 -> {
                val receiver: DurationAdapter = this.target as DurationAdapter
                // The value is the tapped position. Storing it and calling notifyDataSetChanged
                // rebinds every row, so both the previously selected row and the new one redraw.
                val newSelectedPosition: Int = value as Int
                receiver.selectedDays = newSelectedPosition
                receiver.notifyDataSetChanged()
                return Unit
            }
            3 -> {
                val receiver: ChallengeLinkShareDialogFragment = this.target as ChallengeLinkShareDialogFragment
                // HttpUrl.Builder assembles the link piece by piece, so the challenge id is
                // encoded as a query parameter value rather than concatenated into the string raw.
                val httpUrlBuilder: HttpUrl.Builder = HttpUrl.Builder()
                httpUrlBuilder.scheme("https")
                httpUrlBuilder.host("app.activeclub.example")
                httpUrlBuilder.addPathSegment("club-challenge")
                val viewModelLazy = receiver.viewModel
                // viewModel is read through .value and cast to ChallengeLinkShareArgs each time;
                // the same object supplies the id here and the challenge name below.
                httpUrlBuilder.addQueryParameter("h2h_challenge_id", (viewModelLazy.value as ChallengeLinkShareArgs).challengeId)
                val httpUrl: HttpUrl = httpUrlBuilder.build()
                val intent: Intent = Intent("android.intent.action.SEND")
                val locale: Locale = Locale.US
                val localeUtils = AppConfig.localeUtils
                val justificationBlending: String = localeUtils.getString(R.string.create_h2h_share_text_template)
                // The order of these three arguments must match the placeholders in
                // create_h2h_share_text_template: the session name first, then the challenge name,
                // then the built link.
                val formatArgs: Array<Any?> = arrayOf(SessionState.name, (viewModelLazy.value as ChallengeLinkShareArgs).challengeName, httpUrl.toString())
                // Formatting with Locale.US fixes any locale-sensitive placeholder formatting to
                // US conventions, whatever the device locale is.
                val plainText: String = String.format(locale, justificationBlending, *formatArgs)
                intent.putExtra("android.intent.extra.TEXT", plainText)
                intent.setType("text/plain")
                // Wrapping the send intent in a chooser makes the system show the app picker with
                // the localized title instead of going straight to a default share target.
                val createChooser: Intent = Intent.createChooser(intent, localeUtils.getString(R.string.create_h2h_share_title))
                receiver.startActivity(createChooser)
                return Unit
            }
            4 -> {
                val receiver: ChallengeDetailsFragment = this.target as ChallengeDetailsFragment
                val insets: Insets = (value as WindowInsetsCompat).getInsets(135)
                val binding = receiver.binding
                // Only the top inset is used here, and binding.footerView must be a Guideline or
                // the cast throws.
                val guideline: Guideline = binding.footerView as Guideline
                guideline.setGuidelineBegin(insets.top)
                return Unit
            }
            5 -> {
                val receiver: CommunityDetailsFragmentNew = this.target as CommunityDetailsFragmentNew
                val imageUrl: String = value as String
                val actionToFullImageView: ActionToFullImageView = ActionToFullImageView(imageUrl)
                // Requires the fragment to be attached to a MainActivity; a null activity or one
                // of another class fails this cast. Navigation goes through the activity's root
                // navigation host, not the fragment's own controller.
                val mainLocale: MainActivity = receiver.activity as MainActivity
                mainLocale.getRootNavigationHost().navController.navigate(actionToFullImageView)
                return Unit
            }
            6 -> {
                val receiver: MultiCellAdapter = this.target as MultiCellAdapter
                val data: SportsData = value as SportsData
                // toggles the selection; an unset state counts as not clicked
                data.isClicked = data.isClicked != true
                // Toggle cases: null becomes true, true becomes false, and false becomes true. All
                // rows are then rebound, because this branch has no position for refreshing a
                // single item.
                receiver.notifyDataSetChanged()
                return Unit
            }
            7 -> {
                val receiver: FeaturedEventsFragment = this.target as FeaturedEventsFragment
                val item: JSONObject? = value as JSONObject?
                val navController: NavController = DialogUtils.findNavController(receiver)
                // A null item, or one without an event_id key (optString then gives an empty
                // string), leaves eventId empty, and navigation to the event detail still happens
                // with that empty id.
                var eventId: String = ""
                if (item != null) {
                    val navDirections: String? = item.optString("event_id")
                    if (navDirections != null) {
                        eventId = navDirections
                    }
                }
                navController.navigate(SharedHelpers.actionToEventDetail(eventId))
                // The screen-view log runs only after navigation, and it is skipped when the
                // fragment no longer has a context.
                val context: Context? = receiver.context
                if (context != null) {
                    HealthState.logScreenView(context, "Featured Events Screen")
                }
                return Unit
            }
            8 -> {
                val receiver: SyviTorFragment = this.target as SyviTorFragment
                val item: JSONObject? = value as JSONObject?
                val navController: NavController = DialogUtils.findNavController(receiver)
                // Same id extraction and navigation as the featured-events branch, but this one
                // logs no screen view.
                var eventId: String = ""
                if (item != null) {
                    val navDirections: String? = item.optString("event_id")
                    if (navDirections != null) {
                        eventId = navDirections
                    }
                }
                navController.navigate(SharedHelpers.actionToEventDetail(eventId))
                return Unit
            }
            9 -> {
                val receiver: SuggestedCommunitiesFragment = this.target as SuggestedCommunitiesFragment
                val item: JSONObject? = value as JSONObject?
                val navController: NavController = DialogUtils.findNavController(receiver)
                // The community id comes from the item's id key; a null item or a missing key
                // yields an empty id, which is still passed to ActionToCommunityDetails.
                var communityId: String = ""
                if (item != null) {
                    val action: String? = item.optString("id")
                    if (action != null) {
                        communityId = action
                    }
                }
                val actionToCommunityDetails: ActionToCommunityDetails = ActionToCommunityDetails(communityId)
                navController.navigate(actionToCommunityDetails)
                return Unit
            }
            10 -> {
                val receiver: UserActivityFragment = this.target as UserActivityFragment
                val onClickLambda_position: Boolean = value as Boolean
                // Only a true value navigates; false returns with no side effect. requireActivity
                // throws if the fragment is detached, and the cast requires a MainActivity.
                if (onClickLambda_position) {
                    val mainActivity: MainActivity = receiver.requireActivity() as MainActivity
                    val discoverFragmentsDirections: NavDirections = ActionToSettings(false)
                    mainActivity.getRootNavigationHost().navController.navigate(discoverFragmentsDirections)
                }
                return Unit
            }
            11 -> {
                val receiver: DiscoverAppFragment = this.target as DiscoverAppFragment
                val insets: Insets = (value as WindowInsetsCompat).getInsets(135)
                val binding = receiver.binding
                // Both edges are inset here. With a top inset of 60 px and a bottom inset of 40
                // px, the top guideline sits 60 px below the top edge and the bottom guideline 40
                // px above the bottom edge.
                val topGuideline: Guideline = binding.safeTopGuideline
                topGuideline.setGuidelineBegin(insets.top)
                val bottomGuideline: Guideline = binding.safeBottomGuideline
                // The bottom guideline is positioned from the bottom edge using the bottom inset.
                bottomGuideline.setGuidelineEnd(insets.bottom)
                return Unit
            }
            12 -> {
                val receiver: EventBookingOtpSuccessFragment = this.target as EventBookingOtpSuccessFragment
                val insets: Insets = (value as WindowInsetsCompat).getInsets(135)
                val binding = receiver.binding
                val guideline: Guideline = binding.safeTopGuideline
                // Same top-only pattern as the other inset branches; only the binding field
                // holding the guideline differs from screen to screen.
                guideline.setGuidelineBegin(insets.top)
                return Unit
            }
            13 -> {
                val receiver: EventBookingPaymentFragment = this.target as EventBookingPaymentFragment
                val insets: Insets = (value as WindowInsetsCompat).getInsets(135)
                val binding = receiver.binding
                // The cast requires binding.topEdge to be a Guideline.
                val guideline: Guideline = binding.topEdge as Guideline
                guideline.setGuidelineBegin(insets.top)
                return Unit
            }
            14 -> {
                val receiver: EventTicketSubmitFragment = this.target as EventTicketSubmitFragment
                val insets: Insets = (value as WindowInsetsCompat).getInsets(135)
                val binding = receiver.binding
                // Top inset only; any bottom inset is left for the layout to handle on its own.
                val guideline: Guideline = binding.guideline
                guideline.setGuidelineBegin(insets.top)
                return Unit
            }
            15 -> {
                val receiver: EventTicketVerifyFragment = this.target as EventTicketVerifyFragment
                val insets: Insets = (value as WindowInsetsCompat).getInsets(135)
                val binding = receiver.binding
                // binding.startGuide receives the top inset as a begin offset, in the same way as
                // the other screens.
                val guideline: Guideline = binding.startGuide
                guideline.setGuidelineBegin(insets.top)
                return Unit
            }
            16 -> {
                val receiver: EventTicketsFragment = this.target as EventTicketsFragment
                val insets: Insets = (value as WindowInsetsCompat).getInsets(135)
                val binding = receiver.binding
                val guideStart: Guideline = binding.guideline
                guideStart.setGuidelineBegin(insets.top)
                return Unit
            }
            17 -> {
                val receiver: ExpoChallengeDetailsFragment = this.target as ExpoChallengeDetailsFragment
                val insets: Insets = (value as WindowInsetsCompat).getInsets(135)
                val binding = receiver.binding
                // The cast requires binding.titleText to be a Guideline; the top inset is then
                // applied as a begin offset.
                val guideline: Guideline = binding.titleText as Guideline
                guideline.setGuidelineBegin(insets.top)
                return Unit
            }
            18 -> {
                val receiver: SampleMap = this.target as SampleMap
                val granted: Boolean = value as Boolean
                // Location work starts only when the permission result is true; a false result
                // returns without doing anything.
                if (granted) {
                    // priority 100 (high accuracy), updates every second, at least one meter apart
                    val locationRequest: LocationRequest = LocationRequest.Builder(100, 1000L)
                        .setMinUpdateDistanceMeters(1.0f)
                        .build()
                    // The settings check uses the same request that is handed on below, so device
                    // settings are validated against exactly that priority, interval and minimum
                    // distance.
                    val locationSettingsRequest: LocationSettingsRequest = LocationSettingsRequest.Builder()
                        .addLocationRequest(locationRequest)
                        .build()
                    // Only a success listener is attached, so a failed settings check leads to no
                    // further action in this branch. The checked request instance and the fragment
                    // are passed into the forwarded callback.
                    LocationServices.getSettingsClient(receiver.requireActivity()).checkLocationSettings(locationSettingsRequest)
                        .addOnSuccessListener(CallbackForwarder(6, DispatchLambda(9, receiver, locationRequest)))
                }
                return Unit
            }
            19 -> {
                val receiver: BookNowFilter = this.target as BookNowFilter
                val windowInsets: WindowInsetsCompat = value as WindowInsetsCompat
                // Same two-edge handling as the discover-app branch: the top inset becomes a begin
                // offset and the bottom inset an end offset.
                val insets: Insets = windowInsets.getInsets(135)
                val binding = receiver.binding
                val guideStart: Guideline = binding.safeTopGuideline
                guideStart.setGuidelineBegin(insets.top)
                val guideEnd: Guideline = binding.safeBottomGuideline
                guideEnd.setGuidelineEnd(insets.bottom)
                return Unit
            }
            20 -> {
                val orig: HealthDetailFragment = this.target as HealthDetailFragment
                val insets: Insets = (value as WindowInsetsCompat).getInsets(135)
                val binding = orig.binding
                // Top-only inset branch; the receiver is named orig here but is used like the
                // receivers in the other branches.
                val guideline: Guideline = binding.guideline
                guideline.setGuidelineBegin(insets.top)
                return Unit
            }
            21 -> {
                val orig: TelvaRaFragment = this.target as TelvaRaFragment
                val insets: Insets = (value as WindowInsetsCompat).getInsets(135)
                val binding = orig.binding
                // binding.pending must be a Guideline for this cast to succeed.
                val guideline: Guideline = binding.pending as Guideline
                guideline.setGuidelineBegin(insets.top)
                return Unit
            }
            22 -> {
                val receiver: InteractiveEventsFragment = this.target as InteractiveEventsFragment
                val insets: Insets = (value as WindowInsetsCompat).getInsets(135)
                val binding = receiver.binding
                // Top inset only, applied to the fragment's guideline view.
                val guideStart: Guideline = binding.guideline
                guideStart.setGuidelineBegin(insets.top)
                return Unit
            }
            23 -> {
                val receiver: LeaderBoardDetailFragment = this.target as LeaderBoardDetailFragment
                val insets: Insets = (value as WindowInsetsCompat).getInsets(135)
                val binding = receiver.binding
                // Same top-only handling as the booking and map screens that also use
                // safeTopGuideline.
                val guideStart: Guideline = binding.safeTopGuideline
                guideStart.setGuidelineBegin(insets.top)
                return Unit
            }
            24 -> {
                // true when both objects carry the same non-null "user" value
                val other: JSONObject? = this.target as JSONObject?
                val userId: Int? = JsonFieldReaders.readInt(value as JSONObject, "user")
                // Worked cases: value {user: 7} with target {user: 7} gives true, while a null
                // target gives false. A value with no readable user gives null and therefore
                // false, even when the target also lacks one.
                return userId != null && userId == (if (other != null) JsonFieldReaders.readInt(other, "user") else null)
            }
            25 -> {
                val receiver: LocationPickerFragment = this.target as LocationPickerFragment
                val map = receiver.map
                // Each map call is guarded against the map still being null, and the map property
                // is read again before the second call.
                if (map != null) {
                    map.setMyLocationEnabled(true)
                }
                val currentMap = receiver.map
                if (currentMap != null) {
                    currentMap.getUiSettings().setMyLocationButtonEnabled(true)
                }
                // Enabling the my-location layer and requesting fused updates both need location
                // permission, so this branch must only run once that permission is held.
                val client: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(receiver.requireActivity())
                val locationRequest: LocationRequest = receiver.locationRequest
                val locationCallback: LocationCallback = receiver.locationCallback
                val fusedLocationProviderClient: FusedLocationProviderClient = client
                val looper: Looper = receiver.requireActivity().getMainLooper()
                // Updates arrive on the activity's main looper, so the fragment's locationCallback
                // runs on the UI thread. The request and callback belong to the fragment, and
                // stopping updates needs this same callback object.
                fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, looper)
                return Unit
            }
            26 -> {
                val receiver: LoginFragment = this.target as LoginFragment
                val insets: Insets = (value as WindowInsetsCompat).getInsets(135)
                val binding = receiver.binding
                val guideTop: Guideline = binding.safeTopGuideline
                guideTop.setGuidelineBegin(insets.top)
                val guideBottom: Guideline = binding.safeBottomGuideline
                guideBottom.setGuidelineEnd(insets.bottom)
                return Unit
            }
            27 -> {
                val receiver: FragmentLoyality = this.target as FragmentLoyality
                val insets: Insets = (value as WindowInsetsCompat).getInsets(135)
                val guideTop: Guideline = receiver.getBinding().guideline
                guideTop.setGuidelineBegin(insets.top)
                // The bottom inset becomes scroll padding with clipping turned off, as in the
                // about-screen branch; getBinding is called again for each access.
                receiver.getBinding().scrollContent.setPadding(0, 0, 0, insets.bottom)
                receiver.getBinding().scrollContent.setClipToPadding(false)
                return Unit
            }
            28 -> {
                val receiver: LicensesFragment = this.target as LicensesFragment
                val item: JSONObject = value as JSONObject
                // A missing application_url key yields an empty string from optString, and that
                // string is still passed to the navigation action.
                val navDirections: NavDirections = ActionMyApplicationToNewApplicationFragment(item.optString("application_url"))
                val navController: NavController = DialogUtils.findNavController(receiver)
                navController.navigate(navDirections)
                return Unit
            }
            else -> {
                // Any selector not matched above lands here, so the target must be a
                // MyChallengeFragment. binding.h must also be a Guideline, or the cast throws.
                val orig: MyChallengeFragment = this.target as MyChallengeFragment
                val insets: Insets = (value as WindowInsetsCompat).getInsets(135)
                val binding = orig.binding
                val headerStyle: Guideline = binding.h as Guideline
                headerStyle.setGuidelineBegin(insets.top)
                return Unit
            }
        }
    }
}
