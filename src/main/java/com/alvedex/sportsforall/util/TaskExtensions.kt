package com.alvedex.sportsforall.util

import com.google.android.gms.tasks.Task
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Suspends until the task completes, and ignores coroutine cancellation.
 */
suspend fun <T> Task<T>.await() = suspendCoroutine<T> { cont ->
    addOnCompleteListener { task ->
        if (task.isSuccessful) {
            cont.resume(task.result)
        } else {
            // A cancelled task has no exception, so it ends the wait as a CancellationException.
            cont.resumeWithException(task.exception ?: CancellationException("Task was cancelled"))
        }
    }
}
