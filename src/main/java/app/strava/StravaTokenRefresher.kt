/*
 * Returns usable Strava credentials from the strava_credentials preferences, refreshing them first
 * if the stored access token has expired. It returns null when tokens are missing or when a
 * refresh response lacks any of its three fields; callers treat null as not authenticated. A
 * successful refresh replaces all three stored values before returning them.
 */
package app.strava

import android.content.Context
import android.util.Log
import com.bumptech.glide.exchangeStravaToken
import com.bumptech.glide.readInt
import com.bumptech.glide.readString
import org.json.JSONObject
import java.time.LocalDateTime
import java.time.ZoneId

class StravaTokenRefresher(
    private val context: Context, private val provider: StravaHealthDataProvider
) {
    suspend fun refresh(): StravaCredentials? {
        val sharedPreferences =
            context.getSharedPreferences("strava_credentials", Context.MODE_PRIVATE)

        val accessToken = sharedPreferences.getString("strava_auth_token", null)
        val refreshToken = sharedPreferences.getString("strava_refresh_token", null)
        val expiryEpochSeconds = sharedPreferences.getInt("strava_auth_expiry_seconds_epoch", 0)

        if (accessToken == null || refreshToken == null) {
            // Each token prints as a placeholder when present and as null when absent, which shows
            // which one is missing without logging its value.
            val message =
                "refreshToken: Failed to obtain stored tokens: Access token = ${accessToken?.let { "<redacted>" }}, Refresh token: ${refreshToken?.let { "<redacted>" }}, expiry: $expiryEpochSeconds"
            Log.e("StravaHealthDataProvider", message)
            return null
        }

        val currentSecondsEpoch =
            LocalDateTime.now().atZone(ZoneId.systemDefault()).toEpochSecond()
        // The comparison is strictly less than, so with an expiry of 1,000 and a current time of
        // 1,000 the stored token is still returned. A missing expiry reads as 0 and always
        // triggers a refresh.
        if (expiryEpochSeconds < currentSecondsEpoch) {
            val digest = provider.httpClient.exchangeStravaToken("refresh_token", refreshToken = refreshToken)
            var newRefreshToken: String? = null
            var newBearerToken: String? = null
            var newAccessTokenExpiry: Int? = null
            (digest.data as JSONObject?)?.let {
                newRefreshToken = it.readString("refresh_token", false)
                newBearerToken = it.readString("access_token", false)
                newAccessTokenExpiry = it.readInt("expires_at")
            }

            // Vars assigned in the lambda cannot be smart-cast, which is why the non-null
            // assertions below follow this check.
            if (newRefreshToken == null || newBearerToken == null || newAccessTokenExpiry == null) {
                val message = "refreshToken: Unable to obtain new access token. Response: $digest"
                Log.e("StravaHealthDataProvider", message)
                return null
            }

            Log.d(
                "StravaHealthDataProvider",
                "refreshToken: Bearer token = <redacted>, Refresh token = <redacted> Expires At = $newAccessTokenExpiry"
            )

            // The refresh token from the response replaces the stored one, so the next refresh
            // uses it.
            val editor = sharedPreferences.edit()
            editor.putString("strava_auth_token", newBearerToken)
            editor.putString("strava_refresh_token", newRefreshToken)
            editor.putInt("strava_auth_expiry_seconds_epoch", newAccessTokenExpiry!!)
            editor.apply()

            return StravaCredentials(newBearerToken!!, newAccessTokenExpiry!!, newRefreshToken!!)
        }

        // The token has not expired, so the stored values are returned without a network call.
        return StravaCredentials(accessToken, expiryEpochSeconds, refreshToken)
    }
}
