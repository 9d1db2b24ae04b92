/*
 * Wraps a layout whose root is a single ImageView: inflate builds it from
 * R.layout.list_item_activity_icon, and bind casts that root with no child lookups.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvedex.sportsforall.R;

public final class ListItemActivityIconBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivActivityIcon;

  private ListItemActivityIconBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivActivityIcon) {
    this.rootView = rootView;
    this.ivActivityIcon = ivActivityIcon;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemActivityIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemActivityIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_activity_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemActivityIconBinding bind(@NonNull View rootView) {
    // With no children to look up, this check alone reports a null root, as a NullPointerException
    // named rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ivActivityIcon and getRoot refer to the same ImageView, the cast root; a root of another
    // type throws ClassCastException here.
    ImageView ivActivityIcon = (ImageView) rootView;

    return new ListItemActivityIconBinding((ImageView) rootView, ivActivityIcon);
  }
}
