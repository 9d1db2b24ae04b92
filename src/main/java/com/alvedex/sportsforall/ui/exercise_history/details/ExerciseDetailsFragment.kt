/*
 * Shows one recorded exercise: its date, distance, duration, calories, steps, speed, a type icon
 * and title, and its route on a map. newInstance stores the activity and the route points straight
 * on the instance. onViewCreated fills the text views from them and requests the map
 * asynchronously. When the map is ready, a main-thread coroutine checks location permissions, and
 * then updateRoute draws the route, fits the camera, places the start and end markers and starts a
 * Handler loop that replays the route. The Handler is cleared in onDestroyView and the coroutine
 * job is cancelled in onDestroy.
 */
package com.alvedex.sportsforall.ui.exercise_history.details

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.BaseFragment
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.databinding.FragmentExerciseDetailsBinding
import com.alvedex.sportsforall.model.UserActivity
import com.alvedex.sportsforall.ui.main.MainActivity
import com.alvedex.sportsforall.ui.main.survey_poll.StickyHeaderNotifier
import com.alvedex.sportsforall.util.ImageUtil
import com.alvedex.sportsforall.util.formatDistanceInMetres
import com.alvedex.sportsforall.util.formatDouble
import com.alvedex.sportsforall.util.fromServerToMonthDayYearTimeFormat
import com.alvedex.sportsforall.util.toHourMinSec
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ExerciseDetailsFragment : BaseFragment(), OnMapReadyCallback {
    lateinit var binding: FragmentExerciseDetailsBinding
    private var userActivity: UserActivity? = null
    /**
     * Route points set by newInstance; updateRoute returns early when this is null or empty, so
     * later code uses !! on it.
     */
    var mStepsLatLng: List<LatLng>? = null
    private var mMap: GoogleMap? = null
    /**
     * Polyline whose points grow during the replay; updateRoute assigns it before animatePolyline
     * reads it with !!.
     */
    private var mAnimatePolyLine: Polyline? = null
    private val localizationDelegate = ExerciseDetailsLocalizationDelegate(this)
    private val job = Job()
    /**
     * Tied to job, so cancelling job in onDestroy also cancels a permission check that has not
     * finished.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job)
    /**
     * Drives the replay loop; its callbacks are cleared in onDestroyView and each time
     * animatePolyline starts.
     */
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = FragmentExerciseDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity?)?.toggleStatusBarVisibility(false)

        // Applies the combined bar and cutout insets: the top inset becomes the back arrow's top
        // margin and the bottom inset becomes bottom padding on the details container.
        QsfaApplication.windowInsetEvent.observe(viewLifecycleOwner) { metrics ->
            // Adjust padding
            val insets = metrics.getInsets(
                WindowInsetsCompat.Type.statusBars() or
                        WindowInsetsCompat.Type.systemBars() or
                        WindowInsetsCompat.Type.navigationBars() or
                        WindowInsetsCompat.Type.displayCutout()
            )
            (binding.ivBackArrow.layoutParams as ConstraintLayout.LayoutParams).topMargin = insets.top
            binding.clExerciseDetails.setPadding(0, 0, 0, insets.bottom)
        }

        binding.ivBackArrow.setOnClickListener {
            // Hands back handling to the activity, then notifies the sticky header.
            activity?.onBackPressed()
            StickyHeaderNotifier.notifyStickyHeader()
        }

        // If no SupportMapFragment is found, onMapReady is never called and no route is drawn.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
        mapFragment?.getMapAsync(this)

        localizationDelegate.activate()

        binding.tvDate.text = userActivity?.startTime?.fromServerToMonthDayYearTimeFormat()

        binding.exerciseDetailsLayout.tvDistanceValue.text = userActivity?.distance.formatDistanceInMetres()
        binding.exerciseDetailsLayout.tvDurationValue.text = userActivity?.duration?.toHourMinSec()
        binding.exerciseDetailsLayout.detailCalories.tvValue.text = userActivity?.calories.formatDouble()
        binding.exerciseDetailsLayout.detailSteps.tvValue.text = userActivity?.steps.toString()
        binding.exerciseDetailsLayout.detailSpeed.tvValue.text = userActivity?.speed.formatDouble(1.0, "-")

        // Picks the icon and the localized type name together; a null or unrecognised type falls
        // back to the walk icon and label, so "Cycling" gives the cycling icon, but "Swim" shows
        // as walk.
        val activityType = when (userActivity?.type) {
            "Walk" -> {
                setIcon(R.drawable.walk_selected_icon)
                QsfaApplication.getAppString(R.string.walk)
            }
            "Run" -> {
                setIcon(R.drawable.run_selected_icon)
                QsfaApplication.getAppString(R.string.run)
            }
            "Cycling" -> {
                setIcon(R.drawable.cycling_selected_icon)
                QsfaApplication.getAppString(R.string.cycling)
            }
            else -> {
                setIcon(R.drawable.walk_selected_icon)
                QsfaApplication.getAppString(R.string.walk)
            }
        }

        val activityString = QsfaApplication.getAppString(R.string.activity)
        // The title is the type name followed by the localized activity word, separated by a
        // space.
        binding.tvActivityTitle.text = "$activityType $activityString"
    }

    private fun setIcon(@DrawableRes icon: Int) {
        // Auto-mirroring flips the icon when the layout direction is right-to-left.
        binding.ivActivityIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), icon)?.apply {
            setAutoMirrored(true)
        })
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        try {
            // Skips work when the fragment is detached or the activity is finishing, because
            // requireActivity throws when there is no activity.
            if (activity != null && !requireActivity().isFinishing) {
                scope.launch {
                    val permissions = checkPermissionsAsync(arrayOf(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION))
                    // The route is drawn only when both location permissions are granted;
                    // otherwise the map stays empty. The my-location dot and button are turned off
                    // either way in that branch.
                    if (permissions.allGranted) {
                        mMap!!.isMyLocationEnabled = false
                        mMap!!.uiSettings.isMyLocationButtonEnabled = false
                        updateRoute()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
    /**
     * Draws in a fixed order: full route, then the seeded animated line, then the camera fit, the
     * markers, and finally the replay.
     */
    private fun updateRoute() {
        val map = mMap ?: return
        if (mStepsLatLng.isNullOrEmpty()) return

        if (activity == null || requireActivity().isFinishing) {
            return
        }

        val color = Color.RED

        // Full route, drawn underneath the animated polyline.
        val borderPolyLineOptions = PolylineOptions()
                .addAll(mStepsLatLng!!)
                .width(20f)
                .color(color)

        val borderPolyline = mMap!!.addPolyline(borderPolyLineOptions)
        // Created red, then recolored at once to the safety orange resource.
        borderPolyline.color = ContextCompat.getColor(requireContext(), R.color.safety_orange)

        // Initialize PolylineOptions for the animated polyline
        val polylineOptions = PolylineOptions().width(20f)

        // Seeded with only the first point, so only that point is visible before the replay fills
        // in the rest.
        mAnimatePolyLine =
                map!!.addPolyline(polylineOptions.add(mStepsLatLng!![0]).color(color))
        mAnimatePolyLine!!.color = ContextCompat.getColor(requireContext(), R.color.dodger_blue)

        val builder = LatLngBounds.Builder()

        for (latLng in mStepsLatLng!!) {
            builder.include(latLng)
        }

        val bounds = builder.build()
        // The camera fits every point into a screen-sized area with padding of 12% of the width,
        // for example 1080 px wide gives (1080 * 0.12).toInt() = 129 px.
        val screenWidth = resources.displayMetrics.widthPixels
        val screenHeight = resources.displayMetrics.heightPixels

        map!!.moveCamera(
                CameraUpdateFactory.newLatLngBounds(
                        bounds,
                        screenWidth,
                        screenHeight,
                        (screenWidth * 0.12).toInt()
                ))

        // The start marker goes at the first point and the end marker at the last; with a single
        // point both sit on the same spot.
        map!!.addMarker(MarkerOptions().position(mStepsLatLng!![0]).icon(BitmapDescriptorFactory.fromBitmap(
                ImageUtil.convertToBitMap(
                        px = resources.getDimensionPixelSize(R.dimen.marker_size),
                        drawable = ContextCompat.getDrawable(requireContext(), R.drawable.start_position_marker)!!
                ))))
        map.addMarker(MarkerOptions().position(mStepsLatLng!![mStepsLatLng!!.size - 1]).icon(BitmapDescriptorFactory.fromBitmap(
                ImageUtil.convertToBitMap(
                        px = resources.getDimensionPixelSize(R.dimen.marker_size),
                        drawable= ContextCompat.getDrawable(requireContext(), R.drawable.end_position_marker)!!
        ))))

        animatePolyline()
    }

    private fun animatePolyline() {
        handler.removeCallbacksAndMessages(null)
        // About 1500 ms is spread over the points using integer division: 300 points give 5 ms per
        // step, and more than 1500 points give a delay of 0.
        val animateSpeedTotal = 1500
        // Held in an array so the anonymous Runnable can update it between runs.
        val counter = intArrayOf(0)
        val delay = animateSpeedTotal / mStepsLatLng!!.size
        handler.postDelayed(object : Runnable {
            override fun run() {
                // After the last point, the whole route is shown, the counter resets and the
                // replay restarts after 1000 ms; this repeats until the Handler callbacks are
                // removed.
                if (counter[0] >= mStepsLatLng!!.size) {
                    mAnimatePolyLine!!.points = mStepsLatLng!!
                    counter[0] = 0
                    handler.postDelayed(this, 1000L)
                } else {
                    // subList excludes the end index, so the first frame clears the seeded point,
                    // and frame n shows points 0 to n-1.
                    mAnimatePolyLine!!.points = mStepsLatLng!!.subList(0, counter[0])
                    counter[0]++
                    handler.postDelayed(this, delay.toLong())
                }
            }
        }, 1)
    }

    override fun onDestroyView() {
        // Stops the replay before the view and map go away, so the Runnable does not keep updating
        // a dead polyline.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }

    override fun onBackNavigationRequest(): Boolean {
        (activity as MainActivity?)?.toggleStatusBarVisibility(true)
        return super.onBackNavigationRequest()
    }

    companion object {
        const val TAG = "ExerciseDetailsFragment"
        private const val ARG_ACTIVITY = "arg_activity"

        /**
         * Sets the fields directly on the new instance rather than passing them through a Bundle.
         */
        @JvmStatic
        fun newInstance(
                userActivity: UserActivity,
                mStepsLatLng: List<LatLng>
        ): ExerciseDetailsFragment {
            return ExerciseDetailsFragment().apply {
                this.userActivity = userActivity
                this.mStepsLatLng = mStepsLatLng
            }
        }
    }
}
