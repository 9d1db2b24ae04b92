/*
 * Restyles the fragment's toolbar and content for the current locale each time the app's locale
 * event emits: layout direction, title and timer fonts, title text and the back arrow. activate
 * binds it to the fragment's view lifecycle, so it must be called after the binding is inflated,
 * and the observation ends when the view is destroyed.
 */
package com.alvedex.sportsforall.ui.main.events_n_venues.event_booking.teams_booking_webview

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader

class TeamsBookingWebviewLocalizationDelegate(private var fragment: TeamsBookingWebviewFragment) : Observer<String?> {

    override fun onChanged(locale: String?) {
        fragment.binding.apply {
            clBookingWebview.layoutDirection = QsfaApplication.getLayoutDirection()
            toolbarLayout.tvTitle.typeface = TypefaceLoader.boldFont(locale)
            toolbarLayout.tvTitle.text = QsfaApplication.getAppString(R.string.ticketing_tickets_title)

            toolbarLayout.tvTimer.typeface = TypefaceLoader.regularFont(locale)

            // Auto-mirroring flips the arrow when the layout direction is right-to-left.
            toolbarLayout.ivMenu.setImageDrawable(ContextCompat.getDrawable(fragment.requireContext(),R.drawable.prev_arrow)?.apply {
                this.isAutoMirrored  = true
            })

        }
    }

    fun activate() {
        // LiveData delivers its latest value when the fragment's view becomes active, so this styling
        // also runs on first display of each view.
        QsfaApplication.getLocaleEvent().observe(fragment.viewLifecycleOwner, this)
    }
}
