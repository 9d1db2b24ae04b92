/*
 * Holds the binding of one repeated-date card and the adapter that created it; the card root
 * becomes the RecyclerView item view, and MultiCellAdapter reads both fields when binding and
 * wiring clicks.
 */
package app.calendar.ui2;

import androidx.cardview.widget.CardView;

import bindings.CellCountryItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class RepeatedDateViewHolder extends RecyclerView.ViewHolder {
    
    public final MultiCellAdapter adapter;
    public final CellCountryItemBinding binding;
    public static final int DEFAULT_TYPE;

    public RepeatedDateViewHolder(MultiCellAdapter adapter, CellCountryItemBinding binding) {
        super((CardView)binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }

    static {
        DEFAULT_TYPE = 0;
    }
}
