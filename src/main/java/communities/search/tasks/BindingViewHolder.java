package communities.search.tasks;

import app.binding.ItemBinding;

import v1.c1_2;

/**
 * Holder whose item view is the binding's root view.
 */
public final class BindingViewHolder extends c1_2 {
    public final ItemBinding binding;

    public BindingViewHolder(ItemBinding itemBinding) {
        super(itemBinding.root);
        this.binding = itemBinding;
    }
}
