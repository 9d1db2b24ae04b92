package app.adapter2;

import app.binding.ItemFilterTypeBinding;
import v1.c1_2;

/**
 * Holds the binding whose root is the row view.
 */
public final class SuggestedCommunitiesViewHolder extends c1_2 {
    public final ItemFilterTypeBinding binding;

    public SuggestedCommunitiesViewHolder(ItemFilterTypeBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
