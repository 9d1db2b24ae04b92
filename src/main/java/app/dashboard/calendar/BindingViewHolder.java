package app.dashboard.calendar;

import bindings.CellCountryItemBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The binding's root becomes the item view, and the binding reaches its children.
 */
public final class BindingViewHolder extends RecyclerView.ViewHolder {
   public final CellCountryItemBinding binding;

   public BindingViewHolder(CellCountryItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }
}
