/*
 * Holds an ApiCall binding whose value is the CardView root of the item, together with a Context
 * for binding code.
 */
package app.raldavan.ui;

import android.content.Context;

import androidx.cardview.widget.CardView;

import app.ui.tickets.ApiCall;

import androidx.recyclerview.widget.RecyclerView;

public final class ContextViewHolder extends RecyclerView.ViewHolder {
    public static final int NONE;
    public final ApiCall binding;
    public final Context context;

    static {
        NONE = 0;
    }

    public ContextViewHolder(ApiCall apiCall, Context context) {
        // apiCall.value has to be a CardView, or this cast throws.
        super((CardView) apiCall.value);
        binding = apiCall;
        this.context = context;
    }
}
