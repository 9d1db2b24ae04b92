/*
 * Handles taps on the book-now screen, choosing the response from an action code given at
 * construction. Code 0 pops back and code 1 opens the map. Every other code resets the shared
 * filter flags before showing the filter bottom sheet.
 */
package app.booknow;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alvedex.sportsforall.ui.booknow.BookNowFragment;

import androidx.navigation.fragment.NavHostFragment;

public final class BookNowClickListener implements View.OnClickListener {

    public final int action;
    public final BookNowFragment fragment;

    public BookNowClickListener(BookNowFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(@NonNull View view) {
        int action = this.action;
        BookNowFragment fragment = this.fragment;
        switch (action) {
            case 0:
                NavHostFragment.findNavController(fragment).navigateUp();
                break;
            case 1:
                // false is passed as isFromRaldaVan.
                NavHostFragment.findNavController(fragment).navigate(new ActionToBookNowMapFragment(false));
                break;
            default:
                // All three FilterState flags are set false before the sheet is shown, so no
                // earlier loading, applied or refreshing value stays set when it opens.
                MutableLiveData isDataLoading = FilterState.isDataLoading;
                Boolean value = Boolean.FALSE;
                isDataLoading.setValue(value);
                FilterState.isFilterApplied.setValue(value);
                FilterState.isRefreshing.setValue(value);
                fragment.getFilterBottomSheetFragment().show(fragment.getChildFragmentManager(), "FilterBottomSheetFragment");
                break;
        }
    }

}
