/*
 * Holds typed references to the views of the raw_avatar layout. Either inflate method creates the
 * layout and hands its root to bind; bind can also wrap a tree inflated elsewhere, and it fails
 * fast if a required child is absent. getRoot and avatarSelectorRaw return the same
 * ConstraintLayout object.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

@SuppressWarnings("ALL")
public final class RawAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ConstraintLayout avatarSelectorRaw;

  @NonNull
  public final ImageView genderTickImg;

  private RawAvatarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull ConstraintLayout avatarSelectorRaw, @NonNull ImageView genderTickImg) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarSelectorRaw = avatarSelectorRaw;
    this.genderTickImg = genderTickImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs; the
    // parent only supplies layout parameters. With attachToParent true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.raw_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawAvatarBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block with id still holding the ID just tried, so the error below
    // names the first missing view.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the root's descendants, so the root is taken
      // by cast instead. This throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout avatarSelectorRaw = (ConstraintLayout) rootView;

      id = R.id.gender_tick_img;
      ImageView genderTickImg = ViewBindings.findChildViewById(rootView, id);
      if (genderTickImg == null) {
        break missingId;
      }

      return new RawAvatarBinding((ConstraintLayout) rootView, avatar, avatarSelectorRaw,
          genderTickImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
