/*
 * Reads Google Fit history from the start time up to now, reduces it to one HealthData snapshot
 * and sends it into the producer channel. It then subscribes to live step-count updates. The
 * history read uses the history client for the account tied to the provider's fitness options. The
 * sensor listener gets the same channel, the snapshot and the sensors client. readData keeps
 * suspending in awaitClose until the channel is closed, and only then unregisters the listener.
 */
package app.googlefit

import android.content.Context
import app.health.HealthData
import app.health.Measurement
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.data.DataType.TYPE_CALORIES_EXPENDED
import com.google.android.gms.fitness.data.DataType.TYPE_DISTANCE_DELTA
import com.google.android.gms.fitness.data.DataType.TYPE_HEART_MINUTES
import com.google.android.gms.fitness.data.DataType.TYPE_HEIGHT
import com.google.android.gms.fitness.data.DataType.TYPE_MOVE_MINUTES
import com.google.android.gms.fitness.data.DataType.TYPE_STEP_COUNT_DELTA
import com.google.android.gms.fitness.data.DataType.TYPE_WEIGHT
import app.creators.DataReadRequest
import com.google.android.gms.fitness.request.SensorRequest
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.tasks.await
import java.util.concurrent.TimeUnit
import kotlin.math.max

/**
 * Reads all previous data since the start time, then it starts listening to other data to update.
 */
class ReadFitDataCoroutine(
    private val startTimeMillis: Long,
    private val context: Context,
    private val sessionState: GoogleFitProvider,
    private val producerScope: ProducerScope<HealthData>
) {
    suspend fun readData() {
        val data = DataReadRequest.Builder()
        data.read(TYPE_STEP_COUNT_DELTA)
        data.read(TYPE_DISTANCE_DELTA)
        data.read(TYPE_CALORIES_EXPENDED)
        data.read(TYPE_MOVE_MINUTES)
        data.read(TYPE_HEART_MINUTES)
        data.read(TYPE_WEIGHT)
        data.read(TYPE_HEIGHT)

        // The end of the range is taken once here, so the read covers data up to the moment of
        // this call.
        val endTime = System.currentTimeMillis()
        data.setTimeRange(startTimeMillis, endTime, TimeUnit.MILLISECONDS)
        data.enableServerQueries()

        val readFitRequest = data.build()
        val googleAccount = GoogleSignIn.getAccountForExtension(context, sessionState.fitnessOptions())

        val readFitTask = Fitness.getHistoryClient(context, googleAccount).readData(readFitRequest)
        val readResult = readFitTask.await()
        // Step, distance, calorie and activity values are summed over the whole range, while
        // weight, height and heart rate keep only the entry with the latest end time.
        val busketList = groupDataSets(readResult.dataSets)

        val steps = aggregateSum(busketList.stepsList)
        val distance = aggregateSum(busketList.distanceList)
        val calories = aggregateSum(busketList.calorieList)
        val activity = aggregateSum(busketList.activityList)
        val lastWeight = busketList.weightList.maxByOrNull { it.endTime }
        val lastHeight = busketList.heightList.maxByOrNull { it.endTime }
        val lastHeartRate = busketList.heartRateList.maxByOrNull { it.endTime }

        val weightValue = lastWeight?.value
        val heightValue = lastHeight?.value
        // BMI is weight over height squared: weight 70 and height 1.75 give 70 / 3.0625 ≈ 22.86. A
        // missing value or a height of 0 leaves it null.
        val bmi: Float? = if (weightValue != null && heightValue != null && heightValue > 0) {
            weightValue / (heightValue * heightValue)
        } else {
            null
        }

        val heartRate: Measurement? = lastHeartRate?.let {
            Measurement(it.value,
                it.endTime)
        }
        val weight: Measurement? = lastWeight?.let {
            Measurement(it.value, it.endTime)
        }
        val bmiMeasurement: Measurement? = bmi?.let {
            // Stamped with the later of the weight and height times; a missing one counts as
            // 0.
            val bmiTimeMillis = max(lastWeight?.endTime ?: 0L, lastHeight?.endTime ?: 0L)
            Measurement(it, bmiTimeMillis)
        }

        val healthData = HealthData(-1L, steps, calories, distance, activity, heartRate, weight, bmiMeasurement)
        // trySend does not suspend, and the snapshot goes out before the live subscription starts.
        producerScope.trySend(healthData)

        // Start listening to data.
        val subscribeClient = Fitness.getSensorsClient(context, googleAccount)
        val sensorRequest = SensorRequest.Builder()
            .setDataType(TYPE_STEP_COUNT_DELTA)
            .setAccuracyMode(3)
            .setSamplingRate(500, TimeUnit.MILLISECONDS)
            .setFastestRate(300, TimeUnit.MILLISECONDS)
            .build()
        val listener = GoogleFitSubscriber(producerScope, healthData, subscribeClient)

        subscribeClient.add(sensorRequest, listener)

        // Suspends until the channel is closed or the scope is cancelled. The block then removes
        // the listener, so the sensors client stops delivering to a closed channel.
        producerScope.awaitClose { subscribeClient.remove(listener) }
    }
}
