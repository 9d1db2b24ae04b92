/*
 * Holds the binding for a header row, using the view returned by the binding's e() as the row's
 * root.
 */
package app.booknow;

import androidx.annotation.NonNull;
import androidx.fragment.app.FourViewBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {

    public static final int STABILITY = 0;
    public final FourViewBinding binding;

    public HeaderViewHolder(@NonNull FourViewBinding binding) {
        super(binding.e());
        this.binding = binding;
    }
}
