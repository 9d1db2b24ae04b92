package typefaces;

import android.graphics.Typeface;

/** The typefaces App loads at start: Cairo for Arabic text, Plus Jakarta Sans for the rest. */
public final class TypefaceHelper {
    public static Typeface cairoBold, cairoExtraBold, cairoExtraLight, cairoLight, cairoMedium, cairoRegular, cairoSemiBold;
    public static Typeface jakartaBold, jakartaExtraBold, jakartaExtraLight, jakartaLight, jakartaMedium, jakartaRegular, jakartaSemiBold;

    /** Headings: Cairo for Arabic, Plus Jakarta Sans otherwise, bold. */
    public static Typeface getHeadingTypeface(String language) {
        return "ar".equals(language) ? cairoBold : jakartaBold;
    }

    /** Body text: Cairo for Arabic, Plus Jakarta Sans otherwise, regular. */
    public static Typeface getBodyTypeface(String language) {
        return "ar".equals(language) ? cairoRegular : jakartaRegular;
    }
}
