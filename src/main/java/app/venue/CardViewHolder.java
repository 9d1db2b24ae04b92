/*
 * Holds the ItemBinding for one RecyclerView row and hands its root view to the ViewHolder base,
 * so the adapter reaches the row's views through the binding.
 */
package app.venue;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemBinding;

public class CardViewHolder extends RecyclerView.ViewHolder {

    public final ItemBinding binding;

    public CardViewHolder(@NonNull ItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
