/*
 * Hosts the main screen: a TabsFragment inside fcMain, a side menu revealed by shrinking and
 * sliding the content, a pulsing sticky header bar, and survey or popup dialogs built from a
 * server response. Menu taps post MenuSelection values into a LiveData that onMenuSelected
 * dispatches, mostly through openDrawerItem and addFragment, which stack fragments and then close
 * the menu. A main-looper Handler reruns updateSurveyPollTask every 150 seconds while the refresh
 * flag is set and the menu is closed. checkForSurvey fills stickyHeader and popupSpace, and
 * showStickyBar renders the bar from them. Coroutines run in `scope`, whose job onDestroy cancels
 * while it also unregisters the notifier callbacks added in onCreate.
 */
package com.alvedex.sportsforall.ui.main

import android.Manifest
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import android.util.TypedValue
import android.view.View
import android.view.ViewOutlineProvider
import android.view.WindowInsetsController
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.alvedex.sportsforall.GlobalLocationCache
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.api.PopupSpace
import com.alvedex.sportsforall.api.getSurveySpace
import com.alvedex.sportsforall.api.jsonToPopupSpace
import com.alvedex.sportsforall.api.updateDeviceToken
import com.alvedex.sportsforall.app.BaseActivity
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.databinding.ActivityMainBinding
import com.alvedex.sportsforall.fitbit.FitBitAuthorization
import com.alvedex.sportsforall.getDp
import com.alvedex.sportsforall.getStringOrNull
import com.alvedex.sportsforall.model.PollAnswer
import com.alvedex.sportsforall.model.jsonToPollAnswer
import com.alvedex.sportsforall.models.events.EventCategoryModel
import com.alvedex.sportsforall.pref.AppData
import com.alvedex.sportsforall.pref.Authorization
import com.alvedex.sportsforall.pref.SettingsPref
import com.alvedex.sportsforall.select
import com.alvedex.sportsforall.tabs.TabsFragment
import com.alvedex.sportsforall.ui.interactive_map.InteractiveMapDialog
import com.alvedex.sportsforall.ui.login.LoginActivity
import com.alvedex.sportsforall.ui.main.survey_poll.PopupImageDialog
import com.alvedex.sportsforall.ui.main.survey_poll.StickyHeaderNotifier
import com.alvedex.sportsforall.ui.main.survey_poll.SurveyPollDialog
import com.alvedex.sportsforall.ui.register.RegistrationActivity
import com.alvedex.sportsforall.ui.side_menu.ProfileChangeNotifier
import com.alvedex.sportsforall.ui.side_menu.activity_goals.ActivityGoalsFragment
import com.alvedex.sportsforall.ui.side_menu.edit_interest.EditInterestFragment
import com.alvedex.sportsforall.ui.side_menu.edit_profile.EditProfileFragment
import com.alvedex.sportsforall.ui.side_menu.health_apps.HealthAppsFragment
import com.alvedex.sportsforall.ui.side_menu.loyalty_points.LoyaltyPointsFragment
import com.alvedex.sportsforall.ui.side_menu.my_badges.MyBadgesFragment
import com.alvedex.sportsforall.ui.side_menu.notifications.NotificationsFragment
import com.alvedex.sportsforall.ui.side_menu.update_avatar.AvatarUpdateFragment
import com.alvedex.sportsforall.ui.workout_details.WorkoutDetailsFragment
import com.alvedex.sportsforall.util.EventWrapper
import com.alvedex.sportsforall.util.ImageUtil
import com.alvedex.sportsforall.util.NetworkUtil
import com.alvedex.sportsforall.utils.AppCommonUtils
import com.alvedex.sportsforall.utils.ViewUtils
import com.alvedex.sportsforall.utils.setOnSafeClickListener
import com.alvedex.sportsforall.versioncontrol.VersionControlDelegate
import com.alvedex.sportsforall.view.FragmentContainer
import com.alvedex.sportsforall.view.RoundedRectOutlineProvider
import com.alvedex.sportsforall.widgets.dialog.AlertDialog
import com.calleza.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.ArrayList
import java.util.LinkedHashMap

class MainActivity : BaseActivity() {
    lateinit var binding: ActivityMainBinding

    /**
     * First entry of the response's popup_space array, set by checkForSurvey; null until a
     * successful check. Tapping the sticky header passes it to InteractiveMapDialog as it stands,
     * so that dialog can receive null.
     */
    var popupSpace: PopupSpace? = null
    /**
     * Source of the sticky bar text read by showStickyBar; while it is null the bar stays hidden
     * whatever isShown says.
     */
    var stickyHeader: PopupSpace? = null
    /**
     * Created in onCreate on the main looper. onResume, onPause, onDestroy and
     * stickyHeaderCallback all use it, so it must be assigned before any of them runs.
     */
    lateinit var surveyHandler: Handler
    private lateinit var localizationDelegate: MainLocalizationDelegate
    /**
     * Kept so startStickyAnimation can cancel the previous pulse before starting a new one;
     * otherwise two infinite animators would drive the same view.
     */
    private var interactiveMapAnimation: ObjectAnimator? = null

    // Periodically checks for surveys while the sticky bar refresh is enabled
    private val updateSurveyPollTask = object : Runnable {
        // Rescheduling happens only inside the condition, so once the refresh flag is false or the
        // menu is open the chain stops. It restarts only when onResume or stickyHeaderCallback
        // posts the runnable again. A guest user keeps the chain alive, but no request is sent.
        override fun run() {
            if (StickyHeaderNotifier.refreshStickyBarCallback && !isMenuVisible) {
                if (Authorization.isLoggedIn())
                    checkForSurvey()
                surveyHandler.postDelayed(this, 150_000) // Run again after 150 seconds
            }
        }
    }

    /**
     * Held in a field so the same lambda instance can be removed from ProfileChangeNotifier in
     * onDestroy; a fresh lambda would not match the registered one.
     */
    private val profileChangeCallback: () -> Unit = {
        setProfileHeader()
        performUserProgressMath()
    }

    /**
     * Posts the poll task at once, so a notification from StickyHeaderNotifier triggers an
     * immediate survey check and restarts the 150 second chain if it had stopped.
     */
    private val stickyHeaderCallback: () -> Unit = {
        surveyHandler.post(updateSurveyPollTask)
    }

    /**
     * Set by showMenu and hideMenu. It gates the poll task, the touch-to-close callback and
     * whether the sticky bar is restored.
     */
    var isMenuVisible : Boolean = false
    /**
     * Only checkForSurvey writes it, and only to true. openTabFragment, addFragment and hideMenu
     * use it to decide whether the bar reappears.
     */
    var isStickyHeaderAvailable : Boolean = false

    /**
     * Click handlers post into this LiveData instead of calling onMenuSelected directly. postValue
     * delivers on the main thread, and only while the observer in onCreate is active.
     */
    private val selection = MutableLiveData<MenuSelection>()
    /**
     * Cancelling this job in onDestroy stops every coroutine launched through `scope`, including a
     * showStickyBar that is still in its one-second delay. The coroutines started with
     * lifecycleScope or GlobalScope are not tied to it.
     */
    val job: CompletableJob = Job()
    val scope = CoroutineScope(Dispatchers.Main + job)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        selection.observe(this) {
            onMenuSelected(it)
        }
        // commitNow attaches the tab host synchronously, so fcMain already holds it before the
        // deeplink fragment or any drawer fragment is added on top.
        tabs = TabsFragment()
        supportFragmentManager.beginTransaction()
            .add(R.id.fcMain, tabs, TabsFragment::class.java.simpleName)
            .commitNow()
        // Must be created before setProfileHeader, which calls localizationDelegate.update(); the
        // lateinit field would throw if the order were swapped.
        localizationDelegate = MainLocalizationDelegate(this)
        localizationDelegate.activate()
        toggleDrawerMenuItems()
        setProfileHeader()


        performUserProgressMath()
        // Created after the notifier callbacks' dependencies, but before stickyHeaderCallback is
        // registered, because that callback posts to this handler.
        surveyHandler = Handler(Looper.getMainLooper())

        // Any touch on the content while the menu is open closes the menu.
        binding.fcMain.onTouchCallback = {
            if (isMenuVisible) hideMenu()
        }
        // Each item posts a MenuSelection; the matching screen is opened by onMenuSelected through
        // the observer above.
        binding.sideMenu.profileImageContainer.setOnSafeClickListener {  selection.postValue(MenuSelection.AvatarUpdate) }
        binding.sideMenu.profileImageContainer.setOnSafeClickListener {  selection.postValue(MenuSelection.AvatarUpdate) }
        binding.sideMenu.llvEditProfile.setOnSafeClickListener { selection.postValue(MenuSelection.EditProfile) }
        binding.sideMenu.llvEditInterest.setOnSafeClickListener { selection.postValue(MenuSelection.EditInterest) }
        binding.sideMenu.llvMyBadge.setOnSafeClickListener { selection.postValue(MenuSelection.MyBadges) }
        binding.sideMenu.llvHealthApps.setOnSafeClickListener { selection.postValue(MenuSelection.HealthApps) }
        binding.sideMenu.llvActivityGoal.setOnSafeClickListener { selection.postValue(MenuSelection.ActivityGoals) }
        binding.sideMenu.llvNotification.setOnSafeClickListener { selection.postValue(MenuSelection.Notifications) }
        binding.sideMenu.llvLoyaltyPoints.setOnSafeClickListener { selection.postValue(MenuSelection.LoyaltyPoints) }
        binding.sideMenu.llvLogout.setOnSafeClickListener { selection.postValue(MenuSelection.Logout) }
        binding.sideMenu.navLogin.setOnSafeClickListener { selection.postValue(MenuSelection.Login) }
        binding.sideMenu.navNotRegisteredButton.setOnSafeClickListener { selection.postValue(MenuSelection.Register) }

        // Opens the interactive map with whatever popupSpace the last survey check stored.
        binding.tvStickyHeader.setOnSafeClickListener {
            InteractiveMapDialog(
                this,
                this@MainActivity,
                popupSpace,
                ).show(supportFragmentManager, InteractiveMapDialog::class.java.simpleName)
        }

        ViewUtils.setViewVisibility(binding.tvStickyHeader, !isMenuVisible)

        // Must be assigned before the coroutine below reads it; the field is lateinit.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        try {
            ProfileChangeNotifier.callbacks.add(profileChangeCallback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Registered here and removed in onDestroy with the same instance.
        StickyHeaderNotifier.callbacks.add(stickyHeaderCallback)
        handleDeeplink()

        // checkPermissions suspends until the runtime permission result arrives. Only when every
        // permission is granted is GPS checked. If GPS is off, a dialog offers the location
        // settings screen; if permissions are denied, nothing else happens.
        scope.launch {
            val allGranted = checkPermissions()

            if (allGranted) {
                val gps_enable = isGPSEnable()
                if (gps_enable) {
                    // Request last known location from Fused Location Provider.
                    fusedLocationClient.lastLocation.addOnSuccessListener { location : Location? ->

                        // Got last known location. In some rare situations this can be null.
                        if (location != null) {
                            // Task success listeners added without an executor run on the main
                            // thread, so assigning locationLive.value directly is allowed here.
                            // The fix is written both to the global cache and to the LiveData for
                            // observers in this activity.
                            GlobalLocationCache.updateLocation(
                                location.latitude,
                                location.longitude
                            ) // Update global cache
                            locationLive.value = location
                        }
                    }
                } else {
                    AlertDialog.Builder(this@MainActivity)
                            .setMessage(R.string.gps_network_not_enabled)
                            .setPositiveButton(R.string.action_settings) {
                                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                            }
                            .setNegativeButton(R.string.cancel, null)
                            .show()
                }
            }
        }
    }

    /**
     * On API 29 and above, ACTIVITY_RECOGNITION is a runtime permission, so it is requested along
     * with the two location permissions. Below that, only location is asked for. The result is
     * true only if every requested permission was granted.
     */
    private suspend fun checkPermissions(): Boolean {

        val permissionResponse = if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q)
            checkPermissionsAsync(arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
            )) else checkPermissionsAsync(arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACTIVITY_RECOGNITION,
            ))
        return permissionResponse.allGranted
    }

    /**
     * Reports only the GPS provider, so a device with just network location enabled returns false.
     * Any exception from the system service leaves the default false.
     */
    fun isGPSEnable(): Boolean{
        val manager: LocationManager
        var isEnable = false
        try {
            manager = getSystemService(LOCATION_SERVICE) as LocationManager
            isEnable = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }catch(ex: java.lang.Exception){ ex.printStackTrace() }

        return isEnable
    }

    /**
     * Posting the poll task runs a survey check immediately, when its conditions hold, and then
     * restarts the 150 second cycle. The device-token update and version check run in
     * lifecycleScope on every resume, not just the first.
     */
    override fun onResume() {
        super.onResume()
        surveyHandler.post(updateSurveyPollTask)
        lifecycleScope.launch {
            val jsonResponse = updateDeviceToken(QsfaApplication.http)
            Log.d(
                TAG,
                "Code: ${jsonResponse.code} " +
                        "Message: ${jsonResponse.message} " +
                        "Response: ${jsonResponse.json}"
            )
            VersionControlDelegate.checkVersion(this@MainActivity)
        }
    }

    /**
     * Removing the pending runnable stops survey checks while the activity is in the background;
     * onResume starts them again.
     */
    override fun onPause() {
        super.onPause()
        surveyHandler.removeCallbacks(updateSurveyPollTask)
    }


    /**
     * Only a "video" deeplink type is handled. The Main dispatcher defers the launched block, so
     * the WorkoutDetailsFragment transaction is committed after onCreate returns, on top of the
     * tabs and with a back-stack entry so Back returns to them.
     */
    private fun handleDeeplink() {
        if (intent.getStringExtra("deeplink_type") == "video") {
            scope.launch {
                supportFragmentManager.beginTransaction()
                    .add(R.id.fcMain, WorkoutDetailsFragment.newInstance(intent.getStringExtra("deeplink_id")), WorkoutDetailsFragment::class.java.simpleName)
                    .addToBackStack(WorkoutDetailsFragment::class.java.simpleName)
                    .commit()
            }
        }
    }


    /**
     * Null name or image leaves the views as they were. Glide skips both disk and memory cache, so
     * a new avatar served under the same URL is fetched again instead of showing the old one; a
     * failed load shows the placeholder.
     */
    private fun setProfileHeader() {
        with(binding.sideMenu) {
            if (Authorization.fullName != null) {
                navUserName.text = Authorization.fullName
            }
            if (Authorization.faceImage != null) {
                Glide.with(applicationContext).load(ImageUtil.getFaceImageUrl(Authorization.faceImage!!).toUri())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .error(R.drawable.placeholder)
                    .into(navProfileImage)
            }
        }
        localizationDelegate.update()
    }

    /**
     * Shows exactly one of the logged-in and guest menus. It is called only from onCreate, so a
     * login state change needs a new activity instance to be reflected here.
     */
    private fun toggleDrawerMenuItems() {
        with(binding.sideMenu) {
            ViewUtils.setViewVisibility(rlvLoggedUserMenu, Authorization.isLoggedIn())
            ViewUtils.setViewVisibility(rlvGuestUserMenu, !Authorization.isLoggedIn())
        }
    }

    /**
     * Shrinks the content to 80%, rounds its corners with a 16 dp radius, lifts it by 25 dp and
     * slides it by half the root width over 2000 ms. For example, a 1080 px wide root moves the
     * content 540 px, with the direction chosen by select.
     */
    fun showMenu() {
        with(binding.fcMain) {
            blocksTouchEvent = true
            outlineProvider = RoundedRectOutlineProvider(getDp(this) * 16)
            clipToOutline = true
            elevation = getDp(this) * 25

            ViewCompat.animate(this)
                    .scaleX(0.8f)
                    .scaleY(0.8f)
                    .setInterpolator(DecelerateInterpolator(5.5f))
                    .translationX(
                            select(
                                    binding.flMainRoot.measuredWidth * 0.5F,
                                    -binding.flMainRoot.measuredWidth * 0.5F,
                            )
                    )
                    .setDuration(2000)
                    .start()
        }


        // The accessibility back button gets the same scale and half-width offset as the content,
        // so it sits over the shrunken screen. Any locale other than "en" or "ar" throws
        // IllegalStateException through error().
        with(binding.viewMainAccessibilityBackButton) {
            visibility = View.VISIBLE
            scaleX = 0.8f
            scaleY = 0.8f
            translationX = when (val locale = QsfaApplication.locale) {
                "en" -> binding.flMainRoot.measuredWidth.toFloat()
                "ar" -> -binding.flMainRoot.measuredWidth.toFloat()
                else -> error("Illegal locale $locale")
            } * 0.5F
        }
        isMenuVisible = true
        // Passing false sets the light status bar appearance, giving dark icons while the menu is
        // shown.
        toggleStatusBarVisibility(false)
        // The sticky bar is hidden while the menu is open; hideMenu restores it.
        showStickyBar(false)
    }

    /**
     * Switches the status bar between light and dark icons.
     *
     * @param isLight True to clear the light status bar appearance, false to set it.
     */
    fun toggleStatusBarVisibility(isLight: Boolean) {
        // On API 30 and above, the mask limits the change to the light-status-bar flag. Older
        // versions overwrite systemUiVisibility entirely, so any other flags set elsewhere are
        // cleared as well.
        if (isLight) {
            // Clear the light status bar appearance (light icons/texts)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window.insetsController?.setSystemBarsAppearance(
                    0,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            } else {
                window.decorView.systemUiVisibility = 0
            }
        } else {
            // Set the light status bar appearance (dark icons/texts)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window.insetsController?.setSystemBarsAppearance(
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            } else {
                // Between API 26 and 29 the light navigation bar flag is set along with the status
                // bar flag; below 26 only the status bar flag is set.
                window.decorView.systemUiVisibility = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                } else {
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            }
        }
    }

    /**
     * Reverses showMenu: full scale, no offset, default outline and zero elevation over the same
     * 2000 ms. The bar comes back only if a survey check marked it available.
     */
    fun hideMenu() {
        toggleStatusBarVisibility(true)
        with(binding.fcMain) {
            blocksTouchEvent = false
            outlineProvider = ViewOutlineProvider.BOUNDS
            clipToOutline = false
            elevation = 0 * getDp(this)

            ViewCompat.animate(this)
                    .scaleX(1.0f)
                    .scaleY(1.0f)
                    .translationX(0f)
                    .setDuration(2000)
                    .start()
        }

        with(binding.viewMainAccessibilityBackButton) {
            visibility = View.GONE
        }
        isMenuVisible = false
        showStickyBar(isStickyHeaderAvailable)
    }

    /**
     * One 100 ms vibration at default amplitude; before API 26 the deprecated duration-only call
     * is used.
     */
    fun vibratePhone() {
        val v = getSystemService(VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            v.vibrate(
                VibrationEffect.createOneShot(
                    100,
                    VibrationEffect.DEFAULT_AMPLITUDE
                )
            )
        } else {
            @Suppress("DEPRECATION")
            v.vibrate(100)
        }
    }

    /**
     * Notifications is the only drawer item opened with showTabs true, so it goes into fcMainTabs
     * and leaves the tabs visible. Logout throws if no API token is stored. The server call runs
     * in GlobalScope, so it is not cancelled when finish() destroys this activity and cancels its
     * job. The clear-task flags drop the whole back stack before LoginActivity opens.
     */
    fun onMenuSelected(menuSelection: MenuSelection) {
        when (menuSelection) {
            MenuSelection.AvatarUpdate -> openDrawerItem(AvatarUpdateFragment(), "AvatarFragment")
            MenuSelection.EditProfile -> openDrawerItem(EditProfileFragment(), EditProfileFragment::class.java.simpleName)
            MenuSelection.EditInterest -> openDrawerItem(EditInterestFragment(), EditInterestFragment::class.java.simpleName)
            MenuSelection.MyBadges -> openDrawerItem(MyBadgesFragment(), MyBadgesFragment::class.java.simpleName)
            MenuSelection.HealthApps -> openDrawerItem(HealthAppsFragment(), HealthAppsFragment::class.java.simpleName)
            MenuSelection.ActivityGoals -> openDrawerItem(ActivityGoalsFragment(), ActivityGoalsFragment::class.java.simpleName)
            MenuSelection.Notifications -> openDrawerItem(NotificationsFragment(), NotificationsFragment::class.java.simpleName, true)
            MenuSelection.LoyaltyPoints -> openDrawerItem(LoyaltyPointsFragment(), LoyaltyPointsFragment::class.java.simpleName)
            MenuSelection.Logout -> {
                val token = Authorization.apiToken ?: error("The token is null during logout. This is illegal state.")
                GlobalScope.launch { logoutFromMenu(token) }
                AppCommonUtils.logout(this@MainActivity)
                startActivity(Intent(this@MainActivity, LoginActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                })
                finish()
            }
            MenuSelection.Login -> startActivity(Intent(this@MainActivity, LoginActivity::class.java))
            MenuSelection.Register -> startActivity(Intent(this@MainActivity, RegistrationActivity::class.java))
            else -> {}
        }
    }

    /**
     * Sum of the poll answer results from the latest survey check, clamped to at least 0 and
     * passed to SurveyPollDialog.
     */
    var totalResult : Int = 0

    /**
     * The range is fixed from the entry count at the start, and popBackStack is asynchronous. The
     * loop therefore queues one pop per existing entry instead of popping immediately.
     */
    fun removeOtherFragmentFromBackStack() {
        //Removes all existing fragments from backStack
        for (i in 0 until supportFragmentManager.backStackEntryCount) {
            supportFragmentManager.popBackStack()
        }
    }

    /**
     * The queued pops and this commit run in the order they were enqueued, so the back stack is
     * emptied before fcMainTabs is replaced.
     */
    fun openTabFragment(fragment: Fragment, tag: String, addToBackStack: Boolean) {
        removeOtherFragmentFromBackStack()

        val builder = supportFragmentManager.beginTransaction()
                .replace(R.id.fcMainTabs, fragment, tag)

        if (addToBackStack) builder.addToBackStack(tag)

        builder.commit()

        showStickyBar(isStickyHeaderAvailable)
    }


    /**
     * Adds rather than replaces, so the fragment below stays attached. stickyBarShown both sets
     * the bar and writes StickyHeaderNotifier.refreshStickyBarCallback; false stops the poll chain
     * at its next run. The four animations are enter, exit, pop-enter and pop-exit.
     */
    fun addFragment(
        fragment: Fragment,
        tag: String,
        addToBackStack: Boolean,
        showTabs: Boolean = false,
        stickyBarShown: Boolean = true,
        animate: Boolean = true
    ) {
        supportFragmentManager.beginTransaction()
                .apply { if (animate) setCustomAnimations(
                        R.anim.view_slide_from_right,
                        R.anim.view_slide_to_left,
                        R.anim.view_slide_from_left,
                        R.anim.view_slide_to_right,
                ) }.apply {
                    if (!showTabs) this.add(R.id.fcMain, fragment, tag)
                    else this.add(R.id.fcMainTabs, fragment, tag)
                    if (addToBackStack) this.addToBackStack(tag)
                }.commit()
        if (stickyBarShown) showStickyBar(isStickyHeaderAvailable)
        else showStickyBar(false)

        StickyHeaderNotifier.refreshStickyBarCallback = stickyBarShown
    }

    /**
     * Drawer screens are always added to the back stack, hide the sticky bar by default and then
     * close the menu.
     */
    private fun openDrawerItem(fragment: Fragment, tag: String, showTabs: Boolean = false, stickyBarShown: Boolean = false) {
        addFragment(fragment, tag, true, showTabs, stickyBarShown)
        hideMenu()
    }


    /**
     * Assigned in onCreate before anything else in this class reads it.
     */
    lateinit var tabs: TabsFragment

    companion object {
        const val TAG = "MainActivity"
    }


    /**
     * Decides which LiveData onNewIntent notifies; false routes the result to
     * fitBitRenewalLiveData.
     */
    var isFitBitNewLogin: Boolean = false

    /**
     * Both scheme and host must match exactly; any other URI delivered to onNewIntent is ignored.
     */
    private fun checkIntentHasAuthCallback(callbackUri: Uri): Boolean = run {
        callbackUri.scheme == "sportsforallfitbit" && callbackUri.host == "callback"
    }

    /**
     * Parses the URI fragment as "&"-separated key=value pairs and keeps insertion order. A piece
     * without "=" is dropped, and a repeated key keeps its last value. For example,
     * "access_token=abc&expires_in=3600&x" yields access_token=abc and expires_in=3600.
     */
    private fun extractAuthMetadata(callbackUri: Uri): Map<String, String> = run {
        val metadata = LinkedHashMap<String, String>()
        callbackUri.fragment?.let { fragment ->
            fragment.split("&").forEach {
                val items = it.split("=")
                val key = items.getOrNull(0)
                val value = items.getOrNull(1)
                if (key != null && value != null) metadata[key] = value
            }
        }
        metadata
    }

    /**
     * Needs both access_token and expires_in. The expiry is the current time plus the seconds
     * converted with a Long multiply; for example, expires_in=28800 gives now + 28,800,000 ms. The
     * token is saved before the success event is posted, and a missing value posts false instead.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.data?.takeIf { checkIntentHasAuthCallback(it) }?.let { callbackUri ->
            val metadata = extractAuthMetadata(callbackUri)
            val accessToken = metadata["access_token"]
            val expiryDurationSeconds = metadata["expires_in"]?.toInt()

            if (accessToken != null && expiryDurationSeconds != null) {
                val expiryTimestamp = System.currentTimeMillis() + expiryDurationSeconds * 1000L

                FitBitAuthorization.accessToken = accessToken
                FitBitAuthorization.expiryTimestamp = expiryTimestamp
                FitBitAuthorization.save(this@MainActivity)

                if (isFitBitNewLogin) fitBitLoginLiveData.value = EventWrapper(true)
                else fitBitRenewalLiveData.value = EventWrapper(true)
            } else {
                if (isFitBitNewLogin) fitBitLoginLiveData.value = EventWrapper(false)
                else fitBitRenewalLiveData.value = EventWrapper(false)
            }
        }
    }

    val fitBitLoginLiveData = MutableLiveData<EventWrapper<Boolean>>()
    val fitBitRenewalLiveData = MutableLiveData<EventWrapper<Boolean>>()

    val isRefreshUserEvent = MutableLiveData<Boolean>()
    var isAdd = MutableLiveData<Boolean>()
    val locationList = ArrayList<EventCategoryModel>()
    val activityList = ArrayList<EventCategoryModel>()
    val categoryNameLiveData = MutableLiveData<String>()
    /**
     * Filled from the last known location obtained in onCreate.
     */
    var locationLive = MutableLiveData<Location>()
    var addEventsCount = MutableLiveData<Int>()

    /**
     * Ranges from 50 to 100: base 50, plus 5 for a face image, 10 for interests, 15 for a
     * connected health app and 5 per social entry up to 4. Five or more social entries match no
     * branch and add nothing.
     */
    var userProgressValue = 0
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * Example: a non-empty face image, saved interests, no health app and one social entry give
     * 50+5+10+0+5 = 70. The bar animates from 0 to 70 over 2.5 s and turns orange, since 60 to 80
     * inclusive is orange, below 60 is red and above 80 uses the other color.
     */
    private fun performUserProgressMath() {

        scope.launch {
            userProgressValue = 50
            if (Authorization.faceImage != null) {
                if (Authorization.faceImage!!.isNotEmpty()) {
                    userProgressValue += 5
                }
            }
            if (AppData.loadUserInterest(this@MainActivity).isNotEmpty()) {
                userProgressValue += 10
            }
            // Either connected app adds 15 once; having both still adds only 15.
            if (SettingsPref.checkConnectedHealthApp(this@MainActivity, "GoogleFit") || SettingsPref.checkConnectedHealthApp(this@MainActivity, "Fitbit")) {
                userProgressValue += 15
            }
            if (AppData.loadUserSocial(this@MainActivity).isNotEmpty()) {
                when (AppData.loadUserSocial(this@MainActivity).size) {
                    0 -> userProgressValue += 0
                    1 -> userProgressValue += 5
                    2 -> userProgressValue += 10
                    3 -> userProgressValue += 15
                    4 -> userProgressValue += 20
                }
            }

            val animation: ObjectAnimator = ObjectAnimator.ofInt(binding.sideMenu.profileProgressBar, "progress", 0, userProgressValue)
            animation.duration = 2500
            animation.start()

            binding.sideMenu.progressValue.text = "$userProgressValue" + "%"

            binding.sideMenu.profileProgressBar.progressTintList = when {
                userProgressValue < 60 -> ColorStateList.valueOf(Color.RED)
                userProgressValue >= 60 && userProgressValue <= 80 -> ColorStateList.valueOf(resources.getColor(R.color.safety_orange))
                else -> ColorStateList.valueOf(resources.getColor(R.color.free_ticket_color))
            }
        }
    }

    /**
     * With no network it returns quietly. When Response.status is not true it hides loading and
     * stops. Otherwise it sets the sticky header from the first array entry, then shows either the
     * one-time popup or, on later checks, the survey poll.
     */
    internal fun checkForSurvey() {
        scope.launch {
            if (!NetworkUtil.isNetworkAvailable(this@MainActivity)) {
                return@launch
            }
            val jsonResponse = getSurveySpace()
            val response = jsonResponse.json
            val status = response?.optJSONObject("Response")?.optBoolean("status")

            if (status != true) {
                hideLoading()
                return@launch
            }

            val popupSpaceArray = response?.optJSONObject("Response")?.optJSONObject(
                "result")?.optJSONArray("popup_space")
            val popupSurveyArray = response?.optJSONObject("Response")?.optJSONObject(
                "result")?.optJSONArray("popup_space")
            val surveyObject = response?.optJSONObject("Response")?.optJSONObject(
                "result")?.optJSONObject("survey")

            // Sticky Bar
            if (popupSurveyArray != null && popupSurveyArray.length() > 0) {
                stickyHeader = (popupSurveyArray[0] as JSONObject).jsonToPopupSpace()
                // The bar becomes available when popup or stickyBar equals 1, or when toShow is
                // "all"; otherwise the availability flag keeps its previous value.
                if (stickyHeader!!.popup == 1 || stickyHeader!!.stickyBar == 1) {
                    isStickyHeaderAvailable = true
                    showStickyBar(isStickyHeaderAvailable)
                }
                else if (stickyHeader!!.toShow == "all"){
                    isStickyHeaderAvailable = true
                    showStickyBar(isStickyHeaderAvailable)
                }
            }

            // Popup space
            if (popupSpaceArray != null && popupSpaceArray.length() > 0) {
                popupSpace = (popupSpaceArray[0] as JSONObject).jsonToPopupSpace()
                val popupSpaceData = popupSpace!!
                val typeWrapper = popupSpaceData.type
                // A persisted flag makes the popup show only on the first successful check. A
                // "webview" type opens InteractiveMapDialog, and any other type opens
                // PopupImageDialog with the popup image. Saving the flag afterwards means every
                // later check goes to the survey branch.
                val isSurveySpaceCalled = SettingsPref.isSurveySpaceCalled(this@MainActivity)

                if (!isSurveySpaceCalled) {
                    if (typeWrapper == "webview") {
                        // Called for first time
                        InteractiveMapDialog(
                            this@MainActivity,
                            this@MainActivity,
                            popupSpaceData, ).show(supportFragmentManager,InteractiveMapDialog::class.java.simpleName)
                    } else {
                        val interactiveImageView = popupSpaceData.popupImage
                        PopupImageDialog(
                            this@MainActivity,
                            this@MainActivity,
                            interactiveImageView
                        ).show()

                    }
                    SettingsPref.saveSurveySpaceCalled(this@MainActivity, true)
                    // Second time onwards
                } else {
                    // Survey dialog
                    if (surveyObject != null) {
                        // The survey dialog appears only when both the survey object and its
                        // answers array exist. The result values are summed; for example, results
                        // 3, 5 and 2 give totalResult 10, and a total of 0 or less becomes 0.
                        val jsonArray = response?.optJSONObject("Response")?.optJSONObject("result")?.optJSONObject("survey")?.optJSONArray("answers")
                        if (jsonArray != null) {
                            val pollAnswerList = ArrayList<PollAnswer>()
                            for (i in 0 until jsonArray.length()) {
                                pollAnswerList.add((jsonArray[i] as JSONObject).jsonToPollAnswer())
                            }
                            // Calculate total_results from all poll answer objects
                            val resultList = ArrayList<Int?>()
                            for (i in 0 until jsonArray.length()) {
                                resultList.add(pollAnswerList[i].result)
                            }
                            val total_results = resultList.sumOf { it!! }
                            totalResult = if (total_results > 0) total_results else 0


                            SurveyPollDialog(
                                this@MainActivity,
                                this@MainActivity,
                                pollAnswerList,
                                surveyObject.getStringOrNull("question"),
                                surveyObject.optInt("survey_id"),
                                totalResult,
                            ).show()
                        }
                    }
                }
            }
        }
    }

    /**
     * It hides the bar immediately when there is no text for the current locale or isShown is
     * false. Otherwise it waits one second before showing it. Text longer than 40 characters uses
     * 10 sp instead of 13 sp; for example, a 45-character message is drawn at 10 sp.
     */
    fun showStickyBar(isShown: Boolean) {
        scope.launch {
            val stickyHeaderText = stickyHeader?.stickyBarText?.getValueForLocale(QsfaApplication.locale)
            if (stickyHeaderText == null || !isShown) {
                binding.flvStickyHeader.visibility = View.GONE
                return@launch
            }
            delay(1000)

            binding.flvStickyHeader.visibility = View.VISIBLE
            binding.tvStickyHeader.setText(stickyHeaderText)
            val fontSize = if (binding.tvStickyHeader.length() > 40) 10F else 13F
            binding.tvStickyHeader.setTextSize(fontSize)

            val typedValue = TypedValue()
            val actionBarSize = if (theme.resolveAttribute(
                    R.attr.actionBarSize,
                    typedValue,
                    true,
                )) {
                // Converts the theme's action bar height to pixels, falling back to 0 when the
                // attribute is not defined. For example, 168 px gives a top margin of 198 px after
                // the 30 px offset below.
                TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics)
            } else { 0 }

            // Place the sticky header just below the action bar
            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT).apply {
                setMargins(
                    0,
                    actionBarSize + 30,
                    0,
                    0,
                )
            }

            binding.flvStickyHeader.layoutParams = layoutParams

            val fallingAnimation = AnimationUtils.loadAnimation(
                this@MainActivity,
                R.anim.anim_sticky_header_fall)
            // The falling entry animation plays first, and then the repeating pulse is started on
            // the same view.
            binding.flvStickyHeader.startAnimation(fallingAnimation)

            startStickyAnimation()

        }
    }

    /**
     * Does nothing unless the bar is visible. With REVERSE mode, each 1000 ms leg runs one
     * direction, so growing to 105% and back takes 2000 ms, and it repeats until cancelled.
     */
    private fun startStickyAnimation() {
        if (binding.flvStickyHeader.visibility == View.VISIBLE) {
            // If already animating, stop the current animation
            interactiveMapAnimation?.cancel()

            // Scale horizontally (X) and vertically (Y)
            val scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1.05f)
            val scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.05f)

            // Create animator for scaling
            interactiveMapAnimation = ObjectAnimator.ofPropertyValuesHolder(binding.flvStickyHeader, scaleX, scaleY).apply {
                repeatCount = ObjectAnimator.INFINITE // Repeat indefinitely
                repeatMode = ObjectAnimator.REVERSE  // Reverse scaling after each repeat
                duration = 1000 // Duration for one cycle of animation (scaling up and down)
                start() // Start the animation
            }
        }
    }

    /**
     * Cancelling the job stops pending coroutines from touching views after destruction. The
     * notifier callbacks are removed by the same instances added in onCreate, and the handler
     * runnable is removed in case onPause did not already remove it.
     */
    override fun onDestroy() {
        super.onDestroy()
        job.cancel()

        ProfileChangeNotifier.callbacks.remove(profileChangeCallback)
        StickyHeaderNotifier.callbacks.remove(stickyHeaderCallback)
        surveyHandler.removeCallbacks(updateSurveyPollTask)
    }

}
