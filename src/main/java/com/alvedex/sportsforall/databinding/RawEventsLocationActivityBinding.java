/*
 * Wraps the raw_events_location_activity layout. inflate builds the tree from the resource, and
 * bind finds activity_lbl_txt, step_img, tick_img and tick_wrapper beneath the ConstraintLayout
 * root. The four children are checked in that fixed order and kept in final fields, so callers
 * reach them directly without repeated findViewById calls.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class RawEventsLocationActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityLblTxt;

  @NonNull
  public final ImageView stepImg;

  @NonNull
  public final ImageView tickImg;

  /**
   * Typed as RelativeLayout, so bind fails on the assignment with ClassCastException if the view
   * found under tick_wrapper has another type.
   */
  @NonNull
  public final RelativeLayout tickWrapper;

  private RawEventsLocationActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityLblTxt, @NonNull ImageView stepImg, @NonNull ImageView tickImg,
      @NonNull RelativeLayout tickWrapper) {
    this.rootView = rootView;
    this.activityLblTxt = activityLblTxt;
    this.stepImg = stepImg;
    this.tickImg = tickImg;
    this.tickWrapper = tickWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawEventsLocationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against a container
    // and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawEventsLocationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.raw_events_location_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawEventsLocationActivityBinding bind(@NonNull View rootView) {
    int id;
    // Example: if step_img and tick_img are both missing, activity_lbl_txt is found first and id
    // is then set to step_img. The break fires there and the exception names step_img only.
    missingId: {
      id = R.id.activity_lbl_txt;
      TextView activityLblTxt = ViewBindings.findChildViewById(rootView, id);
      if (activityLblTxt == null) {
        break missingId;
      }

      id = R.id.step_img;
      ImageView stepImg = ViewBindings.findChildViewById(rootView, id);
      if (stepImg == null) {
        break missingId;
      }

      id = R.id.tick_img;
      ImageView tickImg = ViewBindings.findChildViewById(rootView, id);
      if (tickImg == null) {
        break missingId;
      }

      id = R.id.tick_wrapper;
      RelativeLayout tickWrapper = ViewBindings.findChildViewById(rootView, id);
      if (tickWrapper == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ConstraintLayout, the root type
      // getRoot returns.
      return new RawEventsLocationActivityBinding((ConstraintLayout) rootView, activityLblTxt,
          stepImg, tickImg, tickWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
