/*
 * Holds the resume state for a suspended BaseActivity.pickImages call. invokeSuspend stores the
 * result, sets the top bit of label and re-enters pickImages with this object so that it continues
 * where it stopped.
 */
package app.base;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BooleanContinuation extends ContinuationImpl {
    public int label;
    public final BaseActivity owner;
    public Object value;

    public BooleanContinuation(BaseActivity baseActivity, Continuation continuation2) {
        super(continuation2);
        this.owner = baseActivity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.pickImages(false, this);
    }
}
