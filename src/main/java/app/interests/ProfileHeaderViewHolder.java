/*
 * A RecyclerView holder that uses the binding's root as its item view and keeps the binding so its
 * views can be filled when a row is bound.
 */
package app.interests;

import app.binding.CellMoreLayoutBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ProfileHeaderViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VALUE = 0;
    public final CellMoreLayoutBinding binding;

    public ProfileHeaderViewHolder(CellMoreLayoutBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
