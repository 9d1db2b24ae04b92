package com.alvedex.sportsforall.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Intent;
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

import builders.BuildersKt;

import channels.NotificationChannelApi26;

import util.NullChecks;

import androidx.core.app.NotificationCompat.BigTextStyle;
import compat.NotificationBuilder;
import androidx.core.app.NotificationManagerCompat;
import compat.NotificationTask;
import compat.SideChannelManager;

import dispatchers.CoroutineDispatchers;

import app.messaging.FcmTokenUpdater;

import messaging.NotificationPayload;
import com.google.firebase.messaging.RemoteMessage;

import parsing.NotificationParser;

/**
 * Shows a notification only when the message carries a notification payload. Data-only messages
 * are logged and nothing else happens. Every data entry is passed on to MainActivity as an intent
 * extra.
 */
public final class CloudMessagingService extends FirebaseMessagingService {
    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("CloudMessagingService", "-- Begin cloud push dump");
        Log.d("CloudMessagingService", "From: " + remoteMessage.bundle.getString("from"));
        Map<String, String> data = remoteMessage.getData();
        NullChecks.requireNonNullMessage(data, "getData(...)");
        for (Map.Entry<String, String> entry : data.entrySet()) {
            Log.d("CloudMessagingService", entry.getKey() + " -> " + entry.getValue());
        }
        // The notification payload is parsed from the message bundle on first access
        if (remoteMessage.payload == null && NotificationParser.isNotification(remoteMessage.bundle)) {
            remoteMessage.payload = new NotificationPayload(new NotificationParser(remoteMessage.bundle));
        }
        NotificationPayload payload = remoteMessage.payload;
        // With no payload, nothing below runs, so no notification and no channel setup.
        if (payload != null) {
            Log.d("CloudMessagingService", "Notification title: " + payload.title);
            Log.d("CloudMessagingService", "Notification body: " + payload.body);
            StringBuilder imageLine = new StringBuilder("Notification image: ");
            String imageUrl = payload.imageUrl;
            Log.d("CloudMessagingService", imageLine.append(imageUrl != null ? Uri.parse(imageUrl) : null).toString());
            Intent intent = new Intent(this, (Class<?>) MainActivity.class);
            Map<String, String> extras = remoteMessage.getData();
            NullChecks.requireNonNullMessage(extras, "getData(...)");
            // Extras are copied as plain strings, so MainActivity must read them with
            // getStringExtra under the same keys the sender used.
            for (Map.Entry<String, String> extra : extras.entrySet()) {
                intent.putExtra(extra.getKey(), extra.getValue());
            }
            NotificationManagerCompat notificationManagerCompat = new NotificationManagerCompat(this);
            String channelId = getString(R.string.general_notificaton_channel_id);
            Uri DEFAULT_NOTIFICATION_URI = Settings.System.DEFAULT_NOTIFICATION_URI;
            AudioAttributes AUDIO_ATTRIBUTES_DEFAULT = Notification.AUDIO_ATTRIBUTES_DEFAULT;
            String channelName = getString(R.string.general_notificaton_channel_name);
            int sdkInt = Build.VERSION.SDK_INT;
            NotificationChannel channel = null;
            // NotificationChannel exists only from API 26, so the channel stays null on older
            // releases and is never used there.
            if (26 <= sdkInt) {
                NotificationChannelApi26.prepare();
                channel = NotificationChannelApi26.create(channelId, channelName, 4);
                NotificationChannelApi26.enableLights(channel);
                NotificationChannelApi26.enableVibration(channel);
                NotificationChannelApi26.setShowBadge(channel);
                channel.setSound(DEFAULT_NOTIFICATION_URI, AUDIO_ATTRIBUTES_DEFAULT);
                NotificationChannelApi26.setLockscreenVisibility(channel);
                NotificationChannelApi26.setBypassDnd(channel);
                NotificationChannelApi26.setGroup(channel);
                NotificationChannelApi26.setCategoryPolicy(channel);
            }
            // On API 26 and later the channel must exist before a notification is posted to it.
            // This runs on every message.
            if (26 <= sdkInt) {
                notificationManagerCompat.nativeManager.createNotificationChannel(channel);
            }
            // This must be the same channel id registered above, or the notification has no valid
            // channel on API 26 and later.
            NotificationBuilder builder = new NotificationBuilder(this, getString(R.string.general_notificaton_channel_id));
            builder.contentTitle = NotificationBuilder.clip(payload.title);
            builder.contentText = NotificationBuilder.clip(payload.body);
            BigTextStyle bigTextStyle = new BigTextStyle();
            bigTextStyle.bigText = NotificationBuilder.clip(payload.body);
            builder.setStyle(bigTextStyle);
            builder.mNotification.icon = R.mipmap.app_icon;
            builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.app_icon));
            builder.setAutoCancel(true);
            // Type 2 is the notification ringtone. From API 26 the channel's sound applies
            // instead, so this matters only on older releases.
            builder.setSound(RingtoneManager.getDefaultUri(2));
            builder.priority = 1;
            // 67108864 is FLAG_IMMUTABLE, which API 31 and later require to be stated. The request
            // code is always 0 and the target is always MainActivity.
            builder.contentIntent = PendingIntent.getActivity(this, 0, intent, 67108864);
            Notification build = builder.build();
            NullChecks.requireNonNullMessage(build, "build(...)");
            // POST_NOTIFICATIONS is a runtime permission only from API 33. Without the grant the
            // notification is dropped silently.
            if (sdkInt < 33 || checkSelfPermission("android.permission.POST_NOTIFICATIONS") == 0) {
                // The id comes from truncated milliseconds, so it can be negative. Each message
                // gets its own entry, but two posted in the same millisecond share an id and the
                // later one replaces the earlier.
                int currentTimeMillis = (int) System.currentTimeMillis();
                Bundle bundle = build.extras;
                // Notifications flagged for the side channel are handed to the side channel manager instead
                if (bundle != null && bundle.getBoolean("android.support.useSideChannel")) {
                    NotificationTask notificationTask = new NotificationTask(getPackageName(), currentTimeMillis, build);
                    // The lock makes sure only one side channel manager is ever created, even when
                    // messages arrive at the same time.
                    synchronized (NotificationManagerCompat.LOCK) {
                        if (NotificationManagerCompat.sideChannelManager == null) {
                            NotificationManagerCompat.sideChannelManager = new SideChannelManager(getApplicationContext());
                        }
                        NotificationManagerCompat.sideChannelManager.handler.obtainMessage(0, notificationTask).sendToTarget();
                    }
                    // Cancels any native notification with the same id, so the message does not
                    // show up in both places.
                    notificationManagerCompat.nativeManager.cancel(null, currentTimeMillis);
                } else {
                    notificationManagerCompat.nativeManager.notify(null, currentTimeMillis, build);
                }
            }
        }
        Log.d("CloudMessagingService", "-- End cloud push dump");
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public final void onNewToken(String token) {
        NullChecks.requireNonNullParameter(token, "token");
        Log.d("CloudMessagingService", "Firebase token refreshed");
        // The token upload runs on the IO dispatcher. This method returns without waiting for it.
        BuildersKt.launch$default(CoroutineDispatchers.io, null, new FcmTokenUpdater(token, null), 3);
    }
}
