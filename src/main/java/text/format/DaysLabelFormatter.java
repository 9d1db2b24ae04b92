/*
 * Builds a localized label made of a count, its noun, a day number and its day noun, joined by
 * single spaces, with the resources chosen by lang.
 */
package text.format;

import android.content.res.Resources;

import com.alvedex.sportsforall.R;

import core.ErrorMessage;

import locale.LocaleUtils;

public final class DaysLabelFormatter extends ErrorMessage {

    public final int count;
    public final int days;

    public DaysLabelFormatter(int count, int days) {
        super(null);
        this.count = count;
        this.days = days;
    }

    @Override
    public final Object resolve(String lang) {
        Resources resources = LocaleUtils.getResources(lang);
        StringBuilder sb = new StringBuilder();
        int count = this.count;
        int days = this.days;
        // Only the count decides the form: both nouns take the singular resources when the count
        // is 1, even if days differs. For example, count 2 with days 1 still uses both plural
        // resources.
        if (count == 1) {
            sb.append(count);
            sb.append(' ');
            sb.append(resources.getString(R.string.discover_h2h_challenge_desc_singular));
            sb.append(' ');
            sb.append(days);
            sb.append(' ');
            sb.append(resources.getString(R.string.discover_h2h_challenge_desc_singular_days));
        } else {
            sb.append(count);
            sb.append(' ');
            sb.append(resources.getString(R.string.discover_h2h_challenge_desc_plural));
            sb.append(' ');
            sb.append(days);
            sb.append(' ');
            sb.append(resources.getString(R.string.discover_h2h_challenge_desc_plural_days));
        }
        // The text is returned without String.format, so any % in the resources stays literal.
        return sb.toString();
    }
}
