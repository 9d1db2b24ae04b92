/*
 * Keeps the gender screen in step with the app locale. Once activated, it observes
 * QsfaApplication.localeEvent and, on each emission, redraws the screen's texts, fonts, layout
 * direction and back arrow for the current locale. The emitted value is ignored, and every update
 * reads QsfaApplication.locale instead.
 */
package com.alvedex.sportsforall.ui.register.gender

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader

class GenderDelegate(
    val fragment: GenderFragment
) : Observer<String?> {

    /**
     * Activate the delegate
     */
    fun activate() {
        // The fragment's view is the lifecycle owner, so updates stop when its view is destroyed. The
        // binding must be inflated before this call.
        QsfaApplication.localeEvent.observe(fragment.viewLifecycleOwner, this)
    }

    /**
     * Reads fragment.binding, so it must run only while the fragment's view exists. The view
     * lifecycle owner passed in activate ensures this.
     */
    override fun onChanged(t: String?) {
        val binding = fragment.binding
        val resources = QsfaApplication.getResourcesForLocale(QsfaApplication.locale)
        val layoutDirection = QsfaApplication.getLayoutDirectionForLocale(QsfaApplication.locale)

        binding.clGender.layoutDirection = layoutDirection
        binding.lblGenderTitle.text = resources.getString(R.string.gender)
        binding.lblGenderTitle.typeface = TypefaceLoader.boldFont(
            QsfaApplication.locale
        )

        binding.genderQuestion.text = resources.getString(R.string.gender_question)
        binding.genderQuestion.typeface = TypefaceLoader.boldFont(
            QsfaApplication.locale
        )

        binding.genderToDob.text = resources.getString(R.string.next)
        binding.genderToDob.typeface = TypefaceLoader.mediumFont(
            QsfaApplication.locale
        )

        binding.btnBack.setImageDrawable(
            ContextCompat.getDrawable(
                fragment.requireContext(),
                R.drawable.prev_arrow
            )?.apply {
                // Auto-mirroring lets the same arrow point the other way when the layout direction
                // is right-to-left.
                isAutoMirrored = true
            }
        )
    }
}
