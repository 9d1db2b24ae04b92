/*
 * Inflates the placeholder row's layout and keeps its FrameLayout root for the list adapter to use
 * as a row view.
 */
package placeholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.alvedex.sportsforall.R;

/**
 * View binding of cell_placeholder.xml: the loading row shown while the next page loads.
 */
public final class CellPlaceholderBinding implements ViewBinding {
    public final FrameLayout root;

    private CellPlaceholderBinding(FrameLayout root) {
        this.root = root;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static CellPlaceholderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.cell_placeholder, parent, false);
        // The layout's root must be a FrameLayout, or this cast throws ClassCastException. Passing
        // false leaves attaching the row to the parent to the RecyclerView.
        return new CellPlaceholderBinding((FrameLayout) view);
    }
}
