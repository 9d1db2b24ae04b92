/*
 * Binds the views of the fragment_birthday layout to typed fields. inflate builds the view tree
 * and hands its root to bind, which looks up each required child by id and either returns a filled
 * binding or throws naming the first id it cannot find. The root must be a ConstraintLayout and
 * doubles as the clFragmentDob field. The toolbar child is wrapped in its own LayoutAppBarBinding.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alvedex.sportsforall.R;

public final class FragmentBirthdayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNextDob;

  @NonNull
  public final ConstraintLayout clFragmentDob;

  @NonNull
  public final ImageView ivSelectArrowDobDays;

  @NonNull
  public final ImageView ivSelectArrowDobMonth;

  @NonNull
  public final ImageView ivSelectArrowDobYear;

  /**
   * Nested binding created by LayoutAppBarBinding.bind on the toolbar child, so the app bar's
   * views are reached through this field rather than directly.
   */
  @NonNull
  public final LayoutAppBarBinding toolbar;

  @NonNull
  public final ViewPager vpDobDay;

  @NonNull
  public final ViewPager vpDobMonth;

  @NonNull
  public final ViewPager vpDobYear;

  private FragmentBirthdayBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNextDob,
      @NonNull ConstraintLayout clFragmentDob, @NonNull ImageView ivSelectArrowDobDays,
      @NonNull ImageView ivSelectArrowDobMonth, @NonNull ImageView ivSelectArrowDobYear,
      @NonNull LayoutAppBarBinding toolbar, @NonNull ViewPager vpDobDay,
      @NonNull ViewPager vpDobMonth, @NonNull ViewPager vpDobYear) {
    this.rootView = rootView;
    this.btnNextDob = btnNextDob;
    this.clFragmentDob = clFragmentDob;
    this.ivSelectArrowDobDays = ivSelectArrowDobDays;
    this.ivSelectArrowDobMonth = ivSelectArrowDobMonth;
    this.ivSelectArrowDobYear = ivSelectArrowDobYear;
    this.toolbar = toolbar;
    this.vpDobDay = vpDobDay;
    this.vpDobMonth = vpDobMonth;
    this.vpDobYear = vpDobYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached and the inflater has no parent to build
    // the root's layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here and attachment is done by hand below, so bind receives the
    // layout's own root rather than the parent. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBirthdayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.btn_next_dob;
      Button btnNextDob = ViewBindings.findChildViewById(rootView, id);
      if (btnNextDob == null) {
        break missingId;
      }

      // The root itself fills this field by cast instead of by lookup; a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-view
      // error.
      ConstraintLayout clFragmentDob = (ConstraintLayout) rootView;

      id = R.id.iv_select_arrow_dob_days;
      ImageView ivSelectArrowDobDays = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectArrowDobDays == null) {
        break missingId;
      }

      id = R.id.iv_select_arrow_dob_month;
      ImageView ivSelectArrowDobMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectArrowDobMonth == null) {
        break missingId;
      }

      id = R.id.iv_select_arrow_dob_year;
      ImageView ivSelectArrowDobYear = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectArrowDobYear == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs its own checks on the toolbar's children and can throw before the
      // three pagers are looked up.
      LayoutAppBarBinding binding_toolbar = LayoutAppBarBinding.bind(toolbar);

      id = R.id.vp_dob_day;
      ViewPager vpDobDay = ViewBindings.findChildViewById(rootView, id);
      if (vpDobDay == null) {
        break missingId;
      }

      id = R.id.vp_dob_month;
      ViewPager vpDobMonth = ViewBindings.findChildViewById(rootView, id);
      if (vpDobMonth == null) {
        break missingId;
      }

      id = R.id.vp_dob_year;
      ViewPager vpDobYear = ViewBindings.findChildViewById(rootView, id);
      if (vpDobYear == null) {
        break missingId;
      }

      return new FragmentBirthdayBinding((ConstraintLayout) rootView, btnNextDob, clFragmentDob,
          ivSelectArrowDobDays, ivSelectArrowDobMonth, ivSelectArrowDobYear, binding_toolbar,
          vpDobDay, vpDobMonth, vpDobYear);
    }
    // Only the first missing id in lookup order is reported. For example, if both vp_dob_day and
    // vp_dob_year are absent, the message names vp_dob_day.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
