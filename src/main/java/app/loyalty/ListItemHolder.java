/*
 * Row holder that keeps the view binding whose root is the item view, so child views are reachable
 * directly.
 */
package app.loyalty;

import bindings.CellCountryItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ListItemHolder extends RecyclerView.ViewHolder {
    public final CellCountryItemBinding item;

    public ListItemHolder(CellCountryItemBinding binding) {
        super(binding.getRoot());
        this.item = binding;
    }
}
