/*
 * Binds the fragment_notification_webview layout into one object of typed references. inflate
 * builds the view tree and hands its root to bind, which looks up ten required children by id in a
 * fixed order and stores them with the root. The root must be a ConstraintLayout and is exposed
 * again as llvNotificationWebViewRoot. The first lookup that comes back empty stops the method,
 * and that view's resource name goes into a NullPointerException, so no partially filled binding
 * is ever returned.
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

public final class FragmentNotificationWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnNotificationBack;

  @NonNull
  public final FrameLayout flAboutUsLoadingModal;

  @NonNull
  public final Guideline gdlNotificationSafeTop;

  @NonNull
  public final AppCompatTextView lblLoadingPercentage;

  @NonNull
  public final AppCompatTextView lblNotificationsTitle;

  @NonNull
  public final RelativeLayout llvAboutUsContainer;

  /**
   * Same object as rootView, because bind obtains it by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout llvNotificationWebViewRoot;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollViewTerms;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final WebView webViewNotification;

  /**
   * Stores the references without checking them; only bind calls it, after every lookup has
   * succeeded.
   */
  private FragmentNotificationWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnNotificationBack,
      @NonNull FrameLayout flAboutUsLoadingModal, @NonNull Guideline gdlNotificationSafeTop,
      @NonNull AppCompatTextView lblLoadingPercentage,
      @NonNull AppCompatTextView lblNotificationsTitle,
      @NonNull RelativeLayout llvAboutUsContainer,
      @NonNull ConstraintLayout llvNotificationWebViewRoot, @NonNull ProgressBar progressBar,
      @NonNull NestedScrollView scrollViewTerms, @NonNull View viewBackground,
      @NonNull WebView webViewNotification) {
    this.rootView = rootView;
    this.btnNotificationBack = btnNotificationBack;
    this.flAboutUsLoadingModal = flAboutUsLoadingModal;
    this.gdlNotificationSafeTop = gdlNotificationSafeTop;
    this.lblLoadingPercentage = lblLoadingPercentage;
    this.lblNotificationsTitle = lblNotificationsTitle;
    this.llvAboutUsContainer = llvAboutUsContainer;
    this.llvNotificationWebViewRoot = llvNotificationWebViewRoot;
    this.progressBar = progressBar;
    this.scrollViewTerms = scrollViewTerms;
    this.viewBackground = viewBackground;
    this.webViewNotification = webViewNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root is detached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attach stays
    // false here and is handled below.
    View root = inflater.inflate(R.layout.fragment_notification_webview, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationWebviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      // Lookups run in field order, so if both the back button and the web view are missing, only
      // btnNotificationBack is named.
      id = R.id.btnNotificationBack;
      AppCompatImageView btnNotificationBack = ViewBindings.findChildViewById(rootView, id);
      if (btnNotificationBack == null) {
        break missingId;
      }

      id = R.id.flAboutUsLoadingModal;
      FrameLayout flAboutUsLoadingModal = ViewBindings.findChildViewById(rootView, id);
      if (flAboutUsLoadingModal == null) {
        break missingId;
      }

      id = R.id.gdlNotificationSafeTop;
      Guideline gdlNotificationSafeTop = ViewBindings.findChildViewById(rootView, id);
      if (gdlNotificationSafeTop == null) {
        break missingId;
      }

      id = R.id.lblLoadingPercentage;
      AppCompatTextView lblLoadingPercentage = ViewBindings.findChildViewById(rootView, id);
      if (lblLoadingPercentage == null) {
        break missingId;
      }

      id = R.id.lblNotificationsTitle;
      AppCompatTextView lblNotificationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblNotificationsTitle == null) {
        break missingId;
      }

      id = R.id.llvAboutUsContainer;
      RelativeLayout llvAboutUsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llvAboutUsContainer == null) {
        break missingId;
      }

      // The cast comes after six lookups, so a missing view earlier in the list is reported ahead
      // of a root of the wrong type, which throws ClassCastException here.
      ConstraintLayout llvNotificationWebViewRoot = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      // Last required view; a layout without it fails even when every other view is present.
      id = R.id.webViewNotification;
      WebView webViewNotification = ViewBindings.findChildViewById(rootView, id);
      if (webViewNotification == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; the root is cast again to fill the
      // private rootView field.
      return new FragmentNotificationWebviewBinding((ConstraintLayout) rootView, btnNotificationBack,
          flAboutUsLoadingModal, gdlNotificationSafeTop, lblLoadingPercentage, lblNotificationsTitle,
          llvAboutUsContainer, llvNotificationWebViewRoot, progressBar, scrollViewTerms,
          viewBackground, webViewNotification);
    }
    // Turns the int held in id into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so a layout that does not match this class
    // fails at bind time instead of at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
