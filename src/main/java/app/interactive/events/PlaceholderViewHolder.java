package app.interactive.events;

import android.view.View;

import v1.RecyclerViewHolder;

/**
 * Holder with no bound data; it only wraps the given item view.
 */
public final class PlaceholderViewHolder extends RecyclerViewHolder {
   public PlaceholderViewHolder(View itemView) {
      super(itemView);
   }
}
