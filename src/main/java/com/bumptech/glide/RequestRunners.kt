package com.bumptech.glide

import app.api.DiscoverRequest
import app.events.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs the discover feed request on the IO dispatcher. */
@Suppress("UNCHECKED_CAST")
suspend fun DiscoverRequest.runOnIo(): NetworkResponse<*> =
    withContext(Dispatchers.IO, this as suspend CoroutineScope.() -> NetworkResponse<*>)
