/*
 * Builds the head-to-head challenge detail screen and wires it to its helpers. onCreateView
 * inflates the layout and looks up each required view in a fixed order. If any lookup returns null
 * it throws a NullPointerException naming that view; otherwise it stores the views in a binding.
 * onViewCreated needs that binding, so it must run after onCreateView. It finds the progress
 * indicator child fragment, rounds several outlines and gives five buttons their own listeners. It
 * then observes the host activity's sharedState and launches up to three coroutines that run once
 * the lifecycle reaches STARTED. Navigation arguments are read lazily through two NavArgsLazy
 * delegates; one serves getViewModel and the other supplies the optional challenge.
 */
package com.alvedex.sportsforall.ui.challenge.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentProducer;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavArgsLazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.alvedex.progresswidget.LinearProgressView;
import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.ui.discover.ongoingchallenges.Challenge;
import com.alvedex.sportsforall.util.ModalProgressIndicatorFragment;
import com.alvedex.utils.AppBarImageView;

import app.binding.HeadToHeadFragmentBinding;

import app.calendar.widget.CallbackForwarder;

import dialogs.DialogUtils;

import scopes.LifecycleScopes;

import app.challenge.detail.ChallengeDetailClickListener;
import app.challenge.detail.ChallengeDetailObserver;
import app.challenge.detail.ChallengeLocaleObserver;
import app.challenge.detail.HeadToHeadChallengeDetailFragmentArgs;
import app.challenge.detail.HeadToHeadDetailUpdater;
import app.challenge.detail.LoadChallengeDetailAction;
import app.challenge.detail.ObserveChallengeContinuation;

import app.util.AppUtils;

import app.base.BaseActivity;
import app.base.BaseFragment;

/**
 * Fragment whose fields are public and which passes itself to every listener, observer and
 * coroutine helper it creates, so each of those objects receives this very instance.
 */
public final class HeadToHeadChallengeDetailFragment extends BaseFragment {
    /**
     * Set by onCreateView only after every view lookup has succeeded. onViewCreated reads it and
     * throws an uninitialized-property exception if it is still null. Nothing in this class clears
     * it.
     */
    public HeadToHeadFragmentBinding binding;
    /**
     * Filled in onViewCreated from the child fragment hosted in the modalProgressIndicatorFragment
     * container. It stays null if the child fragment manager holds no fragment with that id. A
     * fragment of another type there fails the cast.
     */
    public ModalProgressIndicatorFragment modalProgressIndicator;
    /**
     * Lazy reader of the navigation arguments as HeadToHeadChallengeDetailFragmentArgs. On the
     * first getValue it builds them from the bundle its producer returns, then reuses that
     * instance while the bundle stays the same. Only getViewModel reads it.
     */
    public final NavArgsLazy viewModelDelegate;
    /**
     * The value 0, used as the selector argument for the locale observer and the share button
     * listener.
     */
    public static final int DEFAULT_INDEX = 0;
    public String challengeTitle;
    public String challengeDescription;
    /**
     * Created in the constructor, before any view or argument exists, from this fragment and
     * selector 0.
     */
    public final ChallengeLocaleObserver navigationListener;
    /**
     * A second lazy reader of the same argument class, built with a different producer selector.
     * onViewCreated takes the challenge from this one, not from viewModelDelegate.
     */
    public final NavArgsLazy parentViewModelDelegate;


    /**
     * The constructor only sets up final fields. Both NavArgsLazy delegates defer reading the
     * argument bundle until getValue, so building the fragment touches neither views nor
     * arguments.
     */
    public HeadToHeadChallengeDetailFragment() {
        super();
        navigationListener = new ChallengeLocaleObserver(this, DEFAULT_INDEX);
        // NavArgsLazy uses the Kotlin class to find the generated static fromBundle factory by
        // reflection when the value is first requested.
        viewModelDelegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(HeadToHeadChallengeDetailFragmentArgs.class), new FragmentProducer(7, (Fragment)this));
        parentViewModelDelegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(HeadToHeadChallengeDetailFragmentArgs.class), new FragmentProducer(8, (Fragment)this));
    }

    /**
     * Returns the inflated root, a ConstraintLayout, once all required views are found. On the
     * first missing view it falls through the nested checks to the throw at the end, so no partial
     * binding is ever stored.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing the container lets the root take its layout parameters, while attachToParent
        // false leaves attaching the view to the fragment manager.
        View rootView = inflater.inflate(R.layout.fragment_head_to_head_challenge_detail, container, false);
        // id always holds the resource id of the view currently being looked up, so the exception
        // below can name it. For example, if acceptButton and appbarTextureImage resolve but
        // backButton is missing, id is R.id.backButton when control leaves the nested ifs.
        int id;
        id = R.id.acceptButton;
        TextView acceptButton;
        // Each result is cast to the type the binding expects. A view of the wrong class under a
        // known id therefore fails with ClassCastException rather than the missing-view message.
        acceptButton = (TextView)LifecycleScopes.findChildViewById(rootView, R.id.acceptButton);
        // Each check guards the next lookup. The lookups stop at the first miss, so only the first
        // absent view in this order is reported, even when several are absent.
        if (acceptButton != null) {
            id = R.id.appbarTextureImage;
            // The texture image, both barriers, the coin, divider, vs and winner images are
            // checked like the others. A layout lacking any of them fails here too.
            AppBarImageView appbarTextureImage = (AppBarImageView)LifecycleScopes.findChildViewById(rootView, R.id.appbarTextureImage);
            if (appbarTextureImage != null) {
                id = R.id.backButton;
                ImageView backButton;
                backButton = (ImageView)LifecycleScopes.findChildViewById(rootView, R.id.backButton);
                if (backButton != null) {
                    id = R.id.barrier;
                    Barrier barrier;
                    barrier = (Barrier)LifecycleScopes.findChildViewById(rootView, R.id.barrier);
                    if (barrier != null) {
                        id = R.id.buttonLayout;
                        LinearLayout buttonLayout;
                        buttonLayout = (LinearLayout)LifecycleScopes.findChildViewById(rootView, R.id.buttonLayout);
                        if (buttonLayout != null) {
                            id = R.id.cancelButton;
                            TextView cancelButton;
                            cancelButton = (TextView)LifecycleScopes.findChildViewById(rootView, R.id.cancelButton);
                            if (cancelButton != null) {
                                id = R.id.challengeDescriptionText;
                                TextView challengeDescriptionText;
                                challengeDescriptionText = (TextView)LifecycleScopes.findChildViewById(rootView, R.id.challengeDescriptionText);
                                if (challengeDescriptionText != null) {
                                    id = R.id.challengeDetailDescriptionText;
                                    TextView challengeDetailDescriptionText;
                                    challengeDetailDescriptionText = (TextView)LifecycleScopes.findChildViewById(rootView, R.id.challengeDetailDescriptionText);
                                    if (challengeDetailDescriptionText != null) {
                                        id = R.id.challengeDetailLayout;
                                        ConstraintLayout challengeDetailLayout;
                                        challengeDetailLayout = (ConstraintLayout)LifecycleScopes.findChildViewById(rootView, R.id.challengeDetailLayout);
                                        if (challengeDetailLayout != null) {
                                            id = R.id.challengeDetailNameText;
                                            TextView challengeDetailNameText;
                                            challengeDetailNameText = (TextView)LifecycleScopes.findChildViewById(rootView, R.id.challengeDetailNameText);
                                            if (challengeDetailNameText != null) {
                                                id = R.id.challengeDetailTitleText;
                                                TextView challengeDetailTitleText;
                                                challengeDetailTitleText = (TextView)LifecycleScopes.findChildViewById(rootView, R.id.challengeDetailTitleText);
                                                if (challengeDetailTitleText != null) {
                                                    id = R.id.challengeNameText;
                                                    TextView challengeNameText;
                                                    challengeNameText = (TextView)LifecycleScopes.findChildViewById(rootView, R.id.challengeNameText);
                                                    if (challengeNameText != null) {
                                                        id = R.id.coinImage;
                                                        ImageView coinImage;
                                                        coinImage = (ImageView)LifecycleScopes.findChildViewById(rootView, R.id.coinImage);
                                                        if (coinImage != null) {
                                                            id = R.id.contentScrollLayout;
                                                            ConstraintLayout contentScrollLayout;
                                                            contentScrollLayout = (ConstraintLayout)LifecycleScopes.findChildViewById(rootView, R.id.contentScrollLayout);
                                                            if (contentScrollLayout != null) {
                                                                id = R.id.contentScrollView;
                                                                NestedScrollView contentScrollView;
                                                                contentScrollView = (NestedScrollView)LifecycleScopes.findChildViewById(rootView, R.id.contentScrollView);
                                                                if (contentScrollView != null) {
                                                                    id = R.id.divider;
                                                                    View divider;
                                                                    divider = LifecycleScopes.findChildViewById(rootView, R.id.divider);
                                                                    if (divider != null) {
                                                                        id = R.id.modalProgressIndicatorFragment;
                                                                        FragmentContainerView modalProgressIndicatorFragment;
                                                                        // Only the container view is resolved here. The
                                                                        // fragment it hosts is fetched in onViewCreated
                                                                        // through the child fragment manager.
                                                                        modalProgressIndicatorFragment = (FragmentContainerView)LifecycleScopes.findChildViewById(rootView, R.id.modalProgressIndicatorFragment);
                                                                        if (modalProgressIndicatorFragment != null) {
                                                                            id = R.id.opponentNameText;
                                                                            TextView opponentNameText;
                                                                            opponentNameText = (TextView)LifecycleScopes.findChildViewById(rootView, R.id.opponentNameText);
                                                                            if (opponentNameText != null) {
                                                                                id = R.id.opponentProfileImage;
                                                                                ImageView opponentProfileImage;
                                                                                opponentProfileImage = (ImageView)LifecycleScopes.findChildViewById(rootView, R.id.opponentProfileImage);
                                                                                if (opponentProfileImage != null) {
                                                                                    id = R.id.opponentProgressBar;
                                                                                    LinearProgressView opponentProgressBar;
                                                                                    // Both progress bars must be LinearProgressView
                                                                                    // instances from the progresswidget library for the
                                                                                    // casts to succeed.
                                                                                    opponentProgressBar = (LinearProgressView)LifecycleScopes.findChildViewById(rootView, R.id.opponentProgressBar);
                                                                                    if (opponentProgressBar != null) {
                                                                                        id = R.id.opponentWinnerBadgeImage;
                                                                                        ImageView opponentWinnerBadgeImage;
                                                                                        opponentWinnerBadgeImage = (ImageView)LifecycleScopes.findChildViewById(rootView, R.id.opponentWinnerBadgeImage);
                                                                                        if (opponentWinnerBadgeImage != null) {
                                                                                            id = R.id.safeTopGuideline;
                                                                                            Guideline safeTopGuideline;
                                                                                            safeTopGuideline = (Guideline)LifecycleScopes.findChildViewById(rootView, R.id.safeTopGuideline);
                                                                                            if (safeTopGuideline != null) {
                                                                                                id = R.id.shareButton;
                                                                                                TextView shareButton;
                                                                                                shareButton = (TextView)LifecycleScopes.findChildViewById(rootView, R.id.shareButton);
                                                                                                if (shareButton != null) {
                                                                                                    id = R.id.shareButtonLayout;
                                                                                                    LinearLayout shareButtonLayout;
                                                                                                    shareButtonLayout = (LinearLayout)LifecycleScopes.findChildViewById(rootView, R.id.shareButtonLayout);
                                                                                                    if (shareButtonLayout != null) {
                                                                                                        id = R.id.toolbarBarrier;
                                                                                                        Barrier toolbarBarrier;
                                                                                                        toolbarBarrier = (Barrier)LifecycleScopes.findChildViewById(rootView, R.id.toolbarBarrier);
                                                                                                        if (toolbarBarrier != null) {
                                                                                                            id = R.id.toolbarTitleText;
                                                                                                            TextView toolbarTitleText;
                                                                                                            toolbarTitleText = (TextView)LifecycleScopes.findChildViewById(rootView, R.id.toolbarTitleText);
                                                                                                            if (toolbarTitleText != null) {
                                                                                                                id = R.id.userNameText;
                                                                                                                TextView userNameText;
                                                                                                                userNameText = (TextView)LifecycleScopes.findChildViewById(rootView, R.id.userNameText);
                                                                                                                if (userNameText != null) {
                                                                                                                    id = R.id.userProfileImage;
                                                                                                                    ImageView userProfileImage;
                                                                                                                    userProfileImage = (ImageView)LifecycleScopes.findChildViewById(rootView, R.id.userProfileImage);
                                                                                                                    if (userProfileImage != null) {
                                                                                                                        id = R.id.userProgressBar;
                                                                                                                        LinearProgressView userProgressBar;
                                                                                                                        userProgressBar = (LinearProgressView)LifecycleScopes.findChildViewById(rootView, R.id.userProgressBar);
                                                                                                                        if (userProgressBar != null) {
                                                                                                                            id = R.id.userWinnerBadgeImage;
                                                                                                                            ImageView userWinnerBadgeImage;
                                                                                                                            userWinnerBadgeImage = (ImageView)LifecycleScopes.findChildViewById(rootView, R.id.userWinnerBadgeImage);
                                                                                                                            if (userWinnerBadgeImage != null) {
                                                                                                                                id = R.id.vsImage;
                                                                                                                                AppCompatImageView vsImage;
                                                                                                                                vsImage = (AppCompatImageView)LifecycleScopes.findChildViewById(rootView, R.id.vsImage);
                                                                                                                                if (vsImage != null) {
                                                                                                                                    id = R.id.winnerImage;
                                                                                                                                    ImageView winnerImage;
                                                                                                                                    winnerImage = (ImageView)LifecycleScopes.findChildViewById(rootView, R.id.winnerImage);
                                                                                                                                    if (winnerImage != null) {
                                                                                                                                        id = R.id.withdrawButton;
                                                                                                                                        TextView withdrawButton;
                                                                                                                                        withdrawButton = (TextView)LifecycleScopes.findChildViewById(rootView, R.id.withdrawButton);
                                                                                                                                        if (withdrawButton != null) {
                                                                                                                                            id = R.id.youText;
                                                                                                                                            TextView youText;
                                                                                                                                            youText = (TextView)LifecycleScopes.findChildViewById(rootView, R.id.youText);
                                                                                                                                            if (youText != null) {
                                                                                                                                                // The root is cast only after every lookup has
                                                                                                                                                // passed. A layout whose root is not a
                                                                                                                                                // ConstraintLayout fails here with
                                                                                                                                                // ClassCastException.
                                                                                                                                                ConstraintLayout root;
                                                                                                                                                // The arguments must follow the binding
                                                                                                                                                // constructor's parameter order. Swapping two views
                                                                                                                                                // of the same type would still compile but bind each
                                                                                                                                                // to the other's field, e.g. cancelButton and
                                                                                                                                                // shareButton are both TextViews.
                                                                                                                                                this.binding = new HeadToHeadFragmentBinding(root = (ConstraintLayout) rootView, acceptButton, backButton, buttonLayout, cancelButton, challengeDescriptionText, challengeDetailDescriptionText, challengeDetailLayout, challengeDetailNameText, challengeDetailTitleText, challengeNameText, contentScrollLayout, contentScrollView, modalProgressIndicatorFragment, opponentNameText, opponentProfileImage, opponentProgressBar, opponentWinnerBadgeImage, safeTopGuideline, shareButton, shareButtonLayout, toolbarTitleText, userNameText, userProfileImage, userProgressBar, userWinnerBadgeImage, withdrawButton, youText);
                                                                                                                                                // root is the same object as rootView, returned once
                                                                                                                                                // the binding has been stored.
                                                                                                                                                return (View) root;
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

        // A required view is missing from the inflated layout
        String resourceName = rootView.getResources().getResourceName(id);
        // Reached only when a lookup returned null. getResourceName turns the id into its
        // package:type/name form, so a missing back button is reported with a name ending in
        // id/backButton.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Completes setup once the view exists. The body runs only if binding is non-null; otherwise
     * it throws without touching any view. Listeners and observers are attached before the
     * coroutines are launched, and the content scroll view is hidden before the load action
     * starts.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The base class hook runs before any of this fragment's own setup.
        super.onViewCreated( view, savedInstanceState);
        // Works on a local copy so the null check and the later reads see the same reference.
        HeadToHeadFragmentBinding currentBinding = this.binding;
        if (currentBinding != null) {
            // The indicator lives inside this fragment's layout, so it is searched for in the
            // child fragment manager, not the activity's. A missing fragment yields null here.
            Fragment fragment = getChildFragmentManager().findFragmentById(currentBinding.modalProgressIndicatorFragment.getId());
            this.modalProgressIndicator = (ModalProgressIndicatorFragment) fragment;
            TextView descriptionText = this.binding.challengeDescriptionText;
            // The largest float is passed as the radius for the description text, both profile
            // images and the "you" label. Whatever limit applies comes from inside
            // AppUtils.setOutlineRadius.
            AppUtils.setOutlineRadius( descriptionText, Float.MAX_VALUE );
            ConstraintLayout detailLayout = this.binding.challengeDetailLayout;
            // The detail panel instead gets 8 times the value DialogUtils.getDensity returns for
            // this fragment. If that value is 2.0, the radius passed is 16.0.
            AppUtils.setOutlineRadius( detailLayout, DialogUtils.getDensity(this) * 8.0F );
            ImageView userProfileImage = this.binding.userProfileImage;
            AppUtils.setOutlineRadius( userProfileImage, Float.MAX_VALUE );
            TextView youText = this.binding.youText;
            AppUtils.setOutlineRadius( youText, Float.MAX_VALUE );
            ImageView opponentProfileImage = this.binding.opponentProfileImage;
            AppUtils.setOutlineRadius( opponentProfileImage, Float.MAX_VALUE );
            // Each button gets its own ChallengeDetailClickListener carrying this fragment and a
            // selector: share 0, cancel 1, accept 2, withdraw 3, back 4. The selector is all that
            // tells these listeners apart, so changing a number moves that behaviour to another
            // button.
            this.binding.shareButton.setOnClickListener((OnClickListener)(new ChallengeDetailClickListener(this, DEFAULT_INDEX)));
            this.binding.cancelButton.setOnClickListener((OnClickListener)(new ChallengeDetailClickListener(this, 1)));
            this.binding.acceptButton.setOnClickListener((OnClickListener)(new ChallengeDetailClickListener(this, 2)));
            this.binding.withdrawButton.setOnClickListener((OnClickListener)(new ChallengeDetailClickListener(this, 3)));
            this.binding.backButton.setOnClickListener((OnClickListener)(new ChallengeDetailClickListener(this, 4)));
            // requireActivity throws IllegalStateException if the fragment is not attached. The
            // cast throws ClassCastException if the host is not a BaseActivity.
            BaseActivity activity = (BaseActivity)this.requireActivity();
            // The view lifecycle owner is a new object for each created view, unlike the fragment
            // itself. So every call here registers against the current view's owner.
            LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
            // Selector passed to ChallengeDetailObserver, which is wrapped in a CallbackForwarder
            // before registration.
            int observerIndex = 0;
            // Subscribes to the host activity's sharedState with the view lifecycle owner as the
            // owner, so the subscription is tied to this view instance.
            activity.sharedState.observe(lifecycleOwner, new CallbackForwarder(13, new ChallengeDetailObserver(this, observerIndex)));
            // The scope comes from the fragment itself, not from the view lifecycle owner.
            // launchWhenStarted keeps the block suspended while that lifecycle is below STARTED.
            LifecycleScopes.getLifecycleScope(this).launchWhenStarted(new ObserveChallengeContinuation(this, (kotlin.coroutines.Continuation)null));
            // Re-reads the field before touching the scroll view, with the same failure path as
            // the first check if it is null.
            currentBinding = this.binding;
            if (currentBinding != null) {
                // INVISIBLE keeps the scroll view's layout space, unlike GONE. Nothing in this
                // method makes it visible again.
                NestedScrollView contentScrollView = currentBinding.contentScrollView;
                ((View)contentScrollView).setVisibility(View.INVISIBLE);
                // The lambda creates a new LoadChallengeDetailAction for this fragment and invokes
                // it with the coroutine's continuation, so the load runs as a suspending call
                // inside that coroutine.
                LifecycleScopes.getLifecycleScope(this).launchWhenStarted((scope, continuation) -> new LoadChallengeDetailAction(this).invoke(continuation));
                // The first access builds the arguments from the bundle through
                // parentViewModelDelegate; later accesses reuse the cached instance.
                Challenge challenge = ((HeadToHeadChallengeDetailFragmentArgs)this.parentViewModelDelegate.getValue()).challenge;
                // The challenge argument may be null; then no updater is launched but the observer
                // and load coroutines still run. All three are launched in this order on the same
                // scope, but this code does not order their progress after they start.
                if (challenge != null) {
                    // The updater receives the fragment and the non-null challenge taken from the
                    // arguments.
                    LifecycleScopes.getLifecycleScope(this).launchWhenStarted(new HeadToHeadDetailUpdater(this, challenge, (kotlin.coroutines.Continuation)null));
                }

            } else {
                // throwUninitializedPropertyAccessException always throws, so the throw null below
                // never runs; it only ends the branch for the compiler.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            // Same failure on the first read of binding, raised before any view is touched or any
            // listener is attached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Returns the arguments lazily built by viewModelDelegate. The first call reads the bundle;
     * later calls reuse the cached instance while the bundle is unchanged.
     */
    public final HeadToHeadChallengeDetailFragmentArgs getViewModel() {
        return (HeadToHeadChallengeDetailFragmentArgs) this.viewModelDelegate.getValue();
    }
}
