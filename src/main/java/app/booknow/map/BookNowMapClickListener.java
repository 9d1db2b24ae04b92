/*
 * Handles clicks on the book-now map screen, with one class serving several views and caseId,
 * fixed at construction, picking the action. Case 0 navigates up. Cases 1 to 3 set the filter tabs
 * to All, Event or Venue through updateFilterTabs. Any other value collapses the bottom sheet and
 * hides the card item layout.
 */
package app.booknow.map;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import dialogs.DialogUtils;

import app.binding.BookNowMapBinding;
import app.binding.CardItemViews;

import com.alvedex.sportsforall.ui.booknow_maps.BookNowMapFragment;

import util.NullChecks;

public final class BookNowMapClickListener implements View.OnClickListener {
    public final int caseId;
    public final BookNowMapFragment fragment;

    /**
     * The fragment is held for the listener's lifetime, and each click acts on it directly.
     */
    public BookNowMapClickListener(BookNowMapFragment bookNowMapFragment, int i) {
        this.caseId = i;
        this.fragment = bookNowMapFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BookNowMapFragment bookNowMapFragment = this.fragment;
        // For example, a listener built with caseId 2 calls updateFilterTabs with Event, while an
        // unmatched id such as 7 falls to the default branch.
        switch (this.caseId) {
            case 0:
                int companion = BookNowMapFragment.INITIAL_INDEX;
                NullChecks.requireNonNullParameter(bookNowMapFragment, "this$0");
                DialogUtils.findNavController(bookNowMapFragment).navigateUp();
                return;
            case 1:
                int companion2 = BookNowMapFragment.INITIAL_INDEX;
                NullChecks.requireNonNullParameter(bookNowMapFragment, "this$0");
                bookNowMapFragment.updateFilterTabs("All");
                return;
            case 2:
                int companion3 = BookNowMapFragment.INITIAL_INDEX;
                NullChecks.requireNonNullParameter(bookNowMapFragment, "this$0");
                bookNowMapFragment.updateFilterTabs("Event");
                return;
            case 3:
                int companion4 = BookNowMapFragment.INITIAL_INDEX;
                NullChecks.requireNonNullParameter(bookNowMapFragment, "this$0");
                bookNowMapFragment.updateFilterTabs("Venue");
                return;
            default:
                int companion5 = BookNowMapFragment.INITIAL_INDEX;
                NullChecks.requireNonNullParameter(bookNowMapFragment, "this$0");
                bookNowMapFragment.getBottomSheetBehavior();
                BookNowMapBinding bookNowMapBinding = bookNowMapFragment.binding;
                // binding is read at click time. When it is null, the branch below reports it as
                // uninitialized through NullChecks.throwUninitialized, and the throw null that
                // follows keeps the branch from falling through if that call returns.
                if (bookNowMapBinding != null) {
                    // After the sheet state is set, View.GONE hides the card and
                    // also frees its layout space.
                    bookNowMapFragment.getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_COLLAPSED);
                    ((CardItemViews) bookNowMapBinding.cardItems).constraintLayout2.setVisibility(View.GONE);
                    return;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
        }
    }
}
