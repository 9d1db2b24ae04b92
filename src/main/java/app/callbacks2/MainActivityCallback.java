/*
 * Adapts MainActivity callbacks to a single Kotlin Function1. The variant chosen at construction
 * decides how invoke treats its argument: a topic String for variant 0, a Boolean for variants 1,
 * 2, 3 and 5, and ignored for variant 4 and the default. Variants 0 to 2 start coroutines in the
 * activity's lifecycle scope (topic subscription, expo location fetch, expo registration check).
 * The others open the Play Store, set the activity's pendingNavigation flag, or both. Every branch
 * returns Unit.
 */
package app.callbacks2;

import android.util.Log;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;

import com.alvedex.sportsforall.MainActivity;

import java.lang.ref.WeakReference;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MainActivityCallback implements kotlin.jvm.functions.Function1 {

    // Selects which MainActivity callback this instance handles
    public final int variant;
    public final MainActivity activity;

    public MainActivityCallback(MainActivity mainActivity, int variant) {
        this.variant = variant;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int variant = this.variant;
        MainActivity mainActivity = this.activity;
        switch (variant) {
            case 0: {
                String str = (String) obj;
                WeakReference activityRef = MainActivity.activityRef;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // launchWhenStarted holds the subscription until the activity's lifecycle is at
                // least STARTED, and the lifecycle scope cancels it when the activity is
                // destroyed.
                LifecycleOwnerKt.getLifecycleScope(mainActivity).launchWhenStarted((kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> TopicSubscriberKt.subscribeTopic((kotlinx.coroutines.CoroutineScope) scope, str, (kotlin.coroutines.Continuation) continuation));
                break;
            }
            case 1: {
                boolean value = ((Boolean) obj).booleanValue();
                WeakReference activityRef = MainActivity.activityRef;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Only a true value starts the fetch; false does nothing.
                if (value) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> FetchExpoLocationsKt.fetchExpoLocations((kotlinx.coroutines.CoroutineScope) scope, mainActivity, (kotlin.coroutines.Continuation) continuation));
                    break;
                }
                break;
            }
            case 2: {
                Boolean value = (Boolean) obj;
                WeakReference activityRef = MainActivity.activityRef;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Log.d("MainActivity", "MainActivity : Expo - " + value);
                if (value) {
                    Log.d("isExpoRegistered", String.valueOf(HealthState.authData.getValue()));
                    MutableLiveData notificationData = HealthState.notificationData;
                    Log.d("isExpoRegistered", String.valueOf(notificationData.getValue()));
                    MutableLiveData expoRegisteredData = HealthState.expoRegisteredData;
                    Log.d("isExpoRegistered", String.valueOf(expoRegisteredData.getValue()));
                    MutableLiveData syncedData = HealthState.syncedData;
                    Log.d("isExpoRegistered", String.valueOf(syncedData.getValue()));
                    // Intrinsics.areEqual against Boolean.TRUE treats a null holder value like
                    // false, so the check runs only once the expo registration, sync and
                    // notification holders are all TRUE; authData is only logged, not tested.
                    if (Intrinsics.areEqual(expoRegisteredData.getValue(), Boolean.TRUE) && Intrinsics.areEqual(syncedData.getValue(), Boolean.TRUE) && Intrinsics.areEqual(notificationData.getValue(), Boolean.TRUE) && Intrinsics.areEqual(expoRegisteredData.getValue(), Boolean.TRUE)) {
                        // updateStarted is set before the launch, so a second true emission skips
                        // this block; the job already in scopeJob is cancelled before its
                        // reference is replaced by the new one.
                        if (!HealthState.updateStarted) {
                            mainActivity.scopeJob.cancel(null);
                            HealthState.updateStarted = true;
                            Log.d("isExpoRegistered", "checkHealthAppConnectionAndUpdateSteps");
                            Double storedSteps = (Double) HealthState.stepsData.getValue();
                            double calories = 0.0d;
                            // Missing values default to 0.0: stepsData holding null and
                            // caloriesData holding 250.0 launch the check with steps 0.0 and
                            // calories 250.0.
                            double steps = storedSteps != null ? storedSteps.doubleValue() : 0.0d;
                            Double storedCalories = (Double) HealthState.caloriesData.getValue();
                            if (storedCalories != null) {
                                calories = storedCalories.doubleValue();
                            }
                            // Copying into final locals lets the coroutine lambda capture the
                            // values read now rather than later updates of the holders.
                            final double stepsValue = steps, caloriesValue = calories;
                            mainActivity.scopeJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> ExpoRegistrationCheckKt.expoRegistrationCheck((kotlinx.coroutines.CoroutineScope) scope, mainActivity, stepsValue, caloriesValue, (kotlin.coroutines.Continuation) continuation));
                            break;
                        }
                    }
                }
                break;
            }
            case 3:
                if (((Boolean) obj).booleanValue()) {
                    MainActivity.openPlayStore(mainActivity);
                    break;
                }
                break;
            case 4:
                MainActivity.openPlayStore(mainActivity);
                break;
            // pendingNavigation is set whether the argument is true or false; only true also opens
            // the Play Store.
            case 5:
                if (((Boolean) obj).booleanValue()) {
                    mainActivity.pendingNavigation = true;
                    MainActivity.openPlayStore(mainActivity);
                    break;
                } else {
                    mainActivity.pendingNavigation = true;
                    break;
                }
            // Any other variant sets pendingNavigation and opens the Play Store unconditionally,
            // ignoring the argument.
            default:
                mainActivity.pendingNavigation = true;
                MainActivity.openPlayStore(mainActivity);
                break;
        }
        return unit;
    }
}
