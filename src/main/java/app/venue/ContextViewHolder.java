package app.venue;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ui.ItemContextBinding;

/**
 * Keeps a Context next to the binding for use when the row is filled. The item view is the binding
 * root.
 */
public class ContextViewHolder extends RecyclerView.ViewHolder {

    @NonNull
    public final ItemContextBinding binding;
    public final Context context;

    public ContextViewHolder(@NonNull ItemContextBinding binding, @NonNull Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
    }
}
