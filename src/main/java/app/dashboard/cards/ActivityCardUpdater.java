/*
 * Coroutine body that fills an activity card from one dashboard data point and a step goal. It
 * writes steps, distance in kilometres, rounded calories, duration as minutes:seconds and the goal
 * into text views, using a dash or underscore when a value or the whole point is missing. It then
 * animates the ring either to the step fraction or back to zero. Finally it sets time and percent
 * formatters on the fragment's progress observer and has that observer apply the current language.
 */
package app.dashboard.cards;

import android.animation.ValueAnimator;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import app.binding.ProgressBinding;
import app.dashboard.DashboardDataPoint;
import app.localization.LocaleTextUpdater;
import core.AppConfig;

import com.alvedex.progresswidget.ActivityProgressView;

import f.HashUtils;

import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import locale.LocaleUtils;

import util.NullChecks;

public final class ActivityCardUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DashboardDataPoint $dashboardDataPoint;
    public final int $validatedStepGoal;
    public final com.alvedex.sportsforall.ui.dashboard.ActivityCardFragment this$0;

    public ActivityCardUpdater(DashboardDataPoint dashboardDataPoint, int validatedStepGoal, com.alvedex.sportsforall.ui.dashboard.ActivityCardFragment activityCardFragment, Continuation continuation) {
        super(2, continuation);
        this.$dashboardDataPoint = dashboardDataPoint;
        this.$validatedStepGoal = validatedStepGoal;
        this.this$0 = activityCardFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ActivityCardUpdater(this.$dashboardDataPoint, this.$validatedStepGoal, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ActivityCardUpdater) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        DashboardDataPoint mDashboardDataPoint = this.$dashboardDataPoint;
        int mStepGoalInput = this.$validatedStepGoal;
        Log.d("ActivityCardFragment", "dashboardDataPoint: " + mDashboardDataPoint + "," + mStepGoalInput);

        ProgressBinding realBinding = this.this$0.binding;
        // A null binding ends the coroutine here with an uninitialized-property error, before any
        // text view is touched.
        if (realBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        DashboardDataPoint mDashboardDataPoint3 = mDashboardDataPoint;
        ProgressBinding mBinding = realBinding;

        Integer stepsCount = mDashboardDataPoint3 != null ? mDashboardDataPoint3.stepsCount : null;
        // Steps default to 0 when the point or its count is null. This number, not the displayed
        // text, drives the progress fraction below.
        int i = stepsCount != null ? stepsCount : 0;
        Integer stepsValue = mDashboardDataPoint3 != null ? mDashboardDataPoint3.stepsCount : null;
        String stepsText = stepsValue != null ? stepsValue.toString() : null;
        ((TextView) mBinding.stepElevenText).setText(stepsText != null ? stepsText : "_");

        // Distance is held in metres and shown in kilometres with two decimals in US format. For
        // example, 1500 m becomes "1.50", and a missing distance shows "-".
        Number mileage = mDashboardDataPoint3 != null ? mDashboardDataPoint3.distanceMeters : null;
        ((TextView) mBinding.stepSixText).setText(mileage != null ? HashUtils.format(new Object[]{new Float(mileage.floatValue() / 1000.0f)}, 1, Locale.US, "%.2f", "format(...)") : "-");

        String caloriesFormatted = "_";
        if (mDashboardDataPoint3 != null) {
            Number calories = mDashboardDataPoint3.calories;
            if (calories != null) {
                // Calories are rounded to a whole number but kept as float text, so 123.6 shows as
                // "124.0". Math.rint rounds halves to even, so 2.5 gives "2.0".
                String posChar = String.valueOf((float) Math.rint(calories.floatValue()));
                if (posChar != null) {
                    caloriesFormatted = posChar;
                }
            }
        }
        ((TextView) mBinding.stepTwoText).setText(caloriesFormatted);

        // Minutes are converted to whole seconds, then split into minutes and remaining seconds.
        // For example, 90.5 minutes gives 5430 seconds and shows "90:30"; fractions of a second
        // are dropped.
        Number duration = mDashboardDataPoint3 != null ? mDashboardDataPoint3.durationMinutes : null;
        ((TextView) mBinding.stepNineText).setText(duration != null ? HashUtils.format(new Object[]{new Integer((int) (mDashboardDataPoint3.durationMinutes * 60.0f) / 60), new Integer((int) (mDashboardDataPoint3.durationMinutes * 60.0f) % 60)}, 2, Locale.US, "%d:%02d", "format(...)") : "-");

        com.alvedex.sportsforall.ui.dashboard.ActivityCardFragment activityCardFragment = this.this$0;
        Number timestamp = mDashboardDataPoint3 != null ? mDashboardDataPoint3.stepTimeMillis : null;
        // Mode 1 makes the formatter print the point's time of day. With no timestamp, the
        // secondary text is cleared.
        activityCardFragment.progressObserver.secondaryText = timestamp != null ? new DateLabelFormatter(1, timestamp.longValue()) : null;

        ((TextView) mBinding.stepTenText).setText(mStepGoalInput > 0 ? String.valueOf(mStepGoalInput) : "-");

        View mProgressView = mBinding.progressView;
        LocaleTextUpdater observer = this.this$0.progressObserver;

        // A goal or step count of zero or less resets the ring to 0 and clears the percent text.
        // This also means a zero goal is never used as a divisor.
        if (mStepGoalInput <= 0 || i <= 0) {
            ValueAnimator mProgressAnimator2 = ValueAnimator.ofFloat(((ActivityProgressView) mProgressView).getProgress(), 0.0f);
            mProgressAnimator2.addUpdateListener(new ProgressAnimatorListener(mBinding, 1));
            mProgressAnimator2.setDuration(1000L);
            mProgressAnimator2.start();
            observer.primaryText = null;
        } else {
            // The fraction is not capped, so 12000 steps against a 10000 goal gives 1.2 and a
            // "120%" label.
            float mFractionCompleted = (float) i / mStepGoalInput;
            // The animation starts from the view's current progress, so each update glides from
            // the last value over one second instead of jumping.
            ValueAnimator mProgressAnimator = ValueAnimator.ofFloat(((ActivityProgressView) mProgressView).getProgress(), mFractionCompleted);
            mProgressAnimator.addUpdateListener(new ProgressAnimatorListener(mBinding, 0));
            mProgressAnimator.setDuration(1000L);
            mProgressAnimator.start();
            observer.primaryText = new PercentSpanFormatter(mFractionCompleted);
        }

        LocaleTextUpdater localeUpdater = this.this$0.progressObserver;
        LocaleUtils args = AppConfig.localeUtils;
        // This runs last, once both formatter fields hold this update's values.
        localeUpdater.applyLocale(AppConfig.currentLanguage);

        return Unit.INSTANCE;
    }
}
