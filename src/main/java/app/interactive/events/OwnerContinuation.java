/*
 * Holds the suspended state of EventsPager.fetchPage between resumptions. result receives the
 * resumed value, label the resume point and ownerRef a saved reference. On resume it sets the top
 * bit of label and calls fetchPage again with itself.
 */
package app.interactive.events;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EventsPager owner;
    public EventsPager ownerRef;

    public OwnerContinuation(EventsPager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchPage(this);
    }
}
