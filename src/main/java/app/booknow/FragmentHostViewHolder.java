/*
 * Holds a binding and the context for a row whose root view comes from the binding's e().
 */
package app.booknow;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FourViewBinding;

import androidx.recyclerview.widget.RecyclerView;

import util.NullChecks;

public final class FragmentHostViewHolder extends RecyclerView.ViewHolder {

    public static final int STABILITY = 0;
    public final Context context;
    public final FourViewBinding binding;

    public FragmentHostViewHolder(@NonNull FourViewBinding hostFragment, @NonNull Context context) {
        super(hostFragment.e());
        // Only the context is null-checked here, because the super call has already read the
        // binding's root.
        NullChecks.requireNonNullParameter(context, "context");
        this.binding = hostFragment;
        this.context = context;
    }
}
