/*
 * Requests the next page of tickets when the list is scrolled to its end. On each scroll it reads
 * the layout manager's counts. When the last item is in view, no load is running, the end has not
 * been reached and the list holds at least visibleThreshold items, it sets loading, increments the
 * fragment's selectedTab and starts a load. The load runs directly if the fragment is loaded, and
 * otherwise through a lifecycle-bound coroutine. Nothing here clears loading or sets endReached,
 * so once loading is set it blocks further loads until other code resets it.
 */
package app.tickets.fetch;

import kotlin.NoWhenBranchMatchedException;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvedex.sportsforall.ui.my_tickets.listing.MyTicketsListingFragment;

import kotlin.coroutines.Continuation;

import scopes.LifecycleScopes;

import util.NullChecks;

public final class EndlessScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Once true, no further loads are started.
     */
    public boolean endReached = false;
    public final MyTicketsListingFragment fragment;
    public final LinearLayoutManager layoutManager;
    /**
     * While true, scroll events start nothing, so only one page is requested at a time.
     */
    public boolean loading = false;
    /**
     * Minimum item count for paging; for example, a list of 12 items never triggers a load.
     */
    public int visibleThreshold = 30;

    public EndlessScrollListener(MyTicketsListingFragment myTicketsListingFragment, LinearLayoutManager linearLayoutManager) {
        this.fragment = myTicketsListingFragment;
        this.layoutManager = linearLayoutManager;
    }

    public final void loadMoreIfNeeded() {
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        NullChecks.requireNonNull(linearLayoutManager);
        int visibleCount = linearLayoutManager.getChildCount();
        int itemCount = linearLayoutManager.getItemCount();
        int position = linearLayoutManager.findFirstVisibleItemPosition();
        // Example: 10 visible children from position 25 in a list of 35 gives 35 >= 35, so the
        // last item is in view. Position is -1 when nothing is visible, and the position check
        // rejects that.
        if (!this.loading && !this.endReached && visibleCount + position >= itemCount && position >= 0 && itemCount >= this.visibleThreshold) {
            // Set before the load starts, so scroll events that arrive while it runs cannot start
            // a second load.
            this.loading = true;
            MyTicketsListingFragment myTicketsListingFragment = this.fragment;
            myTicketsListingFragment.selectedTab++;
            if (this.fragment.loaded) {
                MyTicketsListingFragment.loadTickets(myTicketsListingFragment);
            } else if (myTicketsListingFragment.loaded) {
                throw new NoWhenBranchMatchedException();
            } else {
                // Held while the screen is stopped, as loadTickets does, so the page is never shown
                // on a view that is gone.
                LifecycleScopes.lifecycleScope(myTicketsListingFragment).launchWhenStarted(new ReservationTicketsLoader(false, myTicketsListingFragment, (Continuation) null));
            }
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        NullChecks.requireNonNullParameter(recyclerView, "recyclerView");
        // Runs on every scroll in any direction; the scroll offsets are not used.
        loadMoreIfNeeded();
    }
}
