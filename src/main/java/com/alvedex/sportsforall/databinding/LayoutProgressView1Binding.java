/*
 * Gives typed access to the progress overlay layout: a ConstraintLayout root with an ImageView and
 * a ProgressBar. inflate creates it from R.layout.layout_progress_view_1, and bind checks both
 * children, throwing with the resource name of the first one absent. LayoutProgressViewBinding and
 * LayoutSurveyPollDialogBinding also call bind on an included view, so this layout's structure
 * must stay as bind expects for those screens too.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class LayoutProgressView1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAppProgress;

  @NonNull
  public final ImageView ivAppProgress;

  @NonNull
  public final ProgressBar pbAppProgress;

  private LayoutProgressView1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAppProgress, @NonNull ImageView ivAppProgress,
      @NonNull ProgressBar pbAppProgress) {
    this.rootView = rootView;
    this.clAppProgress = clAppProgress;
    this.ivAppProgress = ivAppProgress;
    this.pbAppProgress = pbAppProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressView1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate and done by addView, so the root's layout parameters come
    // from parent whenever one is passed.
    View root = inflater.inflate(R.layout.layout_progress_view_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressView1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clAppProgress is the root itself; when this binding is built on an included view, that
      // included view must be a ConstraintLayout or the cast throws.
      ConstraintLayout clAppProgress = (ConstraintLayout) rootView;

      id = R.id.iv_app_progress;
      ImageView ivAppProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivAppProgress == null) {
        break missingId;
      }

      id = R.id.pb_app_progress;
      ProgressBar pbAppProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbAppProgress == null) {
        break missingId;
      }

      return new LayoutProgressView1Binding((ConstraintLayout) rootView, clAppProgress,
          ivAppProgress, pbAppProgress);
    }
    // Example: if iv_app_progress is present but pb_app_progress is not, id still holds the
    // pb_app_progress ID and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
