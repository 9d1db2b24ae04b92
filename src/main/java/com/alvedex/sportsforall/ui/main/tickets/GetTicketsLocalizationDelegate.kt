/*
 * Keeps the get-tickets screen in step with the app locale. Once activate() is called, each locale
 * event re-applies layout direction, texts, icons and typefaces to the fragment's binding, and
 * update() does the same on demand.
 */
package com.alvedex.sportsforall.ui.main.tickets

import androidx.lifecycle.Observer
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader

class GetTicketsLocalizationDelegate(private val fragment: GetTicketsFragment) : Observer<String> {

    /**
     * The locale argument is not read. Every resource, direction and font lookup uses
     * QsfaApplication.locale, so the observer path and update() give the same result.
     */
    override fun onChanged(locale: String) {
        // Any exception stops the remaining assignments and is only printed, so the views after
        // the failing one keep their old values.
        try {
            val binding = fragment.binding

            var resources = QsfaApplication.getResourcesForLocale(QsfaApplication.locale)
            val layoutDirection = QsfaApplication.getLayoutDirectionForLocale(QsfaApplication.locale)
            binding.clvTicketsRoot.layoutDirection = layoutDirection
            binding.rvListEvents.layoutDirection = layoutDirection
            binding.rvHomeEvents.layoutDirection = layoutDirection
            binding.cgTabs.layoutDirection = layoutDirection

            binding.btnBack.setImageDrawable(QsfaApplication.getAppDrawable(R.drawable.prev_arrow, true))
            binding.lblGetTicketsTitle.text =
                resources.getString(R.string.ticketing_getTickets_title)
            binding.lblGetTicketsTitle.typeface = TypefaceLoader.boldFont(QsfaApplication.locale)
            binding.chipTitle.typeface = TypefaceLoader.regularFont(QsfaApplication.locale)
            binding.chipTitle.setChipIcon(QsfaApplication.getAppDrawable(R.drawable.ic_back_arrow_white_24, true))
            binding.chipToggle.typeface = TypefaceLoader.mediumFont(QsfaApplication.locale)

            binding.tvLoadMoreEventsList.text = resources.getString(R.string.load_more)
            binding.tvLoadMoreEventsList.typeface =
                TypefaceLoader.regularFont(QsfaApplication.locale)

            binding.tvNoData.text = resources.getString(R.string.no_event_found_msg)
            binding.tvNoData.typeface = TypefaceLoader.regularFont(QsfaApplication.locale)

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun activate() {
        // The fragment is the lifecycle owner, so events arrive only while it is active, and the
        // observer is removed when it is destroyed.
        QsfaApplication.localeEvent.observe(fragment, this)
    }

    fun update() {
        // Applies the current locale at once instead of waiting for the next event; the en
        // fallback only fills the parameter that onChanged does not read.
        onChanged(QsfaApplication.locale ?: "en")
    }

}
