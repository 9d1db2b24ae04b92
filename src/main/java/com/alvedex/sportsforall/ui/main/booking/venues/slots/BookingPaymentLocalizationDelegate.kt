/*
 * Reapplies the payment screen's locale-dependent layout direction, back icon, title text and
 * title typeface. activate registers it on the app's locale event with the fragment as lifecycle
 * owner, and onChanged ignores the value it receives and reads QsfaApplication.locale instead.
 * update applies the current locale directly. Any exception, such as binding not yet being
 * inflated, is printed and the screen keeps its previous look.
 */
package com.alvedex.sportsforall.ui.main.booking.venues.slots

import androidx.lifecycle.Observer
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader

class BookingPaymentLocalizationDelegate(private val fragment: BookingPaymentFragment) :
    Observer<String?> {

    override fun onChanged(t: String?) {
        try {
            val binding = fragment.binding
            val res = QsfaApplication.getResourcesForLocale(QsfaApplication.locale)
            val layout = QsfaApplication.getLayoutDirectionForLocale(QsfaApplication.locale)

            binding.llvPaymentRoot.layoutDirection = layout

            binding.btnTermsBack.setImageDrawable(
                QsfaApplication.getAppDrawable(
                    R.drawable.prev_arrow,
                    true
                )
            )
            binding.lblPaymentTitle.text = res.getString(R.string.payment_lbl)
            binding.lblPaymentTitle.typeface = TypefaceLoader.boldFont(QsfaApplication.locale)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun activate() {
        QsfaApplication.localeEvent.observe(fragment, this)
    }

    fun update() {
        onChanged(QsfaApplication.locale)
    }
}
