/*
 * Handles clicks on the challenge screen, with one listener class serving several buttons through
 * a fixed action code chosen at construction. Action 0 shows modal progress through a coroutine
 * and starts watching HealthState.notificationData, whose values then go to
 * ExpoChallengeLocationHandler as action 1. Action 1 shows the challenge's share link in a dialog.
 * Action 2 either pops back or opens the details screen, depending on HealthState.authData. Every
 * other code pops back and clears HealthState.bannerData.
 */
package app.expo.challenge;

import android.view.View;

import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.ui.expo_challenge.ExpoChallengeFragment;
import com.bumptech.glide.ShareLinks;

import app.callbacks2.HealthState;
import app.eventbooking.FragmentObserver;

import coroutine.context.NavigationUtils;

import dialogs.DialogUtils;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import scopes.LifecycleScopes;

import util.NullChecks;

import sharing.LicensesBinding;
import kotlinx.coroutines.BuildersKt;

public final class ExpoChallengeClickListener implements View.OnClickListener {
    /**
     * Only 0, 1 and 2 have their own branches, so any other value, including a negative one, takes
     * the default branch.
     */
    public final int action;
    public final ExpoChallengeFragment fragment;

    public ExpoChallengeClickListener(ExpoChallengeFragment expoChallengeFragment, int action) {
        this.action = action;
        this.fragment = expoChallengeFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ExpoChallengeFragment expoChallengeFragment = this.fragment;
        switch (action) {
            case 0: {
                int initialValue = ExpoChallengeFragment.INITIAL_VALUE;
                NullChecks.requireNonNullParameter(expoChallengeFragment, "this$0");
                // Shows the modal progress in a coroutine, then listens for the location flag
                // through handler action 1.
                BuildersKt.launch(LifecycleScopes.getLifecycleScope(expoChallengeFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExpoChallengeNavigateToMainCollector(expoChallengeFragment, null));
                // A new observer is created on every click, tied to the view lifecycle. LiveData
                // delivers an already-set value as soon as that lifecycle is active, so the
                // location handler can run at once.
                HealthState.notificationData.observe(expoChallengeFragment.getViewLifecycleOwner(), new FragmentObserver(7, new ExpoChallengeLocationHandler(expoChallengeFragment, 1)));
                return;
            }
            case 1: {
                int initialValue = ExpoChallengeFragment.INITIAL_VALUE;
                NullChecks.requireNonNullParameter(expoChallengeFragment, "this$0");
                String shareUrl = ShareLinks.challengeUrl(expoChallengeFragment.challengeKey);
                LicensesBinding licensesBinding = new LicensesBinding(expoChallengeFragment.requireContext(), 2);
                licensesBinding.prepare();
                licensesBinding.title = "Share URL";
                licensesBinding.setMessage(shareUrl);
                licensesBinding.show();
                return;
            }
            case 2: {
                int initialValue = ExpoChallengeFragment.INITIAL_VALUE;
                NullChecks.requireNonNullParameter(expoChallengeFragment, "this$0");
                // Only an authData value equal to TRUE leads back; FALSE or any other value opens
                // the details screen.
                if (NullChecks.equal(HealthState.authData.getValue(), Boolean.TRUE)) {
                    DialogUtils.findNavController(expoChallengeFragment).popBackStack();
                    return;
                } else {
                    NavigationUtils.navigate(R.id.action_expoChallengeFragment_to_expoChallengeDetailsFragment, DialogUtils.findNavController(expoChallengeFragment));
                    return;
                }
            }
            default: {
                int initialValue = ExpoChallengeFragment.INITIAL_VALUE;
                NullChecks.requireNonNullParameter(expoChallengeFragment, "this$0");
                // The back stack is popped before the banner flag is set to FALSE, so the flag
                // changes while this screen is already leaving.
                DialogUtils.findNavController(expoChallengeFragment).popBackStack();
                HealthState.bannerData.setValue(Boolean.FALSE);
                return;
            }
        }
    }
}
