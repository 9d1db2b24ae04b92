/*
 * Shows the expo challenge message as a dialog. onCreateView inflates the dialog layout, requires
 * its message text and progress button, stores them in binding and clears the window background.
 * onViewCreated launches an ExpoChallengeDialogCollector coroutine in the lifecycle scope and
 * attaches a NavClickListener to the button. An absent view ends in a NullPointerException naming
 * it, as in the other screens.
 */
package com.alvedex.sportsforall.ui.expo_challenge;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.alvedex.sportsforall.R;

import app.binding.ItemBinding;
import app.discover.healthsync.LocaleApplier;
import app.expo.challenge.ExpoChallengeDialogCollector;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import scopes.LifecycleScopes;
import app.ui.callbacks.NavClickListener;
import util.NullChecks;
import kotlinx.coroutines.BuildersKt;

public final class ExpoChallengeDialog extends DialogFragment {
    /**
     * Assigned in onCreateView once both views are found; onViewCreated reads binding.button
     * without a check, so it relies on that having happened first.
     */
    public ItemBinding binding;
    public static final int INITIAL_VALUE = 0;
    public final LocaleApplier callback = new LocaleApplier(8,this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.requireNonNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_dialog_expo_challenge, container, false);
        // id of the view being looked up, reported if it is missing
        int idx = R.id.dialogMessageText;
        TextView dialogMessageText = (TextView) LifecycleScopes.findChildViewById(view, R.id.dialogMessageText);
        if (dialogMessageText != null) {

            idx = R.id.seeMyProgressButton;
            // idx now holds the seeMyProgressButton ID, so if this lookup returns null the throw
            // below reports this button rather than the message text.
            TextView button = (TextView) LifecycleScopes.findChildViewById(view, R.id.seeMyProgressButton);
            if (button != null) {

                this.binding = new ItemBinding((ConstraintLayout) view, dialogMessageText, button, 2);
                // getDialog() can return null, for instance when the fragment is used embedded
                // rather than shown as a dialog, hence the two null checks before touching the
                // window.
                Dialog dialog = this.getDialog();
                if (dialog != null) {

                    Window window = dialog.getWindow();
                    if (window != null) {

                        // A colour value of 0 has zero alpha, so the window draws no background of
                        // its own and only the inflated layout is visible.
                        window.setBackgroundDrawable(new ColorDrawable(0));
                    }
                }
                ConstraintLayout root = this.binding.getRoot();
                NullChecks.requireNonNullMessage(root, "getRoot(...)");
                return root;
            }
        }
        String resourceName = view.getResources().getResourceName(idx);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.requireNonNullParameter(view, "view");
        BuildersKt.launch(LifecycleScopes.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExpoChallengeDialogCollector(this, null));

        NavClickListener callback = new NavClickListener(this, 23);
        binding.button.setOnClickListener(callback);
    }

}
