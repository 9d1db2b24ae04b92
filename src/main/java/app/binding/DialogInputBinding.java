/*
 * Holds the alert dialog's views as final fields that only the constructor writes, so callers
 * reach each view by name, and getRoot returns the root that was passed in.
 */
package app.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of fragment_alert_dialog: title, description, the password field and its visibility
 * toggle, and the two buttons. The variant tells the alert (0) from the settings password prompt (1).
 */
public final class DialogInputBinding {
    public final ConstraintLayout rootView;
    public final TextView descriptionText, negativeActionButton, positiveActionButton, titleText;
    public final EditText passwordInput, input;
    public final ImageView passwordVisibilityToggleButton;
    public final int variant;

    /**
     * Arguments come in alphabetical order of their names rather than field order, so swapping two
     * TextView arguments still compiles but binds the wrong views.
     */
    public DialogInputBinding(ConstraintLayout rootView, TextView descriptionText, TextView negativeActionButton,
                              EditText passwordInput, ImageView passwordVisibilityToggleButton,
                              TextView positiveActionButton, TextView titleText, int variant) {
        this.rootView = rootView;
        this.descriptionText = descriptionText;
        this.negativeActionButton = negativeActionButton;
        // Both passwordInput and input are set from one argument, so text read through either name
        // comes from the same EditText.
        this.passwordInput = input = passwordInput;
        this.passwordVisibilityToggleButton = passwordVisibilityToggleButton;
        this.positiveActionButton = positiveActionButton;
        this.titleText = titleText;
        this.variant = variant;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
