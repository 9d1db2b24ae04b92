package bb;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;

/**
 * Row of a player settings list (exo_styled_settings_list_item): G the title, H the subtitle and
 * I the icon.
 */
public final class r_2 extends RecyclerView.ViewHolder {
    public final TextView G;
    public final TextView H;
    public final ImageView I;

    public r_2(StyledPlayerControlView controlView, View view) {
        super(view);
        G = view.findViewById(com.google.android.exoplayer2.ui.R.id.exo_main_text);
        H = view.findViewById(com.google.android.exoplayer2.ui.R.id.exo_sub_text);
        I = view.findViewById(com.google.android.exoplayer2.ui.R.id.exo_icon);
    }
}
