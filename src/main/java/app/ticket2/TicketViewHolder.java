/*
 * Pairs one ticket row's view binding with its creating adapter, so binding code reaches both the
 * row views and adapter state such as ticketType.
 */
package app.ticket2;

import androidx.cardview.widget.CardView;

import app.binding.ActivityLevelBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class TicketViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_VIEW_TYPE = 0;

    public final TicketListAdapter adapter;

    public final ActivityLevelBinding binding;

    public TicketViewHolder(TicketListAdapter adapter, ActivityLevelBinding binding) {
        // binding.root must be a CardView, or this cast throws.
        super((CardView) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
