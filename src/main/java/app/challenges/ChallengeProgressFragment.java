/*
 * Shows the head-to-head challenge progress card. onCreateView inflates the layout and builds an
 * ActivityLevelBinding from every required child view, failing with the missing view's id if any
 * is absent. onViewCreated rounds corners, sets the create-challenge button's click listener and
 * launches ChallengeProgressCollector once the lifecycle is started. The public fields are shared
 * state: ChallengeBindingUpdater writes the step counts, day target, state and progressState texts
 * and reads binding, so binding must be set before any update.
 */
package app.challenges;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.alvedex.progresswidget.LinearProgressView;
import com.alvedex.sportsforall.R;

import dialogs.DialogUtils;

import app.base.BaseFragment;
import app.binding.ActivityLevelBinding;
import app.challenge.detail.ChallengeLocaleObserver;
import app.ui.callbacks.NavClickListener;
import app.util.AppUtils;

import scopes.LifecycleScopes;

import util.NullChecks;

public final class ChallengeProgressFragment extends BaseFragment {
    public static final int defaultIndex = 0;
    /**
     * Null until onCreateView succeeds; every reader checks it and throws while it is still null.
     */
    public ActivityLevelBinding binding;
    /**
     * Starts empty, with the day target at -1, until ChallengeBindingUpdater copies the
     * challenge's values in.
     */
    public String challengeState = "";
    /**
     * One observer instance per fragment: ChallengeProgressCollector registers it for locale
     * changes, and ChallengeBindingUpdater fills its texts.
     */
    public final ChallengeLocaleObserver progressState = new ChallengeLocaleObserver(this, 1);
    public int targetStepsDays = -1;
    /**
     * Step counts capped at the challenge target by ChallengeBindingUpdater; both stay 0 until it
     * runs.
     */
    public int userProgressSteps;
    public int opponentProgressSteps;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.requireNonNullParameter(inflater, "inflater");
        // Inflates without attaching to the container, because the fragment framework adds the
        // returned view itself.
        View view = inflater.inflate(R.layout.fragment_challenge_progress, container, false);
        // id always names the view being looked up, so when a lookup fails and the nested ifs fall
        // through, the exception below reports that view. For example, if userImage is missing, id
        // holds R.id.userImage at the throw and the message names that resource.
        int id = R.id.challengeNameText;
        TextView challengeNameText = (TextView) LifecycleScopes.findChildViewById(view, R.id.challengeNameText);
        // The lookups are nested, so the first missing view ends the chain and the later lookups
        // are never attempted.
        if (challengeNameText != null) {
            id = R.id.challengeRequirementText;
            TextView challengeRequirementText = (TextView) LifecycleScopes.findChildViewById(view, R.id.challengeRequirementText);
            if (challengeRequirementText != null) {
                id = R.id.contentLayout;
                ConstraintLayout contentLayout = (ConstraintLayout) LifecycleScopes.findChildViewById(view, R.id.contentLayout);
                if (contentLayout != null) {
                    id = R.id.createChallengeButton;
                    TextView createChallengeButton = (TextView) LifecycleScopes.findChildViewById(view, R.id.createChallengeButton);
                    if (createChallengeButton != null) {
                        id = R.id.endDaysText;
                        TextView endDaysText = (TextView) LifecycleScopes.findChildViewById(view, R.id.endDaysText);
                        if (endDaysText != null) {
                            id = R.id.opponentImage;
                            ImageView opponentImage = (ImageView) LifecycleScopes.findChildViewById(view, R.id.opponentImage);
                            if (opponentImage != null) {
                                id = R.id.opponentNameText;
                                TextView opponentNameText = (TextView) LifecycleScopes.findChildViewById(view, R.id.opponentNameText);
                                if (opponentNameText != null) {
                                    id = R.id.opponentProgressBar;
                                    LinearProgressView opponentProgressBar = (LinearProgressView) LifecycleScopes.findChildViewById(view, R.id.opponentProgressBar);
                                    if (opponentProgressBar != null) {
                                        id = R.id.opponentStepsText;
                                        TextView opponentStepsText = (TextView) LifecycleScopes.findChildViewById(view, R.id.opponentStepsText);
                                        if (opponentStepsText != null) {
                                            id = R.id.opponentWinnerBadgeImage;
                                            ImageView opponentWinnerBadgeImage = (ImageView) LifecycleScopes.findChildViewById(view, R.id.opponentWinnerBadgeImage);
                                            if (opponentWinnerBadgeImage != null) {
                                                id = R.id.separator;
                                                // separator is kept as a plain View, while every
                                                // other lookup is cast to its widget type. A child
                                                // of a different type therefore fails with
                                                // ClassCastException instead of the missing-view
                                                // error.
                                                View separator = LifecycleScopes.findChildViewById(view, R.id.separator);
                                                if (separator != null) {
                                                    id = R.id.userImage;
                                                    ImageView userImage = (ImageView) LifecycleScopes.findChildViewById(view, R.id.userImage);
                                                    if (userImage != null) {
                                                        id = R.id.userNameText;
                                                        TextView userNameText = (TextView) LifecycleScopes.findChildViewById(view, R.id.userNameText);
                                                        if (userNameText != null) {
                                                            id = R.id.userProgressBar;
                                                            LinearProgressView userProgressBar = (LinearProgressView) LifecycleScopes.findChildViewById(view, R.id.userProgressBar);
                                                            if (userProgressBar != null) {
                                                                id = R.id.userStepsText;
                                                                TextView userStepsText = (TextView) LifecycleScopes.findChildViewById(view, R.id.userStepsText);
                                                                if (userStepsText != null) {
                                                                    id = R.id.userWinnerBadgeImage;
                                                                    ImageView userWinnerBadgeImage = (ImageView) LifecycleScopes.findChildViewById(view, R.id.userWinnerBadgeImage);
                                                                    if (userWinnerBadgeImage != null) {
                                                                        id = R.id.verticalCenterGuide;
                                                                        Guideline verticalCenterGuide = (Guideline) LifecycleScopes.findChildViewById(view, R.id.verticalCenterGuide);
                                                                        if (verticalCenterGuide != null) {
                                                                            id = R.id.winnerImage;
                                                                            ImageView winnerImage = (ImageView) LifecycleScopes.findChildViewById(view, R.id.winnerImage);
                                                                            if (winnerImage != null) {
                                                                                // The inflated root itself must be a
                                                                                // ConstraintLayout; the binding keeps it as root.
                                                                                ConstraintLayout root = (ConstraintLayout) view;
                                                                                // The binding is stored only after all eighteen
                                                                                // children are found, so a failed inflate leaves
                                                                                // binding as it was.
                                                                                this.binding = new ActivityLevelBinding(root, challengeNameText, challengeRequirementText, contentLayout, createChallengeButton, endDaysText, opponentImage, opponentNameText, opponentProgressBar, opponentStepsText, opponentWinnerBadgeImage, separator, userImage, userNameText, userProgressBar, userStepsText, userWinnerBadgeImage, verticalCenterGuide, winnerImage);
                                                                                NullChecks.requireNonNullMessage(root, "getRoot(...)");
                                                                                return root;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the stored id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.requireNonNullParameter(view, "view");
        // super runs before the binding is used, and the null check below throws if onCreateView
        // did not set it.
        super.onViewCreated(view, savedInstanceState);
        ActivityLevelBinding binding2 = this.binding;
        if (binding2 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        ConstraintLayout constraintLayout = binding2.contentLayout;
        NullChecks.requireNonNullMessage(constraintLayout, "contentLayout");
        // The radius is 8 dp converted to pixels through the density, e.g. 16 px at density 2.0;
        // the button below uses 4 dp, which is 8 px at the same density.
        AppUtils.setOutlineRadius(constraintLayout, DialogUtils.density(this) * 8.0F);
        ImageView imageView = binding2.userImage;
        NullChecks.requireNonNullMessage(imageView, "userImage");
        // Both avatars get Float.MAX_VALUE as their radius instead of a dp value, far larger than
        // any view.
        AppUtils.setOutlineRadius(imageView, Float.MAX_VALUE);
        ImageView imageView2 = binding2.opponentImage;
        NullChecks.requireNonNullMessage(imageView2, "opponentImage");
        AppUtils.setOutlineRadius(imageView2, Float.MAX_VALUE);
        ActivityLevelBinding binding3 = this.binding;
        if (binding3 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        TextView button = binding3.createChallengeButton;
        NullChecks.requireNonNullMessage(button, "createChallengeButton");
        AppUtils.setOutlineRadius(button, DialogUtils.density(this) * 4.0F);
        ActivityLevelBinding binding4 = this.binding;
        if (binding4 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        // The create button's listener is set only here; ChallengeBindingUpdater only toggles the
        // button's visibility.
        binding4.createChallengeButton.setOnClickListener(new NavClickListener(this, 17));
        // The collector is built with a null continuation, and launchWhenStarted supplies its own
        // when it calls create. The scope comes from the fragment itself, while the collector's
        // observer uses the view lifecycle owner.
        LifecycleScopes.lifecycleScope(this).launchWhenStarted(new ChallengeProgressCollector(this, null));
    }
}
