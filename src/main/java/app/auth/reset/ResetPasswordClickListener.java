/*
 * Handles each click on the reset-password screen with one listener type; the kind, fixed at
 * construction, picks the action. Kind 0 pops the back stack, kinds 1 to 3 toggle visibility for
 * the current, new and confirm password fields, and any other kind validates the form. Every
 * branch reads or writes the owning ResetPasswordFragment: its three visibility flags, its
 * resources and its binding, which must already be set or the click throws. Validation stops at
 * the first problem and shows it under that field; only a fully filled form whose new and confirm
 * texts match hides all three errors and starts a ResetPasswordRequest in the fragment's lifecycle
 * scope.
 */
package app.auth.reset;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.ui.reset_password.ResetPasswordFragment;

import app.binding.CardBinding;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleOwnerKt;

public final class ResetPasswordClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0, 1, 2 and 3 each have their own case, and every other value,
     * negative ones included, runs the submit validation. It is final, so an instance always runs
     * the same branch.
     */
    public final int kind;
    /**
     * The fragment whose flags, binding, resources and lifecycle scope every branch uses.
     */
    public final ResetPasswordFragment this$0;

    public ResetPasswordClickListener(ResetPasswordFragment resetPasswordFragment, int i) {
        this.kind = i;
        this.this$0 = resetPasswordFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // One switch on kind per click; the branches share no local state, and only the fragment's
        // fields carry anything from one click to the next.
        switch (this.kind) {
            case 0:
                int i = ResetPasswordFragment.DEFAULT_INDEX;
                // Kotlin null check on the captured fragment; Intrinsics throws here, naming
                // this$0, if the listener was built with a null fragment.
                Intrinsics.checkNotNullParameter(this.this$0, "this$0");
                // Back action: leaves the screen by popping the fragment's NavController back
                // stack, without validating or keeping anything typed into the form.
                NavHostFragment.findNavController(this.this$0).popBackStack();
                break;
            case 1:
                int i2 = ResetPasswordFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.this$0, "this$0");
                // The flag is flipped first, so the icon and the transformation below both read
                // the new state: for example, a hidden field (false) becomes true, the icon
                // becomes password_visible and the masking is removed.
                this.this$0.isCurrentPasswordVisible = !this.this$0.isCurrentPasswordVisible;
                CardBinding cardBinding = this.this$0.binding;
                // binding is null until the fragment sets it;
                // throwUninitializedPropertyAccessException always throws, and the throw null
                // after it only closes the branch for the compiler.
                if (cardBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageView) cardBinding.currentPasswordVisibilityToggleButton).setImageResource(this.this$0.isCurrentPasswordVisible ? R.drawable.password_visible : R.drawable.password_obscured);
                CardBinding cardBinding2 = this.this$0.binding;
                if (cardBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((EditText) cardBinding2.currentPasswordInput).setTransformationMethod(!this.this$0.isCurrentPasswordVisible ? new PasswordTransformationMethod() : null);
                break;
            case 2:
                int i3 = ResetPasswordFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.this$0, "this$0");
                // Same toggle as kind 1, for the new-password field, with its own flag and its own
                // toggle button, so the three fields are shown or hidden independently.
                this.this$0.isNewPasswordVisible = !this.this$0.isNewPasswordVisible;
                CardBinding cardBinding3 = this.this$0.binding;
                if (cardBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageView) cardBinding3.passwordVisibilityToggleButton).setImageResource(this.this$0.isNewPasswordVisible ? R.drawable.password_visible : R.drawable.password_obscured);
                CardBinding cardBinding4 = this.this$0.binding;
                if (cardBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((EditText) cardBinding4.passwordInput).setTransformationMethod(!this.this$0.isNewPasswordVisible ? new PasswordTransformationMethod() : null);
                break;
            case 3:
                int i4 = ResetPasswordFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.this$0, "this$0");
                // Same toggle again for the confirm field, driven by isConfirmPasswordVisible.
                this.this$0.isConfirmPasswordVisible = !this.this$0.isConfirmPasswordVisible;
                CardBinding cardBinding5 = this.this$0.binding;
                if (cardBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageView) cardBinding5.confirmPasswordVisibilityToggleButton).setImageResource(this.this$0.isConfirmPasswordVisible ? R.drawable.password_visible : R.drawable.password_obscured);
                CardBinding cardBinding6 = this.this$0.binding;
                if (cardBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((EditText) cardBinding6.confirmPasswordInput).setTransformationMethod(!this.this$0.isConfirmPasswordVisible ? new PasswordTransformationMethod() : null);
                break;
            default:
                int i5 = ResetPasswordFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.this$0, "this$0");
                CardBinding cardBinding7 = this.this$0.binding;
                if (cardBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Submit: fields are checked in screen order (current, new, confirm), and only the
                // first empty one gets an error on this click; the later fields' error texts are
                // left as they were.
                Editable text = ((EditText) cardBinding7.currentPasswordInput).getText();
                Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                // An empty current password sets the message from the fragment's string resources,
                // then makes the error view visible; no request is sent.
                if (text.length() == 0) {
                    CardBinding cardBinding8 = this.this$0.binding;
                    if (cardBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) cardBinding8.currentPasswordInputErrorText).setText(this.this$0.getResources().getString(R.string.current_password_field_empty));
                    CardBinding cardBinding9 = this.this$0.binding;
                    if (cardBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) cardBinding9.currentPasswordInputErrorText).setVisibility(View.VISIBLE);
                } else {
                    CardBinding cardBinding10 = this.this$0.binding;
                    if (cardBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Reached only when the current password holds at least one character.
                    Editable text2 = ((EditText) cardBinding10.passwordInput).getText();
                    Intrinsics.checkNotNullExpressionValue(text2, "getText(...)");
                    // An empty new password gets its own message under the new-password field; the
                    // current-password error is not touched here.
                    if (text2.length() == 0) {
                        CardBinding cardBinding11 = this.this$0.binding;
                        if (cardBinding11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextView) cardBinding11.passwordInputErrorText).setText(this.this$0.getResources().getString(R.string.password_field_empty));
                        CardBinding cardBinding12 = this.this$0.binding;
                        if (cardBinding12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextView) cardBinding12.passwordInputErrorText).setVisibility(View.VISIBLE);
                    } else {
                        CardBinding cardBinding13 = this.this$0.binding;
                        if (cardBinding13 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Reached only when both the current and the new password are non-empty.
                        Editable text3 = ((EditText) cardBinding13.confirmPasswordInput).getText();
                        Intrinsics.checkNotNullExpressionValue(text3, "getText(...)");
                        if (text3.length() == 0) {
                            CardBinding cardBinding14 = this.this$0.binding;
                            if (cardBinding14 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((TextView) cardBinding14.confirmPasswordInputErrorText).setText(this.this$0.getResources().getString(R.string.confirm_password_field_empty));
                            CardBinding cardBinding15 = this.this$0.binding;
                            if (cardBinding15 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((TextView) cardBinding15.confirmPasswordInputErrorText).setVisibility(View.VISIBLE);
                        } else {
                            CardBinding cardBinding16 = this.this$0.binding;
                            if (cardBinding16 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Exact, case-sensitive string comparison of the new and confirm
                            // texts: "abc1" against "abc1" passes, while "abc1" against "Abc1"
                            // goes to the mismatch branch. The current password is compared with
                            // neither.
                            if (Intrinsics.areEqual(((EditText) cardBinding16.passwordInput).getText().toString(), ((EditText) this.this$0.binding.confirmPasswordInput).getText().toString())) {
                                CardBinding cardBinding17 = this.this$0.binding;
                                if (cardBinding17 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((TextView) cardBinding17.currentPasswordInputErrorText).setVisibility(View.GONE);
                                CardBinding cardBinding18 = this.this$0.binding;
                                if (cardBinding18 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((TextView) cardBinding18.confirmPasswordInputErrorText).setVisibility(View.GONE);
                                CardBinding cardBinding19 = this.this$0.binding;
                                if (cardBinding19 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((TextView) cardBinding19.passwordInputErrorText).setVisibility(View.GONE);
                                // The request runs as a coroutine tied to the fragment's
                                // lifecycle: launchWhenStarted runs it only while the fragment is
                                // at least STARTED, suspends it below that and cancels it when the
                                // lifecycle is destroyed.
                                LifecycleOwnerKt.getLifecycleScope(this.this$0).launchWhenStarted((kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> new ResetPasswordRequest(this.this$0).run((kotlin.coroutines.Continuation) continuation));
                                break;
                            } else {
                                CardBinding cardBinding20 = this.this$0.binding;
                                if (cardBinding20 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((TextView) cardBinding20.confirmPasswordInputErrorText).setText(this.this$0.getResources().getString(R.string.password_mismatch));
                                CardBinding cardBinding21 = this.this$0.binding;
                                if (cardBinding21 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((TextView) cardBinding21.confirmPasswordInputErrorText).setVisibility(View.VISIBLE);
                                break;
                            }
                        }
                    }
                }
                break;
        }
    }
}
