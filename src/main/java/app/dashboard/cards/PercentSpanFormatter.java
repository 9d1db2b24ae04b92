/*
 * Deferred percent text for the activity card. For a given language it formats the fraction as a
 * whole percent and places it into that language's summary template. It then colours the percent
 * part with the accent colour.
 */
package app.dashboard.cards;

import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import core.AppConfig;
import core.ErrorMessage;

import com.alvedex.sportsforall.R;

import androidx.core.content.res.ResourcesCompat;

import f.HashUtils;

import java.util.Locale;

import locale.LocaleUtils;

import text.StringUtils;

import util.NullChecks;

public final class PercentSpanFormatter extends ErrorMessage {
    public final float percent;

    public PercentSpanFormatter(float f) {
        super(null);
        this.percent = f;
    }

    @Override
    public final Object resolve(String languageTag) {
        LocaleUtils args = AppConfig.localeUtils;
        Resources systemResources = LocaleUtils.resourcesFor(languageTag);
        int mThemeColor = ResourcesCompat.getColor(systemResources, R.color.accent, null);
        // The fraction is scaled and rounded with no decimals, so 0.456 becomes "46%"; the doubled
        // percent sign prints a literal %.
        String mPercentString = HashUtils.format(new Object[]{this.percent * 100.0f}, 1, Locale.US, "%.0f%%", "format(...)");
        String str = systemResources.getString(R.string.dashboard_activity_summary_template);
        NullChecks.requireNonNullMessage(str, "getString(...)");
        String mFinalString = HashUtils.format(new Object[]{mPercentString}, 1, Locale.US, str, "format(...)");
        SpannableStringBuilder spannable = new SpannableStringBuilder(mFinalString);
        // The span starts where the percent text first appears in the filled template, so it
        // follows the value wherever each language places it.
        int start = StringUtils.indexOf(mFinalString, mPercentString, 0, false);
        int end = mPercentString.length() + start;
        spannable.setSpan(new ForegroundColorSpan(mThemeColor), start, end, 18); // Flags: SPAN_INCLUSIVE_INCLUSIVE (0x12 = 18)
        return spannable;
    }
}
