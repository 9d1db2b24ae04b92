/*
 * Re-applies the weight question screen's localized title, unit and button text, layout direction,
 * title font and back arrow each time the app's locale event emits, once activate has subscribed
 * it against the fragment's lifecycle.
 */
package com.alvedex.sportsforall.ui.register.weight

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader

class WeightDelegate(private val fragment: WeightFragment) : Observer<String?> {

    fun activate() {
        QsfaApplication.localeEvent.observe(fragment, this)
    }

    /**
     * Values are read from QsfaApplication.locale rather than the emitted argument.
     * fragment.binding must already be set, which holds because WeightFragment calls activate from
     * onViewCreated after inflating.
     */
    override fun onChanged(locale: String?) {

        val binding = fragment.binding
        val res = QsfaApplication.getResourcesForLocale(QsfaApplication.locale)

        binding.clFragmentWeight.layoutDirection = QsfaApplication.getLayoutDirectionForLocale(QsfaApplication.locale)
        binding.toolbar.tvTitle.text = res.getString(R.string.question_weight)
        binding.toolbar.tvTitle.typeface = TypefaceLoader.boldFont(QsfaApplication.locale)
        binding.tvWeightUnit.text = res.getString(R.string.kg)
        binding.btnNext.text = res.getString(R.string.next)

        binding.toolbar.ivMenu.setImageDrawable(ContextCompat
            .getDrawable(fragment.requireContext(), R.drawable.prev_arrow)
            ?.apply { isAutoMirrored = true })

    }

}
