/*
 * Gives typed access to the views of the layout_app_bar layout. The inflate overloads create the
 * layout and pass its root to bind. bind casts the root to ConstraintLayout, looks up five
 * children by id in sequence, and builds the binding only when all are found. A missing child
 * stops the sequence and surfaces as a NullPointerException naming its resource.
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

public final class LayoutAppBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, set in bind by casting the root.
   */
  @NonNull
  public final ConstraintLayout clAppbar;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final AppCompatTextView tvEndButton;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUserName;

  private LayoutAppBarBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clAppbar,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivMenu,
      @NonNull AppCompatTextView tvEndButton, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.clAppbar = clAppbar;
    this.ivAvatar = ivAvatar;
    this.ivMenu = ivMenu;
    this.tvEndButton = tvEndButton;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches with addView only when requested, which needs parent to be
    // non-null in that case.
    View root = inflater.inflate(R.layout.layout_app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // A break leaves the block with id set to the failing lookup; if ivMenu is absent, ivAvatar
    // was found, id is R.id.ivMenu, and the three later lookups are skipped.
    missingId: {
      ConstraintLayout clAppbar = (ConstraintLayout) rootView;

      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      AppCompatImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      // The id is tv_end_button, spelled differently from the field tvEndButton, so a search by
      // one name will not find the other.
      id = R.id.tv_end_button;
      AppCompatTextView tvEndButton = ViewBindings.findChildViewById(rootView, id);
      if (tvEndButton == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The first two arguments are the same root object, and the rest must keep the constructor's
      // order, as three AppCompatTextView parameters sit side by side.
      return new LayoutAppBarBinding((ConstraintLayout) rootView, clAppbar, ivAvatar, ivMenu,
          tvEndButton, tvTitle, tvUserName);
    }
    // Reached only through a break, since a successful bind returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
