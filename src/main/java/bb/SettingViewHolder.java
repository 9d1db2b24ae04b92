package bb;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;

/**
 * Row of a player settings list (exo_styled_settings_list_item): mainTextView the title,
 * subTextView the subtitle and iconView the icon.
 */
public final class SettingViewHolder extends RecyclerView.ViewHolder {
    public final TextView mainTextView;
    public final TextView subTextView;
    public final ImageView iconView;

    public SettingViewHolder(StyledPlayerControlView controlView, View view) {
        super(view);
        mainTextView = view.findViewById(com.google.android.exoplayer2.ui.R.id.exo_main_text);
        subTextView = view.findViewById(com.google.android.exoplayer2.ui.R.id.exo_sub_text);
        iconView = view.findViewById(com.google.android.exoplayer2.ui.R.id.exo_icon);
    }
}
