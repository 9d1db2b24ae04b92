/*
 * Repaints the head-to-head detail view for one challenge: it fills and colors the user and
 * opponent step bars, then shows at most one winner or withdrawal badge. It decides which side
 * belongs to the session's user by comparing the challenge's winner and withdraw ids with
 * SessionState.userId. Every step reads the fragment's binding field, so the body must run while
 * that binding is set. create copies the fragment and challenge into a fresh instance, and invoke
 * runs that instance's invokeSuspend straight through, since the body never suspends.
 */
package app.challenge.detail;

import android.view.View;
import kotlin.jvm.functions.Function2;

import app.auth.SessionState;
import app.binding.HeadToHeadFragmentBinding;

import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.ui.challenge.detail.HeadToHeadChallengeDetailFragment;
import com.alvedex.sportsforall.ui.discover.ongoingchallenges.Challenge;
import com.alvedex.sportsforall.ui.discover.ongoingchallenges.ChallengeUser;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class HeadToHeadDetailUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HeadToHeadChallengeDetailFragment this$0;
    /**
     * Drives every color, progress and badge decision below; create passes this same object to
     * each new copy.
     */
    public final Challenge $challenge;

    public HeadToHeadDetailUpdater(HeadToHeadChallengeDetailFragment headToHeadChallengeDetailFragment, Challenge challenge, Continuation continuation) {
        super(2, continuation);
        this.this$0 = headToHeadChallengeDetailFragment;
        this.$challenge = challenge;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HeadToHeadDetailUpdater(this.this$0, this.$challenge, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((HeadToHeadDetailUpdater) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failure result; otherwise the argument is ignored.
        ResultKt.throwOnFailure(obj);
        // A challenge in any state other than "finished" keeps both bars active. Once it is
        // finished, the user's bar stays active only when nobody withdrew and the winner id equals
        // the session user's id. A withdrawal makes the bar inactive even if a winner is also set.
        int userColor = Intrinsics.areEqual(this.$challenge.getState(), "finished") ? (this.$challenge.getWithdrawUserId() == null && Intrinsics.areEqual(this.$challenge.getWinnerUserId(), SessionState.userId)) ? this.this$0.requireContext().getColor(R.color.h2h_active_progress) : this.this$0.requireContext().getColor(R.color.h2h_inactive_progress) : this.this$0.requireContext().getColor(R.color.h2h_active_progress);
        // Mirrors the user's rule with the winner test negated, so when nobody withdrew exactly
        // one of the two bars is active. A finished challenge with a null winner id and no
        // withdrawal does not match the session user, so the opponent's bar is the active one.
        int opponentColor = Intrinsics.areEqual(this.$challenge.getState(), "finished") ? (this.$challenge.getWithdrawUserId() == null && !Intrinsics.areEqual(this.$challenge.getWinnerUserId(), SessionState.userId)) ? this.this$0.requireContext().getColor(R.color.h2h_active_progress) : this.this$0.requireContext().getColor(R.color.h2h_inactive_progress) : this.this$0.requireContext().getColor(R.color.h2h_active_progress);
        // Progress is the step count divided by the target as a float fraction: 4500 steps against
        // a 10000 target gives 0.45. A zero target makes the float division yield Infinity or NaN
        // instead of throwing.
        HeadToHeadFragmentBinding headToHeadFragmentBinding = this.this$0.binding;
        // A null binding raises an uninitialized-property exception; each later read of binding
        // repeats the same check.
        if (headToHeadFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((com.alvedex.progresswidget.LinearProgressView) headToHeadFragmentBinding.userProgressBar).setProgress(((float) this.$challenge.getCurrentUser().getStepsCount()) / this.$challenge.getTargetStepsCount());
        ((com.alvedex.progresswidget.LinearProgressView) headToHeadFragmentBinding.userProgressBar).setProgressColor(userColor);
        ((com.alvedex.progresswidget.LinearProgressView) headToHeadFragmentBinding.userProgressBar).invalidate();
        HeadToHeadFragmentBinding headToHeadFragmentBinding2 = this.this$0.binding;
        if (headToHeadFragmentBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A missing opponent counts as 0 steps, so the opponent bar shows empty instead of failing
        // on a null.
        ChallengeUser opponentUser = this.$challenge.getOpponentUser();
        ((com.alvedex.progresswidget.LinearProgressView) headToHeadFragmentBinding2.opponentProgressBar).setProgress((opponentUser != null ? (float) opponentUser.getStepsCount() : 0.0f) / this.$challenge.getTargetStepsCount());
        ((com.alvedex.progresswidget.LinearProgressView) headToHeadFragmentBinding2.opponentProgressBar).setProgressColor(opponentColor);
        ((com.alvedex.progresswidget.LinearProgressView) headToHeadFragmentBinding2.opponentProgressBar).invalidate();
        HeadToHeadFragmentBinding headToHeadFragmentBinding3 = this.this$0.binding;
        if (headToHeadFragmentBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Both badges start out INVISIBLE, which keeps their layout space. If neither a winner
        // nor a withdrawal is set, both stay hidden.
        headToHeadFragmentBinding3.userWinnerBadgeImage.setVisibility(View.INVISIBLE);
        HeadToHeadFragmentBinding headToHeadFragmentBinding4 = this.this$0.binding;
        if (headToHeadFragmentBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        headToHeadFragmentBinding4.opponentWinnerBadgeImage.setVisibility(View.INVISIBLE);
        // A winner id takes priority: the withdraw id is checked only when no winner is set, so at
        // most one badge becomes visible.
        if (this.$challenge.getWinnerUserId() != null) {
            // Any winner id other than the session user's puts the badge on the opponent's side.
            if (!Intrinsics.areEqual(this.$challenge.getWinnerUserId(), SessionState.userId)) {
                HeadToHeadFragmentBinding headToHeadFragmentBinding5 = this.this$0.binding;
                if (headToHeadFragmentBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Both winner branches load the same drawable resource id, so only the side
                // differs between them.
                headToHeadFragmentBinding5.opponentWinnerBadgeImage.setImageResource(2131231202);
                headToHeadFragmentBinding5.opponentWinnerBadgeImage.setVisibility(View.VISIBLE);
                HeadToHeadFragmentBinding headToHeadFragmentBinding6 = this.this$0.binding;
                if (headToHeadFragmentBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Hides the user's badge again, so only the opponent's badge shows even though
                // both were already set INVISIBLE above.
                headToHeadFragmentBinding6.userWinnerBadgeImage.setVisibility(View.INVISIBLE);
            } else {
                HeadToHeadFragmentBinding headToHeadFragmentBinding7 = this.this$0.binding;
                if (headToHeadFragmentBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                headToHeadFragmentBinding7.userWinnerBadgeImage.setImageResource(2131231202);
                headToHeadFragmentBinding7.userWinnerBadgeImage.setVisibility(View.VISIBLE);
                HeadToHeadFragmentBinding headToHeadFragmentBinding8 = this.this$0.binding;
                if (headToHeadFragmentBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                headToHeadFragmentBinding8.opponentWinnerBadgeImage.setVisibility(View.INVISIBLE);
            }
        } else if (this.$challenge.getWithdrawUserId() != null) {
            // The withdrawal badge goes on whichever side withdrew: the opponent's when the
            // withdraw id differs from the session user's, otherwise the user's own.
            if (!Intrinsics.areEqual(this.$challenge.getWithdrawUserId(), SessionState.userId)) {
                HeadToHeadFragmentBinding headToHeadFragmentBinding9 = this.this$0.binding;
                if (headToHeadFragmentBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                headToHeadFragmentBinding9.opponentWinnerBadgeImage.setImageResource(R.drawable.h2h_badge_withdraw);
                headToHeadFragmentBinding9.opponentWinnerBadgeImage.setVisibility(View.VISIBLE);
                HeadToHeadFragmentBinding headToHeadFragmentBinding10 = this.this$0.binding;
                if (headToHeadFragmentBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                headToHeadFragmentBinding10.userWinnerBadgeImage.setVisibility(View.INVISIBLE);
            } else {
                HeadToHeadFragmentBinding headToHeadFragmentBinding11 = this.this$0.binding;
                if (headToHeadFragmentBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                headToHeadFragmentBinding11.userWinnerBadgeImage.setImageResource(R.drawable.h2h_badge_withdraw);
                headToHeadFragmentBinding11.userWinnerBadgeImage.setVisibility(View.VISIBLE);
                HeadToHeadFragmentBinding headToHeadFragmentBinding12 = this.this$0.binding;
                if (headToHeadFragmentBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                headToHeadFragmentBinding12.opponentWinnerBadgeImage.setVisibility(View.INVISIBLE);
            }
        }
        return Unit.INSTANCE;
    }
}
