/*
 * Keeps one cell's view binding together with its owning adapter, and hands the binding's root to
 * RecyclerView as the item view.
 */
package app.myapplication.loaders;

import app.binding.EventBookingOtpSuccessBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ApplicationHistoryViewHolder extends RecyclerView.ViewHolder {
   public static final int viewType;

   /**
    * onBindViewHolder passes this on to each cell's click listener.
    */
   public final ApplicationHistoryAdapter adapter;
   public final EventBookingOtpSuccessBinding binding;

   static {
      viewType = 0;
   }

   public ApplicationHistoryViewHolder(ApplicationHistoryAdapter adapter, EventBookingOtpSuccessBinding binding) {
      super(binding.getRoot());
      this.adapter = adapter;
      this.binding = binding;
   }
}
