/*
 * Shared base for the app's fragments. It logs each lifecycle callback with the concrete class
 * name and owns a main-thread coroutine scope that is cancelled in onDestroy. pendingRequests and
 * permissionRequestPending are the queue and busy flag that FragmentPermissionCoroutine works
 * through, one request at a time. Each onResume also switches the window to pan mode and starts
 * periodic health data sync. showNotification posts a user notification that reopens MainActivity
 * with the title and body as extras.
 */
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

import android.view.WindowManager;
import androidx.fragment.app.Fragment;

import app.health.HealthDataSynchronizationClient;

import android.app.NotificationChannel;

import com.alvedex.sportsforall.MainActivity;
import com.alvedex.sportsforall.R;

import androidx.core.content.ContextCompat;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Dispatchers;
import coroutines.Logger;
import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import java.util.ArrayList;
import java.util.HashMap;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationCompat.BigTextStyle;


import kotlin.jvm.internal.Reflection;


import util.NullChecks;

public abstract class BaseFragment extends Fragment {
    /**
     * Queue of permission requests; FragmentPermissionCoroutine takes the head and removes it only
     * once all of its permissions are granted.
     */
    public final ArrayList pendingRequests;
    /**
     * Runs on the main dispatcher with its own job, so coroutines launched here can touch views,
     * and cancelling the scope in onDestroy reaches all of them at once.
     */
    public final CoroutineScope scope;
    /**
     * True while FragmentPermissionCoroutine is handling a request; set back to false once it
     * finds the queue empty.
     */
    public boolean permissionRequestPending;

    public BaseFragment() {
        new ArrayList();
        CompletableJob createJob = Logger.createJob();
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        mainDispatcher.getClass();
        this.scope = Logger.createScope(NullChecks.plus(mainDispatcher, createJob));
        this.pendingRequests = new ArrayList();
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        Log.d("BaseFragment", "Fragment " + getClass().getName() + " onActivityCreated");
    }

    @Override
    public final void onAttach(Context context) {
        NullChecks.requireNonNullParameter(context, "context");
        super.onAttach(context);
        Log.d("BaseFragment", "Fragment " + getClass().getName() + " onAttach");
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Log.d("BaseFragment", "Fragment " + getClass().getName() + " onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        NullChecks.requireNonNullParameter(layoutInflater, "inflater");
        Log.d("BaseFragment", "Fragment " + getClass().getName() + " onCreateView");
        // Returns no view; subclasses that show content must override this.
        return null;
    }

    @Override
    public void onDestroy() {
        // Cancellation is requested before super.onDestroy, so running coroutines are told to stop
        // before the fragment is torn down.
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
        Log.d("BaseFragment", "Fragment " + getClass().getName() + " onDestroy");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d("BaseFragment", "Fragment " + getClass().getName() + " onDestroyView");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.d("BaseFragment", "Fragment " + getClass().getName() + " onDetach");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("BaseFragment", "Fragment " + getClass().getName() + " onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("BaseFragment", "Fragment " + getClass().getName() + " onResume");
        // The window pans to keep the focused field visible instead
        // of resizing.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        HealthDataSynchronizationClient healthDataSynchronizationClient = HealthDataSynchronizationClient.INSTANCE;
        Context applicationContext = requireContext().getApplicationContext();
        NullChecks.requireNonNullMessage(applicationContext, "getApplicationContext(...)");
        // Called on every resume; the sync client is given the application context, which outlives
        // this fragment.
        healthDataSynchronizationClient.startPeriodicSync(applicationContext, false);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        // A Kotlin-style class name for the log line. Anonymous and local classes have none, which
        // is logged as "null".
        String name = Reflection.getOrCreateKotlinClass(getClass()).getQualifiedName();
        Log.d("BaseFragment", sb.append(name).append(' ').append(this).append(" onSaveInstanceState").toString());
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d("BaseFragment", "Fragment " + getClass().getName() + " onStart");
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        NullChecks.requireNonNullParameter(view, "view");
        Log.d("BaseFragment", "Fragment " + getClass().getName() + " onViewCreated");
    }

    public final void showNotification(String str, String str2) {
        // requireActivity and requireContext throw if the fragment is not attached, so this must
        // only be called while it is attached.
        Object systemService = ContextCompat.getSystemService(requireActivity(), NotificationManager.class);
        NullChecks.requireNonNull(systemService);
        NotificationManager notificationManager = (NotificationManager) systemService;
        Intent intent = new Intent(requireContext(), MainActivity.class);
        // The extras reach MainActivity when the user taps the notification.
        intent.putExtra("title", str);
        intent.putExtra("body", str2);
        // The channel is registered on every call; registering an ID that already exists does not
        // create a second channel.
        notificationManager.createNotificationChannel(new NotificationChannel(getString(R.string.general_notificaton_channel_id), getString(R.string.general_notificaton_channel_name), NotificationManager.IMPORTANCE_DEFAULT));
        NotificationCompat.Builder builder = new NotificationCompat.Builder(requireContext(), getString(R.string.general_notificaton_channel_id));
        builder.setContentTitle(str);
        builder.setContentText(str2);
        BigTextStyle style = new BigTextStyle();
        style.bigText(str2);
        builder.setStyle(style);
        builder.setSmallIcon(R.mipmap.app_icon);
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.app_icon));
        // Auto-cancel removes the notification once the user taps it.
        builder.setAutoCancel(true);
        builder.setSound(RingtoneManager.getDefaultUri(2));
        builder.setPriority(1);
        // Whoever fires the intent cannot change its
        // title and body extras.
        int notificationId = (int) System.currentTimeMillis();
        builder.setContentIntent(PendingIntent.getActivity(requireActivity(), notificationId, intent, PendingIntent.FLAG_IMMUTABLE));
        Notification notification = builder.build();
        NullChecks.requireNonNullMessage(notification, "build(...)");
        notificationManager.notify(notificationId, notification);
    }
}
