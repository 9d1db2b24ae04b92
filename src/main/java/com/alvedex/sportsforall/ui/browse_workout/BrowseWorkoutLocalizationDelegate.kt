/*
 * Applies locale-dependent presentation to the browse screen each time a new locale string
 * arrives. It sets the layout direction, a bold typeface for that locale, the localized title and
 * the back-arrow icon. activate registers it with the fragment as lifecycle owner, and the
 * fragment calls it after the binding exists.
 */
package com.alvedex.sportsforall.ui.browse_workout

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader

class BrowseWorkoutLocalizationDelegate(private val fragment: BrowseWorkoutFragment) :
    Observer<String> {
    override fun onChanged(locale: String) {
        fragment.binding.apply {
            clBrowseWorkout.layoutDirection = QsfaApplication.getLayoutDirection()
            toolbarLayout.tvTitle.typeface = TypefaceLoader.boldFont(locale)
            toolbarLayout.tvTitle.text = QsfaApplication.getAppString(R.string.exercise_videos)

            val navIconDrawable: Drawable? =
                ContextCompat.getDrawable(fragment.requireContext(), R.drawable.prev_arrow)
            // With auto-mirroring on, the arrow flips to point the other way in right-to-left
            // layouts.
            navIconDrawable?.isAutoMirrored = true
            toolbarLayout.ivMenu.setImageDrawable(navIconDrawable)
        }
    }

    fun activate() = QsfaApplication.localeEvent.observe(fragment, this)
}
