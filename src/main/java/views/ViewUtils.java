package views;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import locale.LocaleUtils;
import scopes.LifecycleScopes;

/** View helpers of the screens: binding lookups, visibility, layout direction by language, lifecycle scope. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return LifecycleScopes.findChildViewById(rootView, id);
    }

    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return scopes.LifecycleScopes.lifecycleScope(owner);
    }

    /** Shown when [visible], else gone. */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Lays each view out right to left for Arabic, left to right otherwise. */
    public static void applyLayoutDirection(String language, List<? extends View> views) {
        int direction = LocaleUtils.getLayoutDirection(language);
        for (View view : views) {
            view.setLayoutDirection(direction);
        }
    }
}
