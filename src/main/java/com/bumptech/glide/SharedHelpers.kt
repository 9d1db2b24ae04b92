package com.bumptech.glide

import androidx.navigation.NavDirections
import androidx.tracing.Trace
import app.discover2.ActionToEventDetail
import app.events.NetworkResponse
import app.network.ProfileRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import org.json.JSONObject
import kotlin.math.roundToInt

/** Shared helpers of the screens and the start-up code. */
object SharedHelpers {
    /** Whether tracing sections are recorded. */
    @JvmStatic
    fun isTraceEnabled(): Boolean = Trace.isEnabled()

    /** The value [fraction] of the way from [from] to [to], rounded (one colour channel). */
    @JvmStatic
    fun blendChannel(from: Int, to: Int, fraction: Float): Int = (from + (to - from) * fraction).roundToInt()

    /** Route from a discover list to the event's detail screen. */
    @JvmStatic
    fun actionToEventDetail(eventId: String): NavDirections = ActionToEventDetail(eventId, false, false, false, false)

    /** Fetches the signed-in user's profile on the IO dispatcher. */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchProfile(client: OkHttpClient): NetworkResponse<JSONObject> =
        withContext(Dispatchers.IO, ProfileRequest(client, null) as suspend CoroutineScope.() -> NetworkResponse<JSONObject>)
}
