package app.settings;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvedex.sportsforall.R;

/** Row of the player's settings list: its label and the check shown on the selected row. */
public final class NavigationHelper extends RecyclerView.ViewHolder {
    public final TextView binding;
    public final View indicator;

    public NavigationHelper(View itemView) {
        super(itemView);
        this.binding = itemView.findViewById(R.id.exo_text);
        this.indicator = itemView.findViewById(R.id.exo_check);
    }
}
