package gesture;

import android.graphics.Typeface;

import core.AppConfig;
import typefaces.TypefaceHelper;

/** The calendar widget's text style: the typeface of the weekday and day labels in the app's language. */
public final class SwipeConfig {
    public final int kind;

    public SwipeConfig(int kind) {
        this.kind = kind;
    }

    public Typeface getSecondaryTypeface() {
        return TypefaceHelper.getSecondaryTypeface(AppConfig.language);
    }

    public Typeface getTypeface() {
        return TypefaceHelper.getTypeface(AppConfig.language);
    }

    public Typeface getWeekdayTypeface() {
        return getSecondaryTypeface();
    }

    public Typeface getDateTypeface() {
        return getTypeface();
    }
}
