/*
 * Resumes the suspended ActivityPickerDialog.loadItems. invokeSuspend stores the value it was
 * resumed with in result, marks label, and calls loadItems again with this object as its
 * continuation. owner is the dialog whose load is being resumed.
 */
package app.ui.callbacks;

import core.Resumable;
import coroutinebase.BaseContinuation;

public final class ResumeContinuation extends BaseContinuation {
    public final ActivityPickerDialog owner;
    public Object result;
    public int label;
    public ActivityPickerDialog savedDialog;

    public ResumeContinuation(ActivityPickerDialog activityPickerDialog, Resumable continuation) {
        super(continuation);
        this.owner = activityPickerDialog;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return ActivityPickerDialog.loadItems(this.owner, this);
    }
}
