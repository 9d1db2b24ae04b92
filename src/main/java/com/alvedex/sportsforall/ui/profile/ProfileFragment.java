/*
 * Runs a profile screen as a Fragment. On the first view creation it inflates the profile layout,
 * checks that each required child view is present, and wraps them in a FragmentProfileBinding kept
 * in the binding field; later calls return that binding's root instead of inflating again.
 * onViewCreated relies on that binding being set: it wires click listeners, the interest list
 * adapter, the bottom sheet callback and an observer on the host activity's profileState. onResume
 * shows a modal progress indicator, launches a ProfileLoadJob and logs a screen view. The adapter,
 * sheet and interests list are created once per fragment instance, so they outlive any single
 * view.
 */
package com.alvedex.sportsforall.ui.profile;

import app.expo.challenge.ThemeObserver;

import app.callbacks2.HealthState;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.BackPressHandler;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.base.BaseFragment;

import com.alvedex.progresswidget.CircularProgressView;
import com.alvedex.sportsforall.MainActivity;
import com.alvedex.utils.AppBarImageView;

import databinding.FragmentProfileBinding;

import app.booking.WindowInsetsHandler;

import app.locale.ui.LocaleUpdateCallback;

import java.util.ArrayList;

import app.newevent.upload.FragmentLiveDataObserver;

import app.interests.UserInterestsAdapter;
import app.interests.AddInterestBottomSheetFragment;
import profile.ProfileCallback;
import app.interests.ProfileClickListener;
import app.interests.ProfileObserverCoroutine;
import app.interests.ProfileLoadJob;

import views.ViewUtils;

public final class ProfileFragment extends BaseFragment {
    public static final int DEFAULT_VALUE;
    public int scrollPosition;
    /**
     * Null until onCreateView builds it, and assigned only when every lookup succeeds, so a failed
     * inflation leaves it null and the next call tries again.
     */
    public FragmentProfileBinding binding;
    public final LocaleUpdateCallback fragmentAction = new LocaleUpdateCallback(4, this);
    public final UserInterestsAdapter interestAdapter;
    public final AddInterestBottomSheetFragment interestSheet;
    /**
     * Starts empty at construction; it is a raw ArrayList, so the compiler does not check its
     * element type.
     */
    public final ArrayList interests;
    public final ThemeObserver helper;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Builds the adapter, sheet, list and theme observer before any lifecycle callback runs, so
     * they exist for both onCreate and onViewCreated and survive view recreation.
     */
    public ProfileFragment() {
        UserInterestsAdapter adapter = new UserInterestsAdapter();
        // The primary_dark tint is resolved and set once, when the fragment object is constructed,
        // not on each view creation.
        adapter.setTintColor(locale.LocaleUtils.getColor(com.alvedex.sportsforall.R.color.primary_dark));
        interestAdapter = adapter;
        interestSheet = new AddInterestBottomSheetFragment();
        interests = new ArrayList<>();
        helper = new ThemeObserver(this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The callback is registered with this fragment as lifecycle owner, so the dispatcher
        // drops it when the fragment is destroyed; onCreate runs once per instance, so it is added
        // once.
        BackPressHandler backCallback = new BackPressHandler(this, 10);
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backCallback);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        try {
            // Reuse the existing root; without a binding this fails and the layout is inflated below
            return binding.root;
        } catch (Exception e) {
            // The first call always lands here because binding starts null, so a stack trace is
            // printed on that path too.
            e.printStackTrace();
            // attachToRoot is false because the container only supplies layout parameters; the
            // fragment manager attaches the returned view itself.
            View view = inflater.inflate(com.alvedex.sportsforall.R.layout.fragment_profile, group, false);
            // Holds the last identifier looked up, so after a break it names the view that was not
            // found.
            int id;
            // Any failed lookup breaks out of this labeled block to the throw below; the block
            // returns only when every view is present.
            missing:
            {
                id = com.alvedex.sportsforall.R.id.activityLevel;
                // Lookups run in a fixed order, so if both bmi and dob are absent the error names
                // bmi, the first one checked.
                AppCompatTextView activityLevel = (AppCompatTextView) ViewUtils.findChildViewById(view, id);
                if (activityLevel == null) break missing;
                id = com.alvedex.sportsforall.R.id.activityLevelLayout;
                // Some views are only checked for presence and are not passed to the binding, yet
                // the layout must still contain them or inflation fails.
                if ((ConstraintLayout) ViewUtils.findChildViewById(view, id) == null) break missing;
                id = com.alvedex.sportsforall.R.id.activityLevelValue;
                AppCompatTextView activityLevelValue = (AppCompatTextView) ViewUtils.findChildViewById(view, id);
                if (activityLevelValue == null) break missing;
                id = com.alvedex.sportsforall.R.id.appbarTextureImage;
                if ((AppBarImageView) ViewUtils.findChildViewById(view, id) == null) break missing;
                id = com.alvedex.sportsforall.R.id.backButton;
                AppCompatImageView backButton = (AppCompatImageView) ViewUtils.findChildViewById(view, id);
                if (backButton == null) break missing;
                id = com.alvedex.sportsforall.R.id.bmi;
                AppCompatTextView bmi = (AppCompatTextView) ViewUtils.findChildViewById(view, id);
                if (bmi == null) break missing;
                id = com.alvedex.sportsforall.R.id.bmiLayout;
                if ((ConstraintLayout) ViewUtils.findChildViewById(view, id) == null) break missing;
                id = com.alvedex.sportsforall.R.id.bmiValue;
                AppCompatTextView bmiValue = (AppCompatTextView) ViewUtils.findChildViewById(view, id);
                if (bmiValue == null) break missing;
                id = com.alvedex.sportsforall.R.id.circularProgressView;
                CircularProgressView circularProgressView =
                        (CircularProgressView) ViewUtils.findChildViewById(view, id);
                if (circularProgressView == null) break missing;
                id = com.alvedex.sportsforall.R.id.contentScrollLayout;
                NestedScrollView contentScrollLayout = (NestedScrollView) ViewUtils.findChildViewById(view, id);
                if (contentScrollLayout == null) break missing;
                id = com.alvedex.sportsforall.R.id.dob;
                AppCompatTextView dob = (AppCompatTextView) ViewUtils.findChildViewById(view, id);
                if (dob == null) break missing;
                id = com.alvedex.sportsforall.R.id.dobLayout;
                if ((ConstraintLayout) ViewUtils.findChildViewById(view, id) == null) break missing;
                id = com.alvedex.sportsforall.R.id.dobValue;
                AppCompatTextView dobValue = (AppCompatTextView) ViewUtils.findChildViewById(view, id);
                if (dobValue == null) break missing;
                id = com.alvedex.sportsforall.R.id.dummy;
                if ((AppCompatTextView) ViewUtils.findChildViewById(view, id) == null) break missing;
                id = com.alvedex.sportsforall.R.id.editBtnLayout;
                ConstraintLayout editBtnLayout = (ConstraintLayout) ViewUtils.findChildViewById(view, id);
                if (editBtnLayout == null) break missing;
                id = com.alvedex.sportsforall.R.id.editIcon;
                if ((AppCompatImageView) ViewUtils.findChildViewById(view, id) == null) break missing;
                id = com.alvedex.sportsforall.R.id.editText;
                AppCompatTextView editText = (AppCompatTextView) ViewUtils.findChildViewById(view, id);
                if (editText == null) break missing;
                id = com.alvedex.sportsforall.R.id.ellipseBg;
                if ((AppCompatImageView) ViewUtils.findChildViewById(view, id) == null) break missing;
                id = com.alvedex.sportsforall.R.id.guidelineSteps;
                if ((Guideline) ViewUtils.findChildViewById(view, id) == null) break missing;
                id = com.alvedex.sportsforall.R.id.healthInfo;
                if ((ConstraintLayout) ViewUtils.findChildViewById(view, id) == null) break missing;
                id = com.alvedex.sportsforall.R.id.healthTitle;
                AppCompatTextView healthTitle = (AppCompatTextView) ViewUtils.findChildViewById(view, id);
                if (healthTitle == null) break missing;
                id = com.alvedex.sportsforall.R.id.height;
                AppCompatTextView height = (AppCompatTextView) ViewUtils.findChildViewById(view, id);
                if (height == null) break missing;
                id = com.alvedex.sportsforall.R.id.heightLayout;
                if ((ConstraintLayout) ViewUtils.findChildViewById(view, id) == null) break missing;
                id = com.alvedex.sportsforall.R.id.heightValue;
                AppCompatTextView heightValue = (AppCompatTextView) ViewUtils.findChildViewById(view, id);
                if (heightValue == null) break missing;
                id = com.alvedex.sportsforall.R.id.membershipDate;
                AppCompatTextView membershipDate = (AppCompatTextView) ViewUtils.findChildViewById(view, id);
                if (membershipDate == null) break missing;
                id = com.alvedex.sportsforall.R.id.membershipInfo;
                AppCompatTextView membershipInfo = (AppCompatTextView) ViewUtils.findChildViewById(view, id);
                if (membershipInfo == null) break missing;
                id = com.alvedex.sportsforall.R.id.nameText;
                AppCompatTextView nameText = (AppCompatTextView) ViewUtils.findChildViewById(view, id);
                if (nameText == null) break missing;
                id = com.alvedex.sportsforall.R.id.nextArrow;
                AppCompatImageView nextArrow = (AppCompatImageView) ViewUtils.findChildViewById(view, id);
                if (nextArrow == null) break missing;
                id = com.alvedex.sportsforall.R.id.placeText;
                AppCompatTextView placeText = (AppCompatTextView) ViewUtils.findChildViewById(view, id);
                if (placeText == null) break missing;
                id = com.alvedex.sportsforall.R.id.profileDetailsCard;
                if ((ConstraintLayout) ViewUtils.findChildViewById(view, id) == null) break missing;
                id = com.alvedex.sportsforall.R.id.profilePic;
                AppCompatImageView profilePic = (AppCompatImageView) ViewUtils.findChildViewById(view, id);
                if (profilePic == null) break missing;
                id = com.alvedex.sportsforall.R.id.safeTopGuideline;
                Guideline safeTopGuideline = (Guideline) ViewUtils.findChildViewById(view, id);
                if (safeTopGuideline == null) break missing;
                id = com.alvedex.sportsforall.R.id.setUpDailyGoalSubTitle;
                AppCompatTextView setUpDailyGoalSubTitle =
                        (AppCompatTextView) ViewUtils.findChildViewById(view, id);
                if (setUpDailyGoalSubTitle == null) break missing;
                id = com.alvedex.sportsforall.R.id.setUpDailyGoalTitle;
                AppCompatTextView setUpDailyGoalTitle = (AppCompatTextView) ViewUtils.findChildViewById(view, id);
                if (setUpDailyGoalTitle == null) break missing;
                id = com.alvedex.sportsforall.R.id.setUpGoalLayout;
                ConstraintLayout setUpGoalLayout = (ConstraintLayout) ViewUtils.findChildViewById(view, id);
                if (setUpGoalLayout == null) break missing;
                id = com.alvedex.sportsforall.R.id.titleText;
                AppCompatTextView titleText = (AppCompatTextView) ViewUtils.findChildViewById(view, id);
                if (titleText == null) break missing;
                id = com.alvedex.sportsforall.R.id.weight;
                AppCompatTextView weight = (AppCompatTextView) ViewUtils.findChildViewById(view, id);
                if (weight == null) break missing;
                id = com.alvedex.sportsforall.R.id.weightLayout;
                if ((ConstraintLayout) ViewUtils.findChildViewById(view, id) == null) break missing;
                id = com.alvedex.sportsforall.R.id.weightValue;
                AppCompatTextView weightValue = (AppCompatTextView) ViewUtils.findChildViewById(view, id);
                if (weightValue == null) break missing;
                id = com.alvedex.sportsforall.R.id.yourInterestList;
                RecyclerView yourInterestList = (RecyclerView) ViewUtils.findChildViewById(view, id);
                if (yourInterestList == null) break missing;
                id = com.alvedex.sportsforall.R.id.yourInterestSubTitle;
                AppCompatTextView yourInterestSubTitle = (AppCompatTextView) ViewUtils.findChildViewById(view, id);
                if (yourInterestSubTitle == null) break missing;
                id = com.alvedex.sportsforall.R.id.yourInterestTitle;
                AppCompatTextView yourInterestTitle = (AppCompatTextView) ViewUtils.findChildViewById(view, id);
                if (yourInterestTitle == null) break missing;
                // The top element is cast to ConstraintLayout, so a layout rooted in another type
                // throws ClassCastException here rather than the missing-view error.
                ConstraintLayout root = (ConstraintLayout) view;
                // Arguments follow the binding constructor's parameter order; adding or removing a
                // bound view means changing both the lookup chain and this call.
                binding = new FragmentProfileBinding(root, activityLevel, activityLevelValue, backButton,
                        bmi, bmiValue, circularProgressView, contentScrollLayout, dob,
                        dobValue, editBtnLayout, editText, healthTitle, height,
                        heightValue, membershipDate, membershipInfo, nameText, nextArrow,
                        placeText, profilePic, safeTopGuideline, setUpDailyGoalSubTitle,
                        setUpDailyGoalTitle, setUpGoalLayout, titleText, weight, weightValue,
                        yourInterestList, yourInterestSubTitle, yourInterestTitle);
                return root;
            }
            // Reached only when a lookup returned null. getResourceName gives
            // "package:type/entry", for example "Missing required view with ID:
            // com.alvedex.sportsforall:id/bmi".
            String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
            // Thrown out of onCreateView, so the view is not created; binding stays null.
            throw new NullPointerException(s);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The cast requires the host to be MainActivity; any other host throws ClassCastException
        // on resume.
        MainActivity activity = (MainActivity) requireActivity();
        // The progress indicator is shown before the job is launched, and nothing in this method
        // hides it again.
        activity.showModalProgress();
        // A new ProfileLoadJob is launched on every resume, given this fragment and the activity;
        // the lambda ignores its scope argument and passes only the continuation to run.
        ViewUtils.lifecycleScope(this).launchWhenStarted((kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> new ProfileLoadJob(this, activity).run((kotlin.coroutines.Continuation) continuation));
        Context context = getContext();
        // getContext returns null when the fragment is not attached to a host, and the screen view
        // is then not logged.
        if (context != null) {
            HealthState.logScreenView(context, "Profile Screen");
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The host must be a BaseActivity. A new observer is registered with getViewLifecycleOwner() as owner each
        // time a view is created.
        BaseActivity activity = (BaseActivity) requireActivity();
        LifecycleOwner owner = getViewLifecycleOwner();
        // The handler is wrapped in an observer and bound to the view's lifecycle owner rather
        // than the fragment's, so each recreated view gets its own observer.
        WindowInsetsHandler stateHandler = new WindowInsetsHandler(6, this);
        FragmentLiveDataObserver observer = new FragmentLiveDataObserver(4, stateHandler);
        activity.profileState.observe(owner, observer);
        // Unlike the job in onResume, this coroutine is launched once per created view, not once
        // per resume.
        ViewUtils.lifecycleScope(this).launchWhenStarted(new ProfileObserverCoroutine(this, null));
        // The local copy shadows the field for the rest of the method; it depends on onCreateView
        // having assigned the field.
        FragmentProfileBinding binding = this.binding;
        // The three click listeners share one class and differ only in the integer passed along
        // with the fragment: 0, 1 and 2.
        ProfileClickListener backListener = new ProfileClickListener(this, 0);
        binding.backButton.setOnClickListener(backListener);
        ProfileClickListener editListener = new ProfileClickListener(this, 1);
        binding.editBtnLayout.setOnClickListener(editListener);
        ProfileClickListener goalListener = new ProfileClickListener(this, 2);
        binding.setUpGoalLayout.setOnClickListener(goalListener);
        ProfileCallback selectionCallback = new ProfileCallback(this, 0);
        // The sheet holds a single onDone callback, so each new view replaces it with a callback
        // bound to this fragment.
        interestSheet.onDone = selectionCallback;
        RecyclerView interestList = binding.yourInterestList;
        UserInterestsAdapter interestAdapter = this.interestAdapter;
        // The same adapter instance, built in the constructor, is set on each new RecyclerView, so
        // its contents and tint carry over when the view is recreated.
        interestList.setAdapter(interestAdapter);
        // The listener is set after the adapter is attached; this ProfileCallback is built with 1,
        // while the sheet's callback uses 0.
        interestAdapter.setListener(new ProfileCallback(this, 1));
    }
}
