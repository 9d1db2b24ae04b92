/*
 * Serves two buttons of the JalvaNor booking fragment with one click listener, selected by mode.
 * Mode 0 pops the navigation back stack. Any other mode continues with the selected slot only when
 * slotIndex is above 0: the index becomes a string and is passed to
 * OnHoldBookingLoaderKt.loadOnHoldBooking in a coroutine. Otherwise a toast asks the user to pick
 * a slot.
 */
package app.jalvanor;

import android.view.View;
import android.widget.Toast;

import androidx.navigation.fragment.NavHostFragment;

import com.alvedex.sportsforall.ui.venue_booking.JalvaNorFragment;

import androidx.lifecycle.LifecycleOwnerKt;

public final class JalvaNorClickListener implements View.OnClickListener {
    public final int mode;
    public final JalvaNorFragment fragment;

    public JalvaNorClickListener(JalvaNorFragment jalvaNorFragment, int i) {
        this.mode = i;
        this.fragment = jalvaNorFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        JalvaNorFragment jalvaNorFragment;
        JalvaNorFragment jalvaNorFragment2;
        switch (this.mode) {
            case 0:
                NavHostFragment.findNavController(this.fragment).popBackStack();
                break;
            default:
                // A slotIndex of 0 or below counts as no selection; for example, slotIndex 3 sends
                // the id "3".
                if (this.fragment.slotIndex > 0) {
                    jalvaNorFragment2 = this.fragment;
                    String slotId = String.valueOf(jalvaNorFragment2.slotIndex);
                    final JalvaNorFragment loaderFragment = jalvaNorFragment2;
                    // launchWhenStarted holds the loading work until the fragment's lifecycle is
                    // at least STARTED, and the work is tied to that lifecycle scope.
                    LifecycleOwnerKt.getLifecycleScope(loaderFragment).launchWhenStarted((scope, cont) -> OnHoldBookingLoaderKt.loadOnHoldBooking(loaderFragment, slotId, cont));
                } else {
                    jalvaNorFragment = this.fragment;
                    Toast.makeText(jalvaNorFragment.requireContext(), "Please select a slot to continue!", Toast.LENGTH_SHORT).show();
                    break;
                }
        }
    }
}
