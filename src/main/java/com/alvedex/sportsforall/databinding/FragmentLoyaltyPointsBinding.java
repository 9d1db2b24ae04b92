/*
 * Collects the views of the fragment_loyalty_points layout into one object with 27 public final
 * view fields: text labels, image views, two Guidelines, layout containers, a NestedScrollView and
 * a RecyclerView, under a ConstraintLayout root. inflate builds the view tree and passes its root
 * to bind. bind searches for 26 children by id in alphabetical field order, then calls the private
 * constructor with all of them. Each field is set once, so the holder has no changing state.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class FragmentLoyaltyPointsBinding implements ViewBinding {
  /**
   * Returned by getRoot. The same object is also published as clvLoyaltyPointsRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.bottom_icon. The view there must be a RelativeLayout, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout bottomIcon;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final ConstraintLayout clvLoyaltyPointsRoot;

  @NonNull
  public final FrameLayout flvInstructions;

  @NonNull
  public final Guideline gdlSafeBottom;

  @NonNull
  public final Guideline gdlSafeTop;

  @NonNull
  public final AppCompatImageView imgCoins;

  @NonNull
  public final RelativeLayout layoutViews;

  @NonNull
  public final AppCompatTextView lblAttend;

  @NonNull
  public final AppCompatTextView lblBookVenue;

  @NonNull
  public final AppCompatTextView lblComplete;

  @NonNull
  public final AppCompatTextView lblLoyaltyPointTitle;

  @NonNull
  public final AppCompatTextView lblNoPointsEarned;

  @NonNull
  public final AppCompatTextView lblPointsEarned;

  @NonNull
  public final AppCompatTextView lblPointsText;

  @NonNull
  public final AppCompatTextView lblPointsTitle;

  @NonNull
  public final AppCompatTextView lblPointsTransactions;

  @NonNull
  public final AppCompatTextView lblRegister;

  @NonNull
  public final AppCompatTextView lblUsersCanEarn;

  @NonNull
  public final AppCompatTextView lblVolunteer;

  @NonNull
  public final AppCompatTextView lblYouHaveTitle;

  @NonNull
  public final LinearLayout llvPoints;

  @NonNull
  public final RelativeLayout rlvTransactions;

  @NonNull
  public final RecyclerView rvLoyalty;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView topIcon;

  /**
   * Declared as plain View, so any view type under R.id.viewBackground is accepted without a
   * ClassCastException.
   */
  @NonNull
  public final View viewBackground;

  /**
   * Private, so instances come only from bind, which has already rejected every null. The argument
   * order follows bind's lookup order, with the root first and clvLoyaltyPointsRoot in its
   * alphabetical slot.
   */
  private FragmentLoyaltyPointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomIcon, @NonNull AppCompatImageView btnBack,
      @NonNull ConstraintLayout clvLoyaltyPointsRoot, @NonNull FrameLayout flvInstructions,
      @NonNull Guideline gdlSafeBottom, @NonNull Guideline gdlSafeTop,
      @NonNull AppCompatImageView imgCoins, @NonNull RelativeLayout layoutViews,
      @NonNull AppCompatTextView lblAttend, @NonNull AppCompatTextView lblBookVenue,
      @NonNull AppCompatTextView lblComplete, @NonNull AppCompatTextView lblLoyaltyPointTitle,
      @NonNull AppCompatTextView lblNoPointsEarned, @NonNull AppCompatTextView lblPointsEarned,
      @NonNull AppCompatTextView lblPointsText, @NonNull AppCompatTextView lblPointsTitle,
      @NonNull AppCompatTextView lblPointsTransactions, @NonNull AppCompatTextView lblRegister,
      @NonNull AppCompatTextView lblUsersCanEarn, @NonNull AppCompatTextView lblVolunteer,
      @NonNull AppCompatTextView lblYouHaveTitle, @NonNull LinearLayout llvPoints,
      @NonNull RelativeLayout rlvTransactions, @NonNull RecyclerView rvLoyalty,
      @NonNull NestedScrollView scrollView, @NonNull ImageView topIcon,
      @NonNull View viewBackground) {
    this.rootView = rootView;
    this.bottomIcon = bottomIcon;
    this.btnBack = btnBack;
    this.clvLoyaltyPointsRoot = clvLoyaltyPointsRoot;
    this.flvInstructions = flvInstructions;
    this.gdlSafeBottom = gdlSafeBottom;
    this.gdlSafeTop = gdlSafeTop;
    this.imgCoins = imgCoins;
    this.layoutViews = layoutViews;
    this.lblAttend = lblAttend;
    this.lblBookVenue = lblBookVenue;
    this.lblComplete = lblComplete;
    this.lblLoyaltyPointTitle = lblLoyaltyPointTitle;
    this.lblNoPointsEarned = lblNoPointsEarned;
    this.lblPointsEarned = lblPointsEarned;
    this.lblPointsText = lblPointsText;
    this.lblPointsTitle = lblPointsTitle;
    this.lblPointsTransactions = lblPointsTransactions;
    this.lblRegister = lblRegister;
    this.lblUsersCanEarn = lblUsersCanEarn;
    this.lblVolunteer = lblVolunteer;
    this.lblYouHaveTitle = lblYouHaveTitle;
    this.llvPoints = llvPoints;
    this.rlvTransactions = rlvTransactions;
    this.rvLoyalty = rvLoyalty;
    this.scrollView = scrollView;
    this.topIcon = topIcon;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to add getRoot() to a container.
   */
  @NonNull
  public static FragmentLoyaltyPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the view returned here is the inflated
    // layout itself, not the parent. parent only lends layout parameters.
    View root = inflater.inflate(R.layout.fragment_loyalty_points, parent, false);
    // Attaching by hand needs a non-null parent; passing true with a null parent throws at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation finishes before bind runs, so a layout lacking one of the ids still produces a
    // view tree and then fails inside bind.
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyPointsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each lookup writes its id to id before searching, and a null result breaks
    // out, skipping the constructor call. The block either returns or breaks, so the code after it
    // runs only when a view is missing.
    missingId: {
      id = R.id.bottom_icon;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns the match through a generic cast to the declared type.
      RelativeLayout bottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomIcon == null) {
        break missingId;
      }

      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // The root is not searched for; it is the layout's top element, cast directly. Another root
      // type fails here with ClassCastException, after bottom_icon and btnBack were already found.
      ConstraintLayout clvLoyaltyPointsRoot = (ConstraintLayout) rootView;

      id = R.id.flvInstructions;
      FrameLayout flvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (flvInstructions == null) {
        break missingId;
      }

      // Guideline is a ConstraintLayout helper View. It is looked up by id like the others and is
      // required just the same.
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

      id = R.id.imgCoins;
      AppCompatImageView imgCoins = ViewBindings.findChildViewById(rootView, id);
      if (imgCoins == null) {
        break missingId;
      }

      id = R.id.layoutViews;
      RelativeLayout layoutViews = ViewBindings.findChildViewById(rootView, id);
      if (layoutViews == null) {
        break missingId;
      }

      id = R.id.lblAttend;
      AppCompatTextView lblAttend = ViewBindings.findChildViewById(rootView, id);
      if (lblAttend == null) {
        break missingId;
      }

      id = R.id.lblBookVenue;
      AppCompatTextView lblBookVenue = ViewBindings.findChildViewById(rootView, id);
      if (lblBookVenue == null) {
        break missingId;
      }

      id = R.id.lblComplete;
      AppCompatTextView lblComplete = ViewBindings.findChildViewById(rootView, id);
      if (lblComplete == null) {
        break missingId;
      }

      // Order affects only the error: the first absent id in this sequence is the one reported,
      // even when later ids are also missing.
      id = R.id.lblLoyaltyPointTitle;
      AppCompatTextView lblLoyaltyPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblLoyaltyPointTitle == null) {
        break missingId;
      }

      id = R.id.lblNoPointsEarned;
      AppCompatTextView lblNoPointsEarned = ViewBindings.findChildViewById(rootView, id);
      if (lblNoPointsEarned == null) {
        break missingId;
      }

      id = R.id.lblPointsEarned;
      AppCompatTextView lblPointsEarned = ViewBindings.findChildViewById(rootView, id);
      if (lblPointsEarned == null) {
        break missingId;
      }

      id = R.id.lblPointsText;
      AppCompatTextView lblPointsText = ViewBindings.findChildViewById(rootView, id);
      if (lblPointsText == null) {
        break missingId;
      }

      id = R.id.lblPointsTitle;
      AppCompatTextView lblPointsTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblPointsTitle == null) {
        break missingId;
      }

      id = R.id.lblPointsTransactions;
      AppCompatTextView lblPointsTransactions = ViewBindings.findChildViewById(rootView, id);
      if (lblPointsTransactions == null) {
        break missingId;
      }

      id = R.id.lblRegister;
      AppCompatTextView lblRegister = ViewBindings.findChildViewById(rootView, id);
      if (lblRegister == null) {
        break missingId;
      }

      id = R.id.lblUsersCanEarn;
      AppCompatTextView lblUsersCanEarn = ViewBindings.findChildViewById(rootView, id);
      if (lblUsersCanEarn == null) {
        break missingId;
      }

      id = R.id.lblVolunteer;
      AppCompatTextView lblVolunteer = ViewBindings.findChildViewById(rootView, id);
      if (lblVolunteer == null) {
        break missingId;
      }

      id = R.id.lblYouHaveTitle;
      AppCompatTextView lblYouHaveTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblYouHaveTitle == null) {
        break missingId;
      }

      id = R.id.llvPoints;
      LinearLayout llvPoints = ViewBindings.findChildViewById(rootView, id);
      if (llvPoints == null) {
        break missingId;
      }

      id = R.id.rlvTransactions;
      RelativeLayout rlvTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rlvTransactions == null) {
        break missingId;
      }

      id = R.id.rvLoyalty;
      RecyclerView rvLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (rvLoyalty == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.top_icon;
      ImageView topIcon = ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      id = R.id.viewBackground;
      // Last lookup. Reaching the return below means all 26 searched views were found.
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // rootView fills both the private root and clvLoyaltyPointsRoot, so getRoot() and that field
      // are the same object.
      return new FragmentLoyaltyPointsBinding((ConstraintLayout) rootView, bottomIcon, btnBack,
          clvLoyaltyPointsRoot, flvInstructions, gdlSafeBottom, gdlSafeTop, imgCoins, layoutViews,
          lblAttend, lblBookVenue, lblComplete, lblLoyaltyPointTitle, lblNoPointsEarned,
          lblPointsEarned, lblPointsText, lblPointsTitle, lblPointsTransactions, lblRegister,
          lblUsersCanEarn, lblVolunteer, lblYouHaveTitle, llvPoints, rlvTransactions, rvLoyalty,
          scrollView, topIcon, viewBackground);
    }
    // Worked case: if lblRegister is absent, the 16 lookups before it succeed and id keeps
    // R.id.lblRegister at the break. getResourceName then yields a name of the form
    // package:id/lblRegister, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view surfaces here as a NullPointerException, thrown from
    // inflate or bind before any instance exists, so no partly filled holder is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
