package coroutines;

import kotlin.ResultKt;

/** Result and coroutine-scope helpers of the Kotlin runtime, handed on to kotlin.ResultKt and kotlinx.coroutines. */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
