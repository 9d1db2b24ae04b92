/*
 * Holds the children of two ordered layouts, an event tickets screen and a venue booking screen,
 * plus a new-post form that is bound a different way. The public constructor type-checks eighteen
 * arguments against each layout in turn. On a match it copies them into typed fields and sets
 * role-named aliases, and the a5 position (a RecyclerView in one layout, a ConstraintLayout in the
 * other) keeps the two branches apart. The static bind method instead builds an instance from a
 * root view and fills the form fields by id lookup. variant tells the two routes apart: 0 from the
 * constructor, 1 from bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the layouts whose constructor calls give the root and the children in order. The
 * children are kept under the names of the call whose declared types they have.
 */
public final class EventTicketsBinding {
    /**
     * Set by both constructors, so getRoot works on either route.
     */
    public final View root;
    public final int variant;
    public View appBarImageView;
    public ImageView imageView;
    public AppCompatTextView appCompatTextView;
    public androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    public RecyclerView recyclerView;
    public RecyclerView recyclerView2;
    public Guideline guideline;
    public Space space;
    public AppCompatTextView appCompatTextView2;
    public AppCompatTextView appCompatTextView3;
    public AppCompatTextView appCompatTextView4;
    public AppCompatTextView appCompatTextView5;
    public AppCompatTextView appCompatTextView6;
    public AppCompatTextView appCompatTextView7;
    public AppCompatTextView appCompatTextView8;
    public AppCompatTextView appCompatTextView9;
    public AppCompatTextView appCompatTextView10;
    public AppCompatTextView appCompatTextView11;
    /** The count label (tv_quantity) and the total (tv_total_price) of the tickets screen. */
    public AppCompatTextView ticketCountText, priceText;
    /** The event tickets screen's views under the names PaletteCallback reads. */
    public ImageView backIcon;
    public AppCompatTextView dateText, venueText, quantityText;
    /** The event tickets screen's views under the names LocaleApplier (screen 5) reads. */
    public AppCompatTextView ticketsTitle, selectDatesLabel, availableDatesTitle, availableDatesLabel, selectTicketsLabel,
            quantityTitle, quantityLabel, totalPriceTitle, totalPriceLabel, noTicketsText, nextButton;
    /** The venue booking screen's views under the names LocaleUpdateCallback reads. */
    public AppCompatTextView bookingTitle, venueName, venueLabel, selectDatesTitle, availableSlotsTitle,
            availableSlotsSubtitle, noSlotsTitle, confirmButton;
    public View appBarTextureImage;
    public ImageView backButton;
    public AppCompatTextView btnConfirm;
    public androidx.constraintlayout.widget.ConstraintLayout clvCalendarLayout;
    public NestedScrollView nsvSlots;
    public RecyclerView rvEventDates;
    public RecyclerView rvSlots;
    public RecyclerView rvVenueDates;
    public Guideline safeTopGuideline;
    public AppCompatTextView tvAvailableSlotsSubtitle;
    public AppCompatTextView tvAvailableSlotsTitle;
    public AppCompatTextView tvNoSlots;
    public AppCompatTextView tvSelectDateTitle;
    public AppCompatTextView tvJalvaNorTitle;
    public AppCompatTextView tvVenueName;
    public AppCompatTextView tvVenueTitle;

    /**
     * instanceof fails on null, so a missing child in any position leaves that branch unmatched
     * and its fields null.
     */
    public EventTicketsBinding(View root, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15, Object a16, Object a17, Object a18) {
        this.root = root;
        this.variant = 0;
        // Tickets screen: a Space in a8 and ten trailing AppCompatTextViews. The type checks
        // cannot tell those ten apart, so only their order decides which text lands in which
        // alias.
        if (a1 instanceof View && a2 instanceof ImageView && a3 instanceof AppCompatTextView && a4 instanceof androidx.constraintlayout.widget.ConstraintLayout && a5 instanceof RecyclerView && a6 instanceof RecyclerView && a7 instanceof Guideline && a8 instanceof Space && a9 instanceof AppCompatTextView && a10 instanceof AppCompatTextView && a11 instanceof AppCompatTextView && a12 instanceof AppCompatTextView && a13 instanceof AppCompatTextView && a14 instanceof AppCompatTextView && a15 instanceof AppCompatTextView && a16 instanceof AppCompatTextView && a17 instanceof AppCompatTextView && a18 instanceof AppCompatTextView) {
            appBarImageView = (View) a1;
            imageView = (ImageView) a2;
            appCompatTextView = (AppCompatTextView) a3;
            constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) a4;
            recyclerView = (RecyclerView) a5;
            recyclerView2 = (RecyclerView) a6;
            guideline = (Guideline) a7;
            space = (Space) a8;
            appCompatTextView2 = (AppCompatTextView) a9;
            appCompatTextView3 = (AppCompatTextView) a10;
            appCompatTextView4 = (AppCompatTextView) a11;
            appCompatTextView5 = (AppCompatTextView) a12;
            appCompatTextView6 = (AppCompatTextView) a13;
            appCompatTextView7 = (AppCompatTextView) a14;
            appCompatTextView8 = (AppCompatTextView) a15;
            appCompatTextView9 = (AppCompatTextView) a16;
            appCompatTextView10 = (AppCompatTextView) a17;
            appCompatTextView11 = (AppCompatTextView) a18;
            // appCompatTextView6 is reached as ticketCountText, quantityText and quantityLabel,
            // and appCompatTextView10 as priceText and totalPriceLabel, so a change through one
            // name is seen through the others.
            ticketCountText = appCompatTextView6;
            priceText = appCompatTextView10;
            backIcon = imageView;
            // appCompatTextView2 serves as both dateText and availableDatesLabel, and
            // appCompatTextView9 as both venueText and selectTicketsLabel.
            dateText = appCompatTextView2;
            venueText = appCompatTextView9;
            quantityText = appCompatTextView6;
            ticketsTitle = appCompatTextView4; selectDatesLabel = appCompatTextView8; availableDatesTitle = appCompatTextView3;
            availableDatesLabel = appCompatTextView2; selectTicketsLabel = appCompatTextView9; quantityTitle = appCompatTextView7;
            quantityLabel = appCompatTextView6; totalPriceTitle = appCompatTextView11; totalPriceLabel = appCompatTextView10;
            // nextButton is the AppCompatTextView in a3, not one of the trailing ten.
            noTicketsText = appCompatTextView5; nextButton = appCompatTextView;
        }
        // Venue booking screen: a ConstraintLayout in a5 where the tickets screen has a
        // RecyclerView, so at most one branch runs. It shares constraintLayout and space with the
        // tickets branch but takes them from other positions (a5 and a11).
        if (a1 instanceof View && a2 instanceof ImageView && a3 instanceof AppCompatTextView && a4 instanceof androidx.constraintlayout.widget.ConstraintLayout && a5 instanceof androidx.constraintlayout.widget.ConstraintLayout && a6 instanceof NestedScrollView && a7 instanceof RecyclerView && a8 instanceof RecyclerView && a9 instanceof RecyclerView && a10 instanceof Guideline && a11 instanceof Space && a12 instanceof AppCompatTextView && a13 instanceof AppCompatTextView && a14 instanceof AppCompatTextView && a15 instanceof AppCompatTextView && a16 instanceof AppCompatTextView && a17 instanceof AppCompatTextView && a18 instanceof AppCompatTextView) {
            appBarTextureImage = (View) a1;
            backButton = (ImageView) a2;
            btnConfirm = (AppCompatTextView) a3;
            clvCalendarLayout = (androidx.constraintlayout.widget.ConstraintLayout) a4;
            constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) a5;
            nsvSlots = (NestedScrollView) a6;
            rvEventDates = (RecyclerView) a7;
            rvSlots = (RecyclerView) a8;
            rvVenueDates = (RecyclerView) a9;
            safeTopGuideline = (Guideline) a10;
            space = (Space) a11;
            tvAvailableSlotsSubtitle = (AppCompatTextView) a12;
            tvAvailableSlotsTitle = (AppCompatTextView) a13;
            tvNoSlots = (AppCompatTextView) a14;
            tvSelectDateTitle = (AppCompatTextView) a15;
            tvJalvaNorTitle = (AppCompatTextView) a16;
            tvVenueName = (AppCompatTextView) a17;
            tvVenueTitle = (AppCompatTextView) a18;
            // Only this branch sets the booking aliases, so they stay null on the tickets screen,
            // just as the tickets aliases stay null here.
            bookingTitle = tvJalvaNorTitle;
            venueName = tvVenueName;
            venueLabel = tvVenueTitle;
            selectDatesTitle = tvSelectDateTitle;
            availableSlotsTitle = tvAvailableSlotsTitle;
            availableSlotsSubtitle = tvAvailableSlotsSubtitle;
            noSlotsTitle = tvNoSlots;
            confirmButton = btnConfirm;
        }
    }

    /** The root, as the layout's root type the caller expects. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getRoot() {
        // Unchecked cast; a wrong T fails with ClassCastException where the caller assigns the
        // result.
        return (T) root;
    }

    // The new-post form (fragment_new_post), filled by bind(View).
    public androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * These form fields are set only by bind and stay null on constructor-built instances. bind in
     * turn leaves the ordered layouts' fields null, apart from guideline and backButton.
     */
    public androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public NestedScrollView scrollView;
    public android.widget.TextView titleText;
    public android.widget.TextView titleLabel;
    public android.widget.EditText titleInput;
    public android.widget.TextView titleErrorText;
    public android.widget.TextView descriptionLabel;
    public android.widget.EditText descriptionInput;
    public android.widget.TextView descriptionErrorText;
    public android.widget.TextView uploadLabel;
    public android.widget.TextView tvUploadImageBtn;
    public ImageView ivNewPost;
    public ImageView ivNewPostClose;
    public androidx.fragment.app.FragmentContainerView imageContainer;
    public android.widget.TextView tvNewPostButton;
    /** The upload hint, and the upload and publish buttons under the names LocaleTextUpdater reads. */
    public android.widget.TextView uploadDescriptionText, uploadButtonText, publishButton;

    /**
     * Only bind calls this. It sets root and variant because both are final and must be assigned
     * in every constructor.
     */
    private EventTicketsBinding(View root) {
        this.root = root;
        this.variant = 1;
    }

    /** Binds the new-post form: the root of fragment_new_post and its views by id. */
    public static EventTicketsBinding bind(View root) {
        // The new instance starts with every child field null; each lookup below fills one.
        EventTicketsBinding b = new EventTicketsBinding(root);
        // root must be a ConstraintLayout, or this cast throws ClassCastException before any view
        // is looked up.
        b.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) root;
        // guideline and backButton are shared with the ordered-layout fields, so a bound form
        // reuses those names.
        b.guideline = root.findViewById(com.alvedex.sportsforall.R.id.guideline);
        // findViewById is generic and each result is cast to the field's type. A view with the id
        // but another type throws ClassCastException, and a missing id leaves the field null.
        b.backButton = root.findViewById(com.alvedex.sportsforall.R.id.backButton);
        b.contentLayout = root.findViewById(com.alvedex.sportsforall.R.id.contentLayout);
        b.scrollView = root.findViewById(com.alvedex.sportsforall.R.id.scrollView);
        b.titleText = root.findViewById(com.alvedex.sportsforall.R.id.titleText);
        b.titleLabel = root.findViewById(com.alvedex.sportsforall.R.id.titleLabel);
        b.titleInput = root.findViewById(com.alvedex.sportsforall.R.id.titleInput);
        b.titleErrorText = root.findViewById(com.alvedex.sportsforall.R.id.titleErrorText);
        b.descriptionLabel = root.findViewById(com.alvedex.sportsforall.R.id.descriptionLabel);
        b.descriptionInput = root.findViewById(com.alvedex.sportsforall.R.id.descriptionInput);
        b.descriptionErrorText = root.findViewById(com.alvedex.sportsforall.R.id.descriptionErrorText);
        b.uploadLabel = root.findViewById(com.alvedex.sportsforall.R.id.uploadLabel);
        b.tvUploadImageBtn = root.findViewById(com.alvedex.sportsforall.R.id.tvUploadImageBtn);
        b.ivNewPost = root.findViewById(com.alvedex.sportsforall.R.id.ivNewPost);
        b.ivNewPostClose = root.findViewById(com.alvedex.sportsforall.R.id.ivNewPostClose);
        b.imageContainer = root.findViewById(com.alvedex.sportsforall.R.id.imageContainer);
        b.tvNewPostButton = root.findViewById(com.alvedex.sportsforall.R.id.tvNewPostButton);
        b.uploadDescriptionText = root.findViewById(com.alvedex.sportsforall.R.id.uploadDescriptionText);
        // These two alias views that were already looked up, so they need no lookup of their own
        // and always match tvUploadImageBtn and tvNewPostButton.
        b.uploadButtonText = b.tvUploadImageBtn;
        b.publishButton = b.tvNewPostButton;
        return b;
    }
}
