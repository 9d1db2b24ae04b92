/*
 * Scroll listener that, on every scroll event, checks whether the last item is visible and then
 * starts loading the next page of community posts or events. The abstract base casts itself to
 * CommunityScrollListener to read listType and the owning fragment, so any other subclass fails
 * with ClassCastException. Page counters, adapters and the coroutine scope2 all live in that
 * fragment.
 */
package app.filechooser;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.community2.CommunityEventsAdapter;
import app.community2.CommunityEventsLoader;
import app.community2.CommunityPostsAdapter;
import app.community2.CommunityPostsLoader;
import app.community2.CommunityScrollListener;

import com.alvedex.sportsforall.ui.communities.communityDetailsNew.CommunityDetailsFragmentNew;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Set true when a page load starts. Nothing in this class clears it, so further loads stay
     * blocked until it is reset elsewhere.
     */
    public boolean isLoading;
    /**
     * While true, no page is requested.
     */
    public boolean isLastPage;
    public final LinearLayoutManager layoutManager;
    public int visibleThreshold;

    public EndlessScrollListener(LinearLayoutManager linearLayoutManager) {
        this.layoutManager = linearLayoutManager;
        // Lists holding fewer than 15 items never trigger a load.
        this.visibleThreshold = 15;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        loadMoreIfNeeded();
    }

    public final void loadMoreIfNeeded() {
        LinearLayoutManager linearLayoutManager = layoutManager;
        Intrinsics.checkNotNull(linearLayoutManager);
        int visibleCount = linearLayoutManager.getChildCount();
        int totalCount = linearLayoutManager.getItemCount();
        int firstVisible = linearLayoutManager.findFirstVisibleItemPosition();
        // A load starts only when the end of the list is visible. For example, with 20 items,
        // first visible position 12 and 8 children, 12 + 8 = 20 is not below 20, so a load starts.
        // A firstVisible of -1 means there is no visible item, so nothing happens.
        if (isLoading || isLastPage || visibleCount + firstVisible < totalCount || firstVisible < 0 || totalCount < visibleThreshold) {
            return;
        }
        isLoading = true;
        // Pages the list that the concrete listener was created for
        CommunityScrollListener listener = (CommunityScrollListener) this;
        int listType = listener.listType;
        CommunityDetailsFragmentNew fragment = listener.fragment;
        // listType 1 pages posts; any other value pages events.
        switch (listType) {
            case 1: {
                CommunityPostsAdapter postsAdapter = fragment.feedsAdapter;
                // A single null placeholder row is appended, and hasMoreItems stops it being added
                // twice. notifyItemRangeInserted is given its index, size − 1. A null adapter
                // skips the placeholder, but the page is still loaded.
                if (postsAdapter != null && !postsAdapter.hasMoreItems) {
                    postsAdapter.hasMoreItems = true;
                    postsAdapter.items.add(null);
                    int size = postsAdapter.items.size();
                    postsAdapter.notifyItemRangeInserted(size - 1, 1);
                }
                // The page counter is advanced before the loader is launched.
                fragment.feedsPage++;
                CommunityPostsLoader postsLoader = new CommunityPostsLoader(false, fragment);
                // The coroutine ignores its scope argument and passes only the continuation to
                // load.
                BuildersKt.launch(fragment.scope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (scope, cont) -> postsLoader.load((kotlin.coroutines.Continuation) cont));
                break;
            }
            default: {
                CommunityEventsAdapter eventsAdapter = fragment.eventsAdapter;
                if (eventsAdapter != null && !eventsAdapter.hasMoreItems) {
                    eventsAdapter.hasMoreItems = true;
                    eventsAdapter.items.add(null);
                    int size = eventsAdapter.items.size();
                    eventsAdapter.notifyItemRangeInserted(size - 1, 1);
                }
                // Same steps as the posts branch, using the events adapter, eventsPage and an
                // events loader.
                fragment.eventsPage++;
                CommunityEventsLoader eventsLoader = new CommunityEventsLoader(false, fragment);
                BuildersKt.launch(fragment.scope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (scope, cont) -> eventsLoader.load((kotlin.coroutines.Continuation) cont));
                break;
            }
        }
    }
}
