/*
 * Holds the loyalty screen's views: the header with back button and profile image, the points
 * total, the point rows for each action and the transaction history list. The constructor stores
 * the root and twenty-four children as final fields. It then points a second set of names at some
 * of the same views, so both names reach one view object and a change made through either is seen
 * through the other.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import android.widget.ImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import android.view.View;

/** The views of fragment_loyality that the loyalty screen binds, one field each. */
public final class FragmentLoyalityBinding {
    /**
     * Typed as ConstraintLayout, so getRoot returns it without a cast.
     */
    public final ConstraintLayout root;
    public final TextView h2hChallengePoint;
    public final TextView h2hChallengeTitle;
    public final ImageView backButton;
    public final TextView bookEventPoint;
    public final TextView bookEventTitle;
    public final TextView cvTitle;
    public final TextView historyTitle;
    public final TextView loyalityPoint;
    public final TextView loyalityTitle;
    public final TextView profileCompletionPoint;
    public final TextView profileCompletionTitle;
    public final ImageView profileImage;
    public final View profileImageBackground;
    public final TextView registerPoint;
    public final TextView registerTitle;
    public final Guideline guideline;
    public final NestedScrollView scrollContent;
    public final TextView title;
    public final TextView titleText;
    public final RecyclerView transactionList;
    public final TextView transactionSubTitle;
    public final TextView transactionTitle;
    public final TextView volunteerPoint;
    public final TextView volunteerTitle;
    /** The views under the names LocaleApplier (screen 18) reads. */
    public final TextView loyaltyTitle, youHaveText, youHaveValue, pointsTitle, transactionsTitle, earnedText, cvMainTitle,
            registrationTitle, registrationValue, completeProfileTitle, completeProfileValue, volunteerValue, bookVenueTitle,
            bookVenueValue, h2hTitle, h2hValue;

    /**
     * Arguments are stored as given with no null or type check, so a null argument yields a null
     * field and a null alias; the parameter order follows the field list, not the order of the
     * aliases below.
     */
    public FragmentLoyalityBinding(ConstraintLayout root, TextView h2hChallengePoint, TextView h2hChallengeTitle, ImageView backButton, TextView bookEventPoint, TextView bookEventTitle, TextView cvTitle, TextView historyTitle, TextView loyalityPoint, TextView loyalityTitle, TextView profileCompletionPoint, TextView profileCompletionTitle, ImageView profileImage, View profileImageBackground, TextView registerPoint, TextView registerTitle, Guideline guideline, NestedScrollView scrollContent, TextView title, TextView titleText, RecyclerView transactionList, TextView transactionSubTitle, TextView transactionTitle, TextView volunteerPoint, TextView volunteerTitle) {
        this.root = root;
        this.h2hChallengePoint = h2hChallengePoint;
        this.h2hChallengeTitle = h2hChallengeTitle;
        this.backButton = backButton;
        this.bookEventPoint = bookEventPoint;
        this.bookEventTitle = bookEventTitle;
        this.cvTitle = cvTitle;
        this.historyTitle = historyTitle;
        this.loyalityPoint = loyalityPoint;
        this.loyalityTitle = loyalityTitle;
        this.profileCompletionPoint = profileCompletionPoint;
        this.profileCompletionTitle = profileCompletionTitle;
        this.profileImage = profileImage;
        this.profileImageBackground = profileImageBackground;
        this.registerPoint = registerPoint;
        this.registerTitle = registerTitle;
        this.guideline = guideline;
        this.scrollContent = scrollContent;
        this.title = title;
        this.titleText = titleText;
        this.transactionList = transactionList;
        this.transactionSubTitle = transactionSubTitle;
        this.transactionTitle = transactionTitle;
        this.volunteerPoint = volunteerPoint;
        this.volunteerTitle = volunteerTitle;
        // Aliases pair with views by role rather than by name: loyaltyTitle takes titleText,
        // youHaveText takes loyalityTitle, youHaveValue takes loyalityPoint and pointsTitle takes
        // title. Setting text on youHaveValue therefore changes the loyalityPoint view.
        this.loyaltyTitle = titleText; this.youHaveText = loyalityTitle; this.youHaveValue = loyalityPoint; this.pointsTitle = title;
        this.transactionsTitle = transactionTitle; this.earnedText = transactionSubTitle; this.cvMainTitle = cvTitle;
        // Each point row pairs a title with its value view: registrationTitle and
        // registrationValue come from registerTitle and registerPoint, and the completeProfile
        // names come from the profileCompletion views.
        this.registrationTitle = registerTitle; this.registrationValue = registerPoint; this.completeProfileTitle = profileCompletionTitle;
        this.completeProfileValue = profileCompletionPoint; this.volunteerValue = volunteerPoint; this.bookVenueTitle = bookEventTitle;
        // The venue-booking names map to the bookEvent views, and h2hTitle and h2hValue map to the
        // h2hChallenge views. backButton, profileImage, profileImageBackground, historyTitle,
        // guideline, scrollContent, transactionList and volunteerTitle have no second name.
        this.bookVenueValue = bookEventPoint; this.h2hTitle = h2hChallengeTitle; this.h2hValue = h2hChallengePoint;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
