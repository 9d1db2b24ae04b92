/*
 * View holder that only wraps a row view for RecyclerView, adding no state.
 */
package app.filechooser;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public ItemViewHolder(View view) {
        super(view);
    }
}
