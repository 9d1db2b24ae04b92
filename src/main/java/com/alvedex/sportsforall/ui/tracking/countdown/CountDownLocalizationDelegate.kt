/*
 * Once activate() is called, each emitted locale is applied to the countdown screen: the countdown
 * and skip-hint typefaces and the localized skip-hint text, all set on the fragment's binding.
 */
package com.alvedex.sportsforall.ui.tracking.countdown

import androidx.lifecycle.Observer
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader

class CountDownLocalizationDelegate(private val fragment: CountDownFragment) :
    Observer<String?> {

    fun activate() {
        QsfaApplication.localeEvent.observe(fragment, this)
    }

    override fun onChanged(locale: String?) {
        fragment.binding.apply {
            tvCountDown.typeface = TypefaceLoader.regularFont(locale)
            tvSkip.typeface = TypefaceLoader.semiBoldFont(locale)
            tvSkip.text = QsfaApplication.getAppString(R.string.tap_to_skip)
        }
    }
}
