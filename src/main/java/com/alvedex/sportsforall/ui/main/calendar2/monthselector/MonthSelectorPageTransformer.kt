package com.alvedex.sportsforall.ui.main.calendar2.monthselector

import android.view.View
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2

// This class translates each page into a position that can be used to display on the ViewPager2
// This class makes use of built in methods of ViewPager2
class MonthSelectorPageTransformer(val viewPager: ViewPager2) :
    ViewPager2.PageTransformer {

    //region Fields
    var offsetPx: Float = 0f

    var pageMarginPx: Float = 0f

    // the parameter position refers to each page position in a float value
    override fun transformPage(page: View, position: Float) {
        // Pulls side pages toward the centre. For example, with offset 96 and margin 360, the page
        // at position 1 shifts by -552 px.
        val currentPos = position * -(2 * this.offsetPx + this.pageMarginPx)

        if (this.viewPager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            // In right-to-left layouts pages run the other way, so the shift is mirrored.
            if (ViewCompat.getLayoutDirection(this.viewPager) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                page.translationX = -currentPos
            } else {
                page.translationX = currentPos
            }
        } else {
            page.translationY = currentPos
        }

    }
}
