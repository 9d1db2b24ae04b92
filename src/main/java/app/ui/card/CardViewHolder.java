package app.ui.card;

import androidx.cardview.widget.CardView;

import app.binding.BookNowMapBinding;
import app.ui.bindings.CardAdapter;

import androidx.recyclerview.widget.RecyclerView;

public final class CardViewHolder extends RecyclerView.ViewHolder {

    public final BookNowMapBinding binding;
    public final CardAdapter owner;
    public static final int ZERO_INDEX = 0;

    public CardViewHolder(CardAdapter owner, BookNowMapBinding binding) {
        // The binding's root view must be a CardView; any other root type throws
        // ClassCastException when the holder is built.
        super((CardView) binding.rootView);
        this.owner = owner;
        this.binding = binding;
    }
}
