/*
 * Row holder for a filter list: the binding's root view becomes the item view, and the holder
 * keeps both the binding and the adapter passed in.
 */
package app.filter.ui;

import app.ui.tickets.ApiCall;

import androidx.recyclerview.widget.RecyclerView;

import app.calendar.ui2.MultiCellAdapter;

public final class FilterViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable;
    public final MultiCellAdapter adapter;
    public final ApiCall binding;

    static {
        $stable = 0;
    }

    public FilterViewHolder(MultiCellAdapter multiCellAdapter, ApiCall binding) {
        super(binding.getRoot());
        this.adapter = multiCellAdapter;
        this.binding = binding;
    }
}
