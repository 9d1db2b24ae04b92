/*
 * Shows a rounded alert dialog built from fragment_alert_dialog and reports how the user closed
 * it. onCreateView inflates the layout and fills binding. onViewCreated then uses binding to round
 * the corners and wire the two buttons to AlertButtonListener. A button click sets dismissResult
 * and calls onPositiveCallback; onDismiss later passes dismissResult to onDismissCallback. Once
 * the fragment is started, DialogResultCollector observes shared live data with resultCallback for
 * as long as the view lives.
 */
package app.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.ExitAction;

import app.binding.DialogInputBinding;
import app.util.AppUtils;

import com.alvedex.sportsforall.R;

import dialogs.DialogUtils;

import kotlin.jvm.functions.Function1;

import scopes.LifecycleScopes;

import core.ErrorMessage;

import util.NullChecks;

public final class AlertDialogFragment extends DialogFragment {
    public static final int DEFAULT_FLAG = 0;
    public ErrorMessage titleMessage;
    public ErrorMessage descriptionMessage;
    public ErrorMessage positiveMessage;
    public ErrorMessage negativeMessage;
    public DialogInputBinding binding;
    /**
     * Stays null until a button is clicked, so onDismissCallback receives null when the dialog
     * closes any other way.
     */
    public Boolean dismissResult;
    public int dismissCount;
    public Function1 onDismissCallback;
    public Function1 onPositiveCallback;
    /**
     * Observer handed to the live data in DialogResultCollector; it is created once per fragment,
     * so each observe call reuses this instance.
     */
    public final ExitAction resultCallback = new ExitAction(this, 1);

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        NullChecks.requireNonNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_alert_dialog, viewGroup, false);
        // id of the last looked-up view, reported when it is missing
        int id = R.id.descriptionText;
        // Each required view is looked up in turn; the first missing one skips the rest and falls
        // through to the throw below.
        TextView descriptionText = (TextView) LifecycleScopes.findChildView(inflate, R.id.descriptionText);
        if (descriptionText != null) {
            id = R.id.negativeActionButton;
            TextView negativeActionButton = (TextView) LifecycleScopes.findChildView(inflate, R.id.negativeActionButton);
            if (negativeActionButton != null) {
                id = R.id.passwordInput;
                EditText passwordInput = (EditText) LifecycleScopes.findChildView(inflate, R.id.passwordInput);
                if (passwordInput != null) {
                    id = R.id.passwordVisibilityToggleButton;
                    ImageView passwordVisibilityToggleButton = (ImageView) LifecycleScopes.findChildView(inflate, R.id.passwordVisibilityToggleButton);
                    if (passwordVisibilityToggleButton != null) {
                        id = R.id.positiveActionButton;
                        TextView positiveActionButton = (TextView) LifecycleScopes.findChildView(inflate, R.id.positiveActionButton);
                        if (positiveActionButton != null) {
                            id = R.id.titleText;
                            TextView titleText = (TextView) LifecycleScopes.findChildView(inflate, R.id.titleText);
                            if (titleText != null) {
                                // The cast assumes the layout root is a ConstraintLayout; any
                                // other root type throws ClassCastException here.
                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                this.binding = new DialogInputBinding(constraintLayout, descriptionText, negativeActionButton, passwordInput, passwordVisibilityToggleButton, positiveActionButton, titleText, 0);
                                NullChecks.requireNonNullMessage(constraintLayout, "getRoot(...)");
                                return constraintLayout;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(id);
        // Reached only when a lookup returned null; the message names the resource of the view
        // that was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        NullChecks.requireNonNullParameter(view, "view");
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A fully transparent window background (color 0) lets the rounded outline of the
                // root show instead of the default dialog frame.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        DialogInputBinding dialogInputBinding = this.binding;
        if (dialogInputBinding == null) {
            // binding is filled by onCreateView, which the fragment framework calls before
            // onViewCreated, so this throw only guards that order.
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        ConstraintLayout constraintLayout = dialogInputBinding.rootView;
        NullChecks.requireNonNullMessage(constraintLayout, "getRoot(...)");
        // The corner radius is 16 times the density value; for example, it is 48 pixels when
        // getDensity returns 3.0.
        AppUtils.setOutlineRadius(constraintLayout, DialogUtils.getDensity(this) * 16.0f);
        DialogInputBinding dialogInputBinding2 = this.binding;
        if (dialogInputBinding2 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        // Action 0 reports true and action 1 reports false; see AlertButtonListener.
        dialogInputBinding2.positiveActionButton.setOnClickListener(new AlertButtonListener(this, 0));
        DialogInputBinding dialogInputBinding3 = this.binding;
        if (dialogInputBinding3 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        dialogInputBinding3.negativeActionButton.setOnClickListener(new AlertButtonListener(this, 1));
        // The collector starts only once the lifecycle reaches STARTED, and observing with the
        // view lifecycle owner removes the observer when the view is destroyed.
        LifecycleScopes.getLifecycleScope(this).launchWhenStarted(new DialogResultCollector(this, null));
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        NullChecks.requireNonNullParameter(dialogInterface, "dialog");
        // The count goes up before the callback runs, so the log shows 1 on the first dismiss.
        int i = this.dismissCount + 1;
        this.dismissCount = i;
        Log.d("AlertDialog", "onDismiss invoked " + i + " times");
        Function1 function1 = this.onDismissCallback;
        if (function1 != null) {
            // dismissResult is not reset here, so a later dismiss passes the last button's answer
            // again.
            function1.invoke(this.dismissResult);
        }
        super.onDismiss(dialogInterface);
    }
}
