package app.discover2;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.view.LayoutInflater;
import org.robolectric.RuntimeEnvironment;
import app.binding.ScreenLayoutBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The Discover header's text colours follow the greeting period: dark by day, light from the evening on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = core.AppConfig.class)
public class DiscoverGreetingColoursTest {
    @Test
    public void morningAndAfternoonAreDarkEveningAndUnknownAreLight() {
        ScreenLayoutBinding binding = ScreenLayoutBinding.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), null, false);
        TextColorUpdater updater = new TextColorUpdater(binding, 0);
        updater.invoke(1);
        assertEquals(Color.BLACK, binding.headerText.getCurrentTextColor());
        assertEquals(Color.BLACK, binding.footerText.getCurrentTextColor());
        updater.invoke(3);
        assertEquals(Color.WHITE, binding.headerText.getCurrentTextColor());
        updater.invoke(null);
        assertEquals(Color.WHITE, binding.captionText.getCurrentTextColor());
    }
}
