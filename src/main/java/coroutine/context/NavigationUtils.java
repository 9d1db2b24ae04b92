/*
 * Static helpers with no state: string builders that append a value and a closing character, plain
 * concatenations, navigation by action id and an image tint.
 */
package coroutine.context;

import androidx.navigation.NavController;

/** Helpers that the generated argument, direction and view-holder code calls (hash, toString, Bundle and inflate steps), each handing on to the platform or Kotlin runtime. */
public final class NavigationUtils {
    private NavigationUtils() {
    }

    /**
     * Each append helper here works the same way: StringBuilder.append(Object) writes "null" for a
     * null value, the closing char follows, and the whole builder text is returned, so the prefix
     * must already be in it. A builder holding "Args(id=" with 5 and ')' gives "Args(id=5)".
     */
    public static String appendAndClose(StringBuilder builder, Object value, char last) {
        builder.append(value);
        builder.append(last);
        return builder.toString();
    }

    public static String appendClosing(StringBuilder builder, Object value, char last) {
        builder.append(value);
        builder.append(last);
        return builder.toString();
    }

    public static String appendFlag(StringBuilder builder, Object value, char last) {
        builder.append(value);
        builder.append(last);
        return builder.toString();
    }

    public static String appendLast(StringBuilder builder, Object value, char last) {
        builder.append(value);
        builder.append(last);
        return builder.toString();
    }

    public static String appendValueAndClose(StringBuilder builder, Object value, char last) {
        builder.append(value);
        builder.append(last);
        return builder.toString();
    }

    public static String buildString(StringBuilder builder, Object value, char last) {
        builder.append(value);
        builder.append(last);
        return builder.toString();
    }

    /**
     * String.valueOf and + both render null as "null", so concat("a", 1, null) gives "a1null".
     */
    public static String concat(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String finishString(StringBuilder builder, Object value, char last) {
        builder.append(value);
        builder.append(last);
        return builder.toString();
    }

    public static String finishToString(StringBuilder builder, Object value, char last) {
        builder.append(value);
        builder.append(last);
        return builder.toString();
    }

    public static String join(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    /**
     * Each of the three navigate methods passes the id straight to NavController.navigate(int),
     * which throws IllegalArgumentException when no action or destination with that id is
     * reachable from the current destination.
     */
    public static void navigate(int actionId, NavController navController) {
        navController.navigate(actionId);
    }

    public static void navigateSafely(int actionId, NavController navController) {
        navController.navigate(actionId);
    }

    public static void navigateTo(int actionId, NavController navController) {
        navController.navigate(actionId);
    }

    /** Tints the image in the colour given as "#RRGGBB". */
    public static void tintImage(String color, android.widget.ImageView view) {
        // Color.parseColor throws IllegalArgumentException on text it cannot parse and also
        // accepts "#AARRGGBB" and colour names; the single-colour list tints every state alike.
        androidx.core.widget.ImageViewCompat.setImageTintList(view, android.content.res.ColorStateList.valueOf(android.graphics.Color.parseColor(color)));
    }
}
