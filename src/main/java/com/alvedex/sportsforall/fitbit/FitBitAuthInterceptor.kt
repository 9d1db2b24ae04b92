/*
 * Adds a bearer Authorization header from the shared FitBitAuthorization state to each outgoing
 * OkHttp request, but only when a token exists and its expiry timestamp (epoch milliseconds) is
 * still in the future. Otherwise it logs why and forwards the original request unchanged. Only an
 * expired token triggers the optional expiry callback; a missing one does not.
 */
package com.alvedex.sportsforall.fitbit

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class FitBitAuthInterceptor: Interceptor {

    private var tokenExpiryNotifier: (() -> (Unit))? = null

    constructor(tokenExpiryNotifier: (() -> (Unit))? = null) {
        this.tokenExpiryNotifier = tokenExpiryNotifier
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val accessToken = FitBitAuthorization.accessToken
        val expiryTimestamp = FitBitAuthorization.expiryTimestamp

        if ((accessToken != null) && (expiryTimestamp != null)) {
            if (expiryTimestamp > System.currentTimeMillis()) {
                val newRequest: Request = chain.request().newBuilder()
                        .addHeader("Authorization", "Bearer $accessToken")
                        .build()
                return chain.proceed(newRequest)
            }

            Log.e(TAG, "Token has expired")
            tokenExpiryNotifier?.invoke()
        } else {
            Log.e(TAG, "No access tokens found")
        }

        return chain.proceed(chain.request())
    }
}
