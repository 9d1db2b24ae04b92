/*
 * Holds the notification list LiveData and the page counters for NotificationsFragment, and
 * restyles that fragment whenever the app's locale event emits. activate() registers the observer
 * with the fragment as lifecycle owner, so updates stop when the fragment's lifecycle ends. The
 * observer reads fragment.binding, so activate() must run only after the binding has been
 * inflated.
 */
package com.alvedex.sportsforall.ui.side_menu.notifications

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.FontTypeface
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.models.common.Notification
import com.alvedex.sportsforall.utils.ViewUtils

class NotificationDelegate(private val fragment: NotificationsFragment
) {

    var notifications = MutableLiveData<ArrayList<Notification>>()
    var totalPages: Int = 1
    var pageNo: Int = 1

    fun activate() {
        // The observer is a property initialized at construction, so it already exists when this
        // runs.
        QsfaApplication.localeEvent.observe(this.fragment, languageObserver)
    }

    private val languageObserver: Observer<String> = Observer<String> {
        fragment.binding.apply {
            ViewUtils.changeLayoutDirection(clFragmentNotifications, it)
            // Inside this let, `it` still refers to the locale string, because the root view is
            // bound to the name `root`.
            notificationToolbar.root.let {root ->
                ViewUtils.changeLayoutDirection(root, it)
            }

            // The arrow drawable is reloaded on each locale change, and the `true` flag is passed
            // with it.
            notificationToolbar.ivMenu.setImageDrawable(QsfaApplication.getAppDrawable(
                R.drawable.prev_arrow, true))

            notificationToolbar.tvTitle.apply {
                ViewUtils.setTextAndVisibility(this, R.string.notification, FontTypeface.BOLD)
            }

            tvNoNotifications.apply {
                ViewUtils.setTextAndVisibility(this, R.string.no_notification, FontTypeface.BOLD)
            }
        }
    }
}
