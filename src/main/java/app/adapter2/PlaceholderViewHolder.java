/*
 * Holds a bare view as a RecyclerView row with no bound data.
 */
package app.adapter2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
    public PlaceholderViewHolder(View view) {
        super(view);
    }
}
