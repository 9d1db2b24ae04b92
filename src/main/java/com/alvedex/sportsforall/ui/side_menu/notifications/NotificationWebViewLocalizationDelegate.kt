/*
 * Restyles NotificationWebFragment's header for the app locale: layout direction, back arrow,
 * title text and bold typeface. activate() subscribes to localeEvent with the fragment as
 * lifecycle owner, and update() re-applies the style on demand. Exceptions thrown while styling
 * are printed and then ignored.
 */
package com.alvedex.sportsforall.ui.side_menu.notifications

import androidx.lifecycle.Observer
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader

class NotificationWebViewLocalizationDelegate (private val fragment: NotificationWebFragment): Observer<String?> {

    fun activate() {
        QsfaApplication.localeEvent.observe(this.fragment, this)
    }

    /**
     * The emitted value is not used. Every step reads QsfaApplication.locale instead, so the
     * result always follows the global locale.
     */
    override fun onChanged(locale: String?) {
        try {
            fragment.binding.apply {
                QsfaApplication.getResourcesForLocale(QsfaApplication.locale)
                // The layout direction for the locale is applied to the root layout, which flips
                // the header for right-to-left locales.
                val layoutDirection = QsfaApplication.getLayoutDirectionForLocale(QsfaApplication.locale)

                llvNotificationWebViewRoot.layoutDirection = layoutDirection

                btnNotificationBack.setImageDrawable(
                    QsfaApplication.getAppDrawable(
                        R.drawable.prev_arrow,
                        true
                    )
                )

                lblNotificationsTitle.text = QsfaApplication.getAppString(R.string.notifications_webview_lbl)
                lblNotificationsTitle.typeface = TypefaceLoader.boldFont(QsfaApplication.locale)

            }
        }
        catch (ex:Exception){
            ex.printStackTrace()
        }

    }

    fun update() {
        // Calls onChanged directly without waiting for an emission. It requires the fragment's
        // binding to already be inflated.
        this.onChanged(QsfaApplication.locale)
    }
}
