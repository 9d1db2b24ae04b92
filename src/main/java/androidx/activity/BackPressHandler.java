package androidx.activity;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Back-press callback the screens add in onCreate with themselves as the lifecycle owner; kind
 * names the screen. A press goes back one destination in the screen's navigation graph, as the
 * screens' back buttons do.
 */
public final class BackPressHandler extends OnBackPressedCallback {
    public final Fragment fragment;
    public final int kind;

    public BackPressHandler(Fragment fragment, int kind) {
        super(true);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        NavHostFragment.findNavController(fragment).popBackStack();
    }
}
