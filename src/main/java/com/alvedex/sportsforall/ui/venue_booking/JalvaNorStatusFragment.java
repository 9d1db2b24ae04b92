/*
 * Shows the result of a venue booking payment as a success or failure screen. onCreateView
 * inflates the status layout, checks that each child view it needs is present and stores them in
 * an ActivityLevelBinding held in binding. onViewCreated then reads JalvaNorStatusFragmentArgs and
 * fills that binding. A true isPaymentSuccess selects the green tick, success title, colour and
 * message; false selects the red icon and the failure texts. It also observes the activity's
 * window insets, launches a JalvaNorStatusObserver and sets the back and booking-details click
 * handlers, so onCreateView must have set binding before onViewCreated runs.
 */
package com.alvedex.sportsforall.ui.venue_booking;

import app.locale.ui.LocaleUpdateCallback;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import kotlin.NoWhenBranchMatchedException;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Reflection;

import com.alvedex.sportsforall.R;
import com.alvedex.utils.AppBarImageView;

import androidx.core.content.ContextCompat;

import app.fragment.theme.ColorThemeObserver;

import scopes.LifecycleScopes;

import androidx.navigation.NavArgsLazy;

import app.booknow.NavigationClickListener;

import app.jalvanor.JalvaNorStatusObserver;
import app.jalvanor.JalvaNorStatusFragmentArgs;

import app.base.BaseActivity;
import app.base.BaseFragment;

import app.binding.ActivityLevelBinding;

import app.newevent.upload.FragmentArgumentsProvider;
import app.newevent.upload.FragmentLiveDataObserver;

import app.booking.WindowInsetsHandler;

import app.clicks.ClickHandler;

import util.NullChecks;

/**
 * The three final instance fields are built when the fragment object is constructed, before any
 * view exists, and each is handed this fragment.
 */
public final class JalvaNorStatusFragment extends BaseFragment {
    /**
     * Assigned in the static block rather than inline, so it is not a compile-time constant and
     * other classes read its value at run time.
     */
    public static final int defaultCode;
    /**
     * Null until onCreateView finishes every lookup; onViewCreated reports it through
     * NullChecks.throwUninitialized if it is still null.
     */
    public ActivityLevelBinding binding;
    /**
     * Built with JalvaNorStatusFragmentArgs.class. onViewCreated casts getValue() to that
     * type, so the provider must yield it.
     */
    public final NavArgsLazy viewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(JalvaNorStatusFragmentArgs.class), new FragmentArgumentsProvider(9, this));

    public final LocaleUpdateCallback callback = new LocaleUpdateCallback(18, this);

    public final ColorThemeObserver colorThemeObserver = new ColorThemeObserver(this);

    static {
        defaultCode = 0;
    }

    /**
     * Inflates with attachToRoot false because the fragment manager attaches the returned view
     * itself. The eighteen lookups run in the order of the nested ifs, and any null result drops
     * control past the whole nest to the exception at the end. Only when all of them are found is
     * the binding built and the root returned.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.requireNonNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.layout_venue_booking_status, container, false);
        // Every child view is required; the first missing one is reported by its resource name.
        int i = R.id.appbarTextureImage;
        // Before each lookup, i is set to the ID about to be checked, so if views are added or
        // removed, keep each assignment paired with its lookup or the error names the wrong view.
        AppBarImageView appBarImageView = (AppBarImageView) LifecycleScopes.findChildViewById(view, R.id.appbarTextureImage);
        if (appBarImageView != null) {
            i = R.id.backButton;
            ImageView imageView = (ImageView) LifecycleScopes.findChildViewById(view, R.id.backButton);
            if (imageView != null) {
                i = R.id.btn_booking_details;
                AppCompatTextView appCompatTextView = (AppCompatTextView) LifecycleScopes.findChildViewById(view, R.id.btn_booking_details);
                if (appCompatTextView != null) {
                    i = R.id.clv_booking_details;
                    ConstraintLayout constraintLayout = (ConstraintLayout) LifecycleScopes.findChildViewById(view, R.id.clv_booking_details);
                    if (constraintLayout != null) {
                        i = R.id.iv_stars;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) LifecycleScopes.findChildViewById(view, R.id.iv_stars);
                        if (appCompatImageView != null) {
                            i = R.id.iv_tick;
                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) LifecycleScopes.findChildViewById(view, R.id.iv_tick);
                            if (appCompatImageView2 != null) {
                                i = R.id.safeTopGuideline;
                                Guideline guideline = (Guideline) LifecycleScopes.findChildViewById(view, R.id.safeTopGuideline);
                                if (guideline != null) {
                                    i = R.id.tv_amount_paid;
                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) LifecycleScopes.findChildViewById(view, R.id.tv_amount_paid);
                                    if (appCompatTextView2 != null) {
                                        i = R.id.tv_amount_paid_title;
                                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) LifecycleScopes.findChildViewById(view, R.id.tv_amount_paid_title);
                                        if (appCompatTextView3 != null) {
                                            i = R.id.tv_date_and_time;
                                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) LifecycleScopes.findChildViewById(view, R.id.tv_date_and_time);
                                            if (appCompatTextView4 != null) {
                                                i = R.id.tv_date_and_time_title;
                                                AppCompatTextView appCompatTextView5 = (AppCompatTextView) LifecycleScopes.findChildViewById(view, R.id.tv_date_and_time_title);
                                                if (appCompatTextView5 != null) {
                                                    i = R.id.tv_status_message;
                                                    AppCompatTextView appCompatTextView6 = (AppCompatTextView) LifecycleScopes.findChildViewById(view, R.id.tv_status_message);
                                                    if (appCompatTextView6 != null) {
                                                        i = R.id.tv_status_title;
                                                        AppCompatTextView appCompatTextView7 = (AppCompatTextView) LifecycleScopes.findChildViewById(view, R.id.tv_status_title);
                                                        if (appCompatTextView7 != null) {
                                                            i = R.id.tv_transaction_id;
                                                            AppCompatTextView appCompatTextView8 = (AppCompatTextView) LifecycleScopes.findChildViewById(view, R.id.tv_transaction_id);
                                                            if (appCompatTextView8 != null) {
                                                                i = R.id.tv_transaction_id_title;
                                                                AppCompatTextView appCompatTextView9 = (AppCompatTextView) LifecycleScopes.findChildViewById(view, R.id.tv_transaction_id_title);
                                                                if (appCompatTextView9 != null) {
                                                                    i = R.id.tv_venue_status_title;
                                                                    AppCompatTextView appCompatTextView10 = (AppCompatTextView) LifecycleScopes.findChildViewById(view, R.id.tv_venue_status_title);
                                                                    if (appCompatTextView10 != null) {
                                                                        i = R.id.view1;
                                                                        View findChildViewById = LifecycleScopes.findChildViewById(view, R.id.view1);
                                                                        if (findChildViewById != null) {
                                                                            i = R.id.view2;
                                                                            View findChildViewById2 = LifecycleScopes.findChildViewById(view, R.id.view2);
                                                                            if (findChildViewById2 != null) {
                                                                                // The layout's root must be a CoordinatorLayout; any
                                                                                // other root type fails here with a
                                                                                // ClassCastException.
                                                                                CoordinatorLayout root = (CoordinatorLayout) view;
                                                                                // The arguments are positional, so reordering them
                                                                                // without matching the ActivityLevelBinding
                                                                                // constructor would put the wrong views behind the
                                                                                // fields onViewCreated uses, such as the stars,
                                                                                // tick, status title and message.
                                                                                ActivityLevelBinding activityLevelBinding = new ActivityLevelBinding(root, appBarImageView, imageView, appCompatTextView, constraintLayout, appCompatImageView, appCompatImageView2, guideline, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6, appCompatTextView7, appCompatTextView8, appCompatTextView9, appCompatTextView10, findChildViewById, findChildViewById2);
                                                                                this.binding = activityLevelBinding;
                                                                                NullChecks.requireNonNullMessage(root, "getRoot(...)");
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
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the ID left in i into
        // its full package:type/entry name, so the message names the view by resource name rather
        // than by number.
        StringBuilder sb = new StringBuilder();
        Resources resources = view.getResources();
        sb.append("Missing required view with ID: ");
        sb.append(resources.getResourceName(i));
        throw new NullPointerException(sb.toString());
    }

    /**
     * Runs super first, enables the action bar home button, then sets up observers, and only after
     * that touches binding and the navigation arguments.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.requireNonNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        LifecycleScopes.getActionBarController(requireActivity()).setHomeButtonEnabled(true);
        // The host must be a BaseActivity, since insetsLiveData is read from it; requireActivity
        // throws if the fragment is not attached, and any other activity type fails the cast.
        BaseActivity baseActivity = (BaseActivity) requireActivity();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        WindowInsetsHandler windowInsetsHandler = new WindowInsetsHandler(14, this);
        FragmentLiveDataObserver fragmentLiveDataObserver = new FragmentLiveDataObserver(19, windowInsetsHandler);
        // Observing with the view lifecycle owner rather than the fragment removes the observer
        // when the view is destroyed. After back navigation recreates the view, only the newly
        // added observer remains.
        baseActivity.insetsLiveData.observe(viewLifecycleOwner, fragmentLiveDataObserver);
        // The observer is handed to launchWhenStarted on the scope from LifecycleScopes, with this
        // fragment and null as its constructor arguments.
        LifecycleScopes.getScope(this).launchWhenStarted(new JalvaNorStatusObserver(this, null));
        ActivityLevelBinding activityLevelBinding = this.binding;
        if (activityLevelBinding != null) {
            JalvaNorStatusFragmentArgs viewModel = (JalvaNorStatusFragmentArgs) this.viewModel.getValue();
            if (this.binding != null) {
                // Only this boolean picks the branch. For example, with isPaymentSuccess false the
                // else branch runs: red close icon, failed title in status_red and the failed
                // message.
                if (viewModel.isPaymentSuccess) {
                    // The stars and divider show only on success.
                    activityLevelBinding.appCompatImageView.setVisibility(View.VISIBLE);
                    activityLevelBinding.findChildViewById.setVisibility(View.VISIBLE);
                    // The icon is set as the view's background, not its image source, and the
                    // failure branch does the same, so either call replaces the other.
                    activityLevelBinding.appCompatImageView2.setBackgroundResource(R.drawable.ic_tick_green);
                    activityLevelBinding.appCompatTextView7.setText(getString(R.string.transaction_success_title));
                    // ContextCompat.getColor resolves the colour through the text view's own
                    // context, so the value follows that context's theme.
                    activityLevelBinding.appCompatTextView7.setTextColor(ContextCompat.getColor(activityLevelBinding.appCompatTextView7.getContext(), R.color.status_green));
                    activityLevelBinding.appCompatTextView6.setText(getString(R.string.transaction_success_message));
                } else if (viewModel.isPaymentSuccess) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    // The stars still take up their space, while
                    // the divider takes none.
                    activityLevelBinding.appCompatImageView.setVisibility(View.INVISIBLE);
                    activityLevelBinding.findChildViewById.setVisibility(View.GONE);
                    activityLevelBinding.appCompatImageView2.setBackgroundResource(R.drawable.ic_tick_close_red);
                    activityLevelBinding.appCompatTextView7.setText(getString(R.string.transaction_failed_title));
                    activityLevelBinding.appCompatTextView7.setTextColor(ContextCompat.getColor(activityLevelBinding.appCompatTextView7.getContext(), R.color.status_red));
                    activityLevelBinding.appCompatTextView6.setText(getString(R.string.transaction_failed_message));
                }
                // Both listeners are set after the branch, so they apply to success and failure
                // alike.
                activityLevelBinding.imageView.setOnClickListener(new ClickHandler(this, 17));
                // The booking-details button's listener is built from the number 6 alone, with no
                // reference to this fragment or its arguments.
                activityLevelBinding.appCompatTextView.setOnClickListener(new NavigationClickListener(6));
                return;
            }
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        // Reached when binding is null, meaning onCreateView did not complete for this view; the
        // failure is reported under the name binding.
        NullChecks.throwUninitialized("binding");
        throw null;
    }
}
