/*
 * Wraps the side_menu layout so its views can be used as typed, non-null fields instead of
 * repeated id lookups. Both inflate overloads inflate R.layout.side_menu and hand the root to
 * bind. bind searches for each required child by id in a fixed order and builds the binding only
 * when every lookup succeeds; the first lookup that returns null ends the search with a
 * NullPointerException naming that id. The root ConstraintLayout is exposed twice, through
 * getRoot() and as clContentMain. Every field is final and set once in the constructor, so an
 * instance never changes after bind returns it.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

/**
 * Holds references to views that already exist; it creates no views of its own beyond what inflate
 * builds, so callers change text, visibility or listeners directly on these fields.
 */
public final class SideMenuBinding implements ViewBinding {
  /**
   * Same object as clContentMain; kept private and reached through getRoot(), which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id in bind but cast from the root itself, so this is the one field that can never
   * be reported as missing.
   */
  @NonNull
  public final ConstraintLayout clContentMain;

  @NonNull
  public final LinearLayout flvMainMenu;

  /**
   * The two Guideline fields are bound like any other child, so bind fails if either id is absent
   * even though a Guideline draws nothing on screen.
   */
  @NonNull
  public final Guideline gdlMainSafeTop;

  @NonNull
  public final Guideline gdlSafeBottom;

  @NonNull
  public final ImageView imgActivityGoal;

  @NonNull
  public final ImageView imgBottomCity;

  @NonNull
  public final ImageView imgEditInterest;

  @NonNull
  public final ImageView imgEditProfile;

  @NonNull
  public final ImageView imgHealthApps;

  @NonNull
  public final ImageView imgLoyaltyPoints;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final LinearLayout llvActivityGoal;

  @NonNull
  public final LinearLayout llvEditInterest;

  @NonNull
  public final LinearLayout llvEditProfile;

  @NonNull
  public final LinearLayout llvHealthApps;

  @NonNull
  public final LinearLayout llvLogout;

  @NonNull
  public final LinearLayout llvLoyaltyPoints;

  @NonNull
  public final LinearLayout llvMyBadge;

  @NonNull
  public final LinearLayout llvNotification;

  @NonNull
  public final LinearLayout llvProgress;

  /**
   * Fields typed AppCompatTextView need the view with that id to be an AppCompatTextView or a
   * subclass; a plain TextView would pass the null check in bind but fail with ClassCastException
   * where the lookup result is assigned.
   */
  @NonNull
  public final AppCompatTextView navLogin;

  @NonNull
  public final ImageView navLogo;

  @NonNull
  public final AppCompatTextView navNotRegisteredButton;

  @NonNull
  public final ImageView navProfileImage;

  @NonNull
  public final AppCompatTextView navUserName;

  @NonNull
  public final FrameLayout profileImageContainer;

  @NonNull
  public final ProgressBar profileProgressBar;

  @NonNull
  public final AppCompatTextView progressValue;

  @NonNull
  public final RelativeLayout rlvEditButton;

  @NonNull
  public final RelativeLayout rlvGuestUserMenu;

  @NonNull
  public final RelativeLayout rlvLoggedUserMenu;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvActivityGoal;

  @NonNull
  public final AppCompatTextView tvEditInterest;

  @NonNull
  public final AppCompatTextView tvEditProfile;

  @NonNull
  public final AppCompatTextView tvHealthApps;

  @NonNull
  public final AppCompatTextView tvLogout;

  @NonNull
  public final AppCompatTextView tvLoyaltyPoints;

  @NonNull
  public final AppCompatTextView tvMyBadge;

  @NonNull
  public final AppCompatTextView tvNotRegistered;

  @NonNull
  public final AppCompatTextView tvNotification;

  private SideMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContentMain, @NonNull LinearLayout flvMainMenu,
      @NonNull Guideline gdlMainSafeTop, @NonNull Guideline gdlSafeBottom,
      @NonNull ImageView imgActivityGoal, @NonNull ImageView imgBottomCity,
      @NonNull ImageView imgEditInterest, @NonNull ImageView imgEditProfile,
      @NonNull ImageView imgHealthApps, @NonNull ImageView imgLoyaltyPoints,
      @NonNull ImageView imgNotification, @NonNull LinearLayout llvActivityGoal,
      @NonNull LinearLayout llvEditInterest, @NonNull LinearLayout llvEditProfile,
      @NonNull LinearLayout llvHealthApps, @NonNull LinearLayout llvLogout,
      @NonNull LinearLayout llvLoyaltyPoints, @NonNull LinearLayout llvMyBadge,
      @NonNull LinearLayout llvNotification, @NonNull LinearLayout llvProgress,
      @NonNull AppCompatTextView navLogin, @NonNull ImageView navLogo,
      @NonNull AppCompatTextView navNotRegisteredButton, @NonNull ImageView navProfileImage,
      @NonNull AppCompatTextView navUserName, @NonNull FrameLayout profileImageContainer,
      @NonNull ProgressBar profileProgressBar, @NonNull AppCompatTextView progressValue,
      @NonNull RelativeLayout rlvEditButton, @NonNull RelativeLayout rlvGuestUserMenu,
      @NonNull RelativeLayout rlvLoggedUserMenu, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView tvActivityGoal, @NonNull AppCompatTextView tvEditInterest,
      @NonNull AppCompatTextView tvEditProfile, @NonNull AppCompatTextView tvHealthApps,
      @NonNull AppCompatTextView tvLogout, @NonNull AppCompatTextView tvLoyaltyPoints,
      @NonNull AppCompatTextView tvMyBadge, @NonNull AppCompatTextView tvNotRegistered,
      @NonNull AppCompatTextView tvNotification) {
    this.rootView = rootView;
    this.clContentMain = clContentMain;
    this.flvMainMenu = flvMainMenu;
    this.gdlMainSafeTop = gdlMainSafeTop;
    this.gdlSafeBottom = gdlSafeBottom;
    this.imgActivityGoal = imgActivityGoal;
    this.imgBottomCity = imgBottomCity;
    this.imgEditInterest = imgEditInterest;
    this.imgEditProfile = imgEditProfile;
    this.imgHealthApps = imgHealthApps;
    this.imgLoyaltyPoints = imgLoyaltyPoints;
    this.imgNotification = imgNotification;
    this.llvActivityGoal = llvActivityGoal;
    this.llvEditInterest = llvEditInterest;
    this.llvEditProfile = llvEditProfile;
    this.llvHealthApps = llvHealthApps;
    this.llvLogout = llvLogout;
    this.llvLoyaltyPoints = llvLoyaltyPoints;
    this.llvMyBadge = llvMyBadge;
    this.llvNotification = llvNotification;
    this.llvProgress = llvProgress;
    this.navLogin = navLogin;
    this.navLogo = navLogo;
    this.navNotRegisteredButton = navNotRegisteredButton;
    this.navProfileImage = navProfileImage;
    this.navUserName = navUserName;
    this.profileImageContainer = profileImageContainer;
    this.profileProgressBar = profileProgressBar;
    this.progressValue = progressValue;
    this.rlvEditButton = rlvEditButton;
    this.rlvGuestUserMenu = rlvGuestUserMenu;
    this.rlvLoggedUserMenu = rlvLoggedUserMenu;
    this.scrollView = scrollView;
    this.tvActivityGoal = tvActivityGoal;
    this.tvEditInterest = tvEditInterest;
    this.tvEditProfile = tvEditProfile;
    this.tvHealthApps = tvHealthApps;
    this.tvLogout = tvLogout;
    this.tvLoyaltyPoints = tvLoyaltyPoints;
    this.tvMyBadge = tvMyBadge;
    this.tvNotRegistered = tvNotRegistered;
    this.tvNotification = tvNotification;
  }

  /**
   * Returns the same instance as clContentMain.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params from, so layout_
   * attributes on the side_menu root are not applied.
   */
  @NonNull
  public static SideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent needs a non-null parent; with a null parent and true, the addView call below
   * throws NullPointerException.
   */
  @NonNull
  public static SideMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false so the inflater returns the new root rather than parent; parent is still used
    // to build the root's layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.side_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing the exception is thrown with
    // the root already attached to parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout containing all the ids below, whether
   * or not it came from inflate.
   */
  @NonNull
  public static SideMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    // break missingId skips the rest of this block, including the return, and lands on the throw
    // after it; only a view tree with every id present reaches the constructor.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so when several ids are absent
      // only the earliest is reported: a tree lacking both llvLogout and tvLogout gets a message
      // naming llvLogout.
      id = R.id.flvMainMenu;
      LinearLayout flvMainMenu = ViewBindings.findChildViewById(rootView, id);
      if (flvMainMenu == null) {
        break missingId;
      }

      id = R.id.gdlMainSafeTop;
      Guideline gdlMainSafeTop = ViewBindings.findChildViewById(rootView, id);
      if (gdlMainSafeTop == null) {
        break missingId;
      }

      id = R.id.gdlSafeBottom;
      Guideline gdlSafeBottom = ViewBindings.findChildViewById(rootView, id);
      if (gdlSafeBottom == null) {
        break missingId;
      }

      id = R.id.imgActivityGoal;
      ImageView imgActivityGoal = ViewBindings.findChildViewById(rootView, id);
      if (imgActivityGoal == null) {
        break missingId;
      }

      id = R.id.imgBottomCity;
      ImageView imgBottomCity = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomCity == null) {
        break missingId;
      }

      id = R.id.imgEditInterest;
      ImageView imgEditInterest = ViewBindings.findChildViewById(rootView, id);
      if (imgEditInterest == null) {
        break missingId;
      }

      id = R.id.imgEditProfile;
      ImageView imgEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgEditProfile == null) {
        break missingId;
      }

      id = R.id.imgHealthApps;
      ImageView imgHealthApps = ViewBindings.findChildViewById(rootView, id);
      if (imgHealthApps == null) {
        break missingId;
      }

      id = R.id.imgLoyaltyPoints;
      ImageView imgLoyaltyPoints = ViewBindings.findChildViewById(rootView, id);
      if (imgLoyaltyPoints == null) {
        break missingId;
      }

      id = R.id.imgNotification;
      ImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.llvActivityGoal;
      LinearLayout llvActivityGoal = ViewBindings.findChildViewById(rootView, id);
      if (llvActivityGoal == null) {
        break missingId;
      }

      id = R.id.llvEditInterest;
      LinearLayout llvEditInterest = ViewBindings.findChildViewById(rootView, id);
      if (llvEditInterest == null) {
        break missingId;
      }

      id = R.id.llvEditProfile;
      LinearLayout llvEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (llvEditProfile == null) {
        break missingId;
      }

      id = R.id.llvHealthApps;
      LinearLayout llvHealthApps = ViewBindings.findChildViewById(rootView, id);
      if (llvHealthApps == null) {
        break missingId;
      }

      id = R.id.llvLogout;
      LinearLayout llvLogout = ViewBindings.findChildViewById(rootView, id);
      if (llvLogout == null) {
        break missingId;
      }

      id = R.id.llvLoyaltyPoints;
      LinearLayout llvLoyaltyPoints = ViewBindings.findChildViewById(rootView, id);
      if (llvLoyaltyPoints == null) {
        break missingId;
      }

      id = R.id.llvMyBadge;
      LinearLayout llvMyBadge = ViewBindings.findChildViewById(rootView, id);
      if (llvMyBadge == null) {
        break missingId;
      }

      id = R.id.llvNotification;
      LinearLayout llvNotification = ViewBindings.findChildViewById(rootView, id);
      if (llvNotification == null) {
        break missingId;
      }

      id = R.id.llvProgress;
      LinearLayout llvProgress = ViewBindings.findChildViewById(rootView, id);
      if (llvProgress == null) {
        break missingId;
      }

      id = R.id.navLogin;
      AppCompatTextView navLogin = ViewBindings.findChildViewById(rootView, id);
      if (navLogin == null) {
        break missingId;
      }

      id = R.id.navLogo;
      ImageView navLogo = ViewBindings.findChildViewById(rootView, id);
      if (navLogo == null) {
        break missingId;
      }

      id = R.id.navNotRegisteredButton;
      AppCompatTextView navNotRegisteredButton = ViewBindings.findChildViewById(rootView, id);
      if (navNotRegisteredButton == null) {
        break missingId;
      }

      // This id and the four after it use snake_case names, nav_profile_image here, while their
      // fields are camelCase, so searching the layout for the field name will not find them.
      id = R.id.nav_profile_image;
      ImageView navProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (navProfileImage == null) {
        break missingId;
      }

      id = R.id.nav_user_name;
      AppCompatTextView navUserName = ViewBindings.findChildViewById(rootView, id);
      if (navUserName == null) {
        break missingId;
      }

      id = R.id.profile_image_container;
      FrameLayout profileImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileImageContainer == null) {
        break missingId;
      }

      id = R.id.profile_progress_bar;
      ProgressBar profileProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (profileProgressBar == null) {
        break missingId;
      }

      id = R.id.progress_value;
      AppCompatTextView progressValue = ViewBindings.findChildViewById(rootView, id);
      if (progressValue == null) {
        break missingId;
      }

      id = R.id.rlvEditButton;
      RelativeLayout rlvEditButton = ViewBindings.findChildViewById(rootView, id);
      if (rlvEditButton == null) {
        break missingId;
      }

      id = R.id.rlvGuestUserMenu;
      RelativeLayout rlvGuestUserMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlvGuestUserMenu == null) {
        break missingId;
      }

      id = R.id.rlvLoggedUserMenu;
      RelativeLayout rlvLoggedUserMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlvLoggedUserMenu == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvActivityGoal;
      AppCompatTextView tvActivityGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityGoal == null) {
        break missingId;
      }

      id = R.id.tvEditInterest;
      AppCompatTextView tvEditInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvEditInterest == null) {
        break missingId;
      }

      id = R.id.tvEditProfile;
      AppCompatTextView tvEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProfile == null) {
        break missingId;
      }

      id = R.id.tvHealthApps;
      AppCompatTextView tvHealthApps = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthApps == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      AppCompatTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvLoyaltyPoints;
      AppCompatTextView tvLoyaltyPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyPoints == null) {
        break missingId;
      }

      id = R.id.tvMyBadge;
      AppCompatTextView tvMyBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBadge == null) {
        break missingId;
      }

      id = R.id.tvNotRegistered;
      AppCompatTextView tvNotRegistered = ViewBindings.findChildViewById(rootView, id);
      if (tvNotRegistered == null) {
        break missingId;
      }

      id = R.id.tvNotification;
      AppCompatTextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      // The root serves as clContentMain without any lookup; a root that is not a ConstraintLayout
      // fails here with ClassCastException instead of the missing-view message.
      ConstraintLayout clContentMain = (ConstraintLayout) rootView;

      // rootView is passed twice, as the private root and as clContentMain, which is why getRoot()
      // and clContentMain return the same object.
      return new SideMenuBinding((ConstraintLayout) rootView, clContentMain, flvMainMenu,
          gdlMainSafeTop, gdlSafeBottom, imgActivityGoal, imgBottomCity, imgEditInterest,
          imgEditProfile, imgHealthApps, imgLoyaltyPoints, imgNotification, llvActivityGoal,
          llvEditInterest, llvEditProfile, llvHealthApps, llvLogout, llvLoyaltyPoints, llvMyBadge,
          llvNotification, llvProgress, navLogin, navLogo, navNotRegisteredButton, navProfileImage,
          navUserName, profileImageContainer, profileProgressBar, progressValue, rlvEditButton,
          rlvGuestUserMenu, rlvLoggedUserMenu, scrollView, tvActivityGoal, tvEditInterest,
          tvEditProfile, tvHealthApps, tvLogout, tvLoyaltyPoints, tvMyBadge, tvNotRegistered,
          tvNotification);
    }
    // Turns the numeric id into its full resource name, e.g.
    // "com.alvedex.sportsforall:id/llvLogout", so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
