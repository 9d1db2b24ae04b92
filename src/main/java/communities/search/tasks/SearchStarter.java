/*
 * Coroutine body that starts loading the next page for the fragment's search controller. It marks
 * the controller started, notifies its listeners, and launches LoadNextPageCoroutine in the
 * controller's own scope, keeping the job so reset can cancel it. Unlike SearchController.search
 * it checks neither canLoad nor started, so it proceeds even when a search has already started.
 */
package communities.search.tasks;

import com.alvedex.sportsforall.ui.communities.search.CommunitiesSearchFragment;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineStart;

public final class SearchStarter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final /* synthetic */ CommunitiesSearchFragment this$0;

    public SearchStarter(CommunitiesSearchFragment communitiesSearchFragment, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = communitiesSearchFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new SearchStarter(this.this$0, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Makes a fresh copy bound to the given continuation and runs its body at once; the body
        // never suspends, so its return value is not needed.
        SearchStarter searchStarter = (SearchStarter) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        searchStarter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SearchController searchController = this.this$0.searchController;
        // Throws NullPointerException if the fragment has no controller, before any state changes.
        searchController.getClass();
        new ArrayList();
        searchController.started = true;
        Iterator it = searchController.listeners.iterator();
        while (it.hasNext()) {
            ((kotlin.jvm.functions.Function1) it.next()).invoke(searchController);
        }
        // The inner job runs in the controller's scope, not in this coroutine's, so it outlives
        // this body; a scope that was never set throws instead of launching.
        CoroutineScope coroutineScope = searchController.scope;
        if (coroutineScope != null) {
            searchController.job = BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (scope, cont) -> LoadNextPageCoroutineKt.LoadNextPageCoroutine(searchController, (kotlin.coroutines.Continuation) cont));
            return kotlin.Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("scope");
        throw null;
    }
}
