/*
 * Reapplies the layout direction, bold fonts and translated texts to the filter screen each time
 * the app's locale event emits. activate subscribes it with the fragment as the lifecycle owner,
 * and onChanged reads the fragment's binding, so activate must run only after that binding is set.
 */
package com.alvedex.sportsforall.ui.main.events_n_venues.filter

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader

class FilterFragmentLocalizationDelegate(val fragment: FilterFragment) :
    Observer<String?> {

    /**
     * Reads binding on every call, so it throws if the view was never inflated; locale selects the
     * bold font.
     */
    override fun onChanged(locale: String?) {
        val binding = fragment.binding

        binding.clFilter.layoutDirection = QsfaApplication.getLayoutDirection()
        binding.toolbarLayout.tvTitle.typeface = TypefaceLoader.boldFont(locale)
        binding.toolbarLayout.tvTitle.text = QsfaApplication.getAppString(R.string.filters_lbl)

        // Mirrored so the back arrow points the right way in RTL layouts
        val drawable: Drawable? = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.prev_arrow)?.apply {
            isAutoMirrored = true
        }
        binding.toolbarLayout.ivMenu.setImageDrawable(drawable)

        binding.tvAllEvents.typeface = TypefaceLoader.boldFont(locale)
        binding.tvAllEvents.text = QsfaApplication.getAppString(R.string.all_events)

        binding.tvInterested.typeface = TypefaceLoader.boldFont(locale)
        binding.tvInterested.text = QsfaApplication.getAppString(R.string.interested)

        binding.tvSelectSports.typeface = TypefaceLoader.boldFont(locale)
        binding.tvSelectSports.text = QsfaApplication.getAppString(R.string.select_sports)

        binding.tvApply.typeface = TypefaceLoader.boldFont(locale)
        binding.tvApply.text = QsfaApplication.getAppString(R.string.apply)
    }

    fun activate() {
        // Ties the subscription to the fragment's lifecycle, so updates stop once the fragment is
        // destroyed.
        QsfaApplication.localeEvent.observe(fragment, this)
    }

}
