package a9;

import kotlin.jvm.internal.Intrinsics;

/** Helpers that the generated argument, direction and view-holder code calls (hash, toString, Bundle and inflate steps), each handing on to the platform or Kotlin runtime. */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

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

    public static String appendStringAndClose(StringBuilder builder, Object value, char last) {
        builder.append(value);
        builder.append(last);
        return builder.toString();
    }

    public static String appendWithSuffix(StringBuilder builder, Object value, char last) {
        builder.append(value);
        builder.append(last);
        return builder.toString();
    }

    public static String finishToString(StringBuilder builder, Object value, char last) {
        builder.append(value);
        builder.append(last);
        return builder.toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, char last) {
        builder.append(value);
        builder.append(last);
        return builder.toString();
    }

    public static String appendArgument(StringBuilder builder, Object value, char last) {
        builder.append(value);
        builder.append(last);
        return builder.toString();
    }

    public static String appendToString(StringBuilder builder, Object value, char last) {
        builder.append(value);
        builder.append(last);
        return builder.toString();
    }

    public static String concat(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static String join(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Sets the string of the given resources on the view, in the typeface of the language. */
    public static void setLocalizedText(android.content.res.Resources resources, int id, android.widget.TextView view, String language) {
        view.setText(resources.getString(id));
        view.setTypeface(typefaces.TypefaceHelper.getTypeface(language));
    }
}
