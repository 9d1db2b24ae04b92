/*
 * Holds the children of one of three layouts that share a fifteen-view constructor: the
 * discover-app views, the license details views and the tickets list views. The constructor checks
 * each argument's runtime type against each layout's order, and at most one branch matches,
 * because a1 or a5 has an incompatible type in every pair of branches. The matching branch copies
 * the arguments into its typed fields and then points shared alias fields at its own views, so
 * readers use one name across layouts. If no branch matches, root and variant are still set but
 * every child field stays null.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Binding of the layouts whose constructor calls give the root and the children in order. The
 * children are kept under the names of the call whose declared types they have.
 */
public final class DiscoverAppBinding {
    /**
     * Typed as a plain View so one class can serve roots of different types; getRoot casts it
     * back.
     */
    public final View root;
    /**
     * This is 0 for every instance, because the single constructor sets it so.
     */
    public final int variant;
    public androidx.constraintlayout.widget.ConstraintLayout appBarLayout;
    public View backButton;
    public TextView briefDescription;
    public TextView briefTitle;
    public TextView discoverCardText;
    public AppCompatImageView gradientDiscoverInfoCard;
    public LinearLayout linearLayout;
    public AppCompatImageView mobileImage;
    public NestedScrollView nestedScrollView3;
    public TextView qsfaText;
    public RecyclerView rvDiscoverQSFAApp;
    public Guideline safeBottomGuideline;
    public Guideline safeTopGuideline;
    public TextView titleDiscoverText;
    public AppCompatImageView topArtImage;
    public AppCompatImageView closeButton;
    public TextView createdOnText;
    public TextView createdOnTitle;
    public TextView expiryText;
    public TextView expiryTitle;
    public TextView idTextLicenseDetails;
    public AppCompatImageView imgDesignationIcon;
    public TextView licenseDetailsTitle;
    public CircularImageView licenseProfileImage;
    public androidx.constraintlayout.widget.ConstraintLayout licenseProfileInfo;
    public TextView locationText;
    public TextView nameText;
    public TextView professionText;
    public TextView statusText;
    public TextView submitApplicationButton;
    public View appbarTextureImage;
    public AppCompatTextView reservationButton;
    public AppCompatTextView upcomingButton;
    public CoordinatorLayout rootLayout;
    public FrameLayout tabsLayout;
    public LinearLayoutCompat ticketSwitcher;
    public NestedScrollView ticketsScroll;
    public RecyclerView ticketsList;
    public AppCompatTextView titleView;
    public AppCompatTextView noTicketsView;
    public AppCompatTextView selectTicketView;
    public View selectionView;
    /** Views under the names PaletteCallback reads (discover-app screen and tickets list). */
    public int layoutKind;
    public View headerLayout, tabIndicator;
    public android.widget.ImageView backIcon;
    public TextView titleText, subtitleText, toolbarTitle, actionText, emptyText, headerTitle;
    /** Views under the names LocaleApplier reads (application details and tickets list). */
    public TextView infoView, detailText, bodyText, infoCard, captionText, sectionView, actionButton, historyTab;
    public android.widget.ImageView profileImage;
    public View leadingIcon;

    /**
     * Each argument's runtime type picks the branch. instanceof is false for null, so a null child
     * in any position fails that layout's branch and leaves its fields null.
     */
    public DiscoverAppBinding(View root, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15) {
        this.root = root;
        this.variant = 0;
        // Discover-app branch: a ConstraintLayout first and an image last. a2 is checked only as
        // View, so backButton may be any view type.
        if (a1 instanceof androidx.constraintlayout.widget.ConstraintLayout && a2 instanceof View && a3 instanceof TextView && a4 instanceof TextView && a5 instanceof TextView && a6 instanceof AppCompatImageView && a7 instanceof LinearLayout && a8 instanceof AppCompatImageView && a9 instanceof NestedScrollView && a10 instanceof TextView && a11 instanceof RecyclerView && a12 instanceof Guideline && a13 instanceof Guideline && a14 instanceof TextView && a15 instanceof AppCompatImageView) {
            appBarLayout = (androidx.constraintlayout.widget.ConstraintLayout) a1;
            backButton = (View) a2;
            briefDescription = (TextView) a3;
            briefTitle = (TextView) a4;
            discoverCardText = (TextView) a5;
            gradientDiscoverInfoCard = (AppCompatImageView) a6;
            linearLayout = (LinearLayout) a7;
            mobileImage = (AppCompatImageView) a8;
            nestedScrollView3 = (NestedScrollView) a9;
            qsfaText = (TextView) a10;
            rvDiscoverQSFAApp = (RecyclerView) a11;
            safeBottomGuideline = (Guideline) a12;
            safeTopGuideline = (Guideline) a13;
            titleDiscoverText = (TextView) a14;
            topArtImage = (AppCompatImageView) a15;
            // Aliases are set after the typed fields so they copy the fresh references. This
            // branch leaves toolbarTitle, actionText, emptyText, headerTitle, detailText,
            // sectionView, actionButton, tabIndicator and historyTab null, so readers must handle
            // null for them.
            headerLayout = appBarLayout;
            // Set only when the back view really is an ImageView; otherwise backIcon is null while
            // backButton still holds the view.
            backIcon = a2 instanceof android.widget.ImageView ? (android.widget.ImageView) a2 : null;
            titleText = titleDiscoverText;
            // discoverCardText is reached through both subtitleText and infoCard, so a change made
            // through either name shows on the same view.
            subtitleText = discoverCardText;
            leadingIcon = backButton; captionText = briefTitle; bodyText = briefDescription; infoCard = discoverCardText; infoView = qsfaText;
            profileImage = topArtImage;
        }
        // License details branch, recognised by an AppCompatImageView in a1 and a
        // CircularImageView in a9.
        if (a1 instanceof AppCompatImageView && a2 instanceof TextView && a3 instanceof TextView && a4 instanceof TextView && a5 instanceof TextView && a6 instanceof TextView && a7 instanceof AppCompatImageView && a8 instanceof TextView && a9 instanceof CircularImageView && a10 instanceof androidx.constraintlayout.widget.ConstraintLayout && a11 instanceof TextView && a12 instanceof TextView && a13 instanceof TextView && a14 instanceof TextView && a15 instanceof TextView) {
            closeButton = (AppCompatImageView) a1;
            createdOnText = (TextView) a2;
            createdOnTitle = (TextView) a3;
            expiryText = (TextView) a4;
            expiryTitle = (TextView) a5;
            idTextLicenseDetails = (TextView) a6;
            imgDesignationIcon = (AppCompatImageView) a7;
            licenseDetailsTitle = (TextView) a8;
            licenseProfileImage = (CircularImageView) a9;
            licenseProfileInfo = (androidx.constraintlayout.widget.ConstraintLayout) a10;
            locationText = (TextView) a11;
            nameText = (TextView) a12;
            professionText = (TextView) a13;
            statusText = (TextView) a14;
            submitApplicationButton = (TextView) a15;
            // Here titleText is the id text and bodyText the created-on value, unlike the discover
            // branch, so the same name gives different content per layout. headerLayout and
            // backIcon stay null in this branch.
            profileImage = licenseProfileImage; infoView = locationText; titleText = idTextLicenseDetails; detailText = professionText; bodyText = createdOnText;
            infoCard = expiryText; subtitleText = licenseDetailsTitle; captionText = createdOnTitle; sectionView = expiryTitle; actionButton = submitApplicationButton;
        }
        // Tickets list branch, told apart by the CoordinatorLayout in a5. a1, a2 and a15 are
        // checked only as View.
        if (a1 instanceof View && a2 instanceof View && a3 instanceof AppCompatTextView && a4 instanceof AppCompatTextView && a5 instanceof CoordinatorLayout && a6 instanceof FrameLayout && a7 instanceof LinearLayoutCompat && a8 instanceof NestedScrollView && a9 instanceof RecyclerView && a10 instanceof Guideline && a11 instanceof Guideline && a12 instanceof AppCompatTextView && a13 instanceof AppCompatTextView && a14 instanceof AppCompatTextView && a15 instanceof View) {
            appbarTextureImage = (View) a1;
            backButton = (View) a2;
            reservationButton = (AppCompatTextView) a3;
            upcomingButton = (AppCompatTextView) a4;
            rootLayout = (CoordinatorLayout) a5;
            tabsLayout = (FrameLayout) a6;
            ticketSwitcher = (LinearLayoutCompat) a7;
            ticketsScroll = (NestedScrollView) a8;
            ticketsList = (RecyclerView) a9;
            safeBottomGuideline = (Guideline) a10;
            safeTopGuideline = (Guideline) a11;
            titleView = (AppCompatTextView) a12;
            noTicketsView = (AppCompatTextView) a13;
            selectTicketView = (AppCompatTextView) a14;
            selectionView = (View) a15;
            // Code that reads headerLayout gets the app bar texture view here rather than a
            // ConstraintLayout.
            headerLayout = appbarTextureImage;
            backIcon = a2 instanceof android.widget.ImageView ? (android.widget.ImageView) a2 : null;
            toolbarTitle = titleView;
            tabIndicator = selectionView;
            actionText = upcomingButton;
            emptyText = noTicketsView;
            // reservationButton is both headerTitle and historyTab, and upcomingButton is both
            // actionText and bodyText.
            headerTitle = reservationButton;
            // statusText is a typed field of the license branch, reused here for the no-tickets
            // text, so what it holds depends on which branch ran.
            detailText = titleView; actionButton = selectTicketView; bodyText = upcomingButton; historyTab = reservationButton; statusText = noTicketsView;
        }
    }

    /** The root, as the layout's root type the caller expects. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getRoot() {
        // The cast is unchecked and erased, so a wrong T surfaces as a ClassCastException where
        // the caller assigns the result, not here.
        return (T) root;
    }
}
