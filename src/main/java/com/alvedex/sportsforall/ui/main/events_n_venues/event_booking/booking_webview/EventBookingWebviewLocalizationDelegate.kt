/*
 * Reapplies the locale-dependent parts of the webview fragment each time the app locale changes:
 * the layout direction, the toolbar fonts, the payment title and a back arrow that mirrors itself
 * in right-to-left layouts.
 */
package com.alvedex.sportsforall.ui.main.events_n_venues.event_booking.booking_webview

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader

class EventBookingWebviewLocalizationDelegate(private val fragment: EventBookingWebviewFragment) :
    Observer<String> {
    override fun onChanged(locale: String) {
        fragment.binding.apply {
            clBookingWebview.layoutDirection = QsfaApplication.layoutDirection
            toolbarLayout.tvTitle.apply {
                typeface = TypefaceLoader.regularFont(locale)
                text = QsfaApplication.getAppString(R.string.payment_lbl)
            }
            toolbarLayout.tvTimer.apply {
                typeface = TypefaceLoader.regularFont(locale)
            }
            toolbarLayout.ivMenu.setImageDrawable(
                ContextCompat.getDrawable(
                    fragment.requireContext(),
                    R.drawable.prev_arrow
                )?.apply { isAutoMirrored = true }
            )
        }
    }

    fun activate() {
        // Uses the fragment, not its view, as lifecycle owner. Because onChanged touches binding,
        // activate must be called after onCreateView, as onViewCreated does.
        QsfaApplication.localeEvent.observe(fragment, this)
    }
}
