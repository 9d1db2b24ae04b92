/*
 * Adapts one callback object to many single-argument functions, choosing the behavior by the
 * integer kind given at construction along with a receiver. Calendar kinds 0 to 3 decode a packed
 * date, store it on a calendar fragment, move the other pager to match and pass the date to an
 * optional listener. Kinds 4 and 5 resume a waiting continuation with the argument. Kind 6 rebinds
 * a text handler on a challenge fragment, and kinds 7, 8 and 10 rebuild a list adapter from a page
 * of loaded data. The remaining kinds park a continuation on a fragment through awaitImageSource
 * until an image-source choice arrives, while static lookups map each kind to an owner class,
 * method name, descriptor and arity.
 */
package app.calendar.widget;

import ai.UnaryFunction;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;


import app.model.CommunityModel;

import com.alvedex.calendar.calendarwidget.CalendarWidgetFragment;
import com.alvedex.sportsforall.api.community.data.CommunitySearchModel;
import com.alvedex.sportsforall.ui.challenge.create.CreateHeadToHeadChallengeFragment;
import com.alvedex.sportsforall.ui.communities.CommunitiesFragment;
import com.alvedex.sportsforall.ui.communities.search.CommunitiesSearchFragment;
import com.alvedex.sportsforall.ui.events.booking.EventBookingPaymentFragment;
import com.alvedex.sportsforall.ui.interactive_map.interactive_map_list.InteractiveEventsFragment;
import com.alvedex.sportsforall.ui.my_application.new_application.NewApplicationFragment;
import com.alvedex.sportsforall.ui.participants.ParticipantsFragment;
import com.alvedex.sportsforall.ui.summer_sport.RaldaVanActivityDetailsFragment;
import com.alvedex.sportsforall.ui.venue_booking.JalvaNorPaymentFragment;

import app.binding.CardLayoutBinding;
import app.binding.ListItemViews;
import app.binding.JalvaNorPaymentBinding;

import app.click.MultiTypeAdapter;

import app.interactive.events.EventsItem;
import app.interactive.events.EventsPager;
import app.interactive.events.ItemKind;

import kotlin.jvm.internal.PropertyReference;

import app.model3.BookingDraft;

import participants.ParticipantsBinding;

import calendar.widget.ui.CalendarWidgetFragment2;

import util.ArrayUtils;
import util.NullChecks;

import kotlin.Unit;

import app.challenge2.CreateH2hTextObserver;
import app.challenge2.DistanceTarget;

import app.webview2.SelectImageSourceCallback;

import core.AppConfig;

import app.util.AppUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import app.adapter2.CommunityHeaderItem;
import app.adapter2.CommunityItem;
import app.adapter2.CommunityListAdapter;
import app.adapter2.CommunityViewType;
import app.adapter2.PagedLoader;


import app.eventbooking.PaymentResultContinuation;

import app.base.PermissionResult;

import communities.search.tasks.PlaceholderItem;
import communities.search.tasks.SearchController;
import communities.search.tasks.SearchHeaderItem;
import communities.search.tasks.SearchResultItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Both fields are final, so one instance always performs the same kind of call on the same
 * receiver, and any state it changes belongs to that receiver.
 */
public final class CallbackAdapter implements UnaryFunction {
    /**
     * Selects the branch in invoke, onDateCellClicked and awaitImageSource; any value without its
     * own case falls into the default branch of each switch.
     */
    public final int kind;
    /** The object whose method this kind stands for. */
    public final Object receiver;

    // Each kind binds a different fragment method as a function reference.
    public CallbackAdapter(Object obj, int i5) {
        // The receiver's expected type depends on kind: a calendar fragment for 0 to 3, a
        // Continuation for 4 and 5, and a specific fragment for the rest. A mismatch shows up only
        // as a ClassCastException when invoke runs.
        this.receiver = obj;
        this.kind = i5;
    }

    /**
     * Returns the class that declares the method a kind refers to. Kind 0 and unknown kinds fall
     * to the default, which matches kind 0's CalendarWidgetFragment handling in onDateCellClicked.
     */
    private static Class<?> referenceOwner(int i5) {
        switch (i5) {
            case 1:
                return CalendarWidgetFragment.class;
            case 2:
                return CalendarWidgetFragment2.class;
            case 3:
                return CalendarWidgetFragment2.class;
            case 4:
                return AppUtils.class;
            case 5:
                return AppUtils.class;
            case 6:
                return CreateHeadToHeadChallengeFragment.class;
            case 7:
                return CommunitiesFragment.class;
            case 8:
                return CommunitiesSearchFragment.class;
            case 9:
                return EventBookingPaymentFragment.class;
            case 10:
                return InteractiveEventsFragment.class;
            case 11:
                return NewApplicationFragment.class;
            case 12:
                return ParticipantsFragment.class;
            case 13:
                return RaldaVanActivityDetailsFragment.class;
            case 14:
                return JalvaNorPaymentFragment.class;
            default:
                return CalendarWidgetFragment.class;
        }
    }

    /**
     * Gives the method name for each kind, paired with referenceOwner and referenceSignature.
     * Several kinds share a name, such as onNewDataAvailable for 7, 8 and 10, but differ by owner
     * and descriptor.
     */
    private static String referenceName(int i5) {
        switch (i5) {
            case 1:
                return "onDateCellFromWeekClicked";
            case 2:
                return "onDateCellFromMonthClicked";
            case 3:
                return "onDateCellFromWeekClicked";
            case 4:
                return "resume";
            case 5:
                return "resume";
            case 6:
                return "onSelectionChanged";
            case 7:
                return "onNewDataAvailable";
            case 8:
                return "onNewDataAvailable";
            case 9:
                return "selectImageSource";
            case 10:
                return "onNewDataAvailable";
            case 11:
                return "selectImageSource";
            case 12:
                return "selectImageSource";
            case 13:
                return "selectImageSource";
            case 14:
                return "selectImageSource";
            default:
                return "onDateCellFromMonthClicked";
        }
    }

    /**
     * Returns the JVM method descriptor for each kind. (J)V is a method that takes one long and
     * returns void, and the selectImageSource descriptors take a Continuation and return Object,
     * which is the shape of a suspending call.
     */
    private static String referenceSignature(int i5) {
        switch (i5) {
            case 1:
                return "onDateCellFromWeekClicked(J)V";
            case 2:
                return "onDateCellFromMonthClicked(J)V";
            case 3:
                return "onDateCellFromWeekClicked(J)V";
            case 4:
                return "resume(Lkotlin/coroutines/Continuation;Ljava/lang/Object;)V";
            case 5:
                return "resume(Lkotlin/coroutines/Continuation;Ljava/lang/Object;)V";
            case 6:
                return "onSelectionChanged(Lcom/alvedex/sportsforall/ui/challenge/create/DistanceTarget;)V";
            case 7:
                return "onNewDataAvailable(Lcom/alvedex/sportsforall/ui/communities/CommunityPagination;)V";
            case 8:
                return "onNewDataAvailable(Lcom/alvedex/sportsforall/ui/communities/search/SearchCommunityPagination;)V";
            case 9:
                return "selectImageSource(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
            case 10:
                return "onNewDataAvailable(Lcom/alvedex/sportsforall/ui/interactive_map/interactive_map_list/InteractiveEventsPagination;)V";
            case 11:
                return "selectImageSource(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
            case 12:
                return "selectImageSource(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
            case 13:
                return "selectImageSource(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
            case 14:
                return "selectImageSource(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
            default:
                return "onDateCellFromMonthClicked(J)V";
        }
    }

    /**
     * Yields 1 only for kinds 4 and 5, and 0 for every other kind, including unknown ones.
     */
    private static int referenceArity(int i5) {
        switch (i5) {
            case 4:
                return 1;
            case 5:
                return 1;
            default:
                return 0;
        }
    }

    /**
     * Suspends the caller until an image source is picked. It wraps the caller's continuation in a
     * SafeContinuation, stores that on the fragment and installs a listener built around it. The
     * return value comes from getOrThrow: the COROUTINE_SUSPENDED marker while no result has
     * arrived, or the result itself if the resume has already happened.
     */
    public final Object awaitImageSource(Continuation continuation2) {
        int i5 = this.kind;
        Object obj = this.receiver;
        // Kind 10 never reaches this method from invoke, which handles it separately. The default
        // branch serves kind 14 and casts the receiver to JalvaNorPaymentFragment.
        switch (i5) {
            case 9:
                EventBookingPaymentFragment eventBookingPaymentFragment = (EventBookingPaymentFragment) obj;
                // Intercepting first means the later resume is dispatched through the caller's
                // coroutine dispatcher, not run directly on whichever thread the listener fires
                // on.
                SafeContinuation resumer = new SafeContinuation(IntrinsicsKt.intercepted(continuation2));
                // A missing binding throws before anything is stored on the fragment. Otherwise
                // the overlay is made visible before the listener is attached.
                JalvaNorPaymentBinding jalvaNorPaymentBinding = eventBookingPaymentFragment.binding;
                if (jalvaNorPaymentBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                ((FrameLayout) jalvaNorPaymentBinding.topRightSize).setVisibility(View.VISIBLE);
                // The same SafeContinuation is both stored on the fragment and handed to the
                // listener below, so both refer to one pending request.
                eventBookingPaymentFragment.unusedHelper = resumer;
                PaymentResultContinuation paymentResultContinuation = new PaymentResultContinuation(eventBookingPaymentFragment, resumer, 0);
                eventBookingPaymentFragment.imagePicker.listener = paymentResultContinuation;
                // Returns COROUTINE_SUSPENDED unless the continuation was already resumed. In that
                // case the value comes back at once, or the failure is thrown.
                return resumer.getOrThrow();
            case 10:
            default:
                JalvaNorPaymentFragment jalvaNorPaymentFragment = (JalvaNorPaymentFragment) obj;
                SafeContinuation resumer2 = new SafeContinuation(IntrinsicsKt.intercepted(continuation2));
                JalvaNorPaymentBinding jalvaNorPaymentBinding2 = jalvaNorPaymentFragment.binding;
                if (jalvaNorPaymentBinding2 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                ((FrameLayout) jalvaNorPaymentBinding2.topRightSize).setVisibility(View.VISIBLE);
                jalvaNorPaymentFragment.dialogLauncher = resumer2;
                // Same steps as kind 9, using this fragment's own fields and listener tag 2
                // instead of 0.
                PaymentResultContinuation paymentResultContinuation2 = new PaymentResultContinuation(jalvaNorPaymentFragment, resumer2, 2);
                jalvaNorPaymentFragment.imageDialogHelper.listener = paymentResultContinuation2;
                return resumer2.getOrThrow();
            case 11:
                NewApplicationFragment newApplicationFragment = (NewApplicationFragment) obj;
                SafeContinuation resumer3 = new SafeContinuation(IntrinsicsKt.intercepted(continuation2));
                // Unlike kinds 9, 12 and 14, no binding is checked and no overlay is shown here.
                // The continuation is stored and a SelectImageSourceCallback tagged 0 is attached
                // to the file picker.
                newApplicationFragment.helper = resumer3;
                SelectImageSourceCallback selectImageSourceCallback = new SelectImageSourceCallback(0, newApplicationFragment);
                newApplicationFragment.filePicker.listener = selectImageSourceCallback;
                return resumer3.getOrThrow();
            case 12:
                ParticipantsFragment participantsFragment = (ParticipantsFragment) obj;
                SafeContinuation resumer4 = new SafeContinuation(IntrinsicsKt.intercepted(continuation2));
                ParticipantsBinding participantsBinding = participantsFragment.binding;
                if (participantsBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // Shows the dialog container first, then parks the continuation and wires up a
                // PaymentResultContinuation tagged 1.
                participantsBinding.dialogContainer.setVisibility(View.VISIBLE);
                participantsFragment.pendingRequest = resumer4;
                PaymentResultContinuation paymentResultContinuation3 = new PaymentResultContinuation(participantsFragment, resumer4, 1);
                participantsFragment.imageSourceDialogController.listener = paymentResultContinuation3;
                return resumer4.getOrThrow();
            case 13:
                RaldaVanActivityDetailsFragment raldaVanActivityDetailsFragment = (RaldaVanActivityDetailsFragment) obj;
                SafeContinuation resumer5 = new SafeContinuation(IntrinsicsKt.intercepted(continuation2));
                // Follows kind 11's pattern without any view change, putting a
                // SelectImageSourceCallback tagged 1 on the bridge holder.
                raldaVanActivityDetailsFragment.webViewFilePickerHelper = resumer5;
                SelectImageSourceCallback selectImageSourceCallback2 = new SelectImageSourceCallback(1, raldaVanActivityDetailsFragment);
                raldaVanActivityDetailsFragment.bridgeHolder.listener = selectImageSourceCallback2;
                return resumer5.getOrThrow();
        }
    }

    /**
     * Handles a tapped date cell for kinds 0 to 3. It records the packed date on the fragment,
     * refreshes its adapters, moves the opposite pager to the page holding that date without
     * animation, and then hands the token to the fragment's listener if one is set. Kinds 0 and 2
     * log a month-cell tap and move the week pager; kinds 1 and 3 log a week-cell tap and move the
     * month pager.
     */
    public final void onDateCellClicked(long j4) {
        int i5 = this.kind;
        Object obj = this.receiver;
        switch (i5) {
            case 0:
                CalendarWidgetFragment calendarWidgetFragment = (CalendarWidgetFragment) obj;
                int mode = CalendarWidgetFragment.DEFAULT_MODE;
                Log.d("CalendarWidgetFragment", "onDateCellFromMonthClicked: " + j4);
                calendarWidgetFragment.selectedDateKey = j4;
                calendarWidgetFragment.refreshAdapters();
                Calendar calendar = Calendar.getInstance(Locale.US);
                Calendar calendar2 = Calendar.getInstance(Locale.US);
                // the date token packs year, month and day as year * 10000 + month * 100 + day
                calendar2.set((int) (j4 / 10000), (int) ((j4 / 100) % 100), (int) (j4 % 100), 0, 0, 0);
                // set(year, month, day, h, m, s) keeps the current time's
                // milliseconds, so they are cleared to land exactly on midnight.
                calendar2.set(Calendar.MILLISECOND, 0);
                // Copying through the millisecond value gives a normalised date in the default
                // time zone. With the default lenient calendar, an out-of-range day rolls into the
                // next month before YEAR, MONTH and DAY_OF_MONTH are read.
                calendar.setTimeInMillis(calendar2.getTimeInMillis());
                // The week page is found from the normalised year, month and day. A token such as
                // 20240131 (day 31 of zero-based month 1) is therefore looked up as 2 March 2024.
                int page = ArrayUtils.pageIndexOfDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                ((ViewPager2) calendarWidgetFragment.getBinding().weekPager).setCurrentItem(page, false);
                // The listener is optional; with none set, the tap still updates the fragment and
                // the pager.
                kotlin.jvm.functions.Function1 callback = calendarWidgetFragment.swipeCallback;
                if (callback != null) {
                    callback.invoke(Long.valueOf(j4));
                    return;
                }
                return;
            case 1:
                CalendarWidgetFragment calendarWidgetFragment2 = (CalendarWidgetFragment) obj;
                int mode2 = CalendarWidgetFragment.DEFAULT_MODE;
                Log.d("CalendarWidgetFragment", "onDateCellFromWeekClicked: " + j4);
                calendarWidgetFragment2.selectedDateKey = j4;
                calendarWidgetFragment2.refreshAdapters();
                Calendar calendar3 = Calendar.getInstance(Locale.US);
                Calendar calendar4 = Calendar.getInstance(Locale.US);
                calendar4.set((int) (j4 / 10000), (int) ((j4 / 100) % 100), (int) (j4 % 100), 0, 0, 0);
                calendar4.set(Calendar.MILLISECOND, 0);
                calendar3.setTimeInMillis(calendar4.getTimeInMillis());
                // Only the month page is needed here, so the day of month is read but not passed
                // on.
                int page2 = ArrayUtils.pageIndexOfMonth(calendar3.get(Calendar.YEAR), calendar3.get(Calendar.MONTH));
                ((ViewPager2) calendarWidgetFragment2.getBinding().monthPager).setCurrentItem(page2, false);
                kotlin.jvm.functions.Function1 callback2 = calendarWidgetFragment2.swipeCallback;
                if (callback2 != null) {
                    callback2.invoke(Long.valueOf(j4));
                    return;
                }
                return;
            case 2:
                CalendarWidgetFragment2 calendarWidgetFragment22 = (CalendarWidgetFragment2) obj;
                int firstPage = CalendarWidgetFragment2.FIRST_PAGE_INDEX;
                Log.d("CalendarWidgetFragment", "onDateCellFromMonthClicked: " + j4);
                calendarWidgetFragment22.displayedDate = j4;
                calendarWidgetFragment22.refreshAdapters();
                Calendar calendar5 = Calendar.getInstance(Locale.US);
                Calendar calendar6 = Calendar.getInstance(Locale.US);
                long j5 = 10000;
                calendar6.set((int) (j4 / j5), (int) ((j4 / 100) % 100), (int) (j4 % 100), 0, 0, 0);
                calendar6.set(Calendar.MILLISECOND, 0);
                calendar5.setTimeInMillis(calendar6.getTimeInMillis());
                int page3 = ArrayUtils.pageIndexOfDay(calendar5.get(Calendar.YEAR), calendar5.get(Calendar.MONTH), calendar5.get(Calendar.DAY_OF_MONTH));
                ((ViewPager2) calendarWidgetFragment22.getBinding().weekPager).setCurrentItem(page3, false);
                // Only this month-tap path on CalendarWidgetFragment2 skips the listener for a
                // zero token. The adapters and the pager are still updated for it.
                if (j4 != 0) {
                    kotlin.jvm.functions.Function1 callback3 = calendarWidgetFragment22.callback;
                    if (callback3 != null) {
                        callback3.invoke(Long.valueOf(j4));
                        return;
                    }
                    return;
                }
                return;
            default:
                CalendarWidgetFragment2 calendarWidgetFragment23 = (CalendarWidgetFragment2) obj;
                int firstPage2 = CalendarWidgetFragment2.FIRST_PAGE_INDEX;
                Log.d("CalendarWidgetFragment", "onDateCellFromWeekClicked: " + j4);
                calendarWidgetFragment23.displayedDate = j4;
                calendarWidgetFragment23.refreshAdapters();
                Calendar calendar7 = Calendar.getInstance(Locale.US);
                Calendar calendar8 = Calendar.getInstance(Locale.US);
                calendar8.set((int) (j4 / 10000), (int) ((j4 / 100) % 100), (int) (j4 % 100), 0, 0, 0);
                calendar8.set(Calendar.MILLISECOND, 0);
                calendar7.setTimeInMillis(calendar8.getTimeInMillis());
                int page4 = ArrayUtils.pageIndexOfMonth(calendar7.get(Calendar.YEAR), calendar7.get(Calendar.MONTH));
                ((ViewPager2) calendarWidgetFragment23.getBinding().monthPager).setCurrentItem(page4, false);
                // Unlike kind 2, this path forwards a zero token to the listener as well.
                kotlin.jvm.functions.Function1 callback4 = calendarWidgetFragment23.callback;
                if (callback4 != null) {
                    callback4.invoke(Long.valueOf(j4));
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i5 = this.kind;
        Object obj2 = this.receiver;
        switch (i5) {
            case 0:
                // The argument must be a Number, and its long value is the packed date token.
                onDateCellClicked(((Number) obj).longValue());
                return unit;
            case 1:
                onDateCellClicked(((Number) obj).longValue());
                return unit;
            case 2:
                onDateCellClicked(((Number) obj).longValue());
                return unit;
            case 3:
                onDateCellClicked(((Number) obj).longValue());
                return unit;
            case 4:
                Object pickerResult = obj;
                NullChecks.requireNonNullParameter(pickerResult, "p0");
                ((Continuation) obj2).resumeWith(pickerResult);
                return unit;
            case 5:
                PermissionResult permissionResult = (PermissionResult) obj;
                NullChecks.requireNonNullParameter(permissionResult, "p0");
                ((Continuation) obj2).resumeWith(permissionResult);
                return unit;
            case 6:
                NullChecks.requireNonNullParameter((DistanceTarget) obj, "p0");
                CreateHeadToHeadChallengeFragment createHeadToHeadChallengeFragment = (CreateHeadToHeadChallengeFragment) obj2;
                // The DistanceTarget is only null-checked; the handler is rebound to
                // AppConfig.DEFAULT_TEXT whichever target was chosen.
                createHeadToHeadChallengeFragment.nameInputHandler.bindLocalizedText(AppConfig.DEFAULT_TEXT);
                return unit;
            case 7:
                PagedLoader pagedLoader = (PagedLoader) obj;
                NullChecks.requireNonNullParameter(pagedLoader, "p0");
                CommunitiesFragment communitiesFragment = (CommunitiesFragment) obj2;
                CardLayoutBinding cardLayoutBinding = communitiesFragment.binding;
                // With a binding present, the refresh spinner turns on only while loading with no
                // items yet, so loading a further page leaves it off.
                if (cardLayoutBinding != null) {
                    ((SwipeRefreshLayout) cardLayoutBinding.statusText).setRefreshing(pagedLoader.loading && pagedLoader.items.isEmpty());
                    CommunityListAdapter filterState = communitiesFragment.filterState;
                    // Both mode branches store the same total, so joinedCount follows totalItems
                    // in either mode.
                    switch (filterState.mode) {
                        case 0:
                            filterState.joinedCount = pagedLoader.totalItems;
                            break;
                        default:
                            filterState.joinedCount = pagedLoader.totalItems;
                            break;
                    }
                    ArrayList arrayList = new ArrayList();
                    // Exactly one leading entry comes first, chosen in this order: the error case,
                    // then a pending next page, and only when neither holds, a header carrying
                    // totalItems. For 3 loaded communities with no error and no next page, the
                    // list is the header plus 3 CommunityItem rows, 4 entries in all.
                    arrayList.add(pagedLoader.hasError ? CommunityViewType.TYPE_ITEM : pagedLoader.hasNext ? CommunityViewType.TYPE_HEADER : new CommunityHeaderItem(pagedLoader.totalItems));
                    Iterator<CommunityModel> it = pagedLoader.items.iterator();
                    while (it.hasNext()) {
                        arrayList.add(new CommunityItem(it.next()));
                    }
                    switch (filterState.mode) {
                        case 0:
                            filterState.items = arrayList;
                            break;
                        default:
                            filterState.items = arrayList;
                            break;
                    }
                    // The whole list is replaced and redrawn at once rather than updated row by
                    // row.
                    filterState.notifyDataSetChanged();
                    CardLayoutBinding cardLayoutBinding2 = communitiesFragment.binding;
                    // The empty-state text is shown only once loading has finished with no
                    // items, and is GONE otherwise.
                    if (cardLayoutBinding2 != null) {
                        ((TextView) cardLayoutBinding2.priceText).setVisibility(!pagedLoader.loading && pagedLoader.items.isEmpty() ? View.VISIBLE : View.GONE);
                        return unit;
                    }
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // Without a binding, the branch ends by throwing instead of updating any view.
                NullChecks.throwUninitialized("binding");
                throw null;
            case 8:
                SearchController searchController = (SearchController) obj;
                NullChecks.requireNonNullParameter(searchController, "p0");
                CommunitiesSearchFragment communitiesSearchFragment = (CommunitiesSearchFragment) obj2;
                ListItemViews listItemViews = communitiesSearchFragment.binding;
                if (listItemViews != null) {
                    // Same spinner rule as kind 7, using the controller's started flag in place of
                    // a loading flag.
                    listItemViews.swipeRefresh.setRefreshing(searchController.started && searchController.results.isEmpty());
                    CommunityListAdapter resultsAdapter = communitiesSearchFragment.resultsAdapter;
                    switch (resultsAdapter.mode) {
                        case 0:
                            resultsAdapter.joinedCount = searchController.loadedCount;
                            break;
                        default:
                            resultsAdapter.joinedCount = searchController.loadedCount;
                            break;
                    }
                    // The fragment's current query is copied onto the adapter before the rows are
                    // rebuilt and redrawn.
                    resultsAdapter.searchKey = communitiesSearchFragment.searchQuery;
                    ArrayList arrayList2 = new ArrayList();
                    // The leading entry is LOADING_ITEM while paused, EMPTY_ITEM when more can
                    // load, and otherwise a header with the loaded count and query. One
                    // SearchResultItem per result follows it.
                    arrayList2.add(searchController.paused ? PlaceholderItem.LOADING_ITEM : searchController.canLoad ? PlaceholderItem.EMPTY_ITEM : new SearchHeaderItem(searchController.loadedCount, searchController.query));
                    Iterator<CommunitySearchModel> it2 = searchController.results.iterator();
                    while (it2.hasNext()) {
                        arrayList2.add(new SearchResultItem(it2.next()));
                    }
                    switch (resultsAdapter.mode) {
                        case 0:
                            resultsAdapter.items = arrayList2;
                            break;
                        default:
                            resultsAdapter.items = arrayList2;
                            break;
                    }
                    resultsAdapter.notifyDataSetChanged();
                    ListItemViews listItemViews2 = communitiesSearchFragment.binding;
                    if (listItemViews2 != null) {
                        // The title text is hidden once a search has started or any result
                        // exists. It shows only before any search with nothing loaded.
                        listItemViews2.titleText.setVisibility((searchController.started || !searchController.results.isEmpty()) ? View.GONE : View.VISIBLE);
                        return unit;
                    }
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
            case 9:
                // Kinds 9 and 11 to 14 pass the Continuation straight to awaitImageSource, so
                // invoke can return the suspension marker instead of Unit.
                return awaitImageSource((Continuation) obj);
            case 10:
                EventsPager eventsPager = (EventsPager) obj;
                NullChecks.requireNonNullParameter(eventsPager, "p0");
                InteractiveEventsFragment interactiveEventsFragment = (InteractiveEventsFragment) obj2;
                int zero = InteractiveEventsFragment.zero;
                MultiTypeAdapter multiTypeAdapter = interactiveEventsFragment.scrollHandler;
                // startPosition is reset to 0 before the new list is installed on the adapter.
                multiTypeAdapter.startPosition = 0;
                ArrayList arrayList3 = new ArrayList();
                // Unlike kinds 7 and 8, the leading marker is optional: TWO on failure, ONE when
                // more pages exist and none otherwise. An empty page with neither flag therefore
                // yields an empty list.
                if (eventsPager.failed) {
                    arrayList3.add(ItemKind.TWO);
                } else if (eventsPager.hasMore) {
                    arrayList3.add(ItemKind.ONE);
                }
                Iterator<BookingDraft> it3 = eventsPager.events.iterator();
                while (it3.hasNext()) {
                    arrayList3.add(new EventsItem(it3.next()));
                }
                multiTypeAdapter.source = arrayList3;
                List list;
                // The logged list is the new one only when the adapter's kind is 1; otherwise the
                // adapter's items field is logged instead.
                switch (multiTypeAdapter.kind) {
                    case 1:
                        list = arrayList3;
                        break;
                    default:
                        list = (List) multiTypeAdapter.items;
                        break;
                }
                Log.e("onNewDataAvailable: ", String.valueOf(list));
                multiTypeAdapter.notifyDataSetChanged();
                return unit;
            case 11:
                return awaitImageSource((Continuation) obj);
            case 12:
                return awaitImageSource((Continuation) obj);
            case 13:
                return awaitImageSource((Continuation) obj);
            // The default covers kind 14 and any unlisted kind, all handled as a
            // JalvaNorPaymentFragment image-source request.
            default:
                return awaitImageSource((Continuation) obj);
        }
    }
}
