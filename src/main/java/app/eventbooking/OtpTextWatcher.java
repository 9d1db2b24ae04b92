/*
 * Drives a four-box OTP entry on the verify screen. Each instance watches one box chosen by type
 * and, through EventTicketVerifyFragment.setOtpBoxState, marks boxes as focused, filled or
 * unfocused. A single typed character moves focus to the next box, and clearing a box moves focus
 * back to the previous one, so the boxes act like one code field. For each edit the callbacks run
 * before, on, then after, and the states they set rely on that order.
 */
package app.eventbooking;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

import com.alvedex.sportsforall.ui.events.booking.EventTicketVerifyFragment;

import app.binding.ProgressBinding;
import util.NullChecks;

// OTP text watcher for handling auto-advance behavior
public final class OtpTextWatcher implements TextWatcher {
    /**
     * Selects the watched box: 0 is stepTwoText, 1 is stepThreeText, 2 is stepFourText, and any
     * other value is stepFiveText, the last box.
     */
    public final int type;
    public final EventTicketVerifyFragment fragment;
    public final ProgressBinding binding;

    /**
     * binding is needed for all four boxes, not just the watched one, because each callback may
     * move focus to a neighbouring box.
     */
    public OtpTextWatcher(EventTicketVerifyFragment eventTicketVerifyFragment, ProgressBinding progressBinding, int type) {
        this.type = type;
        this.fragment = eventTicketVerifyFragment;
        this.binding = progressBinding;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // Before any edit, the watched box itself is marked focused, whatever the change turns out
        // to be.
        switch (this.type) {
            case 0: {
                NullChecks.requireNonNullParameter(charSequence, "charSequence");
                // The labels passed to NullChecks, et1 to et4, follow box order, with stepTwoText
                // as et1.
                AppCompatEditText otpBox = (AppCompatEditText) this.binding.stepTwoText;
                NullChecks.requireNonNullMessage(otpBox, "et1");
                int none = EventTicketVerifyFragment.NONE;
                this.fragment.getClass();
                EventTicketVerifyFragment.setOtpBoxState(otpBox, "focused");
                return;
            }
            case 1: {
                NullChecks.requireNonNullParameter(charSequence, "charSequence");
                AppCompatEditText otpBox = (AppCompatEditText) this.binding.stepThreeText;
                NullChecks.requireNonNullMessage(otpBox, "et2");
                int none = EventTicketVerifyFragment.NONE;
                this.fragment.getClass();
                EventTicketVerifyFragment.setOtpBoxState(otpBox, "focused");
                return;
            }
            case 2: {
                NullChecks.requireNonNullParameter(charSequence, "charSequence");
                AppCompatEditText otpBox = (AppCompatEditText) this.binding.stepFourText;
                NullChecks.requireNonNullMessage(otpBox, "et3");
                int none = EventTicketVerifyFragment.NONE;
                this.fragment.getClass();
                EventTicketVerifyFragment.setOtpBoxState(otpBox, "focused");
                return;
            }
            default: {
                NullChecks.requireNonNullParameter(charSequence, "charSequence");
                AppCompatEditText otpBox = (AppCompatEditText) this.binding.stepFiveText;
                NullChecks.requireNonNullMessage(otpBox, "et4");
                int none = EventTicketVerifyFragment.NONE;
                this.fragment.getClass();
                EventTicketVerifyFragment.setOtpBoxState(otpBox, "focused");
                return;
            }
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Focus advances only when the box's whole text has length exactly 1, not when count is 1,
        // so pasting two characters into one box leaves focus where it is.
        switch (this.type) {
            case 0: {
                NullChecks.requireNonNullParameter(charSequence, "charSequence");
                // Example: typing 7 into an empty stepTwoText gives length 1, so stepThreeText
                // takes focus and is marked focused. A second character in the same box gives
                // length 2, and nothing moves.
                if (charSequence.length() == 1) {
                    ((AppCompatEditText) this.binding.stepThreeText).requestFocus();
                    AppCompatEditText otpBox = (AppCompatEditText) this.binding.stepThreeText;
                    NullChecks.requireNonNullMessage(otpBox, "et2");
                    int none = EventTicketVerifyFragment.NONE;
                    this.fragment.getClass();
                    EventTicketVerifyFragment.setOtpBoxState(otpBox, "focused");
                    return;
                }
                // No state is set when the length is not 1; afterTextChanged still runs and sets
                // the filled or unfocused state.
                return;
            }
            case 1: {
                NullChecks.requireNonNullParameter(charSequence, "charSequence");
                if (charSequence.length() == 1) {
                    ((AppCompatEditText) this.binding.stepFourText).requestFocus();
                    AppCompatEditText otpBox = (AppCompatEditText) this.binding.stepFourText;
                    NullChecks.requireNonNullMessage(otpBox, "et3");
                    int none = EventTicketVerifyFragment.NONE;
                    this.fragment.getClass();
                    EventTicketVerifyFragment.setOtpBoxState(otpBox, "focused");
                    return;
                }
                return;
            }
            case 2: {
                NullChecks.requireNonNullParameter(charSequence, "charSequence");
                if (charSequence.length() == 1) {
                    ((AppCompatEditText) this.binding.stepFiveText).requestFocus();
                    AppCompatEditText otpBox = (AppCompatEditText) this.binding.stepFiveText;
                    NullChecks.requireNonNullMessage(otpBox, "et4");
                    int none = EventTicketVerifyFragment.NONE;
                    this.fragment.getClass();
                    EventTicketVerifyFragment.setOtpBoxState(otpBox, "focused");
                    return;
                }
                return;
            }
            // The last box has no next box, so typing there never moves focus.
            default:
                NullChecks.requireNonNullParameter(charSequence, "charSequence");
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // Holds whether the watched box is empty after the edit; it stays null when the box has no
        // Editable.
        Boolean isEmpty;
        switch (this.type) {
            case 0: {
                NullChecks.requireNonNullParameter(editable, "editable");
                AppCompatEditText otpBox = (AppCompatEditText) this.binding.stepTwoText;
                NullChecks.requireNonNullMessage(otpBox, "et1");
                int none = EventTicketVerifyFragment.NONE;
                this.fragment.getClass();
                // The box is first marked filled and then marked unfocused right after if it
                // turned out empty, so the later call wins for an emptied box.
                EventTicketVerifyFragment.setOtpBoxState(otpBox, "filled");
                Editable text = ((AppCompatEditText) this.binding.stepTwoText).getText();
                if (text != null) {
                    // Only a zero-length text counts as empty; text made of spaces is treated as
                    // filled.
                    isEmpty = (text.length() == 0 ? true : false);
                } else {
                    isEmpty = null;
                }
                // A null isEmpty must not reach booleanValue(), which throws on null, so the
                // watched box is expected to have an Editable.
                NullChecks.requireNonNull(isEmpty);
                // The first box has no previous box, so emptying it only changes its state and
                // leaves focus alone.
                if (isEmpty.booleanValue()) {
                    AppCompatEditText clearedBox = (AppCompatEditText) this.binding.stepTwoText;
                    NullChecks.requireNonNullMessage(clearedBox, "et1");
                    EventTicketVerifyFragment.setOtpBoxState(clearedBox, "unfocused");
                    return;
                }
                return;
            }
            case 1: {
                NullChecks.requireNonNullParameter(editable, "editable");
                AppCompatEditText otpBox = (AppCompatEditText) this.binding.stepThreeText;
                NullChecks.requireNonNullMessage(otpBox, "et2");
                int none = EventTicketVerifyFragment.NONE;
                this.fragment.getClass();
                EventTicketVerifyFragment.setOtpBoxState(otpBox, "filled");
                // The text is read back from the binding's box rather than from editable, so the
                // check uses what the watched box holds after the edit.
                Editable text = ((AppCompatEditText) this.binding.stepThreeText).getText();
                if (text != null) {
                    isEmpty = (text.length() == 0 ? true : false);
                } else {
                    isEmpty = null;
                }
                NullChecks.requireNonNull(isEmpty);
                // Emptying the second box sends focus back to stepTwoText. For example, deleting
                // the one digit here leaves length 0, stepThreeText shows unfocused, and the
                // cursor returns to the first box.
                if (isEmpty.booleanValue()) {
                    ((AppCompatEditText) this.binding.stepTwoText).requestFocus();
                    AppCompatEditText clearedBox = (AppCompatEditText) this.binding.stepThreeText;
                    NullChecks.requireNonNullMessage(clearedBox, "et2");
                    EventTicketVerifyFragment.setOtpBoxState(clearedBox, "unfocused");
                    return;
                }
                return;
            }
            case 2: {
                NullChecks.requireNonNullParameter(editable, "editable");
                AppCompatEditText otpBox = (AppCompatEditText) this.binding.stepFourText;
                NullChecks.requireNonNullMessage(otpBox, "et3");
                int none = EventTicketVerifyFragment.NONE;
                this.fragment.getClass();
                EventTicketVerifyFragment.setOtpBoxState(otpBox, "filled");
                Editable text = ((AppCompatEditText) this.binding.stepFourText).getText();
                if (text != null) {
                    isEmpty = (text.length() == 0 ? true : false);
                } else {
                    isEmpty = null;
                }
                NullChecks.requireNonNull(isEmpty);
                // The third box steps back the same way: focus returns to stepThreeText.
                if (isEmpty.booleanValue()) {
                    ((AppCompatEditText) this.binding.stepThreeText).requestFocus();
                    AppCompatEditText clearedBox = (AppCompatEditText) this.binding.stepFourText;
                    NullChecks.requireNonNullMessage(clearedBox, "et3");
                    EventTicketVerifyFragment.setOtpBoxState(clearedBox, "unfocused");
                    return;
                }
                return;
            }
            default: {
                NullChecks.requireNonNullParameter(editable, "editable");
                AppCompatEditText otpBox = (AppCompatEditText) this.binding.stepFiveText;
                NullChecks.requireNonNullMessage(otpBox, "et4");
                int none = EventTicketVerifyFragment.NONE;
                this.fragment.getClass();
                EventTicketVerifyFragment.setOtpBoxState(otpBox, "filled");
                Editable text = ((AppCompatEditText) this.binding.stepFiveText).getText();
                if (text != null) {
                    isEmpty = (text.length() == 0 ? true : false);
                } else {
                    isEmpty = null;
                }
                NullChecks.requireNonNull(isEmpty);
                // Clearing the last box returns focus to stepFourText while the last box is marked
                // unfocused.
                if (isEmpty.booleanValue()) {
                    ((AppCompatEditText) this.binding.stepFourText).requestFocus();
                    AppCompatEditText clearedBox = (AppCompatEditText) this.binding.stepFiveText;
                    NullChecks.requireNonNullMessage(clearedBox, "et4");
                    EventTicketVerifyFragment.setOtpBoxState(clearedBox, "unfocused");
                    return;
                }
                return;
            }
        }
    }
}
