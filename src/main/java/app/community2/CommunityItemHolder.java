/*
 * RecyclerView view holder for an events cell that keeps both the cell binding and the
 * CommunityEventsAdapter that created it.
 */
package app.community2;

import com.alvedex.sportsforall.databinding.CellCommunityEventsBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class CommunityItemHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_FLAGS = 0;

    public final CommunityEventsAdapter adapter;

    public final CellCommunityEventsBinding binding;

    public CommunityItemHolder(CommunityEventsAdapter adapter, CellCommunityEventsBinding binding) {
        // RecyclerView.ViewHolder needs its itemView at construction, so the binding's root view
        // is passed up first.
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
