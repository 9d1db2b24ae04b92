package app.filechooser;

import android.view.View;

import v1.c1_2;

/**
 * Adds no state; it only wraps the given item view.
 */
public final class ItemViewHolder extends c1_2 {

    public ItemViewHolder(View view) {
        super(view);
    }
}
