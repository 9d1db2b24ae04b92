/*
 * Wraps an ItemFilterTypeBinding for one RecyclerView row, giving its root view to the ViewHolder
 * base and keeping the binding for the adapter.
 */
package app.venue;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemFilterTypeBinding;

public class ItemViewHolder extends RecyclerView.ViewHolder {

    public final ItemFilterTypeBinding binding;

    public ItemViewHolder(@NonNull ItemFilterTypeBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
