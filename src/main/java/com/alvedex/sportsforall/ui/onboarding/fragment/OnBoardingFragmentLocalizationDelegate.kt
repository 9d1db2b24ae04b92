/*
 * Sets the bold English and Arabic typefaces on an onboarding page's two text views each time the
 * application's locale event notifies it, observing with the fragment as lifecycle owner.
 */
package com.alvedex.sportsforall.ui.onboarding.fragment

import androidx.lifecycle.Observer

import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader

class OnBoardingFragmentLocalizationDelegate(
    private var fragment: OnBoardingFragment
) : Observer<String> {
    override fun onChanged(locale: String) {
        fragment.binding.apply {
            enText.typeface = TypefaceLoader.englishBoldFont
            arText.typeface = TypefaceLoader.arabicBoldFont
        }
    }

    fun activate() {
        QsfaApplication.localeEvent.observe(fragment, this)
    }
}
