/*
 * Builds the venue booking screen: it resolves each child view of layout_venue_booking into one
 * binding, then wires a horizontal list of dates and a vertical list of slots to adapters, each
 * given its own JalvaNorHolder bound to this fragment. Once the views exist, onViewCreated shows
 * the venue name from the navigation arguments, hooks the back and confirm buttons and observes
 * the activity's window insets. It then launches two coroutines on the fragment's lifecycle scope:
 * one runs a JalvaNorObserver, and the other loads slot dates for the venue ID into the binding.
 * updateSlotsVisibility switches between the slot list and the no-slots message, and it needs
 * onCreateView to have set binding first.
 */
package com.alvedex.sportsforall.ui.venue_booking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import kotlin.NoWhenBranchMatchedException;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.MultiViewAdapter;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.binding.EventTicketsBinding;
import app.locale.ui.LocaleUpdateCallback;
import app.click.MultiTypeAdapter;
import app.newevent.upload.FragmentArgumentsProvider;
import app.newevent.upload.FragmentLiveDataObserver;
import app.booking.WindowInsetsHandler;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import scopes.LifecycleScopes;
import androidx.navigation.NavArgsLazy;
import kotlin.jvm.internal.Reflection;
import app.expo.challenge.ThemeObserver;
import app.jalvanor.SlotDatesLoaderKt;
import app.jalvanor.JalvaNorClickListener;
import app.jalvanor.JalvaNorFragmentArgs;
import app.jalvanor.JalvaNorObserver;
import app.jalvanor.JalvaNorHolder;

import com.alvedex.sportsforall.R;
import com.alvedex.utils.AppBarImageView;

import util.NullChecks;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import kotlinx.coroutines.BuildersKt;

public final class JalvaNorFragment extends BaseFragment {

    /**
     * Holds references to all UI elements in the booking layout.
     */
    public EventTicketsBinding binding;

    /**
     * Reset to null in onDestroyView, so no chosen date is carried over to a rebuilt view.
     */
    public String selectedDate;
    /**
     * Adapter for rv_venue_dates; it is created in onViewCreated with an empty list, so it is null
     * until the view has been created.
     */
    public MultiTypeAdapter jalvaNorDatesAdapter;
    /**
     * Adapter for rv_slots; it is created in onViewCreated alongside the dates adapter and also
     * starts from an empty list.
     */
    public MultiViewAdapter jalvaNorSlotsAdapter;
    /**
     * Created once with the fragment and not cleared in onDestroyView, so its contents survive a
     * view being destroyed and rebuilt.
     */
    public final java.util.ArrayList selectedSlots = new java.util.ArrayList<>();

    /**
     * Starts at Java's default of 0, which matches INITIAL_SLOT_INDEX.
     */
    public int slotIndex;

    /**
     * Passing true shows the slot list and its subtitle, hides the no-slots text and scrolls
     * nsv_slots to its bottom. Passing false hides the list and subtitle and shows the no-slots
     * text. Calling it before onCreateView has assigned binding ends in the uninitialized-binding
     * throw below.
     */
    public static void updateSlotsVisibility(JalvaNorFragment fragment, boolean slotsAvailable) {
        EventTicketsBinding binding = fragment.binding;
        // When binding is unset, throwUninitialized receives the field name, and the throw null
        // after it ends the method in any case, so no view is touched.
        if (binding == null) {
            util.NullChecks.throwUninitialized("binding");
            throw null;
        }
        AppCompatTextView tvAvailableSlotsSubtitle = binding.tvAvailableSlotsSubtitle;
        AppCompatTextView tvNoSlots = binding.tvNoSlots;
        RecyclerView rvSlots = binding.rvSlots;

        if (slotsAvailable) {
            rvSlots.setVisibility(View.VISIBLE);
            tvNoSlots.setVisibility(View.GONE);
            tvAvailableSlotsSubtitle.setVisibility(View.VISIBLE);
            NestedScrollView nsvSlots = binding.nsvSlots;
            // FOCUS_DOWN makes fullScroll move to the end of the scroll content, bringing the
            // newly visible slot list into view.
            nsvSlots.fullScroll(View.FOCUS_DOWN);
        } else {
            if (slotsAvailable) {
                throw new NoWhenBranchMatchedException();
            }
            // For false, all three views are switched in the reverse direction, so the two states
            // never show the list and the no-slots text together.
            rvSlots.setVisibility(View.GONE);
            tvAvailableSlotsSubtitle.setVisibility(View.GONE);
            tvNoSlots.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each required child is looked up in turn. Just before each lookup, i is set to that child's
     * ID, so a null result drops through the nesting with i naming the first missing view. For
     * example, if rv_slots is absent, every lookup before it succeeds, i holds R.id.rv_slots, and
     * the exception message carries that resource's name.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        util.NullChecks.requireNonNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.layout_venue_booking, container, false);
        int i = R.id.appbarTextureImage;
        AppBarImageView appBarTextureImage = (AppBarImageView) LifecycleScopes.findChildViewById(v, R.id.appbarTextureImage);
        if(appBarTextureImage != null) {
            i = R.id.backButton;
            ImageView backButton = (ImageView) LifecycleScopes.findChildViewById(v, R.id.backButton);
            if(backButton != null) {
                i = R.id.btn_confirm;
                AppCompatTextView btnConfirm = (AppCompatTextView) LifecycleScopes.findChildViewById(v, R.id.btn_confirm);
                if(btnConfirm != null) {
                    i = R.id.clv_calendar_layout;
                    ConstraintLayout clvCalendarLayout = (ConstraintLayout) LifecycleScopes.findChildViewById(v, R.id.clv_calendar_layout);
                    if(clvCalendarLayout != null) {
                        i = R.id.contentLayout;
                        ConstraintLayout constraintLayout = (ConstraintLayout) LifecycleScopes.findChildViewById(v, R.id.contentLayout);
                        if(constraintLayout != null) {
                            i = R.id.nsv_slots;
                            NestedScrollView nsvSlots = (NestedScrollView) LifecycleScopes.findChildViewById(v, R.id.nsv_slots);
                            if (nsvSlots != null) {
                                i = R.id.rv_event_dates;
                                RecyclerView rvEventDates = (RecyclerView) LifecycleScopes.findChildViewById(v, R.id.rv_event_dates);
                                if (rvEventDates != null) {
                                    i = R.id.rv_slots;
                                    RecyclerView rvSlots = (RecyclerView) LifecycleScopes.findChildViewById(v, R.id.rv_slots);
                                    if (rvSlots != null) {
                                        i = R.id.rv_venue_dates;
                                        RecyclerView rvVenueDates = (RecyclerView) LifecycleScopes.findChildViewById(v, R.id.rv_venue_dates);
                                        if (rvVenueDates != null) {
                                            i = R.id.safeTopGuideline;
                                            Guideline safeTopGuideline = (Guideline) LifecycleScopes.findChildViewById(v, R.id.safeTopGuideline);
                                            if (safeTopGuideline != null) {
                                                i = R.id.space;
                                                Space space = (Space) LifecycleScopes.findChildViewById(v, R.id.space);
                                                if (space != null) {
                                                    i = R.id.tv_available_slots_subtitle;
                                                    AppCompatTextView tvAvailableSlotsSubtitle = (AppCompatTextView) LifecycleScopes.findChildViewById(v, R.id.tv_available_slots_subtitle);
                                                    if (tvAvailableSlotsSubtitle != null) {
                                                        i = R.id.tv_available_slots_title;
                                                        AppCompatTextView tvAvailableSlotsTitle = (AppCompatTextView) LifecycleScopes.findChildViewById(v, R.id.tv_available_slots_title);
                                                        if (tvAvailableSlotsTitle != null) {
                                                            i = R.id.tv_no_slots;
                                                            AppCompatTextView tvNoSlots = (AppCompatTextView) LifecycleScopes.findChildViewById(v, R.id.tv_no_slots);
                                                            if (tvNoSlots != null) {
                                                                i = R.id.tv_select_date_title;
                                                                AppCompatTextView tvSelectDateTitle = (AppCompatTextView) LifecycleScopes.findChildViewById(v, R.id.tv_select_date_title);
                                                                if (tvSelectDateTitle != null) {
                                                                    i = R.id.tv_venue_booking_title;
                                                                    AppCompatTextView tvJalvaNorTitle = (AppCompatTextView) LifecycleScopes.findChildViewById(v, R.id.tv_venue_booking_title);
                                                                    if (tvJalvaNorTitle != null) {
                                                                        i = R.id.tv_venue_name;
                                                                        AppCompatTextView tvVenueName = (AppCompatTextView) LifecycleScopes.findChildViewById(v, R.id.tv_venue_name);
                                                                        if (tvVenueName != null) {
                                                                            i = R.id.tv_venue_title;
                                                                            AppCompatTextView tvVenueTitle = (AppCompatTextView) LifecycleScopes.findChildViewById(v, R.id.tv_venue_title);
                                                                            if (tvVenueTitle != null) {
                                                                                i = R.id.view;
                                                                                // R.id.view only has to exist for inflation to
                                                                                // succeed; it is not among the views handed to the
                                                                                // binding.
                                                                                View view = LifecycleScopes.findChildViewById(v, R.id.view);
                                                                                if (view != null) {
                                                                                    // The inflated root is cast to CoordinatorLayout, so
                                                                                    // the layout's top element has to be one. Assigning
                                                                                    // the field here is what lets onViewCreated and
                                                                                    // updateSlotsVisibility reach the views later.
                                                                                    binding = new EventTicketsBinding((CoordinatorLayout) v, appBarTextureImage, backButton, btnConfirm, clvCalendarLayout, constraintLayout, nsvSlots, rvEventDates, rvSlots, rvVenueDates, safeTopGuideline, space, tvAvailableSlotsSubtitle, tvAvailableSlotsTitle, tvNoSlots, tvSelectDateTitle, tvJalvaNorTitle, tvVenueName, tvVenueTitle);
                                                                                    CoordinatorLayout rootLayout = (CoordinatorLayout) binding.getRoot();
                                                                                    util.NullChecks.requireNonNullMessage(rootLayout, "getRoot(...)");
                                                                                    return rootLayout;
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
        // Reached only when some lookup returned null; getResourceName turns the numeric ID left
        // in i into a readable resource name for the message.
        String missing = v.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }

    public final ThemeObserver slotClickHandler = new ThemeObserver(this);

    public static final int INITIAL_SLOT_INDEX = 0;

    public final LocaleUpdateCallback backPressCallback = new LocaleUpdateCallback(16, this);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        selectedDate = null;
    }

    /**
     * Runs after onCreateView, so binding is set by now. Both adapters are created and attached to
     * their lists before the slot-date loader is launched at the end.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        util.NullChecks.requireNonNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Turns on the home button of the action bar controller that belongs to the hosting
        // activity.
        LifecycleScopes.getActionBarController(requireActivity()).setHomeButtonEnabled(true);

        BaseActivity activity = (BaseActivity) requireActivity();
        LifecycleOwner viewLifecycle = getViewLifecycleOwner();
        // The insets observer is registered with the view's lifecycle owner, so LiveData stops
        // delivering updates to it once this view is destroyed.
        WindowInsetsHandler obsolete = new WindowInsetsHandler(12, this);
        FragmentLiveDataObserver observer = new FragmentLiveDataObserver(17, obsolete);
        activity.windowInsets.observe(viewLifecycle, observer);

        // CoroutineStart.DEFAULT schedules the observer coroutine right away on the fragment's
        // lifecycle scope, with no extra context elements.
        BuildersKt.launch(LifecycleScopes.lifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new JalvaNorObserver(this, null));
        EventTicketsBinding binding = this.binding;
        if (binding == null) {
            util.NullChecks.throwUninitialized("binding");
            throw null;
        }
        FragmentActivity context = requireActivity();
        // The dates adapter starts empty, and its JalvaNorHolder receives item events with a
        // reference back to this fragment.
        java.util.ArrayList venueDates = new java.util.ArrayList();
        JalvaNorHolder venueDatesListener = new JalvaNorHolder(this);
        this.jalvaNorDatesAdapter = new MultiTypeAdapter(context, venueDates, venueDatesListener);
        RecyclerView rvVenueDates = binding.rvVenueDates;
        // Orientation 0 is LinearLayoutManager's horizontal value, and reverseLayout is false, so
        // dates run left to right.
        rvVenueDates.setLayoutManager(new LinearLayoutManager(requireContext(), 0, false));
        MultiTypeAdapter adapter = this.jalvaNorDatesAdapter;
        if (adapter == null) {
            util.NullChecks.throwUninitialized("jalvaNorDatesAdapter");
            throw null;
        }
        rvVenueDates.setAdapter(adapter);

        FragmentActivity slotsContext = requireActivity();
        java.util.ArrayList slots = new java.util.ArrayList();
        // A second, separate JalvaNorHolder serves the slots adapter, so the two lists share no
        // listener object.
        JalvaNorHolder slotsListener = new JalvaNorHolder(this);
        this.jalvaNorSlotsAdapter = new MultiViewAdapter(slotsContext, slots, slotsListener);
        RecyclerView rvSlots = binding.rvSlots;
        // Orientation 1 is the vertical value, so slots stack top to bottom.
        rvSlots.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        MultiViewAdapter slotsAdapter = this.jalvaNorSlotsAdapter;
        if (slotsAdapter == null) {
            util.NullChecks.throwUninitialized("jalvaNorSlotsAdapter");
            throw null;
        }
        rvSlots.setAdapter(slotsAdapter);
        // The arguments come through viewModelLazy, which reads them from the fragment's arguments
        // bundle the first time they are requested.
        JalvaNorFragmentArgs viewModel = getViewModel();
        AppCompatTextView tvVenueName = binding.tvVenueName;
        tvVenueName.setText(viewModel.venueName);
        EventTicketsBinding btnBinding = this.binding;
        if (btnBinding == null) {
            util.NullChecks.throwUninitialized("binding");
            throw null;
        }
        View backButton = btnBinding.backButton;
        // JalvaNorClickListener takes a mode number: the back button gets 0, and the confirm
        // button below gets 1.
        JalvaNorClickListener backListener = new JalvaNorClickListener(this, 0);
        backButton.setOnClickListener(backListener);
        EventTicketsBinding subtitleBinding = this.binding;
        if (subtitleBinding == null) {
            util.NullChecks.throwUninitialized("binding");
            throw null;
        }
        // The view read here is binding.btnConfirm, so the listener set on it handles confirm
        // taps.
        AppCompatTextView tvAvailableSlotsSubtitle = subtitleBinding.btnConfirm;
        JalvaNorClickListener subtitleListener = new JalvaNorClickListener(this, 1);
        tvAvailableSlotsSubtitle.setOnClickListener(subtitleListener);
        // The venue ID is read before the coroutine starts, and the lambda captures it together
        // with loaderBinding.
        String venueId = getViewModel().venueId;
        EventTicketsBinding loaderBinding = this.binding;
        if (loaderBinding == null) {
            util.NullChecks.throwUninitialized("binding");
            throw null;
        }
        // The lambda forwards the coroutine's continuation to loadSlotDates. The loader therefore
        // works on the binding captured above, even if the field is later reassigned.
        BuildersKt.launch(LifecycleScopes.lifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> SlotDatesLoaderKt.loadSlotDates(this, venueId, loaderBinding, (kotlin.coroutines.Continuation) cont));
    }

    /**
     * Returns the arguments held by viewModelLazy. The cast assumes the holder was built for
     * JalvaNorFragmentArgs, as the field below is.
     */
    public final JalvaNorFragmentArgs getViewModel() {
        return (JalvaNorFragmentArgs) viewModelLazy.getValue();
    }

    /**
     * The arguments provider is bound to this fragment when the field is initialized, but the
     * arguments are read only on the first getValue call.
     */
    public final NavArgsLazy viewModelLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(JalvaNorFragmentArgs.class), new FragmentArgumentsProvider(7, this));

    public JalvaNorFragment() {
        new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    }
}
