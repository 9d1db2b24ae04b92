/*
 * Row holder for DurationAdapter that keeps the row binding, so onBindViewHolder can reach the
 * root and the text view without lookups.
 */
package app.challenge2;

import app.binding.ItemFilterTypeBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class DurationViewHolder extends RecyclerView.ViewHolder {
    public final ItemFilterTypeBinding binding;

    public DurationViewHolder(ItemFilterTypeBinding itemFilterTypeBinding) {
        super(itemFilterTypeBinding.root);
        this.binding = itemFilterTypeBinding;
    }
}
