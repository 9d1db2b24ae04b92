package app.hash;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

/** Helpers that the generated argument, direction and view-holder code calls (hash, toString, Bundle and inflate steps), each handing on to the platform or Kotlin runtime. */
public final class HashUtils {
    private HashUtils() {
    }

    public static int accumulate(Object value, int hash, int multiplier) {
        return (hash + (value != null ? value.hashCode() : 0)) * multiplier;
    }

    public static boolean containsArgument(Bundle bundle, String paramName, Class argsClass, String key) {
        Intrinsics.checkNotNullParameter(bundle, paramName);
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }

    public static int hashBoolean(Object value, int hash, int multiplier) {
        return (hash + (value != null ? value.hashCode() : 0)) * multiplier;
    }

    public static int hashString(Object value, int hash, int multiplier) {
        return (hash + (value != null ? value.hashCode() : 0)) * multiplier;
    }
}
