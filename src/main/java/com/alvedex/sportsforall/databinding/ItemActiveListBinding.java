/*
 * Binds the active-list item layout into one object whose public fields give typed access to its
 * container, circular progress bar, two images and two labels. Callers either inflate the layout
 * through one of the inflate methods or pass an existing view to bind. Both paths end in bind,
 * which looks up each child by ID and builds the object through the private constructor. If a
 * required child is absent, bind throws a NullPointerException naming that ID, so a layout that
 * drops one of these views fails when it is bound.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.view.CircularProgressBar;

public final class ItemActiveListBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; clActivityLevel refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clActivityLevel;

  @NonNull
  public final CircularProgressBar cpbActivityLevel;

  @NonNull
  public final AppCompatImageView imgSelectedIcon;

  @NonNull
  public final ImageView ivActivityLevel;

  @NonNull
  public final TextView tvActivityLevelDescription;

  @NonNull
  public final TextView tvActivityLevelLabel;

  /**
   * Private, so instances come only from bind, which has already found every child it passes in.
   */
  private ItemActiveListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clActivityLevel, @NonNull CircularProgressBar cpbActivityLevel,
      @NonNull AppCompatImageView imgSelectedIcon, @NonNull ImageView ivActivityLevel,
      @NonNull TextView tvActivityLevelDescription, @NonNull TextView tvActivityLevelLabel) {
    this.rootView = rootView;
    this.clActivityLevel = clActivityLevel;
    this.cpbActivityLevel = cpbActivityLevel;
    this.imgSelectedIcon = imgSelectedIcon;
    this.ivActivityLevel = ivActivityLevel;
    this.tvActivityLevelDescription = tvActivityLevelDescription;
    this.tvActivityLevelLabel = tvActivityLevelLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached.
   */
  @NonNull
  public static ItemActiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so it can build matching layout parameters; attaching
   * is done afterwards by addView. When attachToParent is true, parent must be non-null, because
   * addView is called on it.
   */
  @NonNull
  public static ItemActiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_active_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiveListBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // The root is itself the clActivityLevel container, and this cast runs before any lookup, so
      // a root that is not a ConstraintLayout throws ClassCastException rather than the
      // missing-view error.
      ConstraintLayout clActivityLevel = (ConstraintLayout) rootView;

      // id is set before each lookup so that after a break it still holds the ID that was not
      // found.
      id = R.id.cpb_activity_level;
      CircularProgressBar cpbActivityLevel = ViewBindings.findChildViewById(rootView, id);
      if (cpbActivityLevel == null) {
        break missingId;
      }

      id = R.id.imgSelectedIcon;
      AppCompatImageView imgSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectedIcon == null) {
        break missingId;
      }

      id = R.id.iv_activity_level;
      ImageView ivActivityLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityLevel == null) {
        break missingId;
      }

      id = R.id.tv_activity_level_description;
      TextView tvActivityLevelDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityLevelDescription == null) {
        break missingId;
      }

      id = R.id.tv_activity_level_label;
      TextView tvActivityLevelLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityLevelLabel == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root is passed twice, as rootView and as
      // clActivityLevel.
      return new ItemActiveListBinding((ConstraintLayout) rootView, clActivityLevel,
          cpbActivityLevel, imgSelectedIcon, ivActivityLevel, tvActivityLevelDescription,
          tvActivityLevelLabel);
    }
    // For example, if only tv_activity_level_label is absent, the first four lookups pass, id
    // still holds that label's ID here, and the message ends with its full resource name in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
