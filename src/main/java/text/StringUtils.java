/*
 * Static string helpers that hand each call to kotlin.text.StringsKt, so Java code gets the Kotlin
 * semantics. Case-sensitivity is fixed where no flag is passed.
 */
package text;

import java.util.List;

import kotlin.text.StringsKt;

/** The text checks the screens' forms and link handlers make, as the Kotlin string functions do them. */
public final class StringUtils {
    private StringUtils() {
    }

    /**
     * True for an empty text or one of whitespace only.
     */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /**
     * Case-sensitive; -1 when not found.
     */
    public static int indexOf(CharSequence text, String other, int startIndex) {
        return StringsKt.indexOf(text, other, startIndex, false);
    }

    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    public static int lastIndexOf(CharSequence text, String other) {
        // The search starts at the last index and runs backward, case-sensitive; on empty text the
        // start is -1.
        return StringsKt.lastIndexOf(text, other, StringsKt.getLastIndex(text), false);
    }

    public static List<String> split(CharSequence text, String[] delimiters) {
        // Limit 0 means no limit on the number of parts; matching is case-sensitive.
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static int lastIndex(CharSequence text) {
        // length - 1, so -1 for empty text.
        return StringsKt.getLastIndex(text);
    }
}
