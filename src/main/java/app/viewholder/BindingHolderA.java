package app.viewholder;

import bindings.ListItemBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder whose item view is the binding root. The binding is kept for later binds.
 */
public final class BindingHolderA extends RecyclerView.ViewHolder {
    public final ListItemBinding binding;

    public BindingHolderA(final ListItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
