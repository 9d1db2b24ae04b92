/*
 * Holds an ApiCall binding for a RecyclerView row and uses its root as the item view.
 */
package app.ui.bindings;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.tickets.ApiCall;

public final class ViewBindingHolder extends RecyclerView.ViewHolder {
    public final ApiCall binding;

    public ViewBindingHolder(ApiCall apiCall) {
        super(apiCall.getRoot());
        this.binding = apiCall;
    }
}
