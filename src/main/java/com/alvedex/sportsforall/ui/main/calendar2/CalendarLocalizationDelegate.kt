/*
 * Re-applies locale-dependent text, typefaces and layout direction to the calendar screen each
 * time QsfaApplication.localeEvent emits a locale code. initialize must run after the fragment's
 * view and calendarWidgetFragment exist, because onChanged reads the binding and ends by
 * refreshing the widget's date display.
 */
package com.alvedex.sportsforall.ui.main.calendar2

import android.view.View
import androidx.lifecycle.Observer
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader

class CalendarLocalizationDelegate(val fragment: CalendarFragment): Observer<String> {
    fun initialize() {
        // Tied to the view lifecycle, so updates stop when the view is destroyed.
        QsfaApplication.localeEvent.observe(fragment.viewLifecycleOwner, this)
    }

    override fun onChanged(locale: String) {
        val res = QsfaApplication.getResourcesForLocale(locale)
        val direction = QsfaApplication.getLayoutDirectionForLocale(locale)
        fragment.binding.apply {
            root.layoutDirection = direction
            // Only "en" keeps the menu icon unmirrored; "ar" and every other code flip it
            // horizontally.
            menuButton.scaleX = when(locale) {
                "en" -> 1f
                "ar" -> -1f
                else -> -1f
            }

            titleText.text = res.getString(R.string.calendarTitle)
            titleText.typeface = TypefaceLoader.boldFont(locale)

            contentView.layoutDirection = direction
            // Rebinds the existing rows so that they pick up the new locale; this is skipped while
            // no adapter is set.
            contentView.adapter?.notifyDataSetChanged()

            topButtonLayout.layoutDirection = direction
            viewEventsOnText.text = res.getString(R.string.event_calendar_heading)
            viewEventsOnText.typeface = TypefaceLoader.boldFont(locale)

            todayButton.text = res.getString(R.string.today_lbl)
            todayButton.typeface = TypefaceLoader.regularFont(locale)

            tomorrowButton.text = res.getString(R.string.tomorrow_lbl)
            tomorrowButton.typeface = TypefaceLoader.regularFont(locale)

            weekendButton.text = res.getString(R.string.weekend_lbl)
            weekendButton.typeface = TypefaceLoader.regularFont(locale)

            // The month selector stays left-to-right whatever the locale's direction, while its
            // rows are still rebound for the new locale.
            monthSelector.layoutDirection = View.LAYOUT_DIRECTION_LTR
            monthSelector.adapter?.notifyDataSetChanged()
        }

        fragment.calendarWidgetFragment.updateDateDisplay()
    }

}
