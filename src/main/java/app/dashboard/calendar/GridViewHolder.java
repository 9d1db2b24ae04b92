/*
 * Turns the handler's target, which must be a RecyclerView, into a holder that shows a
 * seven-column grid driven by a fresh CalendarDateAdapter whose week offset and selected date come
 * from ArrayUtils.
 */
package app.dashboard.calendar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import libraries.ConfigurableHandler;
import util.ArrayUtils;

public final class GridViewHolder extends RecyclerView.ViewHolder {
   public final CalendarDateAdapter gridAdapter;

   public GridViewHolder(ConfigurableHandler handler) {
      super((RecyclerView)handler.target);
      CalendarDateAdapter adapter = new CalendarDateAdapter();
      // Set before the adapter is attached, so its first bind sees them.
      adapter.weekOffset = ArrayUtils.getPivotIndex();
      adapter.selectedDate = ArrayUtils.getTodayDateNumber();
      this.gridAdapter = adapter;
      RecyclerView recyclerView = (RecyclerView)handler.target;
      recyclerView.setAdapter(gridAdapter);
      recyclerView.setLayoutManager(new GridLayoutManager(((RecyclerView)handler.target).getContext(), 7));
   }
}
