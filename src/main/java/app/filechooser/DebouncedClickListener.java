/*
 * Click listener that passes a click to onSingleClick only when more than 1000 ms of
 * elapsedRealtime have passed since the last accepted click, which is kept in the mutable
 * lastClickTime holder.
 */
package app.filechooser;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class DebouncedClickListener implements View.OnClickListener {
    public final Ref.LongRef lastClickTime;

    public final kotlin.jvm.functions.Function1 onSingleClick;

    public DebouncedClickListener(Ref.LongRef lastClickTime, kotlin.jvm.functions.Function1 onSingleClick) {
        this.lastClickTime = lastClickTime;
        this.onSingleClick = onSingleClick;
    }

    @Override
    public final void onClick(View view) {
        Ref.LongRef lastClick = lastClickTime;
        Intrinsics.checkNotNullParameter(lastClick, "$lastClickTime");
        kotlin.jvm.functions.Function1 callback = onSingleClick;
        Intrinsics.checkNotNullParameter(callback, "$onSingleClick");
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Ignores clicks that come within a second of the last accepted one
        if (elapsedRealtime - lastClick.element > 1000) {
            // view must be non-null before the callback receives it.
            Intrinsics.checkNotNull(view);
            callback.invoke(view);
            // Only accepted clicks move the timestamp. With the last accepted click at 5000, a tap
            // at 5800 is dropped and a tap at 6001 runs, so the window is measured from the last
            // accepted click.
            lastClick.element = elapsedRealtime;
        }
    }
}
