package app.interests;

import bindings.CellCountryItemBinding;
import v1.RecyclerViewHolder;

/**
 * Holder for a country item cell; the binding's root is the item view.
 */
public final class ProfileSectionViewHolder extends RecyclerViewHolder {
    public final CellCountryItemBinding binding;

    public ProfileSectionViewHolder(CellCountryItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
