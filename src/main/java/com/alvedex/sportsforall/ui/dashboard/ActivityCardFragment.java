/*
 * Inflates the activity card layout, binds its child views into a ProgressBinding, and once the
 * view exists starts the coroutines that fill it. onCreateView looks up each required child in
 * turn and fails with the resource name of the first one it cannot find. onViewCreated then
 * creates a GoogleFitProvider and launches three jobs in the fragment's lifecycle scope, each
 * given this fragment. The binding, viewModel and summaryText are public fields, so those jobs can
 * reach them through the fragment.
 */
package com.alvedex.sportsforall.ui.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.dashboard.cards.ActivityCardObserver;
import app.dashboard.cards.ActivityCardUpdater;
import app.dashboard.cards.GoogleFitStepsLoaderKt;

import com.alvedex.progresswidget.ActivityProgressView;
import com.alvedex.sportsforall.R;

import app.binding.ProgressBinding;

import app.googlefit.GoogleFitProvider;

import app.about.ui.ThemeApplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import scopes.LifecycleScopes;

import app.localization.LocaleTextUpdater;

import app.base.BaseFragment;
import kotlinx.coroutines.BuildersKt;

public final class ActivityCardFragment extends BaseFragment {
    /**
     * Set in onCreateView only when every child view is found; it is null before that.
     */
    public ProgressBinding binding;
    /**
     * Assigned in onViewCreated between the first and second launches, so it is null, or holds the
     * provider from an earlier view, until then.
     */
    public GoogleFitProvider viewModel;
    public final LocaleTextUpdater progressObserver = new LocaleTextUpdater(this, 1);
    /**
     * Starts empty rather than null, so it can be read before any summary is assigned.
     */
    public String summaryText = "";
    public final ThemeApplier stepsObserver = new ThemeApplier(this);

    /**
     * Each lookup first stores the ID it is about to check in id, so when a lookup returns null
     * the nesting falls through with id naming the missing view. Only when all 21 children are
     * found is the binding built and its root returned.
     */
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment's root view is
        // returned to the caller to be placed.
        View view = inflater.inflate(R.layout.fragment_activity_card, container, false);
        // id starts at the first ID checked, so a miss on the very first lookup still reports the
        // right name.
        int id = R.id.activityProgressBackground;
        View activityProgressBackground = LifecycleScopes.findChildViewById(view, R.id.activityProgressBackground);
        if (activityProgressBackground != null) {
            id = R.id.activityProgressView;
            // Each cast assumes the layout declares that ID with the matching view type; any other
            // type throws ClassCastException here.
            ActivityProgressView activityProgressView = (ActivityProgressView) LifecycleScopes.findChildViewById(view, R.id.activityProgressView);
            if (activityProgressView != null) {
                id = R.id.activitySummaryText;
                TextView activitySummaryText = (TextView) LifecycleScopes.findChildViewById(view, R.id.activitySummaryText);
                if (activitySummaryText != null) {
                    id = R.id.calorieLabelText;
                    TextView calorieLabelText = (TextView) LifecycleScopes.findChildViewById(view, R.id.calorieLabelText);
                    if (calorieLabelText != null) {
                        id = R.id.calorieUnitText;
                        TextView calorieUnitText = (TextView) LifecycleScopes.findChildViewById(view, R.id.calorieUnitText);
                        if (calorieUnitText != null) {
                            id = R.id.calorieValueText;
                            TextView calorieValueText = (TextView) LifecycleScopes.findChildViewById(view, R.id.calorieValueText);
                            if (calorieValueText != null) {
                                id = R.id.dailyStepGoalText;
                                TextView dailyStepGoalText = (TextView) LifecycleScopes.findChildViewById(view, R.id.dailyStepGoalText);
                                if (dailyStepGoalText != null) {
                                    id = R.id.distanceLabelText;
                                    TextView distanceLabelText = (TextView) LifecycleScopes.findChildViewById(view, R.id.distanceLabelText);
                                    if (distanceLabelText != null) {
                                        id = R.id.distanceUnitText;
                                        TextView distanceUnitText = (TextView) LifecycleScopes.findChildViewById(view, R.id.distanceUnitText);
                                        if (distanceUnitText != null) {
                                            id = R.id.distanceValueText;
                                            TextView distanceValueText = (TextView) LifecycleScopes.findChildViewById(view, R.id.distanceValueText);
                                            if (distanceValueText != null) {
                                                id = R.id.durationLabelText;
                                                TextView durationLabelText = (TextView) LifecycleScopes.findChildViewById(view, R.id.durationLabelText);
                                                if (durationLabelText != null) {
                                                    id = R.id.durationUnitText;
                                                    TextView durationUnitText = (TextView) LifecycleScopes.findChildViewById(view, R.id.durationUnitText);
                                                    if (durationUnitText != null) {
                                                        id = R.id.durationValueText;
                                                        TextView durationValueText = (TextView) LifecycleScopes.findChildViewById(view, R.id.durationValueText);
                                                        if (durationValueText != null) {
                                                            id = R.id.goalStepsCountText;
                                                            TextView goalStepsCountText = (TextView) LifecycleScopes.findChildViewById(view, R.id.goalStepsCountText);
                                                            if (goalStepsCountText != null) {
                                                                id = R.id.stepsCountText;
                                                                TextView stepsCountText = (TextView) LifecycleScopes.findChildViewById(view, R.id.stepsCountText);
                                                                if (stepsCountText != null) {
                                                                    id = R.id.stepsIconImage;
                                                                    ImageView stepsIconImage = (ImageView) LifecycleScopes.findChildViewById(view, R.id.stepsIconImage);
                                                                    if (stepsIconImage != null) {
                                                                        id = R.id.stepsTimeText;
                                                                        TextView stepsTimeText = (TextView) LifecycleScopes.findChildViewById(view, R.id.stepsTimeText);
                                                                        if (stepsTimeText != null) {
                                                                            id = R.id.verticalGuideline1;
                                                                            Guideline verticalGuideline1 = (Guideline) LifecycleScopes.findChildViewById(view, R.id.verticalGuideline1);
                                                                            if (verticalGuideline1 != null) {
                                                                                id = R.id.verticalGuideline2;
                                                                                Guideline verticalGuideline2 = (Guideline) LifecycleScopes.findChildViewById(view, R.id.verticalGuideline2);
                                                                                if (verticalGuideline2 != null) {
                                                                                    id = R.id.verticalSeparator1;
                                                                                    View verticalSeparator1 = LifecycleScopes.findChildViewById(view, R.id.verticalSeparator1);
                                                                                    if (verticalSeparator1 != null) {
                                                                                        id = R.id.verticalSeparator2;
                                                                                        View verticalSeparator2 = LifecycleScopes.findChildViewById(view, R.id.verticalSeparator2);
                                                                                        if (verticalSeparator2 != null) {
                                                                                            // The cast requires the layout root to be a
                                                                                            // ConstraintLayout; the binding is stored in the
                                                                                            // field and its root layout returned in a single
                                                                                            // expression.
                                                                                            ConstraintLayout root = (this.binding = new ProgressBinding((ConstraintLayout) view,
                                                                                                    activityProgressBackground, activityProgressView, activitySummaryText,
                                                                                                    calorieLabelText, calorieUnitText, calorieValueText, dailyStepGoalText,
                                                                                                    distanceLabelText, distanceUnitText, distanceValueText,
                                                                                                    durationLabelText, durationUnitText, durationValueText,
                                                                                                    goalStepsCountText, stepsCountText,
                                                                                                    stepsIconImage, stepsTimeText, verticalGuideline1, verticalGuideline2,
                                                                                                    verticalSeparator1, verticalSeparator2)).getRootLayout();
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
                }
            }
        }

        // Reached only after a failed lookup; getResourceName turns the stored ID into its full
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        // Throwing here means onViewCreated never runs with a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Launches three coroutines in this fragment's lifecycle scope with an empty context and
     * default start, so each is scheduled at once and cancelled with that scope. The order is: the
     * observer job, then a new provider, then the updater job, then the steps loader.
     */
    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The base class runs its own setup before any job starts.
        super.onViewCreated(view, savedInstanceState);
        // This job is launched before viewModel is replaced, so at its start viewModel may be null
        // or left from an earlier view.
        BuildersKt.launch(LifecycleScopes.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivityCardObserver(this, null));
        // A new provider replaces any earlier one each time the view is created.
        this.viewModel = new GoogleFitProvider();
        BuildersKt.launch(LifecycleScopes.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivityCardUpdater(null, 0, this, null));
        // The lambda ignores its scope argument and passes the continuation straight to
        // loadGoogleFitSteps, so that suspend function runs as this coroutine's body.
        BuildersKt.launch(LifecycleScopes.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (scope, cont) -> GoogleFitStepsLoaderKt.loadGoogleFitSteps(this, (kotlin.coroutines.Continuation) cont));
    }
}
