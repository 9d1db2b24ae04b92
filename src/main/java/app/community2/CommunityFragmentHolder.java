/*
 * Keeps one CommunityDetailsFragmentNew reference in a final field that is set once at
 * construction.
 */
package app.community2;

import com.alvedex.sportsforall.ui.communities.communityDetailsNew.CommunityDetailsFragmentNew;

public final class CommunityFragmentHolder {
    public final CommunityDetailsFragmentNew fragment;

    public CommunityFragmentHolder(CommunityDetailsFragmentNew fragment) {
        this.fragment = fragment;
    }
}
