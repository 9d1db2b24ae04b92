/*
 * Click listener whose mode fixes one of four actions on the communities fragment. Modes 0, 1, 2
 * and 4 open the communities search screen with isFilter false, and modes 3 and 5 open it with
 * isFilter true. Modes 6 and 7 close the side menu drawer of the host activity, and any other mode
 * navigates by the new-community action id.
 */
package app.adapter2;

import android.view.View;

import com.alvedex.sportsforall.MainActivity;
import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.ui.communities.CommunitiesFragment;
import com.alvedex.sportsforall.ui.navigation.SideMenuFragment;
import coroutine.context.NavigationUtils;
import dialogs.DialogUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CommunitiesClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor, so a given listener instance always performs the same action.
     */
    public final int mode;
    public final CommunitiesFragment fragment;

    public CommunitiesClickListener(CommunitiesFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        int id = this.mode;
        CommunitiesFragment owner;
        switch (id) {
            case 0:
                id = CommunitiesFragment.DEFAULT_PAGE;
                owner = this.fragment;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // findNavController resolves the fragment's NavController; the destination and the
                // isFilter argument come from the ToCommunitiesSearchAction.
                DialogUtils.findNavController(owner).navigate(new ToCommunitiesSearchAction(false));
                return;
            case 1:
                id = CommunitiesFragment.DEFAULT_PAGE;
                owner = this.fragment;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                DialogUtils.findNavController(owner).navigate(new ToCommunitiesSearchAction(false));
                return;
            case 2:
                id = CommunitiesFragment.DEFAULT_PAGE;
                owner = this.fragment;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                DialogUtils.findNavController(owner).navigate(new ToCommunitiesSearchAction(false));
                return;
            case 3:
                id = CommunitiesFragment.DEFAULT_PAGE;
                owner = this.fragment;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Unlike modes 0, 1, 2 and 4, this passes true, so the search screen gets isFilter
                // true in its arguments.
                DialogUtils.findNavController(owner).navigate(new ToCommunitiesSearchAction(true));
                return;
            case 4:
                id = CommunitiesFragment.DEFAULT_PAGE;
                owner = this.fragment;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                DialogUtils.findNavController(owner).navigate(new ToCommunitiesSearchAction(false));
                return;
            case 5:
                id = CommunitiesFragment.DEFAULT_PAGE;
                owner = this.fragment;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                DialogUtils.findNavController(owner).navigate(new ToCommunitiesSearchAction(true));
                return;
            case 6:
                id = CommunitiesFragment.DEFAULT_PAGE;
                owner = this.fragment;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // and the cast throws ClassCastException if the host is not MainActivity.
                SideMenuFragment sideMenu = ((MainActivity) owner.requireActivity()).sideMenu;
                // When sideMenu is null the click does nothing.
                if (sideMenu != null) {
                    sideMenu.closeDrawer();
                }
                return;
            case 7:
                id = CommunitiesFragment.DEFAULT_PAGE;
                owner = this.fragment;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                SideMenuFragment menu = ((MainActivity) owner.requireActivity()).sideMenu;
                if (menu != null) {
                    menu.closeDrawer();
                }
                return;
            default:
                id = CommunitiesFragment.DEFAULT_PAGE;
                owner = this.fragment;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Navigates with a bare action id through NavigationUtils instead of a
                // NavDirections object.
                NavigationUtils.navigate(R.id.action_communitiesFragment_to_fragmentNewCommunity, DialogUtils.findNavController(owner));
        }
    }
}
