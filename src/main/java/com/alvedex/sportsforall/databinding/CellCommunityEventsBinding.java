/*
 * Gives typed access to the image, date, title, buy-tickets and price views of one
 * cell_community_events row. inflate creates the row and passes it to bind, which finds each child
 * by id, stops at the first missing one with NullPointerException, and otherwise hands all of them
 * to the private constructor, which only stores them.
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
 * View binding of cell_community_events.xml: the views the screen's code reads, by id.
 */
public final class CellCommunityEventsBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the view it is given, so a root that is not a
     * ConstraintLayout fails there with ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final ImageView featuredItemImage;
    public final TextView dateText;
    public final TextView titleText;
    public final TextView btnBuyTickets;
    public final TextView tvPrice;
    public final TextView tvPriceValue;
    public final TextView tvCurrency;

    private CellCommunityEventsBinding(ConstraintLayout rootView, ImageView featuredItemImage, TextView dateText, TextView titleText, TextView btnBuyTickets, TextView tvPrice, TextView tvPriceValue, TextView tvCurrency) {
        this.rootView = rootView;
        this.featuredItemImage = featuredItemImage;
        this.dateText = dateText;
        this.titleText = titleText;
        this.btnBuyTickets = btnBuyTickets;
        this.tvPrice = tvPrice;
        this.tvPriceValue = tvPriceValue;
        this.tvCurrency = tvCurrency;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passing a null parent means the row's own XML layout parameters are not resolved against any
     * container.
     */
    public static CellCommunityEventsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CellCommunityEventsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, so the inflater returns the row itself rather than
        // the parent and bind always receives the row root; attaching is done on the next line.
        View root = inflater.inflate(R.layout.cell_community_events, parent, false);
        // A null parent together with attachToParent true throws NullPointerException here.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static CellCommunityEventsBinding bind(View rootView) {
        ImageView featuredItemImage = rootView.findViewById(R.id.featuredItemImage);
        // Each check names the missing view by its resource name, of the form package:id/name, and
        // the lookups after it are never reached.
        if (featuredItemImage == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.featuredItemImage));
        TextView dateText = rootView.findViewById(R.id.dateText);
        if (dateText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.dateText));
        TextView titleText = rootView.findViewById(R.id.titleText);
        if (titleText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.titleText));
        TextView btnBuyTickets = rootView.findViewById(R.id.btnBuyTickets);
        if (btnBuyTickets == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btnBuyTickets));
        TextView tvPrice = rootView.findViewById(R.id.tvPrice);
        if (tvPrice == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvPrice));
        TextView tvPriceValue = rootView.findViewById(R.id.tvPriceValue);
        if (tvPriceValue == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvPriceValue));
        TextView tvCurrency = rootView.findViewById(R.id.tvCurrency);
        if (tvCurrency == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvCurrency));
        // Reached only when all seven lookups succeeded, so no field of the binding is null.
        return new CellCommunityEventsBinding((ConstraintLayout) rootView, featuredItemImage, dateText, titleText, btnBuyTickets, tvPrice, tvPriceValue, tvCurrency);
    }
}
