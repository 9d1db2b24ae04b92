/*
 * Hides a field's error text once the user types into that field, with kind picking the field: 0
 * for the current password, 1 for the new password, and anything else for the confirm field. Only
 * onTextChanged acts; the before and after callbacks are empty. The submit click handler shows
 * these errors, and this watcher clears them again once the field holds text. Emptying the field
 * does not bring the error back.
 */
package app.auth.reset;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.alvedex.sportsforall.ui.reset_password.ResetPasswordFragment;

import app.binding.CardBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ResetPasswordTextWatcher implements TextWatcher {
    public final int kind;
    public final ResetPasswordFragment this$0;

    public ResetPasswordTextWatcher(ResetPasswordFragment resetPasswordFragment, int i) {
        this.kind = i;
        this.this$0 = resetPasswordFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
                // The check passes for any non-empty text. Text that becomes empty, for example
                // after deleting the last character, leaves the error view as it is.
                // String.valueOf turns a null sequence into "null", which also counts as
                // non-empty.
                if (String.valueOf(charSequence).length() > 0) {
                    CardBinding cardBinding = this.this$0.binding;
                    if (cardBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) cardBinding.currentPasswordInputErrorText).setVisibility(View.GONE);
                    break;
                }
                break;
            case 1:
                if (String.valueOf(charSequence).length() > 0) {
                    CardBinding cardBinding2 = this.this$0.binding;
                    if (cardBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) cardBinding2.passwordInputErrorText).setVisibility(View.GONE);
                    break;
                }
                break;
            default:
                // The default branch covers kind 2 and every other value, so any unknown kind
                // clears the confirm field's error.
                if (String.valueOf(charSequence).length() > 0) {
                    CardBinding cardBinding3 = this.this$0.binding;
                    if (cardBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) cardBinding3.confirmPasswordInputErrorText).setVisibility(View.GONE);
                    break;
                }
                break;
        }
    }
}
