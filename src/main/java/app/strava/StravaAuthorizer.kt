/*
 * Runs Strava's browser-based authorization and stores the resulting tokens. authorize registers
 * the provider's redirect listener on the activity and opens the authorization page in a Custom
 * Tab. It then suspends on a continuation held in provider.authContinuation until something
 * resumes it with a result or null. For a non-null result, the code is exchanged for tokens. The
 * tokens are written to the strava_credentials preferences, which StravaTokenRefresher and the
 * provider read, only when the refresh token, access token and expiry are all present.
 */
package app.strava

import android.content.Context
import android.net.Uri
import android.util.Log
import app.base.BaseActivity
import com.bumptech.glide.exchangeStravaToken
import com.bumptech.glide.readInt
import com.bumptech.glide.readString
import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.browser.customtabs.CustomTabsIntent
import org.json.JSONObject

class StravaAuthorizer(
    private val context: BaseActivity,
    private val provider: StravaHealthDataProvider
) {
    suspend fun authorize(): Boolean {
        val authURLWithParams = Uri.parse("https://www.strava.com/oauth/mobile/authorize").buildUpon()
            .appendQueryParameter("client_id", "YOUR_STRAVA_CLIENT_ID")
            .appendQueryParameter("redirect_uri", "https://auth.example/strava/authorize")
            .appendQueryParameter("response_type", "code")
            .appendQueryParameter("approval_prompt", "auto")
            .appendQueryParameter("scope", "activity:read").build()

        // Registered before the tab is launched, so a redirect that arrives at any point during
        // the browser session can reach the listener.
        context.intentListeners.add(provider.authFlow)

        val builder = CustomTabsIntent.Builder()
        builder.setUrlBarHidingEnabled(true)
        val customTabsIntent = builder.build()
        customTabsIntent.launchUrl(context, authURLWithParams)

        // Suspends until the authorization result is delivered through the stored continuation.
        val result = try {
            suspendCancellableCoroutine<StravaAuthorizationResult?> {
                provider.authContinuation = it
            }
        } finally {
            // Reached only after the suspension resumes or is cancelled, so the listener stays
            // registered while the user is still in the browser.
            context.intentListeners.remove(provider.authFlow)
        }

        // A null result returns false without any token exchange.
        if (result == null) {
            return false
        }
        Log.d(
            "StravaHealthDataProvider",
            "Authorization code: <redacted> Scopes: ${result.scopes.joinToString()}"
        )

        val digest = provider.httpClient.exchangeStravaToken("authorization_code", code = result.code)
        var refreshToken: String? = null
        var bearerTokenResponse: String? = null
        var expiry: Int? = null
        (digest.data as JSONObject?)?.let {
            refreshToken = it.readString("refresh_token", false)
            bearerTokenResponse = it.readString("access_token", false)
            expiry = it.readInt("expires_at")
        }

        if (refreshToken == null || bearerTokenResponse == null || expiry == null) {
            return false
        }

        Log.d(
            "StravaHealthDataProvider",
            "Access Token: <redacted> Refresh Token: <redacted> Expires At: $expiry"
        )

        val editor =
            context.getSharedPreferences("strava_credentials", Context.MODE_PRIVATE)
                .edit()
        editor.putString("strava_auth_token", bearerTokenResponse)
        editor.putString("strava_refresh_token", refreshToken)
        // The vars are assigned inside a lambda, so Kotlin cannot smart-cast them even after the
        // null check. The expiry is stored in epoch seconds.
        editor.putInt("strava_auth_expiry_seconds_epoch", expiry!!)
        // apply updates the preferences in memory at once and writes them to disk in the
        // background.
        editor.apply()

        return true
    }
}
