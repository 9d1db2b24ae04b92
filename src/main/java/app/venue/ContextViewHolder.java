/*
 * RecyclerView row holder that keeps the row's CellActivityItemBinding, whose root becomes the
 * item view, together with a Context the adapter can use while binding data.
 */
package app.venue;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.tickets.CellActivityItemBinding;

public class ContextViewHolder extends RecyclerView.ViewHolder {

    @NonNull
    public final CellActivityItemBinding binding;
    public final Context context;

    public ContextViewHolder(@NonNull CellActivityItemBinding binding, @NonNull Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
    }
}
