/*
 * Static helpers for generated argument, direction and view-holder code: one-step hash
 * accumulators, null-checked Bundle key tests, locale formatting, string concatenation and view
 * inflation. No method keeps state, and the methods that share a body give the same result, so
 * they differ only in name. The Bundle and inflate helpers first run Kotlin's Intrinsics parameter
 * check, so a null argument fails at once with an exception that names paramName, not later inside
 * the platform call.
 */
package f;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import java.util.Arrays;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

/** Helpers that the generated argument, direction and view-holder code calls (hash, toString, Bundle and inflate steps), each handing on to the platform or Kotlin runtime. */
public final class HashUtils {
    /**
     * Private so that no instance is made; every member is static.
     */
    private HashUtils() {
    }

    /**
     * One step of a hashCode chain: the value's hash is added to the running hash and the sum is
     * multiplied, with null counting as 0. For example, value "a" (hashCode 97), hash 0 and
     * multiplier 31 give (0 + 97) * 31 = 3007. Int arithmetic wraps silently on overflow. The
     * other int-returning methods below use this same formula.
     */
    public static int addBooleanHash(Object value, int hash, int multiplier) {
        return (hash + (value != null ? value.hashCode() : 0)) * multiplier;
    }

    public static int addHash(Object value, int hash, int multiplier) {
        return (hash + (value != null ? value.hashCode() : 0)) * multiplier;
    }

    /**
     * Throws through Intrinsics when bundle is null, naming paramName. The args class's loader is
     * set on the bundle before containsKey, so values read from it resolve that class's types. The
     * other boolean methods here work the same way.
     */
    public static boolean checkBundleContains(Bundle bundle, String paramName, Class argsClass, String key) {
        Intrinsics.checkNotNullParameter(bundle, paramName);
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }

    public static int combineBooleanHash(Object value, int hash, int multiplier) {
        return (hash + (value != null ? value.hashCode() : 0)) * multiplier;
    }

    public static int combineHash(Object value, int hash, int multiplier) {
        return (hash + (value != null ? value.hashCode() : 0)) * multiplier;
    }

    /**
     * String.valueOf and string concatenation turn null into "null", so concat(null, 1) returns
     * "null1" instead of throwing.
     */
    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static boolean containsArgument(Bundle bundle, String paramName, Class argsClass, String key) {
        Intrinsics.checkNotNullParameter(bundle, paramName);
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }

    /**
     * Arrays.copyOf cuts args to count or pads it with nulls, so only the first count values reach
     * the format. The result is checked for non-null with expression as the message. formatArgs
     * and formatString do the same.
     */
    public static String format(Object[] args, int count, Locale locale, String format, String expression) {
        String text = String.format(locale, format, Arrays.copyOf(args, count));
        Intrinsics.checkNotNullExpressionValue(text, expression);
        return text;
    }

    public static boolean hasArgument(Bundle bundle, String paramName, Class argsClass, String key) {
        Intrinsics.checkNotNullParameter(bundle, paramName);
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }

    public static boolean hasKey(Bundle bundle, String paramName, Class argsClass, String key) {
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

    /**
     * parent only supplies the Context for the LayoutInflater. root and attachToRoot decide the
     * layout parameters and whether the view is added. With attachToRoot true the returned view is
     * root itself; otherwise it is the new view.
     */
    public static View inflate(ViewGroup parent, String paramName, int layoutId, ViewGroup root, boolean attachToRoot) {
        Intrinsics.checkNotNullParameter(parent, paramName);
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    public static int accumulate(Object value, int hash, int multiplier) {
        return (hash + (value != null ? value.hashCode() : 0)) * multiplier;
    }

    public static int addStringHash(Object value, int hash, int multiplier) {
        return (hash + (value != null ? value.hashCode() : 0)) * multiplier;
    }

    public static int combine(Object value, int hash, int multiplier) {
        return (hash + (value != null ? value.hashCode() : 0)) * multiplier;
    }

    public static int combineBoolean(Object value, int hash, int multiplier) {
        return (hash + (value != null ? value.hashCode() : 0)) * multiplier;
    }

    public static int combineString(Object value, int hash, int multiplier) {
        return (hash + (value != null ? value.hashCode() : 0)) * multiplier;
    }

    public static int mix(Object value, int hash, int multiplier) {
        return (hash + (value != null ? value.hashCode() : 0)) * multiplier;
    }

    public static boolean checkContainsKey(Bundle bundle, String paramName, Class argsClass, String key) {
        Intrinsics.checkNotNullParameter(bundle, paramName);
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }

    public static boolean containsKey(Bundle bundle, String paramName, Class argsClass, String key) {
        Intrinsics.checkNotNullParameter(bundle, paramName);
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }

    public static String formatArgs(Object[] args, int count, Locale locale, String format, String expression) {
        String text = String.format(locale, format, Arrays.copyOf(args, count));
        Intrinsics.checkNotNullExpressionValue(text, expression);
        return text;
    }

    public static String formatString(Object[] args, int count, Locale locale, String format, String expression) {
        String text = String.format(locale, format, Arrays.copyOf(args, count));
        Intrinsics.checkNotNullExpressionValue(text, expression);
        return text;
    }
}
