/*
 * Holds a four-view binding for a MultiViewAdapter row and wires a click handler at construction,
 * passing it both the owning adapter and this holder.
 */
package app.adapters;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FourViewBinding;

import app.base.ClickHandler;

import androidx.recyclerview.widget.RecyclerView;

public final class EventTimingViewHolder extends RecyclerView.ViewHolder {

    public final MultiViewAdapter owner;
    public final FourViewBinding binding;
    public static final int DEFAULT_INDEX = 0;

    public EventTimingViewHolder(MultiViewAdapter owner, FourViewBinding binding) {
        super(binding.d());
        this.owner = owner;
        this.binding = binding;

        // set the click listener
        LinearLayoutCompat container = (LinearLayoutCompat) binding.f;
        ClickHandler clickHandler = new ClickHandler(23, owner, this);
        container.setOnClickListener(clickHandler);
    }
}
