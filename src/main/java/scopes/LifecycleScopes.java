/*
 * Static helpers used by the screens. The many view-lookup names all call
 * ViewBindings.findChildViewById on a root. The many scope names all return the owner's lifecycle
 * coroutine scope. One method wraps an activity's support action bar in a controller.
 */
package scopes;

import android.view.View;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

/** View lookups of the generated bindings and the lifecycle coroutine scope, handed on to ViewBindings and LifecycleOwnerKt. */
public final class LifecycleScopes {
    /**
     * Only static members; no instances.
     */
    private LifecycleScopes() {
    }

    /**
     * findChildViewById looks at the root's children, not the root itself, and returns null when
     * the root is not a ViewGroup or no child has the id.
     */
    public static <T extends View> T findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /**
     * Like the other lookups, this returns the child or null; it does not throw.
     */
    public static <T extends View> T findRequiredView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /**
     * Each scope getter returns the same lifecycleScope of the owner, which the lifecycle caches
     * and cancels when it is destroyed.
     */
    public static LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static LifecycleCoroutineScope lifecycleScopeOf(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static <T extends View> T requireViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static LifecycleCoroutineScope scopeOf(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static <T extends View> T findView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static LifecycleCoroutineScope getScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** The activity's support action bar controller (empty when the activity has no action bar). */
    public static actionbar.ActionBarController getActionBarController(androidx.fragment.app.FragmentActivity activity) {
        // The controller gets null when the activity is not an AppCompatActivity or has no support
        // action bar.
        return new actionbar.ActionBarController(activity instanceof androidx.appcompat.app.AppCompatActivity
                ? ((androidx.appcompat.app.AppCompatActivity) activity).getSupportActionBar() : null);
    }
}
