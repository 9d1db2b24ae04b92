/*
 * Holds the app's typefaces as static fields, empty until App assigns them. It picks a typeface by
 * language and weight. Each public name maps to one of five weight methods. Those methods pick the
 * Cairo field when the language is exactly "ar" and the Jakarta field otherwise. pairFonts copies
 * some of the loaded typefaces into the language-named fields, so it must run after loading. The
 * apply helpers set the bold typeface on one view or the regular one on a list.
 */
package typefaces;

import android.graphics.Typeface;
import android.widget.TextView;

import java.util.List;

/**
 * The typefaces App loads at start: Cairo for Arabic text, Plus Jakarta Sans for the rest.
 * The screens ask for a weight in a language ("en" or "ar") under many names.
 */
public final class TypefaceHelper {
    /**
     * All are null until App sets them; a weight asked for before then gives null.
     */
    public static Typeface cairoBold, cairoExtraBold, cairoExtraLight, cairoLight, cairoMedium, cairoRegular, cairoSemiBold;
    /**
     * Jakarta is the fallback for every language other than "ar", including null.
     */
    public static Typeface jakartaBold, jakartaExtraBold, jakartaExtraLight, jakartaLight, jakartaMedium, jakartaRegular, jakartaSemiBold;
    /** The same typefaces by language: arabic* are Cairo, english* Plus Jakarta Sans. */
    public static Typeface arabicRegularFont, arabicLightFont, arabicMediumFont, arabicExtraBoldFont;
    /**
     * These copy the references at pairFonts time; a later change to cairo* or jakarta* is not
     * seen here.
     */
    public static Typeface englishRegularFont, englishLightFont, englishMediumFont, englishExtraBoldFont;

    /** Called by App once the typefaces are loaded. */
    public static void pairFonts() {
        // Only regular, light, medium and extra-bold get paired; semi-bold, bold and extra-light
        // have no language-named fields.
        arabicRegularFont = cairoRegular;
        arabicLightFont = cairoLight;
        arabicMediumFont = cairoMedium;
        arabicExtraBoldFont = cairoExtraBold;
        englishRegularFont = jakartaRegular;
        englishLightFont = jakartaLight;
        englishMediumFont = jakartaMedium;
        englishExtraBoldFont = jakartaExtraBold;
    }

    /**
     * An exact match, so "AR" or "ar-SA" use Jakarta.
     */
    private static boolean arabic(String language) {
        return "ar".equals(language);
    }

    /**
     * The weight methods read the cairo* and jakarta* fields directly, not the paired ones, so
     * they work even if pairFonts has not run.
     */
    public static Typeface regular(String language) {
        return arabic(language) ? cairoRegular : jakartaRegular;
    }

    public static Typeface light(String language) {
        return arabic(language) ? cairoLight : jakartaLight;
    }

    public static Typeface medium(String language) {
        return arabic(language) ? cairoMedium : jakartaMedium;
    }

    /**
     * Extra-light and extra-bold have no method here; they are reached only through the fields.
     */
    public static Typeface semiBold(String language) {
        return arabic(language) ? cairoSemiBold : jakartaSemiBold;
    }

    public static Typeface bold(String language) {
        return arabic(language) ? cairoBold : jakartaBold;
    }

    // Regular: body and plain texts.
    public static Typeface getRegular(String l) { return regular(l); }
    public static Typeface regularTypeface(String l) { return regular(l); }
    public static Typeface getRegularTypeface(String l) { return regular(l); }
    public static Typeface regularFontFor(String l) { return regular(l); }
    public static Typeface getTypeface(String l) { return regular(l); }
    public static Typeface fontFor(String l) { return regular(l); }
    public static Typeface forLanguage(String l) { return regular(l); }
    public static Typeface load(String l) { return regular(l); }
    public static Typeface loadTypeface(String l) { return regular(l); }
    public static Typeface bodyTypeface(String l) { return regular(l); }
    public static Typeface getBodyTypeface(String l) { return regular(l); }
    public static Typeface bodyFont(String l) { return regular(l); }
    public static Typeface getTextTypeface(String l) { return regular(l); }
    public static Typeface primaryTypeface(String l) { return regular(l); }
    public static Typeface getPrimaryTypeface(String l) { return regular(l); }
    public static Typeface secondaryTypeface(String l) { return regular(l); }
    public static Typeface getSecondaryTypeface(String l) { return regular(l); }
    public static Typeface inputTypeface(String l) { return regular(l); }
    public static Typeface messageTypeface(String l) { return regular(l); }
    public static Typeface captionTypeface(String l) { return regular(l); }
    public static Typeface labelTypeface(String l) { return regular(l); }
    public static Typeface getTagTypeface(String l) { return regular(l); }
    public static Typeface getDescriptionTypeface(String l) { return regular(l); }
    public static Typeface dateFont(String l) { return regular(l); }
    public static Typeface italicTypeface(String l) { return regular(l); }

    // Light.
    public static Typeface getLight(String l) { return light(l); }
    /**
     * Every name in this group returns light(l).
     */
    public static Typeface lightTypeface(String l) { return light(l); }
    public static Typeface getLightTypeface(String l) { return light(l); }
    public static Typeface thinTypeface(String l) { return light(l); }

    // Medium: labels over content, subtitles.
    public static Typeface getMedium(String l) { return medium(l); }
    /**
     * Every name in this group returns medium(l).
     */
    public static Typeface mediumTypeface(String l) { return medium(l); }
    public static Typeface getMediumTypeface(String l) { return medium(l); }
    public static Typeface mediumFontFor(String l) { return medium(l); }
    public static Typeface subtitleTypeface(String l) { return medium(l); }

    // Semi-bold.
    public static Typeface getSemiBold(String l) { return semiBold(l); }
    /**
     * Both names return semiBold(l).
     */
    public static Typeface getSemiBoldTypeface(String l) { return semiBold(l); }

    // Bold: headings and titles.
    public static Typeface getBold(String l) { return bold(l); }
    /**
     * Every name in this group returns bold(l).
     */
    public static Typeface boldTypeface(String l) { return bold(l); }
    public static Typeface getBoldTypeface(String l) { return bold(l); }
    public static Typeface headingTypeface(String l) { return bold(l); }
    public static Typeface getHeadingTypeface(String l) { return bold(l); }
    public static Typeface headingFont(String l) { return bold(l); }
    public static Typeface titleTypeface(String l) { return bold(l); }
    public static Typeface getTitleTypeface(String l) { return bold(l); }

    /** Gives a title its bold typeface in the language. */
    public static void applyTypeface(TextView view, String language) {
        // For example, language "ar" gives cairoBold and "en" gives jakartaBold.
        view.setTypeface(bold(language));
    }

    /** Gives each text the regular typeface in the language. */
    public static void applyTypefaceToAll(String language, List<? extends TextView> views) {
        // The typeface is looked up per view; an empty list changes nothing.
        for (TextView view : views) {
            view.setTypeface(regular(language));
        }
    }

    public static void applyTitleFont(TextView view, String language) {
        // Same as applyTypeface: bold in the language.
        applyTypeface(view, language);
    }

    public static void applyLabelFont(String language, List<? extends TextView> views) {
        // Same as applyTypefaceToAll: regular in the language for each view.
        applyTypefaceToAll(language, views);
    }
}
