/*
 * Holds the event detail layout's views as public mutable fields that the caller fills one by one,
 * then offers some of them again under second names that other code reads. fillAliases copies the
 * primary fields into those names, so it has to run after every primary field is set. A field
 * assigned after that call is not reflected in its alias, and an alias of a field still null stays
 * null. Several aliases share one view: root backs both contentRoot and coordinatorLayout,
 * btnBookEvent backs actionButton and bookButton, and tvEventsTitle backs eventTypeTitle and
 * titleText.
 */
package binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.alvedex.utils.AppBarImageView;

/**
 * The views of layout_event_detail, filled field by field by EventDetailFragment.onCreateView.
 */
public final class EventDetailBinding {
    public View root;
    public AppBarImageView appBarTextureImage;
    public ImageView backButton;
    public AppCompatImageView bannerImageView;
    public AppCompatTextView btnBookEvent;
    public AppCompatImageView btnDelete;
    public ConstraintLayout clvLocationLayout;
    public ConstraintLayout clvTimings;
    public ConstraintLayout constraintLayout;
    public CardView dateCard;
    public AppCompatImageView ivLocation;
    public AppCompatImageView ivMapFullscreen;
    public FragmentContainerView map;
    public NestedScrollView nsvEventDetail;
    public RecyclerView rvActivities;
    public RecyclerView rvEventTimings;
    public Guideline safeTopGuideline;
    public AppCompatImageView share;
    public AppCompatTextView tvActivitiesTitle;
    public AppCompatTextView tvDateAndTimeTitle;
    public AppCompatTextView tvEventDate;
    public AppCompatTextView tvEventDescription;
    public AppCompatTextView tvEventDescriptionTitle;
    public AppCompatTextView tvEventMonth;
    public AppCompatTextView tvEventName;
    public AppCompatTextView tvEventsTitle;
    public AppCompatTextView tvLocation;
    public AppCompatTextView tvLocationTitle;
    public View viewTwo;
    public View viewThree;
    public View viewFour;

    /** The views under the names PaletteCallback reads, set by fillAliases() once the fields above are. */
    public View coordinatorLayout;
    public AppBarImageView appBar;
    public ImageView backIcon;
    public AppCompatTextView bookButton, titleText;
    public AppCompatImageView shareIcon, favoriteIcon;

    /** The views under the names LocaleApplier (screen 6) reads. */
    public View contentRoot;
    public AppCompatTextView eventTypeTitle, organizerLabel, venueLabel, contactLabel, feeLabel, descriptionTitle, capacityLabel,
            dateTimeTitle, activitiesTitle, locationTitle, actionButton;

    /**
     * These are plain reference copies with no lookups or null checks, so calling it again after a
     * primary field changes brings the aliases up to date.
     */
    public void fillAliases() {
        // The alias names do not match their views: organizerLabel is the event name, venueLabel
        // the location text, contactLabel the event date, feeLabel the month and capacityLabel the
        // description text.
        contentRoot = root; eventTypeTitle = tvEventsTitle; organizerLabel = tvEventName; venueLabel = tvLocation;
        contactLabel = tvEventDate; feeLabel = tvEventMonth; descriptionTitle = tvEventDescriptionTitle;
        capacityLabel = tvEventDescription; dateTimeTitle = tvDateAndTimeTitle; activitiesTitle = tvActivitiesTitle;
        locationTitle = tvLocationTitle; actionButton = btnBookEvent;
        coordinatorLayout = root;
        appBar = appBarTextureImage;
        backIcon = backButton;
        bookButton = btnBookEvent;
        titleText = tvEventsTitle;
        shareIcon = share;
        // favoriteIcon refers to the view held in btnDelete.
        favoriteIcon = btnDelete;
    }
}
