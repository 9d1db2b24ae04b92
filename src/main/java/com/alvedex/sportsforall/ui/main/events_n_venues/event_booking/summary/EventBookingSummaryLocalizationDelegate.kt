/*
 * Reapplies the summary screen's layout direction, fonts and localized labels whenever the app's
 * locale LiveData emits a value. Each emitted string is passed to TypefaceLoader to pick the
 * regular or bold typeface. The class is its own Observer, and activate registers it with the
 * fragment as lifecycle owner. Because each run reads fragment.binding again, a recreated view
 * gets the new labels.
 */
package com.alvedex.sportsforall.ui.main.events_n_venues.event_booking.summary

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader

class EventBookingSummaryLocalizationDelegate(private val fragment: EventBookingSummaryFragment): Observer<String> {

    override fun onChanged(value: String) {
        fragment.binding.apply {
            clBookingSummary.layoutDirection = QsfaApplication.getLayoutDirection()
            toolbarLayout.tvTitle.typeface = TypefaceLoader.regularFont(value)
            toolbarLayout.tvTitle.text = QsfaApplication.getAppString(R.string.ticketing_tickets_title)
            toolbarLayout.tvTimer.typeface = TypefaceLoader.regularFont(value)
            toolbarLayout.ivMenu.apply {
                // Auto-mirroring flips the back arrow when the layout direction set above is
                // right-to-left.
                val img = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.prev_arrow)
                img?.isAutoMirrored = true
                setImageDrawable(img)
            }
            ticketTitleText.text = QsfaApplication.getAppString(R.string.ticketing_ticket)
            ticketTitleText.typeface = TypefaceLoader.boldFont(value)
            ticketNameValue.typeface = TypefaceLoader.boldFont(value)
            ticketDesc.typeface = TypefaceLoader.boldFont(value)
            quantityLbl.text = QsfaApplication.getAppString(R.string.ticket_quantity)
            quantityLbl.typeface = TypefaceLoader.regularFont(value)
            quantityVal.typeface = TypefaceLoader.boldFont(value)
            priceLbl.text = QsfaApplication.getAppString(R.string.total_price)
            priceLbl.typeface = TypefaceLoader.regularFont(value)
            priceVal.typeface = TypefaceLoader.boldFont(value)
            serviceChargeVal.typeface = TypefaceLoader.boldFont(value)
            termsLbl.text = QsfaApplication.getAppString(R.string.terms_and_cond_lbl)
            termsLbl.typeface = TypefaceLoader.boldFont(value)
            confirmBtn.text = QsfaApplication.getAppString(R.string.confirm)
            confirmBtn.typeface = TypefaceLoader.boldFont(value)
        }
    }

    fun activate() {
        // The fragment itself is the lifecycle owner, not its view. LiveData ignores a repeat
        // observe of the same observer and owner, so calling this again from a later onViewCreated
        // adds no duplicate.
        QsfaApplication.localeEvent.observe(fragment, this)
    }
}
