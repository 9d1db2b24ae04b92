/*
 * Keeps a RecyclerView row's binding together with a MultiCellAdapter, so code holding the row can
 * reach both.
 */
package app.myapplication.loaders;

import app.calendar.ui2.MultiCellAdapter;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {

    // Read from other classes to force static initialization of this class.
    public static final int CLASS_INIT;

    public final MultiCellAdapter listener;

    public final android.support.v4.media.SevenViewBinding binding;

    static {
        CLASS_INIT = 0;
    }

    /**
     * Both references are stored as given. viewBinding must be non-null because it is used in the
     * super call before either field is set.
     */
    public BindingViewHolder(MultiCellAdapter listener, android.support.v4.media.SevenViewBinding viewBinding) {
        super(viewBinding.f());
        this.listener = listener;
        this.binding = viewBinding;
    }
}
