/*
 * List row (view type 0) wrapping one community search result; equality and hash defer wholly to
 * the model, so two rows match exactly when their models do.
 */
package communities.search.tasks;

import com.alvedex.sportsforall.api.community.data.CommunitySearchModel;
import kotlin.jvm.internal.Intrinsics;

public final class SearchResultItem extends SearchListItem {
    public final CommunitySearchModel search;

    public SearchResultItem(CommunitySearchModel communitySearchModel) {
        super(0);
        // A null model throws before the field is set, so search is never null afterwards and
        // hashCode cannot fail on it.
        Intrinsics.checkNotNullParameter(communitySearchModel, "search");
        this.search = communitySearchModel;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchResultItem)) {
            return false;
        }
        if (Intrinsics.areEqual(this.search, ((SearchResultItem) obj).search)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.search.hashCode();
    }

    public final String toString() {
        return "CommunitySearchItem(search=" + this.search + ")";
    }
}
