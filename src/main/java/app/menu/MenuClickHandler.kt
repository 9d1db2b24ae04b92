/*
 * One listener serves the whole create popup. On each click it reads the shown community's id,
 * then matches the item id to a navigation action carrying that id.
 */
package app.menu

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import androidx.navigation.fragment.findNavController
import app.community2.ActionCommunityDetailsToNewChallengeFragment
import app.community2.ActionCommunityDetailsToNewEventFragment
import app.community2.ActionCommunityDetailsToNewPostFragment
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.communities.communityDetailsNew.CommunityDetailsFragmentNew

/**
 * The community details "create" menu: each entry opens the matching creation screen for the
 * shown community. Every item counts as handled.
 */
class MenuClickHandler(private val fragment: CommunityDetailsFragmentNew, val kind: Int) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        // The id is read on every click rather than at construction, so it follows the community
        // shown at tap time.
        val communityId = fragment.getCommunityId()
        when (item.itemId) {
            R.id.newPost -> fragment.findNavController().navigate(ActionCommunityDetailsToNewPostFragment(communityId))
            R.id.newEvent -> fragment.findNavController().navigate(ActionCommunityDetailsToNewEventFragment(communityId))
            R.id.newChallenge -> fragment.findNavController().navigate(ActionCommunityDetailsToNewChallengeFragment(communityId))
        }
        // True is returned even for an item id matching none of the three entries, so the popup
        // treats every click as consumed.
        return true
    }
}
