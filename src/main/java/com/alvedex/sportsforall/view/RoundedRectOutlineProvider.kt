/*
 * Gives a view an outline covering its full bounds with corners rounded by radius; the default 0
 * gives a plain rectangle.
 */
package com.alvedex.sportsforall.view

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

class RoundedRectOutlineProvider(
    val radius: Float = 0f,
) : ViewOutlineProvider() {
    override fun getOutline(
        view: View?,
        outline: Outline?,
    ) {
        view?.let {
            outline?.setRoundRect(0, 0, it.width, it.height, radius)
        }
    }
}
