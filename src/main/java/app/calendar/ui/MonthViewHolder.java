/*
 * Wraps the root view of a HolderRef for one row. It creates its own kind-0 MonthAdapter for the
 * fragment, and that adapter has no dates until they are set.
 */
package app.calendar.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.alvedex.calendar.calendarwidget.CalendarWidgetFragment;

import holders.HolderRef;


public final class MonthViewHolder
        extends RecyclerView.ViewHolder {

    public final MonthAdapter monthAdapter;
    public final HolderRef recyclerBinding;

    public MonthViewHolder(CalendarWidgetFragment fragment,
     HolderRef recyclerBinding) {
        super(recyclerBinding.root);
        this.recyclerBinding = recyclerBinding;
        monthAdapter = new MonthAdapter(fragment);
    }
}
