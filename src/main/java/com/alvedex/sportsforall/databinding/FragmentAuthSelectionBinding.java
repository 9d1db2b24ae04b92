/*
 * Binds the fragment_auth_selection layout: a ConstraintLayout screen with login and register
 * buttons, a logo and a bottom image, a tag line, a skip label, two language labels, a guideline
 * and two LinearLayout groups. The inflate overloads inflate that layout and pass the result to
 * bind, and bind can also be used on a root inflated elsewhere. bind resolves each child by ID in
 * a fixed order. It throws a NullPointerException naming the first child missing, and otherwise
 * returns a holder whose fields never change after construction.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class FragmentAuthSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnRegister;

  /**
   * Refers to the same object as rootView, because bind takes it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout clAuthSelection;

  @NonNull
  public final Guideline glTop;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llActions;

  @NonNull
  public final LinearLayout llLangChange;

  @NonNull
  public final TextView tvAr;

  @NonNull
  public final TextView tvEn;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTagLine;

  private FragmentAuthSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLogin, @NonNull Button btnRegister,
      @NonNull ConstraintLayout clAuthSelection, @NonNull Guideline glTop,
      @NonNull ImageView ivBottom, @NonNull ImageView ivLogo, @NonNull LinearLayout llActions,
      @NonNull LinearLayout llLangChange, @NonNull TextView tvAr, @NonNull TextView tvEn,
      @NonNull TextView tvSkip, @NonNull TextView tvTagLine) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.clAuthSelection = clAuthSelection;
    this.glTop = glTop;
    this.ivBottom = ivBottom;
    this.ivLogo = ivLogo;
    this.llActions = llActions;
    this.llLangChange = llLangChange;
    this.tvAr = tvAr;
    this.tvEn = tvEn;
    this.tvSkip = tvSkip;
    this.tvTagLine = tvTagLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. The parent only supplies layout
    // params, and the explicit addView below does the attaching, which needs a non-null parent in
    // that case.
    View root = inflater.inflate(R.layout.fragment_auth_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthSelectionBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the labelled block to the error below.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves id holding the ID of the view that
      // was not found.
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_register;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      // The root itself stands for cl_auth_selection, so it needs no lookup or null check; the
      // cast fails with ClassCastException if the root is some other view type.
      ConstraintLayout clAuthSelection = (ConstraintLayout) rootView;

      id = R.id.gl_top;
      Guideline glTop = ViewBindings.findChildViewById(rootView, id);
      if (glTop == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_actions;
      LinearLayout llActions = ViewBindings.findChildViewById(rootView, id);
      if (llActions == null) {
        break missingId;
      }

      id = R.id.ll_lang_change;
      LinearLayout llLangChange = ViewBindings.findChildViewById(rootView, id);
      if (llLangChange == null) {
        break missingId;
      }

      id = R.id.tv_ar;
      TextView tvAr = ViewBindings.findChildViewById(rootView, id);
      if (tvAr == null) {
        break missingId;
      }

      id = R.id.tv_en;
      TextView tvEn = ViewBindings.findChildViewById(rootView, id);
      if (tvEn == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_tag_line;
      TextView tvTagLine = ViewBindings.findChildViewById(rootView, id);
      if (tvTagLine == null) {
        break missingId;
      }

      // Reached only once all eleven child lookups have returned views; the root is passed twice,
      // as rootView and as clAuthSelection.
      return new FragmentAuthSelectionBinding((ConstraintLayout) rootView, btnLogin, btnRegister,
          clAuthSelection, glTop, ivBottom, ivLogo, llActions, llLangChange, tvAr, tvEn, tvSkip,
          tvTagLine);
    }
    // getResourceName turns the failing numeric ID into its resource name for the message; for
    // example, a layout without tv_skip produces an error that names tv_skip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
