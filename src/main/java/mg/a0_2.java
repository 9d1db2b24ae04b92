package mg;

import android.view.View;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

/** ViewBindings.findChildViewById and the lifecycle coroutine scope under their short names. */
public final class a0_2 {
    private a0_2() {
    }

    public static <T extends View> T u(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static LifecycleCoroutineScope x(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
