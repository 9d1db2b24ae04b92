package com.alvedex.sportsforall.ui.main.calendar2.monthselector

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.alvedex.sportsforall.ui.main.calendar2.util.Indexing

class MonthSelectorDelegate {
    //region Fields

    private lateinit var pager: ViewPager2

    private val adapter = MonthSelectorAdapter()

    var onMonthSelected: ((Int) -> Unit)? = null

    //endregion

    //region Methods

    fun initialize(root: View, pager: ViewPager2) {
        this.pager = pager

        // Must run before getReferenceMonthIndex is read in the posted block.
        Indexing.initialize()

        // Posted so root.width is measured; before layout it would be 0, giving a zero page
        // margin.
        root.post {
            // One dimension, scaled.
            val offsetDp = 48f
            val dpiScale = root.resources.displayMetrics.density

            // For example, density 2.0 gives 96 px.
            val offsetPx = offsetDp * dpiScale

            // Calculate the needed margin to pull the edge of the secondary page in.
            val pageMarginPx = root.width / 3f

            // Keeps up to seven pages on each side laid out, so neighbouring months stay drawn
            // while pulled into view.
            pager.offscreenPageLimit = 7
            val transformer = MonthSelectorPageTransformer(pager)
            transformer.offsetPx = offsetPx
            transformer.pageMarginPx = pageMarginPx
            pager.setPageTransformer(transformer)
            // Set the pager with an adapter; a tapped month is turned to as a swipe turns to it
            adapter.clickCallback = ::setMonth
            pager.adapter = adapter

            // Set the current position to the reference month
            pager.setCurrentItem(Indexing.referenceMonthIndex, false)

            // Register a callback to report the selected page once scrolling is idle
            pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Starts at the reference month, so an idle report before any page change still
                // gives a valid index.
                var monthIndex = Indexing.referenceMonthIndex

                override fun onPageSelected(position: Int) {
                    monthIndex = position
                }

                override fun onPageScrollStateChanged(state: Int) {
                    // Reports only once scrolling settles, with the last selected page rather than
                    // each intermediate one.
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        onMonthSelected?.invoke(monthIndex)
                    }
                }
            })
        }
    }

    /**
     * Throws if called before initialize, because pager is lateinit; before the posted block runs,
     * no adapter is set yet.
     */
    fun setMonth(month: Int) {
        // Select the page designated by the month index
        pager.setCurrentItem(month, true)
    }

    //endregion

    companion object {
        const val TAG = "MonthSelectorDelegate"
    }
}
