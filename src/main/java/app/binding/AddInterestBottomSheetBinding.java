package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the layouts whose constructor calls give the root and the children in order. The
 * children are kept under the names of the call whose declared types they have.
 */
public final class AddInterestBottomSheetBinding {
    public final View root;
    public final int variant;
    public RecyclerView monitor;
    public androidx.constraintlayout.widget.ConstraintLayout layout;
    public FragmentContainerView progressContainer;
    public TextView joinCta;
    public TextView titleView;
    /** The sheet's views under the names LocaleUpdateCallback reads. */
    public androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public TextView titleText, subtitleText;
    public RecyclerView interestList;

    public AddInterestBottomSheetBinding(View root, Object a1, Object a2, Object a3, Object a4, Object a5) {
        this.root = root;
        this.variant = 0;
        if (a1 instanceof RecyclerView && a2 instanceof androidx.constraintlayout.widget.ConstraintLayout && a3 instanceof FragmentContainerView && a4 instanceof TextView && a5 instanceof TextView) {
            monitor = (RecyclerView) a1;
            layout = (androidx.constraintlayout.widget.ConstraintLayout) a2;
            progressContainer = (FragmentContainerView) a3;
            joinCta = (TextView) a4;
            titleView = (TextView) a5;
            rootLayout = layout;
            titleText = titleView;
            subtitleText = joinCta;
            interestList = monitor;
        }
    }

    /** The root, as the layout's root type the caller expects. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getRoot() {
        return (T) root;
    }
}
