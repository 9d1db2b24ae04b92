/*
 * Click listener for the Ralda Van list screen. Variant 0 goes back one step in navigation, and
 * any other variant opens the book-now map.
 */
package app.navigation.raldavan;

import android.view.View;

import dialogs.DialogUtils;

import com.alvedex.sportsforall.ui.summer_sport.RaldaVanListFragment;

import util.NullChecks;

public final class RaldaVanListClickListener implements View.OnClickListener {

    public final int variant;

    public final RaldaVanListFragment fragment;

    public RaldaVanListClickListener(RaldaVanListFragment raldaVanListFragment, int i) {
        this.variant = i;
        this.fragment = raldaVanListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.variant) {
            case 0:
                int i = RaldaVanListFragment.defaultIndex;
                NullChecks.requireNonNullParameter(this.fragment, "this$0");
                // navigateUp returns to the previous destination and does not create new
                // directions.
                DialogUtils.findNavController(this.fragment).navigateUp();
                return;
            default:
                int i2 = RaldaVanListFragment.defaultIndex;
                NullChecks.requireNonNullParameter(this.fragment, "this$0");
                // A new directions object is built on every click, and it always carries
                // isFromRaldaVan as true.
                DialogUtils.findNavController(this.fragment).navigate(new ActionRaldaVanListFragmentToBookNowMapFragment());
                return;
        }
    }
}
