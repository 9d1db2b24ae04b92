/*
 * Holds the views of two layouts under one set of final fields, each constructor assigning every
 * field from the argument of the same name. A field's declared type is one that both layouts'
 * views fit, such as ViewGroup for container (a RecyclerView from the first constructor, a
 * ConstraintLayout from the second), so readers must know which constructor ran before they cast.
 * Only the first constructor also fills the alias fields, which share view objects with its item,
 * separator and footer fields; after the second they stay null.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.alvedex.utils.AppBarImageView;

/**
 * The final fields must be assigned by both constructors; a new field needs a value in each.
 */
public final class ContentBinding {
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    /**
     * ViewGroup covers both layouts: the first constructor passes a RecyclerView and the second a
     * ConstraintLayout. Adapter calls need a cast and a check of which layout is bound.
     */
    public final ViewGroup container;
    public final TextView subtitleText;
    public final AppCompatImageView arrowIcon;
    public final ImageView avatarImage;
    public final AppCompatImageView closeIcon;
    /**
     * A text view (AppCompatTextView) in the first layout but a ConstraintLayout in the second, so
     * only View methods hold for both.
     */
    public final View footerLayout;
    public final ConstraintLayout headerLayout;
    public final TextView itemOne;
    public final TextView itemTwo;
    public final TextView itemThree;
    public final TextView itemFour;
    public final ConstraintLayout bodyLayout;
    public final TextView itemFive;
    public final ConstraintLayout actionLayout;
    public final AppCompatImageView endIcon;
    public final AppCompatImageView startIcon;
    public final TextView itemSix;
    /**
     * FragmentContainerView from the first constructor, AppBarImageView from the second.
     */
    public final View headerView;
    /**
     * A TextView in the first layout and an AppCompatImageView in the second; casting to either
     * class fails for the other layout.
     */
    public final View itemSeven;
    public final View itemEight;
    public final View guideView;
    public final View contentView;
    public final AppCompatImageView badgeIcon;
    public final AppCompatImageView shareIcon;
    public final View summaryView;
    public final View separatorOne;
    public final View separatorTwo;
    public final View separatorThree;
    public final View dividerView;
    public final View separatorFour;
    public final View separatorFive;
    public final View counterView;
    public final ConstraintLayout footerContainer;
    /** The venue detail screen's texts (first constructor) under the names LocaleUpdateCallback reads. */
    public TextView summaryText, labelOne, labelTwo, labelThree, labelFour, counterText;
    /**
     * Same object as footerLayout when the first constructor ran; null after the second.
     */
    public View bookNowButton;

    /**
     * The venue detail screen. Each argument lands in its same-name field, and the aliases point
     * into that same set.
     */
    public ContentBinding(ConstraintLayout rootLayout, TextView titleText, RecyclerView container,
            TextView subtitleText, AppCompatImageView arrowIcon, ImageView avatarImage,
            AppCompatImageView closeIcon, AppCompatTextView footerLayout, ConstraintLayout headerLayout,
            TextView itemOne, TextView itemTwo, TextView itemThree, TextView itemFour, ConstraintLayout bodyLayout,
            TextView itemFive, ConstraintLayout actionLayout, AppCompatImageView endIcon,
            AppCompatImageView startIcon, TextView itemSix, FragmentContainerView headerView, TextView itemSeven,
            TextView itemEight, Guideline guideView, NestedScrollView contentView, AppCompatImageView badgeIcon,
            AppCompatImageView shareIcon, RecyclerView summaryView, TextView separatorOne, TextView separatorTwo,
            TextView separatorThree, View dividerView, TextView separatorFour, TextView separatorFive,
            RecyclerView counterView, ConstraintLayout footerContainer) {
        // The aliases do not follow the item order: summaryText is separatorFive, labelFour is
        // itemEight (skipping itemFour to itemSeven) and counterText is separatorTwo.
        this.summaryText = separatorFive;
        this.labelOne = itemOne;
        this.labelTwo = itemTwo;
        this.labelThree = itemThree;
        this.labelFour = itemEight;
        this.counterText = separatorTwo;
        this.bookNowButton = footerLayout;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.container = container;
        this.subtitleText = subtitleText;
        this.arrowIcon = arrowIcon;
        this.avatarImage = avatarImage;
        this.closeIcon = closeIcon;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.itemThree = itemThree;
        this.itemFour = itemFour;
        this.bodyLayout = bodyLayout;
        this.itemFive = itemFive;
        this.actionLayout = actionLayout;
        this.endIcon = endIcon;
        this.startIcon = startIcon;
        this.itemSix = itemSix;
        this.headerView = headerView;
        this.itemSeven = itemSeven;
        this.itemEight = itemEight;
        this.guideView = guideView;
        this.contentView = contentView;
        this.badgeIcon = badgeIcon;
        this.shareIcon = shareIcon;
        this.summaryView = summaryView;
        this.separatorOne = separatorOne;
        this.separatorTwo = separatorTwo;
        this.separatorThree = separatorThree;
        this.dividerView = dividerView;
        this.separatorFour = separatorFour;
        this.separatorFive = separatorFive;
        this.counterView = counterView;
        this.footerContainer = footerContainer;
    }

    /**
     * Assigns every final field from its same-name argument and leaves summaryText, the labels,
     * counterText and bookNowButton null. Readers of those must not receive a binding built here.
     * Most separator and summary fields hold ImageViews here rather than TextViews.
     */
    public ContentBinding(ConstraintLayout rootLayout, AppBarImageView headerView, AppCompatImageView arrowIcon,
            ImageView avatarImage, ConstraintLayout headerLayout, TextView titleText, ImageView itemEight,
            ConstraintLayout bodyLayout, TextView subtitleText, ImageView guideView, ImageView contentView,
            ConstraintLayout actionLayout, TextView itemOne, ImageView summaryView, ImageView separatorOne,
            ImageView separatorTwo, ImageView separatorThree, ImageView dividerView, ImageView separatorFour,
            ImageView separatorFive, ConstraintLayout footerContainer, ImageView counterView,
            ConstraintLayout container, TextView itemTwo, AppCompatImageView closeIcon, AppCompatImageView endIcon,
            AppCompatImageView startIcon, AppCompatImageView badgeIcon, AppCompatImageView shareIcon,
            AppCompatImageView itemSeven, TextView itemThree, TextView itemFour, TextView itemFive,
            ConstraintLayout footerLayout, TextView itemSix) {
        // A different root from the first constructor's, yet both are ConstraintLayouts, so
        // rootLayout keeps one type for both layouts.
        this.rootLayout = rootLayout;
        this.headerView = headerView;
        this.arrowIcon = arrowIcon;
        this.avatarImage = avatarImage;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.itemEight = itemEight;
        this.bodyLayout = bodyLayout;
        this.subtitleText = subtitleText;
        this.guideView = guideView;
        this.contentView = contentView;
        this.actionLayout = actionLayout;
        this.itemOne = itemOne;
        this.summaryView = summaryView;
        this.separatorOne = separatorOne;
        this.separatorTwo = separatorTwo;
        this.separatorThree = separatorThree;
        this.dividerView = dividerView;
        this.separatorFour = separatorFour;
        this.separatorFive = separatorFive;
        this.footerContainer = footerContainer;
        this.counterView = counterView;
        this.container = container;
        this.itemTwo = itemTwo;
        this.closeIcon = closeIcon;
        this.endIcon = endIcon;
        this.startIcon = startIcon;
        this.badgeIcon = badgeIcon;
        this.shareIcon = shareIcon;
        this.itemSeven = itemSeven;
        this.itemThree = itemThree;
        this.itemFour = itemFour;
        this.itemFive = itemFive;
        this.footerLayout = footerLayout;
        this.itemSix = itemSix;
    }
}
