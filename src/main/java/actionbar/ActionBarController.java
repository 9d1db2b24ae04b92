package actionbar;

import androidx.appcompat.app.ActionBar;

/**
 * The host activity's support action bar, as the banner screen sets it up. The program's theme has
 * no action bar, so with none present the calls change nothing.
 */
public final class ActionBarController {
    public final ActionBar actionBar;

    public ActionBarController(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public final void setTitleEnabled(boolean enabled) {
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(enabled);
        }
    }

    public final void setHomeButtonEnabled(boolean enabled) {
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(enabled);
        }
    }

    public final void setHomeAsUpEnabled(boolean enabled) {
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(enabled);
        }
    }
}
