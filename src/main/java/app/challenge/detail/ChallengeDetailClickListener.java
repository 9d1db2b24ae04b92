/*
 * Turns a click into one action on a head-to-head challenge detail fragment, chosen by the branch
 * set at construction. Branch 0 shares a challenge link through a chooser, 1 cancels, 2 accepts, 3
 * withdraws, and any other value pops the navigation back stack. Cancel, accept and withdraw run
 * as coroutine actions in the fragment's lifecycle scope through launchWhenStarted, so their
 * blocks run only once the fragment is at least started.
 */
package app.challenge.detail;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.auth.SessionState;

import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.ui.challenge.detail.HeadToHeadChallengeDetailFragment;

import core.AppConfig;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import locale.LocaleUtils;

import androidx.lifecycle.LifecycleOwnerKt;

import okhttp3.HttpUrl;

public final class ChallengeDetailClickListener implements View.OnClickListener {
    /**
     * Picks the action in onClick. Only 0 to 3 have their own case; every other value takes the
     * back-navigation default.
     */
    public final int branch;
    public final HeadToHeadChallengeDetailFragment fragment;

    public ChallengeDetailClickListener(HeadToHeadChallengeDetailFragment headToHeadChallengeDetailFragment, int index) {
        this.branch = index;
        this.fragment = headToHeadChallengeDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        int index = this.branch;
        HeadToHeadChallengeDetailFragment headToHeadChallengeDetailFragment = this.fragment;
        switch (index) {
            default: {
                int defaultIndex = HeadToHeadChallengeDetailFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(headToHeadChallengeDetailFragment, "this$0");
                NavHostFragment.findNavController(headToHeadChallengeDetailFragment).popBackStack();
                return;
            }
            case 3: {
                int defaultIndex = HeadToHeadChallengeDetailFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(headToHeadChallengeDetailFragment, "this$0");
                LifecycleOwnerKt.getLifecycleScope(headToHeadChallengeDetailFragment).launchWhenStarted((scope, continuation) -> WithdrawChallengeActionKt.WithdrawChallengeAction(headToHeadChallengeDetailFragment, continuation));
                return;
            }
            case 2: {
                int defaultIndex = HeadToHeadChallengeDetailFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(headToHeadChallengeDetailFragment, "this$0");
                // Accept uses the fragment's challengeDescription as the opponent id. When that is
                // null, nothing is launched and only an error is logged.
                String opponentId = headToHeadChallengeDetailFragment.challengeDescription;
                if (opponentId != null) {
                    LifecycleOwnerKt.getLifecycleScope(headToHeadChallengeDetailFragment).launchWhenStarted((scope, continuation) -> new AcceptChallengeAction(headToHeadChallengeDetailFragment, opponentId).invoke(continuation));
                    return;
                }
                Log.e("H2HDetailFragment", "acceptChallenge: opponentId is null");
                return;
            }
            case 1: {
                int defaultIndex = HeadToHeadChallengeDetailFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(headToHeadChallengeDetailFragment, "this$0");
                LifecycleOwnerKt.getLifecycleScope(headToHeadChallengeDetailFragment).launchWhenStarted((scope, continuation) -> new CancelChallengeAction(headToHeadChallengeDetailFragment).invoke(continuation));
                return;
            }
            // Branch 0 has no body here and falls out of the switch into the share code below.
            case 0: 
        }
        int defaultIndex = HeadToHeadChallengeDetailFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(headToHeadChallengeDetailFragment, "this$0");
        // Three arguments fill the share template in this order: the session user's name, the
        // challenge title and the link. The template's placeholders must take them in that order.
        Object[] formatArgs = new Object[3];
        // Link that opens this head-to-head challenge.
        HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
        urlBuilder.scheme("https");
        urlBuilder.host("links.example");
        urlBuilder.addPathSegment("shared-challenge");
        urlBuilder.addQueryParameter("h2h_challenge_id", headToHeadChallengeDetailFragment.getViewModel().challengeId);
        HttpUrl shareUrl = urlBuilder.build();
        Intent intent = new Intent("android.intent.action.SEND");
        // Formatting with Locale.US keeps locale-sensitive conversions in the template, such as
        // numbers, the same on every device.
        Locale locale = Locale.US;
        LocaleUtils localeUtils = AppConfig.localeUtils;
        String template = localeUtils.getString(R.string.create_h2h_share_text_template);
        formatArgs[0] = SessionState.name;
        formatArgs[1] = headToHeadChallengeDetailFragment.challengeTitle;
        formatArgs[2] = shareUrl.toString();
        intent.putExtra("android.intent.extra.TEXT", String.format(locale, template, formatArgs));
        intent.setType("text/plain");
        // createChooser makes the system show an app picker with the localized share title,
        // instead of going straight to a default app.
        headToHeadChallengeDetailFragment.startActivity(Intent.createChooser(intent, localeUtils.getString(R.string.create_h2h_share_title)));
    }
}
