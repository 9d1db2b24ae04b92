/*
 * Holds the state that lets GoogleFitProvider.readSessionData suspend and resume, including a
 * LocationHolder that survives the suspension. On resume it stores the result, sets the top bit of
 * I$0 and re-enters readSessionData with itself.
 */
package app.googlefit;

import kotlin.coroutines.Continuation;

import util.collections.LocationHolder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GoogleFitSessionContinuation extends ContinuationImpl {
    public LocationHolder locationHolder;
    public Object result;
    public int I$0;
    public final GoogleFitProvider this$0;

    public GoogleFitSessionContinuation(final GoogleFitProvider this$0, final Continuation continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.I$0 |= Integer.MIN_VALUE;

        return this.this$0.readSessionData(null, (Continuation)this);
    }
}
