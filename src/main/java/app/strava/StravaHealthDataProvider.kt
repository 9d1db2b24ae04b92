/*
 * Implements the HealthDataSource contract for Strava by handing work to helper classes.
 * StravaActivityFetcher fetches activities, StravaAuthorizer runs browser authorization, and
 * StravaTokenRefresher checks credentials. The provider holds the state these helpers share: one
 * OkHttpClient, the supported activity types, the redirect handler, and the continuation that
 * links an authorization in progress to that handler. Streaming and record reading are not
 * supported and throw.
 */
package app.strava
import kotlinx.coroutines.CoroutineScope
import app.events.NetworkResponse
import org.json.JSONObject

import android.content.Context
import android.util.Log
import app.base.BaseActivity
import app.health.DataCategory
import app.health.HealthDataSource
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import java.time.LocalDateTime
import java.time.ZoneId

class StravaHealthDataProvider : HealthDataSource {
    override fun getName() = "Strava"

    companion object {
        /**
         * The fetcher uses this list to skip other activity types. Each entry needs a matching
         * branch in the fetcher's type mapping, or that mapping throws.
         */
        val supportedTypes = listOf("Walk", "Run", "Ride")
    }

    /**
     * Shared by the fetcher, the authorizer and the token refresher for their Strava requests.
     */
    internal val httpClient = OkHttpClient.Builder().addInterceptor(http.BackendUrl()).build()
    override fun getPermissions() =
        listOf(DataCategory.SessionData)

    override fun getChangesFlow(context: Context, startTime: Long): Flow<Nothing> {
        throw UnsupportedOperationException("Strava doesn't support health data streaming")
    }

    override suspend fun readRecords(context: Context, startTime: Long, endTime: Long): Nothing {
        throw UnsupportedOperationException("Strava doesn't support reading health data")
    }

    override suspend fun readAggregates(context: Context, startTime: Long, endTime: Long) =
        withContext(Dispatchers.IO) { StravaActivityFetcher(this@StravaHealthDataProvider, context, endTime, startTime).fetch() }

    /**
     * Set by StravaAuthorizer while it waits for the browser result; the next authorize call
     * overwrites it.
     */
    @JvmField internal var authContinuation: CancellableContinuation<StravaAuthorizationResult?>? = null

    override suspend fun insertRecords(activity: BaseActivity): Boolean {
        // Runs on the main thread because authorization launches a Custom Tab and edits the
        // activity's listener list.
        return withContext(Dispatchers.Main) {
            StravaAuthorizer(activity, this@StravaHealthDataProvider).authorize()
        }
    }

    internal val authFlow = StravaRedirectHandler(this)

    override suspend fun getGrantedPermissions(context: Context): Boolean {
        // Permission counts as granted only if refreshing yields credentials. An expired token is
        // refreshed here, so this check can make a network call and rewrite stored tokens.
        val credentials = withContext(Dispatchers.IO) {
            StravaTokenRefresher(context, this@StravaHealthDataProvider).refresh()
        }
        Log.d("StravaHealthDataProvider", "isAuthorized: ${credentials != null}")

        return credentials != null
    }

    override suspend fun readSummary(activity: BaseActivity): Boolean {
        val sharedPreferences =
            activity.getSharedPreferences("strava_credentials", Context.MODE_PRIVATE)

        val accessToken = sharedPreferences.getString("strava_auth_token", null)
        // A missing expiry reads as 0, which is always in the past, so no deauthorization request
        // is sent in that case.
        val expiryEpochSeconds = sharedPreferences.getInt("strava_auth_expiry_seconds_epoch", 0)
        val currentSecondsEpoch =
            LocalDateTime.now().atZone(ZoneId.systemDefault()).toEpochSecond()
        if (accessToken != null && currentSecondsEpoch < expiryEpochSeconds) {
            val digest = withContext(Dispatchers.IO, StravaDeauthorizer(accessToken, null, httpClient) as suspend CoroutineScope.() -> NetworkResponse<JSONObject?>)
            Log.d(
                "StravaHealthDataProvider",
                "de-authorize: ${digest.code} ${digest.message} ${digest.data}"
            )
        }

        // Stored credentials are cleared whether or not the deauthorization request ran or
        // succeeded, and the method always returns true.
        sharedPreferences.edit().clear().apply()
        return true
    }

    suspend fun isAuthorized(context: Context) = getGrantedPermissions(context)
}
