/*
 * Shows one health video with its details: it builds a view binding from the inflated layout,
 * plays a looping video from the navigation argument model, and fills the info texts. onCreateView
 * checks each needed child view and stores the binding. onViewCreated then reads that binding,
 * creates the ExoPlayer, loads the model's video and wires the click listeners. Both binding and
 * exoPlayer are shared fields that the later callbacks read; any of them that runs before its
 * field is assigned throws UninitializedPropertyAccessException. onStart and onResume turn
 * playback on, onPause turns it off, and onDestroy stops and releases the player and detaches it
 * from the view.
 */
package com.alvedex.sportsforall.ui.health_video;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;

import app.telvara.ui.HealthDetailClickListener;
import app.telvara.ui.HealthDetailCollector;
import app.telvara.ui.HealthDetailFragmentArgs;


import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.model.TelvaRa;
import com.alvedex.utils.AppBarImageView;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import kotlinx.coroutines.BuildersKt;

import app.binding.HealthDetailBinding;




import actions.FragmentAction;


import kotlinx.coroutines.CoroutineStart;
import scopes.LifecycleScopes;

import androidx.navigation.NavArgsLazy;



import kotlin.jvm.internal.Intrinsics;


import app.discover.healthsync.LocaleApplier;

import app.util.AppUtils;

import app.calendar.widget.CallbackForwarder;


import app.base.ClickHandler;
import app.base.BaseActivity;
import app.base.BaseFragment;

public final class HealthDetailFragment extends BaseFragment {
    public static final int $stable = 0;
    /**
     * updateTabs only reacts to 1 and 2, so passing this value of 0 leaves both tabs and both
     * panels as they are.
     */
    public static final int DEFAULT_TAB = 0;
    /**
     * Assigned only in onCreateView when every required child is found; onViewCreated, onDestroy
     * and updateTabs all dereference it.
     */
    public HealthDetailBinding binding;
    /**
     * Assigned in onViewCreated, so the lifecycle callbacks that touch it (onPause, onStart,
     * onResume, onDestroy) depend on the view having been created first.
     */
    public SimpleExoPlayer exoPlayer;
    public final LocaleApplier callbackHelper;
    public final NavArgsLazy viewModel$delegate;

    public HealthDetailFragment() {
        super();
        this.callbackHelper = new LocaleApplier(13, this);
        // Navigation arguments are parsed into HealthDetailFragmentArgs on the first getValue call
        // and cached after that; onViewCreated reads the model from it twice.
        this.viewModel$delegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(HealthDetailFragmentArgs.class), new androidx.fragment.app.FragmentProducer(24, this));
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_health_detail, container, false);
        // missingId is set to each view's ID just before that view is looked up. When a lookup
        // returns null and the block is left by break, it names the view that failed; for example,
        // a missing backButton leaves R.id.backButton here.
        int missingId = R.id.appbarTextureImage;
        // Every required child view must be present; the first missing one is reported by name.
        lookup: {
            // appbarTextureImage, clv_submit_root and view3 are only checked for presence; they
            // are not passed into the binding.
            if ((AppBarImageView) LifecycleScopes.findChildViewById(view, R.id.appbarTextureImage) == null) {
                break lookup;
            }
            missingId = R.id.backButton;
            ImageView backButton = (ImageView) LifecycleScopes.findChildViewById(view, R.id.backButton);
            if (backButton == null) {
                break lookup;
            }
            missingId = R.id.clv_exercise_info;
            ConstraintLayout clvExerciseInfo = (ConstraintLayout) LifecycleScopes.findChildViewById(view, R.id.clv_exercise_info);
            if (clvExerciseInfo == null) {
                break lookup;
            }
            missingId = R.id.clv_submit_root;
            if ((ConstraintLayout) LifecycleScopes.findChildViewById(view, R.id.clv_submit_root) == null) {
                break lookup;
            }
            missingId = R.id.clv_tabs;
            ConstraintLayout clvTabs = (ConstraintLayout) LifecycleScopes.findChildViewById(view, R.id.clv_tabs);
            if (clvTabs == null) {
                break lookup;
            }
            missingId = R.id.gdl_separator;
            Guideline gdlSeparator = (Guideline) LifecycleScopes.findChildViewById(view, R.id.gdl_separator);
            if (gdlSeparator == null) {
                break lookup;
            }
            missingId = R.id.safeTopGuideline;
            Guideline safeTopGuideline = (Guideline) LifecycleScopes.findChildViewById(view, R.id.safeTopGuideline);
            if (safeTopGuideline == null) {
                break lookup;
            }
            missingId = R.id.shareButton;
            ImageView shareButton = (ImageView) LifecycleScopes.findChildViewById(view, R.id.shareButton);
            if (shareButton == null) {
                break lookup;
            }
            missingId = R.id.tab_description;
            AppCompatTextView tabDescription = (AppCompatTextView) LifecycleScopes.findChildViewById(view, R.id.tab_description);
            if (tabDescription == null) {
                break lookup;
            }
            missingId = R.id.tab_exercise_info;
            AppCompatTextView tabExerciseInfo = (AppCompatTextView) LifecycleScopes.findChildViewById(view, R.id.tab_exercise_info);
            if (tabExerciseInfo == null) {
                break lookup;
            }
            missingId = R.id.tv_calories;
            AppCompatTextView tvCalories = (AppCompatTextView) LifecycleScopes.findChildViewById(view, R.id.tv_calories);
            if (tvCalories == null) {
                break lookup;
            }
            missingId = R.id.tv_calories_title;
            AppCompatTextView tvCaloriesTitle = (AppCompatTextView) LifecycleScopes.findChildViewById(view, R.id.tv_calories_title);
            if (tvCaloriesTitle == null) {
                break lookup;
            }
            missingId = R.id.tv_description;
            AppCompatTextView tvDescription = (AppCompatTextView) LifecycleScopes.findChildViewById(view, R.id.tv_description);
            if (tvDescription == null) {
                break lookup;
            }
            missingId = R.id.tv_difficulty;
            AppCompatTextView tvDifficulty = (AppCompatTextView) LifecycleScopes.findChildViewById(view, R.id.tv_difficulty);
            if (tvDifficulty == null) {
                break lookup;
            }
            missingId = R.id.tv_difficulty_title;
            AppCompatTextView tvDifficultyTitle = (AppCompatTextView) LifecycleScopes.findChildViewById(view, R.id.tv_difficulty_title);
            if (tvDifficultyTitle == null) {
                break lookup;
            }
            missingId = R.id.tv_duration;
            AppCompatTextView tvDuration = (AppCompatTextView) LifecycleScopes.findChildViewById(view, R.id.tv_duration);
            if (tvDuration == null) {
                break lookup;
            }
            missingId = R.id.tv_duration_title;
            AppCompatTextView tvDurationTitle = (AppCompatTextView) LifecycleScopes.findChildViewById(view, R.id.tv_duration_title);
            if (tvDurationTitle == null) {
                break lookup;
            }
            missingId = R.id.tv_health_video_title;
            AppCompatTextView tvTelvaRaTitle = (AppCompatTextView) LifecycleScopes.findChildViewById(view, R.id.tv_health_video_title);
            if (tvTelvaRaTitle == null) {
                break lookup;
            }
            missingId = R.id.tv_title;
            AppCompatTextView tvTitle = (AppCompatTextView) LifecycleScopes.findChildViewById(view, R.id.tv_title);
            if (tvTitle == null) {
                break lookup;
            }
            missingId = R.id.tv_type;
            AppCompatTextView tvType = (AppCompatTextView) LifecycleScopes.findChildViewById(view, R.id.tv_type);
            if (tvType == null) {
                break lookup;
            }
            missingId = R.id.tv_type_title;
            AppCompatTextView tvTypeTitle = (AppCompatTextView) LifecycleScopes.findChildViewById(view, R.id.tv_type_title);
            if (tvTypeTitle == null) {
                break lookup;
            }
            missingId = R.id.video_player;
            StyledPlayerView videoPlayer = (StyledPlayerView) LifecycleScopes.findChildViewById(view, R.id.video_player);
            if (videoPlayer == null) {
                break lookup;
            }
            missingId = R.id.view1;
            View divider1 = LifecycleScopes.findChildViewById(view, R.id.view1);
            if (divider1 == null) {
                break lookup;
            }
            missingId = R.id.view2;
            View divider2 = LifecycleScopes.findChildViewById(view, R.id.view2);
            if (divider2 == null) {
                break lookup;
            }
            missingId = R.id.view3;
            if (LifecycleScopes.findChildViewById(view, R.id.view3) == null) {
                break lookup;
            }
            // The cast assumes the layout's root element is a CoordinatorLayout; any other root
            // type would throw ClassCastException here.
            CoordinatorLayout root = (CoordinatorLayout) view;
            // The arguments must follow the binding constructor's parameter order, since several
            // of them share a type and a swap would still compile.
            this.binding = new HealthDetailBinding(root, backButton, clvExerciseInfo, clvTabs, gdlSeparator,
                    safeTopGuideline, shareButton, tabDescription, tabExerciseInfo, tvCalories,
                    tvCaloriesTitle, tvDescription, tvDifficulty, tvDifficultyTitle, tvDuration,
                    tvDurationTitle, tvTelvaRaTitle, tvTitle, tvType, tvTypeTitle,
                    videoPlayer, divider1, divider2);
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        }
        // Reached only through a break. getResourceName gives the full package:type/entry name, so
        // the exception message points at the exact missing view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Pausing only clears playWhenReady. The player keeps its media and is resumed by
     * startPlayback in onStart and onResume.
     */
    @Override // androidx.fragment.app.Fragment
    public void onPause() {
        super.onPause();
        // A null player means onViewCreated has not run yet. The Kotlin intrinsic then throws
        // instead of letting the call go ahead.
        SimpleExoPlayer exoPlayerImpl = this.exoPlayer;
        if (exoPlayerImpl == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
        } else {
            exoPlayerImpl.setPlayWhenReady(false);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
        // By the time onStart runs, onViewCreated has already assigned exoPlayer, so the call
        // finds a player.
        startPlayback();
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        // Also called on resume, so playback restarts after onPause cleared playWhenReady, for
        // example when returning from another app.
        startPlayback();
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        super.onDestroy();
        // The steps are: set playWhenReady, stop, release, stop once more, and then unhook the
        // player from the view. Each step reloads the field and checks it separately.
        SimpleExoPlayer exoPlayerImpl = this.exoPlayer;
        if (exoPlayerImpl == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
        } else {
            exoPlayerImpl.setPlayWhenReady(true);
        }
        SimpleExoPlayer exoPlayerImpl2 = this.exoPlayer;
        if (exoPlayerImpl2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
        } else {
            exoPlayerImpl2.stop();
        }
        // Assigning null after the throwing call only satisfies definite assignment; the throw
        // means release is never reached with a null player.
        SimpleExoPlayer releasingPlayer = this.exoPlayer;
        if (releasingPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
            releasingPlayer = null;
        }
        // Releases the player together with its audio, lock, listener and track selection resources.
        releasingPlayer.release();
        SimpleExoPlayer exoPlayerImpl3 = this.exoPlayer;
        if (exoPlayerImpl3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
            exoPlayerImpl3 = null;
        }
        exoPlayerImpl3.stop();
        // Nothing in this class resets binding, so here it still refers to the views inflated most
        // recently.
        HealthDetailBinding healthDetailBinding = this.binding;
        if (healthDetailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            healthDetailBinding = null;
        }
        ((StyledPlayerView) healthDetailBinding.videoPlayer).setPlayer(null);
        System.out.println((Object) "releasePlayer");
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Asks for light status bar appearance on the activity window, so the status bar icons are
        // drawn dark over this screen.
        androidx.core.view.WindowCompat.getInsetsController(requireActivity().getWindow(), requireActivity().getWindow().getDecorView()).setAppearanceLightStatusBars(true);
        ((BaseActivity) requireActivity()).events.observe(getViewLifecycleOwner(), new CallbackForwarder(12, new FragmentAction(this, 20)));
        // Starts a coroutine built from HealthDetailCollector on the lifecycle scope returned for
        // this fragment. CoroutineStart.DEFAULT schedules it right away.
        BuildersKt.launch(LifecycleScopes.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HealthDetailCollector(this, null));
        // onViewCreated can run again for the same fragment instance when its view is recreated.
        // The previous player is released first, so only one player is held at a time.
        if (this.exoPlayer != null) {
            this.exoPlayer.release();
        }
        // requireContext throws if the fragment is not attached; a new player is built for every
        // view creation.
        SimpleExoPlayer createdPlayer = new SimpleExoPlayer.Builder(requireContext()).build();
        this.exoPlayer = createdPlayer;
        HealthDetailBinding healthDetailBinding = this.binding;
        if (healthDetailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            healthDetailBinding = null;
        }
        ConstraintLayout constraintLayout = healthDetailBinding.clvTabs;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "clvTabs");
        // Rounds the outline of the tab container using AppUtils with a radius of 20f.
        AppUtils.setOutlineRadius(constraintLayout, 20.0f);
        // The video URL is a fixed base prefix followed by the model's video value; for example,
        // "clip.mp4" is simply appended. The same string is later handed to the share button's
        // handler.
        String str = "https://videos.example/" + ((HealthDetailFragmentArgs) this.viewModel$delegate.getValue()).model.getVideo();
        StyledPlayerView styledPlayerView = (StyledPlayerView) healthDetailBinding.videoPlayer;
        SimpleExoPlayer exoPlayerImpl = this.exoPlayer;
        if (exoPlayerImpl == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
            exoPlayerImpl = null;
        }
        // A repeat mode of 1 is ExoPlayer's repeat-one mode, so the single media item loops when
        // it ends.
        exoPlayerImpl.setRepeatMode(1);
        Uri uri = Uri.parse(str);
        exoPlayerImpl.setMediaItem(MediaItem.fromUri(uri));
        // prepare starts loading the media. Because playWhenReady is then set to true, playback
        // begins as soon as enough of it is buffered.
        exoPlayerImpl.prepare();
        exoPlayerImpl.setPlayWhenReady(true);
        // Attaching the player to the view is what makes frames render in it and lets the
        // controller drive this player; controller auto-show and use are enabled next.
        styledPlayerView.setPlayer(exoPlayerImpl);
        styledPlayerView.setControllerAutoShow(true);
        styledPlayerView.setUseController(true);
        styledPlayerView.setOnClickListener(new ClickHandler(28, styledPlayerView, this));
        startPlayback();
        // The model is taken from the cached navigation args and supplies all the text fields
        // below.
        TelvaRa telvaRa = ((HealthDetailFragmentArgs) this.viewModel$delegate.getValue()).model;
        String title = telvaRa.getTitle();
        healthDetailBinding.tvTelvaRaTitle.setText(title);
        String type = telvaRa.getType();
        // Each nullable text field falls back to "--" so the view never shows an empty or "null"
        // value.
        if (type == null) {
            type = "--";
        }
        healthDetailBinding.tvType.setText(type);
        String duration = telvaRa.getDuration();
        if (duration == null) {
            duration = "--";
        }
        healthDetailBinding.tvDuration.setText(duration);
        String difficulty = telvaRa.getDifficulty();
        if (difficulty == null) {
            difficulty = "--";
        }
        healthDetailBinding.tvDifficulty.setText(difficulty);
        // The calorie value is followed by " kcal"; for example, 120 becomes "120 kcal".
        String str2 = telvaRa.getCalorie() + " kcal";
        if (str2 == null) {
            str2 = "--";
        }
        healthDetailBinding.tvCalories.setText(str2);
        String description = telvaRa.getDescription();
        healthDetailBinding.tvDescription.setText(description != null ? description : "--");
        // Both tabs and the back button share HealthDetailClickListener; they differ only by the
        // selector passed in (0, 1 or 2).
        healthDetailBinding.tabExerciseInfo.setOnClickListener(new HealthDetailClickListener(this, 0));
        healthDetailBinding.tabDescription.setOnClickListener(new HealthDetailClickListener(this, 1));
        healthDetailBinding.backButton.setOnClickListener(new HealthDetailClickListener(this, 2));
        // The share handler receives the fragment and the same video URL string that is being
        // played.
        healthDetailBinding.shareButton.setOnClickListener(new ClickHandler(29, this, str));
    }

    /**
     * Requires exoPlayer to be set. It is called from onViewCreated, onStart and onResume.
     */
    public final void startPlayback() {
        // Reads the field instead of taking a parameter, so it acts on whichever player
        // onViewCreated assigned most recently.
        SimpleExoPlayer exoPlayerImpl = this.exoPlayer;
        if (exoPlayerImpl == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
            exoPlayerImpl = null;
        }
        exoPlayerImpl.setPlayWhenReady(true);
    }

    /**
     * Switches between the two detail tabs by recoloring the tab labels and toggling which panel
     * is visible. It needs binding to be set and the fragment to be attached, because it calls
     * requireContext for the colors.
     */
    public final void updateTabs(int selectedTab) {
        HealthDetailBinding healthDetailBinding = this.binding;
        if (healthDetailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            healthDetailBinding = null;
        }
        AppCompatTextView appCompatTextView = healthDetailBinding.tvDescription;
        ConstraintLayout constraintLayout = healthDetailBinding.clvExerciseInfo;
        View view = healthDetailBinding.tabDescription;
        View view2 = healthDetailBinding.tabExerciseInfo;
        // With 1, the exercise info tab gets yellow_bg and the description tab white;
        // clvExerciseInfo is shown and tvDescription is hidden.
        if (selectedTab == 1) {
            view2.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.yellow_bg));
            view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white));
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "clvExerciseInfo");
            AppUtils.setViewVisible(constraintLayout, true);
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvDescription");
            AppUtils.setViewVisible(appCompatTextView, false);
            return;
        }
        // Any value other than 1 or 2, including DEFAULT_TAB, returns without changing anything.
        if (selectedTab != 2) {
            return;
        }
        // With 2, the colors and visibility are the mirror image of case 1: the description tab is
        // highlighted and only tvDescription is shown.
        view2.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white));
        view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.yellow_bg));
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "clvExerciseInfo");
        AppUtils.setViewVisible(constraintLayout, false);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvDescription");
        AppUtils.setViewVisible(appCompatTextView, true);
    }
}
