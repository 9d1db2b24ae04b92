/*
 * Static Java entry points that forward straight to kotlin.ResultKt and kotlinx.coroutines and
 * keep no state; checkResult and throwOnFailure are an identical pair, as are createScope and
 * scopeOf.
 */
package coroutines;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/** Result and coroutine-scope helpers of the Kotlin runtime, handed on to kotlin.ResultKt and kotlinx.coroutines. */
public final class Logger {
    private Logger() {
    }

    /**
     * A null cause cancels the scope's job with a default CancellationException, and that also
     * cancels every child of the job.
     */
    public static void cancel(CoroutineScope scope) {
        CoroutineScopeKt.cancel(scope, null);
    }

    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static CompletableJob createJob() {
        return JobKt.Job(null);
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /**
     * Unlike the job from createJob, this job is not cancelled when a child fails, and the other
     * children keep running.
     */
    public static CompletableJob createSupervisorJob() {
        return SupervisorKt.SupervisorJob(null);
    }

    public static CoroutineScope scopeOf(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
