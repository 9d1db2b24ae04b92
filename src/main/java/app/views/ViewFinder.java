package app.views;

import android.view.View;
import androidx.viewbinding.ViewBindings;

/** View lookups of the generated bindings, handed on to ViewBindings. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
