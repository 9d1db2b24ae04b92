/*
 * A callback that, when invoked, launches a coroutine in the given fragment's lifecycle scope with
 * the default context and start mode. Kind 0 starts LoadEventsJob; any other kind starts
 * LoadMoreEventsJob. Both branches return Unit as soon as the job is launched, without waiting for
 * it to finish.
 */
package app.interactive.events;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import com.alvedex.sportsforall.ui.interactive_map.interactive_map_list.InteractiveEventsFragment;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineStart;
import scopes.LifecycleScopes;
import functions.Callback;
import util.NullChecks;

public final class EventsFragmentAction implements Callback {
    public final InteractiveEventsFragment fragment;
    public final int kind;

    public EventsFragmentAction(InteractiveEventsFragment fragment, int kind){
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int defaultValue = InteractiveEventsFragment.DEFAULT_VALUE;
                NullChecks.requireNonNullParameter(this.fragment, "this$0");
                // The fragment is passed into the job so the job can work on that same fragment
                // once it runs.
                BuildersKt.launch(LifecycleScopes.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadEventsJob(this.fragment, null));
                return Unit.INSTANCE;
            // Every kind other than 0, not only 1, takes this branch and loads more events.
            default:
                defaultValue = InteractiveEventsFragment.DEFAULT_VALUE;
                NullChecks.requireNonNullParameter(this.fragment, "this$0");
                BuildersKt.launch(LifecycleScopes.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadMoreEventsJob(this.fragment, null));
                return Unit.INSTANCE;
        }
    }
}
