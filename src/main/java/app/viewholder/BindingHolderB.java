/*
 * Keeps a dashboard health cell binding. Its root view is passed up as the item view the adapter
 * binds into.
 */
package app.viewholder;

import app.binding.CellDashboardHealthBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingHolderB extends RecyclerView.ViewHolder {
    public final CellDashboardHealthBinding binding;

    public BindingHolderB(final CellDashboardHealthBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
