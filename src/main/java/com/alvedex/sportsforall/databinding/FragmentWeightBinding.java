/*
 * Binds the weight entry layout, which has a RecyclerView picker, value and unit labels, a
 * selection arrow, a next button and an included app bar. inflate builds the view and bind finds
 * each child by ID, wrapping the app bar view in its own LayoutAppBarBinding. The root
 * ConstraintLayout doubles as clFragmentWeight. A missing child aborts binding with a
 * NullPointerException that names it.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class FragmentWeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ConstraintLayout clFragmentWeight;

  @NonNull
  public final ImageView ivSelectArrowWeight;

  @NonNull
  public final RecyclerView rvPickerWeight;

  /**
   * Holds a nested binding for the included app bar rather than the bar's view, so its inner views
   * are reached through this object.
   */
  @NonNull
  public final LayoutAppBarBinding toolbar;

  @NonNull
  public final TextView tvWeightUnit;

  @NonNull
  public final TextView tvWeightValue;

  private FragmentWeightBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull ConstraintLayout clFragmentWeight, @NonNull ImageView ivSelectArrowWeight,
      @NonNull RecyclerView rvPickerWeight, @NonNull LayoutAppBarBinding toolbar,
      @NonNull TextView tvWeightUnit, @NonNull TextView tvWeightValue) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clFragmentWeight = clFragmentWeight;
    this.ivSelectArrowWeight = ivSelectArrowWeight;
    this.rvPickerWeight = rvPickerWeight;
    this.toolbar = toolbar;
    this.tvWeightUnit = tvWeightUnit;
    this.tvWeightValue = tvWeightValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, so the inflater returns this layout's root
    // and the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_weight, parent, false);
    if (attachToParent) {
      // Attaching happens only on request, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks to the throw after this block, so the constructor runs only once
    // every view is present.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // Taken from the root by cast, not by ID, so it equals getRoot's result and skips the null
      // check.
      ConstraintLayout clFragmentWeight = (ConstraintLayout) rootView;

      id = R.id.iv_select_arrow_weight;
      ImageView ivSelectArrowWeight = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectArrowWeight == null) {
        break missingId;
      }

      id = R.id.rv_picker_weight;
      RecyclerView rvPickerWeight = ViewBindings.findChildViewById(rootView, id);
      if (rvPickerWeight == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The app bar is first found as a plain View so that its absence yields the usual missing-ID
      // error before it is wrapped.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check above, and hands the found view to the nested binding's own
      // bind.
      LayoutAppBarBinding binding_toolbar = LayoutAppBarBinding.bind(toolbar);

      id = R.id.tv_weight_unit;
      TextView tvWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightUnit == null) {
        break missingId;
      }

      id = R.id.tv_weight_value;
      TextView tvWeightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightValue == null) {
        break missingId;
      }

      return new FragmentWeightBinding((ConstraintLayout) rootView, btnNext, clFragmentWeight,
          ivSelectArrowWeight, rvPickerWeight, binding_toolbar, tvWeightUnit, tvWeightValue);
    }
    // For example, a layout without tv_weight_value leaves id holding that ID after the break, and
    // the message ends in a name of the form package:id/tv_weight_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
