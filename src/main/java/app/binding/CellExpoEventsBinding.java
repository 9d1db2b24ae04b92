/*
 * Wraps a card view and six children, which are found by id under that card.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.alvedex.sportsforall.R;

/** Expo event card: banner, date, title, description, venue and the register button. */
public final class CellExpoEventsBinding {
    /**
     * The card is both the root and the search scope for the other views.
     */
    public final CardView cardView;
    public final ImageView bannerImage;
    public final TextView dateString, eventTitle, expoDescriptionText, locationText, readMoreButton;

    public CellExpoEventsBinding(CardView cardView, ImageView bannerImage, TextView dateString, TextView eventTitle,
            TextView expoDescriptionText, TextView locationText, TextView readMoreButton) {
        this.cardView = cardView;
        this.bannerImage = bannerImage;
        this.dateString = dateString;
        this.eventTitle = eventTitle;
        this.expoDescriptionText = expoDescriptionText;
        this.locationText = locationText;
        this.readMoreButton = readMoreButton;
    }

    /**
     * Casts the given view itself to CardView, so any other root type throws ClassCastException.
     * findViewById returns null for an id missing from the layout, and the matching field then
     * holds null.
     */
    public static CellExpoEventsBinding bind(View view) {
        return new CellExpoEventsBinding((CardView) view, view.findViewById(R.id.bannerImage), view.findViewById(R.id.dateString),
                view.findViewById(R.id.eventTitle), view.findViewById(R.id.expoDescriptionText),
                view.findViewById(R.id.locationText), view.findViewById(R.id.readMoreButton));
    }

    public CardView getRoot() {
        return cardView;
    }
}
