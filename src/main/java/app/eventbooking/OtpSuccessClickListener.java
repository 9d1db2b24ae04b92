/*
 * Turns taps on the OTP-success screen into navigation. The action code 0 pops the back stack, and
 * any other code navigates to the payment screen. For that second path, it reads formUrl, eventId
 * and fromBookTicket from the fragment's viewModel value, which is cast to OtpSuccessFragmentArgs.
 */
package app.eventbooking;

import android.view.View;

import androidx.navigation.NavController;

import com.alvedex.sportsforall.ui.events.booking.EventBookingOtpSuccessFragment;

import dialogs.DialogUtils;
import util.NullChecks;

public final class OtpSuccessClickListener implements View.OnClickListener {
    public final EventBookingOtpSuccessFragment fragment;
    public final int action;
    public OtpSuccessClickListener(EventBookingOtpSuccessFragment fragment, int action){
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (action){
            case 0:
                buttonListener$lambda_3(fragment,v);
                break;
            default:
                buttonListener$lambda_2(fragment,v);
                break;
        }

    }

    /**
     * formUrl and eventId are both checked before navigating. isFromExpo is always passed as false
     * from this screen.
     */
    private static final void buttonListener$lambda_2(EventBookingOtpSuccessFragment this$0, View view) {
        int i = EventBookingOtpSuccessFragment.DEFAULT_VALUE;
        NullChecks.requireNonNullParameter(this$0, "this$0");
        NavController navController = DialogUtils.findNavController(this$0);
        // getValue() is called once per field, so all three reads must see the same args object
        // for the bundle to stay consistent.
        String formUrl = ((OtpSuccessFragmentArgs) this$0.viewModel.getValue()).formUrl;
        NullChecks.requireNonNullParameter(formUrl, "formUrl");
        String eventId = ((OtpSuccessFragmentArgs) this$0.viewModel.getValue()).eventId;
        NullChecks.requireNonNullParameter(eventId, "eventId");
        navController.navigate(new ActionOtpSuccessToPayment(formUrl, eventId, ((OtpSuccessFragmentArgs) this$0.viewModel.getValue()).fromBookTicket, false));
    }

    private static final void buttonListener$lambda_3(EventBookingOtpSuccessFragment this$0, View view) {
        int i = EventBookingOtpSuccessFragment.DEFAULT_VALUE;
        NullChecks.requireNonNullParameter(this$0, "this$0");
        // Returns to the previous destination without passing any arguments.
        DialogUtils.findNavController(this$0).popBackStack();
    }
}
