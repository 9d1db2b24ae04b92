/*
 * Pairs a row's binding with the ItemAdapter that created it, so the row's click handler can reach
 * the adapter's selection state.
 */
package app.ui.callbacks;

import androidx.fragment.app.FourViewBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final FourViewBinding binding;
    public final ItemAdapter adapter;

    public ItemViewHolder(ItemAdapter itemAdapter, FourViewBinding itemBinding) {
        super(itemBinding.e());
        this.adapter = itemAdapter;
        this.binding = itemBinding;
    }
}
