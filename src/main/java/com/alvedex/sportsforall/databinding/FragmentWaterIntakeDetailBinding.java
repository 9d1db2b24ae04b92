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
    private final ConstraintLayout rootView;

    public final Guideline guideline;
    public final ImageView backButton;
    public final NestedScrollView scrollView;
    public final TextView etInputGoal;
    public final RecyclerView rvAvailableSips;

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
        return inflate(inflater, null, false);
    }

    public static FragmentWaterIntakeDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_water_intake_detail, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static FragmentWaterIntakeDetailBinding bind(View rootView) {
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
        return new FragmentWaterIntakeDetailBinding((ConstraintLayout) rootView, guideline, backButton, scrollView, etInputGoal, rvAvailableSips);
    }
}
