package coroutines;

import kotlin.ResultKt;

/** Result and coroutine-scope helpers of the Kotlin runtime, handed on to kotlin.ResultKt and kotlinx.coroutines. */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** A message given as text, for the alerts. */
    public static core.ErrorMessage toText(String text) {
        return new core.ErrorMessage(text);
    }

    public static core.ErrorMessage asText(String text) {
        return toText(text);
    }

    public static core.ErrorMessage textOf(String text) {
        return toText(text);
    }

    public static core.ErrorMessage toErrorMessage(String text) {
        return toText(text);
    }
}
