/*
 * Builds the health video screen: it inflates the layout, checks that every required child view
 * exists and wraps them in a ClientBuilder binding. onViewCreated then fills four lists, each
 * through its own adapter. onCreateView must run first, because onViewCreated reads the binding
 * field it sets. Each list starts with an empty ArrayList. Two coroutines run alongside the
 * adapters, both launched in the scope LifecycleScopes gives for this fragment: a
 * TelvaRaCollector, and a TagsLoader that is handed the binding. The activity's events are
 * observed only while the view lifecycle lasts, and the back button gets a NavClickListener.
 */
package com.alvedex.sportsforall.ui.health_video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.MultiViewAdapter;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.binding.ClientBuilder;
import app.about.ui.UiCallback;
import app.click.MultiTypeAdapter;
import app.discover.healthsync.LocaleApplier;
import app.telvara.ui.TelvaRaCollector;
import app.telvara.ui.TelvaRaHolderOne;
import app.telvara.ui.TelvaRaHolderThree;
import app.telvara.ui.TelvaRaHolderTwo;
import app.telvara.ui.TagsLoader;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import ui.telvara.TelvaRaCallback;
import app.ui.callbacks.NavClickListener;
import app.eventbooking.FragmentObserver;

import com.alvedex.sportsforall.R;
import com.alvedex.utils.AppBarImageView;

import scopes.LifecycleScopes;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;

public final class TelvaRaFragment extends BaseFragment {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Set only by onCreateView, and only once every lookup succeeds. onViewCreated and the
     * TagsLoader coroutine read it, so it is null until the view has been created.
     */
    public ClientBuilder binding;
    /**
     * All three MultiViewAdapter fields and featuredVideoAdapter are created in onViewCreated, so
     * they stay null until then and are replaced each time a new view is created.
     */
    public MultiViewAdapter shortVideoAdapter;
    public MultiViewAdapter latestVideoAdapter;
    public MultiViewAdapter tagsAdapter;

    public MultiTypeAdapter featuredVideoAdapter;

    public final LocaleApplier eventHandler = new LocaleApplier(
            14, this);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false, so the returned view is not added to container here.
        View view = inflater.inflate(R.layout.fragment_health_video, container, false);
        // Tracks the view being looked up so a missing one can be reported.
        int id = R.id.appbarTextureImage;
        // The lookups form a chain in which each one runs only if the one before it succeeded. The
        // first null falls straight through to the throw at the end, with id still naming the view
        // that failed.
        AppBarImageView appbarTextureImage = (AppBarImageView) LifecycleScopes.findChildViewById(view,
                R.id.appbarTextureImage);
        if (appbarTextureImage != null) {
            id = R.id.backButton;
            ImageView backButton = (ImageView) LifecycleScopes.findChildViewById(view, R.id.backButton);
            if (backButton != null) {
                id = R.id.clv_submit_root;
                ConstraintLayout submitRoot = (ConstraintLayout) LifecycleScopes.findChildViewById(view,
                        R.id.clv_submit_root);
                if (submitRoot != null) {
                    id = R.id.rv_featured_video;
                    RecyclerView featuredVideoList = (RecyclerView) LifecycleScopes.findChildViewById(view,
                            R.id.rv_featured_video);
                    if (featuredVideoList != null) {
                        id = R.id.rv_health_tags;
                        RecyclerView healthTagsList = (RecyclerView) LifecycleScopes.findChildViewById(view,
                                R.id.rv_health_tags);
                        if (healthTagsList != null) {
                            id = R.id.rv_latest_video;
                            RecyclerView latestVideoList = (RecyclerView) LifecycleScopes.findChildViewById(view,
                                    R.id.rv_latest_video);
                            if (latestVideoList != null) {
                                id = R.id.rv_short_video;
                                RecyclerView shortVideoList = (RecyclerView) LifecycleScopes.findChildViewById(view,
                                        R.id.rv_short_video);
                                if (shortVideoList != null) {
                                    id = R.id.safeTopGuideline;
                                    Guideline safeTopGuideline = (Guideline) LifecycleScopes.findChildViewById(view,
                                            R.id.safeTopGuideline);
                                    if (safeTopGuideline != null) {
                                        id = R.id.tv_featured_video_title;
                                        AppCompatTextView featuredVideoTitle = (AppCompatTextView) LifecycleScopes
                                                .findChildViewById(view, R.id.tv_featured_video_title);
                                        if (featuredVideoTitle != null) {
                                            id = R.id.tv_health_video_title;
                                            AppCompatTextView telvaRaTitle = (AppCompatTextView) LifecycleScopes
                                                    .findChildViewById(view, R.id.tv_health_video_title);
                                            if (telvaRaTitle != null) {
                                                id = R.id.tv_latest_video_title;
                                                AppCompatTextView latestVideoTitle = (AppCompatTextView) LifecycleScopes
                                                        .findChildViewById(view, R.id.tv_latest_video_title);
                                                if (latestVideoTitle != null) {
                                                    id = R.id.tv_short_video_title;
                                                    AppCompatTextView shortVideoTitle = (AppCompatTextView) LifecycleScopes
                                                            .findChildViewById(view, R.id.tv_short_video_title);
                                                    if (shortVideoTitle != null) {
                                                        // This is reached only when all eleven children were
                                                        // found. The root is cast to CoordinatorLayout, so
                                                        // the layout's root must be one or the cast throws.
                                                        binding = new ClientBuilder((CoordinatorLayout) view,
                                                                appbarTextureImage, backButton, submitRoot,
                                                                featuredVideoList, healthTagsList, latestVideoList,
                                                                shortVideoList, safeTopGuideline, featuredVideoTitle,
                                                                telvaRaTitle, latestVideoTitle, shortVideoTitle);
                                                        // The binding's primaryImage is what the fragment
                                                        // returns as its root view.
                                                        return (CoordinatorLayout) binding.primaryImage;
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
        // getResourceName turns the numeric id into its full package:type/entry name, such as
        // com.alvedex.sportsforall:id/rv_short_video when the short video list is missing, so the
        // message names the missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setAppearanceLightStatusBars(true) makes the status bar icons dark, for use over a light
        // background.
        androidx.core.view.WindowCompat.getInsetsController(requireActivity().getWindow(), requireActivity().getWindow().getDecorView()).setAppearanceLightStatusBars(true);
        BaseActivity activity = (BaseActivity) requireActivity();
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a recreated view does not leave an older observer active.
        activity.events.observe(getViewLifecycleOwner(), new FragmentObserver(13, new UiCallback(this, 21)));
        // The collector is started before any adapter below is created, and it receives this
        // fragment.
        BuildersKt.launch(LifecycleScopes.lifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TelvaRaCollector(this, null));
        ClientBuilder binding = this.binding;
        RecyclerView recyclerView;
        // The tags adapter starts with an empty list and is given a TelvaRaHolderOne built with
        // this fragment.
        tagsAdapter = new MultiViewAdapter(requireActivity(), new ArrayList(), new TelvaRaHolderOne(this));
        recyclerView = (RecyclerView) binding.extras;
        // In LinearLayoutManager, orientation 0 is HORIZONTAL and 1 is VERTICAL. Passing false
        // keeps items in normal order rather than reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        recyclerView.setAdapter(tagsAdapter);
        // The featured list uses a MultiTypeAdapter instead of a MultiViewAdapter and is laid out
        // vertically.
        featuredVideoAdapter =
                new MultiTypeAdapter(requireActivity(), new ArrayList(), new TelvaRaCallback(this, 1));
        recyclerView = (RecyclerView) binding.queryOptions;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        recyclerView.setAdapter(featuredVideoAdapter);
        // The short video list scrolls horizontally, like the tags list.
        shortVideoAdapter = new MultiViewAdapter(requireActivity(), new ArrayList(), new TelvaRaHolderTwo(this));
        recyclerView = (RecyclerView) binding.defaultPolicy;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        recyclerView.setAdapter(shortVideoAdapter);
        // The latest video list scrolls vertically, like the featured list.
        latestVideoAdapter = new MultiViewAdapter(requireActivity(), new ArrayList(), new TelvaRaHolderThree(this));
        recyclerView = (RecyclerView) binding.label;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        recyclerView.setAdapter(latestVideoAdapter);
        ((ImageView) binding.source).setOnClickListener(new NavClickListener(this, 26));
        // The binding is copied into a local so that the lambda below captures the instance bound
        // for this view.
        ClientBuilder binding2 = this.binding;
        // This coroutine is launched last, after all four adapters are stored in fields. The
        // lambda passes the coroutine's continuation straight to load, so the coroutine finishes
        // when load does.
        BuildersKt.launch(LifecycleScopes.lifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new TagsLoader(this, binding2).load((Continuation) continuation));
    }
}
