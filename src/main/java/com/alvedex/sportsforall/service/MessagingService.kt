/*
 * Handles Firebase Cloud Messaging events. A new registration token is sent to the backend through
 * updateDeviceToken on GlobalScope, and the result is logged. Each incoming message is logged in
 * full. Messages that carry a notification payload are reposted as local notifications on the
 * "qsfa-notifications" channel. Tapping one opens SplashActivity with the message id and every
 * data entry as extras.
 */
package com.alvedex.sportsforall.service

import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.api.updateDeviceToken
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.ui.splash.SplashActivity
import com.calleza.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlin.random.Random
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MessagingService : FirebaseMessagingService(){
    companion object{
        const val NOTIFICATION_CHANNEL_ID = "qsfa-notifications"
        const val TAG = "MessagingService"
    }

    override fun onNewToken(firebaseToken: String) {
        Log.d(TAG, "Firebase Token received")
        // onNewToken returns right away, and the upload keeps running in GlobalScope even if the
        // service stops.
        GlobalScope.launch {
            val result = updateDeviceToken(QsfaApplication.http, firebaseToken)
            Log.d(TAG, "Code: ${result.code} Message: ${result.message} Response: ${result.json}")
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        val notification = message.notification
        Log.d(TAG, "<- Begin Message Dump (ID: ${message.messageId})->")
        // Data-only messages are only logged and never shown. When the app is in the background,
        // FCM displays notification messages itself and does not call this method.
        if( notification != null )
            Log.d(TAG, "Title: ${notification.title} Body: ${notification.body}")
        data.iterator().forEach { entry ->
            Log.d(TAG, "${entry.key}: ${entry.value}")
        }
        Log.d(TAG, "<- End Message Dump ->")
        if( notification != null ){
            // The random value is both the notification id and the PendingIntent request code, so
            // separate messages stack and keep separate intents instead of replacing each other.
            val id = Random.nextInt()
            val intent = Intent(this, SplashActivity::class.java)
            // Falls back to "unknown_id" when the message id is null. A data entry with the same
            // key, copied below, would overwrite it.
            intent.putExtra("google.message_id",message.messageId ?: "unknown_id")
            data.iterator().forEach { entry ->
                intent.putExtra(entry.key, entry.value)
            }
            val pendingIntent = PendingIntent.getActivity(
                this,
                id,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT,
            )
            val notificationManager = NotificationManagerCompat.from(this)
            val cat = NotificationChannelCompat
                .Builder(
                    NOTIFICATION_CHANNEL_ID,
                    NotificationManagerCompat.IMPORTANCE_DEFAULT,
                ).setName("QSFA Notifications")
                .build()
            // This runs on every message. Recreating an existing channel does not change its
            // importance.
            notificationManager.createNotificationChannel(cat)
            val buildNotification = NotificationCompat.Builder(
                this@MessagingService,
                NOTIFICATION_CHANNEL_ID,
            ).setContentTitle(notification.title)
                .setContentText(notification.body)
                .setAutoCancel(true)
                .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.app_icon_circle))
                .setSmallIcon(R.mipmap.app_icon_circle)
                .setStyle(NotificationCompat.BigTextStyle().bigText(notification.body))
                .setContentIntent(pendingIntent)
                .build()
            notificationManager.notify(id, buildNotification)
        }
    }
}
