/*
 * Serves as one callback object for several book-now screen events, with the constructor's index
 * choosing which. Index 0 opens details for a tapped list item, 1 sets the shared FilterState
 * flags from a chosen option and shows the filter sheet, 2 removes one active filter by publishing
 * a rewritten FilterState.selectedRange, and any other index applies window insets to the layout.
 * Each branch casts the argument to the type it expects, so the index and the argument type must
 * match. Every branch returns Unit, and a JSON error inside any branch leaves through sneakyThrow
 * unwrapped.
 */
package app.booknow;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.MutableLiveData;

import app.binding.CardBinding;

import kotlin.collections.CollectionsKt;
import collections.ListUtils;

import com.alvedex.sportsforall.ui.booknow.BookNowFragment;

import app.venue.FilterItem;

import kotlin.jvm.functions.Function1;

import androidx.core.graphics.Insets;

import java.util.ArrayList;
import java.util.List;

import androidx.navigation.fragment.NavHostFragment;

import org.json.JSONObject;

import kotlin.Unit;

import util.NullChecks;

import androidx.core.view.WindowInsetsCompat;

public final class BookNowFilterAction implements Function1 {

    /**
     * Chooses the branch in invoke and must agree with what the caller passes, for example an
     * Integer position for indexes 0 to 2.
     */
    public final int index;
    public final BookNowFragment fragment;

    public BookNowFilterAction(BookNowFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public final Object invoke(@NonNull Object obj) {
        try {
            Unit unit = Unit.INSTANCE;
            BookNowFragment fragment = this.fragment;

            FilterItem filterItem;

            int size;
            int i;
            int i2;
            FilterItem filterItem2;
            Boolean bool;
            FilterItem filterItem3;
            JSONObject jsonObject;
            MutableLiveData liveData;
            switch (index) {
                case 0:
                    // A position outside eventItems throws from get, while a null list makes the
                    // tap do nothing.
                    int pos = (Integer) obj;
                    NullChecks.requireNonNullParameter(fragment, "this$0");
                    ArrayList arrayList = fragment.eventItems;
                    if (arrayList != null) {
                        // getString throws JSONException when "type" is missing, and sneakyThrow
                        // passes it on unchecked. Any type other than exactly "Venue", including a
                        // different letter case, goes to event details.
                        String type = ((JSONObject) arrayList.get(pos)).getString("type");

                        if (!type.equals("Venue")) {
                            String id = ((JSONObject) arrayList.get(pos)).getString("id");
                            NullChecks.requireNonNullMessage(id, "getString(...)");
                            NavHostFragment.findNavController(fragment).navigate(new ActionToEventDetailFragment(id, false, false, false, false));
                        } else {
                            String id2 = ((JSONObject) arrayList.get(pos)).getString("id");
                            NullChecks.requireNonNullMessage(id2, "getString(...)");
                            NavHostFragment.findNavController(fragment).navigate(new ActionToVenueDetailFragment2(id2));
                        }
                    }
                    break;
                case 1:
                    int selectedOption = (Integer) obj;
                    NullChecks.requireNonNullParameter(fragment, "this$0");

                    // Exactly one flag ends true for options 1, 2 and 3 (loading, filter applied
                    // and refreshing, respectively), and any other value, such as 0, leaves all
                    // three false. Each branch sets loading and applied itself and leaves
                    // refreshing to the shared setValue below.
                    if (selectedOption != 1) {
                        if (selectedOption != 2) {
                            if (selectedOption == 3) {
                                FilterState.isDataLoading.setValue(Boolean.FALSE);
                                FilterState.isFilterApplied.setValue(Boolean.FALSE);
                                liveData = FilterState.isRefreshing;
                                bool = Boolean.TRUE;
                            } else {
                                FilterState.isDataLoading.setValue(Boolean.FALSE);
                                FilterState.isFilterApplied.setValue(Boolean.FALSE);
                                liveData = FilterState.isRefreshing;
                                bool = Boolean.FALSE;
                            }
                        } else {
                            FilterState.isDataLoading.setValue(Boolean.FALSE);
                            FilterState.isFilterApplied.setValue(Boolean.TRUE);
                            liveData = FilterState.isRefreshing;
                            bool = Boolean.FALSE;
                        }
                    } else {
                        FilterState.isDataLoading.setValue(Boolean.TRUE);
                        FilterState.isFilterApplied.setValue(Boolean.FALSE);
                        liveData = FilterState.isRefreshing;
                        bool = Boolean.FALSE;
                    }

                    liveData.setValue(bool);
                    fragment.getFilterBottomSheetFragment().show(fragment.getChildFragmentManager(), "FilterBottomSheetFragment");
                    break;
                case 2:
                    int position = (Integer) obj;
                    NullChecks.requireNonNullParameter(fragment, "this$0");
                    // Set before the filter list is checked, so it changes even when the list is
                    // empty and nothing else happens.
                    fragment.sortMode = 1;
                    ArrayList list = fragment.filterItems;

                    // An empty list skips removal, but a non-empty list still needs the position
                    // in bounds. The "type" value picks which part of selectedRange is reset: "0"
                    // the dates, "1" the price, "2" one booking type and "3" one category.
                    if (!list.isEmpty()) {
                        JSONObject filterItem1 = (JSONObject) list.get(position);

                        if (filterItem1.getString("type").equals("0")) {
                            // With no current selection there is nothing to reset, so the callback
                            // returns without publishing.
                            filterItem3 = (FilterItem) FilterState.selectedRange.getValue();
                            if (filterItem3 == null) {
                                return unit;
                            }

                            // The dates become 0 while the price and both lists carry over. The
                            // FilterItem argument order is start, end, min price, max price,
                            // booking types, categories.
                            filterItem = new FilterItem(0L, 0L, filterItem3.minPrice, filterItem3.maxPrice, filterItem3.bookTypeList, filterItem3.categoryList);
                            FilterState.selectedRange.setValue(filterItem);
                        } else if (filterItem1.getString("type").equals("1")) {
                            filterItem2 = (FilterItem) FilterState.selectedRange.getValue();
                            if (filterItem2 == null) {
                                return unit;
                            }

                            // The price returns to FilterState.rangeMin and rangeMax while the
                            // dates and lists carry over.
                            filterItem = new FilterItem(filterItem2.startDate, filterItem2.endDate, FilterState.rangeMin, FilterState.rangeMax, filterItem2.bookTypeList, filterItem2.categoryList);
                            FilterState.selectedRange.setValue(filterItem);
                        } else if (filterItem1.getString("type").equals("2")) {
                            jsonObject = filterItem1;
                            // value2 holds the id of the booking type to switch off and is matched
                            // against each entry's "id".
                            String id = jsonObject.getString("value2");

                            filterItem3 = (FilterItem) FilterState.selectedRange.getValue();
                            if (filterItem3 == null) {
                                return unit;
                            }

                            List<JSONObject> filterItems2 = filterItem3.bookTypeList;
                            ArrayList<JSONObject> arraylist = new ArrayList<JSONObject>(CollectionsKt.collectionSizeOrDefault(filterItems2, 10));

                            // Work on copies so the current filter state is not modified in place.
                            for (JSONObject jsonObject2 : filterItems2) {
                                arraylist.add(new JSONObject(jsonObject2.toString(0)));
                            }

                            List status = ListUtils.toMutableList(arraylist);
                            size = status.size();

                            // Every entry with a matching id is marked, not just the first.
                            // Entries are marked rather than removed, so the list length is
                            // unchanged, and a value2 that matches nothing publishes an unchanged
                            // copy.
                            for (i2 = 0; i2 < size; ++i2) {
                                if (((JSONObject) status.get(i2)).getString("id").equals(id)) {
                                    ((JSONObject) status.get(i2)).put("eventStatus", false);
                                }
                            }

                            filterItem = new FilterItem(filterItem3.startDate, filterItem3.endDate, filterItem3.minPrice, filterItem3.maxPrice, (List<JSONObject>) status, filterItem3.categoryList);
                            FilterState.selectedRange.setValue(filterItem);
                        } else if (filterItem1.getString("type").equals("3")) {
                            jsonObject = filterItem1;
                            String id = jsonObject.getString("value2");

                            filterItem3 = (FilterItem) FilterState.selectedRange.getValue();
                            if (filterItem3 == null) {
                                return unit;
                            }

                            List<JSONObject> filterItems2 = filterItem3.categoryList;
                            ArrayList<JSONObject> arraylist = new ArrayList<JSONObject>(CollectionsKt.collectionSizeOrDefault(filterItems2, 10));

                            for (JSONObject jsonObject2 : filterItems2) {
                                // Categories are copied through the same JSON round trip as
                                // booking types before any is marked.
                                arraylist.add(new JSONObject(jsonObject2.toString(0)));
                            }

                            List status2 = ListUtils.toMutableList(arraylist);
                            size = status2.size();

                            // Here value2 is matched against "activity_id" and the mark is
                            // activityStatus. For example, value2 "7" marks every category whose
                            // activity_id reads "7".
                            for (i2 = 0; i2 < size; ++i2) {
                                if (((JSONObject) status2.get(i2)).getString("activity_id").equals(id)) {
                                    ((JSONObject) status2.get(i2)).put("activityStatus", false);
                                }
                            }

                            filterItem = new FilterItem(filterItem3.startDate, filterItem3.endDate, filterItem3.minPrice, filterItem3.maxPrice, filterItem3.bookTypeList, (List<JSONObject>) status2);
                            FilterState.selectedRange.setValue(filterItem);
                        }
                    }

                    break;
                default:
                    WindowInsetsCompat insets = (WindowInsetsCompat) obj;
                    NullChecks.requireNonNullParameter(fragment, "this$0");

                    // Reads the insets for the mask passed to getInsets and uses only their top
                    // edge.
                    Insets systemBars = insets.getInsets(135);
                    NullChecks.requireNonNullMessage(systemBars, "getInsets(...)");
                    i = systemBars.top;

                    // The binding must be set before insets arrive, and a null binding always ends
                    // in an exception rather than a silent skip.
                    CardBinding bookNowBinding = fragment.binding;
                    if (bookNowBinding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    ((Guideline) bookNowBinding.ratingText).setGuidelineBegin(i);
                    break;
            }
            return unit;
        } catch (Throwable thrown) {
            // Every Throwable, checked or not, is rethrown as it is. The return value is never
            // used because sneakyThrow always throws.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
