/*
 * Holds typed references to the views of the app_alert_dialog layout: three tappable text views,
 * three labels, an image, a text field and a title row. Callers reach these views through this
 * object instead of looking them up themselves. Either inflate overload builds the view tree and
 * passes it to bind. bind finds each required child by id, takes the root itself as a
 * ConstraintLayout and builds the holder, which getRoot then exposes as the dialog content. Each
 * field is final and set once in the private constructor, and a missing child makes bind throw
 * instead of returning a partial binding.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class AppAlertDialogBinding implements ViewBinding {
  /**
   * Root of the tree that bind received; getRoot returns it, and the public clAppAlertDialogRoot
   * field references the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnAppAlertFooter;

  @NonNull
  public final AppCompatTextView btnAppAlertNegative;

  @NonNull
  public final AppCompatTextView btnAppAlertPositive;

  /**
   * Not searched for by id: bind assigns the root view itself here, so this is the same instance
   * as rootView.
   */
  @NonNull
  public final ConstraintLayout clAppAlertDialogRoot;

  @NonNull
  public final AppCompatImageView dialogImage;

  @NonNull
  public final EditText etAlert;

  @NonNull
  public final AppCompatTextView lblAppAlertDialogBody;

  @NonNull
  public final AppCompatTextView lblAppAlertDialogFooter;

  @NonNull
  public final AppCompatTextView lblAppAlertDialogTitle;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Private, so instances come only from bind after every argument has been checked; the parameter
   * order must match the call at the end of bind.
   */
  private AppAlertDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnAppAlertFooter, @NonNull AppCompatTextView btnAppAlertNegative,
      @NonNull AppCompatTextView btnAppAlertPositive,
      @NonNull ConstraintLayout clAppAlertDialogRoot, @NonNull AppCompatImageView dialogImage,
      @NonNull EditText etAlert, @NonNull AppCompatTextView lblAppAlertDialogBody,
      @NonNull AppCompatTextView lblAppAlertDialogFooter,
      @NonNull AppCompatTextView lblAppAlertDialogTitle, @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.btnAppAlertFooter = btnAppAlertFooter;
    this.btnAppAlertNegative = btnAppAlertNegative;
    this.btnAppAlertPositive = btnAppAlertPositive;
    this.clAppAlertDialogRoot = clAppAlertDialogRoot;
    this.dialogImage = dialogImage;
    this.etAlert = etAlert;
    this.lblAppAlertDialogBody = lblAppAlertDialogBody;
    this.lblAppAlertDialogFooter = lblAppAlertDialogFooter;
    this.lblAppAlertDialogTitle = lblAppAlertDialogTitle;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent, so the inflated root gets no layout params from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static AppAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from the
    // parent while leaving the view detached; with true the inflater would return the parent
    // instead of the layout root, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.app_alert_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppAlertDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // A failed lookup leaves this labeled block early; the return inside it is reached only when
    // all nine children are present.
    missingId: {
      id = R.id.btnAppAlertFooter;
      // findChildViewById searches the views below rootView, not rootView itself, which is why the
      // root is taken by a cast further down.
      AppCompatTextView btnAppAlertFooter = ViewBindings.findChildViewById(rootView, id);
      if (btnAppAlertFooter == null) {
        break missingId;
      }

      id = R.id.btnAppAlertNegative;
      AppCompatTextView btnAppAlertNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnAppAlertNegative == null) {
        break missingId;
      }

      id = R.id.btnAppAlertPositive;
      AppCompatTextView btnAppAlertPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnAppAlertPositive == null) {
        break missingId;
      }

      // The root needs no lookup; this cast throws ClassCastException if the passed view is not a
      // ConstraintLayout.
      ConstraintLayout clAppAlertDialogRoot = (ConstraintLayout) rootView;

      id = R.id.dialog_image;
      AppCompatImageView dialogImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogImage == null) {
        break missingId;
      }

      id = R.id.etAlert;
      EditText etAlert = ViewBindings.findChildViewById(rootView, id);
      if (etAlert == null) {
        break missingId;
      }

      id = R.id.lblAppAlertDialogBody;
      AppCompatTextView lblAppAlertDialogBody = ViewBindings.findChildViewById(rootView, id);
      if (lblAppAlertDialogBody == null) {
        break missingId;
      }

      id = R.id.lblAppAlertDialogFooter;
      AppCompatTextView lblAppAlertDialogFooter = ViewBindings.findChildViewById(rootView, id);
      if (lblAppAlertDialogFooter == null) {
        break missingId;
      }

      id = R.id.lblAppAlertDialogTitle;
      AppCompatTextView lblAppAlertDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblAppAlertDialogTitle == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new AppAlertDialogBinding((ConstraintLayout) rootView, btnAppAlertFooter,
          btnAppAlertNegative, btnAppAlertPositive, clAppAlertDialogRoot, dialogImage, etAlert,
          lblAppAlertDialogBody, lblAppAlertDialogFooter, lblAppAlertDialogTitle, titleLayout);
    }
    // Example: if etAlert is absent, id still equals R.id.etAlert here, so the message carries
    // that view's resource name, ending in id/etAlert.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull contract on every public field, since no binding with a
    // null view is ever constructed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
