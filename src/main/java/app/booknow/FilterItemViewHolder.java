/*
 * Holds one list cell's CellMoreLayoutBinding. The binding's root becomes the holder's item view,
 * and the binding stays reachable for filling the cell.
 */
package app.booknow;

import app.binding.CellMoreLayoutBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class FilterItemViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_FLAGS =0;
    public final CellMoreLayoutBinding binding;

    public FilterItemViewHolder(CellMoreLayoutBinding cellMoreLayoutBinding) {
        super(cellMoreLayoutBinding.root);
        this.binding = cellMoreLayoutBinding;
    }
}
