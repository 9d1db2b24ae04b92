/*
 * Shows the landing screen: an intro video from a raw resource loops behind welcome text and
 * buttons, and those views fade in once. The view and its ListItemViews binding are kept for the
 * fragment's whole life, so onCreateView returns the same view when it is asked again. hasAnimated
 * gates the one-time work. onViewCreated wires two click listeners and builds the player only
 * while the flag is false, onResume runs the fade and then sets it to true, and onDestroy clears
 * it and releases the player. onPause and onResume pause and resume whatever player the video view
 * currently holds.
 */
package com.alvedex.sportsforall.ui.landing;

import android.animation.ValueAnimator;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.resources.ViewAnimatorUpdateListener;
import app.base.BaseFragment;
import app.binding.ListItemViews;
import app.discover.healthsync.LocaleApplier;
import app.landing.LandingClickListener;
import app.landing.LandingPersistCoroutine;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;

import com.alvedex.sportsforall.R;
import com.alvedex.utils.AppBarImageView;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import scopes.LifecycleScopes;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import kotlinx.coroutines.BuildersKt;

public final class LandingFragment extends BaseFragment {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Set on the first onCreateView and not cleared in the code shown, so the same view tree and
     * its player view outlive any single view lifecycle.
     */
    public ListItemViews binding;
    /**
     * Stays false until the first onResume. Because onViewCreated runs before onResume, the first
     * view pass builds the player and listeners, and later passes over the kept view skip them.
     */
    public boolean hasAnimated;
    public final LocaleApplier eventHandler = new LocaleApplier(16,
            this);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Reuses the existing view when the binding was already created.
        try {
            // On the first call binding is null, so getRoot throws, and the catch path below
            // inflates and binds the layout.
            return binding.getRoot();
        } catch (Exception exception) {
            exception.printStackTrace();
            // attachToRoot is false, so the inflated view is not added to container here.
            View view = inflater.inflate(R.layout.fragment_landing, container, false);
            // Each successful lookup moves id on to the next view, so on a miss it still holds the
            // one that failed. All fourteen children must be present.
            int id = R.id.alreadyHaveAccountTitleText;
            TextView alreadyHaveAccountTitleText = (TextView) LifecycleScopes.findChildViewById(view,
                    R.id.alreadyHaveAccountTitleText);
            if (alreadyHaveAccountTitleText != null) {
                id = R.id.backgroundVideo;
                StyledPlayerView backgroundVideo = (StyledPlayerView) LifecycleScopes.findChildViewById(view,
                        R.id.backgroundVideo);
                if (backgroundVideo != null) {
                    id = R.id.bottomGradient;
                    View bottomGradient = LifecycleScopes.findChildViewById(view, R.id.bottomGradient);
                    if (bottomGradient != null) {
                        id = R.id.bottomTexture;
                        AppBarImageView bottomTexture = (AppBarImageView) LifecycleScopes.findChildViewById(view,
                                R.id.bottomTexture);
                        if (bottomTexture != null) {
                            id = R.id.guestButton;
                            TextView guestButton = (TextView) LifecycleScopes.findChildViewById(view,
                                    R.id.guestButton);
                            if (guestButton != null) {
                                id = R.id.guestButtonUnderline;
                                View guestButtonUnderline = LifecycleScopes.findChildViewById(view,
                                        R.id.guestButtonUnderline);
                                if (guestButtonUnderline != null) {
                                    id = R.id.loginButton;
                                    TextView loginButton = (TextView) LifecycleScopes.findChildViewById(view,
                                            R.id.loginButton);
                                    if (loginButton != null) {
                                        id = R.id.logoImage;
                                        ImageView logoImage = (ImageView) LifecycleScopes.findChildViewById(view,
                                                R.id.logoImage);
                                        if (logoImage != null) {
                                            id = R.id.registerButton;
                                            TextView registerButton = (TextView) LifecycleScopes.findChildViewById(view,
                                                    R.id.registerButton);
                                            if (registerButton != null) {
                                                id = R.id.safeBottomGuideline;
                                                Guideline safeBottomGuideline = (Guideline) LifecycleScopes
                                                        .findChildViewById(view, R.id.safeBottomGuideline);
                                                if (safeBottomGuideline != null) {
                                                    id = R.id.safeTopGuideline;
                                                    Guideline safeTopGuideline = (Guideline) LifecycleScopes
                                                            .findChildViewById(view, R.id.safeTopGuideline);
                                                    if (safeTopGuideline != null) {
                                                        id = R.id.videoForeground;
                                                        View videoForeground = LifecycleScopes.findChildViewById(view,
                                                                R.id.videoForeground);
                                                        if (videoForeground != null) {
                                                            id = R.id.welcomeDescriptionText;
                                                            TextView welcomeDescriptionText = (TextView) LifecycleScopes
                                                                    .findChildViewById(view, R.id.welcomeDescriptionText);
                                                            if (welcomeDescriptionText != null) {
                                                                id = R.id.welcomeText;
                                                                TextView welcomeText = (TextView) LifecycleScopes
                                                                        .findChildViewById(view, R.id.welcomeText);
                                                                if (welcomeText != null) {
                                                                    // Assigns the binding field and returns its root in
                                                                    // one expression. The root view is cast to
                                                                    // ConstraintLayout, so the layout's root must be
                                                                    // one.
                                                                    return (binding = new ListItemViews(
                                                                            (ConstraintLayout) view,
                                                                            alreadyHaveAccountTitleText, backgroundVideo,
                                                                            bottomGradient, bottomTexture, guestButton,
                                                                            guestButtonUnderline, loginButton, logoImage,
                                                                            registerButton, safeBottomGuideline,
                                                                            safeTopGuideline, videoForeground,
                                                                            welcomeDescriptionText, welcomeText))
                                                                            .getRoot();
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
            // getResourceName gives the full package:type/entry name of the missing id, for
            // example com.alvedex.sportsforall:id/welcomeText.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public final void onDestroy() {
        // Lets the intro setup and fade-in run again.
        hasAnimated = false;
        // Nothing happens when there is no binding or no player attached.
        Player player = currentPlayer();
        if (player != null) {
            ((StyledPlayerView) binding.container).setPlayer(null);
            player.release();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        Player player = currentPlayer();
        if (player != null) {
            // Pausing keeps the playback position, so onResume continues from the same point.
            player.pause();
        }
    }

    /**
     * Returns null when the view was never bound or the player view has no player, which lets
     * every lifecycle callback skip the playback calls.
     */
    private Player currentPlayer() {
        if (binding == null) {
            return null;
        }
        return ((StyledPlayerView) binding.container).getPlayer();
    }

    @Override
    public final void onResume() {
        ListItemViews binding;
        super.onResume();
        Player player = currentPlayer();
        if (player != null) {
            // The intro loop restarts on every resume, whether or not the fade has already run.
            player.play();
        }
        // Fades the landing views in the first time they are shown.
        if (!hasAnimated) {
            binding = this.binding;
            // All eight animated views start fully transparent before the animator begins.
            binding.imageView.setAlpha(0.0f);
            ((TextView) binding.view9).setAlpha(0.0f);
            ((TextView) binding.view8).setAlpha(0.0f);
            ((TextView) binding.view5).setAlpha(0.0f);
            binding.titleText.setAlpha(0.0f);
            ((TextView) binding.view4).setAlpha(0.0f);
            ((TextView) binding.view).setAlpha(0.0f);
            binding.view3.setAlpha(0.0f);
            // Animates a value from 0 to 1 over 2000 ms, and each update goes to a
            // ViewAnimatorUpdateListener built with this fragment. With the default
            // accelerate-decelerate easing, the value is 0.5 at about 1000 ms.
            ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
            animator.addUpdateListener(new ViewAnimatorUpdateListener(this, 2));
            animator.setDuration(2000L);
            animator.start();
        }
        // This runs after the check on every resume, so only the first resume after creation or
        // after onDestroy fades the views in.
        hasAnimated = true;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ListItemViews binding;
        StyledPlayerView it;
        super.onViewCreated(view, savedInstanceState);
        WindowInsetsControllerCompat windowController = WindowCompat.getInsetsController(requireActivity().getWindow(), requireActivity().getWindow().getDecorView());
        // Passing false asks for light status bar icons, and navigation bars are hidden each time
        // a view is created.
        windowController.setAppearanceLightStatusBars(false);
        windowController.hide(WindowInsetsCompat.Type.navigationBars());
        if (!hasAnimated) {
            ListItemViews listItemViews;
            binding = this.binding;
            ((TextView) binding.view4).setOnClickListener(new LandingClickListener(this, 0));
            ((TextView) this.binding.view5).setOnClickListener(new LandingClickListener(this, 1));
            // A new player is built on each pass.
            SimpleExoPlayer tInjector = new SimpleExoPlayer.Builder(requireContext()).build();
            // Repeat mode 1 is Player.REPEAT_MODE_ONE, which loops the single intro item without
            // end.
            tInjector.setRepeatMode(1);
            // Builds a uri that points the player at the app_qsfa_intro raw resource, so no
            // network source is involved.
            Uri uri = RawResourceDataSource.buildRawResourceUri(R.raw.app_qsfa_intro);
            listItemViews = this.binding;
            StyledPlayerView playerView = (StyledPlayerView) listItemViews.container;
            it = playerView;
            it.setPlayer(tInjector);
            // Controls are disabled and never shown automatically, so touching the video does not
            // bring up playback controls.
            it.setControllerAutoShow(false);
            it.setUseController(false);
            // The media item carries the raw resource uri.
            tInjector.setMediaItem(new MediaItem.Builder().setUri(uri).build());
            // prepare starts loading the media, and playWhenReady set to true starts playback as
            // soon as it is ready, without waiting for onResume.
            tInjector.prepare();
            tInjector.setPlayWhenReady(true);
        }
        // Unlike the player setup above, this coroutine is launched on every onViewCreated, and
        // LandingPersistCoroutine receives this fragment.
        BuildersKt.launch(LifecycleScopes.lifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LandingPersistCoroutine(this, null));
    }
}
