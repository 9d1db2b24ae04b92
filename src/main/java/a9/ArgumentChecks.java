/*
 * Static helpers for building toString text and setting localized text on views. The append
 * helpers each add a value and a closing character to the caller's StringBuilder and return its
 * whole content; concat and join join three values as text, and checkNotNull hands on to Kotlin's
 * Intrinsics. The text setters read a string resource onto a TextView and choose the typeface from
 * TypefaceHelper by language, through setLocalizedText (getTypeface), setTextFromResourceSecondary
 * (medium) or setTextFromResourceTertiary (bold). The other setters forward to one of those three,
 * or set given text directly.
 */
package a9;

import kotlin.jvm.internal.Intrinsics;

/** Helpers that the generated argument, direction and view-holder code calls (hash, toString, Bundle and inflate steps), each handing on to the platform or Kotlin runtime. */
public final class ArgumentChecks {
    /**
     * The class holds only statics, and the private constructor keeps it from being instantiated.
     */
    private ArgumentChecks() {
    }

    /**
     * The builder is changed in place and its text returned: with "Slot(id=" in it, value 5 and
     * ')', the result is "Slot(id=5)", and the builder keeps that text.
     */
    public static String appendAndClose(StringBuilder builder, Object value, char last) {
        builder.append(value);
        builder.append(last);
        return builder.toString();
    }

    /**
     * appendClosing and the other append helpers give the same result as appendAndClose.
     */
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
        // Java allows + on Object operands only when one of them is a String, so String.valueOf
        // starts the chain. A null anywhere reads as "null"; for example, concat("a", null, 3)
        // gives "anull3".
        return String.valueOf(first) + second + third;
    }

    public static String join(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static void checkNotNull(Object value) {
        // Throws a NullPointerException when value is null, and otherwise does nothing.
        Intrinsics.checkNotNull(value);
    }

    /** Sets the string of the given resources on the view, in the typeface of the language. */
    public static void setLocalizedText(android.content.res.Resources resources, int id, android.widget.TextView view, String language) {
        // An unknown id makes getString throw Resources.NotFoundException before the view changes.
        view.setText(resources.getString(id));
        // The typeface depends only on the language string, not on the resource.
        view.setTypeface(typefaces.TypefaceHelper.getTypeface(language));
    }

    public static void setTextFromResource(android.content.res.Resources resources, int id, android.widget.TextView view, String language) {
        // Gives the same result as setLocalizedText, as do applyLabel, setLocalizedLabel and
        // setLabelText.
        setLocalizedText(resources, id, view, language);
    }

    public static void applyLabel(android.content.res.Resources resources, int id, android.widget.TextView view, String language) {
        setLocalizedText(resources, id, view, language);
    }

    public static void setLocalizedLabel(android.content.res.Resources resources, int id, android.widget.TextView view, String language) {
        setLocalizedText(resources, id, view, language);
    }

    /** As setLocalizedText, in the medium typeface. */
    public static void setTextFromResourceSecondary(android.content.res.Resources resources, int id, android.widget.TextView view, String language) {
        view.setText(resources.getString(id));
        view.setTypeface(typefaces.TypefaceHelper.medium(language));
    }

    public static void applyAccentLabel(android.content.res.Resources resources, int id, android.widget.TextView view, String language) {
        // Forwards to the medium-typeface setter, as setCompatText does.
        setTextFromResourceSecondary(resources, id, view, language);
    }

    /** The dashboard's section titles: as setLocalizedText, in the medium typeface. */
    public static void setCompatText(android.content.res.Resources resources, int id, android.widget.TextView view, String language) {
        setTextFromResourceSecondary(resources, id, view, language);
    }

    /** The dashboard detail's titles: as setLocalizedText, in the bold typeface. */
    public static void setTitleText(android.content.res.Resources resources, int id, android.widget.TextView view, String language) {
        setTextFromResourceTertiary(resources, id, view, language);
    }

    /** The dashboard detail's labels: as setLocalizedText. */
    public static void setLabelText(android.content.res.Resources resources, int id, android.widget.TextView view, String language) {
        setLocalizedText(resources, id, view, language);
    }

    /** As setLocalizedText, in the bold typeface. */
    public static void setTextFromResourceTertiary(android.content.res.Resources resources, int id, android.widget.TextView view, String language) {
        view.setText(resources.getString(id));
        view.setTypeface(typefaces.TypefaceHelper.bold(language));
    }

    /** Sets the text and its direction, in the typeface of the language. */
    public static void setTextWithDirection(android.widget.TextView view, String text, int textDirection, String language) {
        view.setText(text);
        // textDirection takes one of View's TEXT_DIRECTION_ constants, such as
        // View.TEXT_DIRECTION_RTL.
        view.setTextDirection(textDirection);
        view.setTypeface(typefaces.TypefaceHelper.getTypeface(language));
    }

    public static void setLocalizedTextWithDirection(android.widget.TextView view, String text, int textDirection, String language) {
        // Gives the same result as setTextWithDirection.
        setTextWithDirection(view, text, textDirection, language);
    }

    /** Sets the visibility and the text, in the typeface of the language. */
    public static void showText(android.widget.TextView view, int visibility, CharSequence text, String language) {
        // Takes a CharSequence, unlike the String setters, so styled text passes through.
        view.setVisibility(visibility);
        view.setText(text);
        view.setTypeface(typefaces.TypefaceHelper.getTypeface(language));
    }
}
