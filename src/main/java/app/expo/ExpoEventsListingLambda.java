/*
 * Function1 that serves as two callbacks of the expo events listing screen, chosen by variant.
 * Variant 0 takes WindowInsetsCompat and moves the binding's top guideline down by the top inset.
 * Any other variant takes an Integer event id, logs it and navigates to event detail through
 * ExpoEventsToEventDetailAction. Both branches return Unit.
 */
package app.expo;

import android.util.Log;

import kotlin.Unit;

import binding.ExpoEventsListingBinding;

import com.alvedex.sportsforall.ui.expo_events.ExpoEventsListingFragment;

import dialogs.DialogUtils;

import kotlin.jvm.functions.Function1;

import androidx.core.graphics.Insets;

import androidx.navigation.NavController;

import util.NullChecks;

import androidx.core.view.WindowInsetsCompat;

public final class ExpoEventsListingLambda implements Function1 {
    // Selects which callback this instance runs: 0 applies window insets, otherwise opens an event.
    public final int variant;
    public final ExpoEventsListingFragment fragment;

    public ExpoEventsListingLambda(ExpoEventsListingFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        ExpoEventsListingFragment expoEventsListingFragment = this.fragment;
        switch (i) {
            case 0:
                // Variant 0 must receive WindowInsetsCompat; any other argument throws
                // ClassCastException here.
                WindowInsetsCompat windowInsets = (WindowInsetsCompat) obj;
                int i2 = ExpoEventsListingFragment.initialValue;
                NullChecks.requireNonNullParameter(expoEventsListingFragment, "this$0");
                // Only insets.top is used; the left, right and bottom values are ignored.
                Insets insets = windowInsets.getInsets(135);
                NullChecks.requireNonNullMessage(insets, "getInsets(...)");
                ExpoEventsListingBinding expoEventsListingBinding = expoEventsListingFragment.binding;
                // If the binding is null, throwUninitialized runs and the branch ends in an
                // exception, so insets that arrive after the binding is cleared are never applied
                // silently.
                if (expoEventsListingBinding != null) {
                    expoEventsListingBinding.safeTopGuideline.setGuidelineBegin(insets.top);
                    return unit;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
            default:
                // Unboxing a null argument throws NullPointerException.
                int eventId = (Integer) obj;
                int i3 = ExpoEventsListingFragment.initialValue;
                NullChecks.requireNonNullParameter(expoEventsListingFragment, "this$0");
                Log.d("ExpoEventsListingFragment", "setUpRecyclerView: " + eventId);
                NavController navController = DialogUtils.findNavController(expoEventsListingFragment);
                // The destination takes the id as a String, so 42 becomes "42".
                String num = String.valueOf(eventId);
                NullChecks.requireNonNullParameter(num, "eventId");
                // The flags are, in order, isFromCommunity false, isCommunityAdmin false,
                // isFromExpo true and isFromReadMore false.
                navController.navigate(new ExpoEventsToEventDetailAction(num, false, false, true, false));
                return unit;
        }
    }
}
