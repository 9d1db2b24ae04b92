/*
 * Loads one page of notifications and rebuilds the date-grouped list shown by the fragment's
 * header adapter. load() marks the fragment as refreshing and runs NotificationListTask for
 * fragment.currentPage on the IO dispatcher. It then advances currentPage and sets hasMore from
 * next_page_url, and schedules NotificationReadUpdater for when the fragment is started. Each
 * notification gets dateString and timeString fields split from created_at. The dates are
 * collected in selectedIds, and one NotificationGroup per date is appended to
 * pendingNotifications, which is cleared only when page 1 is loaded. The header adapter then gets
 * the whole pending list.
 */
package app.locale.ui

import android.util.Log
import android.view.View
import com.alvedex.sportsforall.App
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.ui.notification.NotificationFragment
import com.bumptech.glide.readInt
import com.bumptech.glide.readString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.lifecycle.lifecycleScope
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import locale.LocaleUtils
import notificationapi.NotificationListTask

internal class NotificationListLoader(
    private val fragment: NotificationFragment,
) {
    /**
     * Loads page currentPage and regroups it by date. Every exit path resets refreshing and calls
     * hideModalProgress().
     */
    suspend fun load() {
        // Set before the request and reset on every return path below, so the fragment can tell
        // that a load is under way.
        fragment.refreshing = true
        val act = fragment.requireActivity() as MainActivity
        act.showModalProgress()
        val apiClient = App.apiClient
        val okHttpClient = LocaleUtils.createClient()
        val task = NotificationListTask(fragment.currentPage, okHttpClient)
        // task.call() runs on Dispatchers.IO, and control returns to the caller's dispatcher
        // before any view is touched.
        val result = withContext(Dispatchers.IO) { task.call() }

        // On any exception, currentPage, hasMore and the shown list are left unchanged; only the
        // error message appears.
        result.exception?.let {
            when (it) {
                is JSONException -> act.showServerError()
                is IOException -> act.showNetworkError()
                else -> act.showNetworkError()
            }
            fragment.refreshing = false
            act.hideModalProgress()
            return
        }

        val raw = result.data
        val response = raw?.opt("Response") as? JSONObject
        // A failed status also leaves currentPage and hasMore as they were, so the same page can
        // be requested again.
        if (response == null || response.opt("status") != true) {
            fragment.refreshing = false
            act.hideModalProgress()
            return
        }

        val resultObj = response.opt("result") as? JSONObject
        val list = resultObj?.opt("list") as? JSONObject
        // The array is expected at Response.result.list.data; a missing or mistyped level at any
        // step gives null, and the empty view is shown.
        val notifications = list?.opt("data") as? JSONArray
        // hasMore ends false when there is no next_page_url. When there is one, hasMore ends true
        // and currentPage advances by one, so page 1 becomes 2.
        val loadedPage = fragment.currentPage
        fragment.hasMore = false
        if (list != null) {
            if (list.readString("next_page_url", false) != null) {
                fragment.currentPage += 1
                fragment.hasMore = true
            }
        }
        // The read update waits for the started state in the fragment's lifecycleScope and is not
        // awaited here. It sets the same refreshing flag and modal progress as this method.
        fragment.lifecycleScope.launchWhenStarted {
            NotificationReadUpdater(fragment).update()
        }
        val pending = fragment.pendingNotifications
        // This is checked against the page loaded, before the increment above. pending keeps
        // groups across pages, while notifications and selectedIds always restart with this page.
        if (loadedPage == 1) {
            pending.clear()
        }
        fragment.notifications.clear()
        fragment.selectedIds.clear()

        if (notifications != null && notifications.length() > 0) {
            for (i in 0 until notifications.length()) {
                val notification = notifications.get(i) as JSONObject
                if (notification.getString("created_at") != null) {
                    val dateTime = notification.getString("created_at")
                    val dateTimeParts = dateTime.split(" ")
                    // A created_at with exactly one space splits into a date part, which becomes
                    // the group key, and a time part. Any other shape puts null for both; in
                    // org.json that removes the keys, so optString later reads them as empty.
                    if (dateTimeParts.isNotEmpty() && dateTimeParts.size == 2) {
                        val key = dateTimeParts[0]
                        fragment.selectedIds.add(key)
                        notification.put("dateString", dateTimeParts[0])
                        notification.put("timeString", dateTimeParts[1])
                    } else {
                        notification.put("dateString", null)
                        notification.put("timeString", null)
                    }
                }
                // Every notification is kept in the flat list, including those without a split
                // date, so that the grouping below can scan the whole page.
                fragment.notifications.add(notification)
            }
            fragment.binding.emptyNotification.visibility = View.GONE
        } else {
            fragment.binding.emptyNotification.visibility = View.VISIBLE
        }

        // One group per distinct date, holding the notifications of that date
        if (fragment.selectedIds.isNotEmpty()) {
            // For each collected date, every notification on this page is scanned, and those whose
            // dateString matches become NotificationItems. The work grows with the number of dates
            // times the number of notifications.
            for (index in fragment.selectedIds.indices) {
                val notificationsList = ArrayList<NotificationItem>()
                var dateString = ""
                for (i in fragment.notifications.indices) {
                    val date = (fragment.notifications[i] as JSONObject).optString("dateString")
                    val id = fragment.selectedIds.elementAt(index)
                    if (date == id) {
                        // The group title is the dateString of the matching notifications, which
                        // all share the same key.
                        dateString = (fragment.notifications[i] as JSONObject).getString("dateString")
                        val item = NotificationItem(
                            (fragment.notifications[i] as JSONObject).readInt("notify_id"),
                            (fragment.notifications[i] as JSONObject).readString("title", false),
                            (fragment.notifications[i] as JSONObject).readString("notify_text", false),
                            (fragment.notifications[i] as JSONObject).readInt("notify_type"),
                            (fragment.notifications[i] as JSONObject).readString("created_at", false),
                            (fragment.notifications[i] as JSONObject).readString("type", false),
                            (fragment.notifications[i] as JSONObject).readString("id", false),
                            (fragment.notifications[i] as JSONObject).readString("dateString", false),
                            (fragment.notifications[i] as JSONObject).readString("timeString", false),
                            (fragment.notifications[i] as JSONObject).readInt("is_read")
                        )
                        notificationsList.add(item)
                    }
                }
                val group = NotificationGroup(dateString, notificationsList)
                // Groups are appended after those kept from earlier pages, so page order is kept
                // in the adapter.
                pending.add(group)
            }
        }
        Log.d(fragment.screenTag, "splitDataByDate: $pending")

        // When pending is empty, the adapter is still given it, so no previous items remain
        // below the emptyText made visible above.
        if (pending.isNotEmpty()) {
            fragment.headerAdapter.items = pending
            fragment.headerAdapter.notifyDataSetChanged()
        } else {
            fragment.headerAdapter.items = pending
            fragment.headerAdapter.notifyDataSetChanged()
        }

        // Cleared only after the adapter has its items, so the flag stays set for the whole
        // rebuild.
        fragment.refreshing = false
        act.hideModalProgress()
    }
}
