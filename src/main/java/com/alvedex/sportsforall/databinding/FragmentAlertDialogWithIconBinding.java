/*
 * Gives typed access to the views of the fragment_alert_dialog_with_icon layout: a
 * ConstraintLayout root holding an image view, a title, a body text and two text views used as
 * buttons. Both inflate overloads end in bind, and bind can also be called directly on a root
 * inflated elsewhere. bind looks up every child by ID, stops at the first one missing, and only
 * then builds the holder whose final public fields expose the views.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class FragmentAlertDialogWithIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dialogButton;

  @NonNull
  public final AppCompatTextView dialogButtonNegative;

  @NonNull
  public final AppCompatImageView dialogIcon;

  @NonNull
  public final AppCompatTextView dialogText;

  @NonNull
  public final AppCompatTextView dialogTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentAlertDialogWithIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dialogButton, @NonNull AppCompatTextView dialogButtonNegative,
      @NonNull AppCompatImageView dialogIcon, @NonNull AppCompatTextView dialogText,
      @NonNull AppCompatTextView dialogTitle) {
    this.rootView = rootView;
    this.dialogButton = dialogButton;
    this.dialogButtonNegative = dialogButtonNegative;
    this.dialogIcon = dialogIcon;
    this.dialogText = dialogText;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertDialogWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertDialogWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachToRoot
    // stays false, and any attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_alert_dialog_with_icon, parent, false);
    // A true flag needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertDialogWithIconBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the labelled block to the error below.
    int id;
    missingId: {
      id = R.id.dialog_button;
      AppCompatTextView dialogButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogButton == null) {
        break missingId;
      }

      id = R.id.dialog_button_negative;
      AppCompatTextView dialogButtonNegative = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonNegative == null) {
        break missingId;
      }

      id = R.id.dialog_icon;
      AppCompatImageView dialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogIcon == null) {
        break missingId;
      }

      id = R.id.dialog_text;
      AppCompatTextView dialogText = ViewBindings.findChildViewById(rootView, id);
      if (dialogText == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentAlertDialogWithIconBinding((ConstraintLayout) rootView, dialogButton,
          dialogButtonNegative, dialogIcon, dialogText, dialogTitle);
    }
    // id still holds the ID assigned just before the failed lookup, so the message names that
    // view; for example, a missing dialog_icon is reported by its own resource name, not by an
    // earlier or later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
