/*
 * Runs the app's dashboard screen. It shows one day's health figures for four tabs: a connected
 * fitness app, run, walk and cycling. On view creation it links Google Fit or Fitbit according to
 * the saved settings and asks for the dashboard data; exercise programmes are loaded separately
 * into a horizontal pager. JSON held in ApplicationState.dashboardState is parsed into four
 * per-tab lists. The selected tab (currentTab) and the day offset (dateIndex) then pick one
 * HealthData entry to fill the details panel. Every coroutine runs in scope on the main thread and
 * ends when onDestroy cancels its job.
 */
package com.alvedex.sportsforall.ui.main.dashboard

import com.alvedex.sportsforall.util.parentActivity
import android.Manifest
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.transition.TransitionManager
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.api.PopupSpace
import com.alvedex.sportsforall.api.getDashboardData
import com.alvedex.sportsforall.api.getSurveySpace
import com.alvedex.sportsforall.api.jsonToPopupSpace
import com.alvedex.sportsforall.app.BaseActivity
import com.alvedex.sportsforall.app.BaseFragment
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.databinding.FragmentDashboardBinding
import com.alvedex.sportsforall.fitbit.FitBit
import com.alvedex.sportsforall.googlefit.GoogleFitDelegate
import com.alvedex.sportsforall.model.HealthData
import com.alvedex.sportsforall.model.LocalHealthData
import com.alvedex.sportsforall.model.jsonToExerciseProgramModel
import com.alvedex.sportsforall.model.jsonToHealthData
import com.alvedex.sportsforall.pref.Authorization
import com.alvedex.sportsforall.pref.OneTimePref
import com.alvedex.sportsforall.pref.SettingsPref
import com.alvedex.sportsforall.state.ApplicationState
import com.alvedex.sportsforall.ui.browse_workout.BrowseWorkoutFragment
import com.alvedex.sportsforall.ui.exercise_history.ExerciseHistoryFragment
import com.alvedex.sportsforall.ui.interactive_map.InteractiveMapDialog
import com.alvedex.sportsforall.ui.main.MainActivity
import com.alvedex.sportsforall.ui.main.dashboard.adapter.DashboardExerciseAdapter
import com.alvedex.sportsforall.ui.main.dashboard.details.DashboardDetailsFragment
import com.alvedex.sportsforall.ui.side_menu.ProfileChangeNotifier
import com.alvedex.sportsforall.ui.tracking.ActivityTrackingFragment
import com.alvedex.sportsforall.ui.tracking.countdown.CountDownFragment
import com.alvedex.sportsforall.util.EventWrapper
import com.alvedex.sportsforall.util.ImageUtil
import com.alvedex.sportsforall.util.NetworkUtil
import com.alvedex.sportsforall.util.formatDistanceInMetres
import com.alvedex.sportsforall.util.formatDouble
import com.alvedex.sportsforall.util.from24to12HrFormat
import com.alvedex.sportsforall.util.isToday
import com.alvedex.sportsforall.util.toDashboardDate
import com.alvedex.sportsforall.util.toHourMinSec
import com.alvedex.sportsforall.utils.UiUtils
import com.alvedex.sportsforall.widgets.dialog.AlertDialog
import com.calleza.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.util.Calendar
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import smartdevelop.ir.eram.showcaseviewlib.GuideView

@Suppress("MemberVisibilityCanBePrivate", "KotlinConstantConditions", "LiftReturnOrAssignment", "KotlinConstantConditions",
    "DEPRECATION")
/**
 * Fragment that owns the dashboard views and the per-tab data lists. It hands detail values and
 * localization to delegates that receive this fragment, and it opens other screens through
 * MainActivity.addFragment.
 */
class DashboardFragment : BaseFragment() {

    /******************VARIABLES******************/
    lateinit var binding: FragmentDashboardBinding
    lateinit var adapter: DashboardExerciseAdapter
    internal lateinit var fitBit: FitBit
    /**
     * Days back from today for the shown date, from 0 to 29. It is also the index into the current
     * tab's list, so tab lists are read as newest day first.
     */
    private var dateIndex: Int = 0
    val dashboardDetailsDelegate = DashboardDetailsDelegate(this)
    private val dashboardLocalizationDelegate = DashboardLocalizationDelegate(this)
    internal var healthAppType: String? = null
    var popupSpace: PopupSpace? = null
    internal var isFitBitConnected: Boolean = false
    internal var isGoogleFitConnected: Boolean = false
    /**
     * Selected tab, one of the TAB_ constants. It stays -1 until the first chip is checked; while
     * it is -1 the start button does nothing and the detail fields show placeholders.
     */
    var currentTab: Int = (-1)
    private var interactiveMapAnimation: ObjectAnimator? = null
    private var avatarCallback: UpdateAvatarOnViewCreated? = null
    /**
     * Date shown in tvDate. updateDate moves it together with dateIndex so the two stay one day
     * apart per step.
     */
    var calendar = Calendar.getInstance()
    /**
     * Timer job that hides the syncing overlay after SYNCHRONIZATION_MAX_SHOW_DURATION.
     * toggleProgressbar(false) cancels it.
     */
    var synchronizationJob: Job? = null
    private val job = Job()
    /**
     * All launches here run on the main dispatcher, so view updates inside them need no thread
     * switch. Cancelling job in onDestroy stops them, but they can still run between onDestroyView
     * and onDestroy.
     */
    val scope = CoroutineScope(Dispatchers.Main + job)
    /**
     * Parsed per-tab lists. addExerciseData clears and refills each one in place. getTabData
     * passes these same list objects to the details screen.
     */
    private val fitnessAppData = ArrayList<HealthData?>()
    private val runData = ArrayList<HealthData?>()
    private val walkData = ArrayList<HealthData?>()
    private val cyclingData = ArrayList<HealthData?>()
    internal val googleFitDelegate = GoogleFitDelegate(this)
    /**
     * Host activity, resolved through the parentActivity delegate and typed as MainActivity.
     */
    val activity by parentActivity<MainActivity>()

    /*****************OVERRIDE*****************/
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentDashboardBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tapping a programme card opens BrowseWorkoutFragment for that id. A null id is ignored.
        adapter = DashboardExerciseAdapter(ArrayList()) { programId ->
            if (programId != null) {
                if (activity is MainActivity)
                    activity.addFragment(
                        BrowseWorkoutFragment.newInstance(programId),
                        "BrowseWorkoutFragment", true, true
                    )
            }
        }
        // Each inset event pads the app bar by the top system inset and moves the sticky header
        // below it. For example, a top inset of 80 px and R.dimen.dp_35 resolving to 105 gives a
        // top margin of 185 px. The observer is tied to the view lifecycle, so it stops with the
        // view.
        QsfaApplication.windowInsetEvent.observe(this.viewLifecycleOwner) {
            val systemBars = it.getInsets(
                WindowInsetsCompat.Type.statusBars()
                        or WindowInsetsCompat.Type.systemBars()
                        or WindowInsetsCompat.Type.navigationBars()
                        or WindowInsetsCompat.Type.displayCutout()
            )
            binding.toolbarLayout.clAppbar.setPadding(
                0,
                systemBars.top,
                0,
                0
            )
            val params = (binding.tvStickyHeader.layoutParams as ConstraintLayout.LayoutParams)
            params.topMargin =
                (systemBars.top + resources.getDimension(R.dimen.dp_35)).toInt()
            binding.tvStickyHeader.layoutParams = params
        }

        binding.toolbarLayout.ivMenu.setOnClickListener {
            if (activity is MainActivity) {
                activity.showMenu()
            }
        }

        // Each chip maps to a tab. Only the run, walk and cycling tabs show the record-exercise
        // panel with the start button.
        binding.cgTabs.setOnCheckedChangeListener { _, tabID ->
            if (tabID == binding.cFitnessApp.id)
                activateTab(TAB_FITNESS_APP, false)
            else if (tabID == binding.cRun.id)
                activateTab(TAB_RUN, true)
            else if (tabID == binding.cWalk.id)
                activateTab(TAB_WALK, true)
            else if (tabID == binding.cCycling.id)
                activateTab(TAB_CYCLING, true)
        }

        binding.rvExercise.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        binding.rvExercise.adapter = adapter
        // The snap helper makes the horizontal list settle on one programme card at a time.
        PagerSnapHelper().attachToRecyclerView(binding.rvExercise)

        // Resets to today before any tab is chosen. With currentTab still -1, updateExerciseData
        // finds no list and every value shows "-".
        updateDate(null)
        binding.ivCalendarLeft.setOnClickListener {
            updateDate(false)
        }
        binding.ivCalendarRight.setOnClickListener {
            updateDate(true)
        }
        binding.tvViewExercise.setOnClickListener {
            if (activity is MainActivity)
                activity.addFragment(
                    ExerciseHistoryFragment.newInstance(),
                    "ExerciseHistoryFragment", true, true
                )
        }
        // FitBit is built on the main looper. Its callback clears MainActivity's isFitBitNewLogin
        // flag.
        fitBit = FitBit(requireContext(), Looper.getMainLooper()) {
            if (activity is MainActivity) activity.isFitBitNewLogin = false
        }
        dashboardLocalizationDelegate.activate()

        // Each detail tile opens the details screen with its own metric key ("duration", "speed",
        // "distance", "calorie", "steps") and the current tab's whole list.
        binding.workoutDetails.detailDuration.root.setOnClickListener {
            navigateToDashboardDetails("duration", getTabData())
        }
        binding.workoutDetails.detailSpeed.root.setOnClickListener {
            navigateToDashboardDetails("speed", getTabData())
        }
        binding.workoutDetails.detailDistance.root.setOnClickListener {
            navigateToDashboardDetails("distance", getTabData())
        }
        binding.workoutDetails.detailCalories.root.setOnClickListener {
            navigateToDashboardDetails("calorie", getTabData())
        }
        binding.workoutDetails.arcContainer.root.setOnClickListener {
            navigateToDashboardDetails("steps", getTabData())
        }
        // Tracking starts only once a tab is selected. The device must report both the
        // step-counter and the step-detector sensor features; otherwise an alert explains the step
        // feature is unsupported.
        binding.tvStartButton.setOnClickListener {
            if (currentTab != -1) {
                if (requireContext().packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER)
                    && requireContext().packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_STEP_DETECTOR)
                ) {
                    scope.launch {
                        runCheckLocationAndStartCountDown()
                    }
                } else {
                    AlertDialog.Builder(this)
                        .setMessage(R.string.doesnt_support_step_feature)
                        .setPositiveButton(R.string.key_okay, null)
                        .show()
                }
            }
        }

        // Pull-to-refresh runs the full connect-and-fetch path again, including the health-app
        // choice.
        binding.srlDashboard.setOnRefreshListener {
            updateDashboardData()
        }

        // The sticky header opens the interactive map dialog with the popupSpace last received,
        // which may be null.
        binding.tvStickyHeader.setOnClickListener {
            InteractiveMapDialog(
                activity,
                requireContext(),
                popupSpace
            ).show(activity.supportFragmentManager, "InteractiveMapDialog")
        }

        // Another screen can post a bundle under RESULT_REQUEST_KEY with REFRESH_DASHBOARD set to
        // true. That shows the refresh spinner and calls the dashboard API with shouldFetch false.
        setFragmentResultListener(RESULT_REQUEST_KEY) { _, bundle ->
            if (bundle.getBoolean(REFRESH_DASHBOARD, false)) {
                binding.srlDashboard.isRefreshing = true
                fetchAndCallDashboardApi(false)
            }
        }

        setupFitBitRenewListener()
        // The avatar callback is added to the shared ProfileChangeNotifier list here.
        // onDestroyView removes it, so the list stops referencing this fragment once its views are
        // gone.
        avatarCallback = UpdateAvatarOnViewCreated(this).also { ProfileChangeNotifier.callbacks.add(it) }

        // If a tracked activity type is still set in ApplicationState, the tracking screen is
        // reopened instead of loading dashboard data.
        if (ApplicationState.locationState.activityType != null) {
            //START TRACK ACTIVITY FRAGMENT
            val activityType = ApplicationState.locationState.activityType!!
            activity.addFragment(
                ActivityTrackingFragment.newInstance(activityType),
                "ActivityTrackingFragment", true, false, false
            )
        } else {
            updateDashboardData()
        }

        // Posting defers the click until the chip group has been laid out. The click checks the
        // chip, and the checked-change listener then calls activateTab(TAB_FITNESS_APP).
        binding.cFitnessApp.post { //to choose tab after tabview is loaded
            binding.cFitnessApp.performClick()
        }

        setChipTabImages()
        // Exercise programmes load on their own path, apart from the health-app connection.
        callExerciseProgramApi()
    }

    /**
     * Handles request code 40. On RESULT_OK, Google Fit is saved as connected and becomes the
     * health-app type. The dashboard fetch runs whether or not the result was OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 40) {
            if (resultCode == Activity.RESULT_OK) {
                updateConnectedHealthApp("GoogleFit")
                healthAppType = "GoogleFit"
                isGoogleFitConnected = true
            }
            fetchAndCallDashboardApi()
        }
    }

    /**
     * Asks the activity to try exiting through the UiUtils extension when the host is a
     * BaseActivity, then always returns false.
     */
    override fun onBackNavigationRequest(): Boolean {
        if (activity is BaseActivity)
            with(UiUtils) { activity.tryExit() }
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        avatarCallback?.let { ProfileChangeNotifier.callbacks.remove(it) }
        avatarCallback = null
    }

    /**
     * Cancels the fragment scope and the job sets owned by FitBit and the Google Fit delegate.
     * fitBit is created in onViewCreated, so this assumes the view was created at least once.
     */
    override fun onDestroy() {
        job.cancel()
        fitBit.cancelJobs()
        googleFitDelegate.cancelJobs()
        super.onDestroy()
    }

    /*****************EXTRA FUNCTIONS******************/
    private fun setChipTabImages() {
        // All four chips get their selected-state icons from QsfaApplication.getAppDrawable, each
        // with the flag true.
        binding.cFitnessApp.chipIcon =
            QsfaApplication.getAppDrawable(R.drawable.fitness_app_selected_icon, true)
        binding.cRun.chipIcon =
            QsfaApplication.getAppDrawable(R.drawable.run_selected_icon, true)
        binding.cWalk.chipIcon =
            QsfaApplication.getAppDrawable(R.drawable.walk_selected_icon, true)
        binding.cCycling.chipIcon =
            QsfaApplication.getAppDrawable(R.drawable.cycling_selected_icon, true)
    }

    /**
     * The countdown screen receives currentTab so it knows which activity type to track.
     */
    internal fun startCountDownFragment() {
        activity.addFragment(
            CountDownFragment.newInstance(currentTab),
            "CountDownFragment", true, false, false
        )
    }

    /**
     * Below Android 10 (Q), activity recognition is not a runtime permission, so only the two
     * location permissions are requested. From Q on it is requested with them. Returns true only
     * if every requested permission is granted.
     */
    internal suspend fun checkPermissions(): Boolean {
        val response: BaseFragment.PermissionResponse
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            response = checkPermissionsAsync(
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            )
        } else {
            response = checkPermissionsAsync(
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACTIVITY_RECOGNITION
                )
            )
        }
        return response.allGranted
    }

    /**
     * Returns whether the GPS provider is on. Any exception while reading the location service is
     * printed and counts as false.
     */
    fun isGPSEnable(context: Context): Boolean {
        return try {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Loads the face image with both Glide caches skipped, so each call fetches the image again.
     * Load errors show the male1 drawable. The name view changes only when a full name is stored.
     */
    internal fun updateAvatar() {
        //Image
        if (Authorization.faceImage != null) Glide.with(activity)
            .load(Uri.parse(ImageUtil.getFaceImageUrl(Authorization.faceImage!!)))
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .error(R.drawable.male1)
            .into(binding.toolbarLayout.ivAvatar)
        //Full Name
        if (Authorization.fullName != null) binding.toolbarLayout.tvUserName.text =
            Authorization.fullName
    }

    /**
     * Shows four coach marks one after another: tabs, details panel, programme list and menu. Each
     * showCoachMark call suspends until its dismiss listener resumes the continuation. The shown
     * flag is saved only after the last mark, and only if the fragment still has a context.
     */
    private fun checkAndShowDashboardGuide() {
        scope.launch {
            if (OneTimePref.isDashboardGuideShown(requireContext())) return@launch
            val viewBuilder = GuideView.Builder(activity)
            showCoachMark(viewBuilder, binding.hsvTabs, QsfaApplication.getAppString(R.string.guide_text_dashboard_tabs))
            showCoachMark(viewBuilder, binding.workoutDetails.clWorkoutDetails, QsfaApplication.getAppString(R.string.guide_text_dashboard_details_view))
            showCoachMark(viewBuilder, binding.rvExercise, QsfaApplication.getAppString(R.string.guide_text_dashboard_exercise_program_view))
            showCoachMark(viewBuilder, binding.toolbarLayout.ivMenu, QsfaApplication.getAppString(R.string.key_coach_mark_Dashboard_Menu))
            if (context != null) OneTimePref.saveDashboardGuideShown(requireContext(), true)
        }
    }

    /**
     * Turns the callback-based UiUtils.showCoachMark into a suspending call. The coroutine waits
     * until CoachMarkDismissListener resumes the continuation it was given.
     */
    private suspend fun showCoachMark(viewBuilder: GuideView.Builder, view: View, contentString: String): Boolean {
        return suspendCoroutine { continuation ->
            UiUtils.showCoachMark(viewBuilder, view, CoachMarkDismissListener(continuation), contentString)
        }
    }

    /**
     * Single coach mark over the record-exercise panel, shown once. activateTab calls it only for
     * non-fitness tabs.
     */
    private fun checkAndShowExerciseGuide() {
        scope.launch {
            if (OneTimePref.isExerciseGuideShown(requireContext())) return@launch
            val viewBuilder = GuideView.Builder(activity)
            showCoachMark(viewBuilder, binding.clRecordExercise, QsfaApplication.getAppString(R.string.guide_text_dashboard_exercise_view))
            OneTimePref.saveExerciseGuideShown(requireContext(), true)
        }
    }

    /**
     * On a reply whose Response.status is true, marks the survey space as fetched for every
     * instance. Only the first popup_space entry is used: its sticky-bar text is shown in the
     * current locale, or "en" if none is set, and the pulse animation starts. An empty or missing
     * array leaves the header as it was.
     */
    private fun callSurveySpace() {
        scope.launch {
            val response = getSurveySpace()
            if (response.json?.optJSONObject("Response")?.optBoolean("status") == true) {
                isSurveySpaceCalled = true
                val responseObj = response.json?.optJSONObject("Response")
                val resultObj = responseObj?.optJSONObject("result")
                val popupSpaceArray = resultObj?.optJSONArray("popup_space")
                if (popupSpaceArray != null && popupSpaceArray.length() > 0) {
                    popupSpace = jsonToPopupSpace(popupSpaceArray.get(0) as JSONObject)
                    binding.tvStickyHeader.text = popupSpace?.stickyBarText?.getValueForLocale(QsfaApplication.locale ?: "en")
                    binding.tvStickyHeader.visibility = View.VISIBLE
                    startStickyAnimation()
                }
            }
        }
    }

    /**
     * Animates only a visible header. Any running animator is cancelled first so two never run
     * together. The header scales to 105% and back every second, reversing forever.
     */
    private fun startStickyAnimation() {
        if (binding.tvStickyHeader.visibility == View.VISIBLE) {
            //Stop animation if already running
            interactiveMapAnimation?.cancel()

            val pvhX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1.05f)
            val pvhY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.05f)

            interactiveMapAnimation = ObjectAnimator.ofPropertyValuesHolder(binding.tvStickyHeader, pvhX, pvhY)
            interactiveMapAnimation?.repeatCount = Animation.INFINITE
            interactiveMapAnimation?.repeatMode = Animation.REVERSE
            interactiveMapAnimation?.duration = 1000
            interactiveMapAnimation?.start()
        }
    }

    private fun stopAnimation() {
        interactiveMapAnimation?.cancel()
    }

    /**
     * Launches the suspending fetchDashboardApi in the fragment scope. shouldFetch defaults to
     * true.
     */
    private fun fetchAndCallDashboardApi(shouldFetch: Boolean = true) {
        scope.launch { fetchDashboardApi(shouldFetch) }
    }

    /**
     * The label sent with the data is "Run", "Walk" or "Cycling" for those tabs. For the
     * fitness-app tab it is the connected app type, or "GoogleFit" when none is set yet.
     */
    private fun navigateToDashboardDetails(type: String, items: ArrayList<HealthData?>) {
        if (activity is MainActivity)
            activity.addFragment(
                DashboardDetailsFragment.newInstance(
                    type,
                    when (currentTab) {
                        TAB_RUN -> "Run"
                        TAB_WALK -> "Walk"
                        TAB_CYCLING -> "Cycling"
                        else -> healthAppType ?: "GoogleFit"
                    },
                    items
                ),
                "DashboardDetailsFragment", true, true
            )
    }

    /**
     * Returns this fragment's list object for the current tab, not a copy. Returns a new empty
     * list when no tab is selected.
     */
    private fun getTabData(): ArrayList<HealthData?> {
        return when (currentTab) {
            TAB_FITNESS_APP -> fitnessAppData
            TAB_RUN -> runData
            TAB_WALK -> walkData
            TAB_CYCLING -> cyclingData
            else -> arrayListOf()
        }
    }

    /**
     * Chooses how dashboard data is loaded. Without activity permission, the API is called with
     * shouldFetch false. With no network, an error is shown and nothing loads. Otherwise the saved
     * Google Fit and Fitbit connection flags decide which app to connect.
     */
    private fun updateDashboardData() {
        scope.launch {
            if (!checkActivityPermissions()) {
                fetchAndCallDashboardApi(false)
                return@launch
            }
            // The connection fields are reset before the checks. The vals below are locals that
            // shadow them, so the fields become true again only through connectToGoogleFit,
            // connectToFitBit or onActivityResult.
            isGoogleFitConnected = false
            isFitBitConnected = false
            if (context == null) return@launch
            if (!NetworkUtil.isNetworkAvailable(requireContext())) {
                showErrorMessage(getString(R.string.no_internet))
                return@launch
            }
            val isGoogleFitConnected: Boolean = SettingsPref.checkConnectedHealthApp(requireContext(), "GoogleFit")
            val isFitBitConnected: Boolean = SettingsPref.checkConnectedHealthApp(requireContext(), "Fitbit")
            Log.d("DataLogger", "GoogleFit: $isGoogleFitConnected - FitBit: $isFitBitConnected")
            // Entered unless both apps are saved as connected. Google Fit only connects Google
            // Fit, Fitbit only connects Fitbit, and neither shows the connect prompt. For example,
            // Google Fit true and Fitbit false goes to connectToGoogleFit.
            if (!isGoogleFitConnected || !isFitBitConnected) {
                if (isGoogleFitConnected) { //Case: GoogleFit only
                    connectToGoogleFit()
                } else if (isFitBitConnected) { //Case: FitBit only
                    connectToFitBit()
                } else {
                    showHealthAppConnectPrompt()
                }
                return@launch
            }
            // With both apps connected, the saved default picks one. Any other value, including
            // none, falls back to Google Fit.
            when (SettingsPref.loadDefaultConnectedHealthApp(requireContext())) {
                "GoogleFit" -> {
                    connectToGoogleFit()
                }
                "Fitbit" -> {
                    connectToFitBit()
                }
                else -> {
                    connectToGoogleFit()
                }
            }
        }
    }

    /**
     * Starts the Fitbit load, records Fitbit as the active type, then fetches straight away. The
     * fetch does not wait for fitBit.load to finish.
     */
    private fun connectToFitBit() {
        fitBit.load()
        healthAppType = "Fitbit"
        isFitBitConnected = true
        fetchAndCallDashboardApi(true)
    }

    /**
     * The dialog cannot be dismissed by tapping outside. OK tries Google Fit; Cancel loads the
     * dashboard with shouldFetch false. Exceptions while building or showing it are only printed.
     */
    private fun showHealthAppConnectPrompt() {
        try {
            val dialogBuilder = AlertDialog.Builder(activity)
            dialogBuilder.setTitle(R.string.dashboard_googlefit_title)
            dialogBuilder.setMessage(R.string.dashboard_googlefit_msg)
            dialogBuilder.setCancelable(false)
            dialogBuilder.setPositiveButton(R.string.Key_Ok) { _ ->
                connectToGoogleFit()
            }
            dialogBuilder.setNegativeButton(R.string.Key_Cancel) { _ ->
                fetchAndCallDashboardApi(false)
            }
            dialogBuilder.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Suspends on the delegate's connection attempt. Only when it returns true are Google Fit
     * saved, the fields set and data fetched; a false result leaves the screen as it is.
     */
    private fun connectToGoogleFit() {
        scope.launch {
            if (googleFitDelegate.connectToGoogleFit()) {
                updateConnectedHealthApp("GoogleFit")
                isGoogleFitConnected = true
                healthAppType = "GoogleFit"
                fetchAndCallDashboardApi(true)
            }
        }
    }

    /**
     * Below Android 10 (Q), the permission needs no runtime grant, so this returns true at once.
     * It returns false when the activity is finishing, without asking.
     */
    private suspend fun checkActivityPermissions(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
            return true

        if (activity == null || requireActivity().isFinishing) return false
        val response =
            checkPermissionsAsync(arrayOf(Manifest.permission.ACTIVITY_RECOGNITION))
        return response.allGranted
    }

    /**
     * Reselecting the current tab does nothing. A new tab refreshes the delegate's tab values and
     * animates the record-panel visibility change. currentTab is set before updateExerciseData so
     * the details read the new tab.
     */
    private fun activateTab(tab: Int, showRecordExercise: Boolean) {
        if (currentTab != tab) {
            dashboardDetailsDelegate.updateTabDetailValues(tab)
            TransitionManager.beginDelayedTransition(binding.root)
            binding.clRecordExercise.visibility = if (showRecordExercise) View.VISIBLE else View.GONE
            currentTab = tab
            updateExerciseData(tab)
            if (tab != TAB_FITNESS_APP) {
                checkAndShowExerciseGuide()
            }
        }
    }

    /**
     * true moves one day forward, false one day back, and null resets to today. tvDate always
     * shows the resulting calendar date at the end.
     */
    private fun updateDate(shouldIncrement: Boolean?) {
        // Forward never passes today. Each step forward lowers dateIndex to match the later date,
        // re-enables the back arrow, and lets checkAndDisableCalendarNext dim the forward arrow on
        // reaching today.
        if (shouldIncrement == true) {
            if (!calendar.isToday()) {
                calendar.add(Calendar.DATE, 1)
                dateIndex--
                binding.ivCalendarRight.imageTintList =
                    ContextCompat.getColorStateList(requireContext(), R.color.white)
                updateExerciseData(currentTab)
            } else
                binding.ivCalendarRight.imageTintList =
                    ContextCompat.getColorStateList(requireContext(), R.color.white_alpha_50)
            binding.ivCalendarLeft.imageTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.white)
            checkAndDisableCalendarNext()
        } else if (shouldIncrement == false) {
            // Back is limited to 29 steps, so 30 days are reachable (indexes 0 to 29). For
            // example, at dateIndex 28 one more tap sets it to 29 and dims the back arrow.
            if (dateIndex < 29) {
                dateIndex++
                calendar.add(Calendar.DATE, -1)
                binding.ivCalendarRight.imageTintList =
                    ContextCompat.getColorStateList(requireContext(), R.color.white)
                updateExerciseData(currentTab)
                if (dateIndex == 29)
                    binding.ivCalendarLeft.imageTintList =
                        ContextCompat.getColorStateList(requireContext(), R.color.white_alpha_50)
            }
        } else {
            // Reset makes a fresh calendar for now, sets dateIndex to 0 and dims the forward
            // arrow, since today is the newest day.
            calendar = Calendar.getInstance()
            binding.ivCalendarRight.imageTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.white_alpha_50)
            dateIndex = 0
            updateExerciseData(currentTab)
        }
        binding.tvDate.text = calendar.toDashboardDate()
    }

    /**
     * Forward arrow is bright unless the shown date is today.
     */
    private fun checkAndDisableCalendarNext() {
        binding.ivCalendarRight.imageTintList =
            ContextCompat.getColorStateList(
                requireContext(),
                if (!calendar.isToday()) R.color.white else R.color.white_alpha_50
            )
    }

    //OTHER APP DATA
    internal fun callDashboardApi(healthAppType: String?, data: LocalHealthData?) {
        // When cached exercises exist they fill the tabs at once. callDashboardApiRequest is then
        // launched with the same arguments.
        if (ApplicationState.dashboardState.exercises != null)
            updateAllExerciseData()
        scope.launch { callDashboardApiRequest(healthAppType, data) }
    }

    /**
     * Reads the health data and exercises from the shared state before launching, then rebuilds
     * all four tab lists and redraws the selected tab. The run, walk and cycling lists come from
     * the "run", "walk" and "cycling" arrays.
     */
    internal fun updateAllExerciseData() {
        val healthData = ApplicationState.dashboardState.healthData
        val exercises = ApplicationState.dashboardState.exercises
        scope.launch {
            addExerciseData(fitnessAppData, healthData)
            addExerciseData(runData, exercises?.optJSONArray("run"))
            addExerciseData(walkData, exercises?.optJSONArray("walk"))
            addExerciseData(cyclingData, exercises?.optJSONArray("cycling"))
            if (currentTab != -1)
                updateExerciseData(currentTab)
            if (currentTab != -1)
                updateExerciseData(currentTab)
        }
    }

    /**
     * Programmes are cached in ApplicationState.dashboardState, so a recreated fragment fills the
     * pager from that cache without a request. The syncing overlay wraps the request.
     */
    private fun callExerciseProgramApi() {
        if (ApplicationState.dashboardState.exercisePrograms == null) {
            scope.launch {
                toggleProgressbar(true)
                val response = getDashboardData(
                    QsfaApplication.http,
                    healthAppType,
                    null
                )
                // Success requires Response.status to be true. Badges are processed before
                // categories are parsed, and the dashboard guide shows only on success.
                if (response.json?.optJSONObject("Response")?.optBoolean("status") == true) {
                    val responseObj = response.json?.optJSONObject("Response")
                    val resultObj = responseObj?.optJSONObject("result")
                    val workoutCategories = resultObj?.optJSONArray("workout_categories")
                    val badges = resultObj?.optJSONArray("user_badges")
                    //USER BADGES
                    processUserBadges(badges)
                    //WORKOUT CATEGORIES
                    if (workoutCategories != null) {
                        // Replaces the cached list with a new one. Each category must be a
                        // JSONObject, and its parsed model must be non-null, or the loop throws.
                        ApplicationState.dashboardState.exercisePrograms = ArrayList()
                        for (index in 0 until workoutCategories.length()) {
                            ApplicationState.dashboardState.exercisePrograms?.add(
                                (workoutCategories[index] as JSONObject).jsonToExerciseProgramModel()!!
                            )
                        }
                        adapter.loadNewData(ApplicationState.dashboardState.exercisePrograms!!)
                    }

                    checkAndShowDashboardGuide()
                } else if (response.code != 603) {
                    showErrorMessage(response.json?.optJSONObject("Response")?.optString("message") ?: QsfaApplication.getAppString(R.string.no_internet))
                }
                toggleProgressbar(false)
            }
        } else {
            adapter.loadNewData(ApplicationState.dashboardState.exercisePrograms!!)
        }
    }

    /**
     * Shows at most one badge popup per call: the first badge in the array not yet marked shown.
     * Once a known badge is shown it is marked, so the next call moves on to the following one.
     */
    private suspend fun processUserBadges(badges: JSONArray?) {
        if (context == null) return

        if (badges != null) {
            val badgesSize = badges.length()
            if (badgesSize > 0) {
                var isPrefStored: Boolean
                var badgeName: String? = null
                // The scan stops at the first unshown badge. For example, with ["Walker",
                // "Player"] and Walker already marked, badgeName becomes "Player".
                for (index in 0 until badgesSize) {
                    val name = ((badges[index] as JSONObject).optString("badge"))
                    if (name != null) {
                        isPrefStored = SettingsPref.isBadgePrefShown(requireContext(), name)
                        if (!isPrefStored) {
                            badgeName = name
                            break
                        }
                    }
                }
                // every badge has already been shown
                if (badgeName == null) return
                // Matches names against BadgesItems exactly, case included. The goal badge text
                // includes the user's step goal, or 0 when unset. An unmatched name returns
                // without marking it.
                when {
                    badgeName == BadgesItems.Walker.name -> {
                        showBadgePopup(
                            R.drawable.badge_popup_walker,
                            QsfaApplication.getAppString(R.string.badge_popup_walker_msg)
                        )
                    }
                    badgeName == BadgesItems.Profiler.name -> {
                        showBadgePopup(
                            R.drawable.badge_popup_profiler,
                            QsfaApplication.getAppString(R.string.badge_popup_profiler_msg)
                        )
                    }
                    badgeName == BadgesItems.Volunteer.name -> {
                        showBadgePopup(
                            R.drawable.badge_popup_volunteer,
                            QsfaApplication.getAppString(R.string.badge_popup_volunteer_msg)
                        )
                    }
                    badgeName == BadgesItems.Attendee.name -> {
                        showBadgePopup(
                            R.drawable.badge_popup_attendee,
                            QsfaApplication.getAppString(R.string.badge_popup_attendee_msg)
                        )
                    }
                    badgeName == BadgesItems.Organizer.name -> {
                        showBadgePopup(
                            R.drawable.badge_popup_organizer,
                            QsfaApplication.getAppString(R.string.badge_popup_organizer_msg)
                        )
                    }
                    badgeName == BadgesItems.Player.name -> {
                        showBadgePopup(
                            R.drawable.badge_popup_player,
                            QsfaApplication.getAppString(R.string.badge_popup_player_msg)
                        )
                    }
                    badgeName == BadgesItems.goal.name -> {
                        val achievedCount = "${QsfaApplication.getAppString(R.string.badge_popup_steps_msg)} ${Authorization.stepsGoal ?: 0} ${QsfaApplication.getAppString(R.string.steps)}"
                        showBadgePopup(
                            R.drawable.badge_popup_goal,
                            achievedCount
                        )
                    }
                    else -> {
                        return
                    }
                }
                // Marks the badge only after its popup has been shown.
                SettingsPref.setBadgePrefShown(requireContext(), badgeName!!)
            }
        }

    }

    /**
     * The popup is sized from the default display's pixel width read through the activity window.
     * It does nothing once the fragment has no context.
     */
    private fun showBadgePopup(image: Int, text: String) {
        if (context == null) return
        val displayMetrics = DisplayMetrics()
        activity.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        BadgePopup(requireContext(), image, text, displayMetrics.widthPixels).show()
    }

    /**
     * Clears the list, then appends one parsed entry per array element. A null array leaves it
     * empty. Every element must be a JSONObject.
     */
    private fun addExerciseData(arrayList: ArrayList<HealthData?>, jsonArray: JSONArray?) {
        arrayList.clear()
        if (jsonArray != null)
            for (index in 0 until jsonArray.length()) {
                arrayList.add(jsonToHealthData(jsonArray[index] as JSONObject))
            }
    }

    /**
     * Fills the details panel from the entry at dateIndex in the tab's list. An unknown tab, or an
     * index past the list end, gives null data, so every value shows "-" and the steps and time
     * are cleared.
     */
    private fun updateExerciseData(tab: Int) {
        val tabData: List<HealthData?>? = when (tab) {
            TAB_FITNESS_APP -> fitnessAppData
            TAB_RUN -> runData
            TAB_WALK -> walkData
            TAB_CYCLING -> cyclingData
            else -> null
        }
        // getOrNull keeps short lists safe. For example, a list of 5 days viewed at dateIndex 7
        // yields null rather than throwing.
        val data = tabData?.getOrNull(dateIndex)
        val workoutDetailsBinding = binding.workoutDetails
        workoutDetailsBinding.detailCalories.tvValue.text = data?.calorie.formatDouble().ifEmpty { "-" }
        workoutDetailsBinding.detailDistance.tvValue.text = data?.distance.formatDistanceInMetres("-")
        workoutDetailsBinding.detailSpeed.tvValue.text = data?.speed.formatDouble().ifEmpty { "-" }
        workoutDetailsBinding.detailDuration.tvValue.text = data?.duration.toHourMinSec("-")
        val arcBinding = workoutDetailsBinding.arcContainer
        arcBinding.tvStepCount.text = data?.steps
        arcBinding.tvArcProgressBar.setCurrentValues(0f)
        // The arc starts at 0 and fills only for numeric steps and a positive goal. For example,
        // steps "4000" with a goal of 8000 gives 4000 / 8000 × 100 = 50.
        data?.steps?.toIntOrNull()?.let {
            if (Authorization.stepsGoal != null && Authorization.stepsGoal!! > 0) arcBinding.tvArcProgressBar.setCurrentValues(
                (it.toFloat() / Authorization.stepsGoal!!) * 100
            )
        }
        if (Authorization.stepsGoal != null) arcBinding.tvGoalValue.text = Authorization.stepsGoal.toString()
        arcBinding.tvTime.text = data?.stepTime?.from24to12HrFormat()
    }

    // UI COMPONENT UPDATE FUNCTIONS
    private fun toggleProgressbar(show: Boolean) {
        // Showing the overlay starts a timer that hides it after 5000 ms even if no hide call
        // comes. Hiding cancels that timer.
        TransitionManager.beginDelayedTransition(binding.root)
        if (show) {
            synchronizationJob = scope.launch {
                delay(SYNCHRONIZATION_MAX_SHOW_DURATION)
                TransitionManager.beginDelayedTransition(binding.root)
                if (binding.flvSyncing.visibility == View.VISIBLE)
                    binding.flvSyncing.visibility = View.GONE
            }
            binding.flvSyncing.visibility = View.VISIBLE
        } else {
            synchronizationJob?.cancel()
            binding.flvSyncing.visibility = View.GONE
        }
    }

    /**
     * The saved connection flag is written inside a coroutine, so this returns before the
     * preference is updated.
     */
    private fun updateConnectedHealthApp(connectedApp: String) {
        scope.launch {
            SettingsPref.updateConnectedHealthApp(
                requireContext(),
                connectedApp,
                true
            )
        }
    }
    /**
     * Observes Fitbit renewal events with the view lifecycle, so the observer stops when the view
     * is destroyed.
     */
    private fun setupFitBitRenewListener() {
        if (activity is MainActivity)
            activity.fitBitRenewalLiveData.observe(viewLifecycleOwner, fitBitRenewalListener)
    }

    /*****************COMPANION************************/
    companion object {
        const val TAG = "DashboardFragment"

        /**
         * Key and bundle flag that other screens use with setFragmentResult to ask this dashboard
         * for a refresh.
         */
        const val RESULT_REQUEST_KEY = "DashboardFragment_KEY"
        const val REFRESH_DASHBOARD = "refresh_dashboard"
        /**
         * Longest time, in milliseconds, the syncing overlay stays up.
         */
        const val SYNCHRONIZATION_MAX_SHOW_DURATION = 5000L
        /**
         * Tab ids used by currentTab, getTabData and navigateToDashboardDetails. -1 stands for no
         * tab selected.
         */
        const val TAB_FITNESS_APP = 1
        const val TAB_RUN = 2
        const val TAB_WALK = 3
        const val TAB_CYCLING = 4
        /**
         * Shared by all instances and set after a successful survey-space reply.
         */
        var isSurveySpaceCalled: Boolean = false

        @JvmStatic
        fun newInstance() = DashboardFragment()

        /**
         * Badge names compared with the server's "badge" strings. Enum names are matched exactly,
         * so "goal" is lowercase.
         */
        enum class BadgesItems {
            Walker,
            Profiler,
            Volunteer,
            Attendee,
            Organizer,
            Player,
            goal
        }
    }

    /**
     * Built when the fragment is constructed, so it is ready before onViewCreated registers it. A
     * null from getContentIfNotHandled is ignored. true saves Fitbit as connected and reconnects
     * it; false shows the Fitbit login error.
     */
    private val fitBitRenewalListener = Observer<EventWrapper<Boolean>> {
        val event = it.getContentIfNotHandled()
        if (event != null) {
            if (event) {
                //Start fitbit again...
                updateConnectedHealthApp("Fitbit")
                connectToFitBit()
            } else
                showErrorMessage(getString(R.string.fitbit_login_failed))
        }
    }
}
