/*
 * Shows a screen made of a RecyclerView plus image, text and guideline views, and fills the list
 * through a MultiTypeAdapter held as a field. onCreateView checks seven required views and stores
 * them in binding, which onViewCreated then reads. onViewCreated starts a coroutine that observes
 * AppConfig.languageLiveData with callback, subscribes to the host activity's events through a
 * FragmentObserver, launches FetchMyChallengesJob in a second coroutine, attaches the adapter and
 * sets a click listener. The adapter and callback belong to the fragment, not the view, so the
 * same instances are used again whenever the view is rebuilt.
 */
package com.alvedex.sportsforall.ui.my_challenge;

import android.os.Bundle;
import android.support.v4.media.SevenViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.MultiTypeAdapter;

import app.base.BaseActivity;
import app.base.BaseFragment;

import app.discover.healthsync.LocaleApplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import util.NullChecks;

import app.clicks.ClickHandler;

import com.alvedex.sportsforall.R;

import kotlinx.coroutines.BuildersKt;

import scopes.LifecycleScopes;

import actions.FragmentAction;

import app.challenge.mychallenge.FetchMyChallengesJobKt;

import app.eventbooking.FragmentObserver;

public final class MyChallengeFragment extends BaseFragment {
    public final String tag;
    public SevenViewBinding binding;
    /**
     * Created with the fragment, so this same adapter is attached to each new RecyclerView that
     * onViewCreated receives.
     */
    public final MultiTypeAdapter adapter = new MultiTypeAdapter(9);
    /**
     * Registered on AppConfig.languageLiveData in onViewCreated; as a field, the same instance is
     * registered on each view creation.
     */
    public final LocaleApplier callback = new LocaleApplier(24, this);
    public static final int DEFAULT_CHALLENGE_STATE = 0;

    public MyChallengeFragment() {
        super();
        this.tag = "MyChallengeFragment";
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.requireNonNullParameter(inflater, "inflater");
        View root = inflater.inflate(R.layout.fragment_my_challenge, container, false);
        // Holds the id of the view being looked up, reported if it is missing.
        int missingId = R.id.appbarTextureImage;
        // Lookups run in order and each depends on the previous one succeeding; if rvMyChallenge
        // is absent, missingId has just been set to its id, safeTopGuideline and titleText are
        // never looked up, and the exception names rvMyChallenge.
        AppCompatImageView appbarTextureImage = (AppCompatImageView) LifecycleScopes.findView(root, R.id.appbarTextureImage);
        if (appbarTextureImage != null) {
            missingId = R.id.backButton;
            AppCompatImageView backButton = (AppCompatImageView) LifecycleScopes.findView(root, R.id.backButton);
            if (backButton != null) {
                missingId = R.id.errorText;
                TextView errorText = (TextView) LifecycleScopes.findView(root, R.id.errorText);
                if (errorText != null) {
                    missingId = R.id.errorTitle;
                    TextView errorTitle = (TextView) LifecycleScopes.findView(root, R.id.errorTitle);
                    if (errorTitle != null) {
                        missingId = R.id.rvMyChallenge;
                        RecyclerView rvMyChallenge = (RecyclerView) LifecycleScopes.findView(root, R.id.rvMyChallenge);
                        if (rvMyChallenge != null) {
                            missingId = R.id.safeTopGuideline;
                            Guideline safeTopGuideline = (Guideline) LifecycleScopes.findView(root, R.id.safeTopGuideline);
                            if (safeTopGuideline != null) {
                                missingId = R.id.titleText;
                                AppCompatTextView titleText = (AppCompatTextView) LifecycleScopes.findView(root, R.id.titleText);
                                if (titleText != null) {
                                    this.binding = new SevenViewBinding((ConstraintLayout) root, appbarTextureImage, backButton,
                                            errorText, errorTitle, rvMyChallenge, safeTopGuideline, titleText, 9);
                                    ConstraintLayout layout = this.binding.f();
                                    // Throws if the binding gives back a null root, so the
                                    // framework never receives a null view from here.
                                    NullChecks.requireNonNullMessage(layout, "getRoot(...)");
                                    return layout;
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the id into its package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.requireNonNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The language observer and the event observer are set up before the binding check, so
        // they are already running if that check throws. FetchMyChallengesJob starts only after
        // the check passes.
        BuildersKt.launch(LifecycleScopes.lifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
            // getViewLifecycleOwner is read when the coroutine body runs, and ties the observation
            // to the view's lifecycle rather than the fragment's.
            core.AppConfig.languageLiveData.observe(getViewLifecycleOwner(), this.callback);
            return kotlin.Unit.INSTANCE;
        });
        // The cast throws ClassCastException unless the host activity is a BaseActivity, the type
        // that exposes events.
        BaseActivity activity = (BaseActivity) this.requireActivity();
        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        FragmentAction handler = new FragmentAction(this, 29);
        // FragmentAction wraps this fragment and FragmentObserver wraps that action; this observer
        // is what activity.events delivers to.
        FragmentObserver observer = new FragmentObserver(21, handler);
        activity.events.observe(lifecycleOwner, observer);
        SevenViewBinding binding = this.binding;
        if (binding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        // The job receives the fragment itself and the coroutine's continuation, and runs in the
        // scope LifecycleScopes gives for this fragment, not one bound to the view.
        BuildersKt.launch(LifecycleScopes.lifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FetchMyChallengesJobKt.FetchMyChallengesJob(this, (kotlin.coroutines.Continuation) continuation));
        ((RecyclerView) binding.g).setAdapter(this.adapter);
        ((AppCompatImageView) binding.d).setOnClickListener(new ClickHandler(this, 6));
    }
}
