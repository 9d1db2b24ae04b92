package app.community2;

import app.binding.EventItemBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder for a CommunityEventsAdapter row. Its item view is the binding's root.
 */
public final class CommunityItemHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_FLAGS = 0;

    public final CommunityEventsAdapter adapter;

    public final EventItemBinding binding;

    public CommunityItemHolder(CommunityEventsAdapter adapter, EventItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
