/*
 * Holds the paged community search state and starts searches in a coroutine scope that must be set
 * before the first search. search launches one job only while loading is allowed and no search has
 * started; reset cancels that job and reopens the controller. Each change of state is announced by
 * calling every registered listener with the controller itself, and addResults merges incoming
 * pages without duplicate ids.
 */
package communities.search.tasks;

import com.alvedex.sportsforall.api.community.data.CommunitySearchModel;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class SearchController {
    /**
     * The running search; reset cancels it.
     */
    public Job job;
    public CoroutineScope scope;
    /**
     * Set when a search starts and cleared only by reset, so repeated search calls are ignored
     * until then.
     */
    public boolean started;
    public boolean paused;
    public final ArrayList results = new ArrayList();
    public int loadedCount = 0;
    public int page = 0;
    public boolean canLoad = true;
    public final ArrayList listeners = new ArrayList();
    public int pageSize = 15;
    public String query = "";

    public final void search(String str, ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(str, "searchQry");
        Intrinsics.checkNotNullParameter(arrayList, "selectedList");
        // A call made after a search has started, or once canLoad is false, returns with no
        // effect.
        if (this.canLoad && !this.started) {
            this.started = true;
            // Listeners run before the job is launched, so they already see started as true.
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((kotlin.jvm.functions.Function1) it.next()).invoke(this);
            }
            CoroutineScope coroutineScope = this.scope;
            if (coroutineScope != null) {
                this.job = BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (scope, cont) -> SearchCommunitiesCoroutineKt.SearchCommunitiesCoroutine(this, str, arrayList, (kotlin.coroutines.Continuation) cont));
                return;
            }
            // A null scope means it was never assigned; this throws the Kotlin
            // uninitialized-property error and no job starts.
            Intrinsics.throwUninitializedPropertyAccessException("scope");
            throw null;
        }
    }

    // Adds only the communities whose id is not in the results yet.
    public final void addResults(ArrayList arrayList) {
        // The ids are compared with null-safe equality against results that grow during the loop,
        // so a repeated id within one call is dropped too: results with ids 1, 2 plus incoming 2,
        // 3, 3 give 1, 2, 3. Cost grows with incoming size times result size.
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            CommunitySearchModel communitySearchModel = (CommunitySearchModel) it.next();
            ArrayList arrayList2 = this.results;
            Iterator it2 = arrayList2.iterator();
            Object obj = null;
            while (it2.hasNext()) {
                Object next = it2.next();
                if (Intrinsics.areEqual(((CommunitySearchModel) next).getId(), communitySearchModel.getId())) {
                    obj = next;
                    break;
                }
            }
            if (obj == null) {
                arrayList2.add(communitySearchModel);
            }
        }
    }

    /**
     * Clears results, page and flags but leaves loadedCount, pageSize and query unchanged.
     */
    public final void reset() {
        Job job = this.job;
        if (job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
        }
        this.results.clear();
        this.page = 0;
        this.started = false;
        this.paused = false;
        this.canLoad = true;
        // Listeners are told last, after the state is cleared, so they see the reopened
        // controller.
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((kotlin.jvm.functions.Function1) it.next()).invoke(this);
        }
    }
}
