package tickets;

import android.view.View;
import androidx.fragment.app.FragmentContainerView;

/**
 * Binding of the layouts whose constructor calls give the root and the children in order. The
 * children are kept under the names of the call whose declared types they have.
 */
public final class SampleMapBinding {
    public final View root;
    public final int variant;
    public View view;
    public FragmentContainerView mapContainer;

    public SampleMapBinding(View root, Object a1, Object a2) {
        this.root = root;
        this.variant = 0;
        if (a1 instanceof View && a2 instanceof FragmentContainerView) {
            view = (View) a1;
            mapContainer = (FragmentContainerView) a2;
        }
    }

    /** The root, as the layout's root type the caller expects. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getRoot() {
        return (T) root;
    }
}
