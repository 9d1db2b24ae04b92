/*
 * Binds the fragment_gender layout. inflate builds the view tree and hands it to bind, which looks
 * up each required child by id and passes them all to the private constructor. Callers then reach
 * the views through public final fields instead of doing their own lookups. bind either returns a
 * binding with all sixteen views set or throws, so a field is never null. The root
 * ConstraintLayout also fills the clGender field, so getRoot and clGender return the same object.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class FragmentGenderBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; its type matches the cast that bind applies to the root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final ConstraintLayout clGender;

  @NonNull
  public final FrameLayout femaleSelectorId;

  @NonNull
  public final ImageView femaleTickImg;

  @NonNull
  public final Guideline gdlSafeBottom;

  @NonNull
  public final Guideline gdlSafeTop;

  @NonNull
  public final AppCompatTextView genderQuestion;

  @NonNull
  public final AppCompatTextView genderToDob;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ConstraintLayout layoutViews;

  @NonNull
  public final AppCompatTextView lblGenderTitle;

  @NonNull
  public final FrameLayout maleSelectorId;

  @NonNull
  public final ImageView maleTickImg;

  @NonNull
  public final RelativeLayout rlvGenderToDob;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View viewBackground;

  /**
   * Private, so the only way to get an instance is through bind, and only after every lookup has
   * succeeded.
   */
  private FragmentGenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull ConstraintLayout clGender,
      @NonNull FrameLayout femaleSelectorId, @NonNull ImageView femaleTickImg,
      @NonNull Guideline gdlSafeBottom, @NonNull Guideline gdlSafeTop,
      @NonNull AppCompatTextView genderQuestion, @NonNull AppCompatTextView genderToDob,
      @NonNull ImageView imageView2, @NonNull ConstraintLayout layoutViews,
      @NonNull AppCompatTextView lblGenderTitle, @NonNull FrameLayout maleSelectorId,
      @NonNull ImageView maleTickImg, @NonNull RelativeLayout rlvGenderToDob,
      @NonNull NestedScrollView scrollView, @NonNull View viewBackground) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.clGender = clGender;
    this.femaleSelectorId = femaleSelectorId;
    this.femaleTickImg = femaleTickImg;
    this.gdlSafeBottom = gdlSafeBottom;
    this.gdlSafeTop = gdlSafeTop;
    this.genderQuestion = genderQuestion;
    this.genderToDob = genderToDob;
    this.imageView2 = imageView2;
    this.layoutViews = layoutViews;
    this.lblGenderTitle = lblGenderTitle;
    this.maleSelectorId = maleSelectorId;
    this.maleTickImg = maleTickImg;
    this.rlvGenderToDob = rlvGenderToDob;
    this.scrollView = scrollView;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached.
   */
  @NonNull
  public static FragmentGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false and the root is added by hand below, so parent only
    // supplies layout parameters; with attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id whose
    // lookup failed, which the code after the block turns into a name.
    int id;
    // Each step sets id first and breaks out on null, so only the first missing view in this order
    // is reported. For example, if femaleSelectorId and every later view are absent, id stops at
    // R.id.femaleSelectorId and the later views are never checked.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches rootView's descendants and returns null when no view carries
      // this id, which is what each null check relies on.
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Not a lookup: the root itself fills the clGender role, so it can never be reported
      // missing. A root of another type fails here with ClassCastException rather than the
      // missing-view error.
      ConstraintLayout clGender = (ConstraintLayout) rootView;

      id = R.id.femaleSelectorId;
      FrameLayout femaleSelectorId = ViewBindings.findChildViewById(rootView, id);
      if (femaleSelectorId == null) {
        break missingId;
      }

      id = R.id.female_tick_img;
      ImageView femaleTickImg = ViewBindings.findChildViewById(rootView, id);
      if (femaleTickImg == null) {
        break missingId;
      }

      id = R.id.gdlSafeBottom;
      Guideline gdlSafeBottom = ViewBindings.findChildViewById(rootView, id);
      if (gdlSafeBottom == null) {
        break missingId;
      }

      id = R.id.gdlSafeTop;
      Guideline gdlSafeTop = ViewBindings.findChildViewById(rootView, id);
      if (gdlSafeTop == null) {
        break missingId;
      }

      id = R.id.genderQuestion;
      AppCompatTextView genderQuestion = ViewBindings.findChildViewById(rootView, id);
      if (genderQuestion == null) {
        break missingId;
      }

      id = R.id.gender_to_dob;
      AppCompatTextView genderToDob = ViewBindings.findChildViewById(rootView, id);
      if (genderToDob == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.layoutViews;
      ConstraintLayout layoutViews = ViewBindings.findChildViewById(rootView, id);
      if (layoutViews == null) {
        break missingId;
      }

      id = R.id.lblGenderTitle;
      AppCompatTextView lblGenderTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblGenderTitle == null) {
        break missingId;
      }

      id = R.id.maleSelectorId;
      FrameLayout maleSelectorId = ViewBindings.findChildViewById(rootView, id);
      if (maleSelectorId == null) {
        break missingId;
      }

      id = R.id.male_tick_img;
      ImageView maleTickImg = ViewBindings.findChildViewById(rootView, id);
      if (maleTickImg == null) {
        break missingId;
      }

      id = R.id.rlv_gender_to_dob;
      RelativeLayout rlvGenderToDob = ViewBindings.findChildViewById(rootView, id);
      if (rlvGenderToDob == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.viewBackground;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // Casting rootView again gives the same object already stored in clGender.
      return new FragmentGenderBinding((ConstraintLayout) rootView, btnBack, clGender,
          femaleSelectorId, femaleTickImg, gdlSafeBottom, gdlSafeTop, genderQuestion, genderToDob,
          imageView2, layoutViews, lblGenderTitle, maleSelectorId, maleTickImg, rlvGenderToDob,
          scrollView, viewBackground);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message names the layout id, such as male_tick_img, rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
