/*
 * A recycler view holder for one card that keeps the item binding and the adapter that created it;
 * the binding's cardView is used as the item view.
 */
package app.ui.card;

import androidx.cardview.widget.CardView;

import app.binding.CellExpoEventsBinding;
import app.ui.bindings.CardAdapter;

import androidx.recyclerview.widget.RecyclerView;

public final class CardViewHolder extends RecyclerView.ViewHolder {

    public final CellExpoEventsBinding binding;
    public final CardAdapter owner;
    public static final int ZERO_INDEX = 0;

    public CardViewHolder(CardAdapter owner, CellExpoEventsBinding binding) {
        super(binding.cardView);
        this.owner = owner;
        this.binding = binding;
    }
}
