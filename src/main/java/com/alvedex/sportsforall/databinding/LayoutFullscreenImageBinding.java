/*
 * Binds the views of layout_fullscreen_image to typed final fields so callers skip repeated
 * lookups and casts. Both inflate overloads create the view tree and hand its root to bind, which
 * can also be called on a view inflated elsewhere. bind checks each required child in a fixed
 * order and builds the binding only when all are present. Otherwise it throws with the missing
 * resource id's name, so a returned binding never holds a null field.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class LayoutFullscreenImageBinding implements ViewBinding {
  /**
   * Same object as clFullscreenImage; bind casts the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFullscreenImage;

  @NonNull
  public final ImageButton ibFullscreenImageClose;

  @NonNull
  public final ImageView ivFullscreenImage;

  @NonNull
  public final Guideline sgbFullscreenImage;

  @NonNull
  public final Guideline sgeFullscreenImage;

  @NonNull
  public final Guideline sgsFullscreenImage;

  @NonNull
  public final Guideline sgtFullscreenImage;

  /**
   * Private, so instances come only from bind, and only after every view was found.
   */
  private LayoutFullscreenImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFullscreenImage, @NonNull ImageButton ibFullscreenImageClose,
      @NonNull ImageView ivFullscreenImage, @NonNull Guideline sgbFullscreenImage,
      @NonNull Guideline sgeFullscreenImage, @NonNull Guideline sgsFullscreenImage,
      @NonNull Guideline sgtFullscreenImage) {
    this.rootView = rootView;
    this.clFullscreenImage = clFullscreenImage;
    this.ibFullscreenImageClose = ibFullscreenImageClose;
    this.ivFullscreenImage = ivFullscreenImage;
    this.sgbFullscreenImage = sgbFullscreenImage;
    this.sgeFullscreenImage = sgeFullscreenImage;
    this.sgsFullscreenImage = sgsFullscreenImage;
    this.sgtFullscreenImage = sgtFullscreenImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFullscreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFullscreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view below only on request; a non-null parent still
    // lets the inflater build the root's layout params. When attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.layout_fullscreen_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFullscreenImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root serves as this field, so it needs no lookup; a root of another type throws
      // ClassCastException here.
      ConstraintLayout clFullscreenImage = (ConstraintLayout) rootView;

      // id is set before each lookup, so after a break it names the view that was not found. Views
      // are checked in this order, so the first missing one is reported.
      id = R.id.ib_fullscreen_image_close;
      ImageButton ibFullscreenImageClose = ViewBindings.findChildViewById(rootView, id);
      if (ibFullscreenImageClose == null) {
        break missingId;
      }

      id = R.id.iv_fullscreen_image;
      ImageView ivFullscreenImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFullscreenImage == null) {
        break missingId;
      }

      // If sgb_fullscreen_image is absent, the remaining guidelines are never looked up.
      id = R.id.sgb_fullscreen_image;
      Guideline sgbFullscreenImage = ViewBindings.findChildViewById(rootView, id);
      if (sgbFullscreenImage == null) {
        break missingId;
      }

      id = R.id.sge_fullscreen_image;
      Guideline sgeFullscreenImage = ViewBindings.findChildViewById(rootView, id);
      if (sgeFullscreenImage == null) {
        break missingId;
      }

      id = R.id.sgs_fullscreen_image;
      Guideline sgsFullscreenImage = ViewBindings.findChildViewById(rootView, id);
      if (sgsFullscreenImage == null) {
        break missingId;
      }

      id = R.id.sgt_fullscreen_image;
      Guideline sgtFullscreenImage = ViewBindings.findChildViewById(rootView, id);
      if (sgtFullscreenImage == null) {
        break missingId;
      }

      return new LayoutFullscreenImageBinding((ConstraintLayout) rootView, clFullscreenImage,
          ibFullscreenImageClose, ivFullscreenImage, sgbFullscreenImage, sgeFullscreenImage,
          sgsFullscreenImage, sgtFullscreenImage);
    }
    // getResourceName gives "package:type/entry", e.g.
    // "com.alvedex.sportsforall:id/iv_fullscreen_image" when the image view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
