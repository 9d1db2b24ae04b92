/*
 * Handles two clicks on the ticket-verify screen, chosen by type. Type 0 navigates up to the
 * previous destination. Any other value joins the four OTP boxes into one code and, if it is not
 * empty, launches TicketVerifyResult with it.
 */
package app.eventbooking;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.navigation.NavController;

import com.alvedex.sportsforall.ui.events.booking.EventTicketVerifyFragment;

import dialogs.DialogUtils;
import app.binding.ProgressBinding;
import scopes.LifecycleScopes;
import util.NullChecks;

public final class TicketVerifyClickListener implements View.OnClickListener {
    public final int type;
    public final EventTicketVerifyFragment fragment;

    public TicketVerifyClickListener(EventTicketVerifyFragment eventTicketVerifyFragment, int type) {
        this.type = type;
        this.fragment = eventTicketVerifyFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                int none = EventTicketVerifyFragment.NONE;
                EventTicketVerifyFragment verifyFragment = this.fragment;
                NullChecks.requireNonNullParameter(verifyFragment, "this$0");
                // Back navigation goes through the fragment's NavController, so it follows the
                // navigation graph's back stack.
                NavController findNavController = DialogUtils.findNavController(verifyFragment);
                findNavController.navigateUp();
                return;
            }
            default: {
                int none = EventTicketVerifyFragment.NONE;
                final EventTicketVerifyFragment verifyFragment = this.fragment;
                NullChecks.requireNonNullParameter(verifyFragment, "this$0");
                ProgressBinding progressBinding = verifyFragment.binding;
                if (progressBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // The code is the four box texts joined in box order, so boxes holding 1, 2, 3 and
                // 4 give "1234".
                String str = "" + ((AppCompatEditText) progressBinding.stepTwoText).getText() + ((AppCompatEditText) progressBinding.stepThreeText).getText() + ((AppCompatEditText) progressBinding.stepFourText).getText() + ((AppCompatEditText) progressBinding.stepFiveText).getText();
                // Only an entirely empty code is stopped with a toast; a partly filled code such
                // as "12" is still passed on.
                if (str == null || str.length() == 0) {
                    Toast.makeText(verifyFragment.requireContext(), "Please enter a valid OTP", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (verifyFragment.binding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // The verify request starts once the fragment is at least started, with the joined
                // code and no continuation.
                LifecycleScopes.getLifecycleScope(verifyFragment).launchWhenStarted(new TicketVerifyResult(verifyFragment, str, null));
                return;
            }
        }
    }
}
