/*
 * Holds the resumption state for the provider's authorize call; when resumed it stores the result,
 * marks the state and calls authorize again with itself.
 */
package app.strava;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final StravaHealthDataProvider provider;

    public FlowContinuation(StravaHealthDataProvider stravaHealthDataProvider, Continuation continuation) {
        super(continuation);
        this.provider = stravaHealthDataProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the top bit keeps the lower bits, so a state of 1 becomes 0x80000001.
        this.state |= Integer.MIN_VALUE;
        return this.provider.authorize(null, this);
    }
}
