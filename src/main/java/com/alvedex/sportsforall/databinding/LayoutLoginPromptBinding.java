/*
 * Binds layout_login_prompt, a ConstraintLayout root, to twenty public fields. These cover a
 * button, two guidelines, four images, four benefit labels, three more labels, four
 * LinearLayoutCompat groups and a ScrollView. inflate builds the tree and passes its root to bind,
 * which looks up each id in turn, with the root itself standing in for clvLoginBenefits. bind
 * returns a binding only when every lookup succeeds, and the first id that cannot be found ends it
 * with an exception naming that id.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class LayoutLoginPromptBinding implements ViewBinding {
  /**
   * Same object as clvLoginBenefits; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.btnRegister and the first view bind checks.
   */
  @NonNull
  public final AppCompatButton btnRegister;

  /**
   * Not found by id: bind casts the root, so this field can never be reported as missing.
   */
  @NonNull
  public final ConstraintLayout clvLoginBenefits;

  /**
   * The two Guideline fields come from ids gdlPromptSafeBottom and gdlPromptSafeTop under the
   * root; bind checks bottom before top.
   */
  @NonNull
  public final Guideline gdlPromptSafeBottom;

  @NonNull
  public final Guideline gdlPromptSafeTop;

  /**
   * imgBenefit1 to imgBenefit4 match R.id.imgBenefit1 to R.id.imgBenefit4 one-for-one and are
   * checked in that numeric order, ahead of any label.
   */
  @NonNull
  public final AppCompatImageView imgBenefit1;

  @NonNull
  public final AppCompatImageView imgBenefit2;

  @NonNull
  public final AppCompatImageView imgBenefit3;

  @NonNull
  public final AppCompatImageView imgBenefit4;

  /**
   * lblBenefit1 to lblBenefit4 follow the same numbering and are checked after all four images.
   */
  @NonNull
  public final AppCompatTextView lblBenefit1;

  @NonNull
  public final AppCompatTextView lblBenefit2;

  @NonNull
  public final AppCompatTextView lblBenefit3;

  @NonNull
  public final AppCompatTextView lblBenefit4;

  /**
   * lblDescription, lblPromptLogin and lblTitle are checked in that order after the numbered
   * labels.
   */
  @NonNull
  public final AppCompatTextView lblDescription;

  @NonNull
  public final AppCompatTextView lblPromptLogin;

  @NonNull
  public final AppCompatTextView lblTitle;

  /**
   * The four LinearLayoutCompat groups are checked alphabetically: llvNotification, llvTeam,
   * llvTrack, then llvVenue.
   */
  @NonNull
  public final LinearLayoutCompat llvNotification;

  @NonNull
  public final LinearLayoutCompat llvTeam;

  @NonNull
  public final LinearLayoutCompat llvTrack;

  @NonNull
  public final LinearLayoutCompat llvVenue;

  /**
   * Looked up last, so it is reported only when every other child exists.
   */
  @NonNull
  public final ScrollView scrollViewPrompt;

  /**
   * Private; its twenty-one parameters must line up with the call at the end of bind. Two
   * same-typed views passed in swapped order would still compile, so keep the order matched when
   * editing either side.
   */
  private LayoutLoginPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRegister, @NonNull ConstraintLayout clvLoginBenefits,
      @NonNull Guideline gdlPromptSafeBottom, @NonNull Guideline gdlPromptSafeTop,
      @NonNull AppCompatImageView imgBenefit1, @NonNull AppCompatImageView imgBenefit2,
      @NonNull AppCompatImageView imgBenefit3, @NonNull AppCompatImageView imgBenefit4,
      @NonNull AppCompatTextView lblBenefit1, @NonNull AppCompatTextView lblBenefit2,
      @NonNull AppCompatTextView lblBenefit3, @NonNull AppCompatTextView lblBenefit4,
      @NonNull AppCompatTextView lblDescription, @NonNull AppCompatTextView lblPromptLogin,
      @NonNull AppCompatTextView lblTitle, @NonNull LinearLayoutCompat llvNotification,
      @NonNull LinearLayoutCompat llvTeam, @NonNull LinearLayoutCompat llvTrack,
      @NonNull LinearLayoutCompat llvVenue, @NonNull ScrollView scrollViewPrompt) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.clvLoginBenefits = clvLoginBenefits;
    this.gdlPromptSafeBottom = gdlPromptSafeBottom;
    this.gdlPromptSafeTop = gdlPromptSafeTop;
    this.imgBenefit1 = imgBenefit1;
    this.imgBenefit2 = imgBenefit2;
    this.imgBenefit3 = imgBenefit3;
    this.imgBenefit4 = imgBenefit4;
    this.lblBenefit1 = lblBenefit1;
    this.lblBenefit2 = lblBenefit2;
    this.lblBenefit3 = lblBenefit3;
    this.lblBenefit4 = lblBenefit4;
    this.lblDescription = lblDescription;
    this.lblPromptLogin = lblPromptLogin;
    this.lblTitle = lblTitle;
    this.llvNotification = llvNotification;
    this.llvTeam = llvTeam;
    this.llvTrack = llvTrack;
    this.llvVenue = llvVenue;
    this.scrollViewPrompt = scrollViewPrompt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_login_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached, so a missing view throws
    // after a requested addView has already happened.
    return bind(root);
  }

  @NonNull
  public static LayoutLoginPromptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup writes id first; on break, id keeps the value of the lookup that failed.
      id = R.id.btnRegister;
      AppCompatButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      // Cast between the button and guideline lookups: a root that is not a ConstraintLayout
      // throws ClassCastException after btnRegister is found but before the guidelines are
      // checked.
      ConstraintLayout clvLoginBenefits = (ConstraintLayout) rootView;

      id = R.id.gdlPromptSafeBottom;
      Guideline gdlPromptSafeBottom = ViewBindings.findChildViewById(rootView, id);
      if (gdlPromptSafeBottom == null) {
        break missingId;
      }

      id = R.id.gdlPromptSafeTop;
      Guideline gdlPromptSafeTop = ViewBindings.findChildViewById(rootView, id);
      if (gdlPromptSafeTop == null) {
        break missingId;
      }

      id = R.id.imgBenefit1;
      AppCompatImageView imgBenefit1 = ViewBindings.findChildViewById(rootView, id);
      if (imgBenefit1 == null) {
        break missingId;
      }

      id = R.id.imgBenefit2;
      AppCompatImageView imgBenefit2 = ViewBindings.findChildViewById(rootView, id);
      if (imgBenefit2 == null) {
        break missingId;
      }

      id = R.id.imgBenefit3;
      AppCompatImageView imgBenefit3 = ViewBindings.findChildViewById(rootView, id);
      if (imgBenefit3 == null) {
        break missingId;
      }

      id = R.id.imgBenefit4;
      AppCompatImageView imgBenefit4 = ViewBindings.findChildViewById(rootView, id);
      if (imgBenefit4 == null) {
        break missingId;
      }

      id = R.id.lblBenefit1;
      AppCompatTextView lblBenefit1 = ViewBindings.findChildViewById(rootView, id);
      if (lblBenefit1 == null) {
        break missingId;
      }

      id = R.id.lblBenefit2;
      AppCompatTextView lblBenefit2 = ViewBindings.findChildViewById(rootView, id);
      if (lblBenefit2 == null) {
        break missingId;
      }

      id = R.id.lblBenefit3;
      AppCompatTextView lblBenefit3 = ViewBindings.findChildViewById(rootView, id);
      if (lblBenefit3 == null) {
        break missingId;
      }

      id = R.id.lblBenefit4;
      AppCompatTextView lblBenefit4 = ViewBindings.findChildViewById(rootView, id);
      if (lblBenefit4 == null) {
        break missingId;
      }

      id = R.id.lblDescription;
      AppCompatTextView lblDescription = ViewBindings.findChildViewById(rootView, id);
      if (lblDescription == null) {
        break missingId;
      }

      id = R.id.lblPromptLogin;
      AppCompatTextView lblPromptLogin = ViewBindings.findChildViewById(rootView, id);
      if (lblPromptLogin == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      AppCompatTextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.llvNotification;
      LinearLayoutCompat llvNotification = ViewBindings.findChildViewById(rootView, id);
      if (llvNotification == null) {
        break missingId;
      }

      id = R.id.llvTeam;
      LinearLayoutCompat llvTeam = ViewBindings.findChildViewById(rootView, id);
      if (llvTeam == null) {
        break missingId;
      }

      id = R.id.llvTrack;
      LinearLayoutCompat llvTrack = ViewBindings.findChildViewById(rootView, id);
      if (llvTrack == null) {
        break missingId;
      }

      id = R.id.llvVenue;
      LinearLayoutCompat llvVenue = ViewBindings.findChildViewById(rootView, id);
      if (llvVenue == null) {
        break missingId;
      }

      id = R.id.scrollViewPrompt;
      ScrollView scrollViewPrompt = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewPrompt == null) {
        break missingId;
      }

      // rootView and clvLoginBenefits receive the same root object.
      return new LayoutLoginPromptBinding((ConstraintLayout) rootView, btnRegister,
          clvLoginBenefits, gdlPromptSafeBottom, gdlPromptSafeTop, imgBenefit1, imgBenefit2,
          imgBenefit3, imgBenefit4, lblBenefit1, lblBenefit2, lblBenefit3, lblBenefit4,
          lblDescription, lblPromptLogin, lblTitle, llvNotification, llvTeam, llvTrack, llvVenue,
          scrollViewPrompt);
    }
    // e.g. "com.alvedex.sportsforall:id/lblTitle" when the title view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported and later ones stay unchecked, so supplying one
    // missing view may expose the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
