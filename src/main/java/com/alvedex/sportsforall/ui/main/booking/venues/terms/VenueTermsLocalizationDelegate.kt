/*
 * Keeps the terms screen's texts, fonts, icon and layout direction in step with the app locale.
 * activate observes the application's locale event with the fragment as lifecycle owner, so
 * updates stop when the fragment is destroyed. Each change rewrites views through
 * fragment.binding, so binding must be inflated before activate is called.
 */
package com.alvedex.sportsforall.ui.main.booking.venues.terms

import androidx.lifecycle.Observer
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader

class VenueTermsLocalizationDelegate(private val fragment: VenueTermsFragment): Observer<String?> {
    fun activate() {
        QsfaApplication.getLocaleEvent().observe(fragment, this)
    }

    /**
     * The locale argument is not used; every value is read again from QsfaApplication.getLocale().
     */
    override fun onChanged(locale: String?) {
        try {
            fragment.binding.run {
                val resources =
                    QsfaApplication.getResourcesForLocale(QsfaApplication.getLocale())
                val layoutDirection =
                    QsfaApplication.getLayoutDirectionForLocale(QsfaApplication.getLocale())

                llvVenueTermsRoot.layoutDirection = layoutDirection

                btnTermsBack.setImageDrawable(QsfaApplication.getAppDrawable(R.drawable.prev_arrow, true))
                lblTermsTitle.text = QsfaApplication.getAppString(R.string.terms_and_cond_lbl)
                lblTermsTitle.typeface = TypefaceLoader.boldFont(QsfaApplication.getLocale())

                // The button text comes from the locale-specific resources, while the title comes
                // from getAppString.
                btnAgree.text = resources.getString(R.string.agree_lbl)
                btnAgree.typeface = TypefaceLoader.mediumFont(QsfaApplication.getLocale())
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Applies the current locale at once, without waiting for a locale event.
     */
    fun update() {
        onChanged(QsfaApplication.getLocale())
    }
}
