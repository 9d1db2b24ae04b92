/*
 * Re-applies the height question screen's localized texts, layout direction, title font and back
 * arrow each time the app's locale event emits, once activate has subscribed it against the
 * fragment's lifecycle.
 */
package com.alvedex.sportsforall.ui.register.height

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader

class HightDelegate(private val fragment: HeightFragment) : Observer<String?> {

    fun activate() = QsfaApplication.localeEvent.observe(fragment, this)

    override fun onChanged(locale: String?) {
        val binding = fragment.binding
        val res = QsfaApplication.getResourcesForLocale(QsfaApplication.locale)

        binding.clFragmentHeight.layoutDirection = QsfaApplication.getLayoutDirectionForLocale(QsfaApplication.locale)
        binding.toolbar.tvTitle.text = res.getString(R.string.question_height)
        binding.toolbar.tvTitle.typeface = TypefaceLoader.boldFont(QsfaApplication.locale)
        binding.tvHeightUnit.text = res.getString(R.string.cm)
        binding.nextButton.text = res.getString(R.string.next)

        // Auto-mirroring flips the back arrow by itself when the layout direction set above is
        // right-to-left.
        binding.toolbar.ivMenu.setImageDrawable( ContextCompat.getDrawable(fragment.requireContext(), R.drawable.prev_arrow)?.apply {
            isAutoMirrored = true
        })

        // Arabic gets 90 degrees and every other value, including null, gets 270, so the height
        // selector image points opposite ways in the two cases.
        if (locale == "ar"){
            binding.ivSelectHeight.rotation = 90f
        }else{
            binding.ivSelectHeight.rotation = 270f
        }

    }
}
