// Stand-in for material 1.8's side-sheet behaviour (the served material 1.4 has none), merged into
// app.callbacks.SwitchCallback under the library's short member names: n (the sheet view) and
// s(state) (set the state at once). The app never builds one.
package com.google.android.material.sidesheet;

import android.view.View;
import java.lang.ref.Reference;

public class SideSheetBehavior {
    /** The sheet view, once laid out. */
    public Reference<View> n;
    public int state = 5;

    /** Sets the sheet state (3 expanded, 5 hidden) and shows or hides the sheet view. */
    public void s(int state) {
        this.state = state;
        View view = n == null ? null : n.get();
        if (view != null) view.setVisibility(state == 5 ? View.GONE : View.VISIBLE);
    }
}
