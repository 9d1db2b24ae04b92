/*
 * Holds the resume state for a suspended BaseActivity.captureImage call. invokeSuspend keeps the
 * delivered value in result, sets the top bit of label and calls captureImage again with this
 * object.
 */
package app.base;

import android.net.Uri;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UriContinuation extends ContinuationImpl {
    public Object firstResult;
    public int label;
    public Object result;
    public final BaseActivity owner;
    public Uri uri;

    public UriContinuation(BaseActivity baseActivity, Continuation continuation2) {
        super(continuation2);
        this.owner = baseActivity;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.captureImage(this);
    }
}
