/*
 * Handles Firebase Cloud Messaging callbacks. onMessageReceived logs the sender and every data
 * pair. Only when the message has a notification part does it create the general channel, build a
 * notification from that part's title and body, and post it with a tap intent that opens
 * MainActivity with the data pairs as extras. On API 33 and later, posting also needs
 * POST_NOTIFICATIONS. onNewToken logs the refresh and launches a coroutine on the IO dispatcher
 * that runs FcmTokenUpdater with the new token.
 */
package com.alvedex.sportsforall.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import com.alvedex.sportsforall.MainActivity;
import com.alvedex.sportsforall.R;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;


import kotlinx.coroutines.CoroutineStart;
import util.NullChecks;

import androidx.core.app.NotificationCompat.BigTextStyle;
import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import app.messaging.FcmTokenUpdater;

import com.google.firebase.messaging.RemoteMessage;


public final class CloudMessagingService extends FirebaseMessagingService {
    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("CloudMessagingService", "-- Begin cloud push dump");
        Log.d("CloudMessagingService", "From: " + remoteMessage.getFrom());
        Map<String, String> data = remoteMessage.getData();
        NullChecks.requireNonNullMessage(data, "getData(...)");
        // Data pairs are logged before the notification check, so data-only messages are logged
        // too even though they never reach the notification code.
        for (Map.Entry<String, String> entry : data.entrySet()) {
            Log.d("CloudMessagingService", entry.getKey() + " -> " + entry.getValue());
        }
        // The notification payload is parsed from the message bundle on first access
        RemoteMessage.Notification payload = remoteMessage.getNotification();
        // Data-only messages stop here: no intent, channel or notification is made, and only the
        // closing log line follows.
        if (payload != null) {
            Log.d("CloudMessagingService", "Notification title: " + payload.getTitle());
            Log.d("CloudMessagingService", "Notification body: " + payload.getBody());
            StringBuilder imageLine = new StringBuilder("Notification image: ");
            Log.d("CloudMessagingService", imageLine.append(payload.getImageUrl()).toString());
            Intent intent = new Intent(this, (Class<?>) MainActivity.class);
            Map<String, String> extras = remoteMessage.getData();
            NullChecks.requireNonNullMessage(extras, "getData(...)");
            for (Map.Entry<String, String> extra : extras.entrySet()) {
                // Every data pair becomes a String extra on the MainActivity intent, so the data
                // reaches the activity when the notification is tapped; an empty map leaves the
                // intent with no extras.
                intent.putExtra(extra.getKey(), extra.getValue());
            }
            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this);
            String channelId = getString(R.string.general_notificaton_channel_id);
            String channelName = getString(R.string.general_notificaton_channel_name);
            int sdkInt = Build.VERSION.SDK_INT;
            // Importance 4 (high); the compat channel keeps its defaults: badge shown, the default
            // notification sound, no lights or vibration. Below API 26 nothing is created.
            // This runs on every message.
            notificationManagerCompat.createNotificationChannel(new NotificationChannelCompat.Builder(channelId, 4).setName(channelName).build());
            // The builder reads the same channel id resource as the channel just created; on API
            // 26 and later, a notification posted to a channel that does not exist is not shown.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, getString(R.string.general_notificaton_channel_id));
            builder.setContentTitle(payload.getTitle());
            builder.setContentText(payload.getBody());
            BigTextStyle bigTextStyle = new BigTextStyle();
            // The body is set both as content text and as BigTextStyle text, so the collapsed view
            // shows one line and the expanded view shows all of it.
            bigTextStyle.bigText(payload.getBody());
            builder.setStyle(bigTextStyle);
            builder.setSmallIcon(R.mipmap.app_icon);
            builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.app_icon));
            builder.setAutoCancel(true);
            // 2 is RingtoneManager.TYPE_NOTIFICATION and priority 1 is PRIORITY_HIGH; both take
            // effect only below API 26, where the channel supplies no sound or importance.
            builder.setSound(RingtoneManager.getDefaultUri(2));
            builder.setPriority(1);
            // 67108864 is FLAG_IMMUTABLE, which API 31 and later require to be stated; 134217728 is
            // FLAG_UPDATE_CURRENT. The request code comes from the current time so each message
            // keeps its own extras, and the target is always MainActivity.
            builder.setContentIntent(PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent, 67108864 | 134217728));
            Notification build = builder.build();
            NullChecks.requireNonNullMessage(build, "build(...)");
            // Below API 33, notifications need no runtime permission; from API 33 on, the
            // notification is built but dropped silently unless POST_NOTIFICATIONS is granted.
            if (sdkInt < Build.VERSION_CODES.TIRAMISU || checkSelfPermission("android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
                // The id is the current time in milliseconds cast to int, which keeps only the low
                // 32 bits, so it can be negative; messages a millisecond or more apart get
                // different ids and stack rather than replace each other.
                int currentTimeMillis = (int) System.currentTimeMillis();
                // Notifications flagged for the side channel go to the side channel manager instead.
                notificationManagerCompat.notify(currentTimeMillis, build);
            }
        }
        Log.d("CloudMessagingService", "-- End cloud push dump");
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public final void onNewToken(String token) {
        NullChecks.requireNonNullParameter(token, "token");
        Log.d("CloudMessagingService", "Firebase token refreshed");
        // launch returns at once; the scope is created here and not kept, so the token work runs
        // on the IO dispatcher outside this callback and nothing in this class cancels it.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FcmTokenUpdater(token));
    }
}
