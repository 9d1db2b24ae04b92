package app.layout;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * One binding class for several layouts (merged from their bindings): the root and the
 * children in the order each layout's constructor call gives them, plus the layout's variant
 * number, which picks the names the children are read under.
 */
public final class CellEventActivityItemBinding {
    public final View root;
    public final int variant;
    public androidx.constraintlayout.widget.ConstraintLayout layout;
    public AppCompatImageView imageView;

    public CellEventActivityItemBinding(View root, Object a1, Object a2, Object a3, int variant) {
        this.root = root;
        this.variant = variant;
        switch (variant) {
            case 0:
                layout = (androidx.constraintlayout.widget.ConstraintLayout) a1;
                imageView = (AppCompatImageView) a2;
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
