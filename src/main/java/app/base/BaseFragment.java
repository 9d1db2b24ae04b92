package app.base;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.health.HealthDataSynchronizationClient;

import channels.ChannelFactory;

import com.alvedex.sportsforall.MainActivity;
import com.alvedex.sportsforall.R;

import androidx.core.content.ContextCompat;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Dispatchers;
import coroutines.Logger;
import kotlinx.coroutines.MainCoroutineDispatcher;

import internals.ContextScope;
import internals.MainDispatcherLoader;

import java.util.ArrayList;
import java.util.HashMap;

import androidx.core.app.NotificationCompat.BigTextStyle;
import notifications.NotificationBuilder;

import platform.ChannelSupport;

import kotlin.jvm.internal.ClassReference;
import util.collections.Reflection;

import scheduling.DefaultScheduler;

import util.NullChecks;

/**
 * Base for app fragments. It logs each callback, owns a coroutine scope on the main dispatcher,
 * and queues permission requests that FragmentPermissionCoroutine handles one at a time.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Queue of FragmentPermissionRequest. The head is the request currently being handled.
     */
    public final ArrayList pendingRequests;
    public final ContextScope scope;
    /**
     * True while the queue is being worked through; cleared once it is empty.
     */
    public boolean permissionRequestPending;

    /**
     * The scope gets its own fresh job, combined with the main dispatcher.
     */
    public BaseFragment() {
        new ArrayList();
        CompletableJob createJob = Logger.createJob();
        DefaultScheduler defaultDispatcher = Dispatchers.Default;
        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
        // Throws if no main dispatcher was loaded, before the scope is built.
        mainDispatcher.getClass();
        this.scope = Logger.createScope(NullChecks.plus(mainDispatcher, createJob));
        this.pendingRequests = new ArrayList();
    }

    @Override
    public final void E(Bundle bundle) {
        this.P = true;
        Log.d("BaseFragment", "Fragment " + getClass().getName() + " onActivityCreated");
    }

    @Override
    public final void onAttach(Context context) {
        NullChecks.requireNonNullParameter(context, "context");
        super.onAttach(context);
        Log.d("BaseFragment", "Fragment " + getClass().getName() + " onAttach");
    }

    @Override
    public void I(Bundle bundle) {
        super.I(bundle);
        Log.d("BaseFragment", "Fragment " + getClass().getName() + " onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        NullChecks.requireNonNullParameter(layoutInflater, "inflater");
        Log.d("BaseFragment", "Fragment " + getClass().getName() + " onCreateView");
        return null;
    }

    @Override
    public void K() {
        this.P = true;
        Log.d("BaseFragment", "Fragment " + getClass().getName() + " onDestroy");
    }

    @Override
    public void L() {
        this.P = true;
        Log.d("BaseFragment", "Fragment " + getClass().getName() + " onDestroyView");
    }

    @Override
    public final void M() {
        this.P = true;
        Log.d("BaseFragment", "Fragment " + getClass().getName() + " onDetach");
    }

    @Override
    public void Q() {
        this.P = true;
        Log.d("BaseFragment", "Fragment " + getClass().getName() + " onPause");
    }

    @Override
    public void T() {
        this.P = true;
        Log.d("BaseFragment", "Fragment " + getClass().getName() + " onResume");
        // 32 is SOFT_INPUT_ADJUST_PAN: the window pans to keep the focused field visible instead
        // of resizing.
        b0().getWindow().setSoftInputMode(32);
        HealthDataSynchronizationClient healthDataSynchronizationClient = HealthDataSynchronizationClient.Instance;
        Context applicationContext = c0().getApplicationContext();
        NullChecks.requireNonNullMessage(applicationContext, "getApplicationContext(...)");
        // Passes the application context, so the sync holds no reference to this fragment's
        // activity.
        HealthDataSynchronizationClient.startPeriodicSync(applicationContext, false);
    }

    @Override
    public final void U(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        // Builds a Kotlin-style class name for the log line. Anonymous and local classes leave
        // name null, which is logged as "null".
        Class cls = Reflection.getOrCreateKotlinClass(getClass()).jClass;
        NullChecks.requireNonNullParameter(cls, "jClass");
        boolean anonymousClass = cls.isAnonymousClass();
        String name = null;
        if (!anonymousClass && !cls.isLocalClass()) {
            boolean array = cls.isArray();
            HashMap classFqNames = ClassReference.classFqNames;
            if (array) {
                Class componentType = cls.getComponentType();
                if (componentType.isPrimitive()) {
                    String componentName = (String) classFqNames.get(componentType.getName());
                    if (componentName != null) {
                        // Primitive arrays get the mapped component name plus "Array". Other
                        // arrays, and primitives without a mapping, fall back to "kotlin.Array".
                        name = componentName.concat("Array");
                    }
                }
                if (name == null) {
                    name = "kotlin.Array";
                }
            } else {
                name = (String) classFqNames.get(cls.getName());
                if (name == null) {
                    // Classes without a Kotlin mapping use the Java canonical name, which may
                    // itself be null.
                    name = cls.getCanonicalName();
                }
            }
        }
        Log.d("BaseFragment", sb.append(name).append(' ').append(this).append(" onSaveInstanceState").toString());
    }

    @Override
    public void V() {
        this.P = true;
        Log.d("BaseFragment", "Fragment " + getClass().getName() + " onStart");
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        NullChecks.requireNonNullParameter(view, "view");
        Log.d("BaseFragment", "Fragment " + getClass().getName() + " onViewCreated");
    }

    public final void showNotification(String str, String str2) {
        Object systemService = ContextCompat.getSystemService(b0(), NotificationManager.class);
        NullChecks.requireNonNull(systemService);
        NotificationManager notificationManager = (NotificationManager) systemService;
        Intent intent = new Intent(c0(), MainActivity.class);
        intent.putExtra("title", str);
        intent.putExtra("body", str2);
        ChannelSupport.check();
        // Runs on every call. Creating an existing channel again with the same values has no
        // effect.
        notificationManager.createNotificationChannel(ChannelFactory.create(w(R.string.general_notificaton_channel_id), w(R.string.general_notificaton_channel_name)));
        NotificationBuilder builder = new NotificationBuilder(c0(), w(R.string.general_notificaton_channel_id));
        builder.contentTitle = NotificationBuilder.limitLength(str);
        builder.contentText = NotificationBuilder.limitLength(str2);
        BigTextStyle style = new BigTextStyle();
        style.bigText = NotificationBuilder.limitLength(str2);
        builder.setStyle(style);
        builder.notification.icon = R.mipmap.app_icon;
        builder.setLargeIcon(BitmapFactory.decodeResource(v(), R.mipmap.app_icon));
        // Tapping the notification removes it.
        builder.setAutoCancel(true);
        // 2 is RingtoneManager.TYPE_NOTIFICATION, the default notification sound.
        builder.setSound(RingtoneManager.getDefaultUri(2));
        builder.priority = 1;
        // 67108864 is PendingIntent.FLAG_IMMUTABLE, so whoever fires the intent cannot change its
        // title and body extras.
        builder.contentIntent = PendingIntent.getActivity(b0(), 0, intent, 67108864);
        Notification notification = builder.build();
        NullChecks.requireNonNullMessage(notification, "build(...)");
        // The id is the current time truncated to int, so each call posts a separate notification
        // instead of replacing the last one. Two calls in the same millisecond share an id.
        notificationManager.notify((int) System.currentTimeMillis(), notification);
    }
}
