/*
 * Fills a screen from navigation arguments: it puts the venue name, date and amount into text
 * views, rounds the corners of one layout and sets two click listeners. onCreateView checks
 * fourteen required views and stores them in a ListItemViews binding, which onViewCreated then
 * reads. onViewCreated also asks for dark status bar icons, subscribes to the host activity's
 * liveData through a FragmentObserver and launches an AddExtraAmountObserver coroutine. The
 * arguments come from args, which is resolved on first use and read three times in onViewCreated.
 */
package com.alvedex.sportsforall.ui.my_tickets.add_extra_amount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FragmentProducer;

import app.base.BaseActivity;
import app.base.BaseFragment;

import app.binding.ListItemViews;

import app.booking.AddExtraAmountFragmentArgs;
import app.booking.AddExtraAmountObserver;
import app.booking.ExtraAmountClickListener;
import app.booking.WindowInsetsHandler;
import androidx.core.view.WindowCompat;

import app.discover.healthsync.LocaleApplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import util.NullChecks;

import com.alvedex.sportsforall.R;
import com.alvedex.utils.AppBarImageView;

import scopes.LifecycleScopes;

import androidx.navigation.NavArgsLazy;

import app.eventbooking.FragmentObserver;

import kotlin.jvm.internal.Reflection;

import app.util.AppUtils;
import kotlinx.coroutines.BuildersKt;

public final class AddExtraAmountFragment extends BaseFragment {
    public ListItemViews binding;
    public final LocaleApplier callback = new LocaleApplier(25, this);
    /**
     * NavArgsLazy builds an AddExtraAmountFragmentArgs from the Bundle that FragmentProducer
     * supplies on the first getValue() and returns that cached object afterwards, so all reads in
     * onViewCreated share one instance.
     */
    public final NavArgsLazy args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(AddExtraAmountFragmentArgs.class),
            new FragmentProducer(27, this));
    public static final int DEFAULT_EXTRA_AMOUNT_STATE = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.requireNonNullParameter(inflater, "inflater");
        View root = inflater.inflate(R.layout.additional_booking, container, false);
        // Holds the id of the view being looked up, reported if it is missing.
        int missingId = R.id.appbarTextureImage;
        // The fourteen lookups run in order and each depends on the previous one succeeding; if
        // tv_date_and_time is missing, missingId already holds its id, the four lookups after it
        // are skipped, and the exception names tv_date_and_time.
        AppBarImageView appbarTextureImage = (AppBarImageView) LifecycleScopes.findView(root, R.id.appbarTextureImage);
        if (appbarTextureImage != null) {
            missingId = R.id.backButton;
            ImageView backButton = (ImageView) LifecycleScopes.findView(root, R.id.backButton);
            if (backButton != null) {
                missingId = R.id.btnPayNow;
                AppCompatTextView btnPayNow = (AppCompatTextView) LifecycleScopes.findView(root, R.id.btnPayNow);
                if (btnPayNow != null) {
                    missingId = R.id.clv_booking_details;
                    ConstraintLayout clvBookingDetails = (ConstraintLayout) LifecycleScopes.findView(root, R.id.clv_booking_details);
                    if (clvBookingDetails != null) {
                        missingId = R.id.safeTopGuideline;
                        Guideline safeTopGuideline = (Guideline) LifecycleScopes.findView(root, R.id.safeTopGuideline);
                        if (safeTopGuideline != null) {
                            missingId = R.id.titleText;
                            TextView titleText = (TextView) LifecycleScopes.findView(root, R.id.titleText);
                            if (titleText != null) {
                                missingId = R.id.toolBarLayout;
                                ConstraintLayout toolBarLayout = (ConstraintLayout) LifecycleScopes.findView(root, R.id.toolBarLayout);
                                if (toolBarLayout != null) {
                                    missingId = R.id.tv_amount_paid;
                                    AppCompatTextView tvAmountPaid = (AppCompatTextView) LifecycleScopes.findView(root, R.id.tv_amount_paid);
                                    if (tvAmountPaid != null) {
                                        missingId = R.id.tv_amount_paid_title;
                                        AppCompatTextView tvAmountPaidTitle = (AppCompatTextView) LifecycleScopes.findView(root, R.id.tv_amount_paid_title);
                                        if (tvAmountPaidTitle != null) {
                                            missingId = R.id.tv_date_and_time;
                                            AppCompatTextView tvDateAndTime = (AppCompatTextView) LifecycleScopes.findView(root, R.id.tv_date_and_time);
                                            if (tvDateAndTime != null) {
                                                missingId = R.id.tv_date_and_time_title;
                                                AppCompatTextView tvDateAndTimeTitle = (AppCompatTextView) LifecycleScopes.findView(root, R.id.tv_date_and_time_title);
                                                if (tvDateAndTimeTitle != null) {
                                                    missingId = R.id.tv_venue_name;
                                                    AppCompatTextView tvVenueName = (AppCompatTextView) LifecycleScopes.findView(root, R.id.tv_venue_name);
                                                    if (tvVenueName != null) {
                                                        missingId = R.id.tv_venue_title;
                                                        AppCompatTextView tvVenueTitle = (AppCompatTextView) LifecycleScopes.findView(root, R.id.tv_venue_title);
                                                        if (tvVenueTitle != null) {
                                                            missingId = R.id.view2;
                                                            // view2 is taken as a plain View, so a view of any
                                                            // type with that id passes the check.
                                                            View divider = LifecycleScopes.findView(root, R.id.view2);
                                                            if (divider != null) {
                                                                // The argument order fixes which ListItemViews field
                                                                // holds which view; onViewCreated reads container,
                                                                // view8, view6, view4, imageView and view3 through
                                                                // those fields.
                                                                this.binding = new ListItemViews((ConstraintLayout) root, appbarTextureImage, backButton, btnPayNow, clvBookingDetails, safeTopGuideline, titleText, toolBarLayout, tvAmountPaid, tvAmountPaidTitle, tvDateAndTime, tvDateAndTimeTitle, tvVenueName, tvVenueTitle, divider);
                                                                ConstraintLayout layout = this.binding.getRoot();
                                                                // Throws rather than return a null root to the
                                                                // framework.
                                                                NullChecks.requireNonNullMessage(layout, "getRoot(...)");
                                                                return layout;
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

        // missingId is always the id of the last lookup that ran, which is the one that came back
        // null.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.requireNonNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // setAppearanceLightStatusBars(true) asks for dark status bar icons, for a light
        // background behind the bar.
        WindowCompat.getInsetsController(requireActivity().getWindow(), requireActivity().getWindow().getDecorView()).setAppearanceLightStatusBars(true);
        // Throws ClassCastException unless the host is a BaseActivity, the type that carries
        // liveData.
        BaseActivity activity = (BaseActivity) this.requireActivity();
        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        WindowInsetsHandler handler = new WindowInsetsHandler(0, this);
        FragmentObserver observer = new FragmentObserver(22, handler);
        // Observing with the view's lifecycle owner ties the subscription to this view rather than
        // to the fragment.
        activity.liveData.observe(lifecycleOwner, observer);
        // AddExtraAmountObserver is passed as the coroutine body itself, with this fragment and a
        // null second argument; the empty context leaves the scope's own context unchanged.
        BuildersKt.launch(LifecycleScopes.lifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddExtraAmountObserver(this, null));
        ListItemViews binding = this.binding;
        // binding is set only by a successful onCreateView; if it is still null,
        // throwUninitialized throws and throw null only ends the branch.
        if (binding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        // binding.container is taken as the booking details layout, checked for null and given an
        // outline radius of 20.0.
        ConstraintLayout clvBookingDetails = (ConstraintLayout) binding.container;
        NullChecks.requireNonNullMessage(clvBookingDetails, "clvBookingDetails");
        AppUtils.setOutlineRadius(clvBookingDetails, 20.0F);
        TextView tvVenueName = (AppCompatTextView) binding.view8;
        NavArgsLazy args = this.args;
        // venueName goes into binding.view8 as given, and date goes into binding.view6 without
        // formatting.
        tvVenueName.setText(((AddExtraAmountFragmentArgs) args.getValue()).venueName);
        ((AppCompatTextView) binding.view6).setText(((AddExtraAmountFragmentArgs) args.getValue()).date);
        ((AppCompatTextView) binding.view4)
                .setText(((AddExtraAmountFragmentArgs) args.getValue()).amount + " " + this.getResources().getString(R.string.txt_currency));
        // The two ExtraAmountClickListener instances differ only in their second argument: 0 for
        // binding.imageView and 1 for binding.view3.
        ExtraAmountClickListener backListener = new ExtraAmountClickListener(this, 0);
        binding.imageView.setOnClickListener(backListener);
        ((AppCompatTextView) binding.view3).setOnClickListener(new ExtraAmountClickListener(this, 1));
    }
}
