package concurrent;

import kotlin.ResultKt;

/** Result and coroutine-scope helpers of the Kotlin runtime, handed on to kotlin.ResultKt and kotlinx.coroutines. */
public final class Logger {
    private Logger() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
