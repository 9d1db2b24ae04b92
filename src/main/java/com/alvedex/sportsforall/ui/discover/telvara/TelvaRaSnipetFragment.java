/*
 * Shows a horizontal strip of video items with a view-all button, and hides the whole strip when
 * the item list is null or empty. onCreateView inflates the layout and binds its list, title and
 * view-all views. onViewCreated then requests light status bars, launches TelvaRaSnippetLoader on
 * the fragment's lifecycle scope, and creates featuredVideoAdapter with an empty list and a
 * TelvaRaCallback. It attaches that adapter with a horizontal layout manager and wires the
 * view-all button. setVideos hands new items to that adapter and refreshes it. setVideos throws
 * UninitializedPropertyAccessException if binding is unset, or if a non-empty list arrives before
 * onViewCreated has created the adapter.
 */
package com.alvedex.sportsforall.ui.discover.telvara;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.ExitAction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.click.MultiTypeAdapter;

import app.base.BaseFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import app.ui.callbacks.NavClickListener;

import com.alvedex.sportsforall.R;

import app.about.ui.ThemeApplier;

import app.binding.SyviTorBinding;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineStart;
import v1.RecyclerAdapter;

import scopes.LifecycleScopes;
import kotlinx.coroutines.BuildersKt;

import ui.telvara.TelvaRaCallback;
import ui.telvara.TelvaRaSnippetLoader;

public final class TelvaRaSnipetFragment extends BaseFragment {
    public final ExitAction refreshListener = new ExitAction(this, 25);

    public SyviTorBinding binding;

    /**
     * A new adapter is created on each onViewCreated, so a recreated view starts from an empty
     * list.
     */
    public MultiTypeAdapter featuredVideoAdapter;

    public final ThemeApplier clickListener = new ThemeApplier(this);

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.fragment_health_video_snippet, container, false);
        // i tracks the id being looked up, so the exception below names the first missing view.
        int i = R.id.listView;
        RecyclerView recyclerView = (RecyclerView) LifecycleScopes.findChildView(rootView, R.id.listView);
        if (recyclerView != null) {
            i = R.id.titleText;
            TextView titleText = (TextView) LifecycleScopes.findChildView(rootView, R.id.titleText);
            if (titleText != null) {
                i = R.id.viewAllButton;
                TextView viewAllButton = (TextView) LifecycleScopes.findChildView(rootView, R.id.viewAllButton);
                if (viewAllButton != null) {
                    // The inflated root must be a ConstraintLayout for this cast to hold.
                    this.binding = new SyviTorBinding((ConstraintLayout) rootView, recyclerView, titleText, viewAllButton, 0);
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
        // Asks for light status bars each time the view is created.
        androidx.core.view.WindowCompat.getInsetsController(requireActivity().getWindow(), requireActivity().getWindow().getDecorView()).setAppearanceLightStatusBars(true);
        BuildersKt.launch(LifecycleScopes.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TelvaRaSnippetLoader(this, null));
        SyviTorBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The adapter starts from an empty ArrayList until setVideos passes items to setItems.
        this.featuredVideoAdapter = new MultiTypeAdapter(
                this.requireActivity(),
                new ArrayList(),
                new TelvaRaCallback(this, 0)
        );
        requireContext();
        // Orientation 0 is LinearLayoutManager.HORIZONTAL and false keeps start-to-end order, so
        // videos scroll sideways.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), 0, false);
        RecyclerView recyclerView = binding.listView;
        recyclerView.setLayoutManager(linearLayoutManager);
        MultiTypeAdapter adapter = this.featuredVideoAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("featuredVideoAdapter");
            throw null;
        }
        recyclerView.setAdapter(adapter);
        binding.viewAllButton.setOnClickListener(new NavClickListener(this, 14));
    }

    /**
     * Sets the video content in the fragment.
     *
     * @param videos List of video content items to display
     *
     * Updates the featuredVideoAdapter with the provided video items and notifies the adapter of data changes.
     * If the provided list is null or empty, hides the root layout.
     */
    public final void setVideos(ArrayList videos) {
        // A null list and an empty one both hide the root. The adapter is left untouched, so its
        // previous items remain.
        if (videos == null || videos.size() == 0) {
            SyviTorBinding binding = this.binding;
            if (binding != null) {
                binding.getRoot().setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            SyviTorBinding binding = this.binding;
            if (binding != null) {
                // Visibility is restored on every non-empty call, which undoes a GONE from an
                // earlier empty call.
                binding.getRoot().setVisibility(View.VISIBLE);
                MultiTypeAdapter adapter = this.featuredVideoAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("featuredVideoAdapter");
                    throw null;
                }
                adapter.setItems(videos);
                RecyclerAdapter adapter2 = this.featuredVideoAdapter;
                if (adapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("featuredVideoAdapter");
                    throw null;
                }
                // Every row is rebound after setItems, because no changed range is reported to the
                // RecyclerView.
                adapter2.notifyDataSetChanged();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
