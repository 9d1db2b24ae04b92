/*
 * Drives the expo challenge start screen. onCreateView inflates the challenge layout, checks 17
 * required child views in a fixed order and keeps them in a CardLayoutBinding, throwing with the
 * name of the first absent one. onViewCreated depends on that binding. It observes the host
 * BaseActivity's liveData through an ExpoChallengeLocationHandler, launches an
 * ExpoChallengeFragmentCollector coroutine in the lifecycle scope and gives four views
 * ExpoChallengeClickListener instances with indexes 0 to 3. onStart sets HealthState.bannerData to
 * true each time the fragment starts, and a static helper builds the start prompt with its third
 * word coloured.
 */
package com.alvedex.sportsforall.ui.expo_challenge;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.alvedex.sportsforall.R;

import app.base.BaseActivity;
import app.binding.CardLayoutBinding;
import app.discover.healthsync.LocaleApplier;
import core.AppConfig;
import app.expo.challenge.ExpoChallengeClickListener;
import app.expo.challenge.ExpoChallengeFragmentCollector;
import app.expo.challenge.ExpoChallengeLocationHandler;
import app.expo.challenge.LocationUpdateCallback;
import app.expo.challenge.ThemeObserver;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import scopes.LifecycleScopes;
import locale.LocaleUtils;
import app.calendar.widget.CallbackForwarder;
import app.callbacks2.HealthState;
import text.StringUtils;
import util.NullChecks;
import kotlinx.coroutines.BuildersKt;

public final class ExpoChallengeFragment extends Fragment {
    /**
     * Holds the same fixed key as the details screen; it is assigned in the constructor and final
     * afterwards.
     */
    public final String challengeKey;
    /**
     * Created in the constructor with index 0 and a reference to this fragment, so one instance
     * exists for the fragment's whole life.
     */
    public final LocationUpdateCallback listener;
    /**
     * Assigned by onCreateView after every lookup succeeds, and read without a null check in
     * onViewCreated.
     */
    public CardLayoutBinding binding;
    public static final int INITIAL_VALUE = 0;
    public final LocaleApplier callback = new LocaleApplier(9,this);
    /**
     * Like callback, built at field initialisation holding a reference to this fragment, before
     * the constructor body runs.
     */
    public final ThemeObserver observer = new ThemeObserver(this);

    /**
     * Both final fields must be assigned here; because field initialisers run first, callback and
     * observer already exist when listener is created.
     */
    public ExpoChallengeFragment() {
        this.challengeKey ="sports-day-challenge/c3BvcnRzX2RheV9jaGFsbGVuZ2U";
        this.listener = new LocationUpdateCallback(0,this);
    }

    // Colours the third word of the start text in the primary colour
    public static SpannableString createHighlightedStartText() {
        // The text comes from AppConfig.resourceProvider rather than from this fragment's context,
        // so the method needs no instance and can be called before a view exists.
        SpannableString str = new SpannableString(AppConfig.resourceProvider.getString(R.string.expo_start_your_challenge));

        // Anything thrown inside is caught and printed, and the string is then returned with no
        // span; for example, get(2) fails when the text splits into fewer than three pieces.
        try {
            // The two branches find the word and compute the span end the same way: the end is
            // start + lastIndex(value) + 1; for example, start 6 and lastIndex 4 give end 11.
            if (NullChecks.equal(AppConfig.languageCode, "en")) {
                // Splitting on single spaces and taking index 2 selects the third piece of the
                // text as the word to colour.
                String value = StringUtils.split(str, new String[]{" "}).get(2);
                int start = StringUtils.indexOf(str, value, 0, false);
                // Logs the chosen word, its start offset and its lastIndex under the class tag:
                // the three inputs of the span range set next.
                Log.d("ExpoChallengeFragment", "setSpannableString: " + value + " " + start + " " + StringUtils.lastIndex(value));
                // The span end is exclusive, so the +1 after start + lastIndex makes the range
                // include the word's final character; the colour is R.color.primary resolved
                // through LocaleUtils.
                str.setSpan(new ForegroundColorSpan(LocaleUtils.getColor(R.color.primary)), start, StringUtils.lastIndex(value) + start + 1, 33);
            } else {
                String value = StringUtils.split(str, new String[]{" "}).get(2);
                int start = StringUtils.indexOf(str, value, 0, false);
                Log.d("ExpoChallengeFragment", "setSpannableString: " + value + " " + start + " " + StringUtils.lastIndex(value));
                str.setSpan(new ForegroundColorSpan(LocaleUtils.getColor(R.color.primary)), start, StringUtils.lastIndex(value) + start + 1, 33);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returned whether or not the span was applied, since every failure above is swallowed.
        return str;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.requireNonNullParameter(inflater, "inflater");
        View view = this.getLayoutInflater().inflate(R.layout.fragment_expo_challenge, container, false);
        // id of the view being looked up, reported if it is missing
        int idx = R.id.appCompatImageView3;
        // Each ID goes into idx before its lookup, and each lookup is nested under the previous
        // null check, so the first null ends the chain with idx naming exactly that view.
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) LifecycleScopes.findChildViewById(view, R.id.appCompatImageView3);
        if (appCompatImageView3 != null) {

            idx = R.id.appbarTextureImage;
            AppCompatImageView appbarTextureImage = (AppCompatImageView) LifecycleScopes.findChildViewById(view, R.id.appbarTextureImage);

            if (appbarTextureImage != null) {

                idx = R.id.backButton;
                AppCompatImageView backButton = (AppCompatImageView) LifecycleScopes.findChildViewById(view, R.id.backButton);

                if (backButton != null) {

                    idx = R.id.challengeIntroText;
                    AppCompatTextView challengeIntroText = (AppCompatTextView) LifecycleScopes.findChildViewById(view, R.id.challengeIntroText);

                    if (challengeIntroText != null) {

                        idx = R.id.challengeRoot;
                        ConstraintLayout challengeRoot = (ConstraintLayout) LifecycleScopes.findChildViewById(view, R.id.challengeRoot);

                        if (challengeRoot != null) {

                            idx = R.id.clv_submit_root;
                            ConstraintLayout clvSubmitRoot = (ConstraintLayout) LifecycleScopes.findChildViewById(view, R.id.clv_submit_root);

                            if (clvSubmitRoot != null) {

                                idx = R.id.imgWalkingHumans;
                                AppCompatImageView imgWalkingHumans = (AppCompatImageView) LifecycleScopes.findChildViewById(view, R.id.imgWalkingHumans);

                                if (imgWalkingHumans != null) {

                                    idx = R.id.locationChallengeText;
                                    AppCompatTextView locationChallengeText = (AppCompatTextView) LifecycleScopes.findChildViewById(view, R.id.locationChallengeText);

                                    if (locationChallengeText != null) {

                                        idx = R.id.progressIndicator;
                                        AppCompatImageView progressIndicator = (AppCompatImageView) LifecycleScopes.findChildViewById(view, R.id.progressIndicator);

                                        if (progressIndicator != null) {

                                            idx = R.id.safeTopGuideline;
                                            Guideline safeTopGuideline = (Guideline) LifecycleScopes.findChildViewById(view, R.id.safeTopGuideline);

                                            if (safeTopGuideline != null) {

                                                idx = R.id.shareButtonLayout;
                                                AppCompatImageView shareButtonLayout = (AppCompatImageView) LifecycleScopes.findChildViewById(view, R.id.shareButtonLayout);

                                                if (shareButtonLayout != null) {

                                                    idx = R.id.startButton;
                                                    AppCompatTextView startButton = (AppCompatTextView) LifecycleScopes.findChildViewById(view, R.id.startButton);

                                                    if (startButton != null) {

                                                        idx = R.id.stepsChallengeText;
                                                        AppCompatTextView stepsChallengeText = (AppCompatTextView) LifecycleScopes.findChildViewById(view, R.id.stepsChallengeText);

                                                        if (stepsChallengeText != null) {

                                                            idx = R.id.stepsCountText;
                                                            AppCompatTextView stepsCountText = (AppCompatTextView) LifecycleScopes.findChildViewById(view, R.id.stepsCountText);

                                                            if (stepsCountText != null) {

                                                                idx = R.id.tv_challenge_title;
                                                                AppCompatTextView tvChallengeTitle = (AppCompatTextView) LifecycleScopes.findChildViewById(view, R.id.tv_challenge_title);

                                                                if (tvChallengeTitle != null) {

                                                                    idx = R.id.view7;
                                                                    View view7 = LifecycleScopes.findChildViewById(view, R.id.view7);

                                                                    if (view7 != null) {

                                                                        idx = R.id.viewDetailsText;
                                                                        AppCompatTextView viewDetailsText = (AppCompatTextView) LifecycleScopes.findChildViewById(view, R.id.viewDetailsText);

                                                                        if (viewDetailsText != null) {

                                                                            // The layout's root element must be a
                                                                            // CoordinatorLayout, unlike the ConstraintLayout
                                                                            // root of the details screen; any other root fails
                                                                            // this cast.
                                                                            CoordinatorLayout root = (CoordinatorLayout) view;
                                                                            // Arguments are positional, so the same
                                                                            // CardLayoutBinding field refers to different views
                                                                            // on each screen: the slot after root holds
                                                                            // appCompatImageView3 here but appbarTextureImage in
                                                                            // the details screen.
                                                                            this.binding = new CardLayoutBinding(root, appCompatImageView3, appbarTextureImage, backButton, challengeIntroText, challengeRoot, clvSubmitRoot, imgWalkingHumans, locationChallengeText, progressIndicator, safeTopGuideline, shareButtonLayout, startButton, stepsChallengeText, stepsCountText, tvChallengeTitle, view7, viewDetailsText);
                                                                            NullChecks.requireNonNullMessage(root, "getRoot(...)");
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if stepsCountText is absent, the chain stops right after stepsChallengeText
        // was found, and idx holds R.id.stepsCountText, which getResourceName turns into the full
        // resource name used in the message.
        String resourceName = view.getResources().getResourceName(idx);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, including when the fragment comes back from the back stack, so the
        // flag is set to true again each time the fragment becomes visible.
        HealthState.bannerData.setValue(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.requireNonNullParameter(view, "view");
        // requireActivity throws if the fragment is detached, and the cast throws unless the host
        // is a BaseActivity.
        BaseActivity activity = (BaseActivity) this.requireActivity();
        ExpoChallengeLocationHandler stateCallback = new ExpoChallengeLocationHandler(this, 0);
        // The handler is wrapped in a CallbackForwarder and bound to the view lifecycle, so
        // observation stops when the view is destroyed; it is registered before the collector
        // coroutine below is launched.
        activity.liveData.observe(this.getViewLifecycleOwner(), new CallbackForwarder(6, stateCallback));
        // The default start mode schedules the collector right away, after the observer above is
        // already in place.
        BuildersKt.launch(LifecycleScopes.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExpoChallengeFragmentCollector(this, null));

        // Non-null here because onCreateView returns only after assigning binding; each of the
        // four views below gets its own ExpoChallengeClickListener, with indexes 0 to 3 in the
        // order written.
        CardLayoutBinding binding = this.binding;
        ((AppCompatTextView) binding.actionText).setOnClickListener(new ExpoChallengeClickListener(this,0));
        ((AppCompatImageView) binding.menuImage).setOnClickListener(new ExpoChallengeClickListener(this,1));
        ((AppCompatTextView) binding.dateText).setOnClickListener(new ExpoChallengeClickListener(this,2));
        ((AppCompatImageView) binding.subtitleText).setOnClickListener(new ExpoChallengeClickListener(this,3));
        // Runs after the listeners are attached, and any failure inside is caught by the method
        // itself, so it cannot abort onViewCreated.
        createHighlightedStartText();
    }

}
