package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * One binding class for several layouts (merged from their bindings): the root and the
 * children in the order each layout's constructor call gives them, plus the layout's variant
 * number, which picks the names the children are read under.
 */
public final class CellMoreLayoutBinding {
    public final View root;
    public final int variant;
    public AppCompatImageView closeIcon;
    public TextView filterTitle;
    public AppCompatImageView activityImg;
    public TextView activityTitle;

    public CellMoreLayoutBinding(View root, Object a1, Object a2, int variant) {
        this.root = root;
        this.variant = variant;
        switch (variant) {
            case 0:
                closeIcon = (AppCompatImageView) a1;
                filterTitle = (TextView) a2;
                break;
            case 1:
                activityImg = (AppCompatImageView) a1;
                activityTitle = (TextView) a2;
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
