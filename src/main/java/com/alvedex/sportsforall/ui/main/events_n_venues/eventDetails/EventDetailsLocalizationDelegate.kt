/*
 * Restyles the event details screen each time a locale value arrives in onChanged. It sets the
 * layout direction and gives every text view a locale-specific regular, medium or bold typeface.
 * It also reloads several label strings and swaps in auto-mirrored arrow and contact icons.
 * activate subscribes with the fragment as lifecycle owner. onChanged reads fragment.binding, so
 * activate should only run once that binding exists.
 */
package com.alvedex.sportsforall.ui.main.events_n_venues.eventDetails

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.FontTypeface
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader.boldFont
import com.alvedex.sportsforall.app.TypefaceLoader.mediumFont
import com.alvedex.sportsforall.app.TypefaceLoader.regularFont
import com.alvedex.sportsforall.utils.ViewUtils.setTextAndVisibility

class EventDetailsLocalizationDelegate(
    val fragment: EventDetailsFragment
) : Observer<String> {

    override fun onChanged(locale: String) {

        val binding = fragment.binding

        // Setting the direction on the root layout lets child views that inherit it follow along.
        // That is what makes the auto-mirrored drawables below flip for right-to-left locales.
        binding.clEventDetails.layoutDirection = QsfaApplication.layoutDirection

        binding.toolbar.tvTitle.typeface = mediumFont(locale)

        binding.toolbar.ivMenu.apply {

            // If the resource cannot be loaded, the ?. chain yields null and setImageDrawable
            // leaves the view with no image.
            val prevArrow = ContextCompat.getDrawable(

                    fragment.requireContext(),
                    R.drawable.prev_arrow)?.apply {
                // Auto-mirroring flips the arrow when the view's layout direction is
                // right-to-left, so one drawable serves both directions.
                isAutoMirrored = true
            }
            setImageDrawable(prevArrow)
        }

        binding.eventTitle.setTextAndVisibility(R.string.events_title, FontTypeface.MEDIUM)
        binding.eventTitle.typeface = mediumFont(locale)
        binding.imageCountText.typeface = regularFont(locale)

        binding.eventSubTitle.typeface = mediumFont(locale)
        binding.venueStatus.typeface = regularFont(locale)
        binding.venueVenue.typeface = boldFont(locale)
        binding.distanceValue.typeface = regularFont(locale)
        binding.kmText.typeface = regularFont(locale)
        binding.kmText.setTextAndVisibility(R.string.km)
        binding.eventStartsOn.typeface = boldFont(locale)
        binding.venuesTitle.setTextAndVisibility(R.string.info_window_venue_msg)
        binding.venuesTitle.typeface = mediumFont(locale)
        binding.descriptionTitle.setTextAndVisibility(R.string.description)
        binding.descriptionTitle.typeface = mediumFont(locale)
        binding.descriptionText.typeface = regularFont(locale)
        binding.activitiesTitle.typeface = mediumFont(locale)
        binding.tagsTitle.setTextAndVisibility(R.string.tags_txt)
        binding.tagsTitle.typeface = mediumFont(locale)
        binding.scheduleTitle.typeface = mediumFont(locale)
        binding.contactTitle.setTextAndVisibility(R.string.contact_txt)
        binding.contactTitle.typeface = mediumFont(locale)
        binding.websiteText.typeface = regularFont(locale)
        binding.phoneText.typeface = regularFont(locale)
        binding.emailText.typeface = regularFont(locale)

        // This runs after the medium face set earlier on the same view, so the toolbar title ends
        // up bold.
        binding.toolbar.tvTitle.typeface = boldFont(locale)

        binding.emailIcon.apply {

            val drawable = ContextCompat.getDrawable(
                fragment.requireContext(),
                R.drawable.email_icon)?.apply {
                isAutoMirrored = true
            }
            setImageDrawable(drawable)
        }

        binding.phoneIcon.apply {

            val drawable = ContextCompat.getDrawable(
                fragment.requireContext(),
                R.drawable.phone_icon)?.apply {
                isAutoMirrored = true
            }
            setImageDrawable(drawable)
        }
        binding.websiteIcon.apply {

            val drawable = ContextCompat.getDrawable(
                fragment.requireContext(),
                R.drawable.website_icon)?.apply {
                isAutoMirrored = true
            }
            setImageDrawable(drawable)
        }
    }

    fun activate() {
        // Passing the fragment as lifecycle owner ties the subscription to its lifecycle, so
        // callbacks stop once the fragment is destroyed.
        QsfaApplication.localeEvent.observe(fragment, this)
    }
}
