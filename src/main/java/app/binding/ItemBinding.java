package app.binding;

import android.view.View;
import android.widget.TextView;

/**
 * One binding class for several layouts (merged from their bindings): the root and the
 * children in the order each layout's constructor call gives them, plus the layout's variant
 * number, which picks the names the children are read under.
 */
public final class ItemBinding {
    public final View root;
    public final int variant;
    public TextView tvResult;
    public TextView tvResultDesc;
    public TextView day;
    public TextView hours;
    public TextView dialogMessageText;
    public TextView button;

    public ItemBinding(View root, Object a1, Object a2, int variant) {
        this.root = root;
        this.variant = variant;
        switch (variant) {
            case 0:
                tvResult = (TextView) a1;
                tvResultDesc = (TextView) a2;
                break;
            case 1:
                day = (TextView) a1;
                hours = (TextView) a2;
                break;
            case 2:
                dialogMessageText = (TextView) a1;
                button = (TextView) a2;
                break;
            default:
                break;
        }
    }

    /** The root, as the layout's root type the caller expects. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getRoot() {
        return (T) root;
    }
}
