/*
 * Fetches the user's Strava activities within a time window given in epoch milliseconds and
 * converts each usable one into a HealthActivity. fetch first gets credentials through
 * StravaTokenRefresher. It then runs StravaActivitiesLoader on the IO dispatcher for one page
 * after another until a page is empty, a response carries no data, or the calling coroutine is
 * cancelled. Each entry is filtered by type, checked for required fields and mapped to a
 * HealthActivity holding duration, plus energy and distance when present. Authentication and page
 * failures end the fetch early but still return the activities collected so far.
 */
package app.strava
import kotlinx.coroutines.CoroutineScope
import app.events.NetworkResponse

import android.content.Context
import android.util.Log
import app.health.ActivityType
import app.health.AggregateSum
import app.health.HealthActivity
import app.health.HealthData
import dialogs.DialogUtils
import com.bumptech.glide.readDouble
import com.bumptech.glide.readInt
import com.bumptech.glide.readString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.time.Instant

/**
 * startMillis and endMillis bound the requested window in epoch milliseconds; they are cut down to
 * whole seconds before being passed to the loader.
 */
class StravaActivityFetcher(
    private val provider: StravaHealthDataProvider,
    private val context: Context,
    private val startMillis: Long,
    private val endMillis: Long,
) {
    companion object {
        private const val TAG = "StravaHealthDataProvider"
    }
    suspend fun fetch(): List<HealthActivity> {
        val res = mutableListOf<HealthActivity>()
        run {
            // Captured before any switch to the IO dispatcher, so the cancellation checks below
            // test the caller's context.
            val outerContext = currentCoroutineContext()
            // Strava Authentication
            val tokenRefresher = StravaTokenRefresher(context, provider)
            // Refreshing may make a network request and rewrite stored tokens, hence IO; null
            // means there are no stored tokens or the refresh failed.
            val credentials = withContext(Dispatchers.IO) { tokenRefresher.refresh() }
            if (credentials == null) {
                DialogUtils.logError(
                    Log.e(
                        TAG,
                        "getRecentHealthActivities: Strava isn't authenticated."
                    )
                )
                // Leaves only the run block, so the empty list is still logged and returned.
                return@run
            }

            // Strava get activities
            if (!outerContext.isActive) return@run
            // Integer division truncates the value, so 1,699,999 ms becomes 1,699 s.
            val afterTimeSeconds = startMillis / 1000
            val beforeTimeSeconds = endMillis / 1000
            // Pages are numbered from 1, and the first request is made before the loop. Each pass
            // handles the response already in hand and then requests the next page.
            var page = 1
            var response =
                withContext(Dispatchers.IO, StravaActivitiesLoader(page, afterTimeSeconds, beforeTimeSeconds, credentials.accessToken, null, provider.httpClient) as suspend CoroutineScope.() -> NetworkResponse<Any?>)
            while (true) {
                if (response.data != null) {
                    val retrievedActivityList = (response.data as JSONArray)
                    // An empty page marks the end of the results. Apart from cancellation and a
                    // failed response, this is the only way out of the loop.
                    if (retrievedActivityList.length() <= 0) {
                        break
                    }
                    val workouts = retrievedActivityList
                    for (i in 0 until workouts.length()) {
                        val workout = workouts.opt(i)
                        if (workout !is JSONObject) {
                            DialogUtils.logError(
                                Log.e(
                                    TAG,
                                    "Object ${workouts.opt(i)} at $i cannot be cast to JSONObject"
                                )
                            )
                            continue
                        }
                        // A missing or non-string type becomes null, which is not in
                        // supportedTypes, so the entry is skipped.
                        val type = workout.opt("type") as? String
                        if (type !in StravaHealthDataProvider.supportedTypes) {
                            DialogUtils.logError(
                                Log.e(
                                    TAG,
                                    "Skipping object $workout at $i because of type = $type"
                                )
                            )
                            continue
                        }

                        val name = workout.readString("name", false)
                        val distance = workout.readDouble("distance")?.toFloat()
                        val elapsedSeconds = workout.readInt("elapsed_time")
                        // Instant.parse accepts only ISO-8601 instant text and throws on anything
                        // else; that exception propagates out of fetch.
                        val startTimeSeconds = workout.readString("start_date", false)?.let {
                            Instant.parse(
                                it
                            ).epochSecond
                        }
                        val kiloJoules = workout.readDouble("kilojoules")
                        // Converts kilojoules to kilocalories at 4.184 kJ per kcal, so 418.4 kJ
                        // gives 100 kcal. If kilojoules are absent, calories stay null.
                        val kiloCalories = kiloJoules?.let { it / 4.184 }?.toFloat()
                        // Only name, duration and start time are required; distance and energy are
                        // optional.
                        if (name == null || elapsedSeconds == null || startTimeSeconds == null) {
                            DialogUtils.logError(
                                Log.e(
                                    TAG,
                                    "Missing parameters on $workout at $i"
                                )
                            )
                            continue
                        }
                        // These locals shadow the constructor's window bounds, so inside the loop
                        // they describe this activity. A start of 1,000 s with 3,600 s elapsed
                        // gives 1,000,000 to 4,600,000 ms.
                        val startMillis = startTimeSeconds * 1000
                        val endMillis = (startTimeSeconds + elapsedSeconds) * 1000
                        // The Long literal keeps the product in Long arithmetic.
                        val elapsedMillis = elapsedSeconds * 1000L
                        // Unsupported types were skipped above, so every type that reaches this
                        // point matches one of the three named branches.
                        val convertedType =
                            when (type) {
                                "Run" -> ActivityType.Running
                                "Ride" -> ActivityType.Cycling
                                "Walk" -> ActivityType.Walking
                                else -> throw IllegalStateException("Unknown type: $type")
                            }
                        // The duration sum stores elapsed milliseconds both as its value and as
                        // its span. The energy and distance sums are null when their source fields
                        // are missing.
                        res.add(
                            HealthActivity(
                                convertedType,
                                name,
                                HealthData(
                                    startMillis,
                                    null,
                                    kiloCalories?.let { value ->
                                        AggregateSum(
                                            value,
                                            elapsedMillis,
                                            startMillis,
                                            endMillis
                                        )
                                    },
                                    distance?.let { value ->
                                        AggregateSum(
                                            value,
                                            elapsedMillis,
                                            startMillis,
                                            endMillis
                                        )
                                    },
                                    AggregateSum(
                                        elapsedMillis.toFloat(),
                                        elapsedMillis,
                                        startMillis,
                                        endMillis
                                    ),
                                    null,
                                    null,
                                    null
                                ),
                                "Strava"
                            )
                        )
                    }
                    // Only a successful page advances; a failed page ends the fetch.
                    page += 1
                } else {
                    // Any response without data ends the loop, including one for a later page
                    // after earlier pages succeeded.
                    Log.e(
                        TAG,
                        "getRecentHealthActivities: Strava API ended up in unhappy response"
                    )
                    DialogUtils.logError(
                        Log.e(
                            TAG,
                            "getRecentHealthActivities: ${response.code} ${response.message} ${response.exception} ${response.data}"
                        )
                    )
                    break
                }
                // Cancellation is checked between pages, so a cancelled caller still gets the
                // activities gathered so far.
                if (!outerContext.isActive) {
                    break
                }
                response = withContext(Dispatchers.IO, StravaActivitiesLoader(page, afterTimeSeconds, beforeTimeSeconds, credentials.accessToken, null, provider.httpClient) as suspend CoroutineScope.() -> NetworkResponse<Any?>)
            }
        }
        Log.d(TAG, "getHealthActivities: Response: $res")
        return res
    }
}
