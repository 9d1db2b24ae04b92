package network

import app.events.NetworkResponse
import app.expo.network.GetExpoCoordinatesJob
import app.expo.network.UpdateExpoProgressJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

/** The expo polygon's vertices (GET get-expo-coordinates), fetched on the IO dispatcher. */
@Suppress("UNCHECKED_CAST")
suspend fun getExpoCoordinates(client: OkHttpClient): NetworkResponse<*> =
    withContext(Dispatchers.IO, GetExpoCoordinatesJob(client, null) as suspend CoroutineScope.() -> NetworkResponse<*>)

/** Posts today's steps with the position (POST update-expo-progress), on the IO dispatcher. */
@Suppress("UNCHECKED_CAST")
suspend fun updateExpoProgress(steps: Any?, latitude: String, longitude: String, client: OkHttpClient): NetworkResponse<*> =
    withContext(
        Dispatchers.IO,
        UpdateExpoProgressJob(steps.toString(), latitude, longitude, null, client) as suspend CoroutineScope.() -> NetworkResponse<*>
    )
/** The expo outline's coordinates, fetched on the IO dispatcher. */

/** Posts the steps with the position (all as text) on the IO dispatcher. */
suspend fun updateExpoProgress(steps: String, latitude: String, longitude: String, client: OkHttpClient): NetworkResponse<*> =
    withContext(Dispatchers.IO, UpdateExpoProgressJob(steps, latitude, longitude, null, client) as suspend CoroutineScope.() -> NetworkResponse<*>)
