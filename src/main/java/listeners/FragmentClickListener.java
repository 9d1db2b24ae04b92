package listeners;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/** Click on a screen's back button (kind 19: the Discover app cards): goes back one screen. */
public final class FragmentClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int kind;

    public FragmentClickListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        NavHostFragment.findNavController(this.fragment).navigateUp();
    }
}
