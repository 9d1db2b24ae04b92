/*
 * Keeps the row's binding, with its root as the item view, so each bind reuses the found child
 * views instead of searching again.
 */
package app.country;

import bindings.CellCountryItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class CountryViewHolder extends RecyclerView.ViewHolder {
    public static final int ITEM_VIEW_TYPE = 0;

    public final CellCountryItemBinding binding;

    public CountryViewHolder(CellCountryItemBinding cellCountryItemBinding) {
        super(cellCountryItemBinding.getRoot());
        this.binding = cellCountryItemBinding;
    }
}
