/*
 * Gives typed access to the views of the layout_activity_interest_item layout. The inflate
 * overloads create the layout and pass its root to bind. bind casts the root to ConstraintLayout,
 * then looks up four children by id in order, constructing the binding only when all are present.
 * The first absent child ends the search and is reported as a NullPointerException with its
 * resource name.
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

public final class LayoutActivityInterestItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns it by casting the root.
   */
  @NonNull
  public final ConstraintLayout clvInterestItem;

  @NonNull
  public final AppCompatImageView imgInterestIcon;

  @NonNull
  public final AppCompatImageView imgSelectedIcon;

  @NonNull
  public final RelativeLayout rlvSelector;

  @NonNull
  public final AppCompatTextView tvInterestName;

  private LayoutActivityInterestItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clvInterestItem, @NonNull AppCompatImageView imgInterestIcon,
      @NonNull AppCompatImageView imgSelectedIcon, @NonNull RelativeLayout rlvSelector,
      @NonNull AppCompatTextView tvInterestName) {
    this.rootView = rootView;
    this.clvInterestItem = clvInterestItem;
    this.imgInterestIcon = imgInterestIcon;
    this.imgSelectedIcon = imgSelectedIcon;
    this.rlvSelector = rlvSelector;
    this.tvInterestName = tvInterestName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityInterestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityInterestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, and the view is attached by addView below when
    // asked, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.layout_activity_interest_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityInterestItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // The id variable holds the lookup in progress, so a break carries the failing id; for
    // example, with rlvSelector absent, id is R.id.rlvSelector and tvInterestName is not searched.
    missingId: {
      ConstraintLayout clvInterestItem = (ConstraintLayout) rootView;

      id = R.id.imgInterestIcon;
      AppCompatImageView imgInterestIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgInterestIcon == null) {
        break missingId;
      }

      id = R.id.imgSelectedIcon;
      AppCompatImageView imgSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectedIcon == null) {
        break missingId;
      }

      id = R.id.rlvSelector;
      // The generic result is cast to RelativeLayout here, so a different view class under this id
      // throws ClassCastException instead of breaking.
      RelativeLayout rlvSelector = ViewBindings.findChildViewById(rootView, id);
      if (rlvSelector == null) {
        break missingId;
      }

      id = R.id.tvInterestName;
      AppCompatTextView tvInterestName = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestName == null) {
        break missingId;
      }

      return new LayoutActivityInterestItemBinding((ConstraintLayout) rootView, clvInterestItem,
          imgInterestIcon, imgSelectedIcon, rlvSelector, tvInterestName);
    }
    // Only reached via break, because success returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
