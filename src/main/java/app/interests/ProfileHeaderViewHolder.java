package app.interests;

import app.binding.CellMoreLayoutBinding;
import v1.RecyclerViewHolder;

/**
 * Holder for the "more" cell; the binding's root becomes the item view.
 */
public final class ProfileHeaderViewHolder extends RecyclerViewHolder {
    public static final int DEFAULT_VALUE = 0;
    public final CellMoreLayoutBinding binding;

    public ProfileHeaderViewHolder(CellMoreLayoutBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
