/*
 * Holds the user activity screen's views, all passed in by the caller and fixed once constructed,
 * with some of them reused under extra names that other code reads. The constructor copies each
 * argument into its own field and then points the alias fields at the same views. An alias is
 * therefore null exactly when its source argument is null. pointsTitleText backs both topRightSize
 * and topLeftSize, and stepsTitleText backs both bottomEdge and rightEdge.
 */
package bindings;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.alvedex.progresswidget.CircularProgressView;

/** The views of fragment_user_activity that UserActivityFragment binds (it inflates and looks them up itself). */
public final class UserActivityBinding {
    public final ConstraintLayout root;
    public final CardView cardView2;
    public final AppCompatImageView pointsIconImage;
    public final CircularProgressView pointsProgress;
    public final AppCompatTextView pointsProgressText;
    public final AppCompatTextView pointsTitleText;
    public final CircularProgressView rankingProgress;
    public final AppCompatImageView stepsIconImage;
    public final CircularProgressView stepsProgress;
    public final AppCompatTextView stepsProgressText;
    public final AppCompatTextView stepsTitleText;
    public final AppCompatImageView userProfileImage;
    /** The points icon and the two titles under the names the palette callback (SwitchCallback 13) tints. */
    public final AppCompatImageView bottomLeftSize;
    public final AppCompatTextView bottomEdge, topRightSize;
    /** The two titles under the names LocaleApplier (screen 0) sets the typeface of. */
    public final AppCompatTextView topLeftSize, rightEdge;

    /**
     * No argument is checked; a null is stored as given and only fails where a reader uses it.
     */
    public UserActivityBinding(ConstraintLayout root, CardView cardView2, AppCompatImageView pointsIconImage,
            CircularProgressView pointsProgress, AppCompatTextView pointsProgressText, AppCompatTextView pointsTitleText,
            CircularProgressView rankingProgress, AppCompatImageView stepsIconImage, CircularProgressView stepsProgress,
            AppCompatTextView stepsProgressText, AppCompatTextView stepsTitleText, AppCompatImageView userProfileImage) {
        this.root = root;
        this.cardView2 = cardView2;
        this.pointsIconImage = pointsIconImage;
        this.pointsProgress = pointsProgress;
        this.pointsProgressText = pointsProgressText;
        this.pointsTitleText = pointsTitleText;
        this.rankingProgress = rankingProgress;
        this.stepsIconImage = stepsIconImage;
        this.stepsProgress = stepsProgress;
        this.stepsProgressText = stepsProgressText;
        this.stepsTitleText = stepsTitleText;
        this.userProfileImage = userProfileImage;
        // The aliases are taken from the parameters, so each refers to the same object as its
        // named field; the views cannot be reassigned afterwards because every field is final.
        this.bottomLeftSize = pointsIconImage;
        this.bottomEdge = stepsTitleText;
        this.topRightSize = pointsTitleText;
        this.topLeftSize = pointsTitleText;
        this.rightEdge = stepsTitleText;
    }
}
