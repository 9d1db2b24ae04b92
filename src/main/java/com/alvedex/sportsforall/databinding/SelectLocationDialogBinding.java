/*
 * Binds the select_location_dialog layout, whose seven required children include a fragment
 * container, a list, a radio group and two radio buttons. inflate builds the layout and passes the
 * root to bind. bind finds each child by id in order and returns the binding only when all of them
 * are present. Otherwise it throws a NullPointerException with the resource name of the first
 * absent view. The ConstraintLayout root and the children are held in final fields for the life of
 * the binding.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class SelectLocationDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView button2;

  /**
   * Only the container view is referenced here. Whatever fragment it hosts is reached through the
   * fragment manager, not through this binding.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final AppCompatRadioButton pinLocationSegment;

  @NonNull
  public final RecyclerView rvDialog;

  @NonNull
  public final AppCompatTextView toolbar;

  @NonNull
  public final RadioGroup topHeaderContent;

  @NonNull
  public final AppCompatRadioButton venueSegment;

  /**
   * Private, so bind is the only way to obtain a binding, and it has already checked each view.
   */
  private SelectLocationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView button2, @NonNull FragmentContainerView map,
      @NonNull AppCompatRadioButton pinLocationSegment, @NonNull RecyclerView rvDialog,
      @NonNull AppCompatTextView toolbar, @NonNull RadioGroup topHeaderContent,
      @NonNull AppCompatRadioButton venueSegment) {
    this.rootView = rootView;
    this.button2 = button2;
    this.map = map;
    this.pinLocationSegment = pinLocationSegment;
    this.rvDialog = rvDialog;
    this.toolbar = toolbar;
    this.topHeaderContent = topHeaderContent;
    this.venueSegment = venueSegment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectLocationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectLocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. A non-null parent only supplies the root's layout
    // parameters, and the dialog root is what bind receives.
    View root = inflater.inflate(R.layout.select_location_dialog, parent, false);
    // Explicit attach on request. It needs a non-null parent, or this call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectLocationDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup so a break leaves the missing view's id in it. The order
    // runs from button2 to venue_segment, and the earliest absent view is the one reported.
    missingId: {
      id = R.id.button2;
      TextView button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.pin_location_segment;
      AppCompatRadioButton pinLocationSegment = ViewBindings.findChildViewById(rootView, id);
      if (pinLocationSegment == null) {
        break missingId;
      }

      id = R.id.rv_dialog;
      RecyclerView rvDialog = ViewBindings.findChildViewById(rootView, id);
      if (rvDialog == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppCompatTextView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This resource id is camelCase, unlike the others. The name must match the layout's id
      // exactly, or the lookup returns null and bind throws.
      id = R.id.topHeaderContent;
      RadioGroup topHeaderContent = ViewBindings.findChildViewById(rootView, id);
      if (topHeaderContent == null) {
        break missingId;
      }

      id = R.id.venue_segment;
      AppCompatRadioButton venueSegment = ViewBindings.findChildViewById(rootView, id);
      if (venueSegment == null) {
        break missingId;
      }

      // The root cast requires the bound view to be a ConstraintLayout. Otherwise
      // ClassCastException is thrown after all lookups have already passed.
      return new SelectLocationDialogBinding((ConstraintLayout) rootView, button2, map,
          pinLocationSegment, rvDialog, toolbar, topHeaderContent, venueSegment);
    }
    // Resolves the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
