/*
 * Shows the screen confirming a one-time-password check during event booking. onCreateView
 * inflates the layout, confirms that each expected child view exists and wraps the views in an
 * EventBookingOtpSuccessBinding. onViewCreated then sets the status bar style, starts a LiveData
 * observer and a coroutine, and attaches click handlers to the back and continue buttons. The
 * binding field is the state the two callbacks share, so onCreateView must run first. If any child
 * view is absent, inflation stops with a NullPointerException that names that view's ID.
 */
package com.alvedex.sportsforall.ui.events.booking;

import androidx.core.view.WindowCompat;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentProducer;

import app.about.ui.ThemeApplier;
import app.about.ui.UiCallback;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.binding.EventBookingOtpSuccessBinding;
import app.calendar.widget.CallbackForwarder;
import app.discover.healthsync.LocaleApplier;
import app.eventbooking.OtpSuccessClickListener;
import app.eventbooking.OtpSuccessFragmentArgs;
import app.eventbooking.OtpSuccessObserverLambda;

import kotlin.jvm.internal.Reflection;

import com.alvedex.sportsforall.R;
import com.alvedex.utils.AppBarImageView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import androidx.navigation.NavArgsLazy;

import kotlin.jvm.internal.Intrinsics;

public final class EventBookingOtpSuccessFragment extends BaseFragment {
    /**
     * Assigned in the static block rather than inline, so Java does not treat it as a compile-time
     * constant; other classes read the field at run time instead of having 0 compiled into them.
     */
    public static final int DEFAULT_VALUE;

    public EventBookingOtpSuccessBinding binding;
    public final LocaleApplier retryHandler = new LocaleApplier(2, this);
    /**
     * Despite its name, this holds the navigation arguments. NavArgsLazy builds
     * OtpSuccessFragmentArgs on the first getValue call and reuses that instance afterwards.
     */
    public final NavArgsLazy viewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(OtpSuccessFragmentArgs.class), new FragmentProducer(17, this));
    public final ThemeApplier lifecycleHelper = new ThemeApplier(this);

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // i always holds the ID of the view being looked up, so the throw at the end can name
        // exactly the view that was not found.
        int i = R.id.appbarTextureImage;
        View inflate = inflater.inflate(R.layout.layout_event_otp_success_fragment, container, false);

        // Each lookup sits inside the previous one's null check, so the chain stops at the first
        // absent view. For example, if backButton is absent, i already equals R.id.backButton when
        // control falls through to the throw.
        AppBarImageView appBarImageView = (AppBarImageView) ViewBindings.findChildViewById(inflate, R.id.appbarTextureImage);
        if (appBarImageView != null) {
            i = R.id.backButton;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(inflate, R.id.backButton);
            if (backButton != null) {
                i = R.id.btn_continue;
                AppCompatTextView continueButton = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.btn_continue);
                if (continueButton != null) {
                    i = R.id.iv_background_stars;
                    AppCompatImageView bgStars = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.iv_background_stars);
                    if (bgStars != null) {
                        i = R.id.iv_otp_verified;
                        AppCompatImageView otpVerifiedIcon = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.iv_otp_verified);
                        if (otpVerifiedIcon != null) {
                            i = R.id.safeTopGuideline;
                            Guideline safeTopGuideline = (Guideline) ViewBindings.findChildViewById(inflate, R.id.safeTopGuideline);
                            if (safeTopGuideline != null) {
                                i = R.id.tv_otp_success_title;
                                AppCompatTextView titleTxt = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_otp_success_title);
                                if (titleTxt != null) {
                                    i = R.id.tv_verified_message;
                                    AppCompatTextView messseageTxt = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_verified_message);
                                    if (messseageTxt != null) {
                                        // Built only after all eight children were found. The root
                                        // cast assumes the layout's top-level element is a
                                        // CoordinatorLayout; any other type throws
                                        // ClassCastException here.
                                        EventBookingOtpSuccessBinding eventOtpBinding = new EventBookingOtpSuccessBinding(
                                                (CoordinatorLayout) inflate,
                                                appBarImageView,
                                                backButton,
                                                continueButton,
                                                bgStars,
                                                otpVerifiedIcon,
                                                safeTopGuideline,
                                                titleTxt,
                                                messseageTxt
                                        );
                                        this.binding = eventOtpBinding;
                                        CoordinatorLayout c = this.binding.getRoot();
                                        Intrinsics.checkNotNullExpressionValue(c, "getRoot(...)");
                                        return c;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric ID in i into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Asks for dark status-bar icons on the host window each time the view is created.
        WindowCompat.getInsetsController(requireActivity().getWindow(), requireActivity().getWindow().getDecorView()).setAppearanceLightStatusBars(true);
        BaseActivity baseActivity = (BaseActivity) requireActivity();
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a recreated view does not add a second one. The cast throws ClassCastException if the
        // host is not a BaseActivity.
        baseActivity.liveData.observe(getViewLifecycleOwner(), new CallbackForwarder(29, new UiCallback(this, 12)));
        // Runs on the fragment's lifecycle rather than the view's: the block is suspended whenever
        // the fragment drops below STARTED and cancelled when the fragment is destroyed.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new OtpSuccessObserverLambda(this, null));
        EventBookingOtpSuccessBinding eventBookingOtpSuccessBinding = this.binding;
        // binding is set in onCreateView, which the framework calls before onViewCreated, so this
        // only fails if that order is broken. The helper always throws, so the throw null after it
        // is never reached.
        if (eventBookingOtpSuccessBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ImageView imageView = (ImageView) eventBookingOtpSuccessBinding.backButton;
        // The two listeners differ only in their integer argument: 0 goes on the back button and 1
        // on the continue button.
        imageView.setOnClickListener(new OtpSuccessClickListener(this, 0));
        eventBookingOtpSuccessBinding.continueButton.setOnClickListener(new OtpSuccessClickListener(this, 1));
    }
}
