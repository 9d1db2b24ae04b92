/*
 * Drives a walk from the dashboard through the 3-2-1 countdown into ActivityTrackingFragment, with
 * Robolectric shadows standing in for location permission, GPS and a step-counter sensor.
 * walkStarted prepares those shadows, starts the walk and returns once ApplicationState reports
 * the sensors running. The tests then feed location results and sensor events, pause, and either
 * finish or cancel. Finishing must save the walk so that ExerciseHistoryFragment lists it.
 * Cancelling must clear ApplicationState, because that state is shared and would otherwise leave a
 * session running for later tests.
 */
package com.alvedex.sportsforall.home

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.alvedex.sportsforall.state.ApplicationState
import com.alvedex.sportsforall.ui.exercise_history.ExerciseHistoryFragment
import com.alvedex.sportsforall.ui.main.MainActivity
import com.alvedex.sportsforall.ui.exercise_history.details.ExerciseDetailsFragment
import com.alvedex.sportsforall.ui.tracking.ActivityTrackingFragment
import com.alvedex.sportsforall.ui.tracking.countdown.CountDownFragment
import com.alvedex.sportsforall.widgets.dialog.AlertDialog
import com.google.android.gms.location.LocationResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import java.time.Duration

/** Start an activity from the dashboard: 3-2-1, a tracked walk, saved to the server, then the history. */
@RunWith(RobolectricTestRunner::class)
class TrackingTest {
    /**
     * Read through a getter, so each use fetches the application of the test that is currently
     * running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Each fix has a 5 m accuracy and the current wall-clock time.
     */
    private fun at(lat: Double, lng: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat; longitude = lng; accuracy = 5f; time = System.currentTimeMillis()
    }

    /** With location and [stepCounter] at hand, a walk started from [name]'s dashboard, past the 3-2-1, until its sensors run. */
    private fun walkStarted(name: String, stepCounter: Sensor): MainActivity {
        // Permissions, sensor features, the GPS provider and the sensor are all set up before the
        // dashboard exists, so the tracker finds them when the walk starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER, true)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_SENSOR_STEP_DETECTOR, true)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The caller's sensor instance is registered here, and events are later sent from that
        // same instance.
        shadowOf(app.getSystemService(Context.SENSOR_SERVICE) as SensorManager).addSensor(stepCounter)
        val (activity, dashboard) = HomeBackend.dashboard(name, 10)
        val fm = activity.supportFragmentManager
        // The Walk card is selected before Start, so the walk is the activity type that gets
        // tracked.
        dashboard.binding.cWalk.performClick()
        dashboard.binding.tvStartButton.performClick()
        idleUntil { fm.findFragmentByTag("CountDownFragment")?.isResumed == true }
        (fm.findFragmentByTag("CountDownFragment") as CountDownFragment).binding.tvSkip.performClick()
        // The cast uses as?, so idleUntil keeps waiting while the tag is missing or holds another
        // type.
        idleUntil { (fm.findFragmentByTag("ActivityTrackingFragment") as? ActivityTrackingFragment)?.isResumed == true }
        idleUntil { ApplicationState.sensorState.isRunning }
        return activity
    }

    @Test
    fun aTrackedWalkIsSavedAndListedInTheHistory() {
        // Created here rather than inside walkStarted, because this test must send events from the
        // same sensor object it registered.
        val stepCounter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)
        val sensors = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val activity = walkStarted("walker", stepCounter)
        val fm = activity.supportFragmentManager
        // Play services hand the tracker its locations: two fixes about 150 m apart.
        listOf(at(25.2850, 51.5310), at(25.2860, 51.5320)).forEach {
            // The callback is called directly. No location request runs in the test, so these two
            // results are the only locations the tracker sees.
            ApplicationState.locationState.locationCallback.onLocationResult(LocationResult.create(listOf(it)))
        }
        val tracking = fm.findFragmentByTag("ActivityTrackingFragment") as ActivityTrackingFragment
        // The step counter's running total: 200 steps in 100 s.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(stepCounter, floatArrayOf(1000f)).build())
        // Advancing the main looper by 100 s places the second reading 100 s after the first: 1200
        // - 1000 = 200 steps over that interval.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(100))
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(stepCounter, floatArrayOf(1200f)).build())
        // Finish is only checked after pausing, since the test waits for it to become visible
        // after the pause.
        tracking.binding.ivPauseIcon.performClick()
        idleUntil { tracking.binding.tvFinish.visibility == android.view.View.VISIBLE }
        tracking.binding.tvFinish.performClick()
        // Finishing is expected to save the walk and open its ExerciseDetailsFragment.
        idleUntil { fm.findFragmentByTag("ExerciseDetailsFragment")?.isResumed == true }

        activity.addFragment(ExerciseHistoryFragment.newInstance(), "ExerciseHistoryFragment", true)
        // The history counts as ready only when it is resumed, lists "Walk" and has a non-empty
        // activities total. Checking the total on its own could pass while the list is still
        // loading.
        idleUntil { (fm.findFragmentByTag("ExerciseHistoryFragment") as? ExerciseHistoryFragment)?.let { h ->
            h.isResumed && texts(h.requireView()).contains("Walk") && h.binding.tvActivitiesValue.text.isNotEmpty() } == true }
        val history = fm.findFragmentByTag("ExerciseHistoryFragment") as ExerciseHistoryFragment
        // One saved walk gives an activities total of "1".
        assertEquals("1", history.binding.tvActivitiesValue.text.toString())
        // The walk's page from the history shows the speed the server recorded (distance over duration), not 0.
        history.binding.rvExercise.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idleUntil { (fm.findFragmentByTag("ExerciseDetailsFragment") as ExerciseDetailsFragment).let {
            // Text that does not parse as a number counts as 0.0, so a blank or placeholder speed
            // fails the > 1 check just as 0 does.
            it.isResumed && (it.binding.exerciseDetailsLayout.detailSpeed.tvValue.text.toString().toDoubleOrNull() ?: 0.0) > 1 } }
    }

    @Test
    fun aPausedWalkStaysPausedWhenTheUserKeepsItInTheExitDialog() {
        // A fresh sensor is enough here, since this test sends no step events.
        val fm = walkStarted("pauser", ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)).supportFragmentManager
        val tracking = fm.findFragmentByTag("ActivityTrackingFragment") as ActivityTrackingFragment
        tracking.binding.ivPauseIcon.performClick()
        // The Resume button appearing is the sign that the pause has taken effect.
        idleUntil { tracking.binding.tvResume.visibility == android.view.View.VISIBLE }
        // Back asks whether to cancel; keeping the walk leaves it paused, as the user left it.
        tracking.binding.ivBackArrow.performClick()
        idleUntil { tracking.childFragmentManager.fragments.any { it is AlertDialog } }
        (tracking.childFragmentManager.fragments.first { it is AlertDialog } as AlertDialog).binding.btnAppAlertNegative.performClick()
        // Two seconds of looper time give any delayed resume a chance to run before the paused
        // state is asserted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(android.view.View.VISIBLE, tracking.binding.tvResume.visibility)
        // Keeping the walk must leave the sensors stopped, matching the paused UI.
        assertFalse(ApplicationState.sensorState.isRunning)

        // Cancelling the walk ends the session, so no other test finds it running.
        tracking.binding.ivBackArrow.performClick()
        // Only a resumed AlertDialog counts, so the new dialog is picked and not the one dismissed
        // above, which may still be listed.
        idleUntil { tracking.childFragmentManager.fragments.any { it is AlertDialog && it.isResumed } }
        (tracking.childFragmentManager.fragments.first { it is AlertDialog && it.isResumed } as AlertDialog).binding.btnAppAlertPositive.performClick()
        // A null activityType in the shared location state means the session is over.
        idleUntil { ApplicationState.locationState.activityType == null }
    }
}
