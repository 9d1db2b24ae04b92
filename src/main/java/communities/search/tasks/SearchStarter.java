package communities.search.tasks;

import com.alvedex.sportsforall.ui.communities.search.CommunitiesSearchFragment;

import java.util.ArrayList;
import java.util.Iterator;

import ki.d0_2;
import ki.e0_2;

/**
 * Unlike SearchController.search, this does not check started or canLoad, so it runs even when a
 * search is already in progress.
 */
public final class SearchStarter extends uh.i_2 implements ai.p_2 {
    public final /* synthetic */ CommunitiesSearchFragment this$0;

    public SearchStarter(CommunitiesSearchFragment communitiesSearchFragment, sh.e_2 continuation2) {
        super(2, continuation2);
        this.this$0 = communitiesSearchFragment;
    }

    @Override
    public final sh.e_2 create(Object obj, sh.e_2 continuation2) {
        return new SearchStarter(this.this$0, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SearchStarter searchStarter = (SearchStarter) create((d0_2) obj, (sh.e_2) obj2);
        oh.k_2 unit = oh.k_2.a;
        searchStarter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        th.a_2 coroutineSingletons = th.a_2.COROUTINE_SUSPENDED;
        e0_2.V(obj);
        SearchController searchController = this.this$0.searchController;
        searchController.getClass();
        new ArrayList();
        // started is set before the listeners are notified, so every listener sees the controller
        // as already started.
        searchController.started = true;
        Iterator it = searchController.listeners.iterator();
        while (it.hasNext()) {
            ((ai.l_2) it.next()).invoke(searchController);
        }
        d0_2 coroutineScope = searchController.scope;
        // scope must be assigned beforehand. If it is null, this throws after started is set and
        // the listeners have been notified.
        if (coroutineScope != null) {
            searchController.job = ge.b_2.j(coroutineScope, null, new LoadNextPageCoroutine(searchController, null), 3);
            return oh.k_2.a;
        }
        oe.a_2.w("scope");
        throw null;
    }
}
