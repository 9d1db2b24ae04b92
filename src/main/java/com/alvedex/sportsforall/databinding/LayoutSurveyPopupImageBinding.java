/*
 * Gives typed access to the survey popup image layout: a ConstraintLayout root with a close
 * ImageView and a ProportionalImageView for the picture. inflate builds it from
 * R.layout.layout_survey_popup_image, and bind resolves both children, returning a binding only if
 * each is found.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.util.ProportionalImageView;

public final class LayoutSurveyPopupImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPopupImage;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProportionalImageView ivPopupImage;

  private LayoutSurveyPopupImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPopupImage, @NonNull ImageView ivClose,
      @NonNull ProportionalImageView ivPopupImage) {
    this.rootView = rootView;
    this.clPopupImage = clPopupImage;
    this.ivClose = ivClose;
    this.ivPopupImage = ivPopupImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSurveyPopupImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSurveyPopupImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment to parent happens only through the addView below; inflate itself never attaches,
    // so parent is used just for layout parameters.
    View root = inflater.inflate(R.layout.layout_survey_popup_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSurveyPopupImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clPopupImage is the root itself, obtained by cast rather than lookup.
      ConstraintLayout clPopupImage = (ConstraintLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_popup_image;
      // The result is assigned as a ProportionalImageView, so a view of another class under
      // iv_popup_image would fail here with ClassCastException rather than reach the null check.
      ProportionalImageView ivPopupImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupImage == null) {
        break missingId;
      }

      return new LayoutSurveyPopupImageBinding((ConstraintLayout) rootView, clPopupImage, ivClose,
          ivPopupImage);
    }
    // The name of the missing ID, e.g. iv_close when the close icon is absent, becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
