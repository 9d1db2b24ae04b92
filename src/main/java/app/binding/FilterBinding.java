/*
 * Holds the views of a filter panel: category and book-type lists with their toggles, a calendar
 * container, a price-range block and the apply, clear and close controls. A caller passes the root
 * and the 23 child views in declaration order, and the constructor checks each child's type before
 * storing it; screens then read or wire the public fields. The child fields are not final, so
 * later code may replace any of them.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the layouts whose constructor calls give the root and the children in order. The
 * children are kept under the names of the call whose declared types they have.
 */
public final class FilterBinding {
    public final View root;
    /**
     * Always 0 here, because this class has only the one constructor.
     */
    public final int variant;
    public AppCompatImageView addRemoveBtn;
    public AppCompatImageView addRemoveBtn2;
    public AppCompatImageView addRemoveBtn3;
    public TextView applyFilterBtn;
    public TextView bookType;
    public androidx.constraintlayout.widget.ConstraintLayout bookTypeFilter;
    public RecyclerView bookTypeList;
    public FrameLayout calendarContainer;
    public TextView category;
    public androidx.constraintlayout.widget.ConstraintLayout categoryFilter;
    public RecyclerView categoryList;
    public TextView clear;
    public AppCompatImageView closeBtn;
    /**
     * Distinct from root: this is the scroll view passed as the fourteenth child, while root is
     * the layout's top view.
     */
    public NestedScrollView rootView;
    public TextView dateRangeTitle;
    public View dualSlider;
    public TextView filterTitle;
    public androidx.constraintlayout.widget.ConstraintLayout priceRangeInnerLayout;
    public androidx.constraintlayout.widget.ConstraintLayout priceRangeLayout;
    public TextView priceRangeTitle;
    public TextView priceUnit;
    public TextView priceValue;
    public TextView textPriceRange;

    public FilterBinding(View root, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15, Object a16, Object a17, Object a18, Object a19, Object a20, Object a21, Object a22, Object a23) {
        this.root = root;
        this.variant = 0;
        // All 23 checks must pass or no child is stored, so a null or wrongly typed argument
        // leaves every child field null instead of throwing. For example, swapping the first two
        // image buttons still passes because both slots check AppCompatImageView, but swapping
        // applyFilterBtn with bookTypeFilter fails and stores nothing.
        if (a1 instanceof AppCompatImageView && a2 instanceof AppCompatImageView && a3 instanceof AppCompatImageView && a4 instanceof TextView && a5 instanceof TextView && a6 instanceof androidx.constraintlayout.widget.ConstraintLayout && a7 instanceof RecyclerView && a8 instanceof FrameLayout && a9 instanceof TextView && a10 instanceof androidx.constraintlayout.widget.ConstraintLayout && a11 instanceof RecyclerView && a12 instanceof TextView && a13 instanceof AppCompatImageView && a14 instanceof NestedScrollView && a15 instanceof TextView && a16 instanceof View && a17 instanceof TextView && a18 instanceof androidx.constraintlayout.widget.ConstraintLayout && a19 instanceof androidx.constraintlayout.widget.ConstraintLayout && a20 instanceof TextView && a21 instanceof TextView && a22 instanceof TextView && a23 instanceof TextView) {
            addRemoveBtn = (AppCompatImageView) a1;
            addRemoveBtn2 = (AppCompatImageView) a2;
            addRemoveBtn3 = (AppCompatImageView) a3;
            applyFilterBtn = (TextView) a4;
            bookType = (TextView) a5;
            bookTypeFilter = (androidx.constraintlayout.widget.ConstraintLayout) a6;
            bookTypeList = (RecyclerView) a7;
            calendarContainer = (FrameLayout) a8;
            category = (TextView) a9;
            categoryFilter = (androidx.constraintlayout.widget.ConstraintLayout) a10;
            categoryList = (RecyclerView) a11;
            clear = (TextView) a12;
            closeBtn = (AppCompatImageView) a13;
            rootView = (NestedScrollView) a14;
            dateRangeTitle = (TextView) a15;
            dualSlider = (View) a16;
            filterTitle = (TextView) a17;
            priceRangeInnerLayout = (androidx.constraintlayout.widget.ConstraintLayout) a18;
            priceRangeLayout = (androidx.constraintlayout.widget.ConstraintLayout) a19;
            priceRangeTitle = (TextView) a20;
            priceUnit = (TextView) a21;
            priceValue = (TextView) a22;
            textPriceRange = (TextView) a23;
        }
    }

    /** The root, as the layout's root type the caller expects. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getRoot() {
        // The cast is unchecked: T is erased, so a wrong expected type fails with
        // ClassCastException where the caller assigns the result, not here.
        return (T) root;
    }
}
