/*
 * Binds one workout detail row: an icon, a title text and a value text. bind finds the three
 * children in order and wraps them with the ConstraintLayout root, or throws naming the first
 * absent id; both inflate overloads create the row and then call bind.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alvedex.sportsforall.R;

/** Binding for R.layout.viewholder_workout_detail. */
public final class ViewholderWorkoutDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final ImageView ivIcon;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvValue;

  private ViewholderWorkoutDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon, @NonNull TextView tvTitle, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderWorkoutDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderWorkoutDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating detached; the overload above passes null
    // and false, returning a row the caller attaches itself.
    View root = inflater.inflate(R.layout.viewholder_workout_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderWorkoutDetailBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block by break skips the return; id still holds the id whose lookup failed, e.g.
    // R.id.tv_value when only the value text is absent.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }
      // All three views exist at this point; the cast of the root is the last thing that can fail.
      return new ViewholderWorkoutDetailBinding((ConstraintLayout) rootView, ivIcon, tvTitle, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
