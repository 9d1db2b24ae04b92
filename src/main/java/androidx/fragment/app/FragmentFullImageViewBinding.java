package androidx.fragment.app;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;

/**
 * One binding class for several layouts (merged from their bindings): the root and the
 * children in the order each layout's constructor call gives them, plus the layout's variant
 * number, which picks the names the children are read under.
 */
public final class FragmentFullImageViewBinding {
    public final View root;
    public final int variant;
    public AppCompatImageView appCompatImageView;
    public AppCompatImageView appCompatImageView2;
    public Guideline guideline;
    public Guideline guideline2;

    public FragmentFullImageViewBinding(View root, Object a1, Object a2, Object a3, Object a4, int variant) {
        this.root = root;
        this.variant = variant;
        switch (variant) {
            case 11:
                appCompatImageView = (AppCompatImageView) a1;
                appCompatImageView2 = (AppCompatImageView) a2;
                guideline = (Guideline) a3;
                guideline2 = (Guideline) a4;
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
