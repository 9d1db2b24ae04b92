/*
 * Inflates and binds the badge popup layout. bind resolves a badge image, a congratulations text,
 * a message text and an okay text under the root ConstraintLayout. It stores them in final public
 * fields, with the root available through getRoot() and as clBadgePopup. inflate is the usual
 * entry point. bind can also be called on a view that is already inflated, and it throws a
 * NullPointerException at the first required child that is missing.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class LayoutBadgePopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same reference as rootView.
   */
  @NonNull
  public final ConstraintLayout clBadgePopup;

  /**
   * Typed as a plain ImageView, unlike the AppCompat text views. The view found under
   * iv_badge_image must be assignable to ImageView.
   */
  @NonNull
  public final ImageView ivBadgeImage;

  @NonNull
  public final AppCompatTextView tvBadgeCongrats;

  @NonNull
  public final AppCompatTextView tvBadgeMessage;

  @NonNull
  public final AppCompatTextView tvBadgeOkay;

  private LayoutBadgePopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBadgePopup, @NonNull ImageView ivBadgeImage,
      @NonNull AppCompatTextView tvBadgeCongrats, @NonNull AppCompatTextView tvBadgeMessage,
      @NonNull AppCompatTextView tvBadgeOkay) {
    this.rootView = rootView;
    this.clBadgePopup = clBadgePopup;
    this.ivBadgeImage = ivBadgeImage;
    this.tvBadgeCongrats = tvBadgeCongrats;
    this.tvBadgeMessage = tvBadgeMessage;
    this.tvBadgeOkay = tvBadgeOkay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBadgePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the popup root is built without container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBadgePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Adding to it is done next, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_badge_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBadgePopupBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to that lookup's ID. For example, when
    // iv_badge_image and tv_badge_congrats resolve but tv_badge_message does not, the exception
    // names R.id.tv_badge_message.
    missingId: {
      ConstraintLayout clBadgePopup = (ConstraintLayout) rootView;

      id = R.id.iv_badge_image;
      // The result is cast to the declared type on assignment, so a view of another type under
      // this ID throws ClassCastException rather than returning null.
      ImageView ivBadgeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBadgeImage == null) {
        break missingId;
      }

      id = R.id.tv_badge_congrats;
      AppCompatTextView tvBadgeCongrats = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeCongrats == null) {
        break missingId;
      }

      id = R.id.tv_badge_message;
      AppCompatTextView tvBadgeMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeMessage == null) {
        break missingId;
      }

      id = R.id.tv_badge_okay;
      AppCompatTextView tvBadgeOkay = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeOkay == null) {
        break missingId;
      }

      return new LayoutBadgePopupBinding((ConstraintLayout) rootView, clBadgePopup, ivBadgeImage,
          tvBadgeCongrats, tvBadgeMessage, tvBadgeOkay);
    }
    // Turns the failing integer ID into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
