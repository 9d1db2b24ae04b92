/*
 * Holds typed references to the registration screen's views: its root ConstraintLayout and the
 * registerContainer FrameLayout. inflate creates the layout and passes its root to bind, which
 * throws naming registerContainer if that view is not found.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class ActivityRegistrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as getRoot's result; bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout clRegistration;

  @NonNull
  public final FrameLayout registerContainer;

  private ActivityRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRegistration, @NonNull FrameLayout registerContainer) {
    this.rootView = rootView;
    this.clRegistration = clRegistration;
    this.registerContainer = registerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is this layout's view; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The cast comes before any id is set, which compiles because no break can happen until id
      // is assigned below.
      ConstraintLayout clRegistration = (ConstraintLayout) rootView;

      id = R.id.registerContainer;
      FrameLayout registerContainer = ViewBindings.findChildViewById(rootView, id);
      if (registerContainer == null) {
        break missingId;
      }

      return new ActivityRegistrationBinding((ConstraintLayout) rootView, clRegistration,
          registerContainer);
    }
    // Reached only when registerContainer is absent, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
