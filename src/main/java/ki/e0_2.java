package ki;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Result and scope helpers of the Kotlin runtime under their short names. */
public final class e0_2 {
    private e0_2() {
    }

    public static void V(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static CoroutineScope b(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** A message given as text (from the server or an exception), for the alerts. */
    public static core.ErrorMessage Y(String text) {
        return new core.ErrorMessage(text);
    }
}
