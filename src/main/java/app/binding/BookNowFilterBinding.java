/*
 * Holds the twenty-two child views of one layout, and accepts them only when every child has the
 * expected runtime type in order; otherwise every child field stays null. After the casts, the
 * constructor exposes the same views again under a second set of generic names (a title, icons,
 * chevrons and three sections). This makes each matched view reachable through two fields, so a
 * change to one mapping must keep the other in step.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;

/**
 * Binding of the layouts whose constructor calls give the root and the children in order. The
 * children are kept under the names of the call whose declared types they have.
 */
public final class BookNowFilterBinding {
    /**
     * When the types match, this root is also copied into both rootView and filterContainer.
     */
    public final View root;
    /**
     * Always 0 because the constructor has no variant argument.
     */
    public final int variant;
    /**
     * These fields take a1 to a22 in the same alphabetical order they are declared in. The
     * constructor's assignments, not the field order, fix which argument each field gets.
     */
    public ImageView eventBack;
    public androidx.constraintlayout.widget.ConstraintLayout eventLayout;
    public TextView eventTitle;
    public ImageView ivEvent;
    public ImageView ivVenue;
    public ImageView ivViewAll;
    public ImageView menuButton;
    /**
     * These are AppCompatImageView positions a8 to a10; path1 is also exposed as chevronFour.
     */
    public AppCompatImageView path1;
    public AppCompatImageView path2;
    public AppCompatImageView path3;
    /**
     * safeBottomGuideline is a11 and safeTopGuideline is a12, so bottom comes before top in the
     * argument order.
     */
    public Guideline safeBottomGuideline;
    public Guideline safeTopGuideline;
    /**
     * selectionPath1 (a13) also serves as trailingIcon; the other two selection paths have no
     * alias.
     */
    public AppCompatImageView selectionPath1;
    public AppCompatImageView selectionPath2;
    public AppCompatImageView selectionPath3;
    public TextView title;
    public ImageView venueBack;
    public androidx.constraintlayout.widget.ConstraintLayout venueLayout;
    public TextView venueTitle;
    public ImageView viewAllBack;
    public androidx.constraintlayout.widget.ConstraintLayout viewAllLayout;
    public TextView viewAllTitle;
    /** The views under the names LocaleApplier (screen 12) reads: the three sections are the event, venue and view-all rows. */
    public View rootView, filterContainer, leadingIcon, chevronOne, chevronTwo, chevronThree, chevronFour, trailingIcon,
            sectionOneIcon, sectionOneStart, sectionOneEnd, sectionTwoStart, sectionTwoEnd, sectionTwoIcon,
            sectionThreeStart, sectionThreeEnd, sectionThreeIcon;
    /**
     * TextView-typed aliases for title, eventTitle, venueTitle and viewAllTitle, so readers can
     * set their text without casting.
     */
    public TextView filterTitle, subTitleOne, subTitleTwo, subTitleThree;

    /**
     * A null argument fails its instanceof, which leaves the whole binding unassigned instead of
     * partly filled. Example: a plain ImageView at a8 instead of an AppCompatImageView skips the
     * branch, so path1 and every alias stay null.
     */
    public BookNowFilterBinding(View root, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15, Object a16, Object a17, Object a18, Object a19, Object a20, Object a21, Object a22) {
        this.root = root;
        this.variant = 0;
        // Every check runs before any cast, so the casts inside the branch cannot throw.
        if (a1 instanceof ImageView && a2 instanceof androidx.constraintlayout.widget.ConstraintLayout && a3 instanceof TextView && a4 instanceof ImageView && a5 instanceof ImageView && a6 instanceof ImageView && a7 instanceof ImageView && a8 instanceof AppCompatImageView && a9 instanceof AppCompatImageView && a10 instanceof AppCompatImageView && a11 instanceof Guideline && a12 instanceof Guideline && a13 instanceof AppCompatImageView && a14 instanceof AppCompatImageView && a15 instanceof AppCompatImageView && a16 instanceof TextView && a17 instanceof ImageView && a18 instanceof androidx.constraintlayout.widget.ConstraintLayout && a19 instanceof TextView && a20 instanceof ImageView && a21 instanceof androidx.constraintlayout.widget.ConstraintLayout && a22 instanceof TextView) {
            eventBack = (ImageView) a1;
            eventLayout = (androidx.constraintlayout.widget.ConstraintLayout) a2;
            eventTitle = (TextView) a3;
            ivEvent = (ImageView) a4;
            ivVenue = (ImageView) a5;
            ivViewAll = (ImageView) a6;
            menuButton = (ImageView) a7;
            path1 = (AppCompatImageView) a8;
            path2 = (AppCompatImageView) a9;
            path3 = (AppCompatImageView) a10;
            safeBottomGuideline = (Guideline) a11;
            safeTopGuideline = (Guideline) a12;
            selectionPath1 = (AppCompatImageView) a13;
            selectionPath2 = (AppCompatImageView) a14;
            selectionPath3 = (AppCompatImageView) a15;
            title = (TextView) a16;
            venueBack = (ImageView) a17;
            venueLayout = (androidx.constraintlayout.widget.ConstraintLayout) a18;
            venueTitle = (TextView) a19;
            viewAllBack = (ImageView) a20;
            viewAllLayout = (androidx.constraintlayout.widget.ConstraintLayout) a21;
            viewAllTitle = (TextView) a22;
            // rootView and filterContainer are the same root object, and leadingIcon is menuButton
            // (a7).
            rootView = root; filterContainer = root; filterTitle = title; leadingIcon = menuButton;
            // Each back image is used twice, here as a chevron and on the next lines as its
            // section's end view; for example, chevronOne and sectionOneEnd are both eventBack.
            chevronOne = eventBack; chevronTwo = venueBack; chevronThree = viewAllBack; chevronFour = path1; trailingIcon = selectionPath1;
            // Each section follows one pattern: its icon comes from an iv field, its start from a
            // ConstraintLayout, its end from a back image and its subtitle from a title TextView.
            sectionOneIcon = ivEvent; sectionOneStart = eventLayout; sectionOneEnd = eventBack; subTitleOne = eventTitle;
            sectionTwoIcon = ivVenue; sectionTwoStart = venueLayout; sectionTwoEnd = venueBack; subTitleTwo = venueTitle;
            sectionThreeIcon = ivViewAll; sectionThreeStart = viewAllLayout; sectionThreeEnd = viewAllBack; subTitleThree = viewAllTitle;
        }
    }

    /** The root, as the layout's root type the caller expects. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getRoot() {
        // The cast is unchecked, so a caller that asks for the wrong type gets ClassCastException
        // at its own assignment.
        return (T) root;
    }
}
