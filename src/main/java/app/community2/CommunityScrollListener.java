/*
 * An EndlessScrollListener bound to a LinearLayoutManager that also stores the details fragment
 * and an int listType. It overrides nothing here, so all scrolling behaviour comes from the
 * superclass.
 */
package app.community2;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alvedex.sportsforall.ui.communities.communityDetailsNew.CommunityDetailsFragmentNew;

import app.filechooser.EndlessScrollListener;

public final class CommunityScrollListener extends EndlessScrollListener {
    public final int listType;
    public final CommunityDetailsFragmentNew fragment;

    public CommunityScrollListener(LinearLayoutManager linearLayoutManager, CommunityDetailsFragmentNew communityDetailsFragmentNew, int i) {
        // The layout manager goes to the superclass, which needs it before any scroll callback can
        // run.
        super(linearLayoutManager);
        this.listType = i;
        this.fragment = communityDetailsFragmentNew;
    }
}
