/*
 * Suspended-call state for HealthClient.request. It stores the context and the value it is resumed
 * with, and resuming calls request again with this object.
 */
package app.health;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestContinuation extends ContinuationImpl {
    public Context context;
    public Object result;
    public int label;
    public final HealthClient owner;

    public RequestContinuation(HealthClient healthClient, Continuation continuation) {
        super(continuation);
        this.owner = healthClient;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume, and the low bits keep the step number.
        this.label |= Integer.MIN_VALUE;
        return this.owner.request(null, this);
    }
}
