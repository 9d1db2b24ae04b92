/*
 * Applies the current locale's layout direction, strings and typefaces to BookingSummaryFragment's
 * views, including the labels of the timeout popup. activate registers this object as an observer
 * of QsfaApplication.localeEvent with the fragment as lifecycle owner, so each emission reruns
 * onChanged. onChanged ignores the emitted value and reads QsfaApplication.locale instead, and
 * update() calls it directly to reapply without an event. It relies on fragment.binding having
 * been inflated, which is why the fragment creates it in onViewCreated.
 */
package com.alvedex.sportsforall.ui.main.booking.venues.slots

import androidx.lifecycle.Observer
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader

class BookingSummaryLocalizationDelegate(private val fragment: BookingSummaryFragment): Observer<String?> {

    fun activate(){
        QsfaApplication.localeEvent.observe(fragment,this)
    }

    override fun onChanged(t: String?) {
        // Any exception, such as an uninitialized binding, is printed, and the views not yet
        // updated keep their old text and fonts.
        try {
            val binding = fragment.binding
            val resources = QsfaApplication.getResourcesForLocale(QsfaApplication.locale)
            val directionality = QsfaApplication.getLayoutDirectionForLocale(QsfaApplication.locale)
            // Setting the direction on the root lets right-to-left locales mirror the whole
            // summary layout.
            binding.clvBookingSummaryRoot.layoutDirection = directionality
            binding.btnBack.setImageDrawable(QsfaApplication.getAppDrawable(R.drawable.prev_arrow, true))
            binding.lblBookingSummaryTitle.text = resources.getString(R.string.booking_summary_title)
            binding.lblBookingSummaryTitle.typeface = TypefaceLoader.boldFont(QsfaApplication.locale)
            binding.lblVenueTitle.text = resources.getString(R.string.venue_txt)
            binding.lblVenueTitle.typeface = TypefaceLoader.regularFont(QsfaApplication.locale)
            binding.lblBookingSummaryTimer.typeface = TypefaceLoader.mediumFont(QsfaApplication.locale)
            binding.lblVenueText.typeface = TypefaceLoader.mediumFont(QsfaApplication.locale)
            binding.lblDateTitle.text = resources.getString(R.string.date_and_time_text)
            binding.lblDateTitle.typeface = TypefaceLoader.regularFont(QsfaApplication.locale)
            binding.lblDateText.typeface = TypefaceLoader.mediumFont(QsfaApplication.locale)
            binding.lblPriceTitle.text = resources.getString(R.string.total_price)
            binding.lblPriceTitle.typeface = TypefaceLoader.regularFont(QsfaApplication.locale)
            binding.lblPriceText.typeface = TypefaceLoader.boldFont(QsfaApplication.locale)
            binding.btnConfirm.text = resources.getString(R.string.confirm)
            binding.btnConfirm.typeface = TypefaceLoader.boldFont(QsfaApplication.locale)

            // TIMER DISMISS ALERT
            binding.tvAlertTimerDismissTitle.text = resources.getString(R.string.times_up)
            // The popup labels are localized even while it is hidden, so they are ready when the
            // countdown ends.
            binding.tvAlertTimerDismissTitle.typeface = TypefaceLoader.mediumFont(QsfaApplication.locale)
            binding.tvAlertTimerDismissDesc.text = resources.getString(R.string.times_up_desc)
            binding.tvAlertTimerDismissDesc.typeface = TypefaceLoader.regularFont(QsfaApplication.locale)
            binding.tvAlertDismissOk.text = resources.getString(R.string.OK_Btn)
            binding.tvAlertDismissOk.typeface = TypefaceLoader.mediumFont(QsfaApplication.locale)


        }catch (ex: Exception){
            ex.printStackTrace()
        }
    }

    fun update(){
        // Passes the current locale, though onChanged reads QsfaApplication.locale itself anyway.
        onChanged(QsfaApplication.locale)
    }

}
