package app.ui.tickets;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Binding of the layouts whose constructor calls give the root and the children in order. The
 * children are kept under the names of the call whose declared types they have.
 */
public final class CellActivityItemBinding {
    public final View root;
    public final int variant;
    public View itemView;
    public AppCompatImageView activityImage;

    public CellActivityItemBinding(View root, Object a1, Object a2) {
        this.root = root;
        this.variant = 0;
        if (a1 instanceof View && a2 instanceof AppCompatImageView) {
            itemView = (View) a1;
            activityImage = (AppCompatImageView) a2;
        }
    }

    /** The root, as the layout's root type the caller expects. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getRoot() {
        return (T) root;
    }
}
