/*
 * Reapplies the layout direction, toolbar icon, title font and text, and the empty-list message to
 * the fragment's views each time the app's locale LiveData emits.
 */
package com.alvedex.sportsforall.ui.interactive_map

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader

class InteractiveDetailsLocalizationDelegate(private val fragment: InteractiveDetailsFragment) : Observer<String> {

    override fun onChanged(locale: String) {
        with(fragment.binding) {
            //ROOT
            clFragmentInteractiveMap.layoutDirection = QsfaApplication.getLayoutDirection()

            appbar.ivMenu.setImageDrawable(
                    ContextCompat.getDrawable(
                            fragment.requireContext(), R.drawable.prev_arrow
                    )?.apply {
                        isAutoMirrored = true
                    }
            )


            //APPBAR
            appbar.tvTitle.typeface = TypefaceLoader.mediumFont(locale)
            appbar.tvTitle.text = QsfaApplication.getAppString(R.string.qsfa_icon)

            tvNoEventsFound.text = QsfaApplication.getAppString(R.string.no_event_found_msg)
        }
    }

    fun activate() {
        //wire LiveData to Observer
        QsfaApplication.localeEvent.observe(fragment, this)
    }
}
