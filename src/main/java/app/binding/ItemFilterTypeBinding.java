package app.binding;

import android.view.View;
import android.widget.TextView;

/**
 * One binding class for several layouts (merged from their bindings): the root and the
 * children in the order each layout's constructor call gives them, plus the layout's variant
 * number, which picks the names the children are read under.
 */
public final class ItemFilterTypeBinding {
    public final View root;
    public final int variant;
    public TextView countText;
    public TextView textView;
    public TextView tagText;
    public TextView filterType;

    public ItemFilterTypeBinding(View root, Object a1, int variant) {
        this.root = root;
        this.variant = variant;
        switch (variant) {
            case 0:
                countText = (TextView) a1;
                break;
            case 1:
                textView = (TextView) a1;
                break;
            case 2:
                tagText = (TextView) a1;
                break;
            case 3:
                textView = filterType = (TextView) a1;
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
