/*
 * Inflates a ticket-detail screen, looks up each required child view, and keeps them in a
 * LayoutTicketDetailBinding that exists only between onCreateView and onDestroyView. If a view is
 * missing, inflation fails with a NullPointerException that names the first missing resource. Once
 * the view exists, onViewCreated does several things: it sets status-bar icon appearance, observes
 * the host activity's liveData for the view's lifetime, and starts a coroutine tied to the view's
 * lifecycle. It then relabels the screen and swaps which section is visible based on the
 * navigation argument type ("Event" or "Venue"). Finally, it launches LoadTicketDetailCoroutine
 * with the id and type. onViewCreated relies on onCreateView having set binding first.
 */
package com.alvedex.sportsforall.ui.my_tickets.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.FragmentProducer;

import app.base.BaseActivity;
import app.base.BaseFragment;

import binding.LayoutTicketDetailBinding;

import app.booking.WindowInsetsHandler;

import app.expo.challenge.ThemeObserver;

import util.NullChecks;

import com.alvedex.sportsforall.R;
import com.alvedex.utils.AppBarImageView;

import app.eventbooking.FragmentObserver;

import app.discover.healthsync.LocaleApplier;

import scopes.LifecycleScopes;

import androidx.navigation.NavArgsLazy;

import kotlin.jvm.internal.Reflection;

import app.mytickets.detail.DetailFragmentArgs;
import ticketdetail.LoadTicketDetailCoroutine;
import app.mytickets.detail.NavigationClickListener;
import app.mytickets.detail.ObserveTicketDetailCoroutine;

import app.util.AppUtils;

/**
 * The fragment's state lives in public fields so that helper objects built with a reference to
 * this fragment can read and write them.
 */
public final class MyTicketDetailFragment extends BaseFragment {
    public static final int INITIAL_STATE;

    /**
     * Set only by a successful onCreateView and reset to null in onDestroyView, so any access
     * outside the view's lifetime sees null.
     */
    public LayoutTicketDetailBinding binding;

    /**
     * Yields DetailFragmentArgs through androidx NavArgsLazy, which builds the args from the
     * Bundle supplied by the producer on first getValue and reuses them afterwards; read it
     * through getViewModel.
     */
    public final NavArgsLazy viewModel;

    /**
     * These three start as empty strings, set by the constructor, so they are never null right
     * after construction.
     */
    public String pendingTitle;

    public String pendingSubtitle;

    public String pendingStatus;

    public boolean isPayPending;

    public boolean isTicketShown;

    public final LocaleApplier backPressCallback;

    public final ThemeObserver clickListener;

    static {
        INITIAL_STATE = 0;
    }

    /**
     * Helper objects that keep a reference to this fragment are created here, once per fragment
     * instance, so they survive view recreation.
     */
    public MyTicketDetailFragment() {
        super();
        this.backPressCallback = new LocaleApplier(26, this);
        this.clickListener = new ThemeObserver(this);
        // The Kotlin class reference tells NavArgsLazy which args type to build; nothing is built
        // until getViewModel is first called.
        NavArgsLazy viewModelLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(DetailFragmentArgs.class),
                new FragmentProducer(28, this));
        this.viewModel = viewModelLazy;
        this.pendingTitle = "";
        this.pendingSubtitle = "";
        this.pendingStatus = "";
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        NullChecks.requireNonNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view itself;
        // the container is passed only so the root gets correct layout params.
        View view = layoutInflater.inflate(R.layout.layout_ticket_detail, viewGroup, false);
        // id is reassigned before every lookup, so after a break it holds exactly the ID whose
        // lookup returned null.
        int id;
        // Looks up each view in turn; the first one missing from the layout is reported below.
        bind:
        {
            id = R.id.appbarTextureImage;
            // Some views, such as this one, are only checked for presence and are not passed to
            // the binding, but a missing one still aborts inflation.
            if ((AppBarImageView) LifecycleScopes.findChildViewById(view, id) == null) {
                break bind;
            }
            id = R.id.backButton;
            ImageView backButton = (ImageView) LifecycleScopes.findChildViewById(view, id);
            if (backButton == null) {
                break bind;
            }
            id = R.id.btn_pay_extra_amount;
            AppCompatTextView btnPayExtraAmount = (AppCompatTextView) LifecycleScopes.findChildViewById(view, id);
            if (btnPayExtraAmount == null) {
                break bind;
            }
            id = R.id.btn_view_detail;
            AppCompatTextView btnViewDetail = (AppCompatTextView) LifecycleScopes.findChildViewById(view, id);
            if (btnViewDetail == null) {
                break bind;
            }
            id = R.id.btn_view_participants;
            AppCompatTextView btnViewParticipants = (AppCompatTextView) LifecycleScopes.findChildViewById(view, id);
            if (btnViewParticipants == null) {
                break bind;
            }
            // The cast has no check, so the layout's root must be a CoordinatorLayout; any other
            // root type throws ClassCastException here, before the remaining lookups.
            CoordinatorLayout root = (CoordinatorLayout) view;
            id = R.id.clv_event_type_layout;
            ConstraintLayout clvEventTypeLayout = (ConstraintLayout) LifecycleScopes.findChildViewById(view, id);
            if (clvEventTypeLayout == null) {
                break bind;
            }
            id = R.id.clv_ticket_root;
            ConstraintLayout clvTicketRoot = (ConstraintLayout) LifecycleScopes.findChildViewById(view, id);
            if (clvTicketRoot == null) {
                break bind;
            }
            id = R.id.clv_type_layout;
            if ((ConstraintLayout) LifecycleScopes.findChildViewById(view, id) == null) {
                break bind;
            }
            id = R.id.clv_venue_type_layout;
            ConstraintLayout clvVenueTypeLayout = (ConstraintLayout) LifecycleScopes.findChildViewById(view, id);
            if (clvVenueTypeLayout == null) {
                break bind;
            }
            id = R.id.iv_curve_end;
            AppCompatImageView ivCurveEnd = (AppCompatImageView) LifecycleScopes.findChildViewById(view, id);
            if (ivCurveEnd == null) {
                break bind;
            }
            id = R.id.iv_curve_start;
            AppCompatImageView ivCurveStart = (AppCompatImageView) LifecycleScopes.findChildViewById(view, id);
            if (ivCurveStart == null) {
                break bind;
            }
            id = R.id.iv_qr_code;
            AppCompatImageView ivQrCode = (AppCompatImageView) LifecycleScopes.findChildViewById(view, id);
            if (ivQrCode == null) {
                break bind;
            }
            id = R.id.iv_scissors;
            if ((AppCompatImageView) LifecycleScopes.findChildViewById(view, id) == null) {
                break bind;
            }
            id = R.id.llv_buttons;
            if ((LinearLayout) LifecycleScopes.findChildViewById(view, id) == null) {
                break bind;
            }
            id = R.id.nsv_ticket_detail;
            if ((NestedScrollView) LifecycleScopes.findChildViewById(view, id) == null) {
                break bind;
            }
            id = R.id.safeBottomGuideline;
            Guideline safeBottomGuideline = (Guideline) LifecycleScopes.findChildViewById(view, id);
            if (safeBottomGuideline == null) {
                break bind;
            }
            id = R.id.safeTopGuideline;
            Guideline safeTopGuideline = (Guideline) LifecycleScopes.findChildViewById(view, id);
            if (safeTopGuideline == null) {
                break bind;
            }
            id = R.id.sendButton;
            ImageView sendButton = (ImageView) LifecycleScopes.findChildViewById(view, id);
            if (sendButton == null) {
                break bind;
            }
            id = R.id.tv_booking_owner;
            AppCompatTextView tvBookingOwner = (AppCompatTextView) LifecycleScopes.findChildViewById(view, id);
            if (tvBookingOwner == null) {
                break bind;
            }
            id = R.id.tv_booking_owner_title;
            AppCompatTextView tvBookingOwnerTitle = (AppCompatTextView) LifecycleScopes.findChildViewById(view, id);
            if (tvBookingOwnerTitle == null) {
                break bind;
            }
            id = R.id.tv_event_name_title;
            AppCompatTextView tvEventNameTitle = (AppCompatTextView) LifecycleScopes.findChildViewById(view, id);
            if (tvEventNameTitle == null) {
                break bind;
            }
            id = R.id.tv_event_quantity;
            AppCompatTextView tvEventQuantity = (AppCompatTextView) LifecycleScopes.findChildViewById(view, id);
            if (tvEventQuantity == null) {
                break bind;
            }
            id = R.id.tv_event_quantity_title;
            AppCompatTextView tvEventQuantityTitle = (AppCompatTextView) LifecycleScopes.findChildViewById(view, id);
            if (tvEventQuantityTitle == null) {
                break bind;
            }
            id = R.id.tv_event_ticket_currency;
            AppCompatTextView tvEventTicketCurrency = (AppCompatTextView) LifecycleScopes.findChildViewById(view, id);
            if (tvEventTicketCurrency == null) {
                break bind;
            }
            id = R.id.tv_event_ticket_price;
            AppCompatTextView tvEventTicketPrice = (AppCompatTextView) LifecycleScopes.findChildViewById(view, id);
            if (tvEventTicketPrice == null) {
                break bind;
            }
            id = R.id.tv_event_ticket_price_title;
            AppCompatTextView tvEventTicketPriceTitle = (AppCompatTextView) LifecycleScopes.findChildViewById(view, id);
            if (tvEventTicketPriceTitle == null) {
                break bind;
            }
            id = R.id.tv_my_tickets_title;
            AppCompatTextView tvMyTicketsTitle = (AppCompatTextView) LifecycleScopes.findChildViewById(view, id);
            if (tvMyTicketsTitle == null) {
                break bind;
            }
            id = R.id.tv_scanner_title;
            AppCompatTextView tvScannerTitle = (AppCompatTextView) LifecycleScopes.findChildViewById(view, id);
            if (tvScannerTitle == null) {
                break bind;
            }
            id = R.id.tv_ticket_date;
            AppCompatTextView tvTicketDate = (AppCompatTextView) LifecycleScopes.findChildViewById(view, id);
            if (tvTicketDate == null) {
                break bind;
            }
            id = R.id.tv_ticket_date_title;
            AppCompatTextView tvTicketDateTitle = (AppCompatTextView) LifecycleScopes.findChildViewById(view, id);
            if (tvTicketDateTitle == null) {
                break bind;
            }
            id = R.id.tv_ticket_name;
            AppCompatTextView tvTicketName = (AppCompatTextView) LifecycleScopes.findChildViewById(view, id);
            if (tvTicketName == null) {
                break bind;
            }
            id = R.id.tv_time_slot;
            AppCompatTextView tvTimeSlot = (AppCompatTextView) LifecycleScopes.findChildViewById(view, id);
            if (tvTimeSlot == null) {
                break bind;
            }
            id = R.id.tv_time_slot_title;
            AppCompatTextView tvTimeSlotTitle = (AppCompatTextView) LifecycleScopes.findChildViewById(view, id);
            if (tvTimeSlotTitle == null) {
                break bind;
            }
            id = R.id.tv_top_header;
            AppCompatTextView tvTopHeader = (AppCompatTextView) LifecycleScopes.findChildViewById(view, id);
            if (tvTopHeader == null) {
                break bind;
            }
            id = R.id.tv_total_price_title;
            AppCompatTextView tvTotalPriceTitle = (AppCompatTextView) LifecycleScopes.findChildViewById(view, id);
            if (tvTotalPriceTitle == null) {
                break bind;
            }
            id = R.id.tv_venue_total_price;
            AppCompatTextView tvVenueTotalPrice = (AppCompatTextView) LifecycleScopes.findChildViewById(view, id);
            if (tvVenueTotalPrice == null) {
                break bind;
            }
            // These IDs are checked as plain View, so any view type satisfies them.
            id = R.id.view_1;
            if (LifecycleScopes.findChildViewById(view, id) == null) {
                break bind;
            }
            id = R.id.view_2;
            if (LifecycleScopes.findChildViewById(view, id) == null) {
                break bind;
            }
            id = R.id.view_3;
            if (LifecycleScopes.findChildViewById(view, id) == null) {
                break bind;
            }
            id = R.id.view_4;
            if (LifecycleScopes.findChildViewById(view, id) == null) {
                break bind;
            }
            id = R.id.view_container;
            if (LifecycleScopes.findChildViewById(view, id) == null) {
                break bind;
            }
            id = R.id.view_separator;
            if (LifecycleScopes.findChildViewById(view, id) == null) {
                break bind;
            }
            // Arguments are positional and many share the AppCompatTextView type, so a reordered
            // argument would still compile but would wire the wrong view; keep this order in step
            // with the binding's constructor.
            this.binding = new LayoutTicketDetailBinding(root, backButton, btnPayExtraAmount, btnViewDetail,
                    btnViewParticipants, clvEventTypeLayout, clvTicketRoot, clvVenueTypeLayout, ivCurveEnd,
                    ivCurveStart, ivQrCode, safeBottomGuideline, safeTopGuideline,
                    sendButton, tvBookingOwner, tvBookingOwnerTitle, tvEventNameTitle, tvEventQuantity,
                    tvEventQuantityTitle, tvEventTicketCurrency, tvEventTicketPrice, tvEventTicketPriceTitle,
                    tvMyTicketsTitle, tvScannerTitle, tvTicketDate, tvTicketDateTitle, tvTicketName, tvTimeSlot,
                    tvTimeSlotTitle, tvTopHeader, tvTotalPriceTitle, tvVenueTotalPrice);
            // Returning the binding's root rather than a fresh lookup keeps the returned view and
            // the bound views from the same inflation.
            NullChecks.requireNonNullMessage(root, "getRoot(...)");
            return root;
        }
        // getResourceName gives a qualified name, e.g. a missing backButton yields "Missing
        // required view with ID: com.alvedex.sportsforall:id/backButton"; an ID unknown to the
        // resources would instead raise Resources.NotFoundException.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        NullChecks.requireNonNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Setting light status bars asks for dark status-bar icons; the setting applies to the
        // whole activity window, not just this fragment's view.
        WindowCompat.getInsetsController(requireActivity().getWindow(), requireActivity().getWindow().getDecorView()).setAppearanceLightStatusBars(true);
        // The cast assumes the host activity is a BaseActivity; any other host throws
        // ClassCastException here.
        BaseActivity activity = (BaseActivity) requireActivity();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        WindowInsetsHandler windowInsetsHandler = new WindowInsetsHandler(1, this);
        FragmentObserver lambdaObserver = new FragmentObserver(23, windowInsetsHandler);
        // Observing with the view's lifecycle owner removes the observer when the view is
        // destroyed, so each recreation of the view registers one fresh observer instead of
        // stacking them.
        activity.liveData.observe(viewLifecycleOwner, lambdaObserver);
        // launchWhenStarted runs the block only while this view is at least STARTED and
        // suspends it otherwise. The block is tied to the view's lifecycle, not the fragment's.
        LifecycleScopes.lifecycleScope(viewLifecycleOwner).launchWhenStarted(new ObserveTicketDetailCoroutine(this, null));
        // A null binding here means onCreateView did not complete, and control falls through to
        // the uninitialized-property error below.
        LayoutTicketDetailBinding layoutTicketDetailBinding = this.binding;
        if (layoutTicketDetailBinding != null) {
            ConstraintLayout clvTicketRoot = layoutTicketDetailBinding.clvTicketRoot;
            NullChecks.requireNonNullMessage(clvTicketRoot, "clvTicketRoot");
            // Rounds the ticket card's outline with a radius of 20.0f before any content is shown.
            AppUtils.setOutlineRadius(clvTicketRoot, 20.0f);
            // Only the exact strings "Event" and "Venue" switch the layout; any other value,
            // including null, leaves the labels and visibilities as inflated. Example: "Venue"
            // sets the venue header and labels, shows the pay-extra button, hides the event
            // section and shows the venue section.
            String str2 = getViewModel().type;
            boolean z_equal = NullChecks.equal(str2, "Event");
            View venueTypeLayout = layoutTicketDetailBinding.clvVenueTypeLayout;
            View eventTypeLayout = layoutTicketDetailBinding.clvEventTypeLayout;
            View payExtraAmountButton = layoutTicketDetailBinding.btnPayExtraAmount;
            TextView bookingOwnerTitle = layoutTicketDetailBinding.tvBookingOwnerTitle;
            TextView viewDetailButton = layoutTicketDetailBinding.btnViewDetail;
            TextView eventNameTitle = layoutTicketDetailBinding.tvEventNameTitle;
            TextView topHeader = layoutTicketDetailBinding.tvTopHeader;
            if (z_equal) {
                topHeader.setText(getString(R.string.event_ticket_title));
                eventNameTitle.setText(getString(R.string.event_name_title));
                viewDetailButton.setText(getString(R.string.view_event_title));
                bookingOwnerTitle.setText(getString(R.string.ticket_holder_title));
                // Event tickets hide the pay-extra button, while Venue bookings show it; the two
                // type layouts are always toggled as a pair so exactly one is visible for either
                // known type.
                payExtraAmountButton.setVisibility(View.GONE);
                eventTypeLayout.setVisibility(View.VISIBLE);
                venueTypeLayout.setVisibility(View.GONE);
            } else if (NullChecks.equal(str2, "Venue")) {
                topHeader.setText(getString(R.string.venue_booking_title));
                eventNameTitle.setText(getString(R.string.txt_venue));
                viewDetailButton.setText(getString(R.string.view_venue_title));
                bookingOwnerTitle.setText(getString(R.string.booking_owner_title));
                payExtraAmountButton.setVisibility(View.VISIBLE);
                eventTypeLayout.setVisibility(View.GONE);
                venueTypeLayout.setVisibility(View.VISIBLE);
            }
            // Type is read again, and the load starts only when it is non-null, so an args object
            // without a type shows the layout without requesting any detail.
            String type = getViewModel().type;
            if (type != null) {
                // String.valueOf turns the id argument into its text form, e.g. 42 becomes "42",
                // before it is handed to the coroutine together with type.
                String id = String.valueOf(getViewModel().id);
                NullChecks.requireNonNullParameter(id, "id");
                // Unlike the observer launched above, this block uses the fragment's own lifecycle
                // scope, so it is bound to the fragment rather than the view, yet it is launched
                // again every time the view is recreated.
                LifecycleScopes.lifecycleScope(this).launchWhenStarted(new LoadTicketDetailCoroutine(this, id, type, null));
            }
            // The back button gets its click handling only here, after the binding checks above
            // have passed.
            NavigationClickListener onClickListener = new NavigationClickListener(this, 0);
            layoutTicketDetailBinding.backButton.setOnClickListener(onClickListener);
            return;
        }
        // If throwUninitialized ever returns, throw null raises a NullPointerException, so this
        // path can never finish normally.
        NullChecks.throwUninitialized("binding");
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases every bound view, because the fragment object can outlive
        // its view, for example while it sits on the back stack.
        this.binding = null;
    }

    /**
     * Each call returns the same cached DetailFragmentArgs built by NavArgsLazy; the first call is
     * the one that reads the argument Bundle.
     */
    public final DetailFragmentArgs getViewModel() {
        return (DetailFragmentArgs) this.viewModel.getValue();
    }
}
