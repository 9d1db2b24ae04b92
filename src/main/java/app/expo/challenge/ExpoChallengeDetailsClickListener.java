/*
 * Handles clicks on the challenge details screen, with one class serving several buttons selected
 * by the action code passed in. Codes 0 and 1 both pop the details screen off the navigation back
 * stack. Any other code builds a share-link dialog from the fragment's challengeKey, titles it
 * "Share URL" and shows it.
 */
package app.expo.challenge;

import android.view.View;

import com.alvedex.sportsforall.ui.expo_challenge.ExpoChallengeDetailsFragment;
import com.bumptech.glide.ShareLinks;

import dialogs.DialogUtils;

import util.NullChecks;

import sharing.LicensesBinding;

public final class ExpoChallengeDetailsClickListener implements View.OnClickListener {
    public final int action;
    public final ExpoChallengeDetailsFragment fragment;

    public ExpoChallengeDetailsClickListener(ExpoChallengeDetailsFragment expoChallengeDetailsFragment, int action) {
        this.action = action;
        this.fragment = expoChallengeDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ExpoChallengeDetailsFragment expoChallengeDetailsFragment = this.fragment;
        // Branches 0 and 1 do the same thing, so a button wired with either code behaves
        // identically; only the default branch shares.
        switch (action) {
            case 0: {
                int initialValue = ExpoChallengeDetailsFragment.INITIAL_VALUE;
                NullChecks.requireNonNullParameter(expoChallengeDetailsFragment, "this$0");
                DialogUtils.findNavController(expoChallengeDetailsFragment).popBackStack();
                return;
            }
            case 1: {
                int initialValue = ExpoChallengeDetailsFragment.INITIAL_VALUE;
                NullChecks.requireNonNullParameter(expoChallengeDetailsFragment, "this$0");
                DialogUtils.findNavController(expoChallengeDetailsFragment).popBackStack();
                return;
            }
            default: {
                int initialValue = ExpoChallengeDetailsFragment.INITIAL_VALUE;
                NullChecks.requireNonNullParameter(expoChallengeDetailsFragment, "this$0");
                String shareUrl = ShareLinks.challengeUrl(expoChallengeDetailsFragment.challengeKey);
                LicensesBinding licensesBinding = new LicensesBinding(expoChallengeDetailsFragment.requireContext(), 2);
                // prepare() runs before the title and message are set, and show() comes last, so
                // the dialog appears with both filled in.
                licensesBinding.prepare();
                licensesBinding.title = "Share URL";
                licensesBinding.setMessage(shareUrl);
                licensesBinding.show();
                return;
            }
        }
    }
}
