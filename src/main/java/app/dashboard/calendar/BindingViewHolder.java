package app.dashboard.calendar;

import layouts.CellCountryItemBinding;

import v1.BaseViewHolder;

/**
 * The binding's root becomes the item view, and the binding reaches its children.
 */
public final class BindingViewHolder extends BaseViewHolder {
   public final CellCountryItemBinding binding;

   public BindingViewHolder(CellCountryItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }
}
