package communities.search.tasks;

import app.binding.ItemBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder whose item view is the binding's root view.
 */
public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ItemBinding binding;

    public BindingViewHolder(ItemBinding itemBinding) {
        super(itemBinding.root);
        this.binding = itemBinding;
    }

    /** The search results header: how many communities were found, and for which text. */
    public final void bind(int count, String query) {
        binding.tvResult.setText(String.valueOf(count));
        binding.tvResultDesc.setText(query);
    }
}
