/*
 * Re-applies the venue screen's text, fonts, back icon and layout direction for the app's current
 * locale whenever a locale event fires. activate registers this object as an observer, with the
 * fragment as lifecycle owner. onChanged ignores its argument and reads QsfaApplication.locale
 * directly. update runs the same pass on demand. Any exception during the pass is printed and
 * swallowed, so views set before the failure keep their new values.
 */
package com.alvedex.sportsforall.ui.main.booking.venues

import androidx.lifecycle.Observer
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader

class BookingVenueLocalizationDelegate(
    private val fragment: BookingVenueFragment
) : Observer<String?> {

    fun activate() {
        QsfaApplication.localeEvent.observe(fragment, this)
    }

    override fun onChanged(t: String?) {
        try {
            val binding = fragment.binding
            // Strings come from resources built for the app locale rather than the fragment's own
            // context, so they follow the in-app language choice.
            val resources = QsfaApplication.getResourcesForLocale(QsfaApplication.locale)
            val layoutDirection = QsfaApplication.getLayoutDirectionForLocale(QsfaApplication.locale)
            binding.clvBookingVenueRoot.layoutDirection = layoutDirection
            // The list gets the direction too, so its rows mirror along with the root in
            // right-to-left locales.
            binding.rvListVenues.layoutDirection = layoutDirection

            binding.btnBack.setImageDrawable(
                QsfaApplication.getAppDrawable(
                    R.drawable.prev_arrow,
                    true
                )
            )
            binding.lblVenueTitle.text = resources.getString(R.string.venues_txt)
            binding.lblVenueTitle.typeface =
                TypefaceLoader.boldFont(QsfaApplication.locale)

            binding.lblVenueList.text = resources.getString(R.string.list_title)
            binding.lblVenueList.typeface =
                TypefaceLoader.boldFont(QsfaApplication.locale)

            binding.lblVenueMap.text = resources.getString(R.string.maps_title)
            binding.lblVenueMap.typeface =
                TypefaceLoader.boldFont(QsfaApplication.locale)

            binding.tvLoadMoreVenuesList.text =
                resources.getString(R.string.load_more)
            binding.tvLoadMoreVenuesList.typeface =
                TypefaceLoader.regularFont(QsfaApplication.locale)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    fun update() {
        // The argument is only nominal, since onChanged rereads the locale itself.
        onChanged(QsfaApplication.locale)
    }
}
