/*
 * Keeps the DataHolder binding of one Instagram post cell and uses its root CardView as the item
 * view.
 */
package app.instagram.adapter;

import androidx.cardview.widget.CardView;

import f.DataHolder;

import androidx.recyclerview.widget.RecyclerView;

public final class InstagramPostViewHolder extends RecyclerView.ViewHolder {
    public static final int NONE;
    public final DataHolder binding;

    static {
        NONE = 0;
    }

    public InstagramPostViewHolder(DataHolder binding) {
        // binding.root has to be a CardView, or this cast throws.
        super((CardView) binding.root);
        this.binding = binding;
    }
}
