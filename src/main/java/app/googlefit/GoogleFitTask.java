/*
 * Every kind value runs the one default branch. That branch rebuilds the fragment's selected
 * community ids from the sheet's filters, logs them, restarts the search with the current query
 * and the new ids, and dismisses the sheet.
 */
package app.googlefit;

import functions.Callback;

import android.util.Log;


import app.filter.ui.FilterBottomSheet;

import com.alvedex.sportsforall.api.community.data.SportsData;
import com.alvedex.sportsforall.ui.communities.search.CommunitiesSearchFragment;


import java.util.Iterator;

import kotlin.Unit;


import util.NullChecks;

/**
 * The community search filter sheet's close callback: applies the filters clicked in the sheet
 * (the Fit-listener kind 0 was Play services' own code and has no caller here). receiver and
 * argument must have the types the branch casts to, or invoke throws ClassCastException.
 */
public final class GoogleFitTask implements Callback {
    /**
     * Read by invoke, but the switch has only a default branch, so every value behaves the same.
     */
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public GoogleFitTask(final int kind, final Object receiver, final Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final Object $valueOrElse = this.argument;
        final Object $valueOrElse2 = this.receiver;
        switch (kind) {
            default: {
                final CommunitiesSearchFragment this$0 = (CommunitiesSearchFragment)$valueOrElse2;
                final FilterBottomSheet filterBottomSheet = (FilterBottomSheet)$valueOrElse;
                final int defaultFlag = CommunitiesSearchFragment.defaultFlag;
                NullChecks.requireNonNullParameter(this$0, "this$0");
                NullChecks.requireNonNullParameter(filterBottomSheet, "$this_apply");
                // Cleared first so ids from an earlier apply do not carry over; the list ends up
                // holding only the current selection.
                this$0.communityItems.clear();
                final Iterator iterator = filterBottomSheet.filters.iterator();
                while (iterator.hasNext()) {
                    final Object next = iterator.next();
                    // Compared with Boolean.TRUE, so both false and null leave the filter out.
                    if (NullChecks.equal(((SportsData)next).isClicked(), Boolean.TRUE)) {
                        // Ids are stored as text; for example, id 7 is added as "7".
                        this$0.communityItems.add(String.valueOf(((SportsData)next).getId()));
                    }
                }
                Log.e("selectedList: ", this$0.communityItems.toString());
                // The search is reset and rerun on every apply, even when the selection is
                // unchanged.
                this$0.searchController.reset();
                this$0.searchController.search(this$0.searchQuery, this$0.communityItems);
                // Dismissed only after the search starts, so an exception above leaves the sheet
                // open.
                filterBottomSheet.dismiss();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
