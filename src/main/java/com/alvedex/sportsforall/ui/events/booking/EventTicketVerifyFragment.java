/*
 * Lets the user enter a one-time code, with a five-minute countdown running. onCreateView inflates
 * the verify-phone layout and packs each required child view into a ProgressBinding stored in
 * binding. onViewCreated then sets the status bar, observes the activity's liveData, and launches
 * a coroutine. It also starts an OtpCountdownTimer over that binding, focuses and styles the first
 * watched box, and attaches one OtpTextWatcher to each of four edit texts, plus the touch and
 * click listeners. The binding and timer fields are shared state: binding must be set by
 * onCreateView before onViewCreated reads it, and onDestroyView cancels the timer that
 * onViewCreated started.
 */
package com.alvedex.sportsforall.ui.events.booking;

import androidx.core.view.WindowCompat;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentProducer;

import app.ui.callbacks.NavClickListener;

import kotlin.jvm.internal.Reflection;

import com.alvedex.sportsforall.R;
import com.alvedex.utils.AppBarImageView;

import app.binding.ProgressBinding;

import androidx.navigation.NavArgsLazy;

import util.NullChecks;

import app.discover.healthsync.LocaleApplier;

import app.eventbooking.OtpCountdownTimer;
import app.eventbooking.EventTicketVerifyFragmentArgs;
import app.eventbooking.FragmentObserver;
import app.eventbooking.OutsideTouchKeyboardHider;
import app.eventbooking.TicketVerifyClickListener;
import app.eventbooking.OtpTextWatcher;
import app.eventbooking.VerifyFragmentObserverCoroutine;

import app.about.ui.UiCallback;
import app.about.ui.ThemeApplier;

import scopes.LifecycleScopes;

import app.base.BaseActivity;
import app.base.BaseFragment;
import app.base.ClickHandler;

public final class EventTicketVerifyFragment extends BaseFragment {

  /**
   * Assigned only in onCreateView and never cleared in this class. Every read in onViewCreated
   * checks it first and fails through throwUninitialized while it is still null.
   */
  public ProgressBinding binding;
  /**
   * Created and started in onViewCreated. It stays null if onViewCreated stops before reaching the
   * start call, which is why onDestroyView checks it before cancelling.
   */
  public OtpCountdownTimer timer;
  public final ThemeApplier resultLauncher;
  public final LocaleApplier backCallback;
  public static final int NONE = 0;
  /**
   * Lazily yields the navigation arguments typed as EventTicketVerifyFragmentArgs. The
   * FragmentProducer built with this fragment supplies them, and nothing is resolved until the
   * value is first read.
   */
  public final NavArgsLazy viewModel =
      new NavArgsLazy(
          Reflection.getOrCreateKotlinClass(EventTicketVerifyFragmentArgs.class),
          new FragmentProducer(20, this));

  /**
   * The framework creates fragments through this no-argument constructor. Helpers that need the
   * fragment are built here, while binding and timer wait until a view exists.
   */
  public EventTicketVerifyFragment() {
    this.resultLauncher = new ThemeApplier(this);
    this.backCallback = new LocaleApplier(4, this);
  }

  /**
   * Looks up the required children one at a time; each lookup runs only if the previous one found
   * its view. Variable i always holds the id of the latest lookup, so when one returns null the
   * chain falls through with i still naming the missing view.
   */
  @Override
  public final View onCreateView(
      LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    NullChecks.requireNonNullParameter(layoutInflater, "inflater");
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    View viewInflate =
        layoutInflater.inflate(R.layout.layout_event_verify_phone, viewGroup, false);
    int i = R.id.appbarTextureImage;
    AppBarImageView appBarImageView =
        (AppBarImageView) LifecycleScopes.findChildViewById(viewInflate, i);
    if (appBarImageView != null) {
      i = R.id.backButton;
      ImageView imageView = (ImageView) LifecycleScopes.findChildViewById(viewInflate, i);
      if (imageView != null) {
        i = R.id.btn_verify_number;
        AppCompatTextView appCompatTextView =
            (AppCompatTextView) LifecycleScopes.findChildViewById(viewInflate, i);
        if (appCompatTextView != null) {
          i = R.id.clv_event_verify_otp;
          ConstraintLayout constraintLayout =
              (ConstraintLayout) LifecycleScopes.findChildViewById(viewInflate, i);
          if (constraintLayout != null) {
            i = R.id.clv_otp_layout;
            ConstraintLayout constraintLayout2 =
                (ConstraintLayout) LifecycleScopes.findChildViewById(viewInflate, i);
            if (constraintLayout2 != null) {
              i = R.id.clv_resend;
              ConstraintLayout constraintLayout3 =
                  (ConstraintLayout) LifecycleScopes.findChildViewById(viewInflate, i);
              if (constraintLayout3 != null) {
                i = R.id.clv_submit_root;
                ConstraintLayout constraintLayout4 =
                    (ConstraintLayout) LifecycleScopes.findChildViewById(viewInflate, i);
                if (constraintLayout4 != null) {
                  i = R.id.edt_mobile;
                  AppCompatEditText appCompatEditText =
                      (AppCompatEditText) LifecycleScopes.findChildViewById(viewInflate, i);
                  if (appCompatEditText != null) {
                    i = R.id.et1;
                    AppCompatEditText appCompatEditText2 =
                        (AppCompatEditText) LifecycleScopes.findChildViewById(viewInflate, i);
                    if (appCompatEditText2 != null) {
                      i = R.id.et2;
                      AppCompatEditText appCompatEditText3 =
                          (AppCompatEditText) LifecycleScopes.findChildViewById(viewInflate, i);
                      if (appCompatEditText3 != null) {
                        i = R.id.et3;
                        AppCompatEditText appCompatEditText4 =
                            (AppCompatEditText) LifecycleScopes.findChildViewById(viewInflate, i);
                        if (appCompatEditText4 != null) {
                          i = R.id.et4;
                          AppCompatEditText appCompatEditText5 =
                              (AppCompatEditText) LifecycleScopes.findChildViewById(viewInflate, i);
                          if (appCompatEditText5 != null) {
                            i = R.id.iv_edit_number;
                            AppCompatImageView appCompatImageView =
                                (AppCompatImageView)
                                    LifecycleScopes.findChildViewById(viewInflate, i);
                            if (appCompatImageView != null) {
                              i = R.id.iv_phone_logo;
                              AppCompatImageView appCompatImageView2 =
                                  (AppCompatImageView)
                                      LifecycleScopes.findChildViewById(viewInflate, i);
                              if (appCompatImageView2 != null) {
                                i = R.id.safeTopGuideline;
                                Guideline guideline =
                                    (Guideline) LifecycleScopes.findChildViewById(viewInflate, i);
                                if (guideline != null) {
                                  i = R.id.tv_enter_code_title;
                                  AppCompatTextView appCompatTextView2 =
                                      (AppCompatTextView)
                                          LifecycleScopes.findChildViewById(viewInflate, i);
                                  if (appCompatTextView2 != null) {
                                    i = R.id.tv_event_verify_title;
                                    AppCompatTextView appCompatTextView3 =
                                        (AppCompatTextView)
                                            LifecycleScopes.findChildViewById(viewInflate, i);
                                    if (appCompatTextView3 != null) {
                                      i = R.id.tv_otp_title;
                                      AppCompatTextView appCompatTextView4 =
                                          (AppCompatTextView)
                                              LifecycleScopes.findChildViewById(viewInflate, i);
                                      if (appCompatTextView4 != null) {
                                        i = R.id.tv_resend;
                                        AppCompatTextView appCompatTextView5 =
                                            (AppCompatTextView)
                                                LifecycleScopes.findChildViewById(viewInflate, i);
                                        if (appCompatTextView5 != null) {
                                          i = R.id.tv_timer;
                                          AppCompatTextView appCompatTextView6 =
                                              (AppCompatTextView)
                                                  LifecycleScopes.findChildViewById(viewInflate, i);
                                          if (appCompatTextView6 != null) {
                                            i = R.id.tv_verification_message;
                                            AppCompatTextView appCompatTextView7 =
                                                (AppCompatTextView)
                                                    LifecycleScopes.findChildViewById(viewInflate, i);
                                            if (appCompatTextView7 != null) {
                                              // The layout's root must be a CoordinatorLayout,
                                              // otherwise this cast throws ClassCastException.
                                              CoordinatorLayout coordinatorLayout =
                                                  (CoordinatorLayout) viewInflate;
                                              // Passes the root, then the 21 child views, in the
                                              // order of the ProgressBinding constructor
                                              // parameters. Reordering the arguments would put
                                              // views in the wrong binding fields without any
                                              // compile error when their types match.
                                              binding =
                                                  new ProgressBinding(
                                                      coordinatorLayout,
                                                      appBarImageView,
                                                      imageView,
                                                      appCompatTextView,
                                                      constraintLayout,
                                                      constraintLayout2,
                                                      constraintLayout3,
                                                      constraintLayout4,
                                                      appCompatEditText,
                                                      appCompatEditText2,
                                                      appCompatEditText3,
                                                      appCompatEditText4,
                                                      appCompatEditText5,
                                                      appCompatImageView,
                                                      appCompatImageView2,
                                                      guideline,
                                                      appCompatTextView2,
                                                      appCompatTextView3,
                                                      appCompatTextView4,
                                                      appCompatTextView5,
                                                      appCompatTextView6,
                                                      appCompatTextView7);
                                              NullChecks.requireNonNullMessage(
                                                  coordinatorLayout, "getRoot(...)");
                                              return coordinatorLayout;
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
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup came back null. If tv_timer were absent, for example, i would
    // still be R.id.tv_timer and the message would end with that view's resource name.
    String resourceName = viewInflate.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Cancelling stops further ticks; the timer was handed the binding in onViewCreated and would
   * otherwise keep firing against a view that is gone. The field is not nulled, so a repeated
   * cancel only hits the same timer again.
   */
  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    CountDownTimer countDownTimer = this.timer;
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }
  }

  @Override
  public final void onViewCreated(View view, Bundle bundle) {
    NullChecks.requireNonNullParameter(view, "view");
    super.onViewCreated(view, bundle);
    // Asks for dark status-bar icons over a light background, using the activity window's insets
    // controller.
    WindowCompat.getInsetsController(requireActivity().getWindow(), requireActivity().getWindow().getDecorView()).setAppearanceLightStatusBars(true);
    BaseActivity baseActivity = (BaseActivity) requireActivity();
    // Observes with the view lifecycle owner, so the observer is removed when the view is
    // destroyed and is attached again for the next view.
    baseActivity.liveData.observe(getViewLifecycleOwner(), new FragmentObserver(2, new UiCallback(this, 15)));
    // The scope belongs to the fragment, not its view. launchWhenStarted suspends the coroutine
    // whenever the fragment drops below STARTED.
    LifecycleScopes.lifecycleScope(this).launchWhenStarted(new VerifyFragmentObserverCoroutine(this, null));
    ProgressBinding binding = this.binding;
    ProgressBinding progressBinding = null;
    // throwUninitialized is meant to end the branch; the throw null after it tells Java the branch
    // never falls through.
    if (binding == null) {
        NullChecks.throwUninitialized("binding");
        throw null;
    }
    // Countdown length in milliseconds: 300000 ms is 5 minutes.
    Long otpWaitTime = 300000L;
    ProgressBinding binding2 = this.binding;
    if (binding2 != null) {
      progressBinding = binding2;
    } else {
      NullChecks.throwUninitialized("binding");
      throw null;
    }
    (this.timer = new OtpCountdownTimer(this, progressBinding, otpWaitTime.longValue())).start();
    // binding here is the same object as this.binding, checked above. This box gets input focus
    // and the "focused" look.
    AppCompatEditText stepTwoText = (AppCompatEditText) binding.stepTwoText;
    stepTwoText.requestFocus();
    setOtpBoxState(stepTwoText, "focused");
    ProgressBinding binding3 = this.binding;
    if (binding3 == null) {
      NullChecks.throwUninitialized("binding");
      throw null;
    }
    ((AppCompatEditText)binding3.stepTwoText).addTextChangedListener(new OtpTextWatcher(this, binding3, 0));
    ((AppCompatEditText)binding3.stepThreeText).addTextChangedListener(new OtpTextWatcher(this, binding3, 1) );
    ((AppCompatEditText)binding3.stepFourText).addTextChangedListener(new OtpTextWatcher(this, binding3, 2));
    ((AppCompatEditText)binding3.stepFiveText).addTextChangedListener(new OtpTextWatcher(this, binding3, 3));
    ProgressBinding binding4 = this.binding;
    if (binding4 == null) {
      NullChecks.throwUninitialized("binding");
      throw null;
    }
    // Touches on the root layout go to OutsideTouchKeyboardHider, built with this fragment and
    // selector 1.
    binding4.rootLayout.setOnTouchListener(new OutsideTouchKeyboardHider(this, 1));

    ((ImageView)binding4.iconImage).setOnClickListener(new TicketVerifyClickListener(this, 0));
    ((AppCompatImageView)binding4.stepSixText).setOnClickListener(new NavClickListener(binding4, 22));
    ((AppCompatTextView)binding4.bottomDivider).setOnClickListener(new TicketVerifyClickListener(this, 1));
    ((AppCompatTextView)binding4.stepElevenText).setOnClickListener(new ClickHandler(25, binding4, this));
  }

  /**
   * Matches state by hash code first, then by equals, so a string sharing a hash does not pass.
   * Any state other than "filled", "focused" or "unfocused" changes nothing. For example,
   * "focused" sets the focused drawable and an elevation of 4 pixels, while "filled" and
   * "unfocused" both set elevation 0.
   */
  public static void setOtpBoxState(AppCompatEditText editText, String state) {
    int iHashCode = state.hashCode();
    if (iHashCode == -1274499742) {
      if (state.equals("filled")) {
        editText.setBackgroundResource(R.drawable.bg_edittext_otp_filled);
        editText.setElevation(0.0f);
        return;
      }
      return;
    }
    if (iHashCode == -691041417) {
      if (state.equals("focused")) {
        editText.setBackgroundResource(R.drawable.bg_edittext_otp_focused);
        editText.setElevation(4.0f);
        return;
      }
      return;
    }
    if (iHashCode == 1020759742 && state.equals("unfocused")) {
      editText.setBackgroundResource(R.drawable.bg_edittext_otp_unfocused);
      editText.setElevation(0.0f);
    }
  }
}
