package com.alvedex.sportsforall.ui.onboarding

import android.view.View

import androidx.viewpager2.widget.ViewPager2

import kotlin.math.abs
import kotlin.math.max

/** minimum scale factor to use when shrinking a page */
private const val MIN_SCALE = 0.90f

/** minimum alpha value to use to fade a page */
private const val MIN_ALPHA = 0.5f

/**
 * A PageTransformer which shrinks and fades pages as they scroll away from the center.
 */
class ZoomOutPageTransformer : ViewPager2.PageTransformer {

    /**
     * The position is the page's offset from centre: 0 is centred, -1 is one full page left and 1
     * is one full page right.
     */
    override fun transformPage(view: View, position: Float) {
        val pageWidth = view.width
        val pageHeight = view.height

        when {
            position < -1 -> { // [-Infinity,-1)
                // this page is way off-screen to the left.
                view.alpha = 0f
            }
            position <= 1 -> { // [-1,1]
                // modify the default slide transition to shrink the page as well
                val scaleFactor = max(MIN_SCALE, 1 - abs(position))
                val vertMargin = pageHeight * (1 - scaleFactor) / 2
                val horzMargin = pageWidth * (1 - scaleFactor) / 2
                // For a 1000x2000 page at scale 0.9, horzMargin is 50 and vertMargin is 100,
                // giving a translationX of 0 on both the left and the right.
                view.translationX = if (position < 0) {
                    horzMargin - vertMargin / 2
                } else {
                    -horzMargin + vertMargin / 2
                }

                // scale the page down (between MIN_SCALE and 1)
                view.scaleX = scaleFactor
                view.scaleY = scaleFactor

                // fade the page relative to its size.
                view.alpha = (MIN_ALPHA +
                        (((scaleFactor - MIN_SCALE) / (1 - MIN_SCALE)) * (1 - MIN_ALPHA)))
            }
            else -> { // (1,+Infinity]
                // this page is way off-screen to the right.
                view.alpha = 0f
            }
        }
    }
}
