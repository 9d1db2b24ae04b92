/*
 * Shows a paged list of activities. onCreateView inflates the list layout and collects ten
 * required views into binding, throwing a NullPointerException that names the first one missing.
 * onViewCreated launches a collector and observes the activity's stateLiveData for the view's
 * life. It then resets the paging state, launches a loader for page 1, wires the back button, map
 * panel and scroll listener, and creates a new listing adapter. page, isLoading and isLastPage are
 * public paging state; the loader and scroll callback both receive this fragment.
 */
package com.alvedex.sportsforall.ui.summer_sport;

import app.locale.ui.LocaleUpdateCallback;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.alvedex.sportsforall.R;

import app.binding.BookNowMapBinding;

import app.navigation.raldavan.RaldaVanListClickListener;
import app.navigation.raldavan.RaldaVanListCollector;
import app.navigation.raldavan.RaldaVanListHandler;
import app.navigation.raldavan.RaldaVanListLoader;

import app.raldavan.ui.RaldaVanListingAdapter;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import scopes.LifecycleScopes;

import app.callbacks.SwitchCallback;

import app.expo.challenge.ThemeObserver;

import app.base.BaseActivity;
import app.newevent.upload.FragmentLiveDataObserver;
import kotlinx.coroutines.BuildersKt;

public final class RaldaVanListFragment extends Fragment {

    /**
     * Filled by onCreateView; onViewCreated reads it to reach the back button, map panel and
     * nested scroll view.
     */
    public BookNowMapBinding binding;
    public static final int defaultIndex = 0;
    public final LocaleUpdateCallback lifecycleHelper = new LocaleUpdateCallback(
            12,
            this
    );
    /**
     * Created anew in every onViewCreated, with a RaldaVanListHandler assigned as its listener
     * right after construction.
     */
    public RaldaVanListingAdapter adapter;
    /**
     * Pages are numbered from 1. The constructor sets page to 1, and onViewCreated sets it back to
     * 1 for each view's first load.
     */
    public int page;
    /**
     * Set back to false in onViewCreated before the first page is requested.
     */
    public boolean isLoading;
    public boolean isLastPage;
    public final ThemeObserver scrollHelper;

    /**
     * page starts at 1 here as well, so it holds a valid page number even before any view exists.
     */
    public RaldaVanListFragment() {
        this.page = 1;
        this.scrollHelper = new ThemeObserver(this);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container.
        final View view = inflater.inflate(R.layout.fragment_summer_sport_list, container, false);
        // Id of the view being looked up, named in the error if it is missing
        int id = R.id.appbarTextureImage;
        final AppCompatImageView appbarTextureImage = (AppCompatImageView) LifecycleScopes.requireViewById(
                view,
                R.id.appbarTextureImage
        );
        // Each level runs only when the previous lookup found its view, and id is advanced before
        // the next lookup. Falling out of any level leaves id naming the view that was not found.
        if (appbarTextureImage != null) {
            id = R.id.backButton;
            final AppCompatImageView backButton = (AppCompatImageView) LifecycleScopes.requireViewById(
                    view,
                    R.id.backButton
            );
            if (backButton != null) {
                id = R.id.map;
                final ConstraintLayout map = (ConstraintLayout) LifecycleScopes.requireViewById(
                        view,
                        R.id.map
                );
                if (map != null) {
                    id = R.id.mapIcon;
                    final AppCompatImageView mapIcon = (AppCompatImageView) LifecycleScopes.requireViewById(
                            view,
                            R.id.mapIcon
                    );
                    if (mapIcon != null) {
                        id = R.id.mapText;
                        final TextView mapText = (TextView) LifecycleScopes.requireViewById(
                                view,
                                R.id.mapText
                        );
                        if (mapText != null) {
                            id = R.id.rvRaldaVanList;
                            final RecyclerView rvRaldaVanList = (RecyclerView) LifecycleScopes.requireViewById(
                                    view,
                                    R.id.rvRaldaVanList
                            );
                            if (rvRaldaVanList != null) {
                                id = R.id.safeTopGuideline;
                                final Guideline safeTopGuideline = (Guideline) LifecycleScopes.requireViewById(
                                        view,
                                        R.id.safeTopGuideline
                                );
                                if (safeTopGuideline != null) {
                                    id = R.id.selectProgramTitleText;
                                    final TextView selectProgramTitleText = (TextView) LifecycleScopes.requireViewById(
                                            view,
                                            R.id.selectProgramTitleText
                                    );
                                    if (selectProgramTitleText != null) {
                                        id = R.id.raldaVanNestedScrollView;
                                        final NestedScrollView raldaVanNestedScrollView = (NestedScrollView) LifecycleScopes.requireViewById(
                                                view,
                                                R.id.raldaVanNestedScrollView
                                        );
                                        if (raldaVanNestedScrollView != null) {
                                            id = R.id.titleText;
                                            final TextView titleText = (TextView) LifecycleScopes.requireViewById(
                                                    view,
                                                    R.id.titleText
                                            );
                                            if (titleText != null) {
                                                // The layout root must be a ConstraintLayout, or
                                                // this cast throws ClassCastException.
                                                this.binding = new BookNowMapBinding((ConstraintLayout) view, appbarTextureImage, backButton, map, mapIcon, mapText, rvRaldaVanList, safeTopGuideline, selectProgramTitleText, raldaVanNestedScrollView, titleText, 4);
                                                final ConstraintLayout root = this.binding.getRoot();
                                                return root;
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
        // Example: if rvRaldaVanList is absent, the chain stops right after id was set to
        // R.id.rvRaldaVanList, so the message names that list's resource.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        // Started before the observer and adapter exist. It runs in the scope from
        // LifecycleScopes.getLifecycleScope, and launch returns without waiting for it.
        BuildersKt.launch(LifecycleScopes.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RaldaVanListCollector(this, null));
        final BaseActivity activity = (BaseActivity) this.requireActivity();
        final LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        final RaldaVanListHandler stateHandler = new RaldaVanListHandler(this, 1);
        final FragmentLiveDataObserver fragmentLiveDataObserver = new FragmentLiveDataObserver(15, stateHandler);
        // The view's lifecycle owner ends this observation when the view is destroyed, so repeated
        // view creation does not stack observers.
        activity.stateLiveData.observe(viewLifecycleOwner, fragmentLiveDataObserver);
        // page is copied by value before the launch, so the loader gets the number current at
        // launch time even if the field changes afterwards. A recreated view gets a new, empty
        // adapter below, so its list starts again from page 1.
        this.page = 1;
        this.isLoading = false;
        final int page = this.page;
        BuildersKt.launch(LifecycleScopes.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RaldaVanListLoader(this, page, null));
        final BookNowMapBinding binding = this.binding;
        ((AppCompatImageView) binding.backButton).setOnClickListener(new RaldaVanListClickListener(this, 0));
        // requireContext throws IllegalStateException if the fragment is not attached, so the
        // adapter is only built with a live context.
        final Context context = this.requireContext();
        (this.adapter = new RaldaVanListingAdapter(context)).listener = new RaldaVanListHandler(this, 0);
        ((NestedScrollView) binding.raldaVanNestedScrollView).setOnScrollChangeListener(new SwitchCallback(this, 23));
        ((ConstraintLayout) binding.map).setOnClickListener(new RaldaVanListClickListener(this, 1));
    }
}
