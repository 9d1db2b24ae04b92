/*
 * Binds the water-intake detail layout in two tiers. bind looks up five views and throws on the
 * first one absent, then builds the binding and fills twenty-one more public View fields with
 * unchecked lookups, so those may be null and callers must cast them to their real types. Both
 * inflate overloads end in bind, which can also be called on a root inflated elsewhere.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.alvedex.sportsforall.R;

/**
 * View binding of fragment_water_intake_detail.xml: the views the screen's code reads, by id.
 */
public final class FragmentWaterIntakeDetailBinding implements ViewBinding {
    /**
     * Returned only through getRoot; bind casts the given root to ConstraintLayout, so a root of
     * any other type fails there with a ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final Guideline guideline;
    public final ImageView backButton;
    public final NestedScrollView scrollView;
    public final TextView etInputGoal;
    public final RecyclerView rvAvailableSips;
    /** The header, goal and bottle views under the names LocaleUpdateCallback reads. */
    public View heroImage, appBarImage, titleText, dateLabel, stillNeedLabel, remainingValue, dailyGoalLabel, dailyGoalValue,
            remainingLabel, remainingValueAlt, completionValue, setQuantityButton, dailyGoalInput, mlUnitLabel, waterBottle,
            tick1, tick2, tick3, tick4, tick5, tick6;

    private FragmentWaterIntakeDetailBinding(ConstraintLayout rootView, Guideline guideline, ImageView backButton, NestedScrollView scrollView, TextView etInputGoal, RecyclerView rvAvailableSips) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.backButton = backButton;
        this.scrollView = scrollView;
        this.etInputGoal = etInputGoal;
        this.rvAvailableSips = rvAvailableSips;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentWaterIntakeDetailBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater has no container from which to build the root's layout
        // params.
        return inflate(inflater, null, false);
    }

    public static FragmentWaterIntakeDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; when attachToParent is true the root is added afterwards,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_water_intake_detail, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static FragmentWaterIntakeDetailBinding bind(View rootView) {
        // View.findViewById also matches the root itself, not only its descendants. Checks run in
        // field order, so with guideline and scrollView both absent the message names guideline.
        Guideline guideline = rootView.findViewById(R.id.guideline);
        if (guideline == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.guideline));
        ImageView backButton = rootView.findViewById(R.id.backButton);
        if (backButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.backButton));
        NestedScrollView scrollView = rootView.findViewById(R.id.scrollView);
        if (scrollView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.scrollView));
        TextView etInputGoal = rootView.findViewById(R.id.etInputGoal);
        if (etInputGoal == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.etInputGoal));
        RecyclerView rvAvailableSips = rootView.findViewById(R.id.rvAvailableSips);
        if (rvAvailableSips == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rvAvailableSips));
        // The constructor takes only the checked views; everything below is assigned afterwards,
        // so a binding built by the constructor alone leaves those fields null.
        FragmentWaterIntakeDetailBinding b = new FragmentWaterIntakeDetailBinding((ConstraintLayout) rootView, guideline, backButton, scrollView, etInputGoal, rvAvailableSips);
        // No null checks from here on: a layout without, say, tick6 still binds, and tick6 stays
        // null.
        b.heroImage = rootView.findViewById(R.id.heroImage);
        b.appBarImage = rootView.findViewById(R.id.appBarImage);
        b.titleText = rootView.findViewById(R.id.titleText);
        b.dateLabel = rootView.findViewById(R.id.dateLabel);
        b.stillNeedLabel = rootView.findViewById(R.id.stillNeedLabel);
        b.remainingValue = rootView.findViewById(R.id.remainingValue);
        b.dailyGoalLabel = rootView.findViewById(R.id.dailyGoalLabel);
        b.dailyGoalValue = rootView.findViewById(R.id.dailyGoalValue);
        b.remainingLabel = rootView.findViewById(R.id.remainingLabel);
        b.remainingValueAlt = rootView.findViewById(R.id.remainingValueAlt);
        b.completionValue = rootView.findViewById(R.id.completionValue);
        b.setQuantityButton = rootView.findViewById(R.id.setQuantityButton);
        b.dailyGoalInput = rootView.findViewById(R.id.dailyGoalInput);
        b.mlUnitLabel = rootView.findViewById(R.id.mlUnitLabel);
        b.waterBottle = rootView.findViewById(R.id.waterBottle);
        b.tick1 = rootView.findViewById(R.id.tick1);
        b.tick2 = rootView.findViewById(R.id.tick2);
        b.tick3 = rootView.findViewById(R.id.tick3);
        b.tick4 = rootView.findViewById(R.id.tick4);
        b.tick5 = rootView.findViewById(R.id.tick5);
        b.tick6 = rootView.findViewById(R.id.tick6);
        return b;
    }
}
