/*
 * Wraps the root FrameLayout of the fragment_fit_bit_login layout, which exposes no child views,
 * so inflate and bind only produce a holder for that root.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvedex.sportsforall.R;

public final class FragmentFitBitLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentFitBitLoginBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFitBitLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFitBitLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here and the view is added by hand below, so parent only
    // supplies layout parameters; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fit_bit_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFitBitLoginBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with ClassCastException.
    return new FragmentFitBitLoginBinding((FrameLayout) rootView);
  }
}
