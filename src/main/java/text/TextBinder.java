package text;

import android.content.res.Resources;
import android.widget.TextView;

import locale.LocaleUtils;
import typefaces.TypefaceHelper;

/** Puts a screen title or a section title in the given language: its string, typeface and direction. */
public final class TextBinder {
    private TextBinder() {
    }

    public static void bindPageTitle(Resources resources, int stringId, TextView view, String language) {
        view.setText(resources.getString(stringId));
        view.setTypeface(TypefaceHelper.titleTypeface(language));
        view.setTextDirection(LocaleUtils.textDirection(language));
    }

    public static void bindSectionTitle(Resources resources, int stringId, TextView view, String language) {
        view.setText(resources.getString(stringId));
        view.setTypeface(TypefaceHelper.mediumFontFor(language));
        view.setTextDirection(LocaleUtils.textDirection(language));
    }
}
