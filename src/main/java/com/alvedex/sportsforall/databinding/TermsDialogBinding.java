/*
 * Binds the terms dialog layout: inflate creates the views from the layout resource and bind finds
 * the two required text views under the root. It wraps them, with the root, in a read-only holder.
 * bind throws a NullPointerException naming the first id it cannot find.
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

public final class TermsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView messageVolunteer;

  /**
   * Private, so bind is the only way to get an instance, and it supplies every argument non-null.
   */
  private TermsDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView confirmBtn,
      @NonNull TextView messageVolunteer) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.messageVolunteer = messageVolunteer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the dialog's own root. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.terms_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsDialogBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; a break leaves it pointing at the missing view for the
    // message below.
    missingId: {
      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.message_volunteer;
      TextView messageVolunteer = ViewBindings.findChildViewById(rootView, id);
      if (messageVolunteer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new TermsDialogBinding((ConstraintLayout) rootView, confirmBtn, messageVolunteer);
    }
    // The lookup order decides which id is reported when both views are absent: confirmBtn is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
