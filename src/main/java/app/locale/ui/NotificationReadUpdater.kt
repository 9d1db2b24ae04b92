/*
 * Tells the server that the notifications have been read. update() runs NotificationReadTask on
 * the IO dispatcher with a new client, and meanwhile marks the fragment as refreshing and shows
 * the activity's modal progress. A failure shows the activity's server or network error. A success
 * is only logged, and nothing on screen changes.
 */
package app.locale.ui

import android.util.Log
import com.alvedex.sportsforall.App
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.ui.notification.NotificationFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import java.io.IOException
import notificationapi.NotificationReadTask
import locale.LocaleUtils

internal class NotificationReadUpdater(
    private val fragment: NotificationFragment,
) {
    /**
     * Marks notifications read on the server. The outcome is only logged, and both exit paths
     * reset refreshing and call hideModalProgress().
     */
    suspend fun update() {
        fragment.refreshing = true
        val act = fragment.requireActivity() as MainActivity
        act.showModalProgress()
        val apiClient = App.apiClient
        val okHttpClient = LocaleUtils.createClient()
        val task = NotificationReadTask(okHttpClient)
        val result = withContext(Dispatchers.IO) { task.call() }

        // A JSONException shows the server error, and any other exception the network error.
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

        Log.d(fragment.screenTag, "updateNotificationReadStatus: $result")
        val raw = result.data
        // optJSONObject and optBoolean give null or false for missing or mistyped parts, and
        // optBoolean also accepts the string "true", so either form of true counts here.
        val isSuccess = raw?.optJSONObject("Response")?.optBoolean("status") == true
        if (isSuccess) {
            Log.d(fragment.screenTag, ">>>updateNotificationReadStatus#success ")
        }

        fragment.refreshing = false
        act.hideModalProgress()
    }
}
