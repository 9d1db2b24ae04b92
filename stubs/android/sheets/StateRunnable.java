// Stand-in for material 1.8's side-sheet state setter runnable (not in the served material 1.4), merged into
// app.callbacks.SwitchCallback.
package sheets;

import com.google.android.material.sidesheet.SideSheetBehavior;

public class StateRunnable implements Runnable {
    public final SideSheetBehavior behavior;
    public final int state;
    public final int kind;

    public StateRunnable(SideSheetBehavior behavior, int state, int kind) {
        this.behavior = behavior;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        behavior.s(state);
    }
}
