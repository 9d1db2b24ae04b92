/*
 * Lists the locations for one event and lets the user share them. The constructor sets up lazy
 * access to the navigation arguments, an empty locations list and an empty sportName. onCreateView
 * inflates the location layout and collects seven required views into binding, throwing a
 * NullPointerException that names the first one missing. onViewCreated launches a collector and
 * observes the activity's stateLiveData for the view's life. It then launches a loader with the
 * event id from the arguments and attaches a RaldaVanLocationsAdapter built over the locations
 * list. download turns a JSON response into plain text and opens the system share chooser.
 */
package com.alvedex.sportsforall.ui.summer_sport;

import app.locale.ui.LocaleUpdateCallback;

import android.os.Bundle;
import android.support.v4.media.SevenViewBinding;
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

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;

import app.navigation.raldavan.RaldaVanLocationCollector;
import app.navigation.raldavan.RaldaVanLocationFragmentArgs;
import app.navigation.raldavan.RaldaVanLocationHandler;
import app.navigation.raldavan.RaldaVanLocationLoader;

import app.raldavan.ui.RaldaVanLocationsAdapter;

import kotlinx.coroutines.CoroutineStart;
import scopes.LifecycleScopes;

import androidx.navigation.NavArgsLazy;

import app.expo.challenge.ThemeObserver;

import app.base.BaseActivity;
import app.newevent.upload.FragmentArgumentsProvider;
import app.newevent.upload.FragmentLiveDataObserver;
import app.clicks.ClickHandler;
import app.callbacks2.HealthState;
import kotlinx.coroutines.BuildersKt;

public final class RaldaVanLocationFragment extends Fragment {

    public SevenViewBinding binding;
    public static final int defaultIndex = 0;
    public final LocaleUpdateCallback lifecycleHelper = new LocaleUpdateCallback(
            13,
            this
    );
    public final NavArgsLazy viewModelDelegate;
    /**
     * Created once in the constructor and final, so only its contents can change. The same list
     * object is handed to each new adapter in onViewCreated.
     */
    public final ArrayList locations;
    /**
     * Final and set to the empty string in the constructor, so it keeps that value for the
     * fragment's life.
     */
    public final String sportName;
    public final ThemeObserver scrollHelper;
    public RaldaVanLocationsAdapter adapter;

    public RaldaVanLocationFragment() {
        this.viewModelDelegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(RaldaVanLocationFragmentArgs.class), new FragmentArgumentsProvider(6, this));
        this.locations = new ArrayList();
        this.sportName = "";
        this.scrollHelper = new ThemeObserver(this);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflates through the fragment's own getLayoutInflater rather than the inflater
        // parameter. attachToRoot is false because the fragment manager attaches the returned
        // view.
        final View inflate = this.getLayoutInflater().inflate(R.layout.fragment_summer_sport_location, container, false);
        // Id of the view being looked up, named in the error if it is missing
        int id = R.id.appbarTextureImage;
        final AppCompatImageView appbarTextureImage = (AppCompatImageView) LifecycleScopes.requireViewById(
                inflate,
                R.id.appbarTextureImage
        );
        // Each level runs only when the previous lookup found its view, and id is moved on first.
        // Leaving the chain early therefore leaves id naming the missing view.
        if (appbarTextureImage != null) {
            id = R.id.backButton;
            final ImageView backButton = (ImageView) LifecycleScopes.requireViewById(
                    inflate,
                    R.id.backButton
            );
            if (backButton != null) {
                id = R.id.locationTitleText;
                final TextView locationTitleText = (TextView) LifecycleScopes.requireViewById(
                        inflate,
                        R.id.locationTitleText
                );
                if (locationTitleText != null) {
                    id = R.id.rvRaldaVanLocations;
                    final RecyclerView rvRaldaVanLocations = (RecyclerView) LifecycleScopes.requireViewById(
                            inflate,
                            R.id.rvRaldaVanLocations
                    );
                    if (rvRaldaVanLocations != null) {
                        id = R.id.safeTopGuideline;
                        final Guideline safeTopGuideline = (Guideline) LifecycleScopes.requireViewById(
                                inflate,
                                R.id.safeTopGuideline
                        );
                        if (safeTopGuideline != null) {
                            id = R.id.share;
                            final AppCompatImageView share = (AppCompatImageView) LifecycleScopes.requireViewById(
                                    inflate,
                                    R.id.share
                            );
                            if (share != null) {
                                id = R.id.titleText;
                                final TextView titleText = (TextView) LifecycleScopes.requireViewById(
                                        inflate,
                                        R.id.titleText
                                );
                                if (titleText != null) {
                                    // The layout root must be a ConstraintLayout, or this cast
                                    // throws ClassCastException.
                                    this.binding = new SevenViewBinding((ConstraintLayout) inflate, appbarTextureImage, backButton, locationTitleText, rvRaldaVanLocations, safeTopGuideline, share, titleText, 13);
                                    final ConstraintLayout calendarLayout = this.binding.f();
                                    return calendarLayout;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if only the share icon is missing, id was last set to R.id.share, so the
        // message names that resource.
        final String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        BuildersKt.launch(LifecycleScopes.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RaldaVanLocationCollector(this, null));
        final BaseActivity activity = (BaseActivity) this.requireActivity();
        final LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        final RaldaVanLocationHandler stateHandler = new RaldaVanLocationHandler(this, 1);
        final FragmentLiveDataObserver fragmentLiveDataObserver = new FragmentLiveDataObserver(16, stateHandler);
        activity.stateLiveData.observe(viewLifecycleOwner, fragmentLiveDataObserver);
        final SevenViewBinding binding = this.binding;
        ((ImageView) binding.d).setOnClickListener(new ClickHandler(this, 15));
        // The first getValue reads the navigation arguments. A null eventId is replaced with an
        // empty string below, so the loader never receives null.
        final String eventId = ((RaldaVanLocationFragmentArgs) this.viewModelDelegate.getValue()).eventId;
        String id;
        if (eventId == null) {
            id = "";
        }
        else {
            id = eventId;
        }
        // Launched after the observer is registered; launch returns at once, before the locations
        // are loaded.
        BuildersKt.launch(LifecycleScopes.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RaldaVanLocationLoader(this, id, null));
        final RaldaVanLocationsAdapter adapter = new RaldaVanLocationsAdapter(this.locations);
        // Takes the current value of HealthState.stepsLiveData once, which is null if no value has
        // been set; later changes to it are not observed here.
        adapter.selectedRegion = (String) HealthState.stepsLiveData.getValue();
        adapter.listener = new RaldaVanLocationHandler(this, 0);
        this.adapter = adapter;
        ((RecyclerView) binding.f).setAdapter(this.adapter);
    }

    /** The share action: sends the locations' caption and titles (from the whole Response) as plain text. */
    public final void download(org.json.JSONObject response) {
        // optJSONObject returns null for a missing or non-object result, and every later read
        // checks for that. A response without a result shares an empty message instead of
        // throwing.
        org.json.JSONObject result = response.optJSONObject("result");
        // The caption comes first; optString yields an empty string when select_caption is absent.
        StringBuilder text = new StringBuilder(result != null ? result.optString("select_caption") : "");
        org.json.JSONArray tickets = result != null ? result.optJSONArray("tickets") : null;
        // Each entry adds a newline and its title; a non-object entry or a missing title adds just
        // the newline. Example: caption Pick with tickets [{title A}, {}] builds Pick, newline, A,
        // newline, and the trim below drops the final newline.
        for (int i = 0; tickets != null && i < tickets.length(); i++) {
            text.append('\n').append(tickets.optJSONObject(i) != null ? tickets.optJSONObject(i).optString("title") : "");
        }
        // trim also removes the leading newline left when the caption is empty.
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_SEND)
                .putExtra(android.content.Intent.EXTRA_TEXT, text.toString().trim()).setType("text/plain");
        // createChooser with a null title shows the system chooser with its default title.
        // startActivity throws IllegalStateException if the fragment is not attached.
        startActivity(android.content.Intent.createChooser(intent, null));
    }
}
