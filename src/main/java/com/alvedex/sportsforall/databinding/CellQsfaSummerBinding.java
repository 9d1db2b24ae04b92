/*
 * Builds the binding for one cell_qsfa_summer row from an inflated view: inflate creates the row
 * and passes it to bind, which checks five children in turn and either returns them through the
 * private constructor or throws NullPointerException naming the first absent id.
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

/** Typed holder for the views of R.layout.cell_qsfa_summer. */
public final class CellQsfaSummerBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonGenere;

  @NonNull
  public final TextView buttonSoldOut;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView descriptionSummerProgram;

  @NonNull
  public final TextView titleSummerProgram;

  private CellQsfaSummerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buttonGenere, @NonNull TextView buttonSoldOut, @NonNull ImageView coverImage, @NonNull TextView descriptionSummerProgram, @NonNull TextView titleSummerProgram) {
    this.rootView = rootView;
    this.buttonGenere = buttonGenere;
    this.buttonSoldOut = buttonSoldOut;
    this.coverImage = coverImage;
    this.descriptionSummerProgram = descriptionSummerProgram;
    this.titleSummerProgram = titleSummerProgram;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellQsfaSummerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the row itself while still
    // taking layout parameters from parent; a non-null parent is needed only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.cell_qsfa_summer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellQsfaSummerBinding bind(@NonNull View rootView) {
    // id always holds the id of the latest lookup, so after any failed check it names the missing
    // view for the message below.
    int id;
    id = R.id.buttonGenere;
    // findChildViewById searches below rootView, not rootView itself.
    TextView buttonGenere = ViewBindings.findChildViewById(rootView, id);
    if (buttonGenere != null) {
      id = R.id.buttonSoldOut;
      TextView buttonSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (buttonSoldOut != null) {
        id = R.id.coverImage;
        ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
        if (coverImage != null) {
          id = R.id.descriptionSummerProgram;
          TextView descriptionSummerProgram = ViewBindings.findChildViewById(rootView, id);
          if (descriptionSummerProgram != null) {
            id = R.id.titleSummerProgram;
            TextView titleSummerProgram = ViewBindings.findChildViewById(rootView, id);
            if (titleSummerProgram != null) {
              // Every nested check passed, so all five fields are non-null.
              return new CellQsfaSummerBinding((ConstraintLayout) rootView, buttonGenere, buttonSoldOut, coverImage, descriptionSummerProgram, titleSummerProgram);
            }
          }
        }
      }
    }
    // Reached only from a failed check; the message ends with the resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
