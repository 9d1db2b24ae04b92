package binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * One binding class for several layouts (merged from their bindings): the root and the
 * children in the order each layout's constructor call gives them, plus the layout's variant
 * number, which picks the names the children are read under.
 */
public final class CellVideoHealthItemBinding {
    public final View root;
    public final int variant;
    public AppCompatImageView ivLogo;
    public AppCompatTextView tvCalories;
    public AppCompatTextView tvDuration;
    public AppCompatTextView tvTitle;
    public androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public CellVideoHealthItemBinding(View root, Object a1, Object a2, Object a3, Object a4, Object a5, int variant) {
        this.root = root;
        this.variant = variant;
        switch (variant) {
            case 0:
            case 1:
            case 2:
                ivLogo = (AppCompatImageView) a1;
                tvCalories = (AppCompatTextView) a2;
                tvDuration = (AppCompatTextView) a3;
                tvTitle = (AppCompatTextView) a4;
                constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) a5;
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
