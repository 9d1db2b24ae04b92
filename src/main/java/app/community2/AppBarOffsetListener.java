package app.community2;

import android.view.View;
import com.alvedex.sportsforall.ui.communities.communityDetailsNew.CommunityDetailsFragmentNew;
import com.google.android.material.appbar.AppBarLayout;

import com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener;

import util.NullChecks;

/**
 * Shows or hides the fragment's collapsedView as the app bar offset changes.
 */
public final class AppBarOffsetListener implements OnOffsetChangedListener {
    public final CommunityDetailsFragmentNew fragment;

    public AppBarOffsetListener(CommunityDetailsFragmentNew communityDetailsFragmentNew) {
        this.fragment = communityDetailsFragmentNew;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        int i2 = CommunityDetailsFragmentNew.DEFAULT_INDEX;
        CommunityDetailsFragmentNew detailsFragment = this.fragment;
        // The offset is negative while the bar collapses, so its absolute value is compared with
        // the range. Example: range 300 and offset -300
        // shows the view, while -299 hides it.
        NullChecks.requireNonNullParameter(detailsFragment, "this$0");
        // Shown only while the app bar is fully collapsed
        detailsFragment.getBinding().collapsedView.setVisibility(Math.abs(i) - appBarLayout.getTotalScrollRange() == 0 ? View.VISIBLE : View.GONE);
    }
}
