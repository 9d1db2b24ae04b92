/*
 * Wraps the spinner_edit_item_center layout, a single TextView root that serves both as getRoot()
 * and as text1. Both inflate overloads end in bind, which only checks for null and casts; there is
 * no child search.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvedex.sportsforall.R;

public final class SpinnerEditItemCenterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  /**
   * Only bind calls this, with one TextView supplied for both parameters, so rootView and text1
   * are always the same object.
   */
  private SpinnerEditItemCenterBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerEditItemCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerEditItemCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated TextView rather than parent; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.spinner_edit_item_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerEditItemCenterBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below and produce a binding whose fields
    // are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 is the root, not a child, so any root that is not a TextView throws ClassCastException
    // here.
    TextView text1 = (TextView) rootView;

    return new SpinnerEditItemCenterBinding((TextView) rootView, text1);
  }
}
