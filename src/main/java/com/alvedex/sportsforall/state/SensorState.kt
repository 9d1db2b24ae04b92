/*
 * Counts steps from the device step-counter sensor and times the session with a once-a-second
 * main-thread ticker, and reports both to a SensorStateListener. Call setUpSensor first to attach
 * the listener and register with the sensor. Then startChronometer sets isRunning, which gates
 * both step updates and ticks. pauseChronometer keeps the elapsed time so a later start resumes
 * from it. getDistance turns the current step count into a formatted distance using the user's
 * height and a stride factor.
 */
package com.alvedex.sportsforall.state

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.pref.Authorization
import com.alvedex.sportsforall.util.formatDistanceInMetres

class SensorState {
    private var sensorListener: SensorStateListener? = null
    private var mSensorManager: SensorManager? = null
    private var mSensor: Sensor? = null
    var isRunning = false
    var startTime: Long = 0
    /**
     * Bound to the main looper, so timerRunnable runs on the main thread whichever thread starts
     * the timer.
     */
    private val timerHandler = Handler(Looper.getMainLooper())
    var mPauseOffset: Long = 0
    private var mSensorEventListener: SensorEventListener? = null

    var mLastStepsCount = 0
    var mPauseStepsCount = 0
    var mStepsCount = 0

    var mDistanceInMeters: Double = 0.0

    private var strideFactor: Float = 0.413f
    /**
     * Each run reports elapsed time and reposts itself 1000 ms later, so the ticks stop once
     * isRunning turns false.
     */
    private val timerRunnable = object : Runnable {
        override fun run() {
            if (isRunning) {
                val elapsedTime = SystemClock.elapsedRealtime() - startTime
                sensorListener?.onTimeUpdate(elapsedTime)

                // Schedule the next update
                timerHandler.postDelayed(this, 1000)
            }
        }
    }

    init {
        // Gender 0 gets 0.415; any other value gets 0.413.
        strideFactor = if (Authorization.gender == 0) 0.415f else 0.413f
    }

    fun setUpSensor(listener: SensorStateListener, reset: Boolean) {
        if (reset) {
            // Only a reset moves the start time to now; otherwise the earlier startTime is kept.
            startTime = SystemClock.elapsedRealtime()
        }
        sensorListener = listener
        if (null == mSensorEventListener) {
            // The sensor callback is built only on the first call; later calls just register
            // again.
            mSensorEventListener = object : SensorEventListener {

                override fun onSensorChanged(event: SensorEvent) {
                    if (isRunning) {
                        if (event.sensor.type == Sensor.TYPE_STEP_COUNTER) {
                            // The step counter reports a running total, so the first reading while
                            // running becomes the baseline. For example, a first reading of 5000
                            // gives 0 session steps plus mPauseStepsCount, and a later 5030 gives
                            // 30 plus mPauseStepsCount.
                            if (mLastStepsCount < 1) {
                                mLastStepsCount = event.values[0].toInt()
                            }
                            mStepsCount =
                                (event.values[0] - mLastStepsCount + mPauseStepsCount).toInt()
                            sensorListener?.onStepChanged(mStepsCount)
                        }
                    }

                }

                override fun onAccuracyChanged(
                    sensor: Sensor,
                    accuracy: Int
                ) {
                }
            }
            mSensorManager =
                QsfaApplication.instance!!.get()!!.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
            if (null != mSensorManager) {
                mSensor = mSensorManager!!.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
                if (null == mSensor) {
                    sensorListener?.sensorNotAvailable()
                }
            } else {
                sensorListener?.sensorNotAvailable()
            }
            // Registration is attempted even after sensorNotAvailable has been reported.
            registerListener()
        } else {
            registerListener()
        }
    }

    fun registerListener() {
        mSensorManager?.registerListener(
            mSensorEventListener,
            mSensor,
            SensorManager.SENSOR_DELAY_NORMAL
        )

    }

    fun unregisterListener() {
        // Clearing the baseline makes the next reading after registering again act as the new
        // starting point.
        mLastStepsCount = 0
        mSensorManager?.unregisterListener(mSensorEventListener)
    }

    fun startChronometer() {
        if (!isRunning) {
            // Subtracting the saved offset makes elapsed time continue from the pause instead of
            // from zero.
            startTime = SystemClock.elapsedRealtime() - mPauseOffset
            startTimer()
            isRunning = true
        }
    }

    fun pauseChronometer() {
        // Pending ticks are removed before isRunning is cleared, so no further time updates are
        // sent.
        stopTimer()
        if (isRunning) {
            mPauseOffset = SystemClock.elapsedRealtime() - startTime
        }
        isRunning = false
    }

    fun resetChronometer() {
        // Unlike pause, this records no offset, and mPauseOffset keeps whatever value it had.
        stopTimer()
        isRunning = false
    }

    private fun startTimer() {
        timerHandler.post(timerRunnable)
    }

    private fun stopTimer() {
        timerHandler.removeCallbacks(timerRunnable)
    }


    interface SensorStateListener {
        fun sensorNotAvailable()
        fun onStepChanged(step: Int)
        fun onTimeUpdate(time: Long)
    }

    fun getDistance(): String {
        // With height 170 and factor 0.413, 1000 steps give 1000 × 70.21 / 100 = 702.1.
        mDistanceInMeters = (mStepsCount * (Authorization.height * strideFactor) / 100).toDouble()
        return mDistanceInMeters.formatDistanceInMetres()
    }
}
