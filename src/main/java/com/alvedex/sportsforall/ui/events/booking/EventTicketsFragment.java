/*
 * Lets the user pick an event date and tickets, then book them. onCreateView inflates the tickets
 * layout, checks every required child and wraps them in an EventTicketsBinding. onViewCreated sets
 * up a horizontal dates list on a MultiViewAdapter and a vertical tickets list on a TicketAdapter,
 * both starting with empty lists, and wires click listeners. It also launches one coroutine to
 * observe and one to load dates for the eventId taken from the navigation arguments. The static
 * helpers act on a given fragment's binding, adapters and ticketId: one toggles the ticket list
 * against its empty text, one records the picked ticket and count, and one launches the booking
 * coroutine.
 */
package com.alvedex.sportsforall.ui.events.booking;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.WindowCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import kotlin.NoWhenBranchMatchedException;
import androidx.fragment.app.FragmentProducer;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Reflection;

import app.callbacks2.HealthState;

import com.alvedex.sportsforall.R;
import com.alvedex.utils.AppBarImageView;

import java.util.ArrayList;

import scopes.LifecycleScopes;

import androidx.navigation.NavArgsLazy;

import util.NullChecks;

import app.discover.healthsync.LocaleApplier;

import app.adapters.MultiViewAdapter;
import app.adapters.TicketAdapter;

import app.about.ui.ThemeApplier;

import app.binding.EventTicketsBinding;

import app.eventbooking.TicketsClickListener;
import app.eventbooking.EventTicketsFragmentHolder;
import app.eventbooking.TicketCountUpdater;
import app.eventbooking.EventTicketsObserveCoroutine;
import app.eventbooking.LoadTicketDatesCoroutine;
import app.eventbooking.ConfirmTicketBookingCoroutine;
import app.eventbooking.EventTicketsFragmentArgs;
import app.eventbooking.FragmentObserver;

import app.about.ui.UiCallback;

import app.base.BaseActivity;
import app.base.BaseFragment;

public final class EventTicketsFragment extends BaseFragment {

  /**
   * Set only in onCreateView. The reads in onViewCreated, setTicketsVisible and loadTickets fail
   * through throwUninitialized while it is null.
   */
  public EventTicketsBinding binding;
  /**
   * Set in onViewCreated. updateTicketSummary reads it with no null check, so that helper needs
   * onViewCreated to have run first.
   */
  public TicketAdapter eventTicketsAdapter;
  public MultiViewAdapter eventTicketDatesAdapter;
  public String participantFormUrl;
  public int ticketPrice;
  /**
   * ticketId and ticketCount are boxed Integers. The constructor sets both to 0 so neither is
   * null when first read, for example in the log line in onViewCreated.
   */
  public Integer ticketId;
  public Integer ticketCount;
  /**
   * Holds the navigation arguments lazily; getViewModel casts the resolved value to
   * EventTicketsFragmentArgs.
   */
  public final NavArgsLazy viewModel;
  public final ThemeApplier resultLauncher;
  public final LocaleApplier backCallback;
  public static final int NONE = 0;

  /**
   * Framework-called constructor. It zeroes the boxed ticket fields and builds the argument holder
   * and the two helpers that take this fragment, without touching any view.
   */
  public EventTicketsFragment() {
    this.ticketId = 0;
    this.ticketCount = 0;
    this.viewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(EventTicketsFragmentArgs.class), new FragmentProducer(21, this));
    this.resultLauncher = new ThemeApplier(this);
    this.backCallback = new LocaleApplier(5, this);
  }

  /**
   * The first call resolves the arguments through the FragmentProducer; onViewCreated calls this
   * twice to read eventId.
   */
  public final EventTicketsFragmentArgs getViewModel() {
    return (EventTicketsFragmentArgs) this.viewModel.getValue();
  }

  /**
   * Same lookup chain as the other booking screens: i tracks the id being looked up, so a missing
   * view ends up in the exception message below.
   */
  @Override
  public final View onCreateView(
      LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    NullChecks.requireNonNullParameter(layoutInflater, "inflater");
    View viewInflate = layoutInflater.inflate(R.layout.layout_event_tickets, viewGroup, false);
    int i = R.id.appbarTextureImage;
    AppBarImageView appBarImageView = (AppBarImageView) LifecycleScopes.findChildViewById(viewInflate, i);
    if (appBarImageView != null) {
      i = R.id.backButton;
      ImageView imageView = (ImageView) LifecycleScopes.findChildViewById(viewInflate, i);
      if (imageView != null) {
        i = R.id.btn_next;
        AppCompatTextView appCompatTextView = (AppCompatTextView) LifecycleScopes.findChildViewById(viewInflate, i);
        if (appCompatTextView != null) {
          i = R.id.clv_button_layout;
          ConstraintLayout constraintLayout = (ConstraintLayout) LifecycleScopes.findChildViewById(viewInflate, i);
          if (constraintLayout != null) {
            i = R.id.rv_event_dates;
            RecyclerView recyclerView = (RecyclerView) LifecycleScopes.findChildViewById(viewInflate, i);
            if (recyclerView != null) {
              i = R.id.rv_event_tickets;
              RecyclerView recyclerView2 = (RecyclerView) LifecycleScopes.findChildViewById(viewInflate, i);
              if (recyclerView2 != null) {
                i = R.id.safeTopGuideline;
                Guideline guideline = (Guideline) LifecycleScopes.findChildViewById(viewInflate, i);
                if (guideline != null) {
                  i = R.id.space;
                  Space space = (Space) LifecycleScopes.findChildViewById(viewInflate, i);
                  if (space != null) {
                    i = R.id.tv_available_dates;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) LifecycleScopes.findChildViewById(viewInflate, i);
                    if (appCompatTextView2 != null) {
                      i = R.id.tv_available_dates_title;
                      AppCompatTextView appCompatTextView3 = (AppCompatTextView) LifecycleScopes.findChildViewById(viewInflate, i);
                      if (appCompatTextView3 != null) {
                        i = R.id.tv_my_tickets_title;
                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) LifecycleScopes.findChildViewById(viewInflate, i);
                        if (appCompatTextView4 != null) {
                          i = R.id.tv_no_tickets;
                          AppCompatTextView appCompatTextView5 = (AppCompatTextView) LifecycleScopes.findChildViewById(viewInflate, i);
                          if (appCompatTextView5 != null) {
                            i = R.id.tv_quantity;
                            AppCompatTextView appCompatTextView6 = (AppCompatTextView) LifecycleScopes.findChildViewById(viewInflate, i);
                            if (appCompatTextView6 != null) {
                              i = R.id.tv_quantity_title;
                              AppCompatTextView appCompatTextView7 = (AppCompatTextView) LifecycleScopes.findChildViewById(viewInflate, i);
                              if (appCompatTextView7 != null) {
                                i = R.id.tv_select_dates_title;
                                AppCompatTextView appCompatTextView8 = (AppCompatTextView) LifecycleScopes.findChildViewById(viewInflate, i);
                                if (appCompatTextView8 != null) {
                                  i = R.id.tv_select_your_tickets_title;
                                  AppCompatTextView appCompatTextView9 = (AppCompatTextView) LifecycleScopes.findChildViewById(viewInflate, i);
                                  if (appCompatTextView9 != null) {
                                    i = R.id.tv_total_price;
                                    AppCompatTextView appCompatTextView10 = (AppCompatTextView) LifecycleScopes.findChildViewById(viewInflate, i);
                                    if (appCompatTextView10 != null) {
                                      i = R.id.tv_total_price_title;
                                      AppCompatTextView appCompatTextView11 = (AppCompatTextView) LifecycleScopes.findChildViewById(viewInflate, i);
                                      if (appCompatTextView11 != null) {
                                        // view8 is only required to exist; it is not passed into
                                        // the binding.
                                        i = R.id.view8;
                                        if (LifecycleScopes.findChildViewById(viewInflate, i) != null) {
                                          binding = new EventTicketsBinding(
                                              (CoordinatorLayout) viewInflate,
                                              appBarImageView,
                                              imageView,
                                              appCompatTextView,
                                              constraintLayout,
                                              recyclerView,
                                              recyclerView2,
                                              guideline,
                                              space,
                                              appCompatTextView2,
                                              appCompatTextView3,
                                              appCompatTextView4,
                                              appCompatTextView5,
                                              appCompatTextView6,
                                              appCompatTextView7,
                                              appCompatTextView8,
                                              appCompatTextView9,
                                              appCompatTextView10,
                                              appCompatTextView11);
                                          CoordinatorLayout coordinatorLayout = binding.getRoot();
                                          // Fails with the "getRoot(...)" message if the binding
                                          // returns a null root.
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
    // Reached only when a lookup returned null, with i still holding that view's id.
    String resourceName = viewInflate.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void onStart() {
    super.onStart();
    // Runs on every start, including a return from the back stack, so the shared bannerData is
    // reset to HealthState.loggedIn each time.
    HealthState.bannerData.setValue(HealthState.loggedIn);
  }

  @Override
  public final void onViewCreated(View view, Bundle bundle) {
    NullChecks.requireNonNullParameter(view, "view");
    super.onViewCreated(view, bundle);
    WindowCompat.getInsetsController(requireActivity().getWindow(), requireActivity().getWindow().getDecorView()).setAppearanceLightStatusBars(true);
    BaseActivity baseActivity = (BaseActivity) requireActivity();
    // Tied to the view lifecycle owner, so each new view gets its own observer and the old one is
    // dropped.
    baseActivity.liveData.observe(getViewLifecycleOwner(), new FragmentObserver(3, new UiCallback(this, 16)));
    // Launched in the fragment's lifecycle scope and suspended while the fragment is below
    // STARTED.
    LifecycleScopes.lifecycleScope(this).launchWhenStarted(new EventTicketsObserveCoroutine(this, null));
    EventTicketsBinding binding = this.binding;
    if (binding == null) {
      NullChecks.throwUninitialized("binding");
      throw null;
    }
    FragmentActivity datesActivity = requireActivity();
    // The dates adapter starts with an empty list; the coroutines launched later in this method
    // fill the screen.
    ArrayList arrayList = new ArrayList();
    this.eventTicketDatesAdapter = new MultiViewAdapter(datesActivity, arrayList,
        new EventTicketsFragmentHolder(this));
    RecyclerView recyclerView = binding.recyclerView;
    // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false keeps the normal item order.
    recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 0, false));
    MultiViewAdapter multiViewAdapter = this.eventTicketDatesAdapter;
    if (multiViewAdapter == null) {
      NullChecks.throwUninitialized("eventTicketDatesAdapter");
      throw null;
    }
    recyclerView.setAdapter(multiViewAdapter);
    FragmentActivity ticketsActivity = requireActivity();
    ArrayList arrayList2 = new ArrayList();
    // TicketCountUpdater gets the binding, so count changes can update labels on this screen.
    this.eventTicketsAdapter = new TicketAdapter(
        ticketsActivity, arrayList2, new TicketCountUpdater(this, binding));
    RecyclerView recyclerView2 = binding.recyclerView2;
    // Orientation 1 is LinearLayoutManager.VERTICAL for the ticket list.
    recyclerView2.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
    TicketAdapter ticketAdapter = this.eventTicketsAdapter;
    if (ticketAdapter == null) {
      NullChecks.throwUninitialized("eventTicketsAdapter");
      throw null;
    }
    recyclerView2.setAdapter(ticketAdapter);
    // Indices 0 and 1 select which handler TicketsClickListener runs for each view.
    binding.imageView.setOnClickListener(new TicketsClickListener(this, 0));
    binding.appCompatTextView.setOnClickListener(new TicketsClickListener(this, 1));
    String eventId = getViewModel().eventId;
    EventTicketsBinding binding2 = this.binding;
    if (binding2 == null) {
      NullChecks.throwUninitialized("binding");
      throw null;
    }
    // binding2 is the same object as binding. The coroutine gets the eventId read just above and
    // starts only once the fragment is STARTED.
    LifecycleScopes.lifecycleScope(this).launchWhenStarted(new LoadTicketDatesCoroutine(this, eventId, binding2, null));
    // Debug line. With ticketId still 0 and an eventId of "42", it logs "initViews:Events 0 , 42
    // ", trailing space included.
    StringBuilder sb = new StringBuilder();
    sb.append("initViews:Events ");
    sb.append(this.ticketId);
    sb.append(" , ");
    sb.append(getViewModel().eventId);
    sb.append(" ");
    Log.d("EventTicketsFragment", sb.toString());
  }

  /**
   * Switches between the ticket list and the no-tickets text. true shows the list (VISIBLE) and
   * hides the text (GONE), and false does the reverse. Throws through throwUninitialized if the
   * view was never created.
   */
  public static final void setTicketsVisible(EventTicketsFragment eventTicketsFragment, boolean visible) {
    EventTicketsBinding binding = eventTicketsFragment.binding;
    if (binding == null) {
      NullChecks.throwUninitialized("binding");
      throw null;
    }
    TextView textView = binding.appCompatTextView5;
    if (visible) {
      RecyclerView recyclerView = binding.recyclerView2;
      recyclerView.setVisibility(View.VISIBLE);
      ((AppCompatTextView) textView).setVisibility(View.GONE);
    } else {
      RecyclerView recyclerView2 = binding.recyclerView2;
      if (!visible) {
        recyclerView2.setVisibility(View.GONE);
        ((AppCompatTextView) textView).setVisibility(View.VISIBLE);
        return;
      }
      throw new NoWhenBranchMatchedException();
    }
  }

  /**
   * ticketId must be a decimal integer string: "7" stores 7, while "abc" throws
   * NumberFormatException before the count is passed on.
   */
  public static void updateTicketSummary(EventTicketsFragment eventTicketsFragment, String ticketId, String count) {
    // The picked ticket and its count: the id is what the booking confirms, the count refreshes
    // the count label and the total through the tickets adapter's updater.
    eventTicketsFragment.ticketId = Integer.valueOf(ticketId);
    // The count stays a string here; the tickets adapter's callback, created in onViewCreated,
    // receives it unchanged.
    eventTicketsFragment.eventTicketsAdapter.callback.updateTicketCount(count);
  }

  /**
   * Checks the binding first, so a call before the view exists fails instead of launching. The
   * coroutine gets primaryValue, then four empty strings, then secondaryValue, and runs in the
   * fragment's lifecycle scope once STARTED.
   */
  public static void loadTickets(EventTicketsFragment eventTicketsFragment, String primaryValue, String secondaryValue) {
    if (eventTicketsFragment.binding == null) {
        NullChecks.throwUninitialized("binding");
        throw null;
    }
    LifecycleScopes.lifecycleScope(eventTicketsFragment).launchWhenStarted(new ConfirmTicketBookingCoroutine(eventTicketsFragment, primaryValue, "", "", "", "", secondaryValue, null));
  }

}
