/*
 * Builds the discover screen: onCreateView inflates the layout, checks that each of fifteen child
 * views is present and stores them in a binding, and onViewCreated then wires the screen in a
 * fixed order. It observes the host activity's shared state through a forwarding callback, starts
 * a refresh coroutine, asks MainActivity to update its navigation state, starts a loader coroutine
 * with that activity and attaches the back button listener. The host must be both a BaseActivity
 * and a MainActivity, or the casts throw. populateEvents rebuilds the shared events list with two
 * fixed JSON entries whose status flags come from its arguments.
 */
package com.alvedex.sportsforall.ui.discoverapp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.alvedex.sportsforall.MainActivity;
import com.alvedex.sportsforall.R;

import app.base.BaseActivity;
import app.base.BaseFragment;

import app.binding.DiscoverAppBinding;

import actions.FragmentAction;
import app.about.ui.ThemeApplier;

import app.discover.actions.DiscoverAdapter;
import app.discover.actions.FragmentRefreshCoroutine;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import app.discover.actions.DiscoverAppLoadCoroutine;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineStart;
import listeners.FragmentClickListener;

import app.calendar.widget.CallbackForwarder;

import org.json.JSONException;
import org.json.JSONObject;

import app.discover.healthsync.LocaleApplier;

import viewhelpers.ViewHelpers;

public final class DiscoverAppFragment extends BaseFragment {
    public DiscoverAppBinding binding;
    public final DiscoverAdapter eventsCallback = new DiscoverAdapter();
    public final LocaleApplier eventsAdapterCallback = new LocaleApplier(1, this);
    /**
     * Raw list of JSONObject entries, emptied and refilled in place by populateEvents; being
     * final, every holder of this reference sees each rebuild.
     */
    public final ArrayList events = new ArrayList<>();

    public final ArrayList unusedList = new ArrayList<>();

    public final ThemeApplier placeholderCallback = new ThemeApplier(this);

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @NonNull
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflates with the fragment's own inflater rather than the one passed in, without
        // attaching to the container; the framework adds the returned view.
        View view = getLayoutInflater().inflate(R.layout.fragment_discover_app, container, false);
        // Holds the ID being checked so the throw below can name the missing view.
        int id;
        // Every child view is required; a missing one is reported by its resource name
        missingId:
        {
            id = R.id.appBarLayout;
            ConstraintLayout appBarLayout = (ConstraintLayout) ViewHelpers.findChildViewById(view, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.backButton;
            AppCompatImageView backButton = (AppCompatImageView) ViewHelpers.findChildViewById(view, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.briefDescription;
            TextView briefDescription = (TextView) ViewHelpers.findChildViewById(view, id);
            if (briefDescription == null) {
                break missingId;
            }
            id = R.id.briefTitle;
            TextView briefTitle = (TextView) ViewHelpers.findChildViewById(view, id);
            if (briefTitle == null) {
                break missingId;
            }
            id = R.id.discoverCardText;
            TextView discoverCardText = (TextView) ViewHelpers.findChildViewById(view, id);
            if (discoverCardText == null) {
                break missingId;
            }
            id = R.id.gradientDiscoverInfoCard;
            AppCompatImageView gradientDiscoverInfoCard = (AppCompatImageView) ViewHelpers.findChildViewById(view, id);
            if (gradientDiscoverInfoCard == null) {
                break missingId;
            }
            id = R.id.linearLayout;
            LinearLayout linearLayout = (LinearLayout) ViewHelpers.findChildViewById(view, id);
            if (linearLayout == null) {
                break missingId;
            }
            id = R.id.mobileImage;
            AppCompatImageView mobileImage = (AppCompatImageView) ViewHelpers.findChildViewById(view, id);
            if (mobileImage == null) {
                break missingId;
            }
            id = R.id.nestedScrollView3;
            NestedScrollView nestedScrollView3 = (NestedScrollView) ViewHelpers.findChildViewById(view, id);
            if (nestedScrollView3 == null) {
                break missingId;
            }
            id = R.id.qsfaText;
            TextView qsfaText = (TextView) ViewHelpers.findChildViewById(view, id);
            if (qsfaText == null) {
                break missingId;
            }
            id = R.id.rvDiscoverQSFAApp;
            RecyclerView rvDiscoverQSFAApp = (RecyclerView) ViewHelpers.findChildViewById(view, id);
            if (rvDiscoverQSFAApp == null) {
                break missingId;
            }
            id = R.id.safeBottomGuideline;
            Guideline safeBottomGuideline = (Guideline) ViewHelpers.findChildViewById(view, id);
            if (safeBottomGuideline == null) {
                break missingId;
            }
            id = R.id.safeTopGuideline;
            Guideline safeTopGuideline = (Guideline) ViewHelpers.findChildViewById(view, id);
            if (safeTopGuideline == null) {
                break missingId;
            }
            id = R.id.titleDiscoverText;
            TextView titleDiscoverText = (TextView) ViewHelpers.findChildViewById(view, id);
            if (titleDiscoverText == null) {
                break missingId;
            }
            id = R.id.topArtImage;
            AppCompatImageView topArtImage = (AppCompatImageView) ViewHelpers.findChildViewById(view, id);
            if (topArtImage == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            ConstraintLayout root = (ConstraintLayout) view;
            binding = new DiscoverAppBinding(root, appBarLayout, backButton, briefDescription, briefTitle,
                    discoverCardText, gradientDiscoverInfoCard, linearLayout, mobileImage, nestedScrollView3,
                    qsfaText, rvDiscoverQSFAApp, safeBottomGuideline, safeTopGuideline, titleDiscoverText,
                    topArtImage);
            return root;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((BaseActivity) requireActivity()).sharedState.observe(getViewLifecycleOwner(), new CallbackForwarder(28, new FragmentAction(this, 11)));

        // Scoped through ViewHelpers to the fragment itself, while the loader below uses the view
        // lifecycle owner's scope.
        BuildersKt.launch(ViewHelpers.lifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FragmentRefreshCoroutine(this, null));

        // Casts the same host again, now as MainActivity; a host of any other type throws
        // ClassCastException here.
        MainActivity activity = (MainActivity) requireActivity();
        activity.updateNavigationState();

        // The loader receives the fragment and the activity already cast above, and is scheduled
        // at once with CoroutineStart.DEFAULT.
        BuildersKt.launch(ViewHelpers.lifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new DiscoverAppLoadCoroutine(this, activity));

        ((AppCompatImageView) binding.backButton).setOnClickListener(new FragmentClickListener(this, 19));

    }


    /**
     * Static, so the fragment is passed in; the events list is cleared and then holds exactly two
     * entries, id 1 then id 2. The argument order differs from the entry order: populateEvents(f,
     * true, false) gives the first entry eventStatus false and the second true.
     */
    public static final void populateEvents(DiscoverAppFragment fragment, boolean discoverStatus, boolean showRecentEvents) throws JSONException {
        ArrayList events = fragment.events;
        // Clearing an empty list changes nothing, so the result is the same either way; existing
        // entries are dropped, not merged.
        if (!events.isEmpty()) {
            events.clear();
        }

        // IDs are stored as strings, not numbers; JSONObject.put declares JSONException, which
        // this method passes on to its caller.
        JSONObject object = new JSONObject();
        object.put("id", "1");
        object.put("eventName", "Events");
        object.put("eventNameAr", "الأحداث");
        // The first entry's status comes from showRecentEvents, the last argument.
        object.put("eventStatus", showRecentEvents);

        JSONObject mObject = new JSONObject();
        mObject.put("id", "2");
        mObject.put("eventName", "RaldaVanVenues");
        mObject.put("eventNameAr", "أماكن");
        // The second entry's status comes from discoverStatus, the middle argument.
        mObject.put("eventStatus", discoverStatus);

        // Added in this order, so after this call index 0 holds the entry with id 1 and index 1
        // the entry with id 2.
        events.add(object);
        events.add(mObject);
    }
}
