/*
 * Shows a horizontal strip of featured events from a JSON array and hides the whole strip when
 * there are none. onCreateView inflates the layout, looks up its list, title and view-all views,
 * and stores them in binding. onViewCreated then attaches eventsAdapter with a horizontal layout
 * manager, gives the adapter an item callback and starts RefreshFeaturedEventsJob on the
 * fragment's lifecycle scope. setEvents pushes new data into that same eventsAdapter. binding is
 * assigned only in onCreateView, so onViewCreated and setEvents throw
 * UninitializedPropertyAccessException if they run before the view exists.
 */
package com.alvedex.sportsforall.ui.discover.featuredevents;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.ExitAction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import app.base.BaseFragment;

import bindings.CellCountryItemBinding;

import kotlin.jvm.internal.Intrinsics;

import com.alvedex.sportsforall.R;

import app.about.ui.ThemeApplier;
import app.about.ui.UiCallback;

import app.discover3.DiscoverAdapter;
import app.discover3.FetchCoordinatesJob;
import app.discover3.RefreshFeaturedEventsJob;

import kotlinx.coroutines.CoroutineStart;
import org.json.JSONArray;

import kotlin.jvm.internal.Ref;

import scopes.LifecycleScopes;

public final class FeaturedEventsFragment extends BaseFragment {
    public final ExitAction refreshListener = new ExitAction(this, 24);

    /**
     * Holds the views found in onCreateView and stays null until then. Every reader below checks
     * it before use.
     */
    public CellCountryItemBinding binding;

    /**
     * One adapter instance is kept for the fragment's whole life. This lets setEvents update the
     * list the RecyclerView already shows without attaching a new adapter.
     */
    public final DiscoverAdapter eventsAdapter = new DiscoverAdapter(0);

    public final ThemeApplier clickListener = new ThemeApplier(this);

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.fragment_featured_events, container, false);
        // i always holds the id being looked up, so when a lookup returns null the exception below
        // names that view. For example, a layout without titleText fails with the resource name of
        // R.id.titleText.
        int i = R.id.listView;
        RecyclerView recyclerView = (RecyclerView) LifecycleScopes.findChildView(rootView, R.id.listView);
        if (recyclerView != null) {
            i = R.id.titleText;
            AppCompatTextView titleText = (AppCompatTextView) LifecycleScopes.findChildView(rootView, R.id.titleText);
            if (titleText != null) {
                i = R.id.viewAllButton;
                AppCompatTextView viewAllButton = (AppCompatTextView) LifecycleScopes.findChildView(rootView, R.id.viewAllButton);
                if (viewAllButton != null) {
                    // The inflated root is cast to ConstraintLayout, so the layout's top element
                    // must be one or this cast throws.
                    this.binding = new CellCountryItemBinding((ConstraintLayout) rootView, recyclerView, titleText, viewAllButton, 17);
                    ConstraintLayout root = this.binding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // RecyclerView setup
        CellCountryItemBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) binding.listView).setAdapter(eventsAdapter);
        CellCountryItemBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        requireContext();
        ((RecyclerView) binding2.listView).setLayoutManager(new LinearLayoutManager(this.requireContext(), 0, false));
        UiCallback callback = new UiCallback(this, 7);
        // Both branches assign the same callback, so the listener ends up set whatever view type
        // the adapter reports.
        switch (eventsAdapter.getViewType()) {
            case 0:
                eventsAdapter.listener = (kotlin.jvm.functions.Function1) callback;
                break;
            default:
                eventsAdapter.listener = (kotlin.jvm.functions.Function1) callback;
                break;
        }

        BuildersKt.launch(LifecycleScopes.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshFeaturedEventsJob(this, null));
    }

    /**
     * Sets the list of featured events and updates the UI accordingly.
     *
     * @param events JSONArray containing featured event data, or null if no events are available
     *
     * If events is null or empty, hides the container view.
     * Otherwise, shows the container, launches FetchCoordinatesJob, and updates the adapter.
     */
    public final void setEvents(JSONArray events) {
        // A null array and an empty one are treated alike. The whole root, including title and
        // view-all button, is hidden rather than showing an empty list.
        if (events == null || events.length() == 0) {
            CellCountryItemBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.getRoot().setVisibility(View.GONE);
        } else {
            CellCountryItemBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Visibility is set back to VISIBLE on every non-empty call, which undoes a GONE left
            // by an earlier empty call.
            binding.getRoot().setVisibility(View.VISIBLE);

            // location is a mutable holder handed to FetchCoordinatesJob. It starts as an empty
            // string, so the String cast below holds before the job writes anything.
            Ref.ObjectRef location = new Ref.ObjectRef();
            location.element = "";
            BuildersKt.launch(
                    LifecycleScopes.getLifecycleScope(this.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new FetchCoordinatesJob(location, null));

            eventsAdapter.domainUrl = (String) location.element;
            eventsAdapter.items = events;
            // The whole array was replaced and no changed range is known, so every row is rebound.
            eventsAdapter.notifyDataSetChanged();
        }
    }
}
