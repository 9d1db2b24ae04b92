package app.syvitor;

import kotlinx.coroutines.Job;

import androidx.recyclerview.widget.RecyclerView;

import licenses.LicensesBinding;

/**
 * job starts null and can be replaced later. The binding's root becomes the holder's view.
 */
public final class SyviTorViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VALUE = 0;
    public Job job;
    /** Run with the event of this row when it is chosen. */
    public kotlin.jvm.functions.Function1 onEventClick;
    public final LicensesBinding binding;

    public SyviTorViewHolder(LicensesBinding licensesBinding) {
        super(licensesBinding.getRoot());
        this.binding = licensesBinding;
    }
}
