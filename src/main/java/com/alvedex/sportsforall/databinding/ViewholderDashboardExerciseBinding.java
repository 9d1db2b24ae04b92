package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alvedex.sportsforall.R;

/** Binding for R.layout.viewholder_dashboard_exercise. */
public final class ViewholderDashboardExerciseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final ImageView ivExercise;

  private ViewholderDashboardExerciseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivExercise) {
    this.rootView = rootView;
    this.ivExercise = ivExercise;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderDashboardExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderDashboardExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root afterwards when asked; the one-argument overload passes
    // a null parent and false.
    View root = inflater.inflate(R.layout.viewholder_dashboard_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderDashboardExerciseBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces nested ifs: break leaves it with id still set to the lookup that
    // failed, and the code after it turns that id into the error message.
    missingId: {
      id = R.id.iv_exercise;
      ImageView ivExercise = ViewBindings.findChildViewById(rootView, id);
      if (ivExercise == null) {
        break missingId;
      }
      return new ViewholderDashboardExerciseBinding((ConstraintLayout) rootView, ivExercise);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
