package com.alvedex.sportsforall.ui.main.calendar2.calendarwidget

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Clips the month view while it collapses: [setTop] px are cut from the top and [setBottom] px
 * from the bottom of the view.
 */
class CalendarClipOutlineProvider : ViewOutlineProvider() {
    private var top = 0
    private var bottom = 0

    fun setTop(top: Int) {
        this.top = top
    }

    fun setBottom(bottom: Int) {
        this.bottom = bottom
    }

    override fun getOutline(view: View, outline: Outline) {
        outline.setRect(0, top, view.width, maxOf(top, view.height - bottom))
    }
}
