/*
 * Produces a localized count label on request for a given language. Variant 0 puts the number
 * before a singular or plural resource string and then runs the result through String.format.
 * Every other variant formats a singular or plural steps template with the count.
 */
package text.format;

import android.content.res.Resources;

import com.alvedex.sportsforall.R;

import java.util.Arrays;
import java.util.Locale;

import core.ErrorMessage;

import util.NullChecks;

import locale.LocaleUtils;

public final class CountLabelFormatter extends ErrorMessage {

    public final int variant;
    public final int count;

    public CountLabelFormatter(int count, int variant) {
        super(null);
        this.variant = variant;
        this.count = count;
    }

    @Override
    public final Object resolve(String lang) {
        switch (variant) {
            case 0:
                Resources resources = LocaleUtils.getResources(lang);
                StringBuilder sb = new StringBuilder();
                sb.append(this.count);
                sb.append(' ');
                // Singular only when the count is exactly 1; zero, negative and larger counts all
                // take the plural resource.
                sb.append(resources.getString(this.count == 1 ? R.string.discover_h2h_challenge_desc_singular : R.string.discover_h2h_challenge_desc_plural));
                // The built text is used as the format pattern with the count as its one argument,
                // so any % in the resource is read as a format specifier. Locale.US keeps the
                // formatted digits ASCII whatever lang is.
                String format = String.format(Locale.US, sb.toString(), Arrays.copyOf(new Object[]{Integer.valueOf(this.count)}, 1));
                NullChecks.requireNonNullMessage(format, "format(...)");
                return format;
            default:
                Locale locale = Locale.US;
                Resources resources2 = LocaleUtils.getResources(lang);
                // Here the resource itself is the pattern. For a count of 3, the plural template
                // is formatted with 3.
                String string = resources2.getString(this.count == 1 ? R.string.steps_template_singular : R.string.steps_template_plural);
                NullChecks.requireNonNullMessage(string, "getString(...)");
                String format2 = String.format(locale, string, Arrays.copyOf(new Object[]{Integer.valueOf(this.count)}, 1));
                NullChecks.requireNonNullMessage(format2, "format(...)");
                return format2;
        }
    }
}
