/*
 * Holds the view references of several layouts in one type. Each of the five constructors fills
 * the 21 final slots with one layout's views, so what a slot holds, and its real class, depends on
 * which constructor built the instance. The non-final fields are named aliases that point at the
 * same view objects as some slots; only the constructors that assign them set them, and they stay
 * null otherwise. The last constructor builds a second binding from one made by the first, moving
 * the same views into other slots.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.alvedex.utils.AppBarImageView;

/**
 * Java requires every final field to be assigned in each constructor, so a new slot needs a value
 * in all five; a new alias field can be set in just the constructors that need it.
 */
public final class CardBinding {
    /**
     * Most slots are declared View because different constructors store different classes in them.
     * Readers cast to whatever their constructor stored, and a wrong cast throws
     * ClassCastException.
     */
    public final View actionIcon;
    public final View badgeText;
    public final ConstraintLayout contentLayout;
    public final View dateText;
    public final View detailText;
    public final View divider;
    public final View cardView;
    /**
     * Holds an AppCompatImageView in every constructor; the copy constructor has to cast
     * cell.shareIcon to fit it.
     */
    public final AppCompatImageView favoriteIcon;
    public final View footerView;
    public final View iconImage;
    public final View locationText;
    public final View photoImage;
    public final View priceText;
    public final View ratingText;
    public final View reviewText;
    public final View shareIcon;
    public final View bottomView;
    public final View thumbnailView;
    public final View timeText;
    /**
     * Declared TextView: the second constructor stores an AppCompatEditText here and the third the
     * confirm input's error text, and the copy constructor casts cell.badgeText to fit.
     */
    public final TextView titleText;
    public final View endView;
    /** The reset-password screen's views under their own names (set by the third constructor only). */
    public ConstraintLayout rootLayout;
    /**
     * Set by the third constructor, to the confirm input's title, and by the copy constructor, to
     * cell.actionIcon; null after the others.
     */
    public View subtitleText;
    /**
     * Only the third constructor fills these, and each points at a view also held in a slot. They
     * are null in bindings built any other way.
     */
    public View backButton, currentPasswordInput, currentPasswordInputErrorText, currentPasswordVisibilityToggleButton,
            passwordInput, passwordInputErrorText, passwordVisibilityToggleButton, confirmPasswordInput,
            confirmPasswordInputErrorText, confirmPasswordVisibilityToggleButton, resetPassword, safeTopGuideline,
            safeBottomGuideline;
    /** The book-now screen's views (second constructor) under the names PaletteCallback reads. */
    public View headerImage, recyclerView, mapButton, mapLabel, mapIcon, filterIcon;

    /**
     * Each argument goes to the field of the same name, and every alias field stays null. The copy
     * constructor's casts rely on the argument types here.
     */
    public CardBinding(CardView cardView, TextView actionIcon, TextView badgeText, ConstraintLayout contentLayout,
            AppCompatImageView favoriteIcon, TextView dateText, TextView detailText, TextView divider,
            TextView footerView, AppCompatImageView iconImage, TextView titleText, TextView locationText,
            TextView photoImage, TextView priceText, TextView ratingText, ConstraintLayout reviewText,
            View bottomView, AppCompatImageView thumbnailView, AppCompatImageView timeText,
            AppCompatImageView shareIcon, AppCompatImageView endView) {
        this.cardView = cardView;
        this.actionIcon = actionIcon;
        this.badgeText = badgeText;
        this.contentLayout = contentLayout;
        this.favoriteIcon = favoriteIcon;
        this.dateText = dateText;
        this.detailText = detailText;
        this.divider = divider;
        this.footerView = footerView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.locationText = locationText;
        this.photoImage = photoImage;
        this.priceText = priceText;
        this.ratingText = ratingText;
        this.reviewText = reviewText;
        this.bottomView = bottomView;
        this.thumbnailView = thumbnailView;
        this.timeText = timeText;
        this.shareIcon = shareIcon;
        this.endView = endView;
    }

    /**
     * Slot names say nothing about the view kind here: ratingText receives a Guideline, endView a
     * NestedScrollView and locationText, photoImage and priceText RecyclerViews.
     */
    public CardBinding(ConstraintLayout contentLayout, AppCompatImageView favoriteIcon, CardView cardView,
            AppCompatImageView iconImage, ImageView footerView, AppCompatEditText titleText,
            RecyclerView locationText, RecyclerView photoImage, TextView actionIcon, AppCompatImageView thumbnailView,
            RecyclerView priceText, TextView badgeText, ConstraintLayout reviewText, AppCompatImageView timeText,
            TextView dateText, Guideline ratingText, NestedScrollView endView, ConstraintLayout bottomView,
            AppCompatImageView shareIcon, TextView detailText, TextView divider) {
        this.contentLayout = contentLayout;
        // rootLayout and contentLayout are the same object, so code may read either.
        this.rootLayout = contentLayout;
        this.headerImage = iconImage;
        // Each alias takes the same object as a slot, e.g. headerImage is iconImage and mapButton
        // is reviewText; the password aliases and subtitleText stay null.
        this.recyclerView = locationText;
        this.mapButton = reviewText;
        this.mapLabel = dateText;
        this.mapIcon = timeText;
        this.filterIcon = thumbnailView;
        this.favoriteIcon = favoriteIcon;
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.footerView = footerView;
        this.titleText = titleText;
        this.locationText = locationText;
        this.photoImage = photoImage;
        this.actionIcon = actionIcon;
        this.thumbnailView = thumbnailView;
        this.priceText = priceText;
        this.badgeText = badgeText;
        this.reviewText = reviewText;
        this.timeText = timeText;
        this.dateText = dateText;
        this.ratingText = ratingText;
        this.endView = endView;
        this.bottomView = bottomView;
        this.shareIcon = shareIcon;
        this.detailText = detailText;
        this.divider = divider;
    }

    /**
     * The reset-password screen: the parameters come in its views' id order (root, appbar image,
     * back button, confirm input, its error, its title, its toggle, current input, its error, its
     * title, its toggle, main title, background art, new input, its error, its title, its toggle,
     * reset button, bottom and top guidelines, subtitle). The shared slots get the views its
     * language observer reads in them; each view is also kept under its own name below.
     */
    public CardBinding(ConstraintLayout contentLayout, AppBarImageView cardView, ImageView priceText,
            EditText ratingText, TextView actionIcon, TextView badgeText, ImageView reviewText, EditText iconImage,
            TextView dateText, TextView detailText, ImageView thumbnailView, TextView divider,
            AppCompatImageView favoriteIcon, EditText timeText, TextView footerView, TextView titleText,
            ImageView shareIcon, TextView locationText, Guideline endView, Guideline bottomView,
            TextView photoImage) {
        // Slots here do not follow parameter names. For example, thumbnailView gets the back
        // button passed as priceText, badgeText gets the confirm input and titleText its error
        // text.
        this.contentLayout = contentLayout;
        this.rootLayout = contentLayout;
        this.cardView = cardView;
        this.thumbnailView = priceText;
        this.locationText = divider;
        this.reviewText = photoImage;
        this.ratingText = locationText;
        this.priceText = detailText;
        this.shareIcon = iconImage;
        this.detailText = dateText;
        this.timeText = titleText;
        this.photoImage = timeText;
        this.dateText = footerView;
        // Takes the confirm input's title; the subtitle passed last lands in reviewText instead
        // (assigned above).
        this.subtitleText = badgeText;
        this.badgeText = ratingText;
        this.titleText = actionIcon;
        this.actionIcon = reviewText;
        this.iconImage = thumbnailView;
        this.footerView = shareIcon;
        this.favoriteIcon = favoriteIcon;
        // divider and bottomView both receive the top guideline; the bottom guideline is held only
        // by endView.
        this.divider = bottomView;
        this.endView = endView;
        this.bottomView = bottomView;
        // These aliases share objects with the slots above, e.g. backButton is the same view as
        // thumbnailView and resetPassword the same as ratingText.
        this.backButton = priceText;
        this.confirmPasswordInput = ratingText;
        this.confirmPasswordInputErrorText = actionIcon;
        this.confirmPasswordVisibilityToggleButton = reviewText;
        this.currentPasswordInput = iconImage;
        this.currentPasswordInputErrorText = dateText;
        this.currentPasswordVisibilityToggleButton = thumbnailView;
        this.passwordInput = timeText;
        this.passwordInputErrorText = footerView;
        this.passwordVisibilityToggleButton = shareIcon;
        this.resetPassword = locationText;
        this.safeBottomGuideline = endView;
        this.safeTopGuideline = bottomView;
    }

    /**
     * Same-name assignment with no aliases, so every alias field is null; here actionIcon is the
     * outer CoordinatorLayout and badgeText the AppBarImageView.
     */
    public CardBinding(CoordinatorLayout actionIcon, AppBarImageView badgeText, ImageView dateText,
            ConstraintLayout contentLayout, CardView cardView, FrameLayout detailText,
            AppCompatImageView favoriteIcon, NestedScrollView divider, Guideline footerView,
            AppCompatImageView iconImage, AppCompatTextView titleText, AppCompatTextView locationText,
            AppCompatTextView photoImage, AppCompatTextView priceText, AppCompatTextView ratingText,
            AppCompatTextView reviewText, AppCompatTextView thumbnailView, AppCompatTextView timeText,
            AppCompatTextView shareIcon, View bottomView, View endView) {
        this.actionIcon = actionIcon;
        this.badgeText = badgeText;
        this.dateText = dateText;
        this.contentLayout = contentLayout;
        this.cardView = cardView;
        this.detailText = detailText;
        this.favoriteIcon = favoriteIcon;
        this.divider = divider;
        this.footerView = footerView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.locationText = locationText;
        this.photoImage = photoImage;
        this.priceText = priceText;
        this.ratingText = ratingText;
        this.reviewText = reviewText;
        this.thumbnailView = thumbnailView;
        this.timeText = timeText;
        this.shareIcon = shareIcon;
        this.bottomView = bottomView;
        this.endView = endView;
    }

    /**
     * The my-challenge card (first constructor) under the names MultiTypeAdapter's my-challenge rows
     * read: challenge name, steps and days, then each side's name, steps, winner label, picture and
     * trophies (owner before opponent).
     */
    public CardBinding(CardBinding cell) {
        // Only references are copied: both bindings point at the same views, and no view is
        // created. A null cell throws NullPointerException at this first read.
        this.cardView = cell.cardView;
        this.contentLayout = cell.contentLayout;
        this.subtitleText = cell.actionIcon;
        // Throws ClassCastException unless cell.badgeText is a TextView; a cell from the first
        // constructor meets this because that parameter is a TextView.
        this.titleText = (TextView) cell.badgeText;
        this.badgeText = cell.ratingText;
        this.reviewText = cell.photoImage;
        this.thumbnailView = cell.priceText;
        this.detailText = cell.footerView;
        this.ratingText = cell.locationText;
        this.priceText = cell.titleText;
        this.dateText = cell.dateText;
        this.locationText = cell.detailText;
        // cell.divider is read twice, here and for divider below, so timeText and divider end up
        // holding the same view.
        this.timeText = cell.divider;
        this.photoImage = cell.iconImage;
        this.iconImage = cell.favoriteIcon;
        this.actionIcon = cell.thumbnailView;
        this.shareIcon = cell.timeText;
        // A cell from the first constructor holds an AppCompatImageView here; one from the third
        // holds an EditText and this cast would throw.
        this.favoriteIcon = (AppCompatImageView) cell.shareIcon;
        this.footerView = cell.endView;
        this.divider = cell.divider;
        this.bottomView = cell.bottomView;
        // endView takes cell.reviewText, which the first constructor received as a
        // ConstraintLayout.
        this.endView = cell.reviewText;
    }
}
