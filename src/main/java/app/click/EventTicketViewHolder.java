/*
 * Holds its TagBinding and the adapter it belongs to, and sends clicks on the binding's constraint
 * layout to a DispatchClickListener built with code 1, the adapter and this holder.
 */
package app.click;

import app.adapters.MultiViewAdapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.helpers.TagBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class EventTicketViewHolder extends RecyclerView.ViewHolder {
    public static final int TYPE = 0;
    
    public final MultiViewAdapter parent;
    public final TagBinding binding;
    
    public EventTicketViewHolder(MultiViewAdapter parent, TagBinding binding) {
        super(binding.getRoot());
        this.parent = parent;
        this.binding = binding;

        ConstraintLayout rootLayout = binding.constraintLayout;
        rootLayout.setOnClickListener(new DispatchClickListener(1, parent, this));
    }
    
}
