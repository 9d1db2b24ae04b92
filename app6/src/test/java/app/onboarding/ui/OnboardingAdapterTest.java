/*
 * Binds the OnboardingAdapter's pages into one holder created against a bare FrameLayout and
 * checks the title and layout direction after each bind. The adapter reads AppConfig.language when
 * binding, so switching it to "ar" before binding position 3 gives the Arabic title and a
 * right-to-left root. The @After method resets the language to "en" because AppConfig.language is
 * static and would otherwise carry into later tests.
 */
package app.onboarding.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.view.View;
import android.widget.FrameLayout;
import org.robolectric.RuntimeEnvironment;
import core.AppConfig;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The four onboarding pages: texts in the app's language, mirrored for Arabic, nothing past page 4. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppConfig.class)
public class OnboardingAdapterTest {
    /** The run's stubs server, started (backend.url set) before the program's first request. */
    @org.junit.BeforeClass
    public static void backendUrl() {
        com.alvedex.sportsforall.start.StubBackend.INSTANCE.getUrl();
    }

    @After
    public void english() {
        AppConfig.language = "en";
    }

    @Test
    public void pagesFollowTheAppLanguage() {
        OnboardingAdapter adapter = new OnboardingAdapter();
        // The one holder is reused for every bind below, so each assertion reads what the latest
        // bind wrote.
        OnboardingViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        assertEquals(4, adapter.getItemCount());

        adapter.onBindViewHolder(holder, 0);
        assertEquals("Move every day", holder.binding.titleText.getText().toString());
        assertEquals(View.LAYOUT_DIRECTION_LTR, holder.binding.root.getLayoutDirection());

        AppConfig.language = "ar";
        adapter.onBindViewHolder(holder, 3);
        assertEquals("احجز في ثوانٍ", holder.binding.titleText.getText().toString());
        assertEquals(View.LAYOUT_DIRECTION_RTL, holder.binding.root.getLayoutDirection());

        // Position 4 lies one past the four pages, and the adapter throws IllegalStateException
        // instead of binding anything.
        assertThrows(IllegalStateException.class, () -> adapter.onBindViewHolder(holder, 4));
    }
}
