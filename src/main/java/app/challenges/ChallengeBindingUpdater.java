/*
 * Fills the head-to-head challenge progress screen from one Challenge: texts, capped step counts,
 * progress bars, colors, avatars, badges and the tap action on the card. It runs as a coroutine
 * body whose invokeSuspend does all the work in one pass without suspending. That pass reads and
 * writes fields of the given ChallengeProgressFragment, including its progressState and binding.
 * Each binding access checks that it is set, so the fragment's view must exist before this runs.
 * For a finished challenge it also launches a separate winner notification coroutine in the
 * fragment's lifecycle scope.
 */
package app.challenges;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvedex.progresswidget.LinearProgressView;
import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.ui.discover.ongoingchallenges.Challenge;
import com.alvedex.sportsforall.ui.discover.ongoingchallenges.ChallengeUser;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.auth.SessionState;
import app.base.ClickHandler;
import app.binding.ActivityLevelBinding;
import app.challenge.detail.ChallengeLocaleObserver;
import app.util.AppUtils;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineStart;
import text.format.CountLabelFormatter;
import text.format.DaysLabelFormatter;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Logger;
import coroutines.ResultUtils;

import scopes.LifecycleScopes;

import kotlin.Unit;

import core.AppConfig;
import core.ErrorMessage;
import core.ResourceText;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import util.NullChecks;

/**
 * Holds the challenge to show and the fragment to update; both are captured when the coroutine is
 * built and are reused by create.
 */
public final class ChallengeBindingUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Challenge challenge;
    public final ChallengeProgressFragment fragment;

    public ChallengeBindingUpdater(Challenge challenge, ChallengeProgressFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.challenge = challenge;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh copy with the same challenge and fragment, bound to the new continuation;
        // the scope argument is not kept.
        return new ChallengeBindingUpdater(this.challenge, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Creates a new instance for this call and runs its body directly; the result of
        // invokeSuspend is discarded and Unit is returned either way.
        ChallengeBindingUpdater updater = (ChallengeBindingUpdater) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ErrorMessage textValue;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Logger.throwOnFailure(obj);
        Challenge currentChallenge = this.challenge;
        // The state string drives most branches below, where it is compared against "finished",
        // "open" and "started".
        boolean isFinished = NullChecks.equal(currentChallenge.getState(), "finished");
        ChallengeProgressFragment challengeProgressFragment = this.fragment;
        if (isFinished) {
            // The notification arguments are read into locals before the launch, so the launched
            // coroutine sees the values as they are at this point. A missing opponent counts as 0
            // steps.
            String id = currentChallenge.getId();
            String winnerUserId = String.valueOf(currentChallenge.getWinnerUserId());
            String endTimeSeconds = String.valueOf(currentChallenge.getEndTimeSeconds());
            int stepsCount = currentChallenge.getCurrentUser().getStepsCount();
            ChallengeUser opponentUser = currentChallenge.getOpponentUser();
            int opponentStepsCount = opponentUser != null ? opponentUser.getStepsCount() : 0;
            // Every run of this updater on a finished challenge launches a new notification
            // coroutine on the fragment's lifecycle scope, separate from this pass. The end time
            // goes through String.valueOf and back through Long.parseLong before it is passed on.
            BuildersKt.launch(LifecycleScopes.lifecycleScope(challengeProgressFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new app.challenge.NotifyWinnerUser(id, winnerUserId, Long.parseLong(endTimeSeconds), stepsCount, opponentStepsCount).invoke((kotlin.coroutines.Continuation) continuation));
        }
        // progressState is the fragment's shared ChallengeLocaleObserver; this pass writes its
        // title, message, button and optional texts.
        ChallengeLocaleObserver progressState = challengeProgressFragment.progressState;
        progressState.titleText = ResultUtils.textOf(currentChallenge.getName());
        // A target of 0 days selects the plain count label: 10000 steps with 0 days uses
        // CountLabelFormatter(10000, 0). Any other day count, say 7, gives
        // DaysLabelFormatter(10000, 7).
        progressState.messageText = currentChallenge.getTargetStepsDays() == 0 ? new CountLabelFormatter(currentChallenge.getTargetStepsCount(), 0) : new DaysLabelFormatter(currentChallenge.getTargetStepsCount(), currentChallenge.getTargetStepsDays());
        String name = currentChallenge.getCurrentUser().getName();
        // A missing user name leaves the button text null rather than an empty text.
        if (name != null) {
            textValue = ResultUtils.textOf(name);
        } else {
            textValue = null;
        }
        switch (progressState.branch) {
            case 0:
                progressState.buttonText = textValue;
                break;
            default:
                progressState.buttonText = textValue;
                break;
        }
        // Stored steps are capped at the target: 12000 steps against a 10000 target store 10000,
        // while 8000 stores 8000.
        challengeProgressFragment.userProgressSteps = currentChallenge.getCurrentUser().getStepsCount() >= currentChallenge.getTargetStepsCount() ? currentChallenge.getTargetStepsCount() : currentChallenge.getCurrentUser().getStepsCount();
        ChallengeUser opponentUser = currentChallenge.getOpponentUser();
        int opponentSteps;
        // A missing opponent counts as 0 steps, then the same cap applies; for example, 15000
        // against a 10000 target stores 10000.
        if ((opponentUser != null ? opponentUser.getStepsCount() : 0) >= currentChallenge.getTargetStepsCount()) {
            opponentSteps = currentChallenge.getTargetStepsCount();
        } else {
            ChallengeUser opponentUser2 = currentChallenge.getOpponentUser();
            opponentSteps = opponentUser2 != null ? opponentUser2.getStepsCount() : 0;
        }
        challengeProgressFragment.opponentProgressSteps = opponentSteps;
        ErrorMessage textValue2 = null;
        // While the challenge is open, the opponent slot shows the waiting text. Otherwise it
        // shows the opponent's name, or stays null when there is no opponent or no name.
        if (NullChecks.equal(currentChallenge.getState(), "open")) {
            textValue2 = new ResourceText(R.string.discover_h2h_waiting_opponent);
        } else {
            ChallengeUser opponentUser3 = currentChallenge.getOpponentUser();
            if (opponentUser3 != null) {
                String name2 = opponentUser3.getName();
                if (name2 != null) {
                    textValue2 = ResultUtils.textOf(name2);
                }
            }
        }
        switch (progressState.branch) {
            case 0:
                progressState.optionalText = textValue2;
                break;
            default:
                progressState.optionalText = textValue2;
                break;
        }
        // Copies the day target and state onto the fragment, replacing its defaults of -1 and the
        // empty string.
        challengeProgressFragment.targetStepsDays = currentChallenge.getTargetStepsDays();
        challengeProgressFragment.challengeState = currentChallenge.getState();
        // Runs only after the title, message, button and optional texts have all been set, so it
        // works on this pass's values.
        progressState.applyLocale(AppConfig.currentLocale);
        ActivityLevelBinding binding = challengeProgressFragment.binding;
        // The binding is created in onCreateView. If it is still null, throwUninitialized is
        // called, and the throw null after it raises a NullPointerException if that call returns,
        // so this pass never goes on without a view. The same check guards each later read of the
        // binding.
        if (binding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        // The create button shows only for finished
        // challenges.
        int visibility = NullChecks.equal(currentChallenge.getState(), "finished") ? View.VISIBLE : View.GONE;
        binding.createChallengeButton.setVisibility(visibility);
        ActivityLevelBinding binding2 = challengeProgressFragment.binding;
        if (binding2 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        ImageView winnerImage = binding2.winnerImage;
        NullChecks.requireNonNullMessage(winnerImage, "winnerImage");
        // Finished challenges show the winner group image; every other state shows the circle
        // icon.
        int winnerIcon = NullChecks.equal(currentChallenge.getState(), "finished") ? R.drawable.winner_group : R.drawable.winner_circle_icon;
        AppUtils.loadImage(winnerImage, new Integer(winnerIcon), null, null, 30);
        int color = challengeProgressFragment.requireContext().getColor(R.color.h2h_active_progress);
        // Both colors are resolved through requireContext, so the fragment must be attached while
        // this runs.
        int color2 = challengeProgressFragment.requireContext().getColor(R.color.h2h_inactive_progress);
        // Once finished, the losing side's bar (and both after a withdrawal) uses the inactive color
        int color3 = NullChecks.equal(currentChallenge.getState(), "finished")
                && (currentChallenge.getWithdrawUserId() != null || !NullChecks.equal(currentChallenge.getWinnerUserId(), SessionState.userId)) ? color2 : color;
        // For the opponent bar the winner test is reversed. For example, a finished challenge with
        // no withdrawal that the current user won gives the user bar the active color and the
        // opponent bar the inactive one.
        if (NullChecks.equal(currentChallenge.getState(), "finished")
                && (currentChallenge.getWithdrawUserId() != null || NullChecks.equal(currentChallenge.getWinnerUserId(), SessionState.userId))) {
            color = color2;
        }
        ActivityLevelBinding binding3 = challengeProgressFragment.binding;
        if (binding3 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        LinearProgressView userProgressBar = (LinearProgressView) binding3.userProgressBar;
        // Progress is the raw ratio, not the capped count stored earlier: 5000 of 10000 steps
        // gives 0.5, and 12000 gives 1.2. The cast makes this float division, so a target of 0
        // yields Infinity or NaN instead of throwing.
        userProgressBar.setProgress((float) currentChallenge.getCurrentUser().getStepsCount() / currentChallenge.getTargetStepsCount());
        userProgressBar.setProgressColor(color3);
        // invalidate follows both the progress and color changes, so the bar redraws with both.
        userProgressBar.invalidate();
        ActivityLevelBinding binding4 = challengeProgressFragment.binding;
        if (binding4 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        LinearProgressView opponentProgressBar = (LinearProgressView) binding4.opponentProgressBar;
        ChallengeUser opponentUser4 = currentChallenge.getOpponentUser();
        // A missing opponent divides 0.0F by the target, which gives 0 for any positive target.
        opponentProgressBar.setProgress((opponentUser4 != null ? opponentUser4.getStepsCount() : 0.0F) / currentChallenge.getTargetStepsCount());
        opponentProgressBar.setProgressColor(color);
        opponentProgressBar.invalidate();
        String state = currentChallenge.getState();
        // Only open and started challenges react to a tap on the whole card. In any other state
        // the listener is removed, so a listener set by an earlier pass no longer fires.
        if (NullChecks.equal(state, "open") || NullChecks.equal(state, "started")) {
            ActivityLevelBinding binding5 = challengeProgressFragment.binding;
            if (binding5 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            binding5.root.setOnClickListener(new ClickHandler(20, challengeProgressFragment, currentChallenge));
        } else {
            ActivityLevelBinding binding6 = challengeProgressFragment.binding;
            if (binding6 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            binding6.root.setOnClickListener(null);
        }
        String profileImageUrl = currentChallenge.getCurrentUser().getProfilePictureUrl();
        // Without a profile URL the placeholder is set directly; with one, Glide loads the URL and
        // shows the same placeholder while loading.
        if (profileImageUrl == null) {
            ActivityLevelBinding binding7 = challengeProgressFragment.binding;
            if (binding7 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            binding7.userImage.setImageResource(R.drawable.placeholder);
        } else {
            RequestBuilder requestBuilder = (RequestBuilder) Glide.with(challengeProgressFragment).load(profileImageUrl).placeholder(R.drawable.placeholder);
            ActivityLevelBinding binding8 = challengeProgressFragment.binding;
            if (binding8 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            requestBuilder.into(binding8.userImage);
        }
        ChallengeUser opponentUser5 = currentChallenge.getOpponentUser();
        String opponentProfileImageUrl = opponentUser5 != null ? opponentUser5.getProfilePictureUrl() : null;
        // A null opponent URL covers both a missing opponent and an opponent without a picture. An
        // open challenge then shows the add-opponent icon, and any other state shows the
        // placeholder.
        if (opponentProfileImageUrl == null) {
            if (NullChecks.equal(currentChallenge.getState(), "open")) {
                ActivityLevelBinding binding9 = challengeProgressFragment.binding;
                if (binding9 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                binding9.opponentImage.setImageResource(R.drawable.opponent_add_icon);
            } else {
                ActivityLevelBinding binding10 = challengeProgressFragment.binding;
                if (binding10 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                binding10.opponentImage.setImageResource(R.drawable.placeholder);
            }
        } else {
            RequestBuilder requestBuilder2 = (RequestBuilder) Glide.with(challengeProgressFragment).load(opponentProfileImageUrl).placeholder(R.drawable.placeholder);
            ActivityLevelBinding binding11 = challengeProgressFragment.binding;
            if (binding11 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            requestBuilder2.into(binding11.opponentImage);
        }
        ActivityLevelBinding binding12 = challengeProgressFragment.binding;
        if (binding12 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        // Both badges are hidden first, so a badge from an earlier pass does not stay visible when
        // this challenge has no winner and no withdrawal.
        binding12.userWinnerBadgeImage.setVisibility(View.INVISIBLE);
        ActivityLevelBinding binding13 = challengeProgressFragment.binding;
        if (binding13 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        binding13.opponentWinnerBadgeImage.setVisibility(View.INVISIBLE);
        // A winner takes precedence over a withdrawal; the withdrawal branch runs only when no
        // winner id is set.
        if (currentChallenge.getWinnerUserId() != null) {
            TextView stepsText;
            String stepsValue;
            // The winner's steps text is set to the target count, not the actual steps; for
            // example, a winner with 10500 of 10000 steps reads 10000.
            if (NullChecks.equal(currentChallenge.getWinnerUserId(), SessionState.userId)) {
                ActivityLevelBinding binding14 = challengeProgressFragment.binding;
                if (binding14 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                ImageView userWinnerBadgeImage = binding14.userWinnerBadgeImage;
                userWinnerBadgeImage.setImageResource(R.drawable.winner_group);
                userWinnerBadgeImage.setVisibility(View.VISIBLE);
                ActivityLevelBinding binding15 = challengeProgressFragment.binding;
                if (binding15 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                binding15.opponentWinnerBadgeImage.setVisibility(View.INVISIBLE);
                ActivityLevelBinding binding16 = challengeProgressFragment.binding;
                if (binding16 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                stepsText = binding16.userStepsText;
                stepsValue = String.valueOf(currentChallenge.getTargetStepsCount());
            } else {
                ActivityLevelBinding binding17 = challengeProgressFragment.binding;
                if (binding17 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                ImageView opponentWinnerBadgeImage = binding17.opponentWinnerBadgeImage;
                opponentWinnerBadgeImage.setImageResource(R.drawable.winner_group);
                opponentWinnerBadgeImage.setVisibility(View.VISIBLE);
                ActivityLevelBinding binding18 = challengeProgressFragment.binding;
                if (binding18 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                binding18.userWinnerBadgeImage.setVisibility(View.INVISIBLE);
                ActivityLevelBinding binding19 = challengeProgressFragment.binding;
                if (binding19 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                stepsValue = String.valueOf(currentChallenge.getTargetStepsCount());
                stepsText = binding19.opponentStepsText;
            }
            stepsText.setText(stepsValue);
        } else if (currentChallenge.getWithdrawUserId() != null) {
            View hiddenBadge;
            // The side that withdrew gets the withdraw badge, and the other side's badge is hidden
            // again; the steps texts are left unchanged.
            if (NullChecks.equal(currentChallenge.getWithdrawUserId(), SessionState.userId)) {
                ActivityLevelBinding binding20 = challengeProgressFragment.binding;
                if (binding20 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                ImageView userWinnerBadgeImage2 = binding20.userWinnerBadgeImage;
                userWinnerBadgeImage2.setImageResource(R.drawable.h2h_badge_withdraw);
                userWinnerBadgeImage2.setVisibility(View.VISIBLE);
                ActivityLevelBinding binding21 = challengeProgressFragment.binding;
                if (binding21 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                hiddenBadge = binding21.opponentWinnerBadgeImage;
            } else {
                ActivityLevelBinding binding22 = challengeProgressFragment.binding;
                if (binding22 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                ImageView opponentWinnerBadgeImage2 = binding22.opponentWinnerBadgeImage;
                opponentWinnerBadgeImage2.setImageResource(R.drawable.h2h_badge_withdraw);
                opponentWinnerBadgeImage2.setVisibility(View.VISIBLE);
                ActivityLevelBinding binding23 = challengeProgressFragment.binding;
                if (binding23 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                hiddenBadge = binding23.userWinnerBadgeImage;
            }
            ((ImageView) hiddenBadge).setVisibility(View.INVISIBLE);
        }
        // The body never suspends, so it always returns Unit and never the suspended marker.
        return Unit.INSTANCE;
    }
}
