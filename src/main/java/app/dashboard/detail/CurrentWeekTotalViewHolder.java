/*
 * Wraps a CellDashboardDetailBinding as a RecyclerView view holder, passing its root view to the
 * superclass and keeping the binding for later use.
 */
package app.dashboard.detail;

import app.binding.CellDashboardDetailBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class CurrentWeekTotalViewHolder extends RecyclerView.ViewHolder {

    public final CellDashboardDetailBinding binding;

    public CurrentWeekTotalViewHolder(CellDashboardDetailBinding listItemBinding) {
        super(listItemBinding.root);
        this.binding = listItemBinding;
    }
}
