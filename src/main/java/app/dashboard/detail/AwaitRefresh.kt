package app.dashboard.detail

import app.goal.GoalUpdateDialogFragment
import com.alvedex.sportsforall.ui.dashboard.detail.DashboardDetailFragment
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Registers a waiter with the goal update dialog and, once it is resumed with true,
 * reloads the dashboard detail data.
 */
class AwaitRefresh(
    private val viewModel: GoalUpdateDialogFragment,
    private val fragment: DashboardDetailFragment
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the Java screens launch: the trailing argument is unused. */
    constructor(viewModel: GoalUpdateDialogFragment, fragment: DashboardDetailFragment, unused: Any?) : this(viewModel, fragment)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    /**
     * Cancelling the calling coroutine ends the wait with a CancellationException, so no reload
     * happens.
     */
    suspend fun run() {
        // Suspend until the dialog resumes this waiter
        val submitted = suspendCancellableCoroutine<Boolean> { cont ->
            viewModel.waiters.add(cont)
        }

        // Reload only when resumed with true
        if (submitted) fragment.reloadStepsGoal()
    }

}
