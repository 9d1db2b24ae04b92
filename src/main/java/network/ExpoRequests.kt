package network

import app.events.NetworkResponse
import app.expo.network.GetExpoCoordinatesJob
import app.expo.network.UpdateExpoProgressJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

/** The expo outline's coordinates, fetched on the IO dispatcher. */
suspend fun getExpoCoordinates(client: OkHttpClient): NetworkResponse<*> =
    withContext(Dispatchers.IO, GetExpoCoordinatesJob(client, null) as suspend CoroutineScope.() -> NetworkResponse<*>)

/** Posts the steps with the position (all as text) on the IO dispatcher. */
suspend fun updateExpoProgress(steps: String, latitude: String, longitude: String, client: OkHttpClient): NetworkResponse<*> =
    withContext(Dispatchers.IO, UpdateExpoProgressJob(steps, latitude, longitude, null, client) as suspend CoroutineScope.() -> NetworkResponse<*>)
