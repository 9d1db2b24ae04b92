/*
 * Binds the venue terms layout, which holds a WebView inside a scroll view, a loading overlay with
 * a progress bar and percentage label, a title, a back control and an agree button. inflate
 * creates the view tree and bind resolves twelve children by ID in a fixed order. The
 * ConstraintLayout root is exposed twice, through getRoot and through llvVenueTermsRoot. Any child
 * missing from the layout stops binding with a NullPointerException naming that child, so no
 * partially filled binding ever exists.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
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

public final class FragmentVenueTermsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnAgree;

  @NonNull
  public final AppCompatImageView btnTermsBack;

  @NonNull
  public final FrameLayout flAboutUsLoadingModal;

  @NonNull
  public final Guideline gdlTermsSafeTop;

  @NonNull
  public final AppCompatTextView lblLoadingPercentage;

  @NonNull
  public final AppCompatTextView lblTermsTitle;

  @NonNull
  public final RelativeLayout llvAboutUsContainer;

  /**
   * Not found by ID: bind assigns the root view itself here, so this and getRoot refer to one
   * object.
   */
  @NonNull
  public final ConstraintLayout llvVenueTermsRoot;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlvButton;

  @NonNull
  public final NestedScrollView scrollViewTerms;

  /**
   * Declared as plain View, so any widget type carrying this ID passes the lookup.
   */
  @NonNull
  public final View viewBackground;

  @NonNull
  public final WebView webViewTerms;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentVenueTermsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnAgree, @NonNull AppCompatImageView btnTermsBack,
      @NonNull FrameLayout flAboutUsLoadingModal, @NonNull Guideline gdlTermsSafeTop,
      @NonNull AppCompatTextView lblLoadingPercentage,
      @NonNull AppCompatTextView lblTermsTitle, @NonNull RelativeLayout llvAboutUsContainer,
      @NonNull ConstraintLayout llvVenueTermsRoot, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlvButton, @NonNull NestedScrollView scrollViewTerms,
      @NonNull View viewBackground, @NonNull WebView webViewTerms) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnTermsBack = btnTermsBack;
    this.flAboutUsLoadingModal = flAboutUsLoadingModal;
    this.gdlTermsSafeTop = gdlTermsSafeTop;
    this.lblLoadingPercentage = lblLoadingPercentage;
    this.lblTermsTitle = lblTermsTitle;
    this.llvAboutUsContainer = llvAboutUsContainer;
    this.llvVenueTermsRoot = llvVenueTermsRoot;
    this.progressBar = progressBar;
    this.rlvButton = rlvButton;
    this.scrollViewTerms = scrollViewTerms;
    this.viewBackground = viewBackground;
    this.webViewTerms = webViewTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVenueTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVenueTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the return value is this layout's root even when a
    // parent is given; the parent only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_venue_terms, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, since the parent is used without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVenueTermsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup jumps past the return to the code after this block, which builds the
    // error from the current id.
    missingId: {
      // id must be updated before each lookup, or the error after a break would name the wrong
      // view.
      id = R.id.btnAgree;
      // findChildViewById is generic, so its result is cast to the declared type at assignment. A
      // view of another class under this ID fails with ClassCastException, not the missing-view
      // error.
      AppCompatTextView btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btnTermsBack;
      AppCompatImageView btnTermsBack = ViewBindings.findChildViewById(rootView, id);
      if (btnTermsBack == null) {
        break missingId;
      }

      id = R.id.flAboutUsLoadingModal;
      FrameLayout flAboutUsLoadingModal = ViewBindings.findChildViewById(rootView, id);
      if (flAboutUsLoadingModal == null) {
        break missingId;
      }

      id = R.id.gdlTermsSafeTop;
      Guideline gdlTermsSafeTop = ViewBindings.findChildViewById(rootView, id);
      if (gdlTermsSafeTop == null) {
        break missingId;
      }

      id = R.id.lblLoadingPercentage;
      AppCompatTextView lblLoadingPercentage = ViewBindings.findChildViewById(rootView, id);
      if (lblLoadingPercentage == null) {
        break missingId;
      }

      id = R.id.lblTermsTitle;
      AppCompatTextView lblTermsTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTermsTitle == null) {
        break missingId;
      }

      id = R.id.llvAboutUsContainer;
      RelativeLayout llvAboutUsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llvAboutUsContainer == null) {
        break missingId;
      }

      // The root cast sits between lookups and does not touch id. A wrong root type is therefore
      // only discovered after the seven earlier views are found, and a missing earlier view is
      // reported first.
      ConstraintLayout llvVenueTermsRoot = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlvButton;
      RelativeLayout rlvButton = ViewBindings.findChildViewById(rootView, id);
      if (rlvButton == null) {
        break missingId;
      }

      id = R.id.scrollViewTerms;
      NestedScrollView scrollViewTerms = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewTerms == null) {
        break missingId;
      }

      id = R.id.viewBackground;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.webViewTerms;
      WebView webViewTerms = ViewBindings.findChildViewById(rootView, id);
      if (webViewTerms == null) {
        break missingId;
      }

      // The root is passed as both rootView and llvVenueTermsRoot, so the two fields hold the same
      // object.
      return new FragmentVenueTermsBinding((ConstraintLayout) rootView, btnAgree, btnTermsBack,
          flAboutUsLoadingModal, gdlTermsSafeTop, lblLoadingPercentage, lblTermsTitle,
          llvAboutUsContainer, llvVenueTermsRoot, progressBar, rlvButton, scrollViewTerms,
          viewBackground, webViewTerms);
    }
    // For example, if only webViewTerms is absent, every earlier lookup succeeds, id still holds
    // its ID, and the message ends in a name of the form package:id/webViewTerms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
