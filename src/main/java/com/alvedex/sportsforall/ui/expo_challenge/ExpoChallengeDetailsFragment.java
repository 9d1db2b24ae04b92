/*
 * Builds the challenge details screen. onCreateView inflates the details layout and looks up 17
 * required child views one by one. Only when every one is found does it wrap them, with the root,
 * in a CardLayoutBinding stored in binding; otherwise it throws, naming the first view that was
 * absent. onViewCreated reads that binding, so it depends on onCreateView having completed. It
 * launches an ExpoChallengeDetailsCollector coroutine in the fragment's lifecycle scope, observes
 * the hosting BaseActivity's liveData for the lifetime of the view, makes one text view scroll and
 * attaches three click listeners.
 */
package com.alvedex.sportsforall.ui.expo_challenge;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.alvedex.sportsforall.R;

import app.base.BaseActivity;
import app.binding.CardLayoutBinding;
import app.discover.healthsync.LocaleApplier;
import app.expo.challenge.ExpoChallengeDetailsClickListener;
import app.expo.challenge.ExpoChallengeDetailsCollector;
import app.about.ui.UiCallback;
import app.about.ui.ThemeApplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import scopes.LifecycleScopes;
import app.calendar.widget.CallbackForwarder;
import util.NullChecks;
import kotlinx.coroutines.BuildersKt;

public final class ExpoChallengeDetailsFragment extends Fragment {
    /**
     * Final, and assigned once in the constructor to a fixed string, so it does not depend on
     * arguments or saved state and cannot change afterwards.
     */
    public final String challengeKey;

    /**
     * Assigned in onCreateView only after all lookups succeed and null until then; onViewCreated
     * dereferences it without a check, so it must not be read before the view exists.
     */
    public CardLayoutBinding binding;

    public static final int INITIAL_VALUE = 0;


    /**
     * The framework recreates fragments through a public no-argument constructor, so fields are
     * initialised here rather than from parameters; the field initialisers below run before this
     * body.
     */
    public ExpoChallengeDetailsFragment() {
        this.challengeKey ="sports-day-challenge/c3BvcnRzX2RheV9jaGFsbGVuZ2U";
    }

    /**
     * Built during field initialisation with a reference to this fragment, before any lifecycle
     * callback has run; the same holds for observer.
     */
    public final LocaleApplier callback = new LocaleApplier(7,this);

    public final ThemeApplier observer = new ThemeApplier(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.requireNonNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; attaching it here as well would give the view a parent too early.
        View view = inflater.inflate(R.layout.fragment_expo_challenge_details, container, false);
        // id of the view being looked up, reported if it is missing
        int idx = R.id.appbarTextureImage;
        // Each lookup is nested inside the previous one's null check, so the chain stops at the
        // first absent view and idx still holds that view's ID when control falls through to the
        // throw at the end.
        AppCompatImageView appbarTextureImage = (AppCompatImageView) LifecycleScopes.findChildViewById(view, R.id.appbarTextureImage);
        if (appbarTextureImage != null) {

            idx = R.id.backButton;
            AppCompatImageView backButton = (AppCompatImageView) LifecycleScopes.findChildViewById(view, R.id.backButton);

            if (backButton != null) {

                idx = R.id.backImage;
                AppCompatImageView backImage = (AppCompatImageView) LifecycleScopes.findChildViewById(view, R.id.backImage);

                if (backImage != null) {

                    idx = R.id.challenge20kHeadingText;
                    AppCompatTextView challenge20kHeadingText = (AppCompatTextView) LifecycleScopes.findChildViewById(view, R.id.challenge20kHeadingText);

                    if (challenge20kHeadingText != null) {

                        idx = R.id.challengeBriefHeadingText;
                        AppCompatTextView challengeBriefHeadingText = (AppCompatTextView) LifecycleScopes.findChildViewById(view, R.id.challengeBriefHeadingText);

                        if (challengeBriefHeadingText != null) {

                            idx = R.id.challengeDetailsBackText;
                            AppCompatTextView challengeDetailsBackText = (AppCompatTextView) LifecycleScopes.findChildViewById(view, R.id.challengeDetailsBackText);

                            if (challengeDetailsBackText != null) {

                                idx = R.id.challengeDetailsText;
                                AppCompatTextView challengeDetailsText = (AppCompatTextView) LifecycleScopes.findChildViewById(view, R.id.challengeDetailsText);

                                if (challengeDetailsText != null) {

                                    idx = R.id.challengeRoot;
                                    ConstraintLayout challengeRoot = (ConstraintLayout) LifecycleScopes.findChildViewById(view, R.id.challengeRoot);

                                    if (challengeRoot != null) {

                                        idx = R.id.challengeTermsContent;
                                        AppCompatTextView challengeTermsContent = (AppCompatTextView) LifecycleScopes.findChildViewById(view, R.id.challengeTermsContent);

                                        if (challengeTermsContent != null) {

                                            idx = R.id.challengeTermsTitle;
                                            AppCompatTextView challengeTermsTitle = (AppCompatTextView) LifecycleScopes.findChildViewById(view, R.id.challengeTermsTitle);

                                            if (challengeTermsTitle != null) {

                                                idx = R.id.clv_submit_root;
                                                ConstraintLayout clvSubmitRoot = (ConstraintLayout) LifecycleScopes.findChildViewById(view, R.id.clv_submit_root);

                                                if (clvSubmitRoot != null) {

                                                    idx = R.id.nestedScrollView2;
                                                    NestedScrollView nestedScrollView2 = (NestedScrollView) LifecycleScopes.findChildViewById(view, R.id.nestedScrollView2);

                                                    if (nestedScrollView2 != null) {

                                                        idx = R.id.safeTopGuideline;
                                                        Guideline safeTopGuideline = (Guideline) LifecycleScopes.findChildViewById(view, R.id.safeTopGuideline);

                                                        if (safeTopGuideline != null) {

                                                            idx = R.id.shareButtonLayout;
                                                            AppCompatImageView shareButtonLayout = (AppCompatImageView) LifecycleScopes.findChildViewById(view, R.id.shareButtonLayout);

                                                            if (shareButtonLayout != null) {

                                                                idx = R.id.startButton;
                                                                AppCompatTextView startButton = (AppCompatTextView) LifecycleScopes.findChildViewById(view, R.id.startButton);

                                                                if (startButton != null) {

                                                                    idx = R.id.tv_challenge_title;
                                                                    AppCompatTextView tvChallengeTitle = (AppCompatTextView) LifecycleScopes.findChildViewById(view, R.id.tv_challenge_title);

                                                                    if (tvChallengeTitle != null) {

                                                                        idx = R.id.view7;
                                                                        View view7 = LifecycleScopes.findChildViewById(view, R.id.view7);

                                                                        if (view7 != null) {

                                                                            // Reached only when all 17 views were found; the
                                                                            // cast requires the layout's root element to be a
                                                                            // ConstraintLayout, otherwise a ClassCastException
                                                                            // is thrown here.
                                                                            this.binding = new CardLayoutBinding((ConstraintLayout) view, appbarTextureImage, backButton, backImage, challenge20kHeadingText, challengeBriefHeadingText, challengeDetailsBackText, challengeDetailsText, challengeRoot, challengeTermsContent, challengeTermsTitle, clvSubmitRoot, nestedScrollView2, safeTopGuideline, shareButtonLayout, startButton, tvChallengeTitle, view7);
                                                                            ConstraintLayout root = this.binding.getRootLayout();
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
        // For example, if backImage is absent, idx was set to R.id.backImage just before its
        // lookup, so the message names that entry; getResourceName itself throws
        // Resources.NotFoundException if the ID has no name.
        String resourceName = view.getResources().getResourceName(idx);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.requireNonNullParameter(view, "view");
        // Launched with the default start mode, so the collector is scheduled immediately instead
        // of waiting for an explicit start; EmptyCoroutineContext adds nothing to the scope's own
        // context.
        BuildersKt.launch(LifecycleScopes.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExpoChallengeDetailsCollector(this, null));
        // requireActivity throws IllegalStateException if the fragment is not attached, and the
        // cast throws unless the host is a BaseActivity, whose liveData is observed next.
        BaseActivity activity = (BaseActivity) this.requireActivity();
        UiCallback stateCallback = new UiCallback(this, 17);
        // Observing with the view lifecycle owner rather than the fragment removes the observer
        // when the view is destroyed, so a recreated view does not stack a second observer; the
        // UiCallback receives values through the CallbackForwarder wrapped around it.
        activity.liveData.observe(this.getViewLifecycleOwner(), new CallbackForwarder(5, stateCallback));
        // Non-null here because onCreateView returns only after assigning binding and the
        // framework calls onViewCreated after it; ScrollingMovementMethod then lets detailText
        // scroll its own content by touch, and each of the three views gets its own
        // ExpoChallengeDetailsClickListener with a distinct index of 0, 1 or 2.
        CardLayoutBinding binding = this.binding;
        ((AppCompatTextView) binding.detailText).setMovementMethod(new ScrollingMovementMethod());
        ((AppCompatImageView) binding.menuImage).setOnClickListener(new ExpoChallengeDetailsClickListener(this, 0));
        ((AppCompatTextView) binding.subtitleText).setOnClickListener(new ExpoChallengeDetailsClickListener(this, 1));
        ((AppCompatImageView) binding.shareImage).setOnClickListener(new ExpoChallengeDetailsClickListener(this, 2));
    }

}
