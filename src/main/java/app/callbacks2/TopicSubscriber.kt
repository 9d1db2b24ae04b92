/*
 * Switches the language-topic subscription between "en" and "ar". It subscribes to the chosen
 * topic before unsubscribing from the other, and any other topic value does nothing.
 */
package app.callbacks2

import android.util.Log
import com.alvedex.sportsforall.service.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await

suspend fun CoroutineScope.subscribeTopic(topic: String) {
    // Subscribe to the selected language topic and unsubscribe from the other one
    when(topic) {
        "en" -> {
            Log.d("MainActivity", "Subscribed to topic en")
            Log.d("MainActivity", "Unsubscribed from topic ar")
            // await suspends until the task finishes and rethrows its failure, so a failed
            // subscribe skips the unsubscribe; the log lines above are written either way.
            FirebaseMessaging.getInstance().subscribeToTopic("en").await()
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ar").await()
        }
        "ar" -> {
            Log.d("MainActivity", "Subscribed to topic ar")
            Log.d("MainActivity", "Unsubscribed from topic en")
            FirebaseMessaging.getInstance().subscribeToTopic("ar").await()
            FirebaseMessaging.getInstance().unsubscribeFromTopic("en").await()
        }
    }
}
