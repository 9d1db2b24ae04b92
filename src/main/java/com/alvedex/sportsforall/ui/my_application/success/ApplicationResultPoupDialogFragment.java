/*
 * Inflates a popup dialog layout, checks that four required views are in it and wraps them in a
 * FourViewBinding kept in binding. The framework calls onCreateView before onViewCreated, so
 * binding is set by the time onViewCreated reads it to attach a ClickHandler to one bound view.
 * onStart runs after that and resizes the dialog's window.
 */
package com.alvedex.sportsforall.ui.my_application.success;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FourViewBinding;

import kotlin.jvm.internal.Intrinsics;

import app.clicks.ClickHandler;

import com.alvedex.sportsforall.R;

import scopes.LifecycleScopes;

public final class ApplicationResultPoupDialogFragment extends DialogFragment {
    public static final int DEFAULT_POPUP_STATE = 0;
    public FourViewBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(R.layout.fragment_application_result_poup_dialog, container, false);
        // Holds the id of the view being looked up, reported if it is missing.
        int missingId = R.id.closeButton;
        // Each lookup runs only if the one before it found its view, and missingId is moved on
        // first, so on failure missingId names the first absent view; for example, a missing
        // randomText skips the submitSuccessText lookup and the exception names randomText.
        AppCompatImageView closeButton = (AppCompatImageView) LifecycleScopes.findView(root, R.id.closeButton);
        if (closeButton != null) {
            missingId = R.id.popUpBackground;
            AppCompatImageView popUpBackground = (AppCompatImageView) LifecycleScopes.findView(root, R.id.popUpBackground);
            if (popUpBackground != null) {
                missingId = R.id.randomText;
                TextView randomText = (TextView) LifecycleScopes.findView(root, R.id.randomText);
                if (randomText != null) {
                    missingId = R.id.submitSuccessText;
                    TextView submitSuccessText = (TextView) LifecycleScopes.findView(root, R.id.submitSuccessText);
                    if (submitSuccessText != null) {
                        this.binding = new FourViewBinding((ConstraintLayout) root, closeButton, popUpBackground, randomText,
                                submitSuccessText, 10);
                        // The value from binding.e() is handed back to the framework as this
                        // fragment's view.
                        return this.binding.e();
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // -1 and -2 are the Android LayoutParams values MATCH_PARENT and WRAP_CONTENT, so the
        // window spans the full width and is only as tall as its content.
        int width = -1;
        int height = -2;
        // If there is no dialog or no window, the size is left as it was.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(width, height);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        FourViewBinding binding = this.binding;
        // binding is null only if onCreateView did not complete; the call below then throws, and
        // throw null only ends the branch.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatImageView) binding.c).setOnClickListener(new ClickHandler(this, 5));
    }
}
