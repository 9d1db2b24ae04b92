package app.adapters;

import app.binding.LoadFailedCellBinding;

import app.recycler.RecyclerHolder;

public final class SimpleTicketViewHolder extends RecyclerHolder {
    public final LoadFailedCellBinding binding;

    /**
     * Keeps the binding so its views stay reachable after the holder is created.
     */
    public SimpleTicketViewHolder(LoadFailedCellBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }
}
