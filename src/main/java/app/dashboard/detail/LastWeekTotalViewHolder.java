package app.dashboard.detail;

import databinding.ListItemBinding;

import v1.c1_2;

/**
 * Row holder that keeps the binding so its views can be filled when bound.
 */
public final class LastWeekTotalViewHolder extends c1_2 {

    public final ListItemBinding binding;

    public LastWeekTotalViewHolder(ListItemBinding listItemBinding) {
        super(listItemBinding.root);
        this.binding = listItemBinding;
    }
}
