/*
 * An OkHttp interceptor that adds JSON, language and token headers to every outgoing request, then
 * watches for 401 responses. On a 401 it holds a lock on Authorization and checks that the request
 * was sent with the current token; only then does it read any server message from a copy of the
 * body, log the user out and restart the app at the auth selection screen. The response is always
 * passed back to the caller unchanged.
 */
package com.alvedex.sportsforall.app

import android.content.Intent
import android.util.Log
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.pref.Authorization
import com.alvedex.sportsforall.ui.auth.AuthSelectionActivity
import com.alvedex.sportsforall.utils.AppCommonUtils
import okhttp3.Interceptor
import okhttp3.Request
import org.json.JSONObject
import java.io.IOException

/**
 * Uses addHeader, so calling it twice on one builder sends two Accept headers.
 */
fun Request.Builder.acceptJson(): Request.Builder = this.addHeader("Accept", "application/json")

class AppHttpClientInterceptor : Interceptor {

    companion object {
        const val TAG = "Authorization"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        val newRequestBuilder: Request.Builder = chain.request().newBuilder()
        newRequestBuilder.run {
            acceptJson()

            // Language headers are added only when a locale is set; the same value is sent under
            // both names.
            QsfaApplication.locale?.let {
                addHeader("language", it)
                addHeader("Content-Language", it)
            }

            // The token goes out both raw and as a Bearer value, and the 401 check below compares
            // against the raw header.
            Authorization.apiToken?.let {
                addHeader("api-token", it)
                addHeader("Authorization", "Bearer $it")
            }
        }

        val request = newRequestBuilder.build()
        val response = chain.proceed(request)

        if (response.code == 401) {
            Log.e(TAG, "${response.code} ${response.message}")

            // Without a live application instance, the 401 is returned without logging out.
            val applicationContext = QsfaApplication.instance?.get()?.applicationContext ?: return response
            // Calls that fail together each get a 401: the first one ends the session they were sent
            // with and opens the auth selection, the others find that session ended already.
            synchronized(Authorization) {
                // For example, if request A was sent with token T and request B was sent with the
                // same token, A clears the session first, so B sees a different current token and
                // returns. When no token was set, the header and the current token are both null,
                // so they compare equal and the logout still runs.
                if (request.header("api-token") != Authorization.apiToken) return response
                applicationContext.run {
                    Log.e(TAG, "${chain.request().method} ${chain.request().url} returned 401. Clearing credentials.")

                    // Try to extract the server message from the response body
                    var serverAuthMessage: String? = null
                    try {
                        // peekBody reads a copy, so the caller still reads the body of the response
                        // returned below.
                        val bodyString = response.peekBody(Long.MAX_VALUE).string()
                        if (bodyString != null) {
                            // The expected shape is {"Response":{"error":{"auth_failure":...}}};
                            // any other shape leaves the message null, and a body that is not JSON
                            // throws and is caught below.
                            val json = JSONObject(bodyString)
                            val responseObj = json.optJSONObject("Response")
                            if (responseObj != null) {
                                val errObj = responseObj.optJSONObject("error")
                                if (errObj != null) {
                                    serverAuthMessage = errObj.optString("auth_failure")
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // Logout comes before the navigation, so the auth screen opens with the
                    // credentials already cleared.
                    AppCommonUtils.logout(this)

                    val intent = Intent(QsfaApplication.instance!!.get(), AuthSelectionActivity::class.java)
                    // NEW_TASK is needed to start an activity from the application context, and
                    // CLEAR_TASK removes the screens that were open before.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intent.putExtra("LOGOUT_ALERT_MESSAGE", serverAuthMessage ?:
                    QsfaApplication.getAppString(R.string.key_session_expired))
                    startActivity(intent)
                }
            }
        }

        // The caller still receives the 401 after the logout, so its own error handling runs as
        // well.
        return response
    }
}
