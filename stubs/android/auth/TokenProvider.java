// Stand-in for the Firestore client's auth-token provider (firebase-auth/firestore are not served), merged into
// app.callbacks.SwitchCallback; the app never builds one. Without sign-in there is no token.
package auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class TokenProvider {
    /** Raised each time the signed-in user changes. */
    public int tokenVersion;

    public Task requestToken() {
        return Tasks.forResult(null);
    }
}
