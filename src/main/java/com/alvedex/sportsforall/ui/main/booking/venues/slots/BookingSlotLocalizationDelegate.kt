/*
 * Re-applies locale-dependent text, fonts, the back icon and layout direction to a
 * BookingSlotFragment's views. activate subscribes to QsfaApplication.localeEvent with the
 * fragment as lifecycle owner, so onChanged runs on locale changes in step with the fragment's
 * lifecycle. update runs the same code on demand. onChanged reads QsfaApplication.locale rather
 * than the value it receives, and it fetches strings through getResourcesForLocale instead of the
 * fragment's own resources.
 */
package com.alvedex.sportsforall.ui.main.booking.venues.slots

import androidx.lifecycle.Observer

import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader

class BookingSlotLocalizationDelegate(private val fragment: BookingSlotFragment) : Observer<String> {
    //multi lingual
    fun activate() {
        QsfaApplication.localeEvent.observe(fragment, this)
    }

    override fun onChanged(t: String) {
        try {
            // Any exception thrown while updating is printed and swallowed. A failure part way
            // through leaves the earlier views updated and the later ones unchanged.
            val binding = fragment.binding
            val resources = QsfaApplication.getResourcesForLocale(QsfaApplication.locale)
            val layoutDirection = QsfaApplication.getLayoutDirectionForLocale(QsfaApplication.locale)
            binding.clvBookingSlotRoot.layoutDirection = layoutDirection
            binding.rvBookingDates.layoutDirection = layoutDirection
            binding.rvAvailableSlots.layoutDirection = layoutDirection
            binding.btnBack.setImageDrawable(
                QsfaApplication.getAppDrawable(
                    R.drawable.prev_arrow,
                    true
                )
            )

            binding.lblBookingSlotTitle.text = resources.getString(R.string.booking_slots)
            binding.lblBookingSlotTitle.typeface = TypefaceLoader.boldFont(
                QsfaApplication.locale
            )

            binding.tvSelectSlots.text = resources.getString(R.string.select_date_lbl)
            binding.tvSelectSlots.typeface = TypefaceLoader.mediumFont(
                QsfaApplication.locale
            )

            binding.tvShowingAvailableDateText.text =
                resources.getString(R.string.showing_available_dates)
            binding.tvShowingAvailableDateText.typeface = TypefaceLoader.mediumFont(
                QsfaApplication.locale
            )
            binding.tvAvailableSlots.text = resources.getString(R.string.available_slots)
            binding.tvAvailableSlots.typeface = TypefaceLoader.mediumFont(
                QsfaApplication.locale
            )
            binding.tvNoData.text = resources.getString(R.string.no_slots_found)
            binding.tvNoData.typeface = TypefaceLoader.regularFont(
                QsfaApplication.locale
            )
            // These two labels only get fonts here, because their text is not set in this method.
            binding.tvStartEndDateRange.typeface = TypefaceLoader.mediumFont(
                QsfaApplication.locale
            )
            binding.tvSelectedDate.typeface = TypefaceLoader.regularFont(
                QsfaApplication.locale
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun update() {
        // Falls back to "en" when locale is null. The argument is only passed through, since
        // onChanged reads QsfaApplication.locale itself.
        onChanged(QsfaApplication.locale ?: "en")
    }
}
