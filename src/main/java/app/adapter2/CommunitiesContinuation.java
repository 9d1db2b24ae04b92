/*
 * Continuation for PagedLoader.fetchPage that keeps its saved state in next, label and result
 * between suspensions and re-enters fetchPage on resume.
 */
package app.adapter2;

import uh.c_2;

public final class CommunitiesContinuation extends c_2 {
    public PagedLoader next;
    public int label;
    public Object result;
    public final PagedLoader owner;

    public CommunitiesContinuation(PagedLoader owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering fetchPage with this same object, so the
        // saved state is reused on resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchPage(this);
    }
}
