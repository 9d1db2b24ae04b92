/*
 * Re-applies the booking personal-details screen's layout direction, texts, hints and fonts each
 * time the app-wide locale event emits a locale string. activate registers this delegate as an
 * observer with the fragment as lifecycle owner. onChanged then takes strings and direction from
 * QsfaApplication and fonts from TypefaceLoader for the emitted locale, and writes them into the
 * fragment's binding, which must therefore exist whenever an emission arrives.
 */
package com.alvedex.sportsforall.ui.main.events_n_venues.event_booking.user_details

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader

class BookingUserDetailsLocalizationDelegate(private val fragment: BookingUserDetailsFragment) : Observer<String?> {
    override fun onChanged(locale: String?) {
        // Set on the root layout so child views take its right-to-left or left-to-right ordering.
        fragment.binding.clBookingUserDetails.layoutDirection = QsfaApplication.layoutDirection
        fragment.binding.toolbarLayout.tvTitle.typeface = TypefaceLoader.boldFont(locale)
        fragment.binding.toolbarLayout.tvTitle.text = QsfaApplication.getAppString(R.string.booking_personal)
        fragment.binding.toolbarLayout.tvTimer.typeface = TypefaceLoader.regularFont(locale)
        fragment.binding.etFirstName.hint = QsfaApplication.getAppString(R.string.first_name_lbl)
        fragment.binding.etLastName.hint = QsfaApplication.getAppString(R.string.last_name_lbl)
        fragment.binding.etMobile.hint = QsfaApplication.getAppString(R.string.register_mobile)
        fragment.binding.etFirstName.typeface = TypefaceLoader.regularFont(locale)
        fragment.binding.etLastName.typeface = TypefaceLoader.regularFont(locale)
        fragment.binding.etMobile.typeface = TypefaceLoader.regularFont(locale)
        fragment.binding.btnSubmit.text = QsfaApplication.getAppString(R.string.submit)
        fragment.binding.btnSubmit.typeface = TypefaceLoader.boldFont(locale)
        // Back arrow mirrors itself for right-to-left layouts
        val drawable = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.prev_arrow)?.apply {
            isAutoMirrored = true
        }
        fragment.binding.toolbarLayout.ivMenu.setImageDrawable(drawable)
    }

    fun activate() {
        // Uses the fragment as lifecycle owner, which ties delivery of locale changes to the
        // fragment's lifecycle.
        QsfaApplication.localeEvent.observe(fragment, this)
    }
}
