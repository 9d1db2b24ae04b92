/*
 * Handles clicks on the community details screen, with clickType choosing one of three actions. A
 * value of 0 navigates up. A value of 1 launches a coroutine in the fragment's lifecycle scope to
 * update the community status. Any other value opens a share chooser whose text is a link built
 * from the community id.
 */
package app.community2;

import android.content.Intent;
import android.view.View;

import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.ui.communities.communityDetailsNew.CommunityDetailsFragmentNew;

import dialogs.DialogUtils;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineStart;
import scopes.LifecycleScopes;

import util.NullChecks;

public final class CommunityClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, and any value other than 0 or 1 falls through to the share branch.
     */
    public final int clickType;
    public final CommunityDetailsFragmentNew fragment;

    public CommunityClickListener(CommunityDetailsFragmentNew communityDetailsFragmentNew, int i) {
        this.clickType = i;
        this.fragment = communityDetailsFragmentNew;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.clickType) {
            case 0:
                int i = CommunityDetailsFragmentNew.DEFAULT_INDEX;
                CommunityDetailsFragmentNew detailsFragment = this.fragment;
                NullChecks.requireNonNullParameter(detailsFragment, "this$0");
                // Pops one destination off the back stack through the fragment's NavController.
                DialogUtils.findNavController(detailsFragment).navigateUp();
                return;
            case 1:
                int i2 = CommunityDetailsFragmentNew.DEFAULT_INDEX;
                CommunityDetailsFragmentNew detailsFragment2 = this.fragment;
                NullChecks.requireNonNullParameter(detailsFragment2, "this$0");
                // Launched with an empty context and default start in the scope returned for the
                // fragment. The lambda ignores its scope argument and passes only its continuation
                // to CommunityStatusUpdateKt.updateCommunityStatus.
                BuildersKt.launch(LifecycleScopes.lifecycleScope(detailsFragment2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (scope, cont) -> CommunityStatusUpdateKt.updateCommunityStatus(detailsFragment2, (kotlin.coroutines.Continuation) cont));
                return;
            default:
                int i3 = CommunityDetailsFragmentNew.DEFAULT_INDEX;
                CommunityDetailsFragmentNew detailsFragment3 = this.fragment;
                NullChecks.requireNonNullParameter(detailsFragment3, "this$0");
                // Sends ACTION_SEND as text/plain, with the invite_community string as subject and
                // the link as text; for example, community id 42 gives
                // share.example/community_detail/42.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                String string = "share.example/community_detail/".concat(detailsFragment3.getCommunityId());
                intent.putExtra("android.intent.extra.SUBJECT", detailsFragment3.getString(R.string.invite_community));
                intent.putExtra("android.intent.extra.TEXT", string);
                // Wrapping the intent in a chooser titled "Share via" makes the user pick the
                // target app on each share.
                detailsFragment3.startActivity(Intent.createChooser(intent, "Share via"));
                return;
        }
    }
}
