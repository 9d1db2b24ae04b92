/*
 * Wraps the ticket detail layout's root and its 31 child views, taken as untyped arguments in a
 * fixed order and kept only when every argument has the expected view type. On a match the
 * constructor stores each child under its layout name and then under the alias names that other
 * screens read. On any mismatch or null argument, every child field and alias stays null while
 * root is still kept. getRoot returns the root cast to whatever view type the call site asks for.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;

/**
 * Binding of the layouts whose constructor calls give the root and the children in order. The
 * children are kept under the names of the call whose declared types they have.
 */
public final class LayoutTicketDetailBinding {
    public final View root;
    /**
     * Fixed at 0 by the only constructor.
     */
    public final int variant;
    public ImageView backButton;
    public AppCompatTextView btnPayExtraAmount;
    public AppCompatTextView btnViewDetail;
    public AppCompatTextView btnViewParticipants;
    public androidx.constraintlayout.widget.ConstraintLayout clvEventTypeLayout;
    public androidx.constraintlayout.widget.ConstraintLayout clvTicketRoot;
    public androidx.constraintlayout.widget.ConstraintLayout clvVenueTypeLayout;
    public AppCompatImageView ivCurveEnd;
    public AppCompatImageView ivCurveStart;
    public AppCompatImageView ivQrCode;
    public Guideline safeBottomGuideline;
    public Guideline safeTopGuideline;
    public ImageView sendButton;
    public AppCompatTextView tvBookingOwner;
    public AppCompatTextView tvBookingOwnerTitle;
    public AppCompatTextView tvEventNameTitle;
    public AppCompatTextView tvEventQuantity;
    public AppCompatTextView tvEventQuantityTitle;
    public AppCompatTextView tvEventTicketCurrency;
    public AppCompatTextView tvEventTicketPrice;
    public AppCompatTextView tvEventTicketPriceTitle;
    public AppCompatTextView tvMyTicketsTitle;
    public AppCompatTextView tvScannerTitle;
    public AppCompatTextView tvTicketDate;
    public AppCompatTextView tvTicketDateTitle;
    public AppCompatTextView tvTicketName;
    public AppCompatTextView tvTimeSlot;
    public AppCompatTextView tvTimeSlotTitle;
    public AppCompatTextView tvTopHeader;
    public AppCompatTextView tvTotalPriceTitle;
    public AppCompatTextView tvVenueTotalPrice;
    /** Views under the names PaletteCallback reads (ticket detail screen). */
    public View rootLayout, headerLayout, footerLayout;
    /**
     * Typed as TextView, wider than its AppCompatTextView source, so readers get only TextView
     * methods without a cast.
     */
    public android.widget.TextView titleText;
    /**
     * ticketIcon refers to the back button's view, not to a ticket image.
     */
    public ImageView qrIcon, ticketIcon;
    /** Views under the names LocaleApplier reads (ticket detail screen). */
    public AppCompatTextView myTicketsTitle, eventTicketTitle, eventLabel, eventLabelAlt, venueLink, extraAmountTitle, extraAmountLabel, dateTitle, dateLabelAlt, ownerTitle,
            ownerLabel, timeSlotTitle, timeSlotLabel, totalPriceTitle, totalPriceLabel, quantityTitle, quantityLabel, ticketPriceTitle, ticketPriceLabel, scannerTitle;

    /**
     * The arguments must come in the same order as the fields: a1 is backButton and a31 is
     * tvVenueTotalPrice. Swapping two arguments of the same type, such as a2 and a3, passes the
     * type check and silently puts views under the wrong names.
     */
    public LayoutTicketDetailBinding(View root, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15, Object a16, Object a17, Object a18, Object a19, Object a20, Object a21, Object a22, Object a23, Object a24, Object a25, Object a26, Object a27, Object a28, Object a29, Object a30, Object a31) {
        this.root = root;
        this.variant = 0;
        // instanceof is false for null, so one missing view leaves the whole binding empty rather
        // than partly filled. For example, if a11 is a TextView instead of a Guideline, that test
        // fails and nothing is assigned, not even a1 through a10.
        if (a1 instanceof ImageView && a2 instanceof AppCompatTextView && a3 instanceof AppCompatTextView && a4 instanceof AppCompatTextView && a5 instanceof androidx.constraintlayout.widget.ConstraintLayout && a6 instanceof androidx.constraintlayout.widget.ConstraintLayout && a7 instanceof androidx.constraintlayout.widget.ConstraintLayout && a8 instanceof AppCompatImageView && a9 instanceof AppCompatImageView && a10 instanceof AppCompatImageView && a11 instanceof Guideline && a12 instanceof Guideline && a13 instanceof ImageView && a14 instanceof AppCompatTextView && a15 instanceof AppCompatTextView && a16 instanceof AppCompatTextView && a17 instanceof AppCompatTextView && a18 instanceof AppCompatTextView && a19 instanceof AppCompatTextView && a20 instanceof AppCompatTextView && a21 instanceof AppCompatTextView && a22 instanceof AppCompatTextView && a23 instanceof AppCompatTextView && a24 instanceof AppCompatTextView && a25 instanceof AppCompatTextView && a26 instanceof AppCompatTextView && a27 instanceof AppCompatTextView && a28 instanceof AppCompatTextView && a29 instanceof AppCompatTextView && a30 instanceof AppCompatTextView && a31 instanceof AppCompatTextView) {
            backButton = (ImageView) a1;
            btnPayExtraAmount = (AppCompatTextView) a2;
            btnViewDetail = (AppCompatTextView) a3;
            btnViewParticipants = (AppCompatTextView) a4;
            clvEventTypeLayout = (androidx.constraintlayout.widget.ConstraintLayout) a5;
            clvTicketRoot = (androidx.constraintlayout.widget.ConstraintLayout) a6;
            clvVenueTypeLayout = (androidx.constraintlayout.widget.ConstraintLayout) a7;
            ivCurveEnd = (AppCompatImageView) a8;
            ivCurveStart = (AppCompatImageView) a9;
            ivQrCode = (AppCompatImageView) a10;
            safeBottomGuideline = (Guideline) a11;
            safeTopGuideline = (Guideline) a12;
            sendButton = (ImageView) a13;
            tvBookingOwner = (AppCompatTextView) a14;
            tvBookingOwnerTitle = (AppCompatTextView) a15;
            tvEventNameTitle = (AppCompatTextView) a16;
            tvEventQuantity = (AppCompatTextView) a17;
            tvEventQuantityTitle = (AppCompatTextView) a18;
            tvEventTicketCurrency = (AppCompatTextView) a19;
            tvEventTicketPrice = (AppCompatTextView) a20;
            tvEventTicketPriceTitle = (AppCompatTextView) a21;
            tvMyTicketsTitle = (AppCompatTextView) a22;
            tvScannerTitle = (AppCompatTextView) a23;
            tvTicketDate = (AppCompatTextView) a24;
            tvTicketDateTitle = (AppCompatTextView) a25;
            tvTicketName = (AppCompatTextView) a26;
            tvTimeSlot = (AppCompatTextView) a27;
            tvTimeSlotTitle = (AppCompatTextView) a28;
            tvTopHeader = (AppCompatTextView) a29;
            tvTotalPriceTitle = (AppCompatTextView) a30;
            tvVenueTotalPrice = (AppCompatTextView) a31;
            // The aliases are set only inside this branch and only after the fields they copy.
            // Moving them above those assignments would copy nulls.
            rootLayout = root;
            titleText = tvMyTicketsTitle;
            qrIcon = ivQrCode;
            ticketIcon = backButton;
            // headerLayout and footerLayout refer to the start and end curve images, held as plain
            // View.
            headerLayout = ivCurveStart;
            footerLayout = ivCurveEnd;
            // Some aliases cross the title and value naming: venueLink is the view-detail button,
            // extraAmountTitle the pay-extra button, extraAmountLabel the currency text and
            // eventLabel the event name title.
            myTicketsTitle = tvMyTicketsTitle; eventTicketTitle = tvTopHeader; eventLabel = tvEventNameTitle; eventLabelAlt = tvTicketName; venueLink = btnViewDetail;
            extraAmountTitle = btnPayExtraAmount; extraAmountLabel = tvEventTicketCurrency; dateTitle = tvTicketDateTitle; dateLabelAlt = tvTicketDate;
            ownerTitle = tvBookingOwnerTitle; ownerLabel = tvBookingOwner; timeSlotTitle = tvTimeSlotTitle; timeSlotLabel = tvTimeSlot; totalPriceTitle = tvTotalPriceTitle;
            totalPriceLabel = tvVenueTotalPrice; quantityTitle = tvEventQuantityTitle; quantityLabel = tvEventQuantity; ticketPriceTitle = tvEventTicketPriceTitle;
            ticketPriceLabel = tvEventTicketPrice; scannerTitle = tvScannerTitle;
        }
    }

    /** The root, as the layout's root type the caller expects. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getRoot() {
        // The cast is unchecked. Asking for a type the root is not fails with ClassCastException
        // at the call site, not here.
        return (T) root;
    }
}
