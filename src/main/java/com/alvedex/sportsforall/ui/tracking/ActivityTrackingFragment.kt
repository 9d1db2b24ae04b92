/*
 * Runs one workout-tracking session: a map with the walked path, plus live steps, duration,
 * distance and calories, then an upload of the result. The session itself lives in
 * ApplicationState and in the companion's sessionStartTime rather than in this instance, so a
 * rebuilt screen picks up a running session instead of starting over. onViewCreated either
 * restores that session or, once permissions are granted, starts a new one. Sensor callbacks then
 * refresh the sheet and extend the path. Pause, resume and finish drive the chronometer and
 * listeners, and back navigation stays blocked until canClose is set.
 */
package com.alvedex.sportsforall.ui.tracking

import android.Manifest
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.setFragmentResult
import com.alvedex.sportsforall.GlobalLocationCache
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.api.callSendWorkoutDetailsApi
import com.alvedex.sportsforall.app.BaseFragment
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.databinding.FragmentActivityTrackingBinding
import com.alvedex.sportsforall.model.UserActivity
import com.alvedex.sportsforall.pref.Authorization
import com.alvedex.sportsforall.state.ApplicationState
import com.alvedex.sportsforall.state.SensorState
import com.alvedex.sportsforall.ui.exercise_history.details.ExerciseDetailsFragment
import com.alvedex.sportsforall.ui.main.MainActivity
import com.alvedex.sportsforall.util.AnimUtils
import com.alvedex.sportsforall.util.CaloriesBurnedCalculator
import com.alvedex.sportsforall.util.ImageUtil
import com.alvedex.sportsforall.util.NetworkUtil
import com.alvedex.sportsforall.util.dobToDate
import com.alvedex.sportsforall.util.formatDouble
import com.alvedex.sportsforall.util.toHourMinSec
import com.alvedex.sportsforall.util.toServerFormat
import com.alvedex.sportsforall.widgets.dialog.AlertDialog
import com.calleza.Log
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException

class ActivityTrackingFragment : BaseFragment(), OnMapReadyCallback {

    /**
     * Read from the arguments. 3 is walk, 2 is run and 4 is cycling; any other value gets no icon
     * or label and an empty workout type in the upload.
     */
    private var type: Int? = null
    var mMap: GoogleMap? = null
    private var mPolyline: Polyline? = null
    /**
     * Activated in onViewCreated before any map or session work starts.
     */
    private var localizationFragment = ActivityTrackingLocalizationFragment(this)

    /**
     * Parent of every coroutine launched in scope. onDestroyView cancels it, which also cancels a
     * pending upload or the delayed initialization.
     */
    private val job = Job()
    /**
     * Runs on the main dispatcher, so launched blocks may touch views directly.
     */
    internal val scope = CoroutineScope(Dispatchers.Main + job)
    private var mEndMarker: Marker? = null
    /**
     * Taken when this instance is created; a screen that rebuilds a running session takes the
     * session's own start instead. Sent as the workout start in both the upload and the summary.
     */
    private var mStartTime = Date()

    /**
     * Gate for onBackNavigationRequest. While false, a back request opens the exit dialog instead
     * of closing. It is set by the dialog's cancel button, by sensor or permission failures, and
     * by showSummary.
     */
    private var canClose = false

    /**
     * True only when handleExit itself paused a running session. "Don't cancel" then resumes it,
     * while a session the user had already paused stays paused.
     */
    private var pausedOnExit = false

    fun getScope(): CoroutineScope {
        return scope
    }

    private val mapDelegate = MapDelegate(this)

    lateinit var binding: FragmentActivityTrackingBinding

    /**
     * With no arguments, type stays null and the screen behaves as the unknown type.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            type = it.getInt(ARG_TYPE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentActivityTrackingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = activity as MainActivity?
        activity?.toggleStatusBarVisibility(false)
        localizationFragment.activate()

        // Pushes the header below the top inset and pads the whole layout above the bottom inset
        // every time insets change.
        QsfaApplication.windowInsetEvent.observe(viewLifecycleOwner) {
            val inset = it.getInsets(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.navigationBars() or WindowInsetsCompat.Type.displayCutout())
            val layoutParams = binding.clHeader.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = inset.top
            binding.clHeader.layoutParams = layoutParams
            binding.clActivityTracking.setPadding(0, 0, 0, inset.bottom)
        }

        // The sheet opens expanded and cannot be hidden, so the stats and location button stay
        // reachable.
        val behavior = BottomSheetBehavior.from(binding.exerciseBottomSheetLayout.root)
        behavior.peekHeight = resources.getDimensionPixelSize(R.dimen.bottom_sheet_peek_height)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isHideable = false
        behavior.isFitToContents = true

        when (type) {
            3 -> {
                setIcon(R.drawable.walk_selected_icon)
                binding.tvExerciseType.text = QsfaApplication.getAppString(R.string.walk)
            }
            2 -> {
                setIcon(R.drawable.run_selected_icon)
                binding.tvExerciseType.text = QsfaApplication.getAppString(R.string.run)
            }
            4 -> {
                setIcon(R.drawable.cycling_selected_icon)
                binding.tvExerciseType.text = QsfaApplication.getAppString(R.string.cycling)
            }
        }
        // The map fragment is looked up only after the short delay; getMapAsync later calls
        // onMapReady on this fragment.
        scope.launch {
            // Do one time initialization
            delay(100)
            val mapFragment =
                childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
            mapFragment?.getMapAsync(this@ActivityTrackingFragment)
            // A non-null activityType means ApplicationState already holds a session. Here the
            // stored start time is reused, the listener is re-registered without reset, and steps
            // and duration are redrawn from shared state.
            if (ApplicationState.locationState.activityType != null) {
                mStartTime = sessionStartTime ?: mStartTime
                setUpSensorListener(false)
                setUpClickListener()
                updateLocationTracker()
                binding.exerciseBottomSheetLayout.exerciseDetails.detailSteps.tvValue.text = ApplicationState.sensorState.mStepsCount.toString()
                val millis: Long
                // The value holds whole seconds. When paused it comes from the stored offset and
                // the buttons switch to the paused layout. When running it is elapsed time since
                // startTime, e.g. elapsedRealtime 75 000 minus startTime 10 000 gives 65 s.
                if (!ApplicationState.sensorState.isRunning) {
                    millis = ApplicationState.sensorState.mPauseOffset / 1000
                    startTranslateAnimation(false)
                } else {
                    millis = (SystemClock.elapsedRealtime() - ApplicationState.sensorState.startTime) / 1000
                }
                binding.exerciseBottomSheetLayout.exerciseDetails.tvDurationValue.text = millis.toHourMinSec()
            } else {
                // The type and start time are recorded before the permission request, so a
                // recreated instance sees this session. If permission is refused, canClose is set
                // so the back press can close without the dialog.
                ApplicationState.locationState.activityType = type
                sessionStartTime = mStartTime
                val granted = checkPermissions()
                if (granted) {
                    mapDelegate.startTracking()
                    setUpSensorListener(true)
                    setUpClickListener()
                    ApplicationState.sensorState.startChronometer()
                } else {
                    showErrorMessage("Permission denied")
                    canClose = true
                    this@ActivityTrackingFragment.activity?.onBackPressed()
                }
            }
        }
    }

    private fun setIcon(icon: Int) {
        binding.ivExerciseIcon.setImageDrawable(QsfaApplication.getAppDrawable(icon, true))
    }

    /**
     * reset is passed straight to setUpSensor. It is true for a new session and false when
     * reattaching to a running one. The listener's callbacks write into this fragment's binding.
     */
    private fun setUpSensorListener(reset: Boolean) {
        ApplicationState.sensorState.setUpSensor(object : SensorState.SensorStateListener {
            // Each step event also calls updateLocationTracker, so the path and distance advance
            // with steps.
            override fun onStepChanged(step: Int) {
                binding.exerciseBottomSheetLayout.exerciseDetails.detailSteps.tvValue.text = step.toString()
                updateLocationTracker()
            }

            override fun sensorNotAvailable() {
                showErrorMessage("Sensor not available")
                canClose = true
                activity?.onBackPressed()
            }

            // time arrives in milliseconds and is shown as whole seconds.
            override fun onTimeUpdate(time: Long) {
                binding.exerciseBottomSheetLayout.exerciseDetails.tvDurationValue.text = (time / 1000).toHourMinSec()
            }
        }, reset)
    }

    /**
     * Must run only after the session exists in ApplicationState, because every handler reads or
     * changes that shared state.
     */
    private fun setUpClickListener() {
        binding.ivBackArrow.setOnClickListener {
            handleExit()
        }
        binding.ivPauseIcon.setOnClickListener {
            onPauseExercise()
        }
        // The chronometer is reset and listeners removed before the network check. If offline,
        // only an error is shown and the session no longer updates.
        binding.tvFinish.setOnClickListener {
            ApplicationState.sensorState.resetChronometer()
            removeAllListeners()
            val mContext = context
            if (mContext != null) {
                val connected = NetworkUtil.isNetworkAvailable(requireContext())
                if (connected) {
                    submitWorkoutDetails()
                } else {
                    showErrorMessage(getString(R.string.no_internet))
                }
            }
        }
        binding.tvResume.setOnClickListener {
            onResumeExercise()
        }

        binding.exerciseBottomSheetLayout.flCurrentLocation.setOnClickListener { mapDelegate.onMyLocationChanged(true) }
    }

    private fun removeAllListeners() {
        ApplicationState.sensorState.unregisterListener()
        mapDelegate.stopTracking()
    }

    /**
     * Sends the session and, on success, shows the summary. Duration is mPauseOffset in whole
     * seconds, the end time is now, and the path is the JSON built by getPathArray.
     */
    private fun submitWorkoutDetails() {
        scope.launch {
            showLoading()
            val duration = ApplicationState.sensorState.mPauseOffset / 1000
            val calorie = getCalorie()

            val response = callSendWorkoutDetailsApi(
                QsfaApplication.http,
                ApplicationState.sensorState.mStepsCount.toString(),
                ApplicationState.sensorState.mDistanceInMeters.toString(),
                duration.toString(),
                "",
                calorie.toString(),
                mStartTime.toServerFormat(),
                Date().toServerFormat(),
                getWorkoutType(),
                getPathArray()
            )

            Log.d(TAG, response.json.toString())
            // Success requires Response.status to be exactly true. Any other answer shows
            // Response.message, or the no-internet text when the message is absent or empty.
            if (response.json?.optJSONObject("Response")?.optBoolean("status") == true) {
                showSummary(
                    UserActivity(
                        getWorkoutType(),
                        ApplicationState.sensorState.mStepsCount,
                        ApplicationState.sensorState.mDistanceInMeters,
                        calorie.toDouble(),
                        duration,
                        0.0,
                        mStartTime.toServerFormat(),
                        null
                    )
                )
            } else {
                val message = response.json?.optJSONObject("Response")?.optString("message")?.takeIf { it.isNotEmpty() }
                showErrorMessage(message ?: QsfaApplication.getAppString(R.string.no_internet))
            }
            // Runs after both branches, so the loading state ends whether the upload succeeded or
            // not.
            hideLoading()
        }
    }

    /**
     * canClose is set first so the pop is not intercepted. The location history is copied with
     * toList before clearState empties it, and the summary gets that copy.
     */
    private fun showSummary(userActivity: UserActivity) {
        canClose = true
        setFragmentResult("DashboardFragment_KEY", bundleOf("refresh_dashboard" to true))
        val activity = activity
        if (activity is MainActivity) {
            // Pops this fragment, then adds the details screen without adding it to the back
            // stack.
            activity.supportFragmentManager.popBackStack()
            activity.addFragment(
                ExerciseDetailsFragment.newInstance(
                    userActivity,
                    ApplicationState.locationState.locationHistory.toList()
                ),
                "ExerciseDetailsFragment",
                animate = true,
                addToBackStack = false
            )
        }
        clearState()
    }

    /**
     * Maps type to the label sent to the server and stored in the summary; unknown types give an
     * empty string.
     */
    private fun getWorkoutType(): String {
        return when (type) {
            3 -> {
                "Walk"
            }
            2 -> {
                "Run"
            }
            4 -> {
                "Cycling"
            }
            else -> ""
        }
    }

    /**
     * A visible resume button means the session is already paused. Otherwise it is paused now and
     * pausedOnExit records that.
     */
    private fun handleExit() {
        pausedOnExit = binding.tvResume.visibility != View.VISIBLE
        if (pausedOnExit) {
            onPauseExercise()
        }
        showExitPopup()
    }

    /**
     * Cancel sets canClose and repeats the back press, which onBackNavigationRequest then lets
     * through. Don't cancel resumes only a session that handleExit paused.
     */
    private fun showExitPopup() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.cancel_exercise_alert_title)
        builder.setMessage(R.string.cancel_exercise_alert_msg)
        builder.setPositiveButton(R.string.cancel) {
            canClose = true
            activity?.onBackPressed()
        }
        builder.setNegativeButton(R.string.dont_cancel) {
            if (pausedOnExit) {
                onResumeExercise()
            }
        }
        builder.show()
    }

    /**
     * Does nothing until a last location exists. The first point gets a start marker, the second
     * creates the end marker, and later points move it. For example, with an empty history the
     * first call leaves one point and the third call only moves the end marker.
     */
    private fun updateLocationTracker() {
        val lastLocation = ApplicationState.locationState.lastLocation ?: return
        GlobalLocationCache.updateLocation(lastLocation.latitude, lastLocation.longitude)
        val latLng = LatLng(lastLocation.latitude, lastLocation.longitude)
        if (ApplicationState.locationState.locationHistory.isEmpty()) {
            // With no map yet, no marker is drawn and mEndMarker stays null, so a later call tries
            // to create it again.
            mMap?.addMarker(
                MarkerOptions().position(latLng).icon(
                    BitmapDescriptorFactory.fromBitmap(
                        ImageUtil.convertToBitMap(
                            resources.getDimensionPixelSize(R.dimen.marker_size),
                            QsfaApplication.getAppDrawable(R.drawable.start_position_marker, true)!!
                        )
                    )
                )
            )
        } else if (mEndMarker == null) {
            mEndMarker = mMap?.addMarker(
                MarkerOptions().position(latLng).icon(
                    BitmapDescriptorFactory.fromBitmap(
                        ImageUtil.convertToBitMap(
                            resources.getDimensionPixelSize(R.dimen.marker_size),
                            ContextCompat.getDrawable(requireContext(), R.drawable.end_position_marker)!!
                        )
                    )
                )
            )
        } else {
            mEndMarker?.position = latLng
        }
        // Each call appends a point, even when the location has not changed since the last call.
        // The polyline is then reset to the whole history.
        ApplicationState.locationState.locationHistory.add(latLng)
        mPolyline?.points = ApplicationState.locationState.locationHistory

        // Distance and calories are refreshed from shared state after the path update.
        scope.launch {
            binding.exerciseBottomSheetLayout.exerciseDetails.tvDistanceValue.text = ApplicationState.sensorState.getDistance()
            binding.exerciseBottomSheetLayout.exerciseDetails.detailCalories.tvValue.text = getCalorie().toDouble().formatDouble()
        }
    }

    /**
     * Uses the stored height, birth date and weight of the user. Authorization.gender 0 is passed
     * as 1, and any other value as 0.
     */
    private fun getCalorie(): Float {
        val gender = if (Authorization.gender == 0) 1 else 0
        // Same rule as the restore path. Running uses elapsed time since startTime; paused uses
        // the offset, e.g. 90 500 ms gives 90 s.
        val durationInSec: Long = if (ApplicationState.sensorState.isRunning) {
            (SystemClock.elapsedRealtime() - ApplicationState.sensorState.startTime) / 1000
        } else {
            ApplicationState.sensorState.mPauseOffset / 1000
        }
        val cal: Float = CaloriesBurnedCalculator.calculateEnergyExpenditure(
            Authorization.height.toFloat(),
            Authorization.dob.dobToDate(),
            Authorization.weight.toFloat(),
            gender,
            durationInSec.toInt(),
            ApplicationState.sensorState.mStepsCount,
            ApplicationState.sensorState.mDistanceInMeters.toFloat()
        )
        return cal
    }

    /**
     * mMap is stored before the activity check, so updateLocationTracker can draw on it even when
     * setup returns early.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        try {
            if (activity == null || requireActivity().isFinishing) {
                return
            }
            // Built-in location UI is turned off, and the bottom padding keeps map content clear
            // of the sheet. The route polyline is created once here and updateLocationTracker
            // fills it.
            with(mMap!!) {
                isMyLocationEnabled = false
                uiSettings.isMyLocationButtonEnabled = false
                setPadding(
                    0,
                    0,
                    0,
                    resources.getDimensionPixelSize(R.dimen.google_logo_map_padding_bottom)
                )
                isMyLocationEnabled = false
                mPolyline = addPolyline(PolylineOptions().width(10f).color(Color.RED))
                mPolyline?.color = ContextCompat.getColor(requireContext(), R.color.safety_orange)
            }

            // Any exception during setup is printed and dropped, leaving the map partly
            // configured.
            mapDelegate.onMyLocationChanged(true)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Saves the step count into mPauseStepsCount before pausing. The listener is then removed, so
     * no step or time callbacks arrive while paused.
     */
    private fun onPauseExercise() {
        ApplicationState.sensorState.mPauseStepsCount = ApplicationState.sensorState.mStepsCount
        ApplicationState.sensorState.pauseChronometer()
        startTranslateAnimation(false)
        ApplicationState.sensorState.unregisterListener()
    }

    /**
     * Reverse of onPauseExercise: restarts the chronometer, shows the running layout and
     * re-registers the sensor listener.
     */
    private fun onResumeExercise() {
        ApplicationState.sensorState.startChronometer()
        startTranslateAnimation(true)
        ApplicationState.sensorState.registerListener()
    }

    /**
     * true shows the running layout: the pause icon fades in and the resume and finish buttons
     * slide away and become invisible. false hides the pause icon and slides the buttons back in,
     * visible.
     */
    private fun startTranslateAnimation(isStartExercise: Boolean) {
        // Outside the "en" locale the slide direction is mirrored.
        val multiplier: Int = if (QsfaApplication.locale == "en") 1 else -1
        lateinit var animationFinish: TranslateAnimation
        lateinit var animationResume: TranslateAnimation
        var pauseVisibility: Int = 0
        var buttonVisibility: Int = 4

        if (isStartExercise) {
            binding.ivPauseIcon.startAnimation(
                AnimUtils.alphaAnimation(
                    0f,
                    1f,
                    450,
                    true
                )
            )
            // The offset is half the button width plus the margin. For example, a 200 px finish
            // button with a 16 px margin moves 116 px in "en".
            animationFinish = AnimUtils.xDeltaTranslateAnimation(
                0,
                (multiplier * binding.tvFinish.width) / 2 + resources.getDimensionPixelSize(
                    R.dimen.resume_finish_button_margin
                ),
                500,
                false
            )
            animationResume = AnimUtils.xDeltaTranslateAnimation(
                0,
                (multiplier * -1 * binding.tvResume.width) / 2 - resources.getDimensionPixelSize(
                    R.dimen.resume_finish_button_margin
                ),
                500,
                false
            )
        } else {
            binding.ivPauseIcon.clearAnimation()
            pauseVisibility = View.INVISIBLE
            buttonVisibility = View.VISIBLE
            animationResume = AnimUtils.xDeltaTranslateAnimation(
                (multiplier * -1 * binding.tvResume.width) / 2 + resources.getDimensionPixelSize(
                    R.dimen.resume_finish_button_margin
                ),
                0,
                500,
                false
            )
            animationFinish = AnimUtils.xDeltaTranslateAnimation(
                (multiplier * binding.tvFinish.width) / 2 + resources.getDimensionPixelSize(
                    R.dimen.resume_finish_button_margin
                ),
                0,
                500,
                false
            )
        }
        // Visibility is set right after the animations start. In the running layout the pause icon
        // is 0 (VISIBLE) and the buttons are 4 (INVISIBLE).
        binding.tvResume.startAnimation(animationResume)
        binding.tvFinish.startAnimation(animationFinish)
        binding.ivPauseIcon.visibility = pauseVisibility
        binding.tvFinish.visibility = buttonVisibility
        binding.tvResume.visibility = buttonVisibility
    }

    /**
     * Builds [[lat, lng], ...] in history order. A point that throws JSONException is left out,
     * and an empty history gives "[]".
     */
    private fun getPathArray(): String {
        val array = JSONArray()
        for (latLng in ApplicationState.locationState.locationHistory) {
            val positionArray = JSONArray()
            try {
                positionArray.put(0, latLng.latitude)
                positionArray.put(1, latLng.longitude)
                array.put(positionArray)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        return array.toString()
    }

    /**
     * Suspends until the request is answered. From Android Q, activity recognition is a runtime
     * permission, so it is requested too. Every listed permission must be granted for the result
     * to be true.
     */
    private suspend fun checkPermissions(): Boolean {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val permissions = checkPermissionsAsync(
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            )
            permissions.allGranted
        } else {
            val permissions = checkPermissionsAsync(
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACTIVITY_RECOGNITION
                )
            )
            permissions.allGranted
        }
    }

    /**
     * Cancelling the job leaves scope unusable for this instance from then on.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        job.cancel()
    }

    /**
     * Resets every shared session field, so the next tracking screen starts fresh instead of
     * restoring, and stops sensor and map tracking.
     */
    private fun clearState() {
        ApplicationState.locationState.activityType = null
        sessionStartTime = null
        ApplicationState.locationState.lastLocation = null
        ApplicationState.locationState.locationHistory.clear()
        ApplicationState.sensorState.startTime = 0
        ApplicationState.sensorState.isRunning = false
        ApplicationState.sensorState.mLastStepsCount = 0
        ApplicationState.sensorState.mStepsCount = 0
        ApplicationState.sensorState.mPauseOffset = 0
        ApplicationState.sensorState.mDistanceInMeters = 0.0
        ApplicationState.sensorState.mPauseStepsCount = 0
        removeAllListeners()
    }

    /**
     * Returns true only when canClose is set, after notifying the dashboard, clearing the session
     * and showing the status bar again. Otherwise it runs the exit flow and returns false.
     */
    override fun onBackNavigationRequest(): Boolean {
        return if (canClose) {
            setFragmentResult("DashboardFragment_KEY", bundleOf("refresh_dashboard" to true))
            clearState()
            val activity = activity as MainActivity?
            activity?.toggleStatusBarVisibility(true)
            true
        } else {
            handleExit()
            false
        }
    }

    companion object {
        private const val ARG_TYPE = "arg_type"
        const val TAG = "ActivityTrackingFragment"
        const val ANIMATION_DURATION = 500L

        /** Start of the session held in ApplicationState, for the screens that rebuild it. */
        private var sessionStartTime: Date? = null

        /**
         * The type is stored in the arguments so onCreate can read it back.
         */
        @JvmStatic
        fun newInstance(type: Int) =
            ActivityTrackingFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_TYPE, type)
                }
            }
    }
}
