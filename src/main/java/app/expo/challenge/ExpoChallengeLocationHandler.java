/*
 * Callback object whose fixed action code picks one of three behaviours for the challenge
 * fragment. Action 0 takes window insets and sets the binding's guideline to the top inset. Action
 * 1 takes a Boolean location flag and either checks the device location settings for a request or
 * shows a message asking the user to enable location. Any other code ignores its argument and pops
 * the back stack. Each branch returns Unit.
 */
package app.expo.challenge;

import android.os.WorkSource;

import androidx.constraintlayout.widget.Guideline;

import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.ui.expo_challenge.ExpoChallengeFragment;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.Task;

import androidx.core.view.WindowInsetsCompat;

import app.binding.CardLayoutBinding;
import app.callbacks2.DispatchLambda;
import app.calendar.widget.CallbackForwarder;
import androidx.core.graphics.Insets;

import core.AppConfig;

import kotlin.Unit;

import coroutines.Logger;

import dialogs.DialogUtils;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;


import util.NullChecks;

public final class ExpoChallengeLocationHandler implements Function1 {
    public final int action;
    public final ExpoChallengeFragment fragment;

    public ExpoChallengeLocationHandler(ExpoChallengeFragment expoChallengeFragment, int action) {
        this.action = action;
        this.fragment = expoChallengeFragment;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int action = this.action;
        ExpoChallengeFragment expoChallengeFragment = this.fragment;
        switch (action) {
            case 0: {
                WindowInsetsCompat windowInsetsCompat = (WindowInsetsCompat) value;
                int initialValue = ExpoChallengeFragment.INITIAL_VALUE;
                NullChecks.requireNonNullParameter(expoChallengeFragment, "this$0");
                // The mask is passed straight to getInsets, and only the top edge of the result is
                // used.
                Insets insets = windowInsetsCompat.getInsets(135);
                NullChecks.requireNonNullMessage(insets, "getInsets(...)");
                CardLayoutBinding binding = expoChallengeFragment.binding;
                // A null binding means the view is not yet created or has already been destroyed;
                // throwUninitialized reports the "binding" property by name.
                if (binding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                ((Guideline) binding.infoCard).setGuidelineBegin(insets.top);
                return unit;
            }
            case 1: {
                Boolean locationEnabled = (Boolean) value;
                int initialValue = ExpoChallengeFragment.INITIAL_VALUE;
                NullChecks.requireNonNullParameter(expoChallengeFragment, "this$0");
                // Unboxing a null Boolean here throws a NullPointerException, so the LiveData
                // feeding this branch must hold a non-null value.
                if (locationEnabled) {
                    // Requests an update every 1000 ms. Math.max(0L, 1000L) evaluates to 1000, so
                    // the fastest accepted update is also 1000 ms.
                    LocationRequest locationRequest = new LocationRequest.Builder(100, 1000L).setMinUpdateIntervalMillis(Math.max(0L, 1000L)).build();
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(locationRequest);
                    // Verify the device location settings for a high-accuracy request
                    Task task = LocationServices.getSettingsClient(expoChallengeFragment.requireActivity()).checkLocationSettings(new LocationSettingsRequest.Builder().addAllLocationRequests(arrayList).build());
                    NullChecks.requireNonNullMessage(task, "checkLocationSettings(...)");
                    // The success callback is given the fragment together with the same
                    // locationRequest whose settings were checked.
                    task.addOnSuccessListener(new CallbackForwarder(5, new DispatchLambda(8, expoChallengeFragment, locationRequest)));
                } else {
                    DialogUtils.showMessageDialog(expoChallengeFragment, null, new core.ErrorMessage(locale.LocaleUtils.getString(R.string.expo_location_enable_message)), null, null, null, null, 61);
                }
                return unit;
            }
            default:
                DialogUtils.findNavController(expoChallengeFragment).popBackStack();
                return unit;
        }
    }
}
