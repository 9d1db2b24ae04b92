/*
 * Touch listener for two toggles on the settings screen, selected by the int given at
 * construction. 0 launches a GoogleFitToggleJob and any other value launches a StravaToggleJob,
 * each with the fragment and its form binding. Both cases act only on ACTION_UP and consume every
 * event. The second case first cancels the fragment's job and onStartJob when they are active,
 * then stores its new launch in fragment.job, so a new tap replaces a toggle still in progress.
 */
package app.settings.jobs;

import android.view.MotionEvent;
import android.view.View;

import com.alvedex.sportsforall.ui.settings.SettingsFragment;

import app.binding.SettingsFormBinding;

import kotlin.jvm.internal.Intrinsics;

import scopes.LifecycleScopes;

public final class SettingsTouchListener implements View.OnTouchListener {
    public final int kind;
    public final SettingsFragment fragment;
    public final SettingsFormBinding binding;

    public SettingsTouchListener(SettingsFragment settingsFragment, SettingsFormBinding settingsFormBinding, int kind) {
        this.kind = kind;
        this.fragment = settingsFragment;
        this.binding = settingsFormBinding;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int kind = this.kind;
        SettingsFormBinding binding = this.binding;
        SettingsFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                int DEFAULT_FLAGS = SettingsFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // A job starts only when the finger lifts, once per tap.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    LifecycleScopes.getLifecycleScope(fragment).launchWhenStarted((kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> new GoogleFitToggleJob(fragment, binding).run((kotlin.coroutines.Continuation) continuation));
                }
                // Returning true consumes every event, including the DOWN. The view's own click
                // handling is therefore never triggered.
                return true;
            default:
                int DEFAULT_FLAGS2 = SettingsFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // A job still running from an earlier tap is cancelled first, so the earlier
                    // toggle stops before the new one starts.
                    kotlinx.coroutines.Job sessionHandle = fragment.job;
                    if (sessionHandle != null && sessionHandle.isActive()) {
                        try {
                            kotlinx.coroutines.Job sessionJob = fragment.job;
                            if (sessionJob != null) {
                                sessionJob.cancel(null);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // onStartJob is cancelled too, so work the fragment started elsewhere stops
                    // before this toggle runs.
                    kotlinx.coroutines.Job startHandle = fragment.onStartJob;
                    if (startHandle != null && startHandle.isActive()) {
                        try {
                            kotlinx.coroutines.Job startJob = fragment.onStartJob;
                            if (startJob != null) {
                                startJob.cancel(null);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The handle is saved so that the next tap can cancel this job.
                    fragment.job = LifecycleScopes.getLifecycleScope(fragment).launchWhenStarted((kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> new StravaToggleJob(fragment, binding).run((kotlin.coroutines.Continuation) continuation));
                }
                return true;
        }
    }
}
