package app.coroutine

import kotlinx.coroutines.CoroutineScope

/**
 * runCatching also catches CancellationException, so a cancelled execute is reported as a
 * TaskFailure too.
 */
data object ResultSuspendLambda {

    /**
     * Returns a block that runs [Task.execute] with [input] and wraps the outcome
     * in a [TaskResult]: `Unit` when it completes, a [TaskFailure] holding the
     * thrown error otherwise.
     */
    fun Task.runTask(input: Any?): suspend CoroutineScope.() -> TaskResult = {
        val result = runCatching { this@runTask.execute(input) }
        TaskResult(if (result.isSuccess) Unit else TaskFailure(result.exceptionOrNull()))
    }
}
