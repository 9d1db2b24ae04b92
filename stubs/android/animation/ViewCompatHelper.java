// Stand-in for androidx.core ViewCompat's internal animator map (a private field of the served library),
// read by app.callbacks.SwitchCallback.perform only to make sure ViewCompat is set up.
package animation;

import java.util.WeakHashMap;

public final class ViewCompatHelper {
    public static WeakHashMap viewMap = new WeakHashMap();
}
