// Stand-in for the analytics library's event parameters (not served): a bundle of named values.
package tc;

import android.os.Bundle;

public final class t_2 {
    private final Bundle params;

    public t_2(Bundle params) {
        this.params = params;
    }

    /** A copy of the parameters. */
    public Bundle m() {
        return new Bundle(params);
    }
}
