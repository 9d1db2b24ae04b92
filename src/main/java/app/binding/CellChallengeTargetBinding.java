package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of two layouts that share one shape: layout type 0 is the challenge target cell
 * (steps count, icon, title), layout type 1 the onboarding page (description, image, title).
 */
public final class CellChallengeTargetBinding {
    public final ConstraintLayout root;
    public final int layoutType;
    public final TextView descriptionText, stepsCountText;
    public final ImageView pageImage, stepsIconImage;
    public final TextView titleText, stepsTitleText;

    public CellChallengeTargetBinding(ConstraintLayout root, TextView first, ImageView image, TextView last, int layoutType) {
        this.root = root;
        this.layoutType = layoutType;
        this.descriptionText = this.stepsCountText = first;
        this.pageImage = this.stepsIconImage = image;
        this.titleText = this.stepsTitleText = last;
    }
}
