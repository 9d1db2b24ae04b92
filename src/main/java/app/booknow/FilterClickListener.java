/*
 * Handles taps on the filter bottom sheet. Each listener is fixed to one action by its caseIndex
 * and works on the FilterBottomSheetFragment it was built with. Reset returns the sheet's dates,
 * the DualSlider, the calendar widget and the selection flags on fragment.venueList and
 * fragment.bookTypeList to their defaults, then gives the category and book-type adapters fresh
 * copies. Apply reads the same state back, snapshots both lists into a FilterItem of the shape
 * that FilterStateObserver's default index turns into chips, and publishes it through
 * FilterState.selectedRange. The other indices call a pending callback or expand and collapse one
 * section of the sheet.
 */
package app.booknow;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.binding.FilterBinding;
import functions.Callback;
import app.venue.FilterItem;

import com.alvedex.calendar.calendarwidget.CalendarWidgetFragment;
import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.ui.customview.DualSlider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.json.JSONObject;

import util.NullChecks;

/**
 * Click handler for the filter sheet. Index 0 resets every filter, 1 publishes the current
 * selection, 2 runs only pendingEventFilter, 3 toggles binding.bookTypeList, 4 toggles binding.categoryList, and every
 * other index toggles binding.priceRangeInnerLayout.
 */
public final class FilterClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick and is fixed at construction, so one listener instance always
     * performs the same action.
     */
    public final int caseIndex;
    /**
     * Sheet whose binding, lists, selected dates, adapters and pending callbacks every branch
     * reads or changes.
     */
    public final FilterBottomSheetFragment fragment;

    /**
     * The argument order is fragment then index, the reverse of FilterStateObserver's constructor.
     */
    public FilterClickListener(final FilterBottomSheetFragment fragment, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        try {
            FilterBottomSheetFragment fragment = this.fragment;
            switch (this.caseIndex) {
                // Reset works in this order: the fragment's date fields, the calendar widget, the
                // slider and label, then both lists and their adapters. A null binding at any of
                // the checks stops it after the calendar reset but before either list is touched.
                case 0: {
                    int ignored = FilterBottomSheetFragment.ZERO;
                    NullChecks.requireNonNullParameter(fragment, "this$0");
                    // The observer's default index adds a date chip only when both dates are
                    // non-zero, so after this reset an apply shows no date chip.
                    fragment.selectedStartDate = 0L;
                    fragment.selectedEndDate = 0L;
                    // The calendar widget's own selection state, its listener and range items, is
                    // nulled and its adapters refreshed, so it is reset together with the sheet's
                    // dates.
                    CalendarWidgetFragment calendar = fragment.calendarFragment;
                    calendar.selectionListener = null;
                    calendar.rangeItems = null;
                    calendar.refreshAdapters();
                    int count = FilterState.rangeMin;
                    DualSlider slider;
                    FilterBinding binding;
                    if (fragment.binding != null) {
                        binding = fragment.binding;
                        if (fragment.binding != null) {
                            FilterBinding sliderBinding = fragment.binding;
                            if (fragment.binding != null) {
                                // Both slider ends go back to FilterState.rangeMin and rangeMax.
                                // The observer adds a price chip only when either end differs from
                                // those values, so an apply straight after reset produces no price
                                // chip.
                                slider = (DualSlider) binding.dualSlider;
                                slider.setStartValue(FilterState.rangeMin);
                                slider = (DualSlider) sliderBinding.dualSlider;
                                slider.setEndValue(FilterState.rangeMax);
                                // A redraw is requested once, only after both ends have been set.
                                slider.postInvalidate();
                                if (fragment.binding != null) {
                                    // The label matches the reset slider. For example, rangeMin 50
                                    // and rangeMax 500 show "50 - 500" in binding.priceValue.
                                    String rangeText = FilterState.rangeMin + " - " + FilterState.rangeMax;
                                    NullChecks.requireNonNullMessage(rangeText, "toString(...)");
                                    binding.priceValue.setText(rangeText);
                                    // Flags are cleared on the fragment's own venue objects first.
                                    // The copy loop below must come after this, or the adapter
                                    // would receive copies that still hold the old activityStatus
                                    // values.
                                    int venueCount = fragment.venueList.size();

                                    int index;
                                    for (index = 0; index < venueCount; ++index) {
                                        fragment.venueList.get(index).put("activityStatus", false);
                                    }

                                    // Each venue is copied by serialising it with toString(0) and
                                    // parsing the text back. This gives a separate JSONObject,
                                    // nested values included, so later changes to the adapter's
                                    // objects do not reach fragment.venueList. The list is
                                    // presized to the source size, or to 10 if the source is not a
                                    // Collection.
                                    Iterable venues = fragment.venueList;
                                    Collection venueCopies = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(venues, 10));
                                    Iterator<JSONObject> venueIterator = venues.iterator();

                                    while (venueIterator.hasNext()) {
                                        JSONObject venue = venueIterator.next();
                                        venueCopies.add(new JSONObject(venue.toString(0)));
                                    }

                                    // categoryAdapter is given the copies, never venueList itself,
                                    // and is then told its data changed.
                                    ArrayList copies = new ArrayList(venueCopies);
                                    CategoryListAdapter categoryAdapter = fragment.categoryAdapter;
                                    categoryAdapter.items = copies;
                                    categoryAdapter.notifyDataSetChanged();
                                    // Book types get the same reset: eventStatus goes false on
                                    // each original first, and bookListAdapter then receives
                                    // copies made by the same round trip.
                                    count = fragment.bookTypeList.size();

                                    for (index = 0; index < count; ++index) {
                                        ((JSONObject) fragment.bookTypeList.get(index)).put("eventStatus", false);
                                    }

                                    BookListAdapter bookListAdapter = fragment.getBookListAdapter();
                                    Iterable events = fragment.bookTypeList;
                                    Collection eventCopies = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(events, 10));
                                    Iterator<JSONObject> eventIterator = events.iterator();

                                    while (eventIterator.hasNext()) {
                                        JSONObject event = eventIterator.next();
                                        eventCopies.add(new JSONObject(event.toString(0)));
                                    }

                                    copies = new ArrayList(eventCopies);
                                    bookListAdapter.items = copies;
                                    bookListAdapter.notifyDataSetChanged();
                                    return;
                                }

                                NullChecks.throwUninitialized("binding");
                                return;
                            }

                            NullChecks.throwUninitialized("binding");
                            return;
                        }

                        NullChecks.throwUninitialized("binding");
                        return;
                    }

                    NullChecks.throwUninitialized("binding");
                    return;
                }
                // Apply changes nothing in the sheet. It only reads state, prints it, publishes a
                // FilterItem and runs the pending callbacks. A null binding at any of the checks
                // stops it before anything is published.
                case 1: {
                    int ignored = FilterBottomSheetFragment.ZERO;
                    NullChecks.requireNonNullParameter(fragment, "this$0");
                    // Builds a one-line trace for standard output. For example, no dates chosen
                    // and a slider at 50 to 500 print "@start0--0--50--500".
                    StringBuilder builder = new StringBuilder("@start");
                    builder.append(fragment.selectedStartDate).append("--").append(fragment.selectedEndDate).append("--");
                    if (fragment.binding != null) {
                        FilterBinding binding = fragment.binding;
                        if (fragment.binding != null) {
                            builder.append(((DualSlider) binding.dualSlider).getStartValue()).append("--");
                            if (fragment.binding != null) {
                                builder.append(((DualSlider) fragment.binding.dualSlider).getEndValue());
                                String message = builder.toString();
                                System.out.println(message);
                                long startDate = fragment.selectedStartDate;
                                long endDate = fragment.selectedEndDate;
                                if (fragment.binding != null) {
                                    int startValue = ((DualSlider) fragment.binding.dualSlider).getStartValue();
                                    if (fragment.binding != null) {
                                        int endValue = ((DualSlider) fragment.binding.dualSlider).getEndValue();
                                        // Both lists are copied at apply time by the same
                                        // toString(0) round trip used in reset. The published
                                        // FilterItem is therefore a snapshot: ticking or unticking
                                        // items in the sheet afterwards does not alter a filter
                                        // that was already published.
                                        Iterable events = fragment.bookTypeList;
                                        Collection eventCopies = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(events, 10));
                                        Iterator<JSONObject> eventIterator = events.iterator();

                                        while (eventIterator.hasNext()) {
                                            JSONObject event = eventIterator.next();
                                            eventCopies.add(new JSONObject(event.toString(0)));
                                        }

                                        ArrayList eventSelection = new ArrayList(eventCopies);
                                        Iterable venues = fragment.venueList;
                                        Collection venueCopies = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(venues, 10));
                                        Iterator<JSONObject> venueIterator = venues.iterator();

                                        while (venueIterator.hasNext()) {
                                            JSONObject venue = venueIterator.next();
                                            venueCopies.add(new JSONObject(venue.toString(0)));
                                        }

                                        ArrayList venueSelection = new ArrayList(venueCopies);
                                        // Arguments go in as the two dates, the two slider ends,
                                        // the book-type copies, then the venue copies. The
                                        // observer's default index reads the eventStatus and
                                        // activityStatus flags on these copies to decide which
                                        // chips to show.
                                        FilterItem filter = new FilterItem(startDate, endDate, startValue, endValue, eventSelection, venueSelection);
                                        FilterState.selectedRange.setValue(filter);
                                        // FilterState.selectedRange is set before either callback
                                        // runs. pendingVenueFilter runs before pendingEventFilter,
                                        // and each one is skipped when null.
                                        Callback callback = fragment.pendingVenueFilter;
                                        if (callback != null) {
                                            callback.invoke();
                                        }

                                        callback = fragment.pendingEventFilter;
                                        if (callback != null) {
                                            callback.invoke();
                                        }
                                        return;
                                    }

                                    NullChecks.throwUninitialized("binding");
                                    return;
                                }

                                NullChecks.throwUninitialized("binding");
                                return;
                            }

                            NullChecks.throwUninitialized("binding");
                            return;
                        }

                        NullChecks.throwUninitialized("binding");
                    }

                    NullChecks.throwUninitialized("binding");
                    return;
                }
                case 2: {
                    int ignored = FilterBottomSheetFragment.ZERO;
                    NullChecks.requireNonNullParameter(fragment, "this$0");
                    // FilterState.selectedRange is left as it was. If pendingEventFilter is null,
                    // the tap has no effect.
                    Callback callback = fragment.pendingEventFilter;
                    if (callback != null) {
                        callback.invoke();
                    }

                    return;
                }
                case 3: {
                    int ignored = FilterBottomSheetFragment.ZERO;
                    NullChecks.requireNonNullParameter(fragment, "this$0");
                    if (fragment.binding != null) {
                        FilterBinding binding = fragment.binding;
                        if (fragment.binding != null) {
                            // FilterStateObserver index 0 makes the same three view changes from a
                            // Boolean. This branch instead takes the direction from the list's
                            // current visibility.
                            View bookTypeList = binding.bookTypeList;
                            NullChecks.requireNonNullMessage(bookTypeList, "bookTypeList");
                            // A visible section collapses to GONE with the
                            // collapse background and plus icon. Any other state, INVISIBLE
                            // included, expands.
                            if (bookTypeList.getVisibility() == View.VISIBLE) {
                                if (fragment.binding != null) {
                                    FilterBinding hideBinding = fragment.binding;
                                    if (fragment.binding != null) {
                                        // Collapse hides the list, swaps binding.bookTypeFilter's
                                        // background, then sets binding.addRemoveBtn's icon. If
                                        // binding turns null part-way, the earlier steps stay
                                        // applied.
                                        hideBinding.bookTypeList.setVisibility(View.GONE);
                                        if (fragment.binding != null) {
                                            binding = fragment.binding;
                                            if (fragment.binding != null) {
                                                // requireContext() throws IllegalStateException when
                                                // the fragment is not attached, so a tap after
                                                // detach fails here after the list is already
                                                // hidden.
                                                Drawable background = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.filter_collapse_bg);
                                                binding.bookTypeFilter.setBackground(background);
                                                if (fragment.binding != null) {
                                                    hideBinding.addRemoveBtn.setImageResource(R.drawable.ic_add);
                                                    return;
                                                }

                                                NullChecks.throwUninitialized("binding");
                                                return;
                                            }

                                            NullChecks.throwUninitialized("binding");
                                            return;
                                        }

                                        NullChecks.throwUninitialized("binding");
                                        return;
                                    }

                                    NullChecks.throwUninitialized("binding");
                                    return;
                                }

                                NullChecks.throwUninitialized("binding");
                                return;
                            }

                            if (fragment.binding != null) {
                                FilterBinding showBinding = fragment.binding;
                                if (fragment.binding != null) {
                                    // Expand mirrors collapse in the same order: the list becomes
                                    // VISIBLE, then the expansion background, then the minus icon.
                                    showBinding.bookTypeList.setVisibility(View.VISIBLE);
                                    if (fragment.binding != null) {
                                        binding = fragment.binding;
                                        if (fragment.binding != null) {
                                            Drawable background = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.filter_expansion_bg);
                                            binding.bookTypeFilter.setBackground(background);
                                            if (fragment.binding != null) {
                                                showBinding.addRemoveBtn.setImageResource(R.drawable.ic_minus);
                                                return;
                                            }

                                            NullChecks.throwUninitialized("binding");
                                            return;
                                        }

                                        NullChecks.throwUninitialized("binding");
                                        return;
                                    }

                                    NullChecks.throwUninitialized("binding");
                                    return;
                                }

                                NullChecks.throwUninitialized("binding");
                                return;
                            }

                            NullChecks.throwUninitialized("binding");
                            return;
                        }

                        NullChecks.throwUninitialized("binding");
                        return;
                    }

                    NullChecks.throwUninitialized("binding");
                    return;
                }
                case 4: {
                    int ignored = FilterBottomSheetFragment.ZERO;
                    NullChecks.requireNonNullParameter(fragment, "this$0");
                    if (fragment.binding != null) {
                        FilterBinding binding = fragment.binding;
                        if (fragment.binding != null) {
                            // Mirrors FilterStateObserver index 1, except that the direction comes
                            // from the list's current visibility, not from a Boolean.
                            View categoryList = binding.categoryList;
                            NullChecks.requireNonNullMessage(categoryList, "categoryList");
                            // Same visible-or-not toggle as index 3, applied to binding.categoryList,
                            // binding.categoryFilter and binding.addRemoveBtn2.
                            if (categoryList.getVisibility() == View.VISIBLE) {
                                if (fragment.binding != null) {
                                    binding = fragment.binding;
                                    if (fragment.binding != null) {
                                        categoryList = binding.categoryList;
                                        // GONE, not INVISIBLE, so the section frees its layout
                                        // space, and the next tap sees a non-VISIBLE list and
                                        // expands it.
                                        categoryList.setVisibility(View.GONE);
                                        if (fragment.binding != null) {
                                            binding = fragment.binding;
                                            if (fragment.binding != null) {
                                                Drawable background = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.filter_collapse_bg);
                                                binding.categoryFilter.setBackground(background);
                                                if (fragment.binding != null) {
                                                    binding.addRemoveBtn2.setImageResource(R.drawable.ic_add);
                                                    return;
                                                }

                                                NullChecks.throwUninitialized("binding");
                                                return;
                                            }

                                            NullChecks.throwUninitialized("binding");
                                            return;
                                        }

                                        NullChecks.throwUninitialized("binding");
                                        return;
                                    }

                                    NullChecks.throwUninitialized("binding");
                                    return;
                                }

                                NullChecks.throwUninitialized("binding");
                                return;
                            }

                            if (fragment.binding != null) {
                                binding = fragment.binding;
                                if (fragment.binding != null) {
                                    categoryList = binding.categoryList;
                                    // If the fragment is detached, the expand path fails at
                                    // requireContext() after the list has already been made
                                    // VISIBLE.
                                    categoryList.setVisibility(View.VISIBLE);
                                    if (fragment.binding != null) {
                                        binding = fragment.binding;
                                        if (fragment.binding != null) {
                                            Drawable background = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.filter_expansion_bg);
                                            binding.categoryFilter.setBackground(background);
                                            if (fragment.binding != null) {
                                                binding.addRemoveBtn2.setImageResource(R.drawable.ic_minus);
                                                return;
                                            }

                                            NullChecks.throwUninitialized("binding");
                                            return;
                                        }

                                        NullChecks.throwUninitialized("binding");
                                        return;
                                    }

                                    NullChecks.throwUninitialized("binding");
                                    return;
                                }

                                NullChecks.throwUninitialized("binding");
                                return;
                            }

                            NullChecks.throwUninitialized("binding");
                            return;
                        }

                        NullChecks.throwUninitialized("binding");
                        return;
                    }

                    NullChecks.throwUninitialized("binding");
                    return;
                }
                default: {
                    int ignored = FilterBottomSheetFragment.ZERO;
                    NullChecks.requireNonNullParameter(fragment, "this$0");
                    if (fragment.binding != null) {
                        FilterBinding binding = fragment.binding;
                        if (fragment.binding != null) {
                            // Mirrors FilterStateObserver index 2. The visibility test reads
                            // binding.priceRangeInnerLayout, while the background change goes on
                            // binding.priceRangeLayout.
                            View priceRangeLayout = binding.priceRangeInnerLayout;
                            NullChecks.requireNonNullMessage(priceRangeLayout, "priceRangeInnerLayout");
                            // Every index other than 0 to 4 lands here and toggles binding.priceRangeInnerLayout,
                            // binding.priceRangeLayout and binding.addRemoveBtn3.
                            if (priceRangeLayout.getVisibility() == View.VISIBLE) {
                                if (fragment.binding != null) {
                                    binding = fragment.binding;
                                    if (fragment.binding != null) {
                                        // GONE frees the section's space and makes the next tap
                                        // take the expand path below.
                                        binding.priceRangeInnerLayout.setVisibility(View.GONE);
                                        if (fragment.binding != null) {
                                            FilterBinding backgroundBinding = fragment.binding;
                                            if (fragment.binding != null) {
                                                Drawable background = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.filter_collapse_bg);
                                                backgroundBinding.priceRangeLayout.setBackground(background);
                                                if (fragment.binding != null) {
                                                    binding.addRemoveBtn3.setImageResource(R.drawable.ic_add);
                                                    return;
                                                }

                                                NullChecks.throwUninitialized("binding");
                                                return;
                                            }

                                            NullChecks.throwUninitialized("binding");
                                            return;
                                        }

                                        NullChecks.throwUninitialized("binding");
                                        return;
                                    }

                                    NullChecks.throwUninitialized("binding");
                                    return;
                                }

                                NullChecks.throwUninitialized("binding");
                                return;
                            }

                            if (fragment.binding != null) {
                                binding = fragment.binding;
                                if (fragment.binding != null) {
                                    // Expand order matches collapse: layout visibility first, then
                                    // background, then the binding.addRemoveBtn3 icon.
                                    binding.priceRangeInnerLayout.setVisibility(View.VISIBLE);
                                    if (fragment.binding != null) {
                                        FilterBinding backgroundBinding = fragment.binding;
                                        if (fragment.binding != null) {
                                            Drawable background = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.filter_expansion_bg);
                                            backgroundBinding.priceRangeLayout.setBackground(background);
                                            if (fragment.binding != null) {
                                                binding.addRemoveBtn3.setImageResource(R.drawable.ic_minus);
                                                return;
                                            }

                                            NullChecks.throwUninitialized("binding");
                                            return;
                                        }

                                        NullChecks.throwUninitialized("binding");
                                        return;
                                    }

                                    NullChecks.throwUninitialized("binding");
                                    return;
                                }

                                NullChecks.throwUninitialized("binding");
                                return;
                            }

                            NullChecks.throwUninitialized("binding");
                            return;
                        }

                        NullChecks.throwUninitialized("binding");
                        return;
                    }

                    NullChecks.throwUninitialized("binding");
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows whatever a branch threw as the same object, so a JSONException from put or
            // from the JSONObject(String) copy reaches the caller unwrapped.
            throw rethrow(thrown);
        }
    }

    // Lets checked exceptions such as JSONException pass without a throws clause.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
