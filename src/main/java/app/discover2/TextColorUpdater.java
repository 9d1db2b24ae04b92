/*
 * Function1 callback that recolors five text views of a ScreenLayoutBinding based on the Integer
 * value it receives. Both switch branches, index 0 and the default, run identical code, so the
 * index makes no difference to the result. The header, subtitle, description and caption views are
 * set directly in each branch. The footer color is chosen inside the branch and applied once after
 * it.
 */
package app.discover2;

import android.widget.TextView;

import kotlin.jvm.functions.Function1;
import app.binding.ScreenLayoutBinding;
import com.alvedex.sportsforall.R;
import locale.LocaleUtils;

public final class TextColorUpdater implements Function1 {
    public final int index;
    public final ScreenLayoutBinding binding;

    public TextColorUpdater(ScreenLayoutBinding screenLayoutBinding, int index) {
        this.index = index;
        this.binding = screenLayoutBinding;
    }

    // Values 0 and 1 use black text, anything else uses white text.
    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.index;
        ScreenLayoutBinding binding = this.binding;
        switch (i) {
            case 0: {
                // A non-Integer argument throws ClassCastException here, while a null argument is
                // allowed through and is handled by the test below.
                Integer integer = (Integer) obj;
                TextView footerText = binding.footerText;
                TextView captionText = binding.captionText;
                TextView descriptionText = binding.descriptionText;
                TextView subtitleText = binding.subtitleText;
                TextView headerText = binding.headerText;
                int color;
                // The condition is true unless the value is exactly 0 or 1, so null and 2 both
                // take the white branch. For example, 1 passes the first test but fails the second
                // and falls to black.
                if ((integer == null || integer.intValue() != 0) && (integer == null || integer.intValue() != 1)) {
                    headerText.setTextColor(LocaleUtils.getColor(R.color.white));
                    subtitleText.setTextColor(LocaleUtils.getColor(R.color.white));
                    descriptionText.setTextColor(LocaleUtils.getColor(R.color.white));
                    captionText.setTextColor(LocaleUtils.getColor(R.color.white));
                    // The footer color is only computed here. It is applied after the if, so both
                    // branches end with the same setTextColor call.
                    color = LocaleUtils.getColor(R.color.white);
                } else {
                    headerText.setTextColor(LocaleUtils.getColor(R.color.black));
                    subtitleText.setTextColor(LocaleUtils.getColor(R.color.black));
                    descriptionText.setTextColor(LocaleUtils.getColor(R.color.black));
                    captionText.setTextColor(LocaleUtils.getColor(R.color.black));
                    color = LocaleUtils.getColor(R.color.black);
                }
                footerText.setTextColor(color);
                return unit;
            }
            default: {
                Integer integer = (Integer) obj;
                TextView footerText = binding.footerText;
                TextView captionText = binding.captionText;
                TextView descriptionText = binding.descriptionText;
                TextView subtitleText = binding.subtitleText;
                TextView headerText = binding.headerText;
                int color;
                // This is the same test as in index 0: a null Integer is treated like any value
                // other than 0 or 1 and gives white text.
                if ((integer == null || integer.intValue() != 0) && (integer == null || integer.intValue() != 1)) {
                    headerText.setTextColor(LocaleUtils.getColor(R.color.white));
                    subtitleText.setTextColor(LocaleUtils.getColor(R.color.white));
                    descriptionText.setTextColor(LocaleUtils.getColor(R.color.white));
                    captionText.setTextColor(LocaleUtils.getColor(R.color.white));
                    color = LocaleUtils.getColor(R.color.white);
                } else {
                    headerText.setTextColor(LocaleUtils.getColor(R.color.black));
                    subtitleText.setTextColor(LocaleUtils.getColor(R.color.black));
                    descriptionText.setTextColor(LocaleUtils.getColor(R.color.black));
                    captionText.setTextColor(LocaleUtils.getColor(R.color.black));
                    color = LocaleUtils.getColor(R.color.black);
                }
                // Applies the color picked in whichever branch ran, which keeps the footer in step
                // with the other four views.
                footerText.setTextColor(color);
                return unit;
            }
        }
    }
}
