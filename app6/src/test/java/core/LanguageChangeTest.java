/*
 * Sets Arabic the way the settings screen does and checks that each AppConfig name, the layout and
 * text direction helpers, the medium typeface and the string resources follow it; it then checks
 * that English comes back the same way. A second test checks that ErrorMessage texts resolve per
 * language. AppConfig's values are static, so the @After method puts English back for the next
 * test.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Typeface;
import android.view.View;

import com.alvedex.sportsforall.R;

import locale.LocaleUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import typefaces.TypefaceHelper;

/** The language the settings screen sets reaches every name the screens read it under. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppConfig.class, instrumentedPackages = {"core"})
public class LanguageChangeTest {
    /** The run's stubs server, started (backend.url set) before the program's first request. */
    @org.junit.BeforeClass
    public static void backendUrl() {
        com.alvedex.sportsforall.start.StubBackend.INSTANCE.getUrl();
    }

    @After
    public void english() {
        AppConfig.localeFlow.setValue("en");
    }

    @Test
    public void settingsLanguageReachesEveryName() {
        // Two distinct system typefaces go in the font fields, so assertSame shows which field the
        // language picks: cairoMedium for Arabic, jakartaMedium for English.
        TypefaceHelper.cairoMedium = Typeface.SERIF;
        TypefaceHelper.jakartaMedium = Typeface.SANS_SERIF;

        // As SettingsInsetsAndLanguageCallbacks does on choosing Arabic.
        AppConfig.currentLanguage = "ar";
        AppConfig.localeFlow.setValue("ar");

        assertEquals("ar", AppConfig.language);
        assertEquals("ar", AppConfig.context);
        assertEquals("ar", AppConfig.languageCode);
        assertEquals("ar", AppConfig.LOCALE);
        assertEquals("ar", AppConfig.INSTANCE.getLocale());
        assertEquals("ar", AppConfig.liveData.getValue());
        assertEquals(View.LAYOUT_DIRECTION_RTL, LocaleUtils.getLayoutDirection(AppConfig.context));
        assertSame(Typeface.SERIF, TypefaceHelper.mediumTypeface(AppConfig.locale));
        // Strings read through AppConfig.strings come from the Arabic resources once the language
        // is ar.
        assertEquals("حسناً", AppConfig.strings.getString(R.string.default_ok));

        AppConfig.localeFlow.setValue("en");
        assertEquals("en", AppConfig.currentLocale);
        assertSame(Typeface.SANS_SERIF, TypefaceHelper.getMedium(AppConfig.appContext));
        assertEquals(View.TEXT_DIRECTION_LTR, LocaleUtils.textDirectionOf(AppConfig.font));
    }

    @Test
    public void alertTextsResolveInTheLanguageShown() {
        // ResourceText resolves its string resource in the given language, while a plain
        // ErrorMessage gives its own text in any language.
        ErrorMessage resource = new ResourceText(R.string.default_error_title);
        assertEquals("Error", resource.resolve("en"));
        assertEquals("خطأ", resource.forLanguage("ar"));
        assertEquals("Server said no", new ErrorMessage("Server said no").resolve("ar"));
    }
}
