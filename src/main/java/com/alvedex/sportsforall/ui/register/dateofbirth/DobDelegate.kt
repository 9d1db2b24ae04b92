/*
 * Re-applies the date-of-birth screen's locale-dependent texts, fonts and layout direction each
 * time the application's locale event emits. The fragment calls activate only after its binding is
 * inflated, because onChanged reads fragment.binding. The observation is tied to the fragment's
 * own lifecycle.
 */
package com.alvedex.sportsforall.ui.register.dateofbirth

import androidx.lifecycle.Observer
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader

class DobDelegate(val fragment: DobFragment): Observer<String?> {

    fun activate(){
        QsfaApplication.localeEvent.observe(fragment, this)
    }

    override fun onChanged(t: String?) {
        val binding   = fragment.binding
        val resources = QsfaApplication.getResourcesForLocale(QsfaApplication.locale)
        val layoutDir = QsfaApplication.getLayoutDirectionForLocale(QsfaApplication.locale)

        binding.apply {
            clFragmentDob.layoutDirection   = layoutDir
            toolbar.tvTitle.text            = resources.getString(R.string.dob_question)
            toolbar.tvTitle.typeface        = TypefaceLoader.boldFont(locale = QsfaApplication.locale)
            btnNextDob.text                 = resources.getString(R.string.next)
            // The end button's font comes from the emitted value t, while the title's font comes
            // from QsfaApplication.locale.
            toolbar.tvEndButton.typeface      = TypefaceLoader.mediumFont(t)
            toolbar.tvEndButton.text            = QsfaApplication.getAppString(R.string.key_skip)
        }
    }
}
