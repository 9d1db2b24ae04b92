/*
 * Holds a calendar date cell's binding in a RecyclerView holder whose item view is the binding's
 * root, so the adapter can reach the cell's views.
 */
package app.dashboard.calendar;

import bindings.CellDashboardCalendarDateBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
   public final CellDashboardCalendarDateBinding binding;

   public BindingViewHolder(CellDashboardCalendarDateBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }
}
