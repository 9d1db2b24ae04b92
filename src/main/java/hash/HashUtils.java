package hash;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

/** Helpers that the generated argument, direction and view-holder code calls (hash, toString, Bundle and inflate steps), each handing on to the platform or Kotlin runtime. */
public final class HashUtils {
    private HashUtils() {
    }

    public static boolean hasArgument(Bundle bundle, String paramName, Class argsClass, String key) {
        Intrinsics.checkNotNullParameter(bundle, paramName);
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }
}
