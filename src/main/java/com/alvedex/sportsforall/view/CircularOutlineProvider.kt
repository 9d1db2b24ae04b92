package com.alvedex.sportsforall.view

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * CircularOutlineProvider class function is to provide a circular outline for views
 * Extends ViewOutlineProvider, provides outline for views
 * Override function overrides the getOutline method in ViewOutlineProvider
 */
class CircularOutlineProvider : ViewOutlineProvider() {
    override fun getOutline(
        view: View?,
        outline: Outline?,
    ) {
        // Without a view there is no size, so the outline is left unchanged.
        view?.let {
            // Using the view's full bounds gives a circle for square views and an ellipse
            // otherwise.
            outline?.setOval(0, 0, it.width, it.height)
        }
    }
}
