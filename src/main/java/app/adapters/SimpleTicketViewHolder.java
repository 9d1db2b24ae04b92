/*
 * Wraps a LoadFailedCellBinding for a RecyclerView row and gives its root layout to the base
 * holder as the row view.
 */
package app.adapters;

import app.binding.LoadFailedCellBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleTicketViewHolder extends RecyclerView.ViewHolder {
    public final LoadFailedCellBinding binding;

    public SimpleTicketViewHolder(LoadFailedCellBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }
}
