/*
 * Runs a foreground service that keeps a silent, persistent notification about location tracking
 * on screen, and tapping it opens SplashActivity. onCreate gets the NotificationManager, registers
 * the channel, builds the first notification from ApplicationState.locationState, posts it and
 * promotes the service to the foreground under id 1. On Android Q and later the location
 * foreground type is declared. onChanged rebuilds and reposts under the same id, so it replaces
 * the notification rather than adding one, and it needs onCreate to have run first.
 */
package com.alvedex.sportsforall.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.media.AudioAttributes
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.state.ApplicationState
import com.alvedex.sportsforall.state.LocationState
import com.alvedex.sportsforall.ui.splash.SplashActivity

class BackgroundLocationNotifierService : Service() {

    /**
     * Assigned in onCreate, so calling onChanged or createChannel before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var notificationManager: NotificationManager

    override fun onCreate() {
        super.onCreate()
        notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // On Android O and later a notification posted to a channel that doesn't exist is not
        // shown, so the channel is created before the first notify.
        createChannel()
        val initialNotification = createNotification(ApplicationState.locationState)
        notificationManager.notify(1, initialNotification)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(
                1,
                initialNotification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
            )
        } else {
            startForeground(
                1,
                initialNotification,
            )
        }
    }
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Returning null means clients cannot bind, so the service only runs when started.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    private fun createNotification(model: LocationState): Notification {
        val notificationIntent = Intent(
            applicationContext,
            SplashActivity::class.java
        ).apply {
            // SINGLE_TOP reuses SplashActivity when it is already on top instead of stacking a new
            // instance.
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // PendingIntent matching compares actions, so a timestamp action keeps request code 0
            // from returning an earlier cached PendingIntent.
            action = System.currentTimeMillis().toString()
        }

        val pendingNotificationIntent = PendingIntent.getActivity(
            this@BackgroundLocationNotifierService,
            0,
            notificationIntent,
            PendingIntent.FLAG_IMMUTABLE
        )

        // Build the notification
        val builder = NotificationCompat.Builder(
            this@BackgroundLocationNotifierService,
            NOTIFICATION_CHANNEL_ID
        ).apply {
            setContentTitle("Tracking Location")
            setContentIntent(pendingNotificationIntent)
            model.lastLocation
        }
            .setOngoing(true)
            .setSmallIcon(R.mipmap.app_icon_square)
            .setAutoCancel(false)

        return builder.build()
    }

    fun onChanged(state: LocationState) {
        val rebuiltNotification = createNotification(state)
        notificationManager.notify(1, rebuiltNotification)
    }

    fun createChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                "Location Notification",
                NotificationManager.IMPORTANCE_MIN,
            ).apply {
                // A null sound keeps updates silent, along with the minimum importance.
                setSound(null, AudioAttributes.Builder().build())
            }
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }
}
