package app.about.ui;

import android.widget.TextView;

import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.ui.about.FragmentAbout;

import app.binding.ClientBuilder;
import locale.LocaleUtils;
import typefaces.TypefaceHelper;

/**
 * What the About screen shows once the language is known (its backCallback observes it): the
 * screen laid out in that language's direction and its title, the side menu's About text, in it.
 */
public final class AboutTexts {
    private AboutTexts() {
    }

    public static void show(FragmentAbout about, String language) {
        ClientBuilder binding = about.binding;
        if (binding == null) return;
        binding.getRoot().setLayoutDirection(LocaleUtils.layoutDirectionOf(language));
        TextView title = (TextView) binding.titleText;
        title.setTextDirection(LocaleUtils.textDirectionOf(language));
        title.setTypeface(TypefaceHelper.headingTypeface(language));
        title.setText(LocaleUtils.resourcesFor(language).getString(R.string.side_menu_button_about));
    }
}
