/*
 * Zero-argument callback that starts one of two search coroutines in the fragment's lifecycle
 * scope, chosen by the int given at construction. Selector 0 runs SearchStarter, which starts the
 * controller's next-page load; any other value runs DelayedSearchCoroutine with the fragment. Both
 * launches use the default start mode and an empty extra context, so they are scheduled at once
 * and cancelled when the fragment's lifecycle is destroyed.
 */
package communities.search.tasks;

import com.alvedex.sportsforall.ui.communities.search.CommunitiesSearchFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;

public final class LaunchHandler implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final /* synthetic */ int $fragment;
    public final /* synthetic */ CommunitiesSearchFragment this$0;

    public /* synthetic */ LaunchHandler(CommunitiesSearchFragment communitiesSearchFragment, int i) {
        this.$fragment = i;
        this.this$0 = communitiesSearchFragment;
    }

    @Override
    public final kotlin.Unit invoke() {
        // Unit is returned as soon as the coroutine is launched; the callback does not wait for
        // the search to finish.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.$fragment;
        CommunitiesSearchFragment communitiesSearchFragment = this.this$0;
        switch (i) {
            case 0:
                int i2 = CommunitiesSearchFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(communitiesSearchFragment, "this$0");
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(communitiesSearchFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchStarter(communitiesSearchFragment, null));
                break;
            default:
                int i3 = CommunitiesSearchFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(communitiesSearchFragment, "this$0");
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(communitiesSearchFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (scope, cont) -> DelayedSearchCoroutineKt.DelayedSearchCoroutine(communitiesSearchFragment, (kotlin.coroutines.Continuation) cont));
                break;
        }
        return unit;
    }
}
