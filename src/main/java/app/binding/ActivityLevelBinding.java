/*
 * Holds the child views of whichever of four layouts the constructor receives, and tells them
 * apart only by the runtime types of the eighteen children. The constructor tests four fixed type
 * sequences in turn. The first two children are enough to separate the sequences, so at most one
 * set of fields is filled and the others stay null. The fourth sequence also copies its views into
 * alias fields that other screens read under those names. The fields are public and mutable, so
 * any field outside the matched set is null unless a caller assigns it later.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

/**
 * Binding of the layouts whose constructor calls give the root and the children in order. The
 * children are kept under the names of the call whose declared types they have.
 */
public final class ActivityLevelBinding {
    /**
     * The inflated layout's root. The constructor also copies it into rootContainer for every
     * input, and into stepSevenText when the fourth sequence matches.
     */
    public final View root;
    /**
     * Always 0 here because the constructor takes no variant argument. Only the sequence that
     * matched shows which fields are filled.
     */
    public final int variant;
    /**
     * First sequence, a1 to a18: four ConstraintLayouts, four AppCompatImageViews, then ten
     * AppCompatTextViews. The fourth sequence also writes constraintLayout, from its a4.
     */
    public androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    public androidx.constraintlayout.widget.ConstraintLayout constraintLayout2;
    public androidx.constraintlayout.widget.ConstraintLayout constraintLayout3;
    public androidx.constraintlayout.widget.ConstraintLayout constraintLayout4;
    public AppCompatImageView ivActivity1;
    public AppCompatImageView ivActivity2;
    public AppCompatImageView ivActivity3;
    public AppCompatImageView ivActivity4;
    public AppCompatTextView tvActive;
    public AppCompatTextView tvActiveDesc;
    public AppCompatTextView tvHighlyActive;
    public AppCompatTextView tvHighlyActiveDesc;
    public AppCompatTextView tvLightly;
    public AppCompatTextView tvLightlyDesc;
    public AppCompatTextView tvSedentary;
    public AppCompatTextView tvSedentaryDesc;
    public AppCompatTextView tvTitle;
    public AppCompatTextView tvTitleMain;
    /**
     * Second sequence. The three plain View fields (a8, a11, a14) accept any non-null view, so
     * only the other fifteen positions narrow the match.
     */
    public TextView challengeNameText;
    public TextView challengeRequirementText;
    public androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public TextView createChallengeButton;
    public TextView endDaysText;
    public ImageView opponentImage;
    public TextView opponentNameText;
    public View opponentProgressBar;
    public TextView opponentStepsText;
    public ImageView opponentWinnerBadgeImage;
    public View separator;
    public ImageView userImage;
    public TextView userNameText;
    public View userProgressBar;
    public TextView userStepsText;
    public ImageView userWinnerBadgeImage;
    public Guideline verticalCenterGuide;
    public ImageView winnerImage;
    /**
     * Third sequence: AppCompatTextView, two ConstraintLayouts and a CardView first, then
     * AppCompatImageViews and AppCompatTextViews, then two plain Views at a17 and a18.
     */
    public AppCompatTextView btnTicketDetails;
    public androidx.constraintlayout.widget.ConstraintLayout clvDateLayout;
    public androidx.constraintlayout.widget.ConstraintLayout clvMyTicketItem;
    public CardView cardView;
    public AppCompatImageView ivCurveEnd;
    public AppCompatImageView ivCurveStart;
    public AppCompatImageView ivDate;
    public AppCompatImageView ivPeople;
    public AppCompatTextView tvDate;
    public AppCompatTextView tvTicketCurrency;
    public AppCompatTextView tvTicketPrice;
    public AppCompatTextView tvTicketPriceTitle;
    public AppCompatTextView tvTicketQuantity;
    public AppCompatTextView tvTicketQuantityTitle;
    public AppCompatTextView tvTicketTitle;
    public AppCompatTextView tvTicketType;
    public View viewSeparator;
    public View viewTicket;
    /**
     * Fourth sequence. Several of these are also exposed under the alias fields below; for
     * example, appCompatTextView10 is titleText and appCompatTextView is bookingDetailsTitle.
     */
    public View appBarImageView;
    public ImageView imageView;
    public AppCompatTextView appCompatTextView;
    public AppCompatImageView appCompatImageView;
    public AppCompatImageView appCompatImageView2;
    public Guideline guideline;
    public AppCompatTextView appCompatTextView2;
    public AppCompatTextView appCompatTextView3;
    public AppCompatTextView appCompatTextView4;
    public AppCompatTextView appCompatTextView5;
    public AppCompatTextView appCompatTextView6;
    public AppCompatTextView appCompatTextView7;
    public AppCompatTextView appCompatTextView8;
    public AppCompatTextView appCompatTextView9;
    public AppCompatTextView appCompatTextView10;
    /**
     * Positions a17 and a18 of the fourth sequence; any non-null View passes their check.
     */
    public View findChildViewById;
    public View findChildViewById2;
    /** The root and the venue booking status views under the names LocaleUpdateCallback reads. */
    public View rootContainer, titleText, venueValue, bookingIdValue, transactionIdTitle, transactionIdValue, dateTitle,
            timeValue, amountTitle, amountValue, bookingDetailsTitle;
    /** The status screen's root, back icon and safe-top guideline under the names SwitchCallback 25 and WindowInsetsHandler 14 read. */
    public View stepSevenText, iconImage, startGuide;

    /**
     * The children are typed as plain Objects so that one signature serves all four layouts. A
     * null child fails every instanceof, so a single null leaves that whole sequence unassigned
     * instead of half-filled. Example: a1 to a4 ConstraintLayouts enter only the first branch, but
     * if a5 were a plain ImageView rather than an AppCompatImageView, no branch would match and
     * every child field would stay null.
     */
    public ActivityLevelBinding(View root, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15, Object a16, Object a17, Object a18) {
        this.root = root;
        this.variant = 0;
        // Set before any type test, so rootContainer is the root whichever sequence matches,
        // including when none does.
        this.rootContainer = root;
        // All eighteen checks must pass before any cast runs, so the casts inside the branch
        // cannot throw ClassCastException.
        if (a1 instanceof androidx.constraintlayout.widget.ConstraintLayout && a2 instanceof androidx.constraintlayout.widget.ConstraintLayout && a3 instanceof androidx.constraintlayout.widget.ConstraintLayout && a4 instanceof androidx.constraintlayout.widget.ConstraintLayout && a5 instanceof AppCompatImageView && a6 instanceof AppCompatImageView && a7 instanceof AppCompatImageView && a8 instanceof AppCompatImageView && a9 instanceof AppCompatTextView && a10 instanceof AppCompatTextView && a11 instanceof AppCompatTextView && a12 instanceof AppCompatTextView && a13 instanceof AppCompatTextView && a14 instanceof AppCompatTextView && a15 instanceof AppCompatTextView && a16 instanceof AppCompatTextView && a17 instanceof AppCompatTextView && a18 instanceof AppCompatTextView) {
            constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) a1;
            constraintLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) a2;
            constraintLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) a3;
            constraintLayout4 = (androidx.constraintlayout.widget.ConstraintLayout) a4;
            ivActivity1 = (AppCompatImageView) a5;
            ivActivity2 = (AppCompatImageView) a6;
            ivActivity3 = (AppCompatImageView) a7;
            ivActivity4 = (AppCompatImageView) a8;
            tvActive = (AppCompatTextView) a9;
            tvActiveDesc = (AppCompatTextView) a10;
            tvHighlyActive = (AppCompatTextView) a11;
            tvHighlyActiveDesc = (AppCompatTextView) a12;
            tvLightly = (AppCompatTextView) a13;
            tvLightlyDesc = (AppCompatTextView) a14;
            tvSedentary = (AppCompatTextView) a15;
            tvSedentaryDesc = (AppCompatTextView) a16;
            tvTitle = (AppCompatTextView) a17;
            tvTitleMain = (AppCompatTextView) a18;
        }
        // Cannot match when the first branch did, because here a1 must be a TextView and there a
        // ConstraintLayout, which is not a TextView.
        if (a1 instanceof TextView && a2 instanceof TextView && a3 instanceof androidx.constraintlayout.widget.ConstraintLayout && a4 instanceof TextView && a5 instanceof TextView && a6 instanceof ImageView && a7 instanceof TextView && a8 instanceof View && a9 instanceof TextView && a10 instanceof ImageView && a11 instanceof View && a12 instanceof ImageView && a13 instanceof TextView && a14 instanceof View && a15 instanceof TextView && a16 instanceof ImageView && a17 instanceof Guideline && a18 instanceof ImageView) {
            challengeNameText = (TextView) a1;
            challengeRequirementText = (TextView) a2;
            contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) a3;
            createChallengeButton = (TextView) a4;
            endDaysText = (TextView) a5;
            opponentImage = (ImageView) a6;
            opponentNameText = (TextView) a7;
            opponentProgressBar = (View) a8;
            opponentStepsText = (TextView) a9;
            opponentWinnerBadgeImage = (ImageView) a10;
            separator = (View) a11;
            userImage = (ImageView) a12;
            userNameText = (TextView) a13;
            userProgressBar = (View) a14;
            userStepsText = (TextView) a15;
            userWinnerBadgeImage = (ImageView) a16;
            verticalCenterGuide = (Guideline) a17;
            winnerImage = (ImageView) a18;
        }
        // Differs from the second sequence at a2 (ConstraintLayout, not TextView) and from the
        // first at a1, so at most one of the three branches so far runs.
        if (a1 instanceof AppCompatTextView && a2 instanceof androidx.constraintlayout.widget.ConstraintLayout && a3 instanceof androidx.constraintlayout.widget.ConstraintLayout && a4 instanceof CardView && a5 instanceof AppCompatImageView && a6 instanceof AppCompatImageView && a7 instanceof AppCompatImageView && a8 instanceof AppCompatImageView && a9 instanceof AppCompatTextView && a10 instanceof AppCompatTextView && a11 instanceof AppCompatTextView && a12 instanceof AppCompatTextView && a13 instanceof AppCompatTextView && a14 instanceof AppCompatTextView && a15 instanceof AppCompatTextView && a16 instanceof AppCompatTextView && a17 instanceof View && a18 instanceof View) {
            btnTicketDetails = (AppCompatTextView) a1;
            clvDateLayout = (androidx.constraintlayout.widget.ConstraintLayout) a2;
            clvMyTicketItem = (androidx.constraintlayout.widget.ConstraintLayout) a3;
            cardView = (CardView) a4;
            ivCurveEnd = (AppCompatImageView) a5;
            ivCurveStart = (AppCompatImageView) a6;
            ivDate = (AppCompatImageView) a7;
            ivPeople = (AppCompatImageView) a8;
            tvDate = (AppCompatTextView) a9;
            tvTicketCurrency = (AppCompatTextView) a10;
            tvTicketPrice = (AppCompatTextView) a11;
            tvTicketPriceTitle = (AppCompatTextView) a12;
            tvTicketQuantity = (AppCompatTextView) a13;
            tvTicketQuantityTitle = (AppCompatTextView) a14;
            tvTicketTitle = (AppCompatTextView) a15;
            tvTicketType = (AppCompatTextView) a16;
            viewSeparator = (View) a17;
            viewTicket = (View) a18;
        }
        // Here a2 must be an ImageView, which rules out all three earlier branches since each
        // needs a ConstraintLayout or TextView there. Its a4 goes into constraintLayout, the same
        // field the first sequence uses for a1.
        if (a1 instanceof View && a2 instanceof ImageView && a3 instanceof AppCompatTextView && a4 instanceof androidx.constraintlayout.widget.ConstraintLayout && a5 instanceof AppCompatImageView && a6 instanceof AppCompatImageView && a7 instanceof Guideline && a8 instanceof AppCompatTextView && a9 instanceof AppCompatTextView && a10 instanceof AppCompatTextView && a11 instanceof AppCompatTextView && a12 instanceof AppCompatTextView && a13 instanceof AppCompatTextView && a14 instanceof AppCompatTextView && a15 instanceof AppCompatTextView && a16 instanceof AppCompatTextView && a17 instanceof View && a18 instanceof View) {
            appBarImageView = (View) a1;
            imageView = (ImageView) a2;
            appCompatTextView = (AppCompatTextView) a3;
            constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) a4;
            appCompatImageView = (AppCompatImageView) a5;
            appCompatImageView2 = (AppCompatImageView) a6;
            guideline = (Guideline) a7;
            appCompatTextView2 = (AppCompatTextView) a8;
            appCompatTextView3 = (AppCompatTextView) a9;
            appCompatTextView4 = (AppCompatTextView) a10;
            appCompatTextView5 = (AppCompatTextView) a11;
            appCompatTextView6 = (AppCompatTextView) a12;
            appCompatTextView7 = (AppCompatTextView) a13;
            appCompatTextView8 = (AppCompatTextView) a14;
            appCompatTextView9 = (AppCompatTextView) a15;
            appCompatTextView10 = (AppCompatTextView) a16;
            findChildViewById = (View) a17;
            findChildViewById2 = (View) a18;
            // The aliases are assigned after the casts, so they refer to the same view objects.
            // Each alias maps a fixed position; for example, titleText is a16
            // (appCompatTextView10) and amountValue is a8 (appCompatTextView2).
            titleText = appCompatTextView10;
            venueValue = appCompatTextView7;
            bookingIdValue = appCompatTextView6;
            transactionIdTitle = appCompatTextView9;
            transactionIdValue = appCompatTextView8;
            dateTitle = appCompatTextView5;
            timeValue = appCompatTextView4;
            amountTitle = appCompatTextView3;
            amountValue = appCompatTextView2;
            bookingDetailsTitle = appCompatTextView;
            // stepSevenText takes the root itself, not a child, while iconImage is a2 and
            // startGuide is a7.
            stepSevenText = root;
            iconImage = imageView;
            startGuide = guideline;
        }
    }

    /** The root, as the layout's root type the caller expects. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getRoot() {
        // The cast is unchecked because of erasure. A caller that asks for a type the root does
        // not have gets ClassCastException at its own assignment, not inside this method.
        return (T) root;
    }
}
