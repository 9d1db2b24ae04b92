/*
 * Pairs an activity-item cell binding with the EventAdapter that created it, so binding code can
 * reach that adapter's context for image loading.
 */
package app.adapters;

import app.layout.CellEventActivityItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ActivityItemViewHolder extends RecyclerView.ViewHolder {

    public final CellEventActivityItemBinding binding;
    public final EventAdapter adapter;

    public ActivityItemViewHolder(EventAdapter adapter, CellEventActivityItemBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
