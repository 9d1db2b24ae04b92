/*
 * Applies the current locale's strings, fonts, layout direction and back-arrow image to the
 * edit-interest screen. activate() subscribes it to the app-wide locale event for the fragment's
 * lifecycle, so each emission runs onChanged again. update() runs the same code once on demand.
 * The emitted value is ignored and QsfaApplication.locale is read instead. Any exception, such as
 * the binding not being ready, is printed and leaves the remaining views unchanged.
 */
package com.alvedex.sportsforall.ui.side_menu.edit_interest

import androidx.lifecycle.Observer

import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader

class EditInterestLocalizationDelegate(private val fragment: EditInterestFragment) :
    Observer<String?> {
    fun activate() {
        QsfaApplication.localeEvent.observe(fragment, this)
    }

    override fun onChanged(t: String?) {
        try {
            val binding = fragment.binding
            val res = QsfaApplication.getResourcesForLocale(QsfaApplication.locale)
            val layoutDirection = QsfaApplication.getLayoutDirectionForLocale(QsfaApplication.locale)
            // Both the root and the list get the direction, so rows lay out right to left when the
            // locale's direction says so.
            binding.clvEditInterestRoot.layoutDirection = layoutDirection
            binding.rvListInterest.layoutDirection = layoutDirection
            binding.btnBack.setImageDrawable(
                QsfaApplication.getAppDrawable(
                    R.drawable.prev_arrow,
                    true
                )
            )

            binding.lblEditInterestTitle.text = res.getString(R.string.edit_interest)
            binding.lblEditInterestTitle.typeface =
                TypefaceLoader.boldFont(QsfaApplication.locale)

            binding.btnSave.text = res.getString(R.string.save)
            binding.btnSave.typeface = TypefaceLoader.regularFont(
                QsfaApplication.locale
            )
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }

    }

    fun update() {
        onChanged(QsfaApplication.locale)
    }
}
