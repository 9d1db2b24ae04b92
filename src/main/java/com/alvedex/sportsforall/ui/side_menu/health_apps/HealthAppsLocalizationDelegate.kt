/*
 * Keeps the health apps screen in step with the app's language. Once activate registers this
 * object for the shared locale event, with the fragment as lifecycle owner, each event re-applies
 * texts, typefaces, layout direction and the back arrow drawable through the fragment's binding.
 * update runs the same pass on demand. The fragment's binding must be readable whenever either
 * path runs, because every step goes through it.
 */
package com.alvedex.sportsforall.ui.side_menu.health_apps

import android.content.res.Resources
import androidx.lifecycle.Observer
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader

class HealthAppsLocalizationDelegate(private val fragment: HealthAppsFragment) :
    Observer<String> {
    fun activate() {
        QsfaApplication.localeEvent.observe(fragment, this)
    }

    /**
     * The event value t is never read: the locale is fetched again from QsfaApplication, so an
     * event and update give the same result. Any exception, such as one from reading the binding,
     * is printed and ends the pass, and labels not yet reached keep their old text and font.
     */
    override fun onChanged(t: String) {
        try {
            val binding = fragment.binding
            val resources: Resources =
                QsfaApplication.getResourcesForLocale(QsfaApplication.getLocale())
            val layoutDirection: Int =
                QsfaApplication.getLayoutDirectionForLocale(QsfaApplication.getLocale())
            // The root, the list container and the scroll view each get the direction set on them
            // separately, so all three follow the same value.
            binding.clvHealthAppsRoot.setLayoutDirection(layoutDirection)
            binding.rlvViews.setLayoutDirection(layoutDirection)
            binding.scrollView.setLayoutDirection(layoutDirection)
            binding.btnBack.setImageDrawable(
                QsfaApplication.getAppDrawable(
                    R.drawable.prev_arrow,
                    true
                )
            )
            binding.lblHealthAppsTitle.setText(resources.getString(R.string.health_app))
            binding.lblHealthAppsTitle.typeface =
                TypefaceLoader.boldFont(QsfaApplication.getLocale())
            binding.lblAppsConnectedTitle.setText(resources.getString(R.string.health_app_title))
            binding.lblAppsConnectedTitle.typeface =
                TypefaceLoader.mediumFont(QsfaApplication.getLocale())
            binding.lblGoogleFitTitle.setText(resources.getString(R.string.dashboard_googlefit_title))
            binding.lblGoogleFitTitle.typeface =
                TypefaceLoader.mediumFont(QsfaApplication.getLocale())
            // Both connected labels use the same string resource, so they show identical text.
            binding.lbGoogleFitConnectedTitle.setText(resources.getString(R.string.connected))
            binding.lbGoogleFitConnectedTitle.typeface =
                TypefaceLoader.regularFont(QsfaApplication.getLocale())
            binding.lblFitBitTitle.setText(resources.getString(R.string.fitbit))
            binding.lblFitBitTitle.typeface = TypefaceLoader.mediumFont(QsfaApplication.getLocale())
            binding.lblFitBitConnectedTitle.setText(resources.getString(R.string.connected))
            binding.lblFitBitConnectedTitle.typeface =
                TypefaceLoader.regularFont(QsfaApplication.getLocale())
            binding.lblChooseDefaultTitle.setText(resources.getString(R.string.choose_default_title))
            binding.lblChooseDefaultTitle.typeface =
                TypefaceLoader.mediumFont(QsfaApplication.getLocale())

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun update() {
        // The fallback only fills the non-null parameter; onChanged reads the locale itself, so
        // the value passed here does not change the outcome.
        onChanged(QsfaApplication.getLocale() ?: "en")
    }
}
