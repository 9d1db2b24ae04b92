/*
 * Shows a password-reset screen with an email field and one primary button. onCreateView inflates
 * the layout and binds each required child, throwing with the missing view's name if any is
 * absent. onViewCreated then wires the back and primary buttons, rounds the primary button's
 * corners and starts a coroutine tied to the started state. The binding field is the state shared
 * by the two methods, so onViewCreated depends on onCreateView having completed.
 */
package com.alvedex.sportsforall.ui.forgot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.base.BaseFragment;
import app.binding.FragmentForgotPasswordBinding;
import app.challenge.detail.ChallengeLocaleObserver;
import app.forgot.ForgotClickListener;
import app.forgot.ForgotPasswordEffect;
import app.util.AppUtils;

import dialogs.DialogUtils;

import com.alvedex.sportsforall.R;
import com.alvedex.utils.AppBarImageView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

/**
 * binding stays null until onCreateView has found every required view; callback is created
 * together with the fragment.
 */
public final class ForgotPasswordFragment extends BaseFragment {
   public static final int DEFAULT_STATE;
   public FragmentForgotPasswordBinding binding;
   public final ChallengeLocaleObserver callback = new ChallengeLocaleObserver(this);

   static {
      DEFAULT_STATE = 0;
   }

   @Override
   public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View view = inflater.inflate(R.layout.fragment_forgot_password, container, false);
      // Tracks the id being looked up so a missing view can be reported by name.
      int missingId = R.id.appbarTextureImage;
      // The app-bar image and the top guideline are checked for presence but left out of the
      // binding.
      if ((AppBarImageView)ViewBindings.findChildViewById(view, R.id.appbarTextureImage) != null) {
         // missingId moves ahead of each lookup, so if emailInput is missing the message names
         // emailInput and nothing after it is looked up.
         missingId = R.id.backButton;
         ImageView backButton = (ImageView)ViewBindings.findChildViewById(view, R.id.backButton);
         if (backButton != null) {
            missingId = R.id.contentLayout;
            LinearLayout contentLayout = (LinearLayout)ViewBindings.findChildViewById(view, R.id.contentLayout);
            if (contentLayout != null) {
               missingId = R.id.emailInput;
               EditText emailInput = (EditText)ViewBindings.findChildViewById(view, R.id.emailInput);
               if (emailInput != null) {
                  missingId = R.id.emailInputErrorText;
                  TextView emailInputErrorText = (TextView)ViewBindings.findChildViewById(view, R.id.emailInputErrorText);
                  if (emailInputErrorText != null) {
                     missingId = R.id.emailInputHintText;
                     TextView emailInputHintText = (TextView)ViewBindings.findChildViewById(view, R.id.emailInputHintText);
                     if (emailInputHintText != null) {
                        missingId = R.id.pageImage;
                        ImageView pageImage = (ImageView)ViewBindings.findChildViewById(view, R.id.pageImage);
                        if (pageImage != null) {
                           missingId = R.id.pageMessageText;
                           TextView pageMessageText = (TextView)ViewBindings.findChildViewById(view, R.id.pageMessageText);
                           if (pageMessageText != null) {
                              missingId = R.id.pageTitleText;
                              TextView pageTitleText = (TextView)ViewBindings.findChildViewById(view, R.id.pageTitleText);
                              if (pageTitleText != null) {
                                 missingId = R.id.primaryButton;
                                 TextView primaryButton = (TextView)ViewBindings.findChildViewById(view, R.id.primaryButton);
                                 if (primaryButton != null) {
                                    missingId = R.id.safeBottomGuideline;
                                    Guideline safeBottomGuideline = (Guideline)ViewBindings.findChildViewById(view, R.id.safeBottomGuideline);
                                    if (safeBottomGuideline != null) {
                                       missingId = R.id.safeTopGuideline;
                                       if ((Guideline)ViewBindings.findChildViewById(view, R.id.safeTopGuideline) != null) {
                                          missingId = R.id.toolbarTitleText;
                                          TextView toolbarTitleText = (TextView)ViewBindings.findChildViewById(view, R.id.toolbarTitleText);
                                          if (toolbarTitleText != null) {
                                             // The cast requires the layout's root element to be a
                                             // ConstraintLayout.
                                             ConstraintLayout root = (ConstraintLayout)view;
                                             this.binding = new FragmentForgotPasswordBinding(root, backButton, contentLayout, emailInput, emailInputErrorText, emailInputHintText, pageImage, pageMessageText, pageTitleText, primaryButton, safeBottomGuideline, toolbarTitleText);
                                             Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                             return root;
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached from any failed lookup; the id is converted to its full resource name for the
      // message.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
   }

   @Override
   public final void onViewCreated(final View view, final Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // The field is re-read and checked before each use;
      // throwUninitializedPropertyAccessException always throws, so throw null is never reached.
      FragmentForgotPasswordBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // The back and primary buttons use the same listener class, told apart only by index 0 and
      // 1.
      binding.backButton.setOnClickListener(new ForgotClickListener(this, 0));
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      TextView primaryButton = binding.primaryButton;
      Intrinsics.checkNotNullExpressionValue(primaryButton, "primaryButton");
      // The corner radius is four times the value from DialogUtils.density; for a value of 2.0
      // that gives 8.0 passed to setOutlineRadius.
      AppUtils.setOutlineRadius(primaryButton, DialogUtils.density(this) * 4.0F);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      binding.primaryButton.setOnClickListener(new ForgotClickListener(this, 1));
      // Started last, after both listeners and the outline are in place; launchWhenStarted keeps
      // the block suspended while the fragment is below STARTED.
      LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new ForgotPasswordEffect(this, null));
   }
}
