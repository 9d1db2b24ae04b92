package typefaces;

import android.graphics.Typeface;

/** The typefaces App loads at start: Cairo for Arabic text, Plus Jakarta Sans for the rest. */
public final class TypefaceHelper {
    public static Typeface cairoBold, cairoExtraBold, cairoExtraLight, cairoLight, cairoMedium, cairoRegular, cairoSemiBold;
    public static Typeface jakartaBold, jakartaExtraBold, jakartaExtraLight, jakartaLight, jakartaMedium, jakartaRegular, jakartaSemiBold;
}
