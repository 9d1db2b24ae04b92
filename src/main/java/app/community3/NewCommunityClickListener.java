/*
 * Click handler for the new-community form, with actionType chosen at construction. Kinds 0 and 1
 * open the image source dialog, kind 2 pops the back stack, and kind 3 navigates to the location
 * picker. Any other kind launches ActivitiesSheetLambda in the fragment's lifecycle scope to open
 * the activity sheet.
 */
package app.community3;

import android.view.View;

import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.ui.communities.new_community.FragmentNewCommunity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import dialogs.DialogUtils;

import coroutine.context.NavigationUtils;

import kotlinx.coroutines.CoroutineStart;
import scopes.LifecycleScopes;

import util.NullChecks;

public final class NewCommunityClickListener implements View.OnClickListener {

    public final int actionType;
    public final FragmentNewCommunity community;

    public NewCommunityClickListener(FragmentNewCommunity fragmentNewCommunity, int i) {
        this.actionType = i;
        this.community = fragmentNewCommunity;
    }

    @Override
    public final void onClick(View view) {

        int i = this.actionType;

        FragmentNewCommunity fragmentNewCommunity = this.community;

        switch (i) {
            case 0:

                int i2 = FragmentNewCommunity.defaultRequestCode;

                NullChecks.requireNonNullParameter(fragmentNewCommunity, "this$0");

                // Kind 0 passes 1 and kind 1 passes 2 to showImageSourceDialog; that number is the
                // only difference between the two branches.
                fragmentNewCommunity.showImageSourceDialog(1);
                return;

            case 1:

                int i3 = FragmentNewCommunity.defaultRequestCode;
                NullChecks.requireNonNullParameter(fragmentNewCommunity, "this$0");
                fragmentNewCommunity.showImageSourceDialog(2);
                return;

            case 2:

                int i4 = FragmentNewCommunity.defaultRequestCode;
                NullChecks.requireNonNullParameter(fragmentNewCommunity, "this$0");
                DialogUtils.findNavController(fragmentNewCommunity).popBackStack();
                return;

            case 3:
                int i5 = FragmentNewCommunity.defaultRequestCode;
                NullChecks.requireNonNullParameter(fragmentNewCommunity, "this$0");
                // NavigationUtils.navigate takes the action id first and the nav controller
                // second.
                NavigationUtils.navigate(R.id.action_fragmentNewCommunity_to_locationPickerFragment, DialogUtils.findNavController(fragmentNewCommunity));
                return;

            default:

                int i6 = FragmentNewCommunity.defaultRequestCode;
                NullChecks.requireNonNullParameter(fragmentNewCommunity, "this$0");

                // The coroutine is tied to the fragment's lifecycleScope, so it is cancelled when
                // the fragment is destroyed, and CoroutineStart.DEFAULT schedules it at once.
                BuildersKt.launch(LifecycleScopes.lifecycleScope(fragmentNewCommunity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivitiesSheetLambda(fragmentNewCommunity, null));
                return;
        }
    }
}
