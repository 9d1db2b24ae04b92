package app.binding;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of an event or video strip on Discover (fragment_newest_events, fragment_health_video_snippet):
 * a title, a "view all" button and a list. viewType tells the strips apart.
 */
public final class SyviTorBinding {
    public final ConstraintLayout root;
    public final RecyclerView listView;
    public final TextView titleText;
    public final TextView viewAllButton;
    public final int viewType;

    public SyviTorBinding(ConstraintLayout root, RecyclerView listView, TextView titleText, TextView viewAllButton, int viewType) {
        this.root = root;
        this.listView = listView;
        this.titleText = titleText;
        this.viewAllButton = viewAllButton;
        this.viewType = viewType;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /** Inflates the Discover section of suggested communities (fragment_suggested_communities). */
    public static SyviTorBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        android.view.View view = inflater.inflate(com.alvedex.sportsforall.R.layout.fragment_suggested_communities, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new SyviTorBinding((ConstraintLayout) view, view.findViewById(com.alvedex.sportsforall.R.id.listView),
                view.findViewById(com.alvedex.sportsforall.R.id.titleText), view.findViewById(com.alvedex.sportsforall.R.id.viewAllButton), 0);
    }
}
