/*
 * Inflates the toast layout and binds its single text view. bind casts the root to
 * ConstraintLayout, finds tv_app_toast beneath it and keeps both, with the root exposed as
 * getRoot() and clAppToast. Because only one child is checked, a missing text view is reported
 * inline instead of through a shared error path.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class LayoutAppToastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final ConstraintLayout clAppToast;

  @NonNull
  public final AppCompatTextView tvAppToast;

  private LayoutAppToastBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAppToast, @NonNull AppCompatTextView tvAppToast) {
    this.rootView = rootView;
    this.clAppToast = clAppToast;
    this.tvAppToast = tvAppToast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The root is added to the parent below only when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_app_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppToastBinding bind(@NonNull View rootView) {
    ConstraintLayout clAppToast = (ConstraintLayout) rootView;

    // findChildViewById searches beneath the root. A null result means the layout lacks this ID.
    AppCompatTextView tvAppToast = ViewBindings.findChildViewById(rootView, R.id.tv_app_toast);
    if (tvAppToast == null) {
      // Builds the message from the resource name of the missing ID, then throws. So a layout
      // without this view fails at bind time rather than on first use.
      String missingId = rootView.getResources().getResourceName(R.id.tv_app_toast);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutAppToastBinding((ConstraintLayout) rootView, clAppToast, tvAppToast);
  }
}
