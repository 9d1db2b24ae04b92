/*
 * Inflates and binds the layout_avatar_appbar layout. It looks up the same four child IDs as the
 * goals app bar binding: menu icon, end button, save text and title text. inflate creates the tree
 * and calls bind. bind checks the children in order and stores them with the root, which is
 * exposed as both getRoot() and clAppbar. bind throws a NullPointerException naming the first
 * child it cannot find.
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

public final class LayoutAvatarAppbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Aliases rootView; no separate container is looked up for it.
   */
  @NonNull
  public final ConstraintLayout clAppbar;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final AppCompatTextView tvEndButton;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutAvatarAppbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAppbar, @NonNull AppCompatImageView ivMenu,
      @NonNull AppCompatTextView tvEndButton, @NonNull AppCompatTextView tvSave,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clAppbar = clAppbar;
    this.ivMenu = ivMenu;
    this.tvEndButton = tvEndButton;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAvatarAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the root gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAvatarAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation. When it is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_avatar_appbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAvatarAppbarBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order sets which ID is reported when several are missing. If both tvSave and
    // tvTitle are absent, the block breaks at tvSave with id set to R.id.tvSave, so only that view
    // is named.
    missingId: {
      // A root that is not a ConstraintLayout causes a ClassCastException here, before any child
      // is checked.
      ConstraintLayout clAppbar = (ConstraintLayout) rootView;

      id = R.id.ivMenu;
      AppCompatImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.tv_end_button;
      AppCompatTextView tvEndButton = ViewBindings.findChildViewById(rootView, id);
      if (tvEndButton == null) {
        break missingId;
      }

      id = R.id.tvSave;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutAvatarAppbarBinding((ConstraintLayout) rootView, clAppbar, ivMenu,
          tvEndButton, tvSave, tvTitle);
    }
    // id is read here only after a break, so it names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
