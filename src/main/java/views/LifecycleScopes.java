package views;

import android.view.View;
import androidx.viewbinding.ViewBindings;

/** View lookups of the generated bindings and the lifecycle coroutine scope, handed on to ViewBindings and LifecycleOwnerKt. */
public final class LifecycleScopes {
    private LifecycleScopes() {
    }

    public static <T extends View> T findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
