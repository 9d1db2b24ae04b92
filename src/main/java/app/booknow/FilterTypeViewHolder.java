/*
 * Holds the views of one filter-type row plus the four string resources that name the filter
 * types.
 */
package app.booknow;

import androidx.annotation.NonNull;

import app.binding.ItemFilterTypeBinding;

import com.alvedex.sportsforall.R;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import util.ArrayUtils;

public final class FilterTypeViewHolder extends RecyclerView.ViewHolder {

    public static final int STABILITY = 0;
    public final ItemFilterTypeBinding binding;
    public final List<Integer> filterTypes;

    public FilterTypeViewHolder(@NonNull ItemFilterTypeBinding binding) {
        super(binding.root);
        this.binding = binding;
        // The list keeps the order filterType1 to filterType4, so an index from 0 to 3 picks the
        // matching label.
        this.filterTypes = ArrayUtils.asList(new Integer[]{Integer.valueOf(R.string.filterType1), Integer.valueOf(R.string.filterType2), Integer.valueOf(R.string.filterType3), Integer.valueOf(R.string.filterType4)});
    }
}
