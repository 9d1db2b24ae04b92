/*
 * Checks the Discover header's text colours and weather icon lookup under Robolectric. The colour
 * test inflates the screen binding from a set-up FragmentActivity and hands it to one
 * TextColorUpdater. It then feeds the period values 1, 3 and null in turn and reads back the text
 * colours after each. The icon test resolves server weather codes to drawable ids through
 * HealthState.weatherIconResId and loads each id from the application.
 */
package app.discover2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.Color;
import android.view.LayoutInflater;
import org.robolectric.RuntimeEnvironment;
import app.binding.ScreenLayoutBinding;
import app.callbacks2.HealthState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The Discover header: text colours by greeting period, the weather icon by the server's code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = core.AppConfig.class)
public class DiscoverHeaderTest {
    /** The run's stubs server, started (backend.url set) before the program's first request. */
    @org.junit.BeforeClass
    public static void backendUrl() {
        com.alvedex.sportsforall.start.StubBackend.INSTANCE.getUrl();
    }

    @Test
    public void morningAndAfternoonAreDarkEveningAndUnknownAreLight() {
        // The inflater comes from a real, set-up activity, and the null parent with attach false
        // leaves the inflated views detached from any window.
        ScreenLayoutBinding binding = ScreenLayoutBinding.inflate(
                LayoutInflater.from(org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get()), null, false);
        TextColorUpdater updater = new TextColorUpdater(binding, 0);
        // Period 1 must turn both the header and the footer text black.
        updater.invoke(1);
        assertEquals(Color.BLACK, binding.headerText.getCurrentTextColor());
        assertEquals(Color.BLACK, binding.footerText.getCurrentTextColor());
        // The same updater is reused, so one instance switches an already coloured binding from
        // black to white.
        updater.invoke(3);
        assertEquals(Color.WHITE, binding.headerText.getCurrentTextColor());
        // A null period falls to the light case like period 3, checked here on the caption.
        updater.invoke(null);
        assertEquals(Color.WHITE, binding.captionText.getCurrentTextColor());
    }

    @Test
    public void weatherCodesGiveTheirDayOrNightIconAndUnknownCodesNone() {
        assertNotNull(RuntimeEnvironment.getApplication().getDrawable(HealthState.weatherIconResId("01d")));
        assertNotNull(RuntimeEnvironment.getApplication().getDrawable(HealthState.weatherIconResId("50n")));
        // A code that maps to no drawable yields null rather than an id, and a null code does the
        // same.
        assertNull(HealthState.weatherIconResId("99x"));
        assertNull(HealthState.weatherIconResId(null));
    }
}
