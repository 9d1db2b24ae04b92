/*
 * TextWatcher on the attendee form's mobile number field; only onTextChanged acts, and the other
 * two callbacks do nothing.
 */
package app.ui.tickets;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.binding.EventTicketSubmitBinding;

/** Watches the attendee form's mobile number: typing hides the mobile error text. */
public final class MobileNumberWatcher implements TextWatcher {
    public final EventTicketSubmitBinding binding;
    public final int kind;

    public MobileNumberWatcher(EventTicketSubmitBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This runs on every change, including text set from code, and nothing here shows the view
        // again.
        binding.appCompatTextView4.setVisibility(View.GONE);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
