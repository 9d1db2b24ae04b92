package app.locale.ui;

import android.support.v4.media.SevenViewBinding;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * One notification row (cell_notification_inner_layout). Rows older than today show createdAt
 * (as the server writes it) through displayFormat.
 */
public final class NotificationInnerViewHolder extends RecyclerView.ViewHolder {
    public final SevenViewBinding binding;
    public final SimpleDateFormat parseFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    public final SimpleDateFormat displayFormat = new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.US);

    public NotificationInnerViewHolder(SevenViewBinding binding) {
        super(binding.b);
        this.binding = binding;
    }
}
