/*
 * Routes the two filter-sheet clicks to the sheet's close or apply listener, chosen by the int
 * given at construction. The listener is read at click time, so one set after the views are wired
 * still fires.
 */
package app.filter.ui;

import android.view.View;

import functions.Callback;

/** Click handler for the filter sheet: 0 is the close button, anything else the apply button. */
public final class FilterClickListener implements View.OnClickListener {
    public final int which;
    public final FilterBottomSheet f$0;

    public FilterClickListener(FilterBottomSheet filterBottomSheet, int i) {
        this.which = i;
        this.f$0 = filterBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        int which = this.which;
        FilterBottomSheet sheet = this.f$0;
        // A listener left null makes the click a no-op rather than an error.
        switch (which) {
            case 0:
                {
                    kotlin.jvm.functions.Function0 callback = sheet.closeListener;
                    if (callback != null) {
                        callback.invoke();
                    }
                    return;
                }
            default:
                {
                    kotlin.jvm.functions.Function0 callback = sheet.applyListener;
                    if (callback != null) {
                        callback.invoke();
                    }
                    return;
                }
        }
    }
}
