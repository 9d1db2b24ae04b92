/*
 * Holds one row's view binding for a RecyclerView and sends taps on the row's root view to the
 * adapter through a DispatchClickListener built with kind 5 and this holder.
 */
package app.interactive.events;

import app.adapters.MultiViewAdapter;
import app.binding.FeaturedItemBinding;
import app.click.DispatchClickListener;
import androidx.recyclerview.widget.RecyclerView;

public final class EventViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VALUE = 0;
    public final MultiViewAdapter listener;
   public final FeaturedItemBinding binding;
    public EventViewHolder(MultiViewAdapter listener,FeaturedItemBinding binding) {
        super(binding.root);
        this.listener = listener;
        this.binding = binding;
        binding.root.setOnClickListener(new DispatchClickListener(5, listener,this));
    }
}
