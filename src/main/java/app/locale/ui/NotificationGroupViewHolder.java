package app.locale.ui;

import androidx.recyclerview.widget.RecyclerView;

import bindings.CellCountryItemBinding;

/** One day of the notification list: its header, divider and inner list (cell_notification_main_layout). */
public final class NotificationGroupViewHolder extends RecyclerView.ViewHolder {
    public final CellCountryItemBinding binding;

    public NotificationGroupViewHolder(CellCountryItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
