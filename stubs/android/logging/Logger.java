// Stand-in for a Firestore client internal (firebase-firestore is not served) merged into
// app.callbacks.SwitchCallback; the app never builds one, so it holds only the members SwitchCallback names.
package logging;

import android.util.Log;

public final class Logger {
    public static void debug(String tag, String message, Object... args) {
        Log.d(tag, String.format(message, args));
    }
}
