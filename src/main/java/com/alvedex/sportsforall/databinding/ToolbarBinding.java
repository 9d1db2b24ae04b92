/*
 * Binds the toolbar layout: inflate builds the views from the layout resource and bind pulls out
 * the back icon and title under a ConstraintLayout root. The root is exposed twice, as getRoot and
 * as clAppbar. A missing child view makes bind throw a NullPointerException carrying the resource
 * name of that id.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class ToolbarBinding implements ViewBinding {
  /**
   * Same instance as clAppbar, since bind passes the root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAppbar;

  @NonNull
  public final AppCompatImageView ivAppbarBack;

  @NonNull
  public final AppCompatTextView tvAppbarTitle;

  private ToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clAppbar,
      @NonNull AppCompatImageView ivAppbarBack, @NonNull AppCompatTextView tvAppbarTitle) {
    this.rootView = rootView;
    this.clAppbar = clAppbar;
    this.ivAppbarBack = ivAppbarBack;
    this.tvAppbarTitle = tvAppbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand afterward, so bind always sees the toolbar root, never
    // the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The app bar container is the root itself, so it needs no lookup and is cast before either
      // child is searched. A non-ConstraintLayout root throws ClassCastException here, before any
      // missing-id check can run.
      ConstraintLayout clAppbar = (ConstraintLayout) rootView;

      id = R.id.iv_appbar_back;
      // If this lookup fails, id still holds iv_appbar_back, which is what the exception message
      // reports.
      AppCompatImageView ivAppbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAppbarBack == null) {
        break missingId;
      }

      id = R.id.tv_appbar_title;
      AppCompatTextView tvAppbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppbarTitle == null) {
        break missingId;
      }

      // Only reached once both children are found; the root is cast again for the getRoot field.
      return new ToolbarBinding((ConstraintLayout) rootView, clAppbar, ivAppbarBack, tvAppbarTitle);
    }
    // Builds the message from the last id tried, for example one ending in id/tv_appbar_title when
    // only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
