/*
 * Reacts to value changes for two screens, with caseIndex choosing both the kind of value and the
 * fragment the target is cast to. Indices 0 to 2 take a Boolean and expand or collapse one section
 * of a FilterBottomSheetFragment, the same view changes FilterClickListener indices 3, 4 and its
 * default make on a tap. Any other index takes a FilterItem. It rebuilds
 * BookNowFragment.filterItems as chip descriptions in the order date, price, book type, category,
 * and shows them through filterTypeAdapter or hides the chip views when there are none. It then
 * reloads events from FilterState.selectedRange.
 */
package app.booknow;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardBinding;
import app.binding.FilterBinding;
import app.venue.FilterItem;

import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.ui.booknow.BookNowFragment;

import java.text.Format;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import core.AppConfig;
import util.NullChecks;

/**
 * One class serves several observers. Building one with the wrong fragment type for its index
 * fails with ClassCastException on the first change, not at construction.
 */
public final class FilterStateObserver implements Observer {
    public final int caseIndex;
    /**
     * Held as a plain Fragment and cast in onChanged according to caseIndex.
     */
    public final Fragment target;

    /**
     * caseIndex comes first here, the reverse of FilterClickListener's constructor.
     */
    public FilterStateObserver(final int caseIndex, final Fragment target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        try {
            Fragment target = this.target;
            switch (this.caseIndex) {
                case 0: {
                    FilterBottomSheetFragment fragment = (FilterBottomSheetFragment) target;
                    Boolean isExpanding = (Boolean) value;
                    int ignored = FilterBottomSheetFragment.ZERO;
                    NullChecks.requireNonNullParameter(fragment, "this$0");
                    Drawable back;
                    // Unboxing a null value throws NullPointerException. True shows binding.bookTypeList with
                    // the expansion background and minus icon. False hides it and restores the
                    // collapse background and plus icon.
                    if (isExpanding) {
                        // fragment.binding is re-read and checked before each of the three view
                        // updates in both branches.
                        FilterBinding binding = fragment.binding;
                        if (binding == null) {
                            NullChecks.throwUninitialized("binding");
                        }

                        binding.bookTypeList.setVisibility(View.VISIBLE);
                        binding = fragment.binding;
                        if (binding == null) {
                            NullChecks.throwUninitialized("binding");
                        }

                        // requireContext() throws IllegalStateException once the fragment is
                        // detached, after the list visibility has already changed.
                        back = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.filter_expansion_bg);
                        binding.bookTypeFilter.setBackground(back);
                        binding = fragment.binding;
                        if (binding == null) {
                            NullChecks.throwUninitialized("binding");
                        }

                        binding.addRemoveBtn.setImageResource(R.drawable.ic_minus);
                    } else {
                        FilterBinding binding = fragment.binding;
                        if (binding == null) {
                            NullChecks.throwUninitialized("binding");
                        }

                        // GONE, not INVISIBLE, so FilterClickListener index 3 sees a non-VISIBLE
                        // list and expands it on the next tap.
                        binding.bookTypeList.setVisibility(View.GONE);
                        binding = fragment.binding;
                        if (binding == null) {
                            NullChecks.throwUninitialized("binding");
                        }

                        back = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.filter_collapse_bg);
                        binding.bookTypeFilter.setBackground(back);
                        binding = fragment.binding;
                        if (binding == null) {
                            NullChecks.throwUninitialized("binding");
                        }

                        binding.addRemoveBtn.setImageResource(R.drawable.ic_add);
                    }
                    break;
                }
                // Same toggle as index 0, applied to binding.categoryList, binding.categoryFilter and binding.addRemoveBtn2.
                case 1: {
                    FilterBottomSheetFragment fragment = (FilterBottomSheetFragment) target;
                    Boolean isExpanding = (Boolean) value;
                    int ignored = FilterBottomSheetFragment.ZERO;
                    NullChecks.requireNonNullParameter(fragment, "this$0");
                    Drawable back;
                    if (isExpanding) {
                        FilterBinding binding = fragment.binding;
                        if (binding == null) {
                            NullChecks.throwUninitialized("binding");
                        }

                        binding.categoryList.setVisibility(View.VISIBLE);
                        binding = fragment.binding;
                        if (binding == null) {
                            NullChecks.throwUninitialized("binding");
                        }

                        back = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.filter_expansion_bg);
                        binding.categoryFilter.setBackground(back);
                        binding = fragment.binding;
                        if (binding == null) {
                            NullChecks.throwUninitialized("binding");
                        }

                        binding.addRemoveBtn2.setImageResource(R.drawable.ic_minus);
                    } else {
                        FilterBinding binding = fragment.binding;
                        if (binding == null) {
                            NullChecks.throwUninitialized("binding");
                        }

                        binding.categoryList.setVisibility(View.GONE);
                        binding = fragment.binding;
                        if (binding == null) {
                            NullChecks.throwUninitialized("binding");
                        }

                        back = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.filter_collapse_bg);
                        binding.categoryFilter.setBackground(back);
                        binding = fragment.binding;
                        if (binding == null) {
                            NullChecks.throwUninitialized("binding");
                        }

                        binding.addRemoveBtn2.setImageResource(R.drawable.ic_add);
                    }
                    break;
                }
                // Same toggle again, applied to binding.priceRangeInnerLayout, binding.priceRangeLayout and binding.addRemoveBtn3.
                case 2: {
                    FilterBottomSheetFragment fragment = (FilterBottomSheetFragment) target;
                    Boolean isExpanding = (Boolean) value;
                    int ignored = FilterBottomSheetFragment.ZERO;
                    NullChecks.requireNonNullParameter(fragment, "this$0");
                    Drawable back;
                    if (isExpanding) {
                        FilterBinding binding = fragment.binding;
                        if (binding == null) {
                            NullChecks.throwUninitialized("binding");
                        }

                        binding.priceRangeInnerLayout.setVisibility(View.VISIBLE);
                        binding = fragment.binding;
                        if (binding == null) {
                            NullChecks.throwUninitialized("binding");
                        }

                        back = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.filter_expansion_bg);
                        binding.priceRangeLayout.setBackground(back);
                        binding = fragment.binding;
                        if (binding == null) {
                            NullChecks.throwUninitialized("binding");
                        }

                        binding.addRemoveBtn3.setImageResource(R.drawable.ic_minus);
                    } else {
                        FilterBinding binding = fragment.binding;
                        if (binding == null) {
                            NullChecks.throwUninitialized("binding");
                        }

                        binding.priceRangeInnerLayout.setVisibility(View.GONE);
                        binding = fragment.binding;
                        if (binding == null) {
                            NullChecks.throwUninitialized("binding");
                        }

                        back = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.filter_collapse_bg);
                        binding.priceRangeLayout.setBackground(back);
                        binding = fragment.binding;
                        if (binding == null) {
                            NullChecks.throwUninitialized("binding");
                        }

                        binding.addRemoveBtn3.setImageResource(R.drawable.ic_add);
                    }
                    break;
                }
                default: {
                    // The filter handler resets the sort mode, scrolls to the top, rebuilds the
                    // chip list from the FilterItem, updates the chip views, then reloads events.
                    BookNowFragment bookNow = (BookNowFragment) target;
                    FilterItem updatedFilter = (FilterItem) value;
                    int ignored = BookNowFragment.DEFAULT_MODE;
                    NullChecks.requireNonNullParameter(bookNow, "this$0");
                    // Every filter change forces sortMode to 1, whatever value it held before.
                    bookNow.sortMode = 1;
                    BookNowEventAdapter eventAdapter = bookNow.bookNowEventAdapter;
                    if (eventAdapter == null) {
                        NullChecks.throwUninitialized("bookNowEventAdapter");
                    }

                    List adapterItems = eventAdapter.items;
                    // Scrolls binding.endView back to the top only when the event adapter already
                    // holds items; a null or empty list skips the scroll.
                    if (adapterItems != null && !adapterItems.isEmpty()) {
                        CardBinding binding = bookNow.binding;
                        if (binding == null) {
                            NullChecks.throwUninitialized("binding");
                        }

                        ((NestedScrollView) binding.endView).scrollTo(0, 0);
                    }

                    NullChecks.requireNonNull(updatedFilter);
                    // The chip list is cleared and rebuilt from scratch on each change, so
                    // receiving the same filter twice yields the same chips rather than doubled
                    // ones.
                    ArrayList activeFilters = bookNow.filterItems;
                    activeFilters.clear();
                    long startTimestamp = updatedFilter.startDate;
                    // Both dates are converted and formatted even when zero; the formatted strings
                    // are only used if the date chip is added.
                    long startMillis = NullChecks.dateToMillis(startTimestamp);
                    long endTimestamp = updatedFilter.endDate;
                    long endMillis = NullChecks.dateToMillis(endTimestamp);
                    Format displayFormat = bookNow.displayDateFormat;
                    String startDateStr = displayFormat.format(startMillis);
                    String endDateStr = displayFormat.format(endMillis);
                    // A date chip needs both ends set: a start with an end of 0L, or the 0L pair
                    // written by the sheet's reset, gives no chip. The chip shows display-format
                    // dates joined by "-" and carries ISO-format dates in value1 and value2.
                    if (startTimestamp != 0L && endTimestamp != 0L) {
                        JSONObject filterItem = new JSONObject();
                        filterItem.put("displayValue", startDateStr + "-" + endDateStr);
                        filterItem.put("type", "0");
                        Format isoFormat = bookNow.isoDateFormat;
                        filterItem.put("value1", isoFormat.format(startMillis));
                        filterItem.put("value2", isoFormat.format(endMillis));
                        // In org.json, put with a null value removes the key, so date and price
                        // chips carry no "list" entry.
                        filterItem.put("list", null);
                        activeFilters.add(filterItem);
                    }

                    int minPrice = updatedFilter.minPrice;
                    int defaultMin = FilterState.rangeMin;
                    int maxPrice = updatedFilter.maxPrice;
                    // A price chip needs the range to differ from the defaults and not be 0 to 0.
                    // For example, with defaults 0 and 1000, a range of 100 to 1000 gives the chip
                    // "100-1000", while 0 to 0 gives none.
                    if (minPrice != defaultMin || maxPrice != FilterState.rangeMax) {
                        if (minPrice != 0 || maxPrice != 0) {
                            JSONObject filterItem = new JSONObject();
                            filterItem.put("displayValue", minPrice + "-" + maxPrice);
                            filterItem.put("type", "1");
                            filterItem.put("value1", String.valueOf(minPrice));
                            filterItem.put("value2", String.valueOf(maxPrice));
                            filterItem.put("list", null);
                            activeFilters.add(filterItem);
                        }
                    }

                    List eventList = updatedFilter.bookTypeList;
                    int categoryCount;
                    // getBoolean("eventStatus") throws JSONException for an entry without that
                    // key, and rethrow passes it on unchanged.
                    if (eventList != null && !eventList.isEmpty()) {
                        int count = eventList.size();

                        for (int index = 0; index < count; ++index) {
                            if (((JSONObject) eventList.get(index)).getBoolean("eventStatus")) {
                                JSONObject eventFilterItem = new JSONObject();
                                // displayValue follows the app language: eventName for "en",
                                // eventNameAr otherwise. value1 is always eventName and value2 the
                                // event id. Each selected event's chip stores the whole eventList
                                // under "list".
                                if (AppConfig.language.equals("en")) {
                                    eventFilterItem.put("displayValue", String.valueOf(((JSONObject) eventList.get(index)).getString("eventName")));
                                } else {
                                    eventFilterItem.put("displayValue", String.valueOf(((JSONObject) eventList.get(index)).getString("eventNameAr")));
                                }

                                eventFilterItem.put("type", "2");
                                eventFilterItem.put("value1", ((JSONObject) eventList.get(index)).getString("eventName"));
                                eventFilterItem.put("value2", ((JSONObject) eventList.get(index)).getString("id"));
                                eventFilterItem.put("list", eventList);
                                activeFilters.add(eventFilterItem);
                            }
                        }
                    }

                    eventList = updatedFilter.categoryList;
                    if (eventList != null && !eventList.isEmpty()) {
                        categoryCount = eventList.size();

                        for (int index = 0; index < categoryCount; ++index) {
                            if (((JSONObject) eventList.get(index)).getBoolean("activityStatus")) {
                                JSONObject categoryFilterItem = new JSONObject();
                                // Unlike event chips, value1 here is the language-dependent name,
                                // so it is name_ar outside "en". value2 is activity_id, and each
                                // chip stores the whole category list under "list".
                                String categoryName = NullChecks.equal(AppConfig.language, "en") ? ((JSONObject) eventList.get(index)).getString("name_en") : ((JSONObject) eventList.get(index)).getString("name_ar");
                                categoryFilterItem.put("displayValue", categoryName);
                                categoryFilterItem.put("type", "3");
                                categoryFilterItem.put("value1", categoryName);
                                categoryFilterItem.put("value2", ((JSONObject) eventList.get(index)).getString("activity_id"));
                                categoryFilterItem.put("list", eventList);
                                activeFilters.add(categoryFilterItem);
                            }
                        }
                    }

                    // With no chips, binding.applyFilterBtn and binding.dualSlider are hidden. With chips, filterAdapter
                    // is attached to binding.dualSlider, and visibility is not changed here.
                    if (!activeFilters.isEmpty()) {
                        // filterTypeAdapter receives bookNow.filterItems itself, not a copy, so
                        // the next change's clear() also empties the adapter's list until it is
                        // refilled.
                        FilterByAdapter filterAdapter = bookNow.filterTypeAdapter;
                        filterAdapter.items = activeFilters;
                        CardBinding binding = bookNow.binding;
                        if (binding == null) {
                            NullChecks.throwUninitialized("binding");
                        }

                        ((RecyclerView) binding.photoImage).setAdapter(filterAdapter);
                        filterAdapter.notifyDataSetChanged();
                        NullChecks.equal(bookNow.getType(), "Venue");
                    } else {
                        CardBinding binding = bookNow.binding;
                        if (binding == null) {
                            NullChecks.throwUninitialized("binding");
                        }

                        ((TextView) binding.actionIcon).setVisibility(View.GONE);
                        binding = bookNow.binding;
                        if (binding == null) {
                            NullChecks.throwUninitialized("binding");
                        }

                        ((RecyclerView) binding.photoImage).setVisibility(View.GONE);
                    }

                    // Events are reloaded with the filter now held (applied in the sheet, or a chip removed).
                    if (FilterState.selectedRange.getValue() != null) {
                        // Loads with the value held in FilterState.selectedRange rather than
                        // updatedFilter, passing false. When nothing is held, no reload happens.
                        bookNow.loadEvents((FilterItem) FilterState.selectedRange.getValue(), false);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable, so a JSONException from getBoolean, getString or
            // put surfaces as itself.
            throw rethrow(thrown);
        }

    }

    // Lets checked exceptions such as JSONException pass without a throws clause.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
