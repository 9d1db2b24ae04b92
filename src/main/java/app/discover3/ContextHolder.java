/*
 * RecyclerView row holder built on a CalendarStyle's calendar layout.
 */
package app.discover3;

import kotlin.jvm.functions.Function1;

import android.support.v4.media.CalendarStyle;

import androidx.recyclerview.widget.RecyclerView;

public final class ContextHolder extends RecyclerView.ViewHolder {
    /**
     * Starts null; it is public and non-final, so it can be set after construction.
     */
    public Function1 callback;
    public final CalendarStyle host;
    public static final int $stable = 0;

    public ContextHolder(CalendarStyle calendarStyle) {
        super(calendarStyle.getCalendarLayout());
        this.host = calendarStyle;
    }
}
