package app.dashboard.detail;

import databinding.ListItemBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder that keeps the binding so its views can be filled when bound.
 */
public final class CurrentWeekTotalViewHolder extends RecyclerView.ViewHolder {

    public final ListItemBinding binding;

    public CurrentWeekTotalViewHolder(ListItemBinding listItemBinding) {
        super(listItemBinding.root);
        this.binding = listItemBinding;
    }
}
