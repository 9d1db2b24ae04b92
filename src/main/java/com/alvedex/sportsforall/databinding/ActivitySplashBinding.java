/*
 * Holds typed references to the splash screen's views: a ConstraintLayout, a bottom guideline, the
 * logo image and a text view. inflate creates the layout and passes its root to bind, which looks
 * up all four by id in that order and throws naming the first one missing. Only when every lookup
 * succeeds does bind return an instance, whose getRoot gives the root ConstraintLayout.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled by an id lookup, not by casting the root, so bind fails if no view with id clvSplash is
   * found.
   */
  @NonNull
  public final ConstraintLayout clvSplash;

  @NonNull
  public final Guideline gdlSplashSafeBottom;

  @NonNull
  public final ImageView imgSplashLogo;

  @NonNull
  public final TextView lblAppVersionCode;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clvSplash, @NonNull Guideline gdlSplashSafeBottom,
      @NonNull ImageView imgSplashLogo, @NonNull TextView lblAppVersionCode) {
    this.rootView = rootView;
    this.clvSplash = clvSplash;
    this.gdlSplashSafeBottom = gdlSplashSafeBottom;
    this.imgSplashLogo = imgSplashLogo;
    this.lblAppVersionCode = lblAppVersionCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is this layout's view; attaching below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup assigns id before its null check, so the message after the block names the view
    // that broke out.
    missingId: {
      id = R.id.clvSplash;
      ConstraintLayout clvSplash = ViewBindings.findChildViewById(rootView, id);
      if (clvSplash == null) {
        break missingId;
      }

      id = R.id.gdlSplashSafeBottom;
      Guideline gdlSplashSafeBottom = ViewBindings.findChildViewById(rootView, id);
      if (gdlSplashSafeBottom == null) {
        break missingId;
      }

      // img_splash_logo is the one snake_case id here; its field is imgSplashLogo.
      id = R.id.img_splash_logo;
      ImageView imgSplashLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgSplashLogo == null) {
        break missingId;
      }

      id = R.id.lblAppVersionCode;
      TextView lblAppVersionCode = ViewBindings.findChildViewById(rootView, id);
      if (lblAppVersionCode == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, clvSplash, gdlSplashSafeBottom,
          imgSplashLogo, lblAppVersionCode);
    }
    // The resource name, not the raw number, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
