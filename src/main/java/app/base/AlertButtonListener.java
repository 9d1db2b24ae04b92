/*
 * Handles clicks on both buttons of AlertDialogFragment. The action chosen at construction decides
 * whether the click reports true or false. Either way it dismisses the dialog, stores the answer
 * in dismissResult for the later dismiss callback, and passes it to onPositiveCallback if one is
 * set.
 */
package app.base;

import android.view.View;

import kotlin.jvm.functions.Function1;

import util.NullChecks;

public final class AlertButtonListener implements View.OnClickListener {
    /**
     * 0 means the positive button; any other value takes the default branch and reports false.
     */
    public final int action;
    public final AlertDialogFragment dialog;

    public AlertButtonListener(AlertDialogFragment alertDialogFragment, int action) {
        this.action = action;
        this.dialog = alertDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        AlertDialogFragment alertDialogFragment = this.dialog;
        switch (i) {
            case 0:
                int flag = AlertDialogFragment.DEFAULT_FLAG;
                NullChecks.requireNonNullParameter(alertDialogFragment, "this$0");
                alertDialogFragment.dismissAllowingStateLoss();
                alertDialogFragment.dismissResult = Boolean.TRUE;
                Function1 function1 = alertDialogFragment.onPositiveCallback;
                if (function1 != null) {
                    function1.invoke(Boolean.TRUE);
                    return;
                }
                return;
            default:
                int flag2 = AlertDialogFragment.DEFAULT_FLAG;
                NullChecks.requireNonNullParameter(alertDialogFragment, "this$0");
                alertDialogFragment.dismissAllowingStateLoss();
                alertDialogFragment.dismissResult = Boolean.FALSE;
                // The negative path also calls onPositiveCallback, passing FALSE, so that one
                // callback sees both answers.
                Function1 function12 = alertDialogFragment.onPositiveCallback;
                if (function12 != null) {
                    function12.invoke(Boolean.FALSE);
                    return;
                }
                return;
        }
    }
}
