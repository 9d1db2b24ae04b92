package util.collections;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Kotlin class lookup, handed on to kotlin.jvm.internal.Reflection. */
public final class s_2 {
    private s_2() {
    }

    public static KClass a(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
