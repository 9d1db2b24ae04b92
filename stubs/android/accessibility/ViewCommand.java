// Stand-in for the accessibility action command of the side sheet (material 1.8; the served material 1.4 has
// no side sheet), merged into app.callbacks.SwitchCallback.
package accessibility;

import android.view.View;

public interface ViewCommand {
    boolean perform(View view);
}
