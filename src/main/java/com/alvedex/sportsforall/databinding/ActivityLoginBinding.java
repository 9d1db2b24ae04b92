/*
 * Holds typed references to the views of the login screen layout so callers can reach them without
 * repeated id lookups. A caller either inflates the layout through one of the inflate methods,
 * which pass the new root to bind, or calls bind directly on a view tree it already has. bind
 * looks up each required view by id in a fixed order and stops at the first one not found,
 * throwing an exception that names it. Only when every lookup succeeds does it build an instance.
 * Every field is set once in the private constructor and never changes, and getRoot returns the
 * top-level ConstraintLayout.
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

/**
 * Each public field holds the view whose id has the same name in the login layout, and no field
 * can be null once an instance exists.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnLoginBack;

  @NonNull
  public final ConstraintLayout clLoginData;

  /**
   * Not looked up by id: bind fills it by casting the root view itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clvLoginRoot;

  @NonNull
  public final AppCompatEditText edtEmail;

  @NonNull
  public final AppCompatEditText edtPassword;

  @NonNull
  public final Guideline gdlLoginSafeBottom;

  @NonNull
  public final Guideline gdlLoginSafeTop;

  @NonNull
  public final ImageView imgFooter;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgPasswordIcon;

  @NonNull
  public final ImageView imgUserIcon;

  @NonNull
  public final AppCompatTextView lblLoginTitle;

  @NonNull
  public final ConstraintLayout llvContactUsContainer;

  @NonNull
  public final TextView loginBtnText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View reveal;

  @NonNull
  public final RelativeLayout rlvEmail;

  @NonNull
  public final RelativeLayout rlvPassword;

  @NonNull
  public final NestedScrollView scrollViewContactUs;

  @NonNull
  public final AppCompatTextView tvEmailError;

  @NonNull
  public final AppCompatTextView tvForgotPassword;

  @NonNull
  public final AppCompatTextView tvFormError;

  @NonNull
  public final FrameLayout tvLoginButton;

  @NonNull
  public final AppCompatTextView tvOR;

  @NonNull
  public final AppCompatTextView tvPasswordError;

  @NonNull
  public final AppCompatTextView tvRegisterPrompt;

  @NonNull
  public final View viewLoginBackground;

  /**
   * Private, so every instance comes from bind and holds only views that bind has already found;
   * it stores each argument without further checks.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnLoginBack, @NonNull ConstraintLayout clLoginData,
      @NonNull ConstraintLayout clvLoginRoot, @NonNull AppCompatEditText edtEmail,
      @NonNull AppCompatEditText edtPassword, @NonNull Guideline gdlLoginSafeBottom,
      @NonNull Guideline gdlLoginSafeTop, @NonNull ImageView imgFooter, @NonNull ImageView imgLogo,
      @NonNull ImageView imgPasswordIcon, @NonNull ImageView imgUserIcon,
      @NonNull AppCompatTextView lblLoginTitle, @NonNull ConstraintLayout llvContactUsContainer,
      @NonNull TextView loginBtnText, @NonNull ProgressBar progressBar, @NonNull View reveal,
      @NonNull RelativeLayout rlvEmail, @NonNull RelativeLayout rlvPassword,
      @NonNull NestedScrollView scrollViewContactUs, @NonNull AppCompatTextView tvEmailError,
      @NonNull AppCompatTextView tvForgotPassword, @NonNull AppCompatTextView tvFormError,
      @NonNull FrameLayout tvLoginButton, @NonNull AppCompatTextView tvOR,
      @NonNull AppCompatTextView tvPasswordError, @NonNull AppCompatTextView tvRegisterPrompt,
      @NonNull View viewLoginBackground) {
    this.rootView = rootView;
    this.btnLoginBack = btnLoginBack;
    this.clLoginData = clLoginData;
    this.clvLoginRoot = clvLoginRoot;
    this.edtEmail = edtEmail;
    this.edtPassword = edtPassword;
    this.gdlLoginSafeBottom = gdlLoginSafeBottom;
    this.gdlLoginSafeTop = gdlLoginSafeTop;
    this.imgFooter = imgFooter;
    this.imgLogo = imgLogo;
    this.imgPasswordIcon = imgPasswordIcon;
    this.imgUserIcon = imgUserIcon;
    this.lblLoginTitle = lblLoginTitle;
    this.llvContactUsContainer = llvContactUsContainer;
    this.loginBtnText = loginBtnText;
    this.progressBar = progressBar;
    this.reveal = reveal;
    this.rlvEmail = rlvEmail;
    this.rlvPassword = rlvPassword;
    this.scrollViewContactUs = scrollViewContactUs;
    this.tvEmailError = tvEmailError;
    this.tvForgotPassword = tvForgotPassword;
    this.tvFormError = tvFormError;
    this.tvLoginButton = tvLoginButton;
    this.tvOR = tvOR;
    this.tvPasswordError = tvPasswordError;
    this.tvRegisterPrompt = tvRegisterPrompt;
    this.viewLoginBackground = viewLoginBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params derived from a
   * container.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned View is the layout's own root rather
    // than the parent; a non-null parent still lets the inflater give the root matching layout
    // params.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Attaching is done by hand, and attachToParent true needs a non-null parent because addView
    // is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required view not found, and ClassCastException
   * if the root is not a ConstraintLayout or a found view is not of its field's type.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Labelled block: each failed lookup breaks out with id still set to the view it was seeking,
    // skipping the return. id needs no initial value because every break follows an assignment to
    // it; a new check that breaks before assigning id would not compile.
    missingId: {
      // Lookups run in field order, so when several views are missing the error names the earliest
      // one; if both edtEmail and tvOR are absent, the message names edtEmail.
      id = R.id.btnLoginBack;
      // findChildViewById returns null rather than throwing when no view has this id, and the
      // check below turns that into a break.
      AppCompatImageView btnLoginBack = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginBack == null) {
        break missingId;
      }

      id = R.id.clLoginData;
      ConstraintLayout clLoginData = ViewBindings.findChildViewById(rootView, id);
      if (clLoginData == null) {
        break missingId;
      }

      // The root itself fills this field, so no lookup or null check is needed; the cast fails if
      // the layout's root is some other type.
      ConstraintLayout clvLoginRoot = (ConstraintLayout) rootView;

      id = R.id.edtEmail;
      AppCompatEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      AppCompatEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.gdlLoginSafeBottom;
      Guideline gdlLoginSafeBottom = ViewBindings.findChildViewById(rootView, id);
      if (gdlLoginSafeBottom == null) {
        break missingId;
      }

      id = R.id.gdlLoginSafeTop;
      Guideline gdlLoginSafeTop = ViewBindings.findChildViewById(rootView, id);
      if (gdlLoginSafeTop == null) {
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

      id = R.id.imgPasswordIcon;
      ImageView imgPasswordIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPasswordIcon == null) {
        break missingId;
      }

      id = R.id.imgUserIcon;
      ImageView imgUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgUserIcon == null) {
        break missingId;
      }

      id = R.id.lblLoginTitle;
      AppCompatTextView lblLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblLoginTitle == null) {
        break missingId;
      }

      id = R.id.llvContactUsContainer;
      ConstraintLayout llvContactUsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llvContactUsContainer == null) {
        break missingId;
      }

      id = R.id.loginBtnText;
      TextView loginBtnText = ViewBindings.findChildViewById(rootView, id);
      if (loginBtnText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reveal;
      View reveal = ViewBindings.findChildViewById(rootView, id);
      if (reveal == null) {
        break missingId;
      }

      id = R.id.rlvEmail;
      RelativeLayout rlvEmail = ViewBindings.findChildViewById(rootView, id);
      if (rlvEmail == null) {
        break missingId;
      }

      id = R.id.rlvPassword;
      RelativeLayout rlvPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlvPassword == null) {
        break missingId;
      }

      id = R.id.scrollViewContactUs;
      NestedScrollView scrollViewContactUs = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContactUs == null) {
        break missingId;
      }

      id = R.id.tvEmailError;
      AppCompatTextView tvEmailError = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailError == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      AppCompatTextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvFormError;
      AppCompatTextView tvFormError = ViewBindings.findChildViewById(rootView, id);
      if (tvFormError == null) {
        break missingId;
      }

      id = R.id.tvLoginButton;
      FrameLayout tvLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginButton == null) {
        break missingId;
      }

      id = R.id.tvOR;
      AppCompatTextView tvOR = ViewBindings.findChildViewById(rootView, id);
      if (tvOR == null) {
        break missingId;
      }

      id = R.id.tvPasswordError;
      AppCompatTextView tvPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordError == null) {
        break missingId;
      }

      id = R.id.tvRegisterPrompt;
      AppCompatTextView tvRegisterPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPrompt == null) {
        break missingId;
      }

      id = R.id.viewLoginBackground;
      View viewLoginBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginBackground == null) {
        break missingId;
      }

      // Reached only after every lookup returned a non-null view; the root is cast again for the
      // private rootView field.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnLoginBack, clLoginData,
          clvLoginRoot, edtEmail, edtPassword, gdlLoginSafeBottom, gdlLoginSafeTop, imgFooter,
          imgLogo, imgPasswordIcon, imgUserIcon, lblLoginTitle, llvContactUsContainer, loginBtnText,
          progressBar, reveal, rlvEmail, rlvPassword, scrollViewContactUs, tvEmailError,
          tvForgotPassword, tvFormError, tvLoginButton, tvOR, tvPasswordError, tvRegisterPrompt,
          viewLoginBackground);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need no throws clause; the layout and
    // this class must agree on every id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
