/*
 * Binds one of two 21-child layouts through a single constructor that takes every child as Object
 * and checks the runtime types to decide which layout it was given. The first set (a TextView,
 * then a ConstraintLayout, and so on, with tabs and a pager) fills the application and
 * trainer-permit fields. The second set (an image button, many TextViews, a LinearLayout and a
 * circular profile image) fills the license-details fields. Each branch then copies several of its
 * views into shared alias fields such as primaryText and headerButton, which the screens' language
 * update reads, so those names point at different views depending on which set matched.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Binding of the layouts whose constructor calls give the root and the children in order. The
 * children are kept under the names of the call whose declared types they have.
 */
public final class LicenseDetailsBinding {
    public final View root;
    /**
     * Set to 0 whichever branch matches, so the non-null fields, not this number, show which set
     * was bound.
     */
    public final int variant;
    public TextView applicationHistoryTitle;
    public androidx.constraintlayout.widget.ConstraintLayout applicationProgressLayout;
    public AppCompatImageView backButton;
    public View buttonsDivider;
    public View contentDivider;
    public TextView descriptionTrainerPermit;
    public androidx.constraintlayout.widget.ConstraintLayout licenseApplicationLayout;
    public ProgressBar licensePageLoader;
    public androidx.constraintlayout.widget.ConstraintLayout licenseProgressLayout;
    public TextView licenseRenewButton;
    public TextView newApplicationButton;
    public ProgressBar progressPageLoader;
    public RecyclerView rvApplicationHistory;
    public Guideline safeTopGuideline;
    public NestedScrollView scrollView;
    public TextView titleText;
    public TextView titleTrainerPermit;
    public androidx.constraintlayout.widget.ConstraintLayout toolBarLayout;
    public TabLayout trainerLicencesTab;
    public ViewPager2 trainerLicencesVp;
    public androidx.constraintlayout.widget.ConstraintLayout trainerPermitLayout;
    public AppCompatImageView closeButton;
    public TextView companyOrEntityText;
    public TextView companyTitle;
    public TextView dateOfBirthText;
    public TextView dateOfBirthTitle;
    public LinearLayout detailsLayout;
    public TextView downloadLicenseButton;
    public TextView expireDateText;
    public TextView expireDateTitle;
    public TextView expiredText;
    public TextView issueDateText;
    public TextView issueDateTitle;
    public TextView licenseDetailsTitle;
    public CircularImageView licenseProfileImage;
    public androidx.constraintlayout.widget.ConstraintLayout licenseProfileInfo;
    public TextView nameText;
    public TextView professionText;
    public TextView serialNoText;
    public TextView serialNoTitle;
    public TextView sponsorNameText;
    public TextView sponsorNameTitle;
    /** The views under the names the screens' language update reads (LocaleApplier 19 and 21; actionText: DispatchLambda 10). */
    public View headerButton, contentView;
    /**
     * One alias can hold views of different roles in each layout: primaryText is titleText in the
     * first set and downloadLicenseButton in the second, and detailText is licenseRenewButton in
     * the first and dateOfBirthText in the second.
     */
    public TextView actionText, primaryText, secondaryText, tertiaryText, linkText, detailText, descriptionText, watermarkText, sponsorText, issueDateLabel, expireDateLabel, sponsorLabel;
    public ViewPager2 pager;
    public CircularImageView profileImage;

    /**
     * Each view is recognised only by its position, so a caller must keep the layout's order. A
     * child of the wrong type at any position sends the whole call past both branches.
     */
    public LicenseDetailsBinding(View root, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15, Object a16, Object a17, Object a18, Object a19, Object a20, Object a21) {
        this.root = root;
        this.variant = 0;
        // instanceof is false for null, so if any child is null or has the wrong type, neither
        // branch runs and every field except root and variant stays null. The two sets can never
        // both match, because a1 would have to be both a TextView and an AppCompatImageView, and
        // neither class extends the other.
        if (a1 instanceof TextView && a2 instanceof androidx.constraintlayout.widget.ConstraintLayout && a3 instanceof AppCompatImageView && a4 instanceof View && a5 instanceof View && a6 instanceof TextView && a7 instanceof androidx.constraintlayout.widget.ConstraintLayout && a8 instanceof ProgressBar && a9 instanceof androidx.constraintlayout.widget.ConstraintLayout && a10 instanceof TextView && a11 instanceof TextView && a12 instanceof ProgressBar && a13 instanceof RecyclerView && a14 instanceof Guideline && a15 instanceof NestedScrollView && a16 instanceof TextView && a17 instanceof TextView && a18 instanceof androidx.constraintlayout.widget.ConstraintLayout && a19 instanceof TabLayout && a20 instanceof ViewPager2 && a21 instanceof androidx.constraintlayout.widget.ConstraintLayout) {
            applicationHistoryTitle = (TextView) a1;
            applicationProgressLayout = (androidx.constraintlayout.widget.ConstraintLayout) a2;
            backButton = (AppCompatImageView) a3;
            // a4 and a5 are checked only as Views, so any non-null view is accepted at these two
            // positions.
            buttonsDivider = (View) a4;
            contentDivider = (View) a5;
            descriptionTrainerPermit = (TextView) a6;
            licenseApplicationLayout = (androidx.constraintlayout.widget.ConstraintLayout) a7;
            licensePageLoader = (ProgressBar) a8;
            licenseProgressLayout = (androidx.constraintlayout.widget.ConstraintLayout) a9;
            licenseRenewButton = (TextView) a10;
            newApplicationButton = (TextView) a11;
            progressPageLoader = (ProgressBar) a12;
            rvApplicationHistory = (RecyclerView) a13;
            safeTopGuideline = (Guideline) a14;
            scrollView = (NestedScrollView) a15;
            titleText = (TextView) a16;
            titleTrainerPermit = (TextView) a17;
            toolBarLayout = (androidx.constraintlayout.widget.ConstraintLayout) a18;
            trainerLicencesTab = (TabLayout) a19;
            trainerLicencesVp = (ViewPager2) a20;
            trainerPermitLayout = (androidx.constraintlayout.widget.ConstraintLayout) a21;
            headerButton = backButton; primaryText = titleText; secondaryText = applicationHistoryTitle; tertiaryText = titleTrainerPermit;
            // linkText and actionText both become newApplicationButton here. actionText is set
            // only in this branch, so it stays null when the license-details set is bound.
            linkText = actionText = newApplicationButton; detailText = licenseRenewButton; descriptionText = descriptionTrainerPermit; contentView = scrollView; pager = trainerLicencesVp;
        }
        if (a1 instanceof AppCompatImageView && a2 instanceof TextView && a3 instanceof TextView && a4 instanceof TextView && a5 instanceof TextView && a6 instanceof LinearLayout && a7 instanceof TextView && a8 instanceof TextView && a9 instanceof TextView && a10 instanceof TextView && a11 instanceof TextView && a12 instanceof TextView && a13 instanceof TextView && a14 instanceof CircularImageView && a15 instanceof androidx.constraintlayout.widget.ConstraintLayout && a16 instanceof TextView && a17 instanceof TextView && a18 instanceof TextView && a19 instanceof TextView && a20 instanceof TextView && a21 instanceof TextView) {
            closeButton = (AppCompatImageView) a1;
            companyOrEntityText = (TextView) a2;
            companyTitle = (TextView) a3;
            dateOfBirthText = (TextView) a4;
            dateOfBirthTitle = (TextView) a5;
            detailsLayout = (LinearLayout) a6;
            downloadLicenseButton = (TextView) a7;
            expireDateText = (TextView) a8;
            expireDateTitle = (TextView) a9;
            expiredText = (TextView) a10;
            issueDateText = (TextView) a11;
            issueDateTitle = (TextView) a12;
            licenseDetailsTitle = (TextView) a13;
            licenseProfileImage = (CircularImageView) a14;
            licenseProfileInfo = (androidx.constraintlayout.widget.ConstraintLayout) a15;
            nameText = (TextView) a16;
            professionText = (TextView) a17;
            serialNoText = (TextView) a18;
            serialNoTitle = (TextView) a19;
            sponsorNameText = (TextView) a20;
            sponsorNameTitle = (TextView) a21;
            headerButton = closeButton; primaryText = downloadLicenseButton; watermarkText = expiredText; profileImage = licenseProfileImage;
            // titleText is reused: in this branch it receives licenseDetailsTitle, while the first
            // branch fills the same field with its own title view.
            detailText = dateOfBirthText; secondaryText = companyOrEntityText; tertiaryText = expireDateText; sponsorText = sponsorNameText; titleText = licenseDetailsTitle;
            // contentView here is the serial-number title, a TextView, while the first branch sets
            // it to the scroll view. Code that reads contentView can therefore count only on View
            // behaviour.
            linkText = dateOfBirthTitle; contentView = serialNoTitle; issueDateLabel = issueDateTitle; expireDateLabel = expireDateTitle; descriptionText = companyTitle; sponsorLabel = sponsorNameTitle;
        }
    }

    /** The root, as the layout's root type the caller expects. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getRoot() {
        // The cast is unchecked, so a wrong T fails with ClassCastException at the caller's
        // assignment, not here.
        return (T) root;
    }
}
