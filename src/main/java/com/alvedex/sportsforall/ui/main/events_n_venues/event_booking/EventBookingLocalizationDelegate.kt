/*
 * Applies locale-dependent texts, bold typefaces, layout direction and the back-arrow drawable to
 * the ticket screen's views each time QsfaApplication.localeEvent notifies it, with the fragment
 * as lifecycle owner. activate must run after the fragment's binding is assigned, because
 * onChanged reads it; the fragment calls activate in onViewCreated. update applies the current
 * locale again on demand.
 */
package com.alvedex.sportsforall.ui.main.events_n_venues.event_booking

import androidx.lifecycle.Observer

import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader

class EventBookingLocalizationDelegate(private val fragment: EventBookingFragment) : Observer<String?> {

    fun activate() {
        QsfaApplication.localeEvent.observe(fragment, this)
    }

    override fun onChanged(localeCode: String?) {
        // Any exception, such as reading a binding that was never initialised, is only printed, so
        // a failed pass leaves the earlier texts in place.
        try {
            val binding = fragment.binding
            // The localeCode argument is not used; resources and direction both come from
            // QsfaApplication.locale.
            val resources = QsfaApplication.getResourcesForLocale(QsfaApplication.locale)
            val direction = QsfaApplication.getLayoutDirectionForLocale(QsfaApplication.locale)
            binding.clvEventBookingSlotRoot.layoutDirection = direction
            binding.rvBookingDates.layoutDirection = direction
            binding.rvTickets.layoutDirection = direction
            binding.btnBack.setImageDrawable(QsfaApplication.getAppDrawable(R.drawable.prev_arrow, true))
            binding.lblBookingSlotTitle.text = resources.getString(R.string.ticketing_tickets_title)
            binding.lblBookingSlotTitle.typeface = TypefaceLoader.boldFont(QsfaApplication.locale)
            binding.tvSelectSlots.text = resources.getString(R.string.select_date_lbl)
            binding.tvSelectSlots.typeface = TypefaceLoader.boldFont(QsfaApplication.locale)
            binding.tvShowingAvailableDateText.text = resources.getString(R.string.showing_available_dates)
            binding.tvShowingAvailableDateText.typeface = TypefaceLoader.boldFont(QsfaApplication.locale)
            binding.tvAvailableSlots.text = resources.getString(R.string.ticketing_select_tickets)
            binding.tvAvailableSlots.typeface = TypefaceLoader.boldFont(QsfaApplication.locale)
            binding.tvSelectedDate.typeface = TypefaceLoader.boldFont(QsfaApplication.locale)
            binding.tvNoData.text = resources.getString(R.string.no_tickets_are_available)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    fun update() {
        onChanged(QsfaApplication.locale)
    }
}
