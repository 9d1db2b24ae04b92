/*
 * Gives typed access to one poll answer row: a ConstraintLayout root with a selection icon, a
 * RelativeLayout selector and the answer text. inflate builds the row from
 * R.layout.layout_poll_answer_item and delegates to bind. bind checks the three children in order
 * and throws on the first one absent; the root itself serves as clvPollAnswerItem.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class LayoutPollAnswerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clvPollAnswerItem;

  @NonNull
  public final AppCompatImageView imgSelectedIcon;

  @NonNull
  public final RelativeLayout rlvSelector;

  @NonNull
  public final AppCompatTextView tvAnswerText;

  private LayoutPollAnswerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clvPollAnswerItem, @NonNull AppCompatImageView imgSelectedIcon,
      @NonNull RelativeLayout rlvSelector, @NonNull AppCompatTextView tvAnswerText) {
    this.rootView = rootView;
    this.clvPollAnswerItem = clvPollAnswerItem;
    this.imgSelectedIcon = imgSelectedIcon;
    this.rlvSelector = rlvSelector;
    this.tvAnswerText = tvAnswerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPollAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPollAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflated row take that parent's layout parameters
    // without being added; it is added only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_poll_answer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPollAnswerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is both the binding root and clvPollAnswerItem; the cast fails with
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      ConstraintLayout clvPollAnswerItem = (ConstraintLayout) rootView;

      id = R.id.imgSelectedIcon;
      AppCompatImageView imgSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectedIcon == null) {
        break missingId;
      }

      id = R.id.rlvSelector;
      RelativeLayout rlvSelector = ViewBindings.findChildViewById(rootView, id);
      if (rlvSelector == null) {
        break missingId;
      }

      id = R.id.tvAnswerText;
      AppCompatTextView tvAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerText == null) {
        break missingId;
      }

      return new LayoutPollAnswerItemBinding((ConstraintLayout) rootView, clvPollAnswerItem,
          imgSelectedIcon, rlvSelector, tvAnswerText);
    }
    // This line is reached only through a break, with id holding the lookup that failed, e.g. the
    // rlvSelector ID when the icon was found but the selector was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
