package listeners;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/** A screen's back button (kind names the screen: 7 my tickets, 8 notifications): goes back one destination. */
public final class ViewClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int kind;

    public ViewClickListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        NavHostFragment.findNavController(fragment).popBackStack();
    }
}
