/*
 * Implements HealthDataSource on top of the Google Fit history and sessions clients. Every read
 * and permission check looks up the account with fitnessOptions(). readRecords returns data over a
 * time window, and readAggregates returns only sessions it recognises as walking, running or
 * cycling. getChangesFlow polls both into one flow. Authorization and sign-out are handed to
 * FitPermissionAuthorizer and FitSignOutCoroutine on the main dispatcher. The nullable context
 * field lets isConnected and getTodaySteps run without an argument; until it is set, they fall
 * back to false and "0".
 */
package app.googlefit

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import app.health.ActivityType
import app.health.DataCategory
import app.health.HealthActivity
import app.health.HealthData
import app.health.HealthDataSource
import app.base.BaseActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.fitness.request.SessionReadRequest
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

class GoogleFitProvider : HealthDataSource {

    override fun getPermissions(): List<DataCategory> = listOf(
        DataCategory.HistoricData,
        DataCategory.RealtimeData,
        DataCategory.SessionData
    )

    // Pending callers waiting for the result of a permission request
    var dataFlow: CancellableContinuation<Boolean>? = null
    var sessionFlow: CancellableContinuation<Boolean>? = null
    /**
     * These are two separate holder instances, each built with a reference back to this provider.
     */
    val historyListener = GoogleFitRepositoryHolder(this)
    val sessionListener = GoogleFitRepositoryHolder(this)

    /**
     * Declares the same seven data types that readRecords and readAggregates request; addDataType
     * with one argument asks for read access only. Every account lookup and permission check in
     * this class uses this set, except getHealthDataForOneDay, which builds its own
     * step-count-only set.
     */
    fun fitnessOptions(): FitnessOptions {
        return FitnessOptions.builder()
            .addDataType(DataType.TYPE_STEP_COUNT_DELTA)
            .addDataType(DataType.TYPE_DISTANCE_DELTA)
            .addDataType(DataType.TYPE_CALORIES_EXPENDED)
            .addDataType(DataType.TYPE_MOVE_MINUTES)
            .addDataType(DataType.TYPE_HEART_POINTS)
            .addDataType(DataType.TYPE_WEIGHT)
            .addDataType(DataType.TYPE_HEIGHT)
            .build()
    }

    /**
     * Sends both HealthData lists and HealthActivity lists into one untyped flow, so collectors
     * must check the element type. startTimeMillis never moves: with a start of T, the passes
     * cover T to about T+1 min, then T to T+2 min, and so on, so earlier data is sent again on
     * every pass.
     */
    override fun getChangesFlow(context: Context, startTimeMillis: Long): Flow<*> {
        return channelFlow<List<*>> {
            // Loops until the collector cancels. Each pass sends records first, then sessions,
            // both for the same window ending at the current time, then waits a minute.
            while (true) {
                val endTimeMillis = System.currentTimeMillis()
                val data =
                    readRecords(context, startTimeMillis = startTimeMillis, endTimeMillis = endTimeMillis)
                send(data)

                val sessions =
                    readAggregates(context, startTimeMillis = startTimeMillis, endTimeMillis = endTimeMillis)
                send(sessions)
                // Waits 60,000 ms between passes. A failed read throws out of await, and since
                // nothing here catches it, the flow ends.
                delay(1000 * 60)
            }
        }
    }

    override fun getName(): String {
        return "GoogleFit"
    }

    override suspend fun readRecords(
        context: Context,
        startTimeMillis: Long,
        endTimeMillis: Long
    ): List<HealthData> {
        // One request covers all seven types between startTimeMillis and endTimeMillis, in
        // milliseconds. enableServerQueries lets Google Fit answer from data held on its servers,
        // not only from what is on the device.
        val readRequest = DataReadRequest.Builder()
            .read(DataType.TYPE_STEP_COUNT_DELTA)
            .read(DataType.TYPE_DISTANCE_DELTA)
            .read(DataType.TYPE_CALORIES_EXPENDED)
            .read(DataType.TYPE_HEART_POINTS)
            .read(DataType.TYPE_WEIGHT)
            .read(DataType.TYPE_MOVE_MINUTES)
            .read(DataType.TYPE_HEIGHT)
            .setTimeRange(startTimeMillis, endTimeMillis, java.util.concurrent.TimeUnit.MILLISECONDS)
            .enableServerQueries()
            .build()

        // await suspends until the Task completes and throws if the Task fails.
        val accountForExtension = GoogleSignIn.getAccountForExtension(context, fitnessOptions())
        val response = Fitness.getHistoryClient(context, accountForExtension).readData(readRequest).await()

        return toHealthDataList(extractDataPoints(response.dataSets))
    }

    override suspend fun readAggregates(
        context: Context,
        startTimeMillis: Long,
        endTimeMillis: Long
    ): List<HealthActivity> {
        // Build a session read request
        val readRequest = SessionReadRequest.Builder()
            .read(DataType.TYPE_STEP_COUNT_DELTA)
            .read(DataType.TYPE_DISTANCE_DELTA)
            .read(DataType.TYPE_CALORIES_EXPENDED)
            .read(DataType.TYPE_HEART_POINTS)
            .read(DataType.TYPE_WEIGHT)
            .read(DataType.TYPE_MOVE_MINUTES)
            .read(DataType.TYPE_HEIGHT)
            .readSessionsFromAllApps()
            .setTimeInterval(startTimeMillis, endTimeMillis, java.util.concurrent.TimeUnit.MILLISECONDS)
            .enableServerQueries()
            .build()

        // readSessionsFromAllApps makes the request include sessions recorded by other apps. The
        // response holds the sessions and, for each one, the data sets that getDataSet returns
        // below.
        val response = Fitness.getSessionsClient(
            context,
            GoogleSignIn.getAccountForExtension(context, fitnessOptions())
        )
            .readSession(readRequest)
            .await()

        val activities = mutableListOf<HealthActivity>()

        for (session in response.sessions) {
            Log.d("GoogleFitHealthDataProvider", "Session: " + session.name)
            // The substring checks run in order, so the first match wins. For example,
            // "walking.treadmill" gives Walking, "running.jogging" gives Running and
            // "biking.mountain" gives Cycling. Anything else, such as "yoga", is left out.
            val activityType =
                when {
                    session.activity.contains("walking") -> ActivityType.Walking
                    session.activity.contains("running") -> ActivityType.Running
                    session.activity.contains("biking") -> ActivityType.Cycling
                    else -> null
                }

            if (activityType != null) {
                // The description is used only when the session has no name.
                val sessionName = session.name ?: session.description
                // Each day of the session's data points becomes its own HealthActivity, so one
                // session can yield one entry per day or none.
                val healthData = toHealthDataList(extractDataPoints(response.getDataSet(session)))
                activities.addAll(
                    healthData.map { data ->
                        HealthActivity(activityType, sessionName, data, "GoogleFit")
                    }
                )
            }
        }

        return activities
    }

    /**
     * Runs FitPermissionAuthorizer.authorize for the given activity on the main dispatcher and
     * returns its Boolean result. No records are written here.
     */
    override suspend fun insertRecords(baseActivity: BaseActivity): Boolean =
        withContext(Dispatchers.Main) {
            FitPermissionAuthorizer(this@GoogleFitProvider, baseActivity).authorize()
        }

    /**
     * Both checks must pass, in this order: the runtime permission on the device, then the
     * account's grant of fitnessOptions().
     */
    override suspend fun getGrantedPermissions(context: Context): Boolean {
        val account = GoogleSignIn.getAccountForExtension(context, fitnessOptions())
        // ACTIVITY_RECOGNITION is requested only from API 29 (Q) up. On older devices the array is
        // empty, the loop is skipped, and only the account check decides.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            arrayOf("android.permission.ACTIVITY_RECOGNITION")
        } else {
            emptyArray()
        }
        for (permission in permissions) {
            // Any result other than PERMISSION_GRANTED counts as not granted.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return GoogleSignIn.hasPermissions(account, fitnessOptions())
    }

    /**
     * Runs FitSignOutCoroutine.signOut on the main dispatcher and returns its result. No data is
     * read here.
     */
    override suspend fun readSummary(baseActivity: BaseActivity): Boolean =
        withContext(Dispatchers.Main) {
            FitSignOutCoroutine(baseActivity, this@GoogleFitProvider).signOut()
        }

    /**
     * Returns today's step total as a string, read with readDailyTotal using its own
     * step-count-only options. Each pass of the loop overwrites total, so only the last data
     * point's first field is kept. With no points the result stays "0". A point whose read throws
     * is logged and skipped, and the earlier value stays.
     */
    suspend fun getHealthDataForOneDay(context: Context): String {
        var total = "0"
        val options = FitnessOptions.builder()
            .addDataType(DataType.TYPE_STEP_COUNT_DELTA)
            .build()
        val dataSet = Fitness.getHistoryClient(context, GoogleSignIn.getAccountForExtension(context, options))
            .readDailyTotal(DataType.TYPE_STEP_COUNT_DELTA)
            .await()
        for (point in dataSet.dataPoints) {
            try {
                Log.d("GoogleFitHealthDataProvider", "getHealthDataForOneDay: " + point.getValue(point.dataType.fields[0]))
                total = point.getValue(point.dataType.fields[0]).toString()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return total
    }

    /** The context of the checks called without one (the activity that holds this provider). */
    var context: Context? = null

    /**
     * Performs the same check as getGrantedPermissions, using the context passed in rather than
     * the stored one.
     */
    suspend fun hasPermissions(context: Context) = getGrantedPermissions(context)

    /**
     * With no stored context, nothing is queried and the result is false.
     */
    suspend fun isConnected() = context?.let { getGrantedPermissions(it) } ?: false

    /**
     * With no stored context, this returns "0" without calling Google Fit, the same result as a
     * day with no data points.
     */
    suspend fun getTodaySteps() = context?.let { getHealthDataForOneDay(it) } ?: "0"
}
