/*
 * Click listener for the communities search fragment whose behaviour is fixed by the int given at
 * construction, so one class serves two buttons. Each click checks the fragment reference, then
 * either leaves the screen through the navigation back stack or asks the fragment to open its
 * filter sheet.
 */
package communities.search.tasks;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import com.alvedex.sportsforall.ui.communities.search.CommunitiesSearchFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * The int chosen at construction selects the click action. 0 calls o() on the controller from
 * NavHostFragment.findNavController. Any other value opens the filter bottom sheet.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * The selector is final and is read on every click, so a handler never switches behaviour.
     */
    public final /* synthetic */ int $fragment;
    public final /* synthetic */ CommunitiesSearchFragment this$0;

    public /* synthetic */ ClickHandler(CommunitiesSearchFragment communitiesSearchFragment, int i) {
        this.$fragment = i;
        this.this$0 = communitiesSearchFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.$fragment;
        CommunitiesSearchFragment communitiesSearchFragment = this.this$0;
        switch (i) {
            case 0:
                int i2 = CommunitiesSearchFragment.defaultFlag;
                // Throws if the captured fragment is null, before any navigation happens.
                Intrinsics.checkNotNullParameter(communitiesSearchFragment, "this$0");
                // popBackStack returns false and changes nothing when there is no entry to pop;
                // findNavController throws if the fragment is not hosted in a navigation graph.
                NavHostFragment.findNavController(communitiesSearchFragment).popBackStack();
                return;
            default:
                int i3 = CommunitiesSearchFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(communitiesSearchFragment, "this$0");
                communitiesSearchFragment.showFilterBottomSheet();
                return;
        }
    }
}
