/*
 * Drives the discover screen: it inflates the screen layout, wires header, banner and social-icon
 * clicks, looks up the child fragments the layout already holds, and starts coroutines that
 * observe shared state, sync steps and check universal links. Most clicks go through
 * DiscoverClickListener instances told apart by an index, while the government banner routes
 * through this fragment's own onClick. Lateinit fields are filled in onCreateView and
 * onViewCreated, so nothing may read them before those run. HealthState values are written on
 * start and resume, and observers are bound to the view lifecycle so they end with the view.
 */
package com.alvedex.sportsforall.ui.discover

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.ExitAction
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.auth.SessionState
import app.base.BaseActivity
import app.base.BaseFragment
import app.binding.ScreenLayoutBinding
import app.calendar.widget.CallbackForwarder
import app.challenge.SwitchAction
import com.alvedex.sportsforall.App
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.discover.featuredevents.FeaturedEventsFragment
import com.alvedex.sportsforall.ui.discover.telvara.TelvaRaSnipetFragment
import com.alvedex.sportsforall.ui.discover.leaderboard.LeaderboardFragment
import com.alvedex.sportsforall.ui.discover.syvitor.SyviTorFragment
import com.alvedex.sportsforall.ui.discover.ongoingchallenges.OngoingChallengesFragment
import com.alvedex.sportsforall.ui.discover.suggestedcommunities.SuggestedCommunitiesFragment
import com.alvedex.sportsforall.ui.discover.useractivity.UserActivityFragment
import com.alvedex.sportsforall.util.ModalProgressIndicatorFragment
import app.network.ProfileRequest
import core.AppConfig
import app.discover2.ActionToGovBanner
import app.discover2.DiscoverClickListener
import app.discover2.DiscoverObserveCoroutine
import discover.DiscoverResumeCoroutine
import app.discover2.DiscoverTransitionListener
import app.discover2.connectGoogleFit
import app.discover2.GoogleFitStepsSync
import discover.ProcessValueCoroutine
import discover.ShowUserDataCoroutine
import app.discover2.checkUniversalLinks
import app.googlefit.GoogleFitProvider
import app.discover2.DiscoverResultHandler
import app.about.ui.ThemeApplier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import navigation.NavigationHelper
import org.json.JSONObject
import app.ui.RoundedOutlineProvider
import app.leaderboard.LeaderboardFetchCoroutine
import app.events.NetworkResponse
import app.callbacks2.HealthState
import app.util.AppUtils
import java.util.Calendar

/**
 * Implements View.OnClickListener only for cardBanner; every other clickable view gets its own
 * DiscoverClickListener.
 */
class DiscoverFragment : BaseFragment(), View.OnClickListener{
    @JvmField var bannerRadius : Float = 0F
    var selectedIndex: Int = 0
    var isInteractiveMapEnabled: Boolean = false
    lateinit var isInteractiveMapUrlActive: String
    lateinit var govInstitutionShareUrl: String
    /**
     * Assigned in onCreateView. Any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ScreenLayoutBinding
    /**
     * Nullable, so there may be no running job; a caller must check before cancelling it.
     */
    var clockUpdateJob: Job? = null


    lateinit var userActivityFragment: UserActivityFragment
    lateinit var featuredEventsFragment: FeaturedEventsFragment
    lateinit var telvaRaFragment: TelvaRaSnipetFragment
    lateinit var leaderboardFragment: LeaderboardFragment
    lateinit var googleFitProvider: GoogleFitProvider
    lateinit var syviTorFragment: SyviTorFragment
    lateinit var ongoingChallengesFragment: OngoingChallengesFragment
    lateinit var suggestedCommunitiesFragment: SuggestedCommunitiesFragment
    lateinit var modalProgressFragment: ModalProgressIndicatorFragment

    @JvmField val loadDataRunnable = ExitAction(this, 22)

    var isFirstLoad = true
    var lastUrl: String = ""

    @JvmField val clickHandler = ThemeApplier(this)


    // Index of the current greeting period: 0 morning, 1 afternoon, 2 and 3 evening
    @JvmField
    val greetingLiveData = MutableLiveData(0)


    /**
     * The hour comes from the device's default time zone, and each call also publishes the period
     * index to greetingLiveData. For example, hour 15 gives index 1 and the afternoon text. Hour
     * 20 gives 2 and hour 21 gives 3, and both of those use the evening text. The value is set on
     * the calling thread, so this must run on the main thread.
     */
    fun getGreeting(): String {
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)

        return when {
            hour in 0..11 -> {
                greetingLiveData.value = 0
                AppConfig.strings.getString(R.string.good_morning_text)
            }

            hour in 12..15 -> {
                greetingLiveData.value = 1
                AppConfig.strings.getString(R.string.good_afternoon_text)
            }

            hour in 16..20 -> {
                greetingLiveData.value = 2
                AppConfig.strings.getString(R.string.good_evening_text)
            }

            hour in 21..23 -> {
                greetingLiveData.value = 3
                AppConfig.strings.getString(R.string.good_evening_text)
            }

            else -> ""
        }
    }

    suspend fun fetchCurrentUser(): JSONObject? {
        val apiClient = App.apiClient
        // withContext runs the request block on the IO dispatcher and suspends the caller until it
        // returns, so the caller's thread is not blocked.
        val result = withContext(Dispatchers.IO, LeaderboardFetchCoroutine(apiClient, null) as suspend CoroutineScope.() -> NetworkResponse<*>)
        // The cast allows null, but a non-null value of another type throws ClassCastException.
        val response = result.data as JSONObject?
        return response?.optJSONObject("Response")?.optJSONObject("result")?.optJSONObject("current_user")
    }

    suspend fun fetchUserData(): JSONObject? {
        val apiClient = App.apiClient
        val result = withContext(Dispatchers.IO, ProfileRequest(apiClient, null) as suspend CoroutineScope.() -> NetworkResponse<*>)
        val response = result.data as JSONObject?
        return response?.optJSONObject("Response")?.optJSONObject("result")?.optJSONObject("user_data")
    }

    fun popUpInteractiveMap() {
        Log.d(
            "DiscoverFragment",
            "PopUpInteractiveMap: URL $isInteractiveMapUrlActive, Enabled :$isInteractiveMapEnabled true"
        )
        // Reading the lateinit URL throws if it was never assigned. An empty URL or a disabled
        // flag skips the observer.
        if (isInteractiveMapUrlActive.length > 0 && isInteractiveMapEnabled) {
            HealthState.interactiveMapLiveData.observe(
                viewLifecycleOwner,
                CallbackForwarder(23, DiscoverResultHandler(this, 1))
            )
        }
    }

    private fun processValue(value: String) {
        // The work is tied to the view lifecycle and suspends while the view is below STARTED. It
        // is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted(ProcessValueCoroutine(this, value, null))
    }

    private fun showUserData(userData: JSONObject) {
        // Uses the fragment's own lifecycleScope rather than the view's. The work therefore
        // continues across view recreation until the fragment itself is destroyed.
        lifecycleScope.launch(block = ShowUserDataCoroutine(userData, this, null))
    }

    fun openUrl(url: String) {
        // If no installed app can handle the URI, startActivity throws ActivityNotFoundException.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }

    companion object {
        /**
         * Built once when the class is initialised. A later change to AppConfig.language does not
         * change these URLs.
         */
        @JvmField val INSTAGRAM_URL: String = "https://www.instagram.com/example_account/?hl=${AppConfig.language}"
        @JvmField val TWITTER_URL: String = "https://twitter.com/example_account?lang=${AppConfig.language}"

        // Theme hook run by ThemeApplier before the palette transition: each palette update adds a
        // fresh greeting observer, so the previous ones are dropped here.
        @JvmStatic
        fun onThemeChanged(fragment: DiscoverFragment) {
            fragment.greetingLiveData.removeObservers(fragment.viewLifecycleOwner)
        }
    }

    fun applyRoundedOutline(view: View, radiusDp: Float) {
        // Reuses an existing RoundedOutlineProvider on the view and only updates its radius; any
        // other provider type is replaced by a new one.
        val provider = (view.outlineProvider as? RoundedOutlineProvider)
            ?: RoundedOutlineProvider(radiusDp)
        provider.radius = radiusDp
        view.outlineProvider = provider
        // Without clipToOutline the outline only affects shadows, and the content would not be cut
        // to the rounded shape.
        view.clipToOutline = true
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = ScreenLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        val selectedTheme = SessionState.selectedTheme
        // A null or empty theme leaves the previous stepsLiveData value in place.
        if (!selectedTheme.isNullOrEmpty()) {
            HealthState.stepsLiveData.value = SessionState.selectedTheme
        }
        // Reset on every resume, including a return from another screen.
        HealthState.bannerData.value = false

        // A new resume coroutine starts on each resume, in the fragment scope.
        lifecycleScope.launch(block = DiscoverResumeCoroutine(this, null))
    }

    override fun onStart() {
        super.onStart()
        // onStart runs before onResume, so these flags are already set when the resume coroutine
        // starts.
        HealthState.permissionData.value = true
        HealthState.firstLaunch = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A fresh provider is made each time the view is recreated.
        googleFitProvider = GoogleFitProvider()

        (requireActivity() as BaseActivity).eventLiveData.observe(
            viewLifecycleOwner,
            CallbackForwarder(22, DiscoverResultHandler(this, 0))
        )

        // Collecting starts only once the view reaches STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted(DiscoverObserveCoroutine(this@DiscoverFragment, null) as suspend CoroutineScope.() -> Unit)
        Log.d("DiscoverFragment", "onViewCreated: ${HealthState.stepsLiveData.value}")

        lifecycleScope.launch { checkUniversalLinks() }

        binding.apply {
            // Government institutions banner
            cardBanner.setOnClickListener(this@DiscoverFragment)

            // Transition
            root.setTransitionListener(
                DiscoverTransitionListener(
                    this@DiscoverFragment,
                    binding
                )
            )

            // Header and banner clicks
            menuButton.setOnClickListener(DiscoverClickListener(this@DiscoverFragment, 0))
            // The second argument selects the click action. Index 1 is assigned to
            // raldaVanBanner below.
            notificationIcon.setOnClickListener(DiscoverClickListener(this@DiscoverFragment, 2))
            // Image depends on the app language
            AppUtils.loadImage(
                discoverQSFAContainer,
                if (AppConfig.language == "en") 2131231066 else 2131231083,
                null,
                null,
                30
            )
            // Click indexes 0 to 10 are spread over the views in this block, and each index picks
            // one action inside DiscoverClickListener.
            discoverQSFAContainer.setOnClickListener(DiscoverClickListener(this@DiscoverFragment, 3))


            mapsBanner.setOnClickListener(DiscoverClickListener(this@DiscoverFragment, 4, ))
            instagramIconView.setOnClickListener(DiscoverClickListener(this@DiscoverFragment, 5, ))
            faceBookIconView.setOnClickListener(DiscoverClickListener(this@DiscoverFragment, 6, ))
            twitterIconView.setOnClickListener(DiscoverClickListener(this@DiscoverFragment, 7, ))
            youtubeIconView.setOnClickListener(DiscoverClickListener(this@DiscoverFragment, 8, ))

            // Disabled each time the view is created; this fragment does not re-enable it.
            NavigationHelper.from(requireActivity()).setEnabled(false)

            //Fragments
            userActivityFragment = childFragmentManager.findFragmentById(userActivityFragmentContainer.id) as UserActivityFragment
            // Each lookup expects the layout to have already created the child fragment in its
            // container. A missing fragment makes the non-null cast throw NullPointerException,
            // and a wrong type throws ClassCastException.
            featuredEventsFragment = childFragmentManager.findFragmentById(featuredEventsContainer.id) as FeaturedEventsFragment
            telvaRaFragment = childFragmentManager.findFragmentById(healthVideosContainer.id) as TelvaRaSnipetFragment
            leaderboardFragment = childFragmentManager.findFragmentById(leaderboardContainer.id) as LeaderboardFragment
            // syviTorFragment is lateinit, so this assignment must come before its use a few
            // lines down.
            syviTorFragment = childFragmentManager.findFragmentById(syviTorContainer.id) as SyviTorFragment
            ongoingChallengesFragment = childFragmentManager.findFragmentById(ongoingChallengesContainer.id) as OngoingChallengesFragment
            suggestedCommunitiesFragment = childFragmentManager.findFragmentById(suggestedCommunitiesContainer.id) as SuggestedCommunitiesFragment
            modalProgressFragment = childFragmentManager.findFragmentById(modalProgressIndicatorContainer.id) as ModalProgressIndicatorFragment

            bannerImage.setOnClickListener(DiscoverClickListener(this@DiscoverFragment, 9, ))
            challengesContainer.setOnClickListener(DiscoverClickListener(this@DiscoverFragment, 10, ))
           // Depends on syviTorFragment having been assigned above. Moving this line earlier
           // throws UninitializedPropertyAccessException.
           this@DiscoverFragment.syviTorFragment.onEventClick = SwitchAction(this@DiscoverFragment,  3)
            raldaVanBanner.setOnClickListener(DiscoverClickListener(this@DiscoverFragment, 1, ))

            applyRoundedOutline(
               instagramLayout,
                resources.displayMetrics.density * 10.0F
            )


        }

        // Both jobs run in the fragment scope and are cancelled only when the fragment is
        // destroyed.
        lifecycleScope.launch { GoogleFitStepsSync(this@DiscoverFragment).run(this) }
        lifecycleScope.launch { connectGoogleFit() }

        Log.d("DiscoverFragment", "profileCompletionDialog: ${SessionState.profileCompletion}")

    }

    override fun onClick(view: View?) {
        // Only cardBanner is handled, so clicks from other views or a null view do nothing.
        when (view?.id) {
            R.id.cardBanner -> findNavController().navigate(
                ActionToGovBanner(
                    govInstitutionShareUrl
                )
            )
        }
    }






}
