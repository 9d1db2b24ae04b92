/*
 * Restyles UserEventDetailsFragment's views whenever the app-wide locale LiveData emits. Each
 * emission reapplies fonts, layout direction, translated labels and the round avatar clip.
 * activate() must be called before anything happens. Because the observer is tied to the
 * fragment's lifecycle, onChanged runs only while the fragment is started and also gets the
 * current value when it becomes active. onChanged reads fragment.binding and requireContext(), so
 * it depends on the fragment's view and context being there.
 */
package com.alvedex.sportsforall.ui.main.events_n_venues.userEventDetails

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.dp
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader
import com.alvedex.sportsforall.getDp
import com.alvedex.sportsforall.utils.ViewUtils
import com.alvedex.sportsforall.view.CircularOutlineProvider

class UserEventDetailsLocalizationDelegate(val fragment: UserEventDetailsFragment) :
    Observer<String> {
    /**
     * t is the locale code. Each view gets the medium or regular face for that code.
     */
    override fun onChanged(t: String) {
        val locale = t
        fragment.binding.apply {
            lblUserDetailTitle.typeface = TypefaceLoader.mediumFont(locale)
            // isAutoMirrored makes the arrow flip under right-to-left layout direction, so the
            // same drawable points back in both directions.
            btnBack.setImageDrawable(
                ContextCompat.getDrawable(fragment.requireContext(), R.drawable.prev_arrow)?.apply {
                    isAutoMirrored = true
                }
            )
            // The direction comes from QsfaApplication.layoutDirection, not from t, so that value
            // must already match the new locale.
            clvUserDetailRoot.layoutDirection = QsfaApplication.layoutDirection
            eventTypeText.typeface = TypefaceLoader.mediumFont(locale)
            eventStatusText.typeface = TypefaceLoader.regularFont(locale)
            eventTitle.typeface = TypefaceLoader.mediumFont(locale)
            eventStartsOn.typeface = TypefaceLoader.regularFont(locale)
            eventDuration.typeface = TypefaceLoader.regularFont(locale)
            eventLocation.typeface = TypefaceLoader.mediumFont(locale)
            kmValue.typeface = TypefaceLoader.mediumFont(locale)
            descriptionTitle.typeface = TypefaceLoader.mediumFont(locale)
            descriptionText.typeface = TypefaceLoader.regularFont(locale)
            participantTitle.typeface = TypefaceLoader.mediumFont(locale)
            participateCount.typeface = TypefaceLoader.regularFont(locale)
            contactTitle.typeface = TypefaceLoader.mediumFont(locale)
            nameText.typeface = TypefaceLoader.mediumFont(locale)
            addressText.typeface = TypefaceLoader.regularFont(locale)
            editText.typeface = TypefaceLoader.mediumFont(locale)
            delText.typeface = TypefaceLoader.mediumFont(locale)
            participateBtn.typeface = TypefaceLoader.mediumFont(locale)

            // The labels are resolved through the app-level getAppString rather than the
            // fragment's context.
            delText.text = QsfaApplication.getAppString(R.string.delete)
            editText.text = QsfaApplication.getAppString(R.string.Edit)
            descriptionTitle.text = QsfaApplication.getAppString(R.string.description_txt)
            participantTitle.text = QsfaApplication.getAppString(R.string.Participants_lbl)
            contactTitle.text = QsfaApplication.getAppString(R.string.Created_by_lbl)
            ViewUtils.setTextAndVisibility(
                kmLabel, R.string.km, null, null
            )

            // The circular outline clips the image to a circle, and the 1 dp elevation lets the
            // outline cast a shadow.
            userImage.apply {
                outlineProvider = CircularOutlineProvider()
                clipToOutline = true
                elevation = 1 * dp
            }
        }
    }

    fun activate() {
        // Calling this again with the same observer and owner is ignored by LiveData, so the
        // observer is not registered twice.
        QsfaApplication.localeEvent.observe(fragment, this)
    }


}
