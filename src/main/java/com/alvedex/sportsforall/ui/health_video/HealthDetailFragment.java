package com.alvedex.sportsforall.ui.health_video;

import android.media.AudioTrack;
import android.media.Spatializer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import util.collections.Reflection;

import app.telvara.ui.HealthDetailClickListener;
import app.telvara.ui.HealthDetailCollector;
import app.telvara.ui.HealthDetailFragmentArgs;

import upstream.BandwidthEstimator;
import upstream.DefaultBandwidthEstimator;

import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.model.TelvaRa;
import com.alvedex.utils.AppBarImageView;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import app.binding.HealthDetailBinding;
import app.binding.ClientBuilder;

import util.PlatformUtil;
import util.PlayerHandler;
import util.PlayerLog;

import audio.VolumeChangeReceiver;

import events.ListenerEvent;

import actions.FragmentAction;

import java.util.HashSet;

import ktx.LifecycleScopes;

import androidx.navigation.NavArgsLazy;

import player.AudioFocusHelper;
import player.ExoPlayerBuilder;
import player.ExoPlayerImpl;
import player.ExoPlayerImplInternal;
import player.InternalPlayerSupplier;
import player.ModuleRegistry;
import player.StreamVolumeManager;
import player.PlaybackInfo;

import analytics.DefaultPlaybackAnalytics;
import analytics.PlaybackAnalytics;

import util.NullChecks;
import checks.StateChecks;

import text.SubtitleCues;

import app.discover.healthsync.LocaleApplier;

import app.util.AppUtils;

import observers.ObserverAdapter;

import selection.TrackSelectorImpl;

import app.base.ClickHandler;
import app.base.BaseActivity;
import app.base.BaseFragment;

/**
 * Shows one health video with playback and its details. binding is set in onCreateView and
 * exoPlayer in onViewCreated. Every lifecycle method here that reads them first checks they are
 * set and calls throwUninitialized otherwise.
 */
public final class HealthDetailFragment extends BaseFragment {
    public static final int $stable = 0;
    public HealthDetailBinding binding;
    public ExoPlayerImpl exoPlayer;
    public final LocaleApplier callbackHelper;
    public final NavArgsLazy viewModel$delegate;

    public HealthDetailFragment() {
        super();
        this.callbackHelper = new LocaleApplier(13, this);
        this.viewModel$delegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(HealthDetailFragmentArgs.class), new androidx.fragment.app.f1_2(24, this));
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.requireNonNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_health_detail, container, false);
        // missingId is advanced before each lookup, so after a break it names the view that
        // failed. When several views are missing, only the first in this order is reported. Some
        // views are only checked for presence and are not kept in the binding.
        int missingId = R.id.appbarTextureImage;
        // Every required child view must be present; the first missing one is reported by name.
        lookup: {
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
            // The layout root is assumed to be a CoordinatorLayout; any other root type fails this
            // cast.
            CoordinatorLayout root = (CoordinatorLayout) view;
            this.binding = new HealthDetailBinding(root, backButton, clvExerciseInfo, clvTabs, gdlSeparator,
                    safeTopGuideline, shareButton, tabDescription, tabExerciseInfo, tvCalories,
                    tvCaloriesTitle, tvDescription, tvDifficulty, tvDifficultyTitle, tvDuration,
                    tvDurationTitle, tvTelvaRaTitle, tvTitle, tvType, tvTypeTitle,
                    videoPlayer, divider1, divider2);
            NullChecks.requireNonNullMessage(root, "getRoot(...)");
            return root;
        }
        // Reached only through a break above, when a required child view was not found.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Pausing only clears playWhenReady. The player keeps its media and is resumed by
     * startPlayback in onStart.
     */
    @Override // androidx.fragment.app.Fragment
    public void onPause() {
        super.onPause();
        ExoPlayerImpl exoPlayerImpl = this.exoPlayer;
        if (exoPlayerImpl == null) {
            NullChecks.throwUninitialized("exoPlayer");
        } else {
            exoPlayerImpl.setPlayWhenReady(false);
        }
        ExoPlayerImpl exoPlayerImpl2 = this.exoPlayer;
        if (exoPlayerImpl2 == null) {
            NullChecks.throwUninitialized("exoPlayer");
        } else {
            exoPlayerImpl2.updatePlayback();
        }
    }

    /**
     * In the fragment lifecycle onStart follows onViewCreated, so exoPlayer is already set on the
     * first start.
     */
    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
        startPlayback();
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        super.onDestroy();
        ExoPlayerImpl exoPlayerImpl = this.exoPlayer;
        if (exoPlayerImpl == null) {
            NullChecks.throwUninitialized("exoPlayer");
        } else {
            exoPlayerImpl.setPlayWhenReady(true);
        }
        ExoPlayerImpl exoPlayerImpl2 = this.exoPlayer;
        if (exoPlayerImpl2 == null) {
            NullChecks.throwUninitialized("exoPlayer");
        } else {
            exoPlayerImpl2.stop();
        }
        ExoPlayerImpl releasingPlayer = this.exoPlayer;
        if (releasingPlayer == null) {
            NullChecks.throwUninitialized("exoPlayer");
            releasingPlayer = null;
        }
        // Releases the player together with its audio, lock, listener and track selection resources.
        StringBuilder builder = new StringBuilder("Release ").append(Integer.toHexString(System.identityHashCode(releasingPlayer)))
                .append(" [ExoPlayerLib/2.18.2] [").append(PlatformUtil.DEVICE_DEBUG_INFO).append("] [");
        HashSet registeredModules = ModuleRegistry.registeredModules;
        String registeredModulesString;
        // The module string is read under the ModuleRegistry class lock so it matches a consistent
        // registration state.
        synchronized (ModuleRegistry.class) {
            registeredModulesString = ModuleRegistry.registeredModulesString;
        }
        PlayerLog.info("ExoPlayerImpl", builder.append(registeredModulesString).append("]").toString());
        // Release must run on the player's application thread; this check comes before any
        // resource is touched.
        releasingPlayer.verifyApplicationThread();
        // The session-keeping AudioTrack is only released below API 21, and it is cleared so it
        // cannot be released twice.
        if (PlatformUtil.SDK_INT < 21) {
            AudioTrack track = releasingPlayer.keepSessionIdAudioTrack;
            if (track != null) {
                track.release();
                releasingPlayer.keepSessionIdAudioTrack = null;
            }
        }
        releasingPlayer.audioBecomingNoisyManager.setEnabled(false);
        StreamVolumeManager volumeManager = releasingPlayer.streamVolumeManager;
        VolumeChangeReceiver receiver = volumeManager.receiver;
        // A null receiver means there is nothing to unregister. A failure to unregister is logged,
        // not rethrown, so the rest of the release still runs. The field is cleared either way, so
        // a later pass will not unregister again.
        if (receiver != null) {
            try {
                volumeManager.context.unregisterReceiver(receiver);
            } catch (RuntimeException e) {
                PlayerLog.warn("StreamVolumeManager", "Error unregistering stream volume receiver", e);
            }
            volumeManager.receiver = null;
        }
        releasingPlayer.wakeLockManager.setStayAwake(false);
        releasingPlayer.wifiLockManager.setStayAwake(false);
        AudioFocusHelper audioFocusHelper = releasingPlayer.audioFocusHelper;
        // playerControl is cleared before focus is abandoned, so later focus callbacks no longer
        // reach this player.
        audioFocusHelper.playerControl = null;
        audioFocusHelper.abandonAudioFocus();
        ExoPlayerImplInternal internalPlayer = releasingPlayer.internalPlayer;
        internalRelease: {
            boolean released;
            // The release handshake runs under the internal player's monitor. It is skipped when
            // that player has already been released or its playback thread has died. Otherwise
            // message 7 goes to the playback thread and this thread waits up to releaseTimeoutMs
            // for the released flag. The flag is read inside the lock; the listener event is sent
            // after leaving it.
            synchronized (internalPlayer) {
                if (internalPlayer.released || !internalPlayer.playbackThread.isAlive()) {
                    break internalRelease;
                }
                internalPlayer.handler.sendEmptyMessage(7);
                internalPlayer.waitUninterruptibly(new InternalPlayerSupplier(internalPlayer, 0), internalPlayer.releaseTimeoutMs);
                released = internalPlayer.released;
            }
            // Event 10 is only sent when the wait ended without the internal player reporting
            // released.
            if (!released) {
                releasingPlayer.listeners.sendEvent(10, new ListenerEvent(14));
            }
        }
        // Listeners are released only after the possible timeout event above, so that event can
        // still be delivered.
        releasingPlayer.listeners.release();
        // Pending playback info updates are dropped so none run against the released player.
        releasingPlayer.playbackInfoUpdateHandler.handler.removeCallbacksAndMessages(null);
        BandwidthEstimator bandwidthEstimator = releasingPlayer.bandwidthEstimator;
        PlaybackAnalytics analytics = releasingPlayer.analytics;
        ((DefaultBandwidthEstimator) bandwidthEstimator).eventDispatcher.removeListener(analytics);
        // The state is collapsed to state 1 with the loading period set to the current period and
        // nothing buffered ahead. For example, positionUs 5000000 makes bufferedPositionUs 5000000
        // and totalBufferedDurationUs 0.
        PlaybackInfo idleInfo = releasingPlayer.playbackInfo.copyWithPlaybackState(1);
        releasingPlayer.playbackInfo = idleInfo;
        PlaybackInfo loadingInfo = idleInfo.copyWithLoadingMediaPeriodId(idleInfo.periodId);
        releasingPlayer.playbackInfo = loadingInfo;
        loadingInfo.bufferedPositionUs = loadingInfo.positionUs;
        releasingPlayer.playbackInfo.totalBufferedDurationUs = 0L;
        DefaultPlaybackAnalytics defaultAnalytics = (DefaultPlaybackAnalytics) releasingPlayer.analytics;
        PlayerHandler analyticsHandler = defaultAnalytics.handler;
        // The analytics handler must exist. Its release is posted to that handler, so it runs
        // later on the handler's thread, not here.
        StateChecks.checkStateNotNull(analyticsHandler);
        androidx.activity.b_2 analyticsRelease = new androidx.activity.b_2(defaultAnalytics, 12);
        analyticsHandler.handler.post(analyticsRelease);
        TrackSelectorImpl trackSelector = (TrackSelectorImpl) releasingPlayer.trackSelector;
        // The spatializer listener is removed while holding the track selector lock, and only on
        // API 32 and up, where Spatializer exists. Both the listener and its handler must be set.
        // Clearing them afterwards makes a repeated pass do nothing.
        synchronized (trackSelector.lock) {
            if (PlatformUtil.SDK_INT >= 32) {
                com.bumptech.glide.n_2 spatializer = trackSelector.spatializer;
                if (spatializer != null) {
                    Object stateListener = spatializer.e;
                    if ((Spatializer.OnSpatializerStateChangedListener) stateListener != null && (Handler) spatializer.d != null) {
                        ((Spatializer) spatializer.c)
                                .removeOnSpatializerStateChangedListener((Spatializer.OnSpatializerStateChangedListener) stateListener);
                        ((Handler) spatializer.d).removeCallbacksAndMessages(null);
                        spatializer.d = null;
                        spatializer.e = null;
                    }
                }
            }
        }
        trackSelector.listener = null;
        trackSelector.bandwidthMeter = null;
        releasingPlayer.removeSurfaceCallbacks();
        // Only a surface the player owns is released, and it is cleared so it is not released
        // twice.
        Surface surface = releasingPlayer.ownedSurface;
        if (surface != null) {
            surface.release();
            releasingPlayer.ownedSurface = null;
        }
        releasingPlayer.currentCues = SubtitleCues.EMPTY;
        ExoPlayerImpl exoPlayerImpl3 = this.exoPlayer;
        if (exoPlayerImpl3 == null) {
            NullChecks.throwUninitialized("exoPlayer");
            exoPlayerImpl3 = null;
        }
        exoPlayerImpl3.stop();
        HealthDetailBinding healthDetailBinding = this.binding;
        if (healthDetailBinding == null) {
            NullChecks.throwUninitialized("binding");
            healthDetailBinding = null;
        }
        ((StyledPlayerView) healthDetailBinding.videoPlayer).setPlayer(null);
        System.out.println((Object) "releasePlayer");
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.requireNonNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        LifecycleScopes.getActionBar(requireActivity()).g(true);
        ((BaseActivity) requireActivity()).events.observe(getViewLifecycleOwner(), new ObserverAdapter(12, new FragmentAction(this, 20)));
        LifecycleScopes.getLifecycleScope(this).launchWhenStarted(new HealthDetailCollector(this, null));
        final ExoPlayerBuilder builder = new ExoPlayerBuilder(requireContext());
        // A builder may build only once. The flag is set before the player is constructed, so a
        // second use fails the state check.
        StateChecks.checkState(!builder.buildCalled);
        builder.buildCalled = true;
        ExoPlayerImpl createdPlayer = new ExoPlayerImpl(builder);
        this.exoPlayer = createdPlayer;
        HealthDetailBinding healthDetailBinding = this.binding;
        if (healthDetailBinding == null) {
            NullChecks.throwUninitialized("binding");
            healthDetailBinding = null;
        }
        ConstraintLayout constraintLayout = healthDetailBinding.clvTabs;
        NullChecks.requireNonNullMessage(constraintLayout, "clvTabs");
        AppUtils.setOutlineRadius(constraintLayout, 20.0f);
        // The same URL string is handed to the share button handler below.
        String str = "https://videos.example/" + ((HealthDetailFragmentArgs) this.viewModel$delegate.getValue()).model.getVideo();
        StyledPlayerView styledPlayerView = (StyledPlayerView) healthDetailBinding.videoPlayer;
        ExoPlayerImpl exoPlayerImpl = this.exoPlayer;
        if (exoPlayerImpl == null) {
            NullChecks.throwUninitialized("exoPlayer");
            exoPlayerImpl = null;
        }
        exoPlayerImpl.setRepeatMode(1);
        Uri uri = Uri.parse(str);
        ClientBuilder clientBuilder = new ClientBuilder();
        clientBuilder.primaryImage = uri;
        exoPlayerImpl.setMediaItem(clientBuilder.build());
        // The media item is set and prepared, and playWhenReady is set, before the player is
        // attached to the view.
        exoPlayerImpl.prepare();
        exoPlayerImpl.setPlayWhenReady(true);
        styledPlayerView.setPlayer(exoPlayerImpl);
        styledPlayerView.setControllerAutoShow(true);
        styledPlayerView.setUseController(true);
        styledPlayerView.setOnClickListener(new ClickHandler(28, styledPlayerView, this));
        startPlayback();
        TelvaRa telvaRa = ((HealthDetailFragmentArgs) this.viewModel$delegate.getValue()).model;
        String title = telvaRa.getTitle();
        healthDetailBinding.tvTelvaRaTitle.setText(title);
        String type = telvaRa.getType();
        // Missing text fields are shown as "--".
        if (type == null) {
            type = "--";
        }
        ((AppCompatTextView) healthDetailBinding.tvType).setText(type);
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
        // For a calorie value of 120 this shows "120 kcal".
        String str2 = telvaRa.getCalorie() + " kcal";
        if (str2 == null) {
            str2 = "--";
        }
        healthDetailBinding.tvCalories.setText(str2);
        String description = telvaRa.getDescription();
        healthDetailBinding.tvDescription.setText(description != null ? description : "--");
        healthDetailBinding.tabExerciseInfo.setOnClickListener(new HealthDetailClickListener(this, 0));
        healthDetailBinding.tabDescription.setOnClickListener(new HealthDetailClickListener(this, 1));
        healthDetailBinding.backButton.setOnClickListener(new HealthDetailClickListener(this, 2));
        healthDetailBinding.shareButton.setOnClickListener(new ClickHandler(29, this, str));
    }

    /**
     * Requires exoPlayer to be set. It is called from both onViewCreated and onStart.
     */
    public final void startPlayback() {
        ExoPlayerImpl exoPlayerImpl = this.exoPlayer;
        if (exoPlayerImpl == null) {
            NullChecks.throwUninitialized("exoPlayer");
            exoPlayerImpl = null;
        }
        exoPlayerImpl.setPlayWhenReady(true);
        ExoPlayerImpl exoPlayerImpl2 = this.exoPlayer;
        if (exoPlayerImpl2 == null) {
            NullChecks.throwUninitialized("exoPlayer");
            exoPlayerImpl2 = null;
        }
        exoPlayerImpl2.updatePlayback();
    }

    /**
     * Selects a tab. 1 highlights the exercise info tab, shows its panel and hides the
     * description. 2 highlights the description tab, hides the exercise info panel and shows the
     * description. Any other value leaves the views unchanged.
     */
    public final void updateTabs(int selectedTab) {
        HealthDetailBinding healthDetailBinding = this.binding;
        if (healthDetailBinding == null) {
            NullChecks.throwUninitialized("binding");
            healthDetailBinding = null;
        }
        AppCompatTextView appCompatTextView = healthDetailBinding.tvDescription;
        ConstraintLayout constraintLayout = healthDetailBinding.clvExerciseInfo;
        View view = healthDetailBinding.tabDescription;
        View view2 = healthDetailBinding.tabExerciseInfo;
        if (selectedTab == 1) {
            view2.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.yellow_bg));
            view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white));
            NullChecks.requireNonNullMessage(constraintLayout, "clvExerciseInfo");
            AppUtils.setViewVisible(constraintLayout, true);
            NullChecks.requireNonNullMessage(appCompatTextView, "tvDescription");
            AppUtils.setViewVisible(appCompatTextView, false);
            return;
        }
        if (selectedTab != 2) {
            return;
        }
        view2.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white));
        view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.yellow_bg));
        NullChecks.requireNonNullMessage(constraintLayout, "clvExerciseInfo");
        AppUtils.setViewVisible(constraintLayout, false);
        NullChecks.requireNonNullMessage(appCompatTextView, "tvDescription");
        AppUtils.setViewVisible(appCompatTextView, true);
    }
}
