/*
 * Restyles the details screen each time the app-wide locale event delivers a value. activate
 * registers this delegate with the fragment as lifecycle owner. Each value then resets the layout
 * direction, fonts and localized texts on the fragment's binding, so activate must run only after
 * that binding exists.
 */
package com.alvedex.sportsforall.ui.main.dashboard.details

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader

class DashboardDetailsLocalizationDelegate(private val fragment: DashboardDetailsFragment) : Observer<String?> {
    fun activate() {
        QsfaApplication.localeEvent.observe(fragment,this)
    }

    override fun onChanged(locale: String?) {

        fragment.binding.apply {
            clDashboardDetails.layoutDirection = QsfaApplication.layoutDirection

            toolbarLayout.tvTitle.typeface = TypefaceLoader.boldFont(locale)
            toolbarLayout.tvTitle.text = QsfaApplication.getAppString(R.string.details)
            // The context is null while the fragment is detached, and in that case the toolbar
            // arrow is left as it was.
            fragment.context?.let {
                val drawable = ContextCompat.getDrawable(it, R.drawable.prev_arrow)
                // Auto-mirroring flips the back arrow when the layout runs right-to-left.
                drawable?.isAutoMirrored = true
                toolbarLayout.ivMenu.setImageDrawable(drawable)
            }

            tvTitle.typeface = TypefaceLoader.boldFont(locale)
            tvSubtitle.typeface = TypefaceLoader.regularFont(locale)
            tvError.typeface = TypefaceLoader.boldFont(locale)
            tvError.text = QsfaApplication.getAppString(R.string.no_data_found)
        }
    }
}
