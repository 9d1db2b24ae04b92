/*
 * Builds the screen for creating a head-to-head challenge: a name input, a vertical list of
 * distance targets and a horizontal list of day durations, plus custom days and custom steps
 * entries. The constructor prepares the two list adapters, preselecting the first distance target
 * and leaving the duration adapter empty with selectedDays at -1. onCreateView must find all
 * twenty child views before it stores them in a ProgressBinding; onViewCreated reads that binding,
 * fills the duration adapter with 1 to 5, attaches both adapters and gives four views
 * CreateH2hClickListener instances in modes 0 to 3. It then registers back handling, launches a
 * HeadToHeadDetailsFetcher coroutine, observes the activity's sharedLiveData and starts a
 * CreateH2hObserveSuspend collector before binding localized text.
 */
package com.alvedex.sportsforall.ui.challenge.create;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProgressBinding;

import app.calendar.widget.CallbackAdapter;
import app.calendar.widget.CallbackForwarder;

import java.util.ArrayList;

import app.about.ui.ThemeApplier;
import app.about.ui.UiCallback;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import scopes.LifecycleScopes;

import util.NullChecks;
import util.ArrayUtils;

import app.challenge2.CreateH2hClickListener;
import app.challenge2.CreateH2hCallbackListener;
import app.challenge2.CreateH2hTextObserver;
import app.challenge2.HeadToHeadDetailsFetcher;
import app.challenge2.CreateH2hObserveSuspend;
import app.challenge2.CustomDaysBottomSheet;
import app.challenge2.CustomStepsBottomSheet;
import app.challenge2.DurationAdapter;
import app.challenge2.DistanceTarget;
import app.challenge2.DistanceTargetAdapter;
import challengeui.ChallengeDetailsBinding;
import challengeui.NavigationHelper;

import app.base.BaseFragment;
import app.base.BaseActivity;

import core.AppConfig;

import kotlinx.coroutines.BuildersKt;

/**
 * Screen for creating a new head-to-head challenge.
 *
 * The user enters a challenge name, picks a distance target and a duration
 * in days, or opens the custom days and custom steps inputs.
 */
public final class CreateHeadToHeadChallengeFragment extends BaseFragment implements NavigationHelper, ChallengeDetailsBinding {
    public static final int initialFlag = 0;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Holds the DistanceTargetAdapter; onViewCreated attaches it to the vertical list and sets its
     * onTargetSelected callback.
     */
    public final DistanceTargetAdapter durationSelector;
    /**
     * Holds the DurationAdapter; onViewCreated replaces its empty item list with the day counts 1
     * to 5 and attaches it to the horizontal list.
     */
    public final DurationAdapter stepCountSelector;
    /**
     * Built with this fragment and used last in onViewCreated to bind localized text from
     * AppConfig.current.
     */
    public final CreateH2hTextObserver nameInputHandler;
    /**
     * Null until onCreateView succeeds; onViewCreated checks it and throws through
     * throwUninitialized when it is still null.
     */
    public ProgressBinding binding;
    /**
     * Created once with the fragment; stepHandler holds the CustomStepsBottomSheet and
     * distanceHandler below holds the CustomDaysBottomSheet, so the field names do not match the
     * sheet types.
     */
    public final CustomStepsBottomSheet stepHandler;
    public final CustomDaysBottomSheet distanceHandler;


    /**
     * Built with this fragment, the same way CalendarFragment builds its ThemeApplier.
     */
    public final ThemeApplier challengeSubmitter;

    /**
     * Sets up the adapters and helpers of the screen.
     *
     * The first distance target is selected by default.
     */
    public CreateHeadToHeadChallengeFragment() {
        // Both locals refer to the same adapter object, so setting selectedTarget through
        // targetAdapter is what the durationSelector field later holds.
        DistanceTargetAdapter targetAdapter = new DistanceTargetAdapter();
        DistanceTargetAdapter backgroundAdapter = targetAdapter;
        // Reads the first element of the static distanceTargets list; requireNonNullMessage
        // rejects a null element before it is cast to DistanceTarget and stored as the default
        // selection.
        Object firstTarget = DistanceTargetAdapter.distanceTargets.get(0);
        NullChecks.requireNonNullMessage(firstTarget, "get(...)");
        targetAdapter.selectedTarget = (DistanceTarget) firstTarget;
        this.durationSelector = backgroundAdapter;
        DurationAdapter recyclerViewAdapter = new DurationAdapter();
        DurationAdapter durationAdapter = recyclerViewAdapter;
        // The item list starts empty and is replaced in onViewCreated, so no durations are shown
        // before the view exists.
        recyclerViewAdapter.items = new ArrayList<>();
        // -1 lies outside the day values 1 to 5 that onViewCreated later supplies, so at first
        // none of those items matches selectedDays.
        recyclerViewAdapter.selectedDays = -1;
        // recyclerViewAdapter and durationAdapter point to the same object, so the field receives
        // the adapter configured on the two lines above.
        this.stepCountSelector = durationAdapter;
        this.nameInputHandler = new CreateH2hTextObserver(this);
        this.stepHandler = new CustomStepsBottomSheet();
        this.distanceHandler = new CustomDaysBottomSheet();
        this.challengeSubmitter = new ThemeApplier(this);
    }

    /**
     * Inflates the layout for creating a new challenge and binds its views.
     *
     * @param inflater layout inflater
     * @param container optional parent view
     * @param savedInstanceState previously saved instance state, if any
     * @return root view for this fragment
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Looks up twenty child views in a fixed order; missingId is set to each id just before
        // its lookup, so the first null result skips every later branch and reaches the throw with
        // that id.
        NullChecks.requireNonNullParameter(inflater, "inflater");
        View view = inflater.inflate(com.alvedex.sportsforall.R.layout.fragment_create_head_to_head_challenge, container,
                false);
        // Example: if the layout lacks termsText, every lookup up to safeTopGuideline succeeds,
        // missingId then holds R.id.termsText, and the exception names termsText.
        int missingId = com.alvedex.sportsforall.R.id.addChallengeCustomDaysButton;
        ConstraintLayout addChallengeCustomDaysButton = (ConstraintLayout) LifecycleScopes.findChildViewById(view,
                com.alvedex.sportsforall.R.id.addChallengeCustomDaysButton);
        if (addChallengeCustomDaysButton != null) {
            missingId = com.alvedex.sportsforall.R.id.addChallengeCustomSteps;
            ConstraintLayout addChallengeCustomSteps = (ConstraintLayout) LifecycleScopes.findChildViewById(view,
                    com.alvedex.sportsforall.R.id.addChallengeCustomSteps);
            if (addChallengeCustomSteps != null) {
                missingId = com.alvedex.sportsforall.R.id.addIconDays;
                AppCompatImageView addIconDays = (AppCompatImageView) LifecycleScopes.findChildViewById(view,
                        com.alvedex.sportsforall.R.id.addIconDays);
                if (addIconDays != null) {
                    missingId = com.alvedex.sportsforall.R.id.addIconSteps;
                    AppCompatImageView addIconSteps = (AppCompatImageView) LifecycleScopes.findChildViewById(view,
                            com.alvedex.sportsforall.R.id.addIconSteps);
                    if (addIconSteps != null) {
                        missingId = com.alvedex.sportsforall.R.id.backButton;
                        ImageView backButton = (ImageView) LifecycleScopes.findChildViewById(view,
                                com.alvedex.sportsforall.R.id.backButton);
                        if (backButton != null) {
                            missingId = com.alvedex.sportsforall.R.id.challengeNameInput;
                            EditText challengeNameInput = (EditText) LifecycleScopes.findChildViewById(view,
                                    com.alvedex.sportsforall.R.id.challengeNameInput);
                            if (challengeNameInput != null) {
                                missingId = com.alvedex.sportsforall.R.id.challengeNameInputErrorText;
                                TextView challengeNameInputErrorText = (TextView) LifecycleScopes.findChildViewById(view,
                                        com.alvedex.sportsforall.R.id.challengeNameInputErrorText);
                                if (challengeNameInputErrorText != null) {
                                    missingId = com.alvedex.sportsforall.R.id.challengeNameTitleText;
                                    TextView challengeNameTitleText = (TextView) LifecycleScopes.findChildViewById(view,
                                            com.alvedex.sportsforall.R.id.challengeNameTitleText);
                                    if (challengeNameTitleText != null) {
                                        missingId = com.alvedex.sportsforall.R.id.contentScrollLayout;
                                        LinearLayout contentScrollLayout = (LinearLayout) LifecycleScopes.findChildViewById(view,
                                                com.alvedex.sportsforall.R.id.contentScrollLayout);
                                        if (contentScrollLayout != null) {
                                            missingId = com.alvedex.sportsforall.R.id.contentScrollView;
                                            NestedScrollView contentScrollView = (NestedScrollView) LifecycleScopes.findChildViewById(view,
                                                    com.alvedex.sportsforall.R.id.contentScrollView);
                                            if (contentScrollView != null) {
                                                missingId = com.alvedex.sportsforall.R.id.createChallengeButton;
                                                TextView createChallengeButton = (TextView) LifecycleScopes.findChildViewById(view,
                                                        com.alvedex.sportsforall.R.id.createChallengeButton);
                                                if (createChallengeButton != null) {
                                                    missingId = com.alvedex.sportsforall.R.id.daysDuration;
                                                    TextView daysDuration = (TextView) LifecycleScopes.findChildViewById(view,
                                                            com.alvedex.sportsforall.R.id.daysDuration);
                                                    if (daysDuration != null) {
                                                        missingId = com.alvedex.sportsforall.R.id.distanceTargetDescriptionText;
                                                        TextView distanceTargetDescriptionText = (TextView) LifecycleScopes.findChildViewById(view,
                                                                com.alvedex.sportsforall.R.id.distanceTargetDescriptionText);
                                                        if (distanceTargetDescriptionText != null) {
                                                            missingId = com.alvedex.sportsforall.R.id.distanceTargetListView;
                                                            RecyclerView distanceTargetListView = (RecyclerView) LifecycleScopes.findChildViewById(view,
                                                                    com.alvedex.sportsforall.R.id.distanceTargetListView);
                                                            if (distanceTargetListView != null) {
                                                                missingId = com.alvedex.sportsforall.R.id.distanceTargetTitleText;
                                                                TextView distanceTargetTitleText = (TextView) LifecycleScopes.findChildViewById(view,
                                                                        com.alvedex.sportsforall.R.id.distanceTargetTitleText);
                                                                if (distanceTargetTitleText != null) {
                                                                    missingId = com.alvedex.sportsforall.R.id.modalProgressIndicatorFragment;
                                                                    FragmentContainerView modalProgressIndicatorFragment = (FragmentContainerView) LifecycleScopes.findChildViewById(view,
                                                                            com.alvedex.sportsforall.R.id.modalProgressIndicatorFragment);
                                                                    if (modalProgressIndicatorFragment != null) {
                                                                        missingId = com.alvedex.sportsforall.R.id.rvDaysDuration;
                                                                        RecyclerView rvDaysDuration = (RecyclerView) LifecycleScopes.findChildViewById(view,
                                                                                com.alvedex.sportsforall.R.id.rvDaysDuration);
                                                                        if (rvDaysDuration != null) {
                                                                            missingId = com.alvedex.sportsforall.R.id.safeTopGuideline;
                                                                            Guideline safeTopGuideline = (Guideline) LifecycleScopes.findChildViewById(view,
                                                                                    com.alvedex.sportsforall.R.id.safeTopGuideline);
                                                                            if (safeTopGuideline != null) {
                                                                                missingId = com.alvedex.sportsforall.R.id.termsText;
                                                                                TextView termsText = (TextView) LifecycleScopes.findChildViewById(view,
                                                                                        com.alvedex.sportsforall.R.id.termsText);
                                                                                if (termsText != null) {
                                                                                    missingId = com.alvedex.sportsforall.R.id.toolbarBarrier;
                                                                                    Barrier toolbarBarrier = (Barrier) LifecycleScopes.findChildViewById(view,
                                                                                            com.alvedex.sportsforall.R.id.toolbarBarrier);
                                                                                    if (toolbarBarrier != null) {
                                                                                        missingId = com.alvedex.sportsforall.R.id.toolbarTitleText;
                                                                                        TextView toolbarTitleText = (TextView) LifecycleScopes.findChildViewById(view,
                                                                                                com.alvedex.sportsforall.R.id.toolbarTitleText);
                                                                                        if (toolbarTitleText != null) {
                                                                                            // The binding is assigned only inside the innermost
                                                                                            // branch, so it is either null or holds all twenty
                                                                                            // views; the root comes from getRootLayout and is
                                                                                            // checked for null before it is returned.
                                                                                            ConstraintLayout root = (binding = new ProgressBinding((ConstraintLayout) view,
                                                                                                    addChallengeCustomDaysButton, addChallengeCustomSteps,
                                                                                                    addIconDays, addIconSteps, backButton,
                                                                                                    challengeNameInput, challengeNameInputErrorText,
                                                                                                    challengeNameTitleText, contentScrollLayout,
                                                                                                    contentScrollView, createChallengeButton,
                                                                                                    daysDuration, distanceTargetDescriptionText,
                                                                                                    distanceTargetListView, distanceTargetTitleText,
                                                                                                    modalProgressIndicatorFragment, rvDaysDuration,
                                                                                                    safeTopGuideline, termsText, toolbarBarrier,
                                                                                                    toolbarTitleText)).getRootLayout();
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
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name, so the message
        // identifies which view the layout lacks.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Configures the screen once its view exists.
     *
     * - Sets up the duration list and the distance target list
     * - Wires the click listeners and the back handling
     * - Starts observing the data shown on the screen
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.requireNonNullParameter(view, "view");
        // The super call comes after the parameter check, so a null view fails here before
        // BaseFragment sees it.
        super.onViewCreated(view, savedInstanceState);
        // onTargetSelected is set before the adapter is attached to its RecyclerView below, so the
        // callback is present from the first bind.
        CallbackAdapter callbackAdapter = new CallbackAdapter(this, 6);
        DistanceTargetAdapter durationSelector = this.durationSelector;
        durationSelector.onTargetSelected = callbackAdapter;

        // Every view used in the rest of this method comes from this binding, so onCreateView must
        // have completed before this method runs.
        ProgressBinding binding = this.binding;
        if (binding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }

        // The view stored in captionText is cast to RecyclerView and receives the DurationAdapter.
        RecyclerView durationRecycler = (RecyclerView) binding.captionText;
        // arrayListOf receives the Integer array as its vararg, giving a five-element list 1, 2,
        // 3, 4, 5 that replaces the empty list set in the constructor.
        ArrayList duration = kotlin.collections.CollectionsKt.arrayListOf(new Integer[]{1, 2, 3, 4, 5});
        DurationAdapter adapter2 = this.stepCountSelector;
        adapter2.items = duration;
        // The UiCallback is built over the adapter itself with mode 2, not over the fragment.
        adapter2.onDaySelected = new UiCallback(adapter2, 2);
        durationRecycler.setAdapter(adapter2);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the five durations sit in one row;
        // reverseLayout false keeps them in list order from 1 to 5.
        durationRecycler.setLayoutManager(new LinearLayoutManager(requireContext(), 0, false));

        // The view stored in stepTenText gets the DistanceTargetAdapter, and orientation 1 is
        // LinearLayoutManager.VERTICAL, so the targets stack top to bottom.
        RecyclerView target = (RecyclerView) binding.stepTenText;
        target.setAdapter(durationSelector);
        target.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));

        TextView addCustomTarget = (TextView) binding.stepOneText;
        // Four CreateH2hClickListener instances over this fragment are created with modes 0, 1, 2
        // and 3, one for each of the views taken from stepOneText, iconImage, footerDivider and
        // contentView.
        CreateH2hClickListener createH2hClickListener2 = new CreateH2hClickListener(this, 0);
        addCustomTarget.setOnClickListener(createH2hClickListener2);

        ImageView addCustomStartDate = (ImageView) binding.iconImage;

        CreateH2hClickListener createH2hClickListener = new CreateH2hClickListener(this, 1);
        addCustomStartDate.setOnClickListener(createH2hClickListener);

        OnBackPressedDispatcher dispatcher = this.requireActivity().getOnBackPressedDispatcher();
        // requireNonNullMessage fails fast if getOnBackPressedDispatcher returns null, before the
        // dispatcher is passed on.
        NullChecks.requireNonNullMessage(dispatcher, "getOnBackPressedDispatcher(...)");
        // Back presses go to CreateH2hCallbackListener mode 0, registered on the activity's
        // dispatcher with the owner from getViewLifecycleOwner().
        com.bumptech.glide.c_2.a(dispatcher, getViewLifecycleOwner(), new CreateH2hCallbackListener(this, 0));

        ConstraintLayout uploadNoteButton = (ConstraintLayout) binding.footerDivider;

        CreateH2hClickListener createH2hClickListener3 = new CreateH2hClickListener(this, 2);
        uploadNoteButton.setOnClickListener(createH2hClickListener3);

        ConstraintLayout parentView = (ConstraintLayout) binding.contentView;
        CreateH2hClickListener createH2hClickListener4 = new CreateH2hClickListener(this, 3);
        parentView.setOnClickListener(createH2hClickListener4);

        // Runs HeadToHeadDetailsFetcher.fetch in the fragment's lifecycleScope with DEFAULT start,
        // so it starts at once and is scoped to the fragment rather than its view; the lambda
        // passes its continuation straight through to fetch.
        BuildersKt.launch(LifecycleScopes.lifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new HeadToHeadDetailsFetcher(this).fetch((kotlin.coroutines.Continuation) continuation));
        // The cast requires the host activity to be a BaseActivity, since sharedLiveData is read
        // from that type.
        BaseActivity activity = (BaseActivity) requireActivity();
        LifecycleOwner owner = getViewLifecycleOwner();

        // Mode 1 of CreateH2hCallbackListener is wrapped in CallbackForwarder 12 and observes
        // sharedLiveData with the view lifecycle owner, while mode 0 above handles back presses.
        CreateH2hCallbackListener createH2hCallbackListener2 = new CreateH2hCallbackListener(this, 1);
        CallbackForwarder callbackForwarder = new CallbackForwarder(12, createH2hCallbackListener2);
        activity.sharedLiveData.observe(owner, callbackForwarder);

        // launchWhenStarted runs the block only once the fragment lifecycle reaches STARTED; the
        // null argument fills the collector's second constructor parameter.
        LifecycleScopes.lifecycleScope(this).launchWhenStarted(new CreateH2hObserveSuspend(this, null));
        // Runs last, after both adapters, all listeners and the observers are in place.
        this.nameInputHandler.bindLocalizedText(AppConfig.current);
    }
}
