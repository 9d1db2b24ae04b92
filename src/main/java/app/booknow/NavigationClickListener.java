/*
 * Dispatches a click on the caseIndex fixed at construction. Index 2 finds a SideMenuFragment
 * through AppUtils.cachedContextRef and asks it to navigate to communities.
 */
package app.booknow;

import android.view.View;

import app.util.AppUtils;

import com.alvedex.sportsforall.ui.discover.suggestedcommunities.SuggestedCommunitiesFragment;
import com.alvedex.sportsforall.ui.interactive_map.interactive_map_list.InteractiveEventsFragment;
import com.alvedex.sportsforall.ui.locationpicker.LocationPickerFragment;
import com.alvedex.sportsforall.ui.navigation.SideMenuFragment;
import com.alvedex.sportsforall.ui.new_event.NewEventFragment;
import com.alvedex.sportsforall.ui.profile.editProfile.EditProfileFragment;
import com.alvedex.sportsforall.ui.venue_booking.JalvaNorStatusFragment;

import app.community2.CommunityMediaItemHolder;

/**
 * Click handler shared by several screens; {@link #caseIndex} selects the action.
 */
public final class NavigationClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; the view passed to onClick is never read.
     */
    public final int caseIndex;

    public NavigationClickListener(final int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.caseIndex) {
            case 0: {
                int ignored = FilterBottomSheetFragment.ZERO;
                break;
            }
            case 1: {
                int ignored = CommunityMediaItemHolder.DEFAULT_FLAGS;
                break;
            }
            case 2: {
                int ignored = SuggestedCommunitiesFragment.DEFAULT_POSITION;
                SideMenuFragment current = null;
                // Both cachedContextRef and the object it holds are checked for null, so the tap
                // does nothing when no side menu is cached. Whatever it holds is cast to
                // SideMenuFragment, so any other type fails with ClassCastException.
                if (AppUtils.cachedContextRef != null) {
                    current = (SideMenuFragment) AppUtils.cachedContextRef.get();
                }

                if (current != null) {
                    SideMenuFragment sideMenu = null;
                    // The reference is read a second time, and navigation runs only if that read
                    // is non-null too. If the held object is gone by the second read, nothing
                    // happens.
                    if (AppUtils.cachedContextRef != null) {
                        sideMenu = (SideMenuFragment) AppUtils.cachedContextRef.get();
                    }

                    if (sideMenu != null) {
                        sideMenu.navigateToCommunities();
                    }
                }
                break;
            }
            case 3: {
                int ignored = InteractiveEventsFragment.zero;
                break;
            }
            case 4: {
                int ignored = NewEventFragment.RESULT_NONE;
                new LocationPickerFragment();
                break;
            }
            case 5: {
                int ignored = EditProfileFragment.DEFAULT_VALUE;
                break;
            }
            default: {
                int ignored = JalvaNorStatusFragment.defaultCode;
            }
        }

    }
}
