/*
 * A RecyclerView holder whose item view is the binding's root, taken through getRoot. It keeps the
 * binding for filling in row data later.
 */
package app.interests;

import bindings.CellCountryItemBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ProfileSectionViewHolder extends RecyclerView.ViewHolder {
    public final CellCountryItemBinding binding;

    public ProfileSectionViewHolder(CellCountryItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
