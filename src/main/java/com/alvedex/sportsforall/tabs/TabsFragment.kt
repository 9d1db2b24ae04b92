/*
 * Hosts the app's bottom tab bar and a floating booking button, and routes pending push
 * notifications and app links to detail screens. A tab tap swaps the tab icons, removes the child
 * fragments and asks the parent MainActivity to open that tab's fragment. The floating button fans
 * out two extra buttons with a ValueAnimator; one timestamp is shared by the show, hide and click
 * paths so that taps during a running animation are ignored. Each onResume first checks for a
 * pending push notification and, only if none was handled, checks for an app link. App-link slugs
 * are resolved to ids in coroutines on a main-thread scope that is cancelled in onDestroy.
 */
package com.alvedex.sportsforall.tabs

import com.alvedex.sportsforall.util.parentActivity
import android.animation.ValueAnimator
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.api.resolveEventSlug
import com.alvedex.sportsforall.api.resolveUserEventSlug
import com.alvedex.sportsforall.api.resolveVenueSlug
import com.alvedex.sportsforall.api.resolveVideoSlug
import com.alvedex.sportsforall.app.AppLinkDelegate
import com.alvedex.sportsforall.app.BaseFragment
import com.alvedex.sportsforall.app.PushNotificationNavigationDelegate
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.databinding.LayoutBottomTabsBinding
import com.alvedex.sportsforall.pref.Authorization
import com.alvedex.sportsforall.ui.main.MainActivity
import com.alvedex.sportsforall.ui.main.booking.venues.BookingVenueFragment
import com.alvedex.sportsforall.ui.main.calendar2.CalendarFragment
import com.alvedex.sportsforall.ui.main.dashboard.DashboardFragment
import com.alvedex.sportsforall.ui.main.events_n_venues.EventsMainFragment
import com.alvedex.sportsforall.ui.main.events_n_venues.eventDetails.EventDetailsFragment
import com.alvedex.sportsforall.ui.main.events_n_venues.userEventDetails.UserEventDetailsFragment
import com.alvedex.sportsforall.ui.main.instafeed.InstafeedFragment
import com.alvedex.sportsforall.ui.main.tickets.GetTicketsFragment
import com.alvedex.sportsforall.ui.side_menu.notifications.NotificationsFragment
import com.alvedex.sportsforall.ui.tags.NotificationWrapperFragment
import com.alvedex.sportsforall.ui.workout_details.WorkoutDetailsFragment
import com.alvedex.sportsforall.utils.DialogUtils
import com.alvedex.sportsforall.utils.setOnSafeClickListener
import com.calleza.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TabsFragment : BaseFragment() {
    lateinit var binding: LayoutBottomTabsBinding

    /**
     * Last view passed to onTabClicked; it holds a view reference, not an index.
     */
    var clickedTab: View? = null
    /**
     * Wall-clock time of the latest show, hide or reset of the floating buttons, shared by the
     * click guards and the delayed hide callback.
     */
    var buttonAnimTimestamp: Long = 0
    /**
     * Set true by showFloatingButtons and false by hideFloatingButtons and
     * initialiseFloatingButtonState.
     */
    var isFloatingActionButtonVisible = false

    /**
     * Parent job of scope; cancelling it in onDestroy stops pending hideFAB and slug-resolution
     * coroutines.
     */
    val job = Job()
    val activity: MainActivity by parentActivity()
    /**
     * Filled in onViewCreated in the same order as tabImageIds and tabSelectedImageIds, because
     * onTabClicked matches icons to tabs by list index.
     */
    val tabs = mutableListOf<LinearLayoutCompat>()
    val scope = CoroutineScope(Dispatchers.Main + job)

    private val localizationDelegate = TabsLocalizationDelegate(this)

    /**
     * Icons for unselected tabs, indexed in parallel with tabs: 0 calendar, 1 instafeed, 2
     * booking, 3 dashboard, 4 events.
     */
    val tabImageIds = listOf(
        R.drawable.tab_calendar_inactive,
        R.drawable.tab_instafeed_inactive,
        R.drawable.tab_booking_inactive,
        R.drawable.tab_dashboard_inactive,
        R.drawable.tab_events_inactive,
    )

    /**
     * Icons for the selected tab, using the same indexes as tabImageIds.
     */
    val tabSelectedImageIds = listOf(
        R.drawable.tab_calendar_active,
        R.drawable.tab_instafeed_active,
        R.drawable.tab_booking_active,
        R.drawable.tab_dashboard_active,
        R.drawable.tab_events_active,
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutBottomTabsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keeps the bottom guideline above the system bar by moving it up by the stable bottom
        // inset each time a new inset is published.
        QsfaApplication.windowInsetEvent.observe(viewLifecycleOwner) { inset ->
            binding.gdlSafeBottom.setGuidelineEnd(inset.stableInsetBottom)
        }

        // The fragment instance can outlive its view, so the list is cleared first; without this a
        // recreated view would append five more tabs and break the index match with the icon
        // lists.
        tabs.clear()
        tabs.add(binding.llcTabCalendar)
        tabs.add(binding.llcTabInstaFeed)
        tabs.add(binding.llcTabBookTickets)
        tabs.add(binding.llcTabDashboard)
        tabs.add(binding.llcTabEvents)

        tabs.forEach {
            it.setOnSafeClickListener { tab ->
                onTabClicked(tab)
            }
        }

        // Logged-in users get a vibration and the expanded buttons; everyone else gets the login
        // prompt instead.
        binding.fabButton.setOnSafeClickListener {
            if(Authorization.isLoggedIn()){
                activity.vibratePhone()

                showFloatingButtons()
            }
            else{
               DialogUtils.loginPromptDialog(activity)
            }
        }

        // The wrapper acts as a tap-to-dismiss area; the guard ignores taps within 500 ms of the
        // last show or hide, so a hide cannot interrupt an animation that is still running.
        binding.fabWrapper.setOnSafeClickListener {
            if(System.currentTimeMillis()-buttonAnimTimestamp > BUTTON_ANIM_DURATION_MILLIS){
                hideFloatingButtons()
            }
        }

        // The screen is opened from the hide callback, so it appears only after the collapse
        // animation ends and the buttons are reset.
        binding.fab1.setOnSafeClickListener {
            if(System.currentTimeMillis()-buttonAnimTimestamp > BUTTON_ANIM_DURATION_MILLIS){
                hideFloatingButtons {
                    activity.addFragment(BookingVenueFragment(), "BookingVenueFragment", true, true, false)
                }
            }
        }

        binding.fab2.setOnSafeClickListener {
            if(System.currentTimeMillis()-buttonAnimTimestamp > BUTTON_ANIM_DURATION_MILLIS){
                hideFloatingButtons {
                    activity.addFragment(GetTicketsFragment(), "GetTicketsFragment", true, true, false)
                }
            }
        }

        // Initial tab: the dashboard for logged-in users, the events tab otherwise, because the
        // dashboard branch in onTabClicked shows a login prompt when logged out.
        if(Authorization.isLoggedIn()) {
            onTabClicked(binding.llcTabDashboard)
        }
        else{
            onTabClicked(binding.llcTabEvents)
        }

        // Runs after the initial tab is selected; it hides all floating views and stamps
        // buttonAnimTimestamp, which blocks the guarded floating-button taps for the first 500 ms.
        initialiseFloatingButtonState()

        localizationDelegate.activate()
    }

    /**
     * Updates the icons, removes all child fragments in one transaction and opens the chosen tab's
     * screen through the activity. Precondition: the first child of every tab is an
     * AppCompatImageView, otherwise the cast throws.
     */
    internal fun onTabClicked(clickedTab: View) {
        this.clickedTab = clickedTab

        tabs.forEachIndexed { index, tab ->
            val child = tab.getChildAt(0) as AppCompatImageView

            // Comparison is by reference, so a view not in tabs leaves every icon inactive and
            // then reaches the else branch of the when, which throws.
            if (tab == clickedTab) {
                child.setImageDrawable(QsfaApplication.getAppDrawable(tabSelectedImageIds[index]))
            } else {
                child.setImageDrawable(QsfaApplication.getAppDrawable(tabImageIds[index]))
            }
        }

        // The removals are only queued here and take effect at commit; branches that return early
        // skip the commit, so the current child fragments stay.
        val tabFragments = childFragmentManager.fragments
        val transaction = childFragmentManager.beginTransaction()
        tabFragments.forEach {
            transaction.remove(it)
        }

        when (clickedTab) {
            binding.llcTabCalendar -> {
                // While isFabClicked is set, a tap collapses the floating buttons instead of
                // opening the tab.
                if(isFabClicked){
                    hideFAB()
                }else{
                    activity.openTabFragment(CalendarFragment(), "CalendarFragment", false)
                }
            }
            binding.llcTabInstaFeed -> {
                if(Authorization.isLoggedIn()) {
                    if (isFabClicked) {
                        hideFAB()
                    } else {
                        activity.openTabFragment(InstafeedFragment(), "InstafeedFragment", false)
                    }
                }
                else{
                    DialogUtils.loginPromptDialog(activity)
                    // Returns before commit, so the queued removals are dropped while the icon
                    // change above remains.
                    return
                }
            }
            // The booking tab opens no fragment; it only vibrates, and the commit below still
            // removes the child fragments.
            binding.llcTabBookTickets -> {
                activity.vibratePhone()
            }
            binding.llcTabDashboard -> {
                if(Authorization.isLoggedIn()) {
                    if (isFabClicked) {
                    hideFAB()
                    } else {
                    activity.openTabFragment(DashboardFragment(), "DashboardFragment", false)
                    }
                }
                else{
                    DialogUtils.loginPromptDialog(activity)
                    return
                }

            }
            binding.llcTabEvents -> {
                if(isFabClicked) {
                    hideFAB()
                }
                else{
                    activity.openTabFragment(EventsMainFragment(), "EventsMainFragment", false)
                }
            }

            else -> throw IllegalStateException("Invalid tab view $clickedTab")
        }
        transaction.commit()
    }


    /**
     * Read only by onTabClicked and cleared by hideFAB.
     */
    private var isFabClicked = false
    /**
     * Collapses the floating buttons with XML animations on the main scope, and re-enables the
     * booking tab after a one-second delay. The try covers only the launch call itself.
     */
    private fun hideFAB() {

        try {

            scope.launch {
                 // Cleared before anything else, so tab taps made during the one-second delay open
                 // their screens normally.
                 isFabClicked = false

                binding.fabWrapper.setBackgroundResource(0)

                val showlayout1: Animation
                val showlayout2: Animation
                showlayout1 = AnimationUtils.loadAnimation(activity, R.anim.fb1_hide)
                showlayout2 = AnimationUtils.loadAnimation(activity, R.anim.fb2_hide)


                binding.fabButton.setImageDrawable(QsfaApplication.getAppDrawable(R.drawable.tab_booking_inactive))

                binding.fab1.apply {
                    val params = layoutParams as FrameLayout.LayoutParams
                    // Subtracting the width moves the button by its own size: with a width of 100
                    // px, the top and left margins drop by 100 and the bottom margin rises by 100,
                    // because subtracting a negative adds.
                    params.topMargin = params.topMargin - (width * 1)
                    params.leftMargin = params.leftMargin - (width * 1)
                    params.bottomMargin = params.bottomMargin - -(width * 1)
                    layoutParams = params
                    startAnimation(showlayout1)
                    isClickable = false
                    //make it gone
                    visibility = View.GONE
                }

                binding.fab2.apply {
                    val params = layoutParams as FrameLayout.LayoutParams
                    params.topMargin = params.topMargin - (width * 1)
                    params.rightMargin = params.rightMargin - (width * 1)
                    params.bottomMargin = params.bottomMargin - -(width * 1)
                    layoutParams = params
                    startAnimation(showlayout2)
                    isClickable = false
                    //make it gone
                    visibility = View.GONE
                }

                // The wrapper stays visible for one second, long enough for the hide animations to
                // play before it is removed.
                delay(1000L)
                binding.fabWrapper.visibility = View.GONE
                binding.llcTabBookTickets.isClickable = true

            }


        } catch (e: Exception) {
            e.printStackTrace()

        }

    }

    override fun onResume(){
        super.onResume()

        // A push notification takes priority; an app link is only checked when no push
        // notification branch ran.
        if(!navigatePushNotification()){
            navigateAppLink()
        }
    }

    /**
     * Returns true when a push notification target was found, even when its id was missing and
     * nothing opened. Only the first matching type in the chain below is consumed per call.
     */
    fun navigatePushNotification(): Boolean{
        val clickHandled = true
        val clickNotHandled = false
        var eventOnClickHandled = false

        // A web link is opened in a chooser regardless of the navigation below, and a failure to
        // start it is only printed, so navigation still continues.
        PushNotificationNavigationDelegate.findWebLink()?.also {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(it)
                requireActivity().startActivity(Intent.createChooser(intent, "Open Link"))
            }
            catch (e: Exception){
                e.printStackTrace()
            }
        }
        PushNotificationNavigationDelegate.clearBodyText()

        // Order sets priority: event, venue, user event, workout video, tag, badge, notification
        // center.
        eventOnClickHandled = when {
            PushNotificationNavigationDelegate.hasEvent() -> {
                PushNotificationNavigationDelegate.consumeId("event")?.also {
                    val eventDetailsFragment = EventDetailsFragment()
                    eventDetailsFragment.event_id = it
                    // eventType 1 marks an event; the venue branch reuses the same fragment with
                    // eventType 2.
                    eventDetailsFragment.eventType = 1
                    activity.openTabFragment(eventDetailsFragment, "EventDetailsFragment", true)
                } ?: run {
                    Log.e(TAG, "Push notification has event type, but id is null")
                }
                clickHandled
            }
            PushNotificationNavigationDelegate.hasVenue() -> {
                PushNotificationNavigationDelegate.consumeId("venue")?.also {
                    val eventDetailsFragment = EventDetailsFragment()
                    eventDetailsFragment.event_id = it
                    eventDetailsFragment.eventType = 2
                    activity.openTabFragment(eventDetailsFragment, "EventDetailsFragment", true)
                } ?: run {
                    Log.e(TAG, "Push notification has venue type, but id is null")
                }
                clickHandled
            }
            PushNotificationNavigationDelegate.hasUserEvent() -> {
                PushNotificationNavigationDelegate.consumeId("user_event")?.also {
                    val userEventDetailsFragment = UserEventDetailsFragment()
                    userEventDetailsFragment.id_ = it
                    activity.openTabFragment(userEventDetailsFragment, "UserEventDetailsFragment", true)
                } ?: run {
                    Log.e(TAG, "Push notification has user-event type, but id is null")
                }
                clickHandled
            }
            PushNotificationNavigationDelegate.hasWorkoutVideo() -> {
                PushNotificationNavigationDelegate.consumeId("video")?.also {
                    val workoutDetailsFragment = WorkoutDetailsFragment.newInstance(it)
                    activity.openTabFragment(workoutDetailsFragment, "WorkoutDetailsFragment", true)
                } ?: run {
                    Log.e(TAG, "Push notification has video type, but id is null")
                }
                clickHandled
            }
            PushNotificationNavigationDelegate.hasTag() -> {
                PushNotificationNavigationDelegate.consumeId("tag")?.also {
                    val notificationWrapperFragment = NotificationWrapperFragment()
                    notificationWrapperFragment.itemId = it
                    notificationWrapperFragment.itemType = "tag"
                    activity.openTabFragment(notificationWrapperFragment, "NotificationWrapperFragment", true)
                } ?: run {
                    Log.e(TAG, "Push notification has tag type, but id is null")
                }
                clickHandled
            }
            // A badge notification is consumed without opening any screen, yet still counts as
            // handled, so app links wait for a later resume.
            PushNotificationNavigationDelegate.hasBadge() -> {
                PushNotificationNavigationDelegate.consume("badge")
                clickHandled
            }
            PushNotificationNavigationDelegate.hasNotificationCenter() -> {
                PushNotificationNavigationDelegate.consume("default")
                val notificationsFragment = NotificationsFragment()
                activity.openTabFragment(notificationsFragment, "NotificationsFragment", true)
                clickHandled
            }
            else -> clickNotHandled
        }

        return eventOnClickHandled
    }

    /**
     * Consumes at most one slug per call and returns true as soon as one exists. The id lookup
     * runs later in a coroutine, so the result does not show whether a screen actually opened.
     */
    fun navigateAppLink(): Boolean{
        val clickHandled = true
        val clickNotHandled = false
        var appLinkOnClickHandled = false

        appLinkOnClickHandled = when{
            AppLinkDelegate.hasEventSlug() -> {
                AppLinkDelegate.consumeEventSlug()?.also {
                    // The slug is already consumed when the coroutine starts, so if the lookup
                    // returns null or the job is cancelled, the link is not retried on the next
                    // resume.
                    scope.launch {
                        // Runs on Dispatchers.Main, so the fragment is opened on the UI thread
                        // once the id comes back; a null id only logs.
                        resolveEventSlug(QsfaApplication.http, it)?.also { eventId ->
                            val eventDetailsFragment = EventDetailsFragment()
                            eventDetailsFragment.event_id = eventId
                            eventDetailsFragment.eventType = 1
                            activity.openTabFragment(eventDetailsFragment, "EventDetailsFragment", true)
                        } ?: run {
                            Log.e(TAG, "id for event slug $it is null")
                        }
                    }
                } ?: run { Log.e(TAG, "Event slug is null") }
                clickHandled
            }
            AppLinkDelegate.hasVenueSlug() -> {
                AppLinkDelegate.consumeVenueSlug()?.also {
                    scope.launch {
                        resolveVenueSlug(QsfaApplication.http, it)?.also { venueId ->
                            val eventDetailsFragment = EventDetailsFragment()
                            eventDetailsFragment.event_id = venueId
                            eventDetailsFragment.eventType = 2
                            activity.openTabFragment(eventDetailsFragment, "EventDetailsFragment", true)
                        } ?: run {
                            Log.e(TAG, "id for venue slug $it is null")
                        }
                    }
                } ?: run { Log.e(TAG, "Venue slug is null") }
                clickHandled
            }
            AppLinkDelegate.hasUserEventSlug() -> {
                AppLinkDelegate.consumeUserEventSlug()?.also {
                    scope.launch {
                        resolveUserEventSlug(QsfaApplication.http, it)?.also { userEventId ->
                            val userEventDetailsFragment = UserEventDetailsFragment()
                            userEventDetailsFragment.id_ = userEventId
                            activity.openTabFragment(userEventDetailsFragment, "UserEventDetailsFragment", true)
                        } ?: run {
                            Log.e(TAG, "id for user-event slug $it is null")
                        }
                    }
                } ?: run { Log.e(TAG, "User-event slug is null") }
                clickHandled
            }
            AppLinkDelegate.hasVideoSlug() -> {
                AppLinkDelegate.consumeVideoSlug()?.also {
                    scope.launch {
                        resolveVideoSlug(QsfaApplication.http, it)?.also { videoId ->
                            val workoutDetailsFragment = WorkoutDetailsFragment.newInstance(videoId)
                            activity.openTabFragment(workoutDetailsFragment, "WorkoutDetailsFragment", true)
                        } ?: run {
                            Log.e(TAG, "id for video slug $it is null")
                        }
                    }
                } ?: run { Log.e(TAG, "Video slug is null") }
                clickHandled
            }
            else -> clickNotHandled
        }

        return appLinkOnClickHandled
    }

    /**
     * Restores the collapsed state without animation. Updating buttonAnimTimestamp also restarts
     * the 500 ms guard on the floating-button clicks.
     */
    fun initialiseFloatingButtonState(){
        binding.fabButton.setImageDrawable(QsfaApplication.getAppDrawable(R.drawable.tab_booking_inactive))
        isFloatingActionButtonVisible = false
        binding.fabWrapper.visibility = View.GONE
        binding.fab1.visibility = View.GONE
        binding.fab2.visibility = View.GONE
        buttonAnimTimestamp = System.currentTimeMillis()
    }

    /**
     * Fans the two buttons out from the main button over 500 ms while they fade in and spin twice.
     */
    fun showFloatingButtons(){
        binding.fabButton.setImageDrawable(QsfaApplication.getAppDrawable(R.drawable.tab_booking_active))
        // Offsets are scaled from dp to pixels; on a density of 2, dp70 is 160 px and dp200 is 256
        // px.
        val density = requireContext().resources.displayMetrics.density
        val dp70 = 80 * density
        val dp200 = 128 * density
        binding.fabWrapper.visibility = View.VISIBLE
        binding.fab1.visibility = View.VISIBLE
        binding.fab2.visibility = View.VISIBLE
        binding.fabWrapper.visibility = View.VISIBLE
        binding.fab1.alpha = 0f
        binding.fab2.alpha = 0f
        binding.fabWrapper.alpha = 0f
        buttonAnimTimestamp = System.currentTimeMillis()
        ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener {
                // Worked example at fraction 0.5 with density 2: fab1 moves 160 × 0.25 = 40 px
                // left and 128 px up, rotates 360 degrees and is at half alpha. The squared term
                // makes the path curve sideways late, so the buttons rise first.
                val value = it.animatedFraction
                binding.fab1.translationX = -dp70 * value * value
                binding.fab1.translationY = -dp200 * value
                binding.fab1.alpha = value
                binding.fab1.rotation = 720f * value
                binding.fab2.translationX = dp70 * value * value
                binding.fab2.translationY = -dp200 * value
                binding.fab2.alpha = value
                binding.fab2.rotation = 720f * value
                binding.fabWrapper.alpha = value
            }
            duration = BUTTON_ANIM_DURATION_MILLIS
            start()
        }
        isFloatingActionButtonVisible = true
    }

    /**
     * Plays the show animation in reverse, then after the same duration resets the views and runs
     * callback.
     */
    fun hideFloatingButtons(callback: (() -> Unit)? = null){
        val density = requireContext().resources.displayMetrics.density
        val dp70 = 80 * density
        val dp200 = 128 * density
        binding.fabWrapper.visibility = View.VISIBLE
        binding.fab1.visibility = View.VISIBLE
        binding.fab2.visibility = View.VISIBLE
        binding.fabWrapper.visibility = View.VISIBLE
        binding.fab1.alpha = 1f
        binding.fab2.alpha = 1f
        binding.fabWrapper.alpha = 1f
        buttonAnimTimestamp = System.currentTimeMillis()
        ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener {
                // Inverting the fraction reuses the show formulas, so the buttons retrace the same
                // curve back to the main button.
                val value = 1f - it.animatedFraction
                binding.fab1.translationX = -dp70 * value * value
                binding.fab1.translationY = -dp200 * value
                binding.fab1.alpha = value
                binding.fab1.rotation = 720f * value
                binding.fab2.translationX = dp70 * value * value
                binding.fab2.translationY = -dp200 * value
                binding.fab2.alpha = value
                binding.fab2.rotation = 720f * value
                binding.fabWrapper.alpha = value
            }
            duration = BUTTON_ANIM_DURATION_MILLIS
            start()
        }
        // Snapshot of this hide's timestamp; a show or hide started within the next 500 ms
        // replaces it, so the delayed block below then neither resets the views nor runs callback.
        val timestamp = buttonAnimTimestamp
        binding.fabWrapper.postDelayed({
            // Skip if another show/hide animation started in the meantime
            if(timestamp == buttonAnimTimestamp) {
                initialiseFloatingButtonState()
                callback?.invoke()
            }
        }, BUTTON_ANIM_DURATION_MILLIS)
        isFloatingActionButtonVisible = false
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    /**
     * BUTTON_ANIM_DURATION_MILLIS is used as the animator duration, the delay before the hide
     * callback, and the minimum gap between guarded floating-button taps.
     */
    companion object {
        const val TAG = "TabsFragment"
        const val BUTTON_ANIM_DURATION_MILLIS = 500L
    }
}
