/*
 * Inflates the featured-event cell and keeps its root, image, title and date views, so an adapter
 * can inflate a row once and then set its image and texts through the fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvedex.sportsforall.R;

/** Row of the interactive events list: the event's image, its name and its date. */
public final class FeaturedItemBinding {
    public final View rootView;
    public final View root;
    public final ImageView image;
    public final TextView titleText;
    public final TextView subtitleText;
    public final int resId;

    public FeaturedItemBinding(View rootView, ImageView image, TextView titleText, TextView subtitleText, int resId) {
        this.rootView = rootView;
        // root is the same object as rootView, so either name reaches the inflated row.
        this.root = rootView;
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.resId = resId;
    }

    public static FeaturedItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false the parent only supplies layout parameters, and the list adds
        // the row itself.
        View view = inflater.inflate(R.layout.cell_discover_featured, parent, false);
        // The date view is stored as subtitleText; an id missing from the layout leaves its field
        // null.
        return new FeaturedItemBinding(view, view.findViewById(R.id.featuredItemImage), view.findViewById(R.id.titleText),
                view.findViewById(R.id.dateText), R.layout.cell_discover_featured);
    }
}
