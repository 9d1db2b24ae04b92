/*
 * RecyclerView holder for a row that shows a single number.
 */
package app.adapter2;

import app.binding.ItemFilterTypeBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class SuggestedCommunitiesViewHolder extends RecyclerView.ViewHolder {
    public final ItemFilterTypeBinding binding;

    public SuggestedCommunitiesViewHolder(ItemFilterTypeBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

    /** Shows how many communities the user has joined. */
    public final void setJoinedCount(int count) {
        // The count is turned into text first, because setText(int) is the resource-id overload on
        // Android text views.
        binding.countText.setText(String.valueOf(count));
    }
}
