/*
 * Inflates and binds the goals app bar layout. inflate creates the view tree and hands its root to
 * bind. bind resolves the menu icon, end button, save text and title text beneath that root, in
 * that order, and stores them in final public fields. The root ConstraintLayout serves both as
 * getRoot() and as clAppbar. If any of the four children is absent, bind throws a
 * NullPointerException for the first absent one.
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

public final class LayoutAppBarGoalsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, not a nested container.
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

  private LayoutAppBarGoalsBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutAppBarGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppBarGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens in the next step, which
    // dereferences parent, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_app_bar_goals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppBarGoalsBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the block with id still set to the lookup that returned null. The code after
    // the block turns that id into the error message.
    missingId: {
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

      return new LayoutAppBarGoalsBinding((ConstraintLayout) rootView, clAppbar, ivMenu,
          tvEndButton, tvSave, tvTitle);
    }
    // getResourceName gives the ID's package:type/entry name so the message is readable. It throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
