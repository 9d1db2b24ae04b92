/*
 * Requests Google Fit read access, signs out of Google, and reads fitness history into a
 * LocalHealthData made of JSON records. readHistoryData drives the read path: queryFitnessData
 * builds a DataReadRequest, fetchGoogleFitData runs it through the history client, and processData
 * converts each returned data set into a JSON object with the make*DataSet helpers. processData
 * also derives a calorie record from the step, duration and distance objects. The suspending
 * methods turn Play services task callbacks into coroutine results by launching on one
 * Main-dispatcher scope backed by a single Job. The fragment must be attached whenever a method
 * runs, because each one calls requireActivity or requireContext.
 */
package com.alvedex.sportsforall.googlefit

import android.util.Log
import androidx.fragment.app.Fragment
import com.alvedex.sportsforall.model.LocalHealthData
import com.alvedex.sportsforall.pref.Authorization
import com.alvedex.sportsforall.pref.SettingsPref
import com.alvedex.sportsforall.util.CaloriesBurnedCalculator
import com.alvedex.sportsforall.util.dobToDate
import com.alvedex.sportsforall.util.fromServerFormat
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.fitness.result.DataReadResponse
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.joda.time.DateTime
import org.json.JSONException
import org.json.JSONObject

/**
 * The fragment supplies the activity and context for every sign-in and Fitness call, and it
 * receives the consent result.
 */
class GoogleFitDelegate(private var fragment: Fragment) {

    /**
     * This is the parent of every coroutine launched on scope, and cancelJobs cancels it.
     */
    private val job = Job()
    /**
     * Play services calls start on the main thread. The scope is public, so callers can launch on
     * it as well.
     */
    val scope = CoroutineScope(Dispatchers.Main + job)

    companion object {
        const val TAG = "GoogleFitDelegate"
        // requestPermissions passes this code along, so the fragment's activity-result handler
        // must check for 40 to recognise the consent result.
        const val GOOGLE_FIT_OAUTH_REQUEST_CODE = 40
    }

    /**
     * Returns true only when the last signed-in account already grants read access to all five
     * types. Otherwise it starts the consent flow and returns false, and the outcome arrives later
     * through the fragment's activity result.
     */
    fun connectToGoogleFit(): Boolean {
        // These types match the ones aggregated in queryFitnessData. A type read there but left
        // out here would not be covered by this permission check.
        val fitnessOptions = FitnessOptions.builder()
            .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
            .addDataType(DataType.TYPE_DISTANCE_DELTA, FitnessOptions.ACCESS_READ)
            .addDataType(DataType.TYPE_HEART_RATE_BPM, FitnessOptions.ACCESS_READ)
            .addDataType(DataType.TYPE_SPEED, FitnessOptions.ACCESS_READ)
            .addDataType(DataType.TYPE_MOVE_MINUTES, FitnessOptions.ACCESS_READ)
            .build()

        // This is null when no account has signed in yet.
        val lastSignedInAccount =
            GoogleSignIn.getLastSignedInAccount(fragment.requireActivity())

        if (!GoogleSignIn.hasPermissions(lastSignedInAccount, fitnessOptions)) {
            // The consent screen is tied to the fragment, so its result is delivered there
            // together with GOOGLE_FIT_OAUTH_REQUEST_CODE.
            GoogleSignIn.requestPermissions(
                fragment,
                GOOGLE_FIT_OAUTH_REQUEST_CODE,
                GoogleSignIn.getLastSignedInAccount(fragment.requireActivity()),
                fitnessOptions
            )
            return false;
        }
        return true
    }

    /**
     * Suspends until the sign-out task completes, then returns whether that task succeeded.
     */
    suspend fun logoutFromGoogleFit(): Boolean {
        return suspendCancellableCoroutine { continuation ->
            scope.launch {
                // The client is built from the default sign-in options, not from the fitness
                // options used in connectToGoogleFit.
                val gsoBuilder = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                val gso = gsoBuilder.build()
                // The listener handles both success and failure, so the continuation resumes once
                // with the task's outcome either way.
                GoogleSignIn.getClient(fragment.requireContext(), gso)
                    .signOut().addOnCompleteListener { task ->
                        continuation.resume(task.isSuccessful)
                    }
            }
        }
    }

    /**
     * Returns null when the request could not be built, no account is signed in or the read
     * failed. Otherwise it returns the processed data, whose arrays can still be empty if nothing
     * matched.
     */
    suspend fun readHistoryData(): LocalHealthData? {
        val googleFitData = fetchGoogleFitData()
        return googleFitData?.let {
            return processData(googleFitData)
        }
    }

    /**
     * Any exception while building the request is logged and becomes null, and fetchGoogleFitData
     * then resumes with null. One example is a stored sync date that fails to parse.
     */
    private suspend fun queryFitnessData(): DataReadRequest? {
        try {
            // The range ends now and starts at the last sync date, or up to two months back on the first sync.
            val calendar = Calendar.getInstance()
            val now = Date()
            calendar.time = now
            // Steps are aggregated from this derived stream of the Play services package. The
            // other four types are aggregated by data type alone.
            val dataSource = DataSource.Builder()
                .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
                .setType(DataSource.TYPE_DERIVED)
                .setStreamName("estimated_steps")
                .setAppPackageName("com.google.android.gms")
                .build()
            // This is the end of the range in both branches. The calendar was just set to now, so
            // this value equals now.time.
            val now_ms = calendar.timeInMillis
            // This is the start of today in the default time zone. The first-sync fallback counts
            // two calendar months back from here.
            val nowDate = DateTime().withTimeAtStartOfDay()
            // The date is stored under the key GoogleFit. A null value or a dash means no sync has
            // been recorded yet.
            val lastUpdateDate =
                SettingsPref.loadHealthAppLastUpdatedDate(
                    fragment.requireContext(),
                    "GoogleFit"
                )
            val readRequest: DataReadRequest
            if (lastUpdateDate == null || lastUpdateDate == "-") {
                // Example: for a call at 10:00 on day 15 of a month, this gives 00:00 on day 15
                // two months earlier.
                val last2months =
                    nowDate.minusMonths(2).withTimeAtStartOfDay().millis
                // This is null when createdAt is null or converts to null. In that case the
                // two-month bound is used.
                val lastCreatedAt =
                    Authorization.createdAt?.let { it.fromServerFormat() }
                // A creation time later than the two-month bound moves the start forward, so only
                // data from after that time is requested.
                val startAt =
                    if (lastCreatedAt != null && lastCreatedAt.time > last2months) lastCreatedAt.time
                    else last2months
                readRequest = DataReadRequest.Builder()
                    .aggregate(dataSource, DataType.AGGREGATE_STEP_COUNT_DELTA)
                    .aggregate(
                        DataType.TYPE_DISTANCE_DELTA,
                        DataType.AGGREGATE_DISTANCE_DELTA
                    )
                    .aggregate(
                        DataType.TYPE_HEART_RATE_BPM,
                        DataType.AGGREGATE_HEART_RATE_SUMMARY
                    )
                    .aggregate(
                        DataType.TYPE_MOVE_MINUTES,
                        DataType.AGGREGATE_MOVE_MINUTES
                    )
                    .aggregate(DataType.TYPE_SPEED, DataType.AGGREGATE_SPEED_SUMMARY)
                    .bucketByTime(1, TimeUnit.DAYS)
                    .setTimeRange(
                        startAt,
                        now_ms,
                        TimeUnit.MILLISECONDS
                    )
                    .enableServerQueries()
                    .build()
            } else {
                // The stored text must match the yyyy-MM-dd HH:mm:ss pattern. A bad value makes
                // dateToTimeStamp throw, and the catch below returns null.
                val startAt = dateToTimeStamp(lastUpdateDate)
                readRequest = DataReadRequest.Builder()
                    .aggregate(dataSource, DataType.AGGREGATE_STEP_COUNT_DELTA)
                    .aggregate(
                        DataType.TYPE_DISTANCE_DELTA,
                        DataType.AGGREGATE_DISTANCE_DELTA
                    )
                    .aggregate(
                        DataType.TYPE_HEART_RATE_BPM,
                        DataType.AGGREGATE_HEART_RATE_SUMMARY
                    )
                    .aggregate(
                        DataType.TYPE_MOVE_MINUTES,
                        DataType.AGGREGATE_MOVE_MINUTES
                    )
                    .aggregate(DataType.TYPE_SPEED, DataType.AGGREGATE_SPEED_SUMMARY)
                    .bucketByTime(1, TimeUnit.HOURS)
                    .setTimeRange(
                        startAt,
                        now_ms,
                        TimeUnit.MILLISECONDS
                    )
                    .enableServerQueries()
                    .build()
            }
            return readRequest
        } catch (ex: Exception) {
            ex.printStackTrace()
            return null
        }
    }

    /**
     * The continuation resumes with the response on success. It resumes with null if the read
     * fails or if the request or account is missing.
     */
    private suspend fun fetchGoogleFitData(): DataReadResponse? {
        return suspendCancellableCoroutine { continuation ->
            scope.launch {
                // This is built on the scope's main-dispatcher coroutine before the account is
                // checked.
                val request = queryFitnessData()
                val google_fit_account: GoogleSignInAccount? =
                    GoogleSignIn.getLastSignedInAccount(fragment.requireActivity())
                if (request != null && google_fit_account != null) {
                    Fitness.getHistoryClient(fragment.requireActivity(), google_fit_account)
                        .readData(request).addOnSuccessListener({ response ->
                            continuation.resume(response)
                        })
                        .addOnFailureListener { e ->
                            e.printStackTrace()
                            continuation.resume(null)
                        }
                } else {
                    continuation.resume(null);
                }
            }
        }
    }

    /**
     * A bucketed response is processed bucket by bucket. A response without buckets falls back to
     * its top-level data sets. Only non-empty objects are appended, and a JSONException stops
     * processing but returns whatever was already collected.
     */
    private fun processData(dataReadResult: DataReadResponse): LocalHealthData {
        var healthDisplayData = LocalHealthData()
        try {
            // These three are declared outside the bucket loop, so each one keeps the value from
            // the last bucket that set it.
            var distanceJsonObject: JSONObject? = null
            var stepsJsonObject: JSONObject? = null
            var durationJsonObject: JSONObject? = null
            if (dataReadResult.buckets.size > 0) {
                Log.i(TAG, "Number of returned buckets of DataSets is: " + dataReadResult.buckets.size)
                for (bucket in dataReadResult.buckets) {
                    val dataSets = bucket.dataSets
                    for (dataSet in dataSets) {
                        // The strings compared here are the names of the aggregate types requested
                        // in queryFitnessData, such as the move-minutes aggregate named
                        // active_minutes.
                        if (dataSet.dataType.name == "com.google.step_count.delta") {
                            stepsJsonObject = makeStepDataSet(dataSet)
                            if (stepsJsonObject != null && stepsJsonObject.length() > 0) {
                                healthDisplayData.stepsData.put(stepsJsonObject)
                            }
                        } else if (dataSet.dataType.name == "com.google.distance.delta") {
                            distanceJsonObject =  makeDistanceDataSet(dataSet)
                            if (distanceJsonObject != null && distanceJsonObject.length() > 0) {
                                healthDisplayData.distanceData.put(distanceJsonObject)
                            }
                        } else if (dataSet.dataType.name == "com.google.heart_rate.summary") {
                            val heartJsonObject = makeHeartDataSet(dataSet)
                            if (heartJsonObject != null && heartJsonObject.length() > 0) {
                                healthDisplayData.heartData.put(heartJsonObject)
                            }

                        }  else if (dataSet.dataType.name == "com.google.speed.summary") {
                            val averageJonsObject = makeAverageSpeedDataSet(dataSet)
                            if (averageJonsObject != null && averageJonsObject.length() > 0) {
                                healthDisplayData.speedData.put(averageJonsObject)
                            }
                        } else if (dataSet.dataType.name == "com.google.active_minutes") {
                            durationJsonObject = makeDurationDataSet(dataSet)
                            if (durationJsonObject != null && durationJsonObject.length() > 0) {
                                healthDisplayData.durationData.put(durationJsonObject)
                            }
                        }
                    }
                    // This runs once per bucket after all its data sets. It gives an empty object
                    // unless the step, duration and distance objects are all non-empty.
                    val calorieJsonObject = makeCaloriesBurnedDataSet(stepsJsonObject, durationJsonObject, distanceJsonObject)
                    if(calorieJsonObject != null && calorieJsonObject.length() > 0) {
                        healthDisplayData.caloriesBurnedData.put(calorieJsonObject)
                    }
                }

        } else if (dataReadResult.dataSets.size > 0) {
                Log.i(
                    TAG,
                    "Number of returned DataSets is: " + dataReadResult.dataSets.size
                )
                for (dataSet in dataReadResult.dataSets) {
                    if (dataSet.dataType.name == "com.google.step_count.delta") {
                        stepsJsonObject = makeStepDataSet(dataSet)
                        if (stepsJsonObject != null && stepsJsonObject.length() > 0) {
                            healthDisplayData.stepsData.put(stepsJsonObject)
                        }
                    } else if (dataSet.dataType.name == "com.google.distance.delta") {
                        distanceJsonObject =  makeDistanceDataSet(dataSet)
                        if (distanceJsonObject != null && distanceJsonObject.length() > 0) {
                            healthDisplayData.distanceData.put(distanceJsonObject)
                        }
                    } else if (dataSet.dataType.name == "com.google.heart_rate.summary") {
                        val heartJsonObject = makeHeartDataSet(dataSet)
                        if (heartJsonObject != null && heartJsonObject.length() > 0) {
                            healthDisplayData.heartData.put(heartJsonObject)
                        }

                    }  else if (dataSet.dataType.name == "com.google.speed.summary") {
                        val averageJonsObject = makeAverageSpeedDataSet(dataSet)
                        if (averageJonsObject != null && averageJonsObject.length() > 0) {
                            healthDisplayData.speedData.put(averageJonsObject)
                        }
                    } else if (dataSet.dataType.name == "com.google.active_minutes") {
                        durationJsonObject = makeDurationDataSet(dataSet)
                        if (durationJsonObject != null && durationJsonObject.length() > 0) {
                            healthDisplayData.durationData.put(durationJsonObject)
                        }
                    }

                }
                val calorieJsonObject =  makeCaloriesBurnedDataSet(stepsJsonObject, durationJsonObject, distanceJsonObject)
                if(calorieJsonObject != null && calorieJsonObject.length() > 0) {
                    healthDisplayData.caloriesBurnedData.put(calorieJsonObject)
                }
            }
        } catch (ex: JSONException) {
            ex.printStackTrace()
        }
        return healthDisplayData
    }

    /**
     * Adds every field of every data point into a running count and rewrites the times on each
     * pass, so the result holds the total and the times of the last point. Example: points of 120
     * and 80 give stepsCount "200". An empty data set gives an empty object, which callers skip.
     */
    private fun makeStepDataSet(dataSet: DataSet): JSONObject {
        var stepsJsonObject = JSONObject()
        try{
            var stepCount = 0
            for (dp in dataSet!!.getDataPoints()) {
                for (field in dp.getDataType().getFields()) {
                    stepCount += dp.getValue(field).asInt()
                    stepsJsonObject.put("stepsCount", stepCount.toString())
                    stepsJsonObject.put("start_time", formatTimeStampToDate(dp!!.getStartTime(TimeUnit.MILLISECONDS)))
                    stepsJsonObject.put("end_time", formatTimeStampToDate(dp!!.getEndTime(TimeUnit.MILLISECONDS)))
                }
            }
        } catch (ex: JSONException) {
            ex.printStackTrace()
        }
        return stepsJsonObject
    }

    /**
     * Each field overwrites distance, so the stored value is the last field of the last point,
     * written as a Float string. The times come from that same point.
     */
    private fun makeDistanceDataSet(dataSet: DataSet): JSONObject {
        var distanceJsonObject = JSONObject()
        try {
            for (dp in dataSet!!.getDataPoints()) {
                for (field in dp.getDataType().getFields()) {
                    distanceJsonObject.put(
                        "distance",
                        dp.getValue(field).toString().toFloat().toString()
                    )
                    distanceJsonObject.put("start_time", formatTimeStampToDate(dp!!.getStartTime(TimeUnit.MILLISECONDS)))
                    distanceJsonObject.put("end_time", formatTimeStampToDate(dp!!.getEndTime(TimeUnit.MILLISECONDS)))
                }
            }
        } catch (ex: JSONException) {
            ex.printStackTrace()
        }
        return distanceJsonObject
    }

    /**
     * Takes only the field named average from each point and stops scanning that point once it is
     * found. When there are several points, the last average is kept.
     */
    private fun makeAverageSpeedDataSet(dataSet: DataSet): JSONObject {
        var speedJsonObject = JSONObject()
        try {
            for (dp in dataSet!!.getDataPoints()) {
                for (field in dp.getDataType().getFields()) {
                    if (field.name == "average") {
                        speedJsonObject.put(
                            "speed",
                            dp.getValue(field).toString().toFloat().toString()
                        )
                        speedJsonObject.put("start_time", formatTimeStampToDate(dp!!.getStartTime(TimeUnit.MILLISECONDS)))
                        speedJsonObject.put("end_time", formatTimeStampToDate(dp!!.getEndTime(TimeUnit.MILLISECONDS)))

                        break
                    }
                }
            }
        } catch (ex: JSONException) {
            ex.printStackTrace()
        }
        return speedJsonObject
    }

    /**
     * Multiplies the move-minutes value by 60, so a value of 45 is stored as "2700.0". Only the
     * last point's value and times are kept.
     */
    private fun makeDurationDataSet(dataSet: DataSet): JSONObject {
        var durationJsonObject = JSONObject()
        try{
            for (dp in dataSet!!.getDataPoints()) {
                for (field in dp.getDataType().getFields()) {
                    durationJsonObject.put(
                        "duration",
                       (dp.getValue(field).toString().toFloat() * 60).toString()
                    )
                    durationJsonObject.put("start_time", formatTimeStampToDate(dp!!.getStartTime(TimeUnit.MILLISECONDS)))
                    durationJsonObject.put("end_time", formatTimeStampToDate(dp!!.getEndTime(TimeUnit.MILLISECONDS)))
                }
            }
        } catch (ex: JSONException) {
            ex.printStackTrace()
        }
        return durationJsonObject
    }

    /**
     * Returns an empty object unless all three inputs are non-null and non-empty. Otherwise it
     * passes the stored height, dob, weight and gender flag, together with duration, steps and
     * distance, to CaloriesBurnedCalculator. The record takes its times from the step object.
     */
    private fun makeCaloriesBurnedDataSet(stepJsonObject: JSONObject?, durationJsonObject:JSONObject?,
                                          distanceJsonObject: JSONObject?
    ): JSONObject {
        if (stepJsonObject != null && durationJsonObject != null && distanceJsonObject != null
            && stepJsonObject!!.length() > 0 && durationJsonObject!!.length() > 0 &&
            distanceJsonObject!!.length() > 0) {
            // getInt parses the strings stored earlier. "200" becomes 200, and a duration such as
            // "2700.0" is truncated to 2700.
            val stepCount = stepJsonObject!!.getInt("stepsCount")
            val duration = durationJsonObject!!.getInt("duration")
            val distanceString = distanceJsonObject!!.getString("distance")
            val distance = distanceString.toFloat()
            // The calculator takes 1 for a stored gender of 0, and 0 otherwise
            val gender = if (Authorization.gender == 0) 1 else 0
            val calories =
                gender?.let {
                    CaloriesBurnedCalculator.calculateEnergyExpenditure(
                        Authorization.height.toFloat(),
                        Authorization.dob.dobToDate(),
                        Authorization.weight.toFloat(),
                        it,
                        duration,
                        stepCount,
                        distance
                    )
                }
            val calorieJsonObject = JSONObject();
            // The calorie record reuses the step record's period, so it lines up with that
            // record's bucket.
            calorieJsonObject.put("start_time", stepJsonObject!!.getString("start_time"))
            calorieJsonObject.put("end_time", stepJsonObject!!.getString("end_time"))
            calorieJsonObject.put("calorie", calories.toString())
            return calorieJsonObject;
        }
        return JSONObject()
    }

    /**
     * Each aggregated heart-rate point carries several summary fields, and every one overwrites
     * heart_rate. The stored value is therefore the last field of the last point.
     */
    private fun makeHeartDataSet(dataSet: DataSet): JSONObject {
        var heartRateJsonObject = JSONObject()
        try {
            for (dp in dataSet!!.getDataPoints()) {
                for (field in dp.getDataType().getFields()) {
                    heartRateJsonObject.put(
                        "heart_rate",
                        dp.getValue(field).toString().toFloat().toString()
                    )
                    heartRateJsonObject.put("start_time", formatTimeStampToDate(dp!!.getStartTime(TimeUnit.MILLISECONDS)))
                    heartRateJsonObject.put("end_time", formatTimeStampToDate(dp!!.getEndTime(TimeUnit.MILLISECONDS)))
                }
            }
        } catch (ex: JSONException) {
            ex.printStackTrace()
        }
        return heartRateJsonObject
    }

    /**
     * Formats epoch milliseconds in the device's default time zone. Any failure returns an empty
     * string.
     */
    private fun formatTimeStampToDate(time: Long): String {
        try{
            val date = Date(time)
            return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(date)
        }catch (ex: Exception) {
            ex.printStackTrace()
            return ""
        }
    }

    /**
     * Parses in the default time zone, the reverse of formatTimeStampToDate. On a ParseException
     * the date is null, so the !! throws, and queryFitnessData catches that exception.
     */
    private fun dateToTimeStamp(dateStr: String): Long {
        var date = try {
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            format.parse(dateStr)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
        return date!!.time
    }

    /**
     * Cancels the Job behind scope, along with every coroutine launched on it. Any coroutine
     * launched on scope after this is cancelled immediately.
     */
    fun cancelJobs() {
        job.cancel()
    }
}
