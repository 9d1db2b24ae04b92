/*
 * Binds the demo layout: a back image button, a Button, a title label, a footer image, a
 * background view and a Guideline, all under a ConstraintLayout root. inflate builds the tree and
 * passes it to bind. bind finds the children in order and reuses the root for clvForgotRoot. It
 * then returns the holder, or throws on the first missing id.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class DemoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final Button button;

  /**
   * Same object as rootView; bind takes it from the root instead of searching by id.
   */
  @NonNull
  public final ConstraintLayout clvForgotRoot;

  /**
   * A ConstraintLayout helper that draws nothing; code can change its position through this
   * reference, for example with setGuidelineEnd.
   */
  @NonNull
  public final Guideline gdlSafeBottom;

  @NonNull
  public final ImageView imgFooter;

  @NonNull
  public final AppCompatTextView lblForgotPassTitle;

  /**
   * Plain View, so only the View API such as background and visibility applies without a cast.
   */
  @NonNull
  public final View viewLoginBackground;

  private DemoBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView btnBack,
      @NonNull Button button, @NonNull ConstraintLayout clvForgotRoot,
      @NonNull Guideline gdlSafeBottom, @NonNull ImageView imgFooter,
      @NonNull AppCompatTextView lblForgotPassTitle, @NonNull View viewLoginBackground) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.button = button;
    this.clvForgotRoot = clvForgotRoot;
    this.gdlSafeBottom = gdlSafeBottom;
    this.imgFooter = imgFooter;
    this.lblForgotPassTitle = lblForgotPassTitle;
    this.viewLoginBackground = viewLoginBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent gives layout params only; attaching is done by hand below, and requesting it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoBinding bind(@NonNull View rootView) {
    int id;
    // Six id lookups run in order; whichever is missing first ends the block with id set to it.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Not looked up: the root itself is cast without a check, so a root that is not a
      // ConstraintLayout throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout clvForgotRoot = (ConstraintLayout) rootView;

      id = R.id.gdlSafeBottom;
      Guideline gdlSafeBottom = ViewBindings.findChildViewById(rootView, id);
      if (gdlSafeBottom == null) {
        break missingId;
      }

      id = R.id.imgFooter;
      ImageView imgFooter = ViewBindings.findChildViewById(rootView, id);
      if (imgFooter == null) {
        break missingId;
      }

      id = R.id.lblForgotPassTitle;
      AppCompatTextView lblForgotPassTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblForgotPassTitle == null) {
        break missingId;
      }

      id = R.id.viewLoginBackground;
      View viewLoginBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginBackground == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clvForgotRoot.
      return new DemoBinding((ConstraintLayout) rootView, btnBack, button, clvForgotRoot,
          gdlSafeBottom, imgFooter, lblForgotPassTitle, viewLoginBackground);
    }
    // For example, without imgFooter id still equals R.id.imgFooter, and the message ends in
    // id/imgFooter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
