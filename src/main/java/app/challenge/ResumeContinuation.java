/*
 * Continuation frame for ChallengeClient.resume: invokeSuspend stores the result, sets the sign
 * bit of label (Integer.MIN_VALUE), then re-enters owner.resume(null, false, this).
 */
package app.challenge;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public final ChallengeClient owner;
    public Object result;
    public int label;

    public ResumeContinuation(ChallengeClient owner, Continuation c) {
        super(c);
        this.owner = owner;

    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, false, this);
    }
}
