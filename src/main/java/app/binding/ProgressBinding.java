/*
 * Binds four layouts' views to one set of 22 final fields, each constructor assigning every slot
 * from the argument of the same name. A slot's real class depends on the constructor: progressView
 * is an ActivityProgressView in the first, an AppCompatImageView in the second and third, and a
 * ConstraintLayout in the fourth. The first three also fill alias fields that point at views
 * already in the slots, and the third looks two more views up by id under the root. Aliases a
 * constructor does not set stay null, and the fourth sets none.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alvedex.progresswidget.ActivityProgressView;
import com.alvedex.utils.AppBarImageView;

/**
 * A new final field needs a value in all four constructors; alias fields can be set only where a
 * layout has the view.
 */
public final class ProgressBinding {
    public final View bottomDivider;
    public final View captionText;
    public final View contentView;
    public final View endGuide;
    public final View iconImage;
    public final View messageText;
    /**
     * Only the first constructor stores an ActivityProgressView here; a cast to that class fails
     * for bindings from the other three.
     */
    public final View progressView;
    /**
     * One of the few slots with a fixed type: every constructor passes a Guideline.
     */
    public final Guideline startGuide;
    public final View stepEightText;
    public final View stepElevenText;
    public final View stepFiveText;
    public final View stepFourText;
    public final View stepNineText;
    public final View stepOneText;
    public final View stepSevenText;
    public final View stepSixText;
    public final View stepTenText;
    public final View stepThreeText;
    public final View stepTwoText;
    public final View titleText;
    public final View footerDivider;
    /**
     * Always the ConstraintLayout argument named rootLayout. In the fourth constructor that is not
     * the outermost view, since the CoordinatorLayout passed first goes to contentView.
     */
    public final ConstraintLayout rootLayout;
    /** Dashboard: the connect arrow and the view-details row that HealthAppsChecker swaps once a health app is connected. */
    public View clArrow, clViewDetails;
    /** Views under the names PaletteCallback reads (activity card, head-to-head form, dashboard). */
    public View root, headerView, labelText, detailText, subtitleText, valueText, startTargetLayout, endTargetLayout,
            startIcon, endIcon, badgeView, footerText;

    /**
     * The activity card: it fills root, headerView, valueText and footerText, leaving the other
     * aliases and clArrow/clViewDetails null.
     */
    public ProgressBinding(ConstraintLayout rootLayout, View contentView, ActivityProgressView progressView,
            TextView titleText, TextView messageText, TextView stepOneText, TextView stepTwoText,
            TextView stepThreeText, TextView stepFourText, TextView stepFiveText, TextView stepSixText,
            TextView stepSevenText, TextView stepEightText, TextView stepNineText, TextView stepTenText,
            TextView stepElevenText, ImageView iconImage, TextView captionText, Guideline startGuide,
            Guideline endGuide, View footerDivider, View bottomDivider) {
        // root and rootLayout hold the same object here, as they do in the second and third
        // constructors.
        this.root = rootLayout;
        this.headerView = iconImage;
        // valueText is the eleventh step text and footerText the caption; both share objects with
        // their slots.
        this.valueText = stepElevenText;
        this.footerText = captionText;
        this.rootLayout = rootLayout;
        this.contentView = contentView;
        this.progressView = progressView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.stepOneText = stepOneText;
        this.stepTwoText = stepTwoText;
        this.stepThreeText = stepThreeText;
        this.stepFourText = stepFourText;
        this.stepFiveText = stepFiveText;
        this.stepSixText = stepSixText;
        this.stepSevenText = stepSevenText;
        this.stepEightText = stepEightText;
        this.stepNineText = stepNineText;
        this.stepTenText = stepTenText;
        this.stepElevenText = stepElevenText;
        this.iconImage = iconImage;
        this.captionText = captionText;
        this.startGuide = startGuide;
        this.endGuide = endGuide;
        this.footerDivider = footerDivider;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Returns the rootLayout field, not root, so it answers even for the fourth constructor, where
     * root stays null.
     */
    public final ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * The head-to-head form. Every alias but footerText is set, while clArrow and clViewDetails
     * stay null.
     */
    public ProgressBinding(ConstraintLayout rootLayout, ConstraintLayout contentView,
            ConstraintLayout footerDivider, AppCompatImageView bottomDivider, AppCompatImageView progressView,
            ImageView iconImage, EditText stepSevenText, TextView titleText, TextView messageText,
            LinearLayout stepEightText, NestedScrollView stepNineText, TextView stepOneText, TextView stepTwoText,
            TextView stepThreeText, RecyclerView stepTenText, TextView stepFourText,
            FragmentContainerView stepElevenText, RecyclerView captionText, Guideline startGuide,
            TextView stepFiveText, Barrier endGuide, TextView stepSixText) {
        // headerView is iconImage and valueText is stepTwoText, unlike the first constructor, so a
        // reader that serves both layouts reaches a different view through the same alias.
        this.root = rootLayout;
        this.headerView = iconImage;
        this.labelText = messageText;
        this.detailText = stepFourText;
        this.subtitleText = stepThreeText;
        this.valueText = stepTwoText;
        // startTargetLayout and endTargetLayout are the ConstraintLayouts passed as contentView
        // and footerDivider; startIcon and endIcon are the image views passed as bottomDivider and
        // progressView.
        this.startTargetLayout = contentView;
        this.endTargetLayout = footerDivider;
        this.startIcon = bottomDivider;
        this.endIcon = progressView;
        this.badgeView = stepOneText;
        this.rootLayout = rootLayout;
        this.contentView = contentView;
        this.footerDivider = footerDivider;
        this.bottomDivider = bottomDivider;
        this.progressView = progressView;
        this.iconImage = iconImage;
        this.stepSevenText = stepSevenText;
        this.titleText = titleText;
        this.messageText = messageText;
        this.stepEightText = stepEightText;
        this.stepNineText = stepNineText;
        this.stepOneText = stepOneText;
        this.stepTwoText = stepTwoText;
        this.stepThreeText = stepThreeText;
        this.stepTenText = stepTenText;
        this.stepFourText = stepFourText;
        this.stepElevenText = stepElevenText;
        this.captionText = captionText;
        this.startGuide = startGuide;
        this.stepFiveText = stepFiveText;
        this.endGuide = endGuide;
        this.stepSixText = stepSixText;
    }

    /**
     * The dashboard. Only root, headerView, clArrow and clViewDetails are set among the aliases;
     * the rest stay null.
     */
    public ProgressBinding(ConstraintLayout rootLayout, FragmentContainerView footerDivider,
            ConstraintLayout bottomDivider, AppCompatImageView progressView, AppBarImageView titleText,
            LinearLayout messageText, AppCompatImageView stepOneText, Barrier stepTwoText,
            LinearLayout stepThreeText, NestedScrollView stepFourText, ViewPager2 stepFiveText,
            AppCompatTextView stepSixText, RecyclerView stepSevenText, AppCompatTextView stepEightText,
            AppCompatImageView stepNineText, AppCompatImageView stepTenText, View contentView,
            RecyclerView stepElevenText, AppCompatTextView captionText, Guideline startGuide,
            AppCompatTextView iconImage, FragmentContainerView endGuide) {
        // headerView is the AppCompatTextView passed as stepSixText, not an image as in the first
        // two constructors.
        this.root = rootLayout;
        this.headerView = stepSixText;
        // findViewById searches the rootLayout argument's subtree and returns null if no view
        // there has the id, so clArrow can be null. A null rootLayout throws NullPointerException
        // here.
        this.clArrow = rootLayout.findViewById(com.alvedex.sportsforall.R.id.clArrow);
        // Uses the argument rather than the field, so these lookups need not wait for
        // this.rootLayout to be assigned.
        this.clViewDetails = rootLayout.findViewById(com.alvedex.sportsforall.R.id.clViewDetails);
        this.rootLayout = rootLayout;
        this.footerDivider = footerDivider;
        this.bottomDivider = bottomDivider;
        this.progressView = progressView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.stepOneText = stepOneText;
        this.stepTwoText = stepTwoText;
        this.stepThreeText = stepThreeText;
        this.stepFourText = stepFourText;
        this.stepFiveText = stepFiveText;
        this.stepSixText = stepSixText;
        this.stepSevenText = stepSevenText;
        this.stepEightText = stepEightText;
        this.stepNineText = stepNineText;
        this.stepTenText = stepTenText;
        this.contentView = contentView;
        this.stepElevenText = stepElevenText;
        this.captionText = captionText;
        this.startGuide = startGuide;
        this.iconImage = iconImage;
        this.endGuide = endGuide;
    }

    /**
     * Assigns only the final slots, so root, headerView and every other alias, including clArrow
     * and clViewDetails, are null for this layout.
     */
    public ProgressBinding(CoordinatorLayout contentView, AppBarImageView footerDivider, ImageView iconImage,
            AppCompatTextView bottomDivider, ConstraintLayout rootLayout, ConstraintLayout progressView,
            ConstraintLayout titleText, ConstraintLayout messageText, AppCompatEditText stepOneText,
            AppCompatEditText stepTwoText, AppCompatEditText stepThreeText, AppCompatEditText stepFourText,
            AppCompatEditText stepFiveText, AppCompatImageView stepSixText, AppCompatImageView stepSevenText,
            Guideline startGuide, AppCompatTextView stepEightText, AppCompatTextView stepNineText,
            AppCompatTextView stepTenText, AppCompatTextView stepElevenText, AppCompatTextView captionText,
            AppCompatTextView endGuide) {
        // contentView receives the outermost CoordinatorLayout, while rootLayout gets the
        // ConstraintLayout passed fifth.
        this.contentView = contentView;
        this.footerDivider = footerDivider;
        this.iconImage = iconImage;
        this.bottomDivider = bottomDivider;
        // getRootLayout returns this inner ConstraintLayout, not the CoordinatorLayout held in
        // contentView.
        this.rootLayout = rootLayout;
        this.progressView = progressView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.stepOneText = stepOneText;
        this.stepTwoText = stepTwoText;
        this.stepThreeText = stepThreeText;
        this.stepFourText = stepFourText;
        this.stepFiveText = stepFiveText;
        this.stepSixText = stepSixText;
        this.stepSevenText = stepSevenText;
        this.startGuide = startGuide;
        this.stepEightText = stepEightText;
        this.stepNineText = stepNineText;
        this.stepTenText = stepTenText;
        this.stepElevenText = stepElevenText;
        this.captionText = captionText;
        this.endGuide = endGuide;
    }
}
