/*
 * A RecyclerView holder that wraps a view as given and binds no data to it.
 */
package app.interactive.events;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
   public PlaceholderViewHolder(View itemView) {
      super(itemView);
   }
}
