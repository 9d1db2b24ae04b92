/*
 * Continuation frame for the discover fragment's fetchCurrentUser suspend function. It holds the
 * state label and the last resume value across suspensions, and on resume calls fetchCurrentUser
 * with itself so execution picks up at the saved step.
 */
package app.discover2;

import com.alvedex.sportsforall.ui.discover.DiscoverFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DiscoverStateContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DiscoverFragment this$0;

    public DiscoverStateContinuation(DiscoverFragment discoverFragment, Continuation continuation) {
        super(continuation);
        this.this$0 = discoverFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the resume value, which fetchCurrentUser reads when it re-enters.
        this.result = obj;
        // sign bit tells the suspend function that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return DiscoverFragment.fetchCurrentUser(this.this$0, this);
    }
}
