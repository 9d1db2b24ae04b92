package com.bumptech.glide

import app.events.NetworkResponse
import app.strava.StravaTokenExchanger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import org.json.JSONObject

/**
 * Exchanges an authorization code (grantType "authorization_code") or a refresh token
 * ("refresh_token") for Strava tokens on this client, on the IO dispatcher. The client id and
 * secret are the placeholders the authorize URL uses too.
 */
@Suppress("UNCHECKED_CAST")
suspend fun OkHttpClient.exchangeStravaToken(grantType: String, code: String? = null, refreshToken: String? = null): NetworkResponse<JSONObject?> =
    withContext(
        Dispatchers.IO,
        StravaTokenExchanger("YOUR_STRAVA_CLIENT_ID", "YOUR_STRAVA_CLIENT_SECRET", grantType, code, refreshToken, null, this)
            as suspend CoroutineScope.() -> NetworkResponse<JSONObject?>
    )
