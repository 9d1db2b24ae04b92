/*
 * Handles clicks on the book-now filter screen, and the action field picks the branch. Action 0
 * opens the side menu held by MainActivity. The other branches select one of three tabs: venue for
 * 1, event for 2, and "all" for any other value. Each tab branch swaps the selected and unselected
 * markers, calls populateEvents with flags for that tab, and deep-copies the fragment's events and
 * selectedFilters into a FilterItem published on FilterState.selectedRange. It then sets the
 * selector background and navigates with a matching type string. Every failure inside a branch is
 * rethrown unchanged through sneakyThrow.
 */
package app.bookfilter;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import app.binding.BookNowFilterBinding;
import app.booknow.FilterState;
import app.venue.FilterItem;

import com.alvedex.sportsforall.MainActivity;
import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.ui.filter.BookNowFilter;
import com.alvedex.sportsforall.ui.navigation.SideMenuFragment;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;


public final class BookNowFilterClickListener implements View.OnClickListener {
    /**
     * Branch selector read on each click: 0 opens the side menu, 1 selects the venue tab, 2
     * selects the event tab, and any other value selects the all tab.
     */
    public final int action;
    /**
     * Fragment whose binding, events and selectedFilters every branch except 0 reads and writes
     * through; it is fixed when the listener is built.
     */
    public final BookNowFilter filter;

    public BookNowFilterClickListener(BookNowFilter bookNowFilter, int i) {
        this.action = i;
        this.filter = bookNowFilter;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                BookNowFilter bookNowFilter = this.filter;
                int i = BookNowFilter.DEFAULT_FILTER;
                // Fails before any view is touched if the captured fragment is null.
                Intrinsics.checkNotNullParameter(bookNowFilter, "this$0");
                try {
                    // requireActivity throws IllegalStateException when the fragment is detached,
                    // and the cast throws ClassCastException when the host is not MainActivity;
                    // both reach the catch and are rethrown as they are.
                    SideMenuFragment sideMenuFragment = ((MainActivity) bookNowFilter.requireActivity()).sideMenu;
                    // While the side menu has not been assigned, the click does nothing.
                    if (sideMenuFragment != null) {
                        SideMenuFragment.animateMenuOpen(sideMenuFragment);
                        return;
                    }
                    return;
                } catch (Throwable th) {
                    // Rethrows the original throwable without wrapping, so callers see the real
                    // exception type.
                    throw sneakyThrow(th);
                }
            }
            case 1: {
                BookNowFilter bookNowFilter = this.filter;
                int i2 = BookNowFilter.DEFAULT_FILTER;
                Intrinsics.checkNotNullParameter(bookNowFilter, "this$0");
                try {
                    // binding is read again before every step rather than cached. A null at any
                    // read aborts the click with UninitializedPropertyAccessException, and the
                    // visibility changes already made stay applied.
                    BookNowFilterBinding bookNowFilterBinding = bookNowFilter.binding;
                    if (bookNowFilterBinding != null) {
                        // The chosen tab shows
                        // its selected view and hides its unselected one, and the other two tabs
                        // get the reverse, so exactly one selected marker is visible afterwards.
                        bookNowFilterBinding.selectionPath1.setVisibility(View.VISIBLE);
                        BookNowFilterBinding bookNowFilterBinding2 = bookNowFilter.binding;
                        if (bookNowFilterBinding2 != null) {
                            bookNowFilterBinding2.path1.setVisibility(View.GONE);
                            BookNowFilterBinding bookNowFilterBinding3 = bookNowFilter.binding;
                            if (bookNowFilterBinding3 != null) {
                                bookNowFilterBinding3.path2.setVisibility(View.VISIBLE);
                                BookNowFilterBinding bookNowFilterBinding4 = bookNowFilter.binding;
                                if (bookNowFilterBinding4 != null) {
                                    bookNowFilterBinding4.selectionPath2.setVisibility(View.GONE);
                                    BookNowFilterBinding bookNowFilterBinding5 = bookNowFilter.binding;
                                    if (bookNowFilterBinding5 != null) {
                                        bookNowFilterBinding5.path3.setVisibility(View.VISIBLE);
                                        BookNowFilterBinding bookNowFilterBinding6 = bookNowFilter.binding;
                                        if (bookNowFilterBinding6 != null) {
                                            bookNowFilterBinding6.selectionPath3.setVisibility(View.GONE);
                                            int i3 = FilterState.rangeMin;
                                            // Runs before events is copied below, so whatever this
                                            // call leaves in bookNowFilter.events is what gets
                                            // published. The flags differ per tab: (true, false)
                                            // for venue, (false, true) for event, (false, false)
                                            // for all.
                                            bookNowFilter.populateEvents(true, false);
                                            BookNowFilterBinding bookNowFilterBinding7 = bookNowFilter.binding;
                                            if (bookNowFilterBinding7 != null) {
                                                // In this branch the venue background is set before
                                                // publishing; the event and all branches publish
                                                // first and set their background afterwards.
                                                Drawable drawable = ContextCompat.getDrawable(bookNowFilter.requireContext(), R.drawable.filter_selector_bg);
                                                bookNowFilterBinding7.venueLayout.setBackground(drawable);
                                                // Deep-copies both JSON lists before publishing them.
                                                ArrayList events = bookNowFilter.events;
                                                // collectionSizeOrDefault returns the list's size as
                                                // the initial capacity, so 4 events give a capacity
                                                // of 4; the 10 applies only to iterables that are
                                                // not collections.
                                                ArrayList eventsCopy = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(events, 10));
                                                for (JSONObject object : (ArrayList<JSONObject>) events) {
                                                    // Each element is reparsed from its unindented JSON
                                                    // text, so the copy shares no nested JSONObject or
                                                    // JSONArray with the fragment's list. A
                                                    // JSONException from reparsing, or a
                                                    // ClassCastException from a non-JSONObject element,
                                                    // escapes through sneakyThrow.
                                                    eventsCopy.add(new JSONObject(object.toString(0)));
                                                }
                                                // Wraps the copies in a second list; this list holds
                                                // the same JSONObjects as eventsCopy.
                                                ArrayList eventsList = new ArrayList(eventsCopy);
                                                ArrayList selectedFilters = bookNowFilter.selectedFilters;
                                                ArrayList filtersCopy = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(selectedFilters, 10));
                                                for (JSONObject object : (ArrayList<JSONObject>) selectedFilters) {
                                                    filtersCopy.add(new JSONObject(object.toString(0)));
                                                }
                                                ArrayList filtersList = new ArrayList(filtersCopy);
                                                // All three tab branches pass zero for the two long
                                                // and two int parameters, so only the copied lists
                                                // differ between them.
                                                FilterItem filterItem = new FilterItem(0L, 0L, 0, 0, eventsList, filtersList);
                                                // LiveData.setValue must run on the main thread,
                                                // which is where click callbacks arrive. Active
                                                // observers of selectedRange are notified
                                                // synchronously, so they see the item before
                                                // navigation starts.
                                                FilterState.selectedRange.setValue(filterItem);
                                                // "Venue" becomes the destination's "type" argument
                                                // through
                                                // ActionBookNowFilterToBookNowFragment.getArguments.
                                                NavHostFragment.findNavController(bookNowFilter).navigate(new ActionBookNowFilterToBookNowFragment("Venue"));
                                                return;
                                            }
                                            // throwUninitializedPropertyAccessException always
                                            // throws, so the throw null after it is never reached.
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } catch (Throwable th2) {
                    throw sneakyThrow(th2);
                }
            }
            case 2: {
                BookNowFilter bookNowFilter = this.filter;
                int i4 = BookNowFilter.DEFAULT_FILTER;
                Intrinsics.checkNotNullParameter(bookNowFilter, "this$0");
                try {
                    int i5 = FilterState.rangeMin;
                    BookNowFilterBinding bookNowFilterBinding8 = bookNowFilter.binding;
                    if (bookNowFilterBinding8 != null) {
                        // Event tab: selectionPath2 is shown and path2 hidden, while the venue and
                        // all tabs are reset to their unselected views.
                        bookNowFilterBinding8.selectionPath2.setVisibility(View.VISIBLE);
                        BookNowFilterBinding bookNowFilterBinding9 = bookNowFilter.binding;
                        if (bookNowFilterBinding9 != null) {
                            bookNowFilterBinding9.path2.setVisibility(View.GONE);
                            BookNowFilterBinding bookNowFilterBinding10 = bookNowFilter.binding;
                            if (bookNowFilterBinding10 != null) {
                                bookNowFilterBinding10.path1.setVisibility(View.VISIBLE);
                                BookNowFilterBinding bookNowFilterBinding11 = bookNowFilter.binding;
                                if (bookNowFilterBinding11 != null) {
                                    bookNowFilterBinding11.selectionPath1.setVisibility(View.GONE);
                                    BookNowFilterBinding bookNowFilterBinding12 = bookNowFilter.binding;
                                    if (bookNowFilterBinding12 != null) {
                                        bookNowFilterBinding12.path3.setVisibility(View.VISIBLE);
                                        BookNowFilterBinding bookNowFilterBinding13 = bookNowFilter.binding;
                                        if (bookNowFilterBinding13 != null) {
                                            bookNowFilterBinding13.selectionPath3.setVisibility(View.GONE);
                                            // Uses the event flags (false, true) and runs before
                                            // the copies, so the published lists reflect whatever
                                            // this call leaves behind.
                                            bookNowFilter.populateEvents(false, true);
                                            ArrayList events = bookNowFilter.events;
                                            ArrayList eventsCopy = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(events, 10));
                                            for (JSONObject object : (ArrayList<JSONObject>) events) {
                                                eventsCopy.add(new JSONObject(object.toString(0)));
                                            }
                                            ArrayList eventsList = new ArrayList(eventsCopy);
                                            ArrayList selectedFilters = bookNowFilter.selectedFilters;
                                            ArrayList filtersCopy = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(selectedFilters, 10));
                                            for (JSONObject object : (ArrayList<JSONObject>) selectedFilters) {
                                                filtersCopy.add(new JSONObject(object.toString(0)));
                                            }
                                            ArrayList filtersList = new ArrayList(filtersCopy);
                                            FilterItem filterItem2 = new FilterItem(0L, 0L, 0, 0, eventsList, filtersList);
                                            // Published before the event background changes and
                                            // before navigation, which is the reverse of the venue
                                            // branch's order.
                                            FilterState.selectedRange.setValue(filterItem2);
                                            BookNowFilterBinding bookNowFilterBinding14 = bookNowFilter.binding;
                                            if (bookNowFilterBinding14 != null) {
                                                Drawable drawable2 = ContextCompat.getDrawable(bookNowFilter.requireContext(), R.drawable.filter_selector_bg);
                                                bookNowFilterBinding14.eventLayout.setBackground(drawable2);
                                                // "Event" becomes the destination's "type" argument.
                                                NavHostFragment.findNavController(bookNowFilter).navigate(new ActionBookNowFilterToBookNowFragment("Event"));
                                                return;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } catch (Throwable th3) {
                    throw sneakyThrow(th3);
                }
            }
            // Any action other than 0, 1 or 2 ends up here and behaves as the all tab.
            default: {
                BookNowFilter bookNowFilter = this.filter;
                int i6 = BookNowFilter.DEFAULT_FILTER;
                Intrinsics.checkNotNullParameter(bookNowFilter, "this$0");
                try {
                    BookNowFilterBinding bookNowFilterBinding15 = bookNowFilter.binding;
                    if (bookNowFilterBinding15 != null) {
                        // All tab: selectionPath3 is shown and path3 hidden, and the other two
                        // tabs revert to unselected.
                        bookNowFilterBinding15.selectionPath3.setVisibility(View.VISIBLE);
                        BookNowFilterBinding bookNowFilterBinding16 = bookNowFilter.binding;
                        if (bookNowFilterBinding16 != null) {
                            bookNowFilterBinding16.path3.setVisibility(View.GONE);
                            BookNowFilterBinding bookNowFilterBinding17 = bookNowFilter.binding;
                            if (bookNowFilterBinding17 != null) {
                                bookNowFilterBinding17.path2.setVisibility(View.VISIBLE);
                                BookNowFilterBinding bookNowFilterBinding18 = bookNowFilter.binding;
                                if (bookNowFilterBinding18 != null) {
                                    bookNowFilterBinding18.selectionPath2.setVisibility(View.GONE);
                                    BookNowFilterBinding bookNowFilterBinding19 = bookNowFilter.binding;
                                    if (bookNowFilterBinding19 != null) {
                                        bookNowFilterBinding19.path1.setVisibility(View.VISIBLE);
                                        BookNowFilterBinding bookNowFilterBinding20 = bookNowFilter.binding;
                                        if (bookNowFilterBinding20 != null) {
                                            bookNowFilterBinding20.selectionPath1.setVisibility(View.GONE);
                                            int i7 = FilterState.rangeMin;
                                            // Both flags are false for the all tab; this call runs
                                            // before the lists are copied.
                                            bookNowFilter.populateEvents(false, false);
                                            ArrayList events = bookNowFilter.events;
                                            ArrayList eventsCopy = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(events, 10));
                                            for (JSONObject object : (ArrayList<JSONObject>) events) {
                                                eventsCopy.add(new JSONObject(object.toString(0)));
                                            }
                                            ArrayList eventsList = new ArrayList(eventsCopy);
                                            ArrayList selectedFilters = bookNowFilter.selectedFilters;
                                            ArrayList filtersCopy = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(selectedFilters, 10));
                                            for (JSONObject object : (ArrayList<JSONObject>) selectedFilters) {
                                                filtersCopy.add(new JSONObject(object.toString(0)));
                                            }
                                            ArrayList filtersList = new ArrayList(filtersCopy);
                                            FilterItem filterItem3 = new FilterItem(0L, 0L, 0, 0, eventsList, filtersList);
                                            // As in the event branch, the item is published before
                                            // the background change and the navigation.
                                            FilterState.selectedRange.setValue(filterItem3);
                                            BookNowFilterBinding bookNowFilterBinding21 = bookNowFilter.binding;
                                            if (bookNowFilterBinding21 != null) {
                                                Drawable drawable3 = ContextCompat.getDrawable(bookNowFilter.requireContext(), R.drawable.filter_selector_bg);
                                                bookNowFilterBinding21.viewAllLayout.setBackground(drawable3);
                                                // "All" becomes the destination's "type" argument.
                                                NavHostFragment.findNavController(bookNowFilter).navigate(new ActionBookNowFilterToBookNowFragment("All"));
                                                return;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } catch (Throwable th4) {
                    throw sneakyThrow(th4);
                }
            }
        }
    }

    // Rethrows any throwable, including checked ones such as JSONException, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...), and the
        // method never returns.
        throw (T) thrown;
    }
}
