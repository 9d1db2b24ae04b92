/*
 * Header row of the search list (view type 4) holding the result count and the search text; two
 * headers with the same count and text compare equal.
 */
package communities.search.tasks;

import kotlin.jvm.internal.Intrinsics;

public final class SearchHeaderItem extends SearchListItem {
    public final int count;
    public final String searchKey;

    public SearchHeaderItem(int i, String str) {
        super(4);
        // A null search text is rejected with an exception before any field is set.
        Intrinsics.checkNotNullParameter(str, "searchKey");
        this.count = i;
        this.searchKey = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchHeaderItem)) {
            return false;
        }
        SearchHeaderItem searchHeaderItem = (SearchHeaderItem) obj;
        if (this.count != searchHeaderItem.count) {
            return false;
        }
        if (!Intrinsics.areEqual(this.searchKey, searchHeaderItem.searchKey)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: count 3 and key "a" give 97 + 3 * 31 = 190.
        return this.searchKey.hashCode() + ((Integer.hashCode(this.count) + 0) * 31);
    }

    public final String toString() {
        return new StringBuilder("CommunitySearchItemHeader(count=").append(this.count).append(", searchKey=").append(this.searchKey).append(')').toString();
    }
}
