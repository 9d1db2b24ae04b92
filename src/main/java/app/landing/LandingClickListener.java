/*
 * Handles the landing screen's two buttons. Index 0 navigates from the landing fragment to the
 * login screen, and any other index goes to registration. Both use the fragment's navigation
 * controller.
 */
package app.landing;

import android.view.View;

import dialogs.DialogUtils;

import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.ui.landing.LandingFragment;

import coroutine.context.NavigationUtils;

import util.NullChecks;

public final class LandingClickListener implements View.OnClickListener {
    /**
     * 0 selects login; every other value, not only 1, selects registration.
     */
    public final int index;
    public final LandingFragment fragment;

    public LandingClickListener(LandingFragment landingFragment, int i) {
        this.index = i;
        this.fragment = landingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        LandingFragment landingFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = LandingFragment.DEFAULT_POSITION;
                // A null fragment fails here, before any navigation controller is looked up.
                NullChecks.requireNonNullParameter(landingFragment, "this$0");
                NavigationUtils.navigate(R.id.action_landingFragment_to_loginFragment, DialogUtils.findNavController(landingFragment));
                return;
            default:
                int i3 = LandingFragment.DEFAULT_POSITION;
                NullChecks.requireNonNullParameter(landingFragment, "this$0");
                NavigationUtils.navigate(R.id.action_landingFragment_to_registrationFragment, DialogUtils.findNavController(landingFragment));
                return;
        }
    }
}
