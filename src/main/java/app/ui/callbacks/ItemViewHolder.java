package app.ui.callbacks;

import androidx.fragment.app.f_2;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the owning adapter so bind and click code can read its selection state.
 */
public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final f_2 binding;
    public final ItemAdapter adapter;

    public ItemViewHolder(ItemAdapter itemAdapter, f_2 itemBinding) {
        super(itemBinding.e());
        this.adapter = itemAdapter;
        this.binding = itemBinding;
    }
}
