/*
 * Keeps a CellCountryItemBinding and uses its root view as the item view.
 */
package app.raldavan.ui;

import bindings.CellCountryItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public static final int NONE;
    public final CellCountryItemBinding binding;

    static {
        NONE = 0;
    }

    public ItemViewHolder(CellCountryItemBinding binding) {
        // The binding's root view becomes the holder's itemView.
        super(binding.getRoot());
        this.binding = binding;
    }
}
