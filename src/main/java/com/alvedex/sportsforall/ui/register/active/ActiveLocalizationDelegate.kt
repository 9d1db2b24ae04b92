/*
 * Applies the current locale to ActiveFragment's views. activate registers as an observer of
 * localeEvent, tied to the fragment's lifecycle. Each onChanged ignores the value it receives and
 * reads QsfaApplication.locale. It then sets the layout direction, reloads texts and typefaces
 * from locale-specific resources, and rebuilds the level list. Any exception is printed and
 * swallowed.
 */
package com.alvedex.sportsforall.ui.register.active

import androidx.lifecycle.Observer
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.QsfaApplication.Companion.getAppDrawable
import com.alvedex.sportsforall.app.QsfaApplication.Companion.getLayoutDirectionForLocale
import com.alvedex.sportsforall.app.QsfaApplication.Companion.getResourcesForLocale
import com.alvedex.sportsforall.app.QsfaApplication.Companion.locale
import com.alvedex.sportsforall.app.QsfaApplication.Companion.localeEvent
import com.alvedex.sportsforall.app.TypefaceLoader

class ActiveLocalizationDelegate(private val fragment: ActiveFragment) : Observer<String?> {

    fun activate() {
        localeEvent.observe(fragment, this)
    }

    override fun onChanged(t: String?) {
        try {
            // If the fragment's binding is not yet initialized, this throws; the catch below
            // absorbs it.
            val binding = fragment.binding
            val rs = getResourcesForLocale(locale)
            val layoutDirection = getLayoutDirectionForLocale(locale)

            // Localize layout
            binding.clvActivityLevelRoot.layoutDirection = layoutDirection

            binding.btnBack.setImageDrawable(getAppDrawable(R.drawable.prev_arrow, true))
            binding.lblActivityLevelTitle.text = "${rs.getString(R.string.activity_level)}"
            binding.lblActivityLevelTitle.typeface = TypefaceLoader.boldFont(locale)

            binding.tvHowActiveLabel.text = "${rs.getString(R.string.how_active)}"
            binding.tvHowActiveLabel.typeface = TypefaceLoader.mediumFont(locale)

            binding.btnFinish.text = "${rs.getString(R.string.finish)}"
            binding.btnFinish.typeface = TypefaceLoader.mediumFont(locale)


            // The list gets the same direction as the root, so rows mirror for right-to-left
            // locales.
            binding.rvActivityLevel.layoutDirection = layoutDirection

            // values need re-update
            fragment.populateActiveListData()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Re-applies localization on demand without waiting for a localeEvent emission.
     */
    fun update() {
        onChanged(QsfaApplication.locale)
    }
}
