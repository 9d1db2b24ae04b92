/*
 * Reapplies locale-dependent styling to ActiveDetailFragment's views whenever
 * QsfaApplication.localeEvent emits. That styling covers layout direction, the back arrow image,
 * typefaces and the two button labels. activate registers the delegate with the fragment as
 * lifecycle owner, and update runs the same styling on demand.
 */
package com.alvedex.sportsforall.ui.register.active

import androidx.lifecycle.Observer
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader

class ActiveDetailLocalizationDelegate (
    private val fragment: ActiveDetailFragment
) : Observer<String> {


    fun activate() {
        // LiveData calls onChanged only while the fragment is at least started. If a value has
        // been set, it delivers the latest one once the fragment becomes active, so the styling
        // also runs on first display.
        QsfaApplication.localeEvent.observe(fragment, this)
    }


    /**
     * The emitted string is ignored and the current QsfaApplication.locale is read instead. Any
     * exception, such as one from a binding not yet set, is printed, and the remaining styling
     * steps are skipped.
     */
    override fun onChanged(t: String) {
        try {
            with(fragment.binding) {
                val viewLocale = QsfaApplication.locale
                val resources = QsfaApplication.getResourcesForLocale(viewLocale)

                clvActivityLevelRoot.layoutDirection = QsfaApplication.getLayoutDirectionForLocale(viewLocale)

                btnBack.setImageDrawable(QsfaApplication.getAppDrawable(R.drawable.prev_arrow, true))

                lblActivityLevelTitle.typeface = TypefaceLoader.boldFont(QsfaApplication.locale)
                tvHowActiveHead.typeface = TypefaceLoader.boldFont(QsfaApplication.locale)
                tvHowActiveType.typeface = TypefaceLoader.boldFont(QsfaApplication.locale)
                tvHowActiveSubHead.typeface = TypefaceLoader.mediumFont(QsfaApplication.locale)
                tvActiveDescription.typeface = TypefaceLoader.regularFont(QsfaApplication.locale)

                btnCancel.text = resources.getString(R.string.cancel)
                btnCancel.typeface = TypefaceLoader.mediumFont(QsfaApplication.locale)
                btnSelect.text = resources.getString(R.string.Key_Select)
                btnSelect.typeface = TypefaceLoader.mediumFont(QsfaApplication.locale)

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun update() {
        onChanged(QsfaApplication.locale)
    }
}
