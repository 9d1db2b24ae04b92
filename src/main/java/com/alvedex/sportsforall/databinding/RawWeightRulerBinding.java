/*
 * Binds the raw_weight_ruler layout, whose ConstraintLayout root holds an image and a text view.
 * inflate builds the layout and hands the root to bind. bind looks up only those two children by
 * id and throws a NullPointerException naming the first one that is absent.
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

public final class RawWeightRulerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clWeightRuler;

  @NonNull
  public final ImageView ivWeightRuler;

  @NonNull
  public final TextView tvWeightRuler;

  private RawWeightRulerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWeightRuler, @NonNull ImageView ivWeightRuler,
      @NonNull TextView tvWeightRuler) {
    this.rootView = rootView;
    this.clWeightRuler = clWeightRuler;
    this.ivWeightRuler = ivWeightRuler;
    this.tvWeightRuler = tvWeightRuler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawWeightRulerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawWeightRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.raw_weight_ruler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawWeightRulerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // No lookup here. The root itself fills clWeightRuler, so that field and the root returned
      // by getRoot are the same object.
      ConstraintLayout clWeightRuler = (ConstraintLayout) rootView;

      // This check and the next are the only ones, so a message can name only iv_weight_ruler or
      // tv_weight_ruler, and iv_weight_ruler wins when both are missing.
      id = R.id.iv_weight_ruler;
      ImageView ivWeightRuler = ViewBindings.findChildViewById(rootView, id);
      if (ivWeightRuler == null) {
        break missingId;
      }

      id = R.id.tv_weight_ruler;
      TextView tvWeightRuler = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightRuler == null) {
        break missingId;
      }

      // The cast repeats the one that produced clWeightRuler, so a non-ConstraintLayout root has
      // already failed above.
      return new RawWeightRulerBinding((ConstraintLayout) rootView, clWeightRuler, ivWeightRuler,
          tvWeightRuler);
    }
    // id still holds the child id that was not found and becomes its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
