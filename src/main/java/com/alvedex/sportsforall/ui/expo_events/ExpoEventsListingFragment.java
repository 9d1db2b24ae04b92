/*
 * Shows a list of expo events in a RecyclerView. onCreateView inflates the layout and builds
 * ExpoEventsListingBinding, and throws if any required view is absent. onViewCreated then launches
 * a collector and a loader in the view's lifecycle scope, observes the host activity's liveEvents,
 * and wires the back button. The static showEvents fills the shared eventsAdapter and attaches it
 * to the RecyclerView, so it relies on onCreateView having set binding first.
 */
package com.alvedex.sportsforall.ui.expo_events;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.alvedex.sportsforall.R;

import app.ui.callbacks.NavClickListener;

import binding.ExpoEventsListingBinding;

import java.util.ArrayList;

import scopes.LifecycleScopes;

import app.ui.bindings.CardAdapter;

import app.discover.healthsync.LocaleApplier;

import app.callbacks2.HealthState;

import app.eventbooking.FragmentObserver;

import util.NullChecks;

import app.expo.ExpoEventsListingLambda;

import app.expo.ExpoEventsListingCollector;

import app.expo.ExpoEventsLoader;

import app.base.BaseActivity;

public final class ExpoEventsListingFragment extends Fragment {
    public static final int initialValue = 0;
    /**
     * Null until onCreateView succeeds; showEvents throws while it is still null.
     */
    public ExpoEventsListingBinding binding;
    /**
     * One adapter instance lives as long as the fragment; each showEvents call replaces its items
     * instead of creating a new adapter.
     */
    public final CardAdapter eventsAdapter = new CardAdapter(1);
    public final LocaleApplier eventCallback = new LocaleApplier(10, this);

    /**
     * The screen view is logged on every resume, and skipped when the fragment has no context.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getContext() != null) {
            HealthState.logScreenView(getContext(), "Expo Event Listing Screen");
        }
    }

    /**
     * Inflates with the fragment's own getLayoutInflater; the inflater parameter is only
     * null-checked. i is set to each ID just before its lookup, so the exception below names the
     * first missing view: if backButton is absent, i holds R.id.backButton when the chain falls
     * through.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        NullChecks.requireNonNullParameter(layoutInflater, "inflater");
        View inflate = getLayoutInflater().inflate(R.layout.fragment_expo_events_listing, viewGroup, false);

        int i = R.id.appbarTextureImage;
        AppCompatImageView appbarTextureImage = (AppCompatImageView) LifecycleScopes.findChildView(inflate, R.id.appbarTextureImage);

        if (appbarTextureImage != null) {
            i = R.id.backButton;
            ImageView backButton = (ImageView) LifecycleScopes.findChildView(inflate, R.id.backButton);

            if (backButton != null) {
                i = R.id.rvexpoListing;
                RecyclerView recyclerView = (RecyclerView) LifecycleScopes.findChildView(inflate, R.id.rvexpoListing);

                if (recyclerView != null) {
                    i = R.id.safeTopGuideline;
                    Guideline safeTopGuideline = (Guideline) LifecycleScopes.findChildView(inflate, R.id.safeTopGuideline);

                    if (safeTopGuideline != null) {
                        i = R.id.titleText;
                        TextView titleText = (TextView) LifecycleScopes.findChildView(inflate, R.id.titleText);

                        if (titleText != null) {
                            binding = new ExpoEventsListingBinding((ConstraintLayout) inflate, appbarTextureImage, backButton, recyclerView, safeTopGuideline, titleText, 0);
                            ConstraintLayout root = binding.getRoot();
                            NullChecks.requireNonNullMessage(root, "getRoot(...)");
                            return root;
                        }
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i))
        );
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        NullChecks.requireNonNullParameter(view, "view");
        // Launched in the view's lifecycle scope, so it runs once the view reaches
        // STARTED.
        LifecycleScopes.getLifecycleScope(getViewLifecycleOwner()).launchWhenStarted(new ExpoEventsListingCollector(this, null));

        // The cast throws ClassCastException if the host activity is not a BaseActivity.
        BaseActivity listener = (BaseActivity) requireActivity();
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        ExpoEventsListingLambda observer = new ExpoEventsListingLambda(this, 0);
        FragmentObserver internalObserver = new FragmentObserver(8, observer);
        // The view lifecycle owner removes this observer when the view is destroyed, and the next
        // onViewCreated adds a fresh one.
        listener.liveEvents.observe(lifecycleOwner, internalObserver);

        binding.backButton.setOnClickListener(new NavClickListener(this, 24));
        LifecycleScopes.getLifecycleScope(lifecycleOwner).launchWhenStarted(
                new ExpoEventsLoader(this, null)
        );
    }

    /**
     * Static, so the caller passes the fragment in. It throws through throwUninitialized if called
     * before onCreateView has set binding. The click handler is set again and the same adapter is
     * reattached on every call, so a new list replaces whatever was shown.
     */
    public static final void showEvents(ExpoEventsListingFragment expoEventsListingFragment, ArrayList arrayList) {
        ExpoEventsListingBinding expoEventsListingBinding = expoEventsListingFragment.binding;
        if (expoEventsListingBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        expoEventsListingFragment.eventsAdapter.setItems(arrayList);
        expoEventsListingFragment.eventsAdapter.notifyDataSetChanged();
        expoEventsListingFragment.eventsAdapter.setOnCardClick(new ExpoEventsListingLambda(expoEventsListingFragment, 1));
        expoEventsListingBinding.recyclerView.setAdapter(expoEventsListingFragment.eventsAdapter);
    }
}
