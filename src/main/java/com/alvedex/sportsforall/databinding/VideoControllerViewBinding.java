/*
 * Wraps the video controller layout: inflate creates its views and bind locates the five controls
 * under a ConstraintLayout root. These are the current-time and length labels, the seek bar, the
 * pause image and the progress bar, and bind stores them in final public fields. Lookups happen in
 * a fixed sequence, and the first one that returns null ends binding with a NullPointerException
 * naming that id. Callers that drive playback read these fields directly, so every field is set
 * once and never changes.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class VideoControllerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentTimeVideoController;

  @NonNull
  public final TextView lengthTimeVideoController;

  @NonNull
  public final SeekBar mediacontrollerProgress;

  @NonNull
  public final ImageView pauseVideoController;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private and called only from bind once all five views exist, so every field here is non-null
   * for the life of the object.
   */
  private VideoControllerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentTimeVideoController, @NonNull TextView lengthTimeVideoController,
      @NonNull SeekBar mediacontrollerProgress, @NonNull ImageView pauseVideoController,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.currentTimeVideoController = currentTimeVideoController;
    this.lengthTimeVideoController = lengthTimeVideoController;
    this.mediacontrollerProgress = mediacontrollerProgress;
    this.pauseVideoController = pauseVideoController;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoControllerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build fitting layout params; attachment is done separately
    // so bind receives the controller's root. Calling with attachToParent true and a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.video_controller_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoControllerViewBinding bind(@NonNull View rootView) {
    // The last id assigned before a break is the one reported, so the error always names the first
    // missing view in lookup order.
    int id;
    missingId: {
      id = R.id.current_time_video_controller;
      TextView currentTimeVideoController = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeVideoController == null) {
        break missingId;
      }

      id = R.id.length_time_video_controller;
      TextView lengthTimeVideoController = ViewBindings.findChildViewById(rootView, id);
      if (lengthTimeVideoController == null) {
        break missingId;
      }

      id = R.id.mediacontroller_progress;
      // The result is typed as SeekBar; a view with this id that is not a SeekBar fails with
      // ClassCastException rather than the missing-view error.
      SeekBar mediacontrollerProgress = ViewBindings.findChildViewById(rootView, id);
      if (mediacontrollerProgress == null) {
        break missingId;
      }

      id = R.id.pause_video_controller;
      ImageView pauseVideoController = ViewBindings.findChildViewById(rootView, id);
      if (pauseVideoController == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // All five lookups passed. The root cast throws ClassCastException if the layout's top view
      // is not a ConstraintLayout.
      return new VideoControllerViewBinding((ConstraintLayout) rootView,
          currentTimeVideoController, lengthTimeVideoController, mediacontrollerProgress,
          pauseVideoController, progressBar);
    }
    // For example, if both the pause image and the progress bar are missing, id still holds
    // pause_video_controller. That is the first one tried, so it is the id the message names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
