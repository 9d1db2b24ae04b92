/*
 * Shows the user's step and point counts as text and as three circular progress rings measured
 * against goals, plus a profile image. onCreateView inflates the layout, checks that each of
 * eleven child views is present and wraps them in a binding that every later method reads, so it
 * must run before onViewCreated or updateViews. Values arrive through the setters or public
 * fields, which only store them. updateViews draws the stored steps, points, goals and image URL,
 * and runs on every onResume and after resetValues. onViewCreated starts an observing coroutine
 * and attaches six click listeners.
 */
package com.alvedex.sportsforall.ui.discover.useractivity;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvedex.progresswidget.CircularProgressView;
import com.alvedex.sportsforall.R;
import com.bumptech.glide.Glide;

import app.base.BaseFragment;

import bindings.UserActivityBinding;

import app.about.ui.ThemeApplier;

import app.util.AppUtils;

import java.text.DecimalFormat;

import app.discover.healthsync.LocaleApplier;
import app.discover.healthsync.UserActivityProgressRefresher;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import app.discover.healthsync.UserActivityClickListener;
import app.discover.healthsync.UserActivityObserver;
import kotlinx.coroutines.CoroutineStart;
import useractivitysupport.UserActivityState;

import viewhelpers.ViewHelpers;

public final class UserActivityFragment extends BaseFragment {
    public static int $r8$clinit;
    public UserActivityBinding binding;
    /**
     * Goals start at zero, which updateViews treats as unset: a ring whose ratio divides by a goal
     * shows 0 until a positive goal is stored.
     */
    public int stepsGoal = DEFAULT_VALUE;
    public int pointsGoal = DEFAULT_VALUE;
    public String profileImageUrl;
    public final LocaleApplier callback = new LocaleApplier(0, this);
    public final DecimalFormat numberFormat;
    public final ThemeApplier fragmentHandler;
    public int steps = DEFAULT_VALUE;
    public int points = DEFAULT_VALUE;

    public static final int DEFAULT_VALUE = 0;

    public UserActivityFragment() {
        // Java's DecimalFormat groups by the digit count after the last separator, so this pattern
        // groups in threes: 1234567 formats as 1,234,567.
        this.numberFormat = new DecimalFormat("#,##,###");
        new UserActivityState();
        this.fragmentHandler = new ThemeApplier(this);
    }

    @NonNull
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_activity, container, false);
        // Holds the ID being looked up, so when the block is left early the exception below names
        // the view that was not found.
        int id;
        // Every child view is required; a missing one is reported by its resource name
        missingId:
        {
            id = R.id.cardView2;
            CardView cardView2 = (CardView) ViewHelpers.findChildViewById(view, id);
            if (cardView2 == null) {
                break missingId;
            }
            id = R.id.pointsIconImage;
            AppCompatImageView pointsIconImage = (AppCompatImageView) ViewHelpers.findChildViewById(view, id);
            if (pointsIconImage == null) {
                break missingId;
            }
            id = R.id.pointsProgress;
            CircularProgressView pointsProgress = (CircularProgressView) ViewHelpers.findChildViewById(view, id);
            if (pointsProgress == null) {
                break missingId;
            }
            id = R.id.pointsProgressText;
            AppCompatTextView pointsProgressText = (AppCompatTextView) ViewHelpers.findChildViewById(view, id);
            if (pointsProgressText == null) {
                break missingId;
            }
            id = R.id.pointsTitleText;
            AppCompatTextView pointsTitleText = (AppCompatTextView) ViewHelpers.findChildViewById(view, id);
            if (pointsTitleText == null) {
                break missingId;
            }
            id = R.id.rankingProgress;
            CircularProgressView rankingProgress = (CircularProgressView) ViewHelpers.findChildViewById(view, id);
            if (rankingProgress == null) {
                break missingId;
            }
            id = R.id.stepsIconImage;
            AppCompatImageView stepsIconImage = (AppCompatImageView) ViewHelpers.findChildViewById(view, id);
            if (stepsIconImage == null) {
                break missingId;
            }
            id = R.id.stepsProgress;
            CircularProgressView stepsProgress = (CircularProgressView) ViewHelpers.findChildViewById(view, id);
            if (stepsProgress == null) {
                break missingId;
            }
            id = R.id.stepsProgressText;
            AppCompatTextView stepsProgressText = (AppCompatTextView) ViewHelpers.findChildViewById(view, id);
            if (stepsProgressText == null) {
                break missingId;
            }
            id = R.id.stepsTitleText;
            AppCompatTextView stepsTitleText = (AppCompatTextView) ViewHelpers.findChildViewById(view, id);
            if (stepsTitleText == null) {
                break missingId;
            }
            id = R.id.userProfileImage;
            AppCompatImageView userProfileImage = (AppCompatImageView) ViewHelpers.findChildViewById(view, id);
            if (userProfileImage == null) {
                break missingId;
            }
            // The inflated root is cast to ConstraintLayout, so the layout's top element must be
            // one or this line throws ClassCastException.
            binding = new UserActivityBinding((ConstraintLayout) view, cardView2, pointsIconImage, pointsProgress,
                    pointsProgressText, pointsTitleText, rankingProgress, stepsIconImage, stepsProgress,
                    stepsProgressText, stepsTitleText, userProfileImage);
            return binding.root;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Redrawing on each resume makes values stored while the fragment was paused appear.
        updateViews();

    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppUtils.setOutlineRadius(binding.userProfileImage, Float.MAX_VALUE);
        // CoroutineStart.DEFAULT schedules the observer at once, in the scope ViewHelpers returns
        // for this fragment.
        BuildersKt.launch(ViewHelpers.lifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserActivityObserver(this, null));
        Log.d("UserActivityFragment", "UserActivityFragment:" + steps + " ");
        // Each listener receives the fragment and its own index: 0 to 2 for the points icon, title
        // and count, 3 to 5 for the steps icon, count and title.
        binding.pointsIconImage.setOnClickListener(new UserActivityClickListener(this, 0));
        binding.pointsTitleText.setOnClickListener(new UserActivityClickListener(this, 1));
        binding.pointsProgressText.setOnClickListener(new UserActivityClickListener(this, 2));
        binding.stepsIconImage.setOnClickListener(new UserActivityClickListener(this, 3));
        binding.stepsProgressText.setOnClickListener(new UserActivityClickListener(this, 4));
        binding.stepsTitleText.setOnClickListener(new UserActivityClickListener(this, 5));
    }


    public final void updateViews() {
        // A null URL skips loading, so the image view keeps whatever it already shows; otherwise
        // Glide shows the placeholder until the image arrives.
        if (profileImageUrl != null) {
            Glide.with(this).load(profileImageUrl).placeholder(R.drawable.placeholder)
                    .into(binding.userProfileImage);
        }
        // Zero is shown as "_" rather than a number; 12345 steps shows as 12,345.
        binding.stepsProgressText.setText(steps == 0 ? "_" : numberFormat.format(steps));
        binding.pointsProgressText.setText(points == 0 ? "_" : numberFormat.format(points));
        // The ranking ring falls as points rise: with goal 10, 1 point gives 1 - 0/10 = 1.0, 6
        // points give 1 - 5/10 = 0.5 and 11 points give 0.0; with no points or no positive goal it
        // is 0.
        binding.rankingProgress.setProgress(pointsGoal > 0 && points > 0 ? 1 - (float) (points - 1) / pointsGoal : 0);
        // Float division gives the fraction of the goal, such as 5000/10000 = 0.5; a zero goal
        // yields 0 rather than Infinity or NaN, and counts above the goal give values past 1.
        binding.stepsProgress.setProgress(stepsGoal > 0 ? (float) steps / stepsGoal : 0);
        // Same ratio for points, but also forced to 0 while points are zero, matching the "_"
        // text.
        binding.pointsProgress.setProgress(pointsGoal > 0 && points > 0 ? (float) points / pointsGoal : 0);

        // Each call starts a new refresher coroutine over the current binding, so every resume and
        // every reset launches one.
        BuildersKt.launch(ViewHelpers.lifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserActivityProgressRefresher(binding, null));
    }

    /**
     * Clears both counts and both goals and redraws, so all three rings show 0 and both texts show
     * "_"; the profile image URL is kept.
     */
    public final void resetValues(){
        steps = 0;
        stepsGoal = 0;
        points = 0;
        pointsGoal = 0;
        updateViews();
    }

    /**
     * Stores the value only; nothing is redrawn until updateViews runs, as on the next onResume.
     */
    public final void setPoints(int points) {
        this.points = points;
    }

    public final void setStepsGoal(int stepsGoal) {
        this.stepsGoal = stepsGoal;
    }

    public final void setPointsGoal(int pointsGoal) {
        this.pointsGoal = pointsGoal;
    }

    public final void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

}
