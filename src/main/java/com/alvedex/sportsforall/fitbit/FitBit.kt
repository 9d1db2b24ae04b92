package com.alvedex.sportsforall.fitbit

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.alvedex.sportsforall.app.AppHttpClientInterceptor
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.fitbit.api.callFitBitTrackerApi
import com.alvedex.sportsforall.model.LocalHealthData
import com.alvedex.sportsforall.pref.SettingsPref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import org.joda.time.DateTime
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Fitbit sync: the OAuth login in the browser (its redirect reaches MainActivity, which stores
 * the token), and the daily steps, distance and calories of the activity tracker since the last
 * sync. [onNewLogin] runs on [looper] each time a login starts (a new one or a renewal).
 */
class FitBit(private val context: Context, looper: Looper, private val onNewLogin: () -> Unit) {

    private val handler = Handler(looper)
    private val job = Job()
    val scope = CoroutineScope(Dispatchers.Main + job)

    private val http by lazy {
        // The app's client with only its backend.url redirect: the session headers stay off Fitbit calls.
        QsfaApplication.http.newBuilder().apply { interceptors().removeAll { it is AppHttpClientInterceptor } }
            .addInterceptor(FitBitAuthInterceptor { handler.post { newLogin() } })
            .build()
    }

    fun load() = FitBitAuthorization.load(context)

    fun newLogin() {
        onNewLogin()
        val uri = Uri.parse("https://www.fitbit.com/oauth2/authorize").buildUpon()
            .appendQueryParameter("response_type", "token")
            .appendQueryParameter("client_id", FitBitAuthorization.CLIENT_ID)
            .appendQueryParameter("redirect_uri", FitBitAuthorization.CALLBACK_URL)
            .appendQueryParameter("scope", FitBitAuthorization.SCOPES)
            .appendQueryParameter("expires_in", "604800")
            .build()
        context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun invalidateSession() = FitBitAuthorization.clear(context)

    /** Daily totals since the last sync (two months back on the first), or null when a read fails. */
    suspend fun fetchData(): LocalHealthData? {
        val last = SettingsPref.loadHealthAppLastUpdatedDate(context, "Fitbit")
        val start = last?.takeIf { it != "-" }?.let {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(it)
        } ?: DateTime().withTimeAtStartOfDay().minusMonths(2).toDate()
        val data = LocalHealthData()
        val now = DateTime()
        for ((resource, key, target) in listOf(
            Triple("steps", LocalHealthData.TRACKER_KEY_STEP, data.stepsData),
            Triple("distance", LocalHealthData.TRACKER_KEY_DISTANCE, data.distanceData),
            Triple("calories", LocalHealthData.TRACKER_KEY_CALORIES, data.caloriesBurnedData)
        )) {
            val body = callFitBitTrackerApi(http, start, resource) ?: return null
            val days = runCatching { JSONObject(body).optJSONArray("activities-tracker-$resource") }
                .getOrNull() ?: return null
            for (i in 0 until days.length()) {
                val day = days.getJSONObject(i)
                val date = day.optString("dateTime")
                // Fitbit gives distance in km, the dashboard reads metres; today's figures run to now.
                val value = day.optString("value").let { if (resource == "distance") it.toBigDecimal().movePointRight(3).toPlainString() else it }
                val end = if (date == now.toString("yyyy-MM-dd")) now.toString("HH:mm:ss") else "23:59:59"
                target.put(JSONObject().put(key, value).put("start_time", "$date 00:00:00").put("end_time", "$date $end"))
            }
        }
        return data
    }

    fun cancelJobs() = scope.cancel()
}
