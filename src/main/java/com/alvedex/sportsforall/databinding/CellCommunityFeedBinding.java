/*
 * Gives typed access to the profile image, name, date, title, description and feed image of one
 * cell_community_feed row. Construction goes inflate, then bind, then the private constructor:
 * bind looks each child up by id in field order and throws NullPointerException at the first that
 * is absent, so a returned binding never holds a null view.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.alvedex.sportsforall.R;

/**
 * View binding of cell_community_feed.xml: the views the screen's code reads, by id.
 */
public final class CellCommunityFeedBinding implements ViewBinding {
    /**
     * The row itself, exposed through getRoot; bind casts whatever view it is handed to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final ImageView ivProfileFeed;
    public final TextView tvFeedProfileName;
    public final TextView tvFeedDate;
    public final TextView tvFeedTitle;
    public final TextView tvFeedDescription;
    public final ImageView ivFeed;

    private CellCommunityFeedBinding(ConstraintLayout rootView, ImageView ivProfileFeed, TextView tvFeedProfileName, TextView tvFeedDate, TextView tvFeedTitle, TextView tvFeedDescription, ImageView ivFeed) {
        this.rootView = rootView;
        this.ivProfileFeed = ivProfileFeed;
        this.tvFeedProfileName = tvFeedProfileName;
        this.tvFeedDate = tvFeedDate;
        this.tvFeedTitle = tvFeedTitle;
        this.tvFeedDescription = tvFeedDescription;
        this.ivFeed = ivFeed;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's XML layout parameters are dropped; the three-argument form with
     * the list as parent keeps them.
     */
    public static CellCommunityFeedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CellCommunityFeedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the row, not the parent; the parent still
        // supplies layout parameters, and the optional addView follows.
        View root = inflater.inflate(R.layout.cell_community_feed, parent, false);
        // attachToParent true with a null parent fails here with NullPointerException.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static CellCommunityFeedBinding bind(View rootView) {
        ImageView ivProfileFeed = rootView.findViewById(R.id.ivProfileFeed);
        // The exception message carries the missing view's resource name, taken from the root's
        // resources.
        if (ivProfileFeed == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ivProfileFeed));
        TextView tvFeedProfileName = rootView.findViewById(R.id.tvFeedProfileName);
        if (tvFeedProfileName == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvFeedProfileName));
        TextView tvFeedDate = rootView.findViewById(R.id.tvFeedDate);
        if (tvFeedDate == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvFeedDate));
        TextView tvFeedTitle = rootView.findViewById(R.id.tvFeedTitle);
        if (tvFeedTitle == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvFeedTitle));
        TextView tvFeedDescription = rootView.findViewById(R.id.tvFeedDescription);
        if (tvFeedDescription == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvFeedDescription));
        ImageView ivFeed = rootView.findViewById(R.id.ivFeed);
        if (ivFeed == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ivFeed));
        // All six children were found, none null.
        return new CellCommunityFeedBinding((ConstraintLayout) rootView, ivProfileFeed, tvFeedProfileName, tvFeedDate, tvFeedTitle, tvFeedDescription, ivFeed);
    }
}
