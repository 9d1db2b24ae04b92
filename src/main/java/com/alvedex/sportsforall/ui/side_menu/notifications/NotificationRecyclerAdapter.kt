/*
 * Binds Notification items to list rows and reports row taps through an optional callback. The
 * caller supplies notificationsList and onItemClick, and each bind reads
 * QsfaApplication.localeEvent. When no locale has been emitted yet, the row falls back to "en" for
 * both layout direction and date formatting.
 */
package com.alvedex.sportsforall.ui.side_menu.notifications

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.databinding.ListItemNotificationBinding
import com.alvedex.sportsforall.models.common.Notification
import com.alvedex.sportsforall.utils.TimeUtils
import com.alvedex.sportsforall.utils.ViewUtils

class NotificationRecyclerAdapter : RecyclerView.Adapter<NotificationRecyclerAdapter.NotificationViewHolder>() {
    /**
     * A null list counts as zero rows. Assigning a new list does not refresh the view here, so the
     * caller has to notify the adapter.
     */
    var notificationsList: ArrayList<Notification>? = null
    var onItemClick: ((Notification) -> Unit)? = null

    class NotificationViewHolder(val binding: ListItemNotificationBinding):
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        val binding: ListItemNotificationBinding =
            ListItemNotificationBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)

        return NotificationViewHolder(binding)
    }

    override fun getItemCount() = notificationsList?.size?:0

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        notificationsList?.let {
            it[position]?.let {notification->
                holder.binding.apply {
                    // The direction is set on every bind because recycled rows may still hold the
                    // direction from an earlier locale.
                    ViewUtils.changeLayoutDirection(clNotificationItem, QsfaApplication.localeEvent.value?:"en")
                    ViewUtils.setOutline(clNotificationItem, cornerRadius = 8)

                    tvNotificationTitle.apply {
                        ViewUtils.setTextAndVisibility(this, text = notification.title)
                    }

                    tvNotificationDate.apply {
                        // The date is built in two steps. createdAt is parsed with the current
                        // locale, then formatted as "dd MMM yyyy", for example day, short month
                        // name and four-digit year. A null createdAt or a failed parse leaves
                        // strDate null, and that null is what gets passed to setTextAndVisibility.
                        val strDate = notification.createdAt?.let { createdAt -> with(TimeUtils) { createdAt.toDate(
                            language = QsfaApplication.localeEvent.value?:"en") } }?.let { with(TimeUtils) {
                                it.toDateString("dd MMM yyyy", QsfaApplication.localeEvent.value?:"en") } }
                        ViewUtils.setTextAndVisibility(this, text = strDate)
                    }

                    tvNotificationBody.apply {
                        ViewUtils.setTextAndVisibility(this, text = notification.body)
                    }

                    // The listener is replaced on each bind and captures the notification bound at
                    // that moment, so a recycled row reports its current item. When onItemClick is
                    // null, taps do nothing.
                    root.setOnClickListener {
                        onItemClick?.invoke(notification)
                    }
                }
            }
        }
    }

}
