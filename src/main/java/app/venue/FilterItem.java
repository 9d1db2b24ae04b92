/*
 * Immutable set of filter values: a date range, a price range, lists of booking types and
 * categories held as JSONObject, and a search query list. The only constructor leaves searchQuery
 * null, so instances built here can differ only in the other six fields. equals, hashCode and
 * toString cover all seven fields, so two items holding the same values compare equal and hash
 * alike.
 */
package app.venue;

import androidx.annotation.Nullable;

import java.util.List;

import org.json.JSONObject;
import java.util.Objects;

public final class FilterItem {

    public final long startDate;
    public final long endDate;
    public final int minPrice;
    public final int maxPrice;
    public final List<JSONObject> bookTypeList;
    public final List<JSONObject> categoryList;
    public final List<String> searchQuery;

    public FilterItem(long startDate, long endDate, int minPrice, int maxPrice, List<JSONObject> bookTypeList, List<JSONObject> categoryList) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.bookTypeList = bookTypeList;
        this.categoryList = categoryList;
        // Always null from this constructor; equals treats null against null as a match, and
        // hashCode adds 0 for it.
        this.searchQuery = null;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof FilterItem)) return false;
        FilterItem that = (FilterItem) o;
        if (startDate != that.startDate) return false;
        if (endDate != that.endDate) return false;
        if (minPrice != that.minPrice) return false;
        if (maxPrice != that.maxPrice) return false;
        if (!Objects.equals(bookTypeList, that.bookTypeList)) return false;
        if (!Objects.equals(categoryList, that.categoryList)) return false;
        if (!Objects.equals(searchQuery, that.searchQuery)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Each field is folded in as result = 31 * result + hash, in this order. For example,
        // startDate 1 and endDate 2 give 31 * 1 + 2 = 33 after the first two lines. Later steps
        // may wrap the int, which only changes the hash value.
        result = 31 * result + Long.hashCode(startDate);
        result = 31 * result + Long.hashCode(endDate);
        result = 31 * result + Integer.hashCode(minPrice);
        result = 31 * result + Integer.hashCode(maxPrice);
        // List.hashCode depends on element order, so the same items in another order generally
        // hash differently, and List.equals also treats such lists as unequal.
        result = 31 * result + bookTypeList.hashCode();
        result = 31 * result + categoryList.hashCode();
        result = 31 * result + (searchQuery == null ? 0 : searchQuery.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FilterItem(startDate=" + startDate + ", endDate=" + endDate + ", minPrice=" + minPrice + ", maxPrice=" + maxPrice + ", bookTypeList=" + bookTypeList + ", categoryList=" + categoryList + ", searchQuery=" + searchQuery + ")";
    }
}
