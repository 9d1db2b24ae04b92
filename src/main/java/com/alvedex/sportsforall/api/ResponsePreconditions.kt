package com.alvedex.sportsforall.api

import android.content.Intent
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.pref.Authorization
import com.alvedex.sportsforall.ui.auth.AuthSelectionActivity
import com.alvedex.sportsforall.utils.AppCommonUtils
import com.calleza.Log
import java.util.Locale
import org.json.JSONObject

object ResponsePreconditions {
    const val TAG = "ResponsePreconditions"

    /**
     * These are matched as substrings of the trimmed, lowercased message, so they must stay
     * lowercase.
     */
    const val TOKEN_MISSING = "token missing"
    const val TOKEN_MISMATCH = "token mismatch"
    /**
     * Checks the server response for token-related authentication errors.
     * On such an error the user is logged out, AuthSelectionActivity is started
     * and an IllegalStateException is thrown.
     */
    fun checkAuthError(json: JSONObject) {
        val response = json.optJSONObject("Response")
        val status = response?.optBoolean("status")
        // isNull is true for a missing key or a JSON null, and "!= false" also covers a missing
        // Response. A message that isn't a string becomes null.
        val message = if (response?.isNull("message") != false) null else response.opt("message") as? String
        // Locale.US keeps the lowercasing the same whatever the device locale is.
        val lowerCaseMessage = message?.lowercase(Locale.US)?.trim()
        val errors = response?.optJSONObject("error")
        var errorString = if (errors?.isNull("auth_failure") != false) null else errors.optString("auth_failure")

        // A missing status doesn't count as false, so logout only happens when the status is
        // explicitly false.
        val statusFalse = status?.let { !it } ?: false
        if (statusFalse &&
                (lowerCaseMessage?.contains(TOKEN_MISSING) == true || lowerCaseMessage?.contains(TOKEN_MISMATCH) == true)) {

            Log.d(TAG, "Token issue detected -- status = $status, message = $message")

            val context = QsfaApplication.instance?.get()?.applicationContext

            // With no session held (a 401 of this reply, or of a call that failed with it, has
            // ended it already), there is nothing to log out and the auth selection is open.
            if (context != null && Authorization.isLoggedIn) {
                AppCommonUtils.logout(context)

                // Launch AuthSelectionActivity screen
                val intent = Intent(context, AuthSelectionActivity::class.java)
                // NEW_TASK is needed to start an activity from the application context. CLEAR_TASK
                // drops the existing back stack.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                if (errorString == null) {
                    // The alert text falls back from auth_failure to the localized session-expired
                    // text, and then to the raw message.
                    errorString = getDefaultAuthFailureMessage() ?: message
                }
                intent.putExtra("LOGOUT_ALERT_MESSAGE", errorString)

                try {
                    context.startActivity(intent)
                } catch (e: Exception) {
                    Log.e(TAG, "Exception occurred during starting AuthSelectionActivity")
                    e.printStackTrace()
                }
            } else if (context == null) {
                Log.e(TAG, "Unable to obtain context from QsfaApplication.instance")
            }

            // Thrown even when no context was found or the start failed, so the caller never
            // treats the response as normal.
            throw IllegalStateException(message)
        }
    }

    /**
     * Gets the translated "session expired" message for the current locale.
     * Returns null if it could not be retrieved.
     */
    fun getDefaultAuthFailureMessage(): String? {
        // Any exception yields null, so the caller can fall back to the raw message.
        return try {
            QsfaApplication.getResourcesForLocale(QsfaApplication.locale).getString(R.string.key_session_expired)
        } catch (e: Exception) {
            e.printStackTrace()

            null
        }
    }
}
