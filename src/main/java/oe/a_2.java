package oe;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null and equality checks, handed on to kotlin.jvm.internal.Intrinsics. */
public final class a_2 {
    private a_2() {
    }

    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void d(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void f(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void g(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void w(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
