// Stand-in for the messaging client's internal result handler (its library code is not served), used by
// PaletteCallback.onComplete's default branch: the handler for a finished request Intent.
package results;

import android.content.Intent;

public class ResultHandler {
    /** Request counter of the messaging client. */
    public static int sequence;

    /** Nothing waits for these results without the messaging backend. */
    public void handleResult(Intent intent) {
    }
}
