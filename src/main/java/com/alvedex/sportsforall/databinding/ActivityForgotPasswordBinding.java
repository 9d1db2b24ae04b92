/*
 * Binds the forgot-password layout: a ConstraintLayout root and twenty required descendants, held
 * as final public fields. Both inflate overloads end in bind, which looks each view up once in a
 * fixed order. Bind then either builds the binding or throws a NullPointerException naming the
 * first id it could not find. The binding keeps no other state, so its fields never change after
 * construction.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final ConstraintLayout clForgotData;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root rather than
   * by a lookup.
   */
  @NonNull
  public final ConstraintLayout clvForgotRoot;

  @NonNull
  public final AppCompatEditText edtEmail;

  @NonNull
  public final Guideline gdlSafeBottom;

  @NonNull
  public final Guideline gdlSafeTop;

  @NonNull
  public final ImageView imgEmailIcon;

  @NonNull
  public final ImageView imgFooter;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final AppCompatTextView lblForgotPassTitle;

  @NonNull
  public final ConstraintLayout llvContactUsContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlvEmail;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView sendBtnText;

  @NonNull
  public final AppCompatTextView tvEmailError;

  @NonNull
  public final AppCompatTextView tvForgotPassDesc;

  @NonNull
  public final AppCompatTextView tvForgotPassText;

  @NonNull
  public final AppCompatTextView tvFormError;

  @NonNull
  public final FrameLayout tvSendButton;

  /**
   * Typed as plain View, so widget-specific calls on it need a cast by the caller.
   */
  @NonNull
  public final View viewLoginBackground;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull ConstraintLayout clForgotData,
      @NonNull ConstraintLayout clvForgotRoot, @NonNull AppCompatEditText edtEmail,
      @NonNull Guideline gdlSafeBottom, @NonNull Guideline gdlSafeTop,
      @NonNull ImageView imgEmailIcon, @NonNull ImageView imgFooter, @NonNull ImageView imgLogo,
      @NonNull AppCompatTextView lblForgotPassTitle, @NonNull ConstraintLayout llvContactUsContainer,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlvEmail,
      @NonNull NestedScrollView scrollView, @NonNull TextView sendBtnText,
      @NonNull AppCompatTextView tvEmailError, @NonNull AppCompatTextView tvForgotPassDesc,
      @NonNull AppCompatTextView tvForgotPassText, @NonNull AppCompatTextView tvFormError,
      @NonNull FrameLayout tvSendButton, @NonNull View viewLoginBackground) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.clForgotData = clForgotData;
    this.clvForgotRoot = clvForgotRoot;
    this.edtEmail = edtEmail;
    this.gdlSafeBottom = gdlSafeBottom;
    this.gdlSafeTop = gdlSafeTop;
    this.imgEmailIcon = imgEmailIcon;
    this.imgFooter = imgFooter;
    this.imgLogo = imgLogo;
    this.lblForgotPassTitle = lblForgotPassTitle;
    this.llvContactUsContainer = llvContactUsContainer;
    this.progressBar = progressBar;
    this.rlvEmail = rlvEmail;
    this.scrollView = scrollView;
    this.sendBtnText = sendBtnText;
    this.tvEmailError = tvEmailError;
    this.tvForgotPassDesc = tvForgotPassDesc;
    this.tvForgotPassText = tvForgotPassText;
    this.tvFormError = tvFormError;
    this.tvSendButton = tvSendButton;
    this.viewLoginBackground = viewLoginBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_width and layout_height attributes are not turned into
   * layout params until the view is added to a container.
   */
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToParent false gives the root params suited to parent while
    // keeping attachment under this method's control.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true. The view is attached before bind
      // runs, so a missing child still throws with the root already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    // Each step assigns id before its lookup, so on leaving the block id names the view that was
    // missing. Example: if btnBack is found but clForgotData is not, id equals R.id.clForgotData,
    // and the message carries that resource's name.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById returns a generic type that is cast on assignment. A view with this id
      // but another class therefore throws ClassCastException here rather than taking the null
      // branch.
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.clForgotData;
      ConstraintLayout clForgotData = ViewBindings.findChildViewById(rootView, id);
      if (clForgotData == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root, so the root's own id is not matched that
      // way. The root is cast instead, which requires the layout's top element to be a
      // ConstraintLayout.
      ConstraintLayout clvForgotRoot = (ConstraintLayout) rootView;

      id = R.id.edtEmail;
      AppCompatEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      // Guidelines are looked up like visible widgets, so removing one from the layout makes bind
      // fail even though it draws nothing.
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

      id = R.id.imgEmailIcon;
      ImageView imgEmailIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgEmailIcon == null) {
        break missingId;
      }

      id = R.id.imgFooter;
      ImageView imgFooter = ViewBindings.findChildViewById(rootView, id);
      if (imgFooter == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.lblForgotPassTitle;
      AppCompatTextView lblForgotPassTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblForgotPassTitle == null) {
        break missingId;
      }

      id = R.id.llvContactUsContainer;
      ConstraintLayout llvContactUsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llvContactUsContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlvEmail;
      RelativeLayout rlvEmail = ViewBindings.findChildViewById(rootView, id);
      if (rlvEmail == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sendBtnText;
      TextView sendBtnText = ViewBindings.findChildViewById(rootView, id);
      if (sendBtnText == null) {
        break missingId;
      }

      id = R.id.tvEmailError;
      AppCompatTextView tvEmailError = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailError == null) {
        break missingId;
      }

      id = R.id.tvForgotPassDesc;
      AppCompatTextView tvForgotPassDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassDesc == null) {
        break missingId;
      }

      id = R.id.tvForgotPassText;
      AppCompatTextView tvForgotPassText = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassText == null) {
        break missingId;
      }

      id = R.id.tvFormError;
      AppCompatTextView tvFormError = ViewBindings.findChildViewById(rootView, id);
      if (tvFormError == null) {
        break missingId;
      }

      // Declared as a FrameLayout, so the layout must use that class or a subclass for this id.
      id = R.id.tvSendButton;
      FrameLayout tvSendButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSendButton == null) {
        break missingId;
      }

      // Last of the twenty lookups, so reaching the return below means every one succeeded.
      id = R.id.viewLoginBackground;
      View viewLoginBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginBackground == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clvForgotRoot, and argument order
      // must match the constructor's parameter list.
      return new ActivityForgotPasswordBinding((ConstraintLayout) rootView, btnBack, clForgotData,
          clvForgotRoot, edtEmail, gdlSafeBottom, gdlSafeTop, imgEmailIcon, imgFooter, imgLogo,
          lblForgotPassTitle, llvContactUsContainer, progressBar, rlvEmail, scrollView, sendBtnText,
          tvEmailError, tvForgotPassDesc, tvForgotPassText, tvFormError, tvSendButton,
          viewLoginBackground);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
