/*
 * Wraps the raw_participants layout. inflate builds the view tree, and bind looks up
 * participant_name and user_icon under the ConstraintLayout root. It returns a holder that exposes
 * both views alongside the root, and if either view is missing, binding stops with an exception
 * that names it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class RawParticipantsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView participantName;

  @NonNull
  public final ImageView userIcon;

  private RawParticipantsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView participantName, @NonNull ImageView userIcon) {
    this.rootView = rootView;
    this.participantName = participantName;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, attaching is left to the explicit addView call, so the root is added to
    // parent once rather than twice.
    View root = inflater.inflate(R.layout.raw_participants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawParticipantsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.participant_name;
      // participant_name is checked first, so it is the one reported when both views are missing.
      TextView participantName = ViewBindings.findChildViewById(rootView, id);
      if (participantName == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      return new RawParticipantsBinding((ConstraintLayout) rootView, participantName, userIcon);
    }
    // Reached only through a break, with id holding the failed lookup, and the
    // NullPointerException carries that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
