/*
 * Wraps the count-down layout's inflated view tree and exposes its root and two text views as
 * final fields, so callers reach them without repeated lookups. Either inflate method inflates the
 * layout and hands the root to bind, which resolves the children by id and builds the instance;
 * bind can also be called directly on a view that is already inflated.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class FragmentCountDownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCountDown;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvSkip;

  private FragmentCountDownBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCountDown, @NonNull TextView tvCountDown,
      @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.clCountDown = clCountDown;
    this.tvCountDown = tvCountDown;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it, while false defers attaching;
    // attaching happens below only on request, so a true flag with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountDownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as clCountDown, so this cast throws ClassCastException when
      // rootView is not a ConstraintLayout.
      ConstraintLayout clCountDown = (ConstraintLayout) rootView;

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      return new FragmentCountDownBinding((ConstraintLayout) rootView, clCountDown, tvCountDown,
          tvSkip);
    }
    // id still holds the lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
