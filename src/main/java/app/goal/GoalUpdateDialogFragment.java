/*
 * Shows a rounded dialog on a transparent background with a text input, a submit button and an
 * embedded modal progress indicator, and reports whether it was submitted to suspended callers.
 * onCreateView inflates the layout and builds the binding. onViewCreated then styles it, pre-fills
 * initialText, wires the submit click, and launches GoalUpdateSubmitCoroutine to observe
 * AppConfig.resultChannel. When the view is destroyed, every continuation queued in waiters is
 * resumed with the submitted flag.
 */
package app.goal;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.ExitAction;

import licenses.LicensesBinding;
import app.ui.callbacks.NavClickListener;
import app.util.AppUtils;
import dialogs.DialogUtils;
import scopes.LifecycleScopes;

import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.util.ModalProgressIndicatorFragment;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class GoalUpdateDialogFragment extends DialogFragment {

    /**
     * Passed to ColorDrawable, where colour 0 is fully transparent.
     */
    public static final int ZERO = 0;

    public LicensesBinding binding;
    /**
     * Read once in onViewCreated, so it must be set before the view is created for it to pre-fill
     * the input.
     */
    public String initialText;

    public ModalProgressIndicatorFragment progressIndicator;

    /**
     * Value handed to each waiter in onDestroyView; it starts as false.
     */
    public boolean submitted;
    /**
     * Continuations suspended until the dialog's view is destroyed, resumed in list order.
     */
    public final ArrayList waiters = new ArrayList();

    /**
     * Observer registered on AppConfig.resultChannel by GoalUpdateSubmitCoroutine.
     */
    public final ExitAction updateListener = new ExitAction(this, 21);

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup parent, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_goal_update_dialog, parent, false);
        // i tracks the id being looked up, so the exception at the end can name the first missing
        // view.
        int i = R.id.input;
        AppCompatEditText input = (AppCompatEditText) LifecycleScopes.findViewById(inflate, R.id.input);
        if (input != null) {
            i = R.id.inputLabelText;
            TextView textView = (TextView) LifecycleScopes.findViewById(inflate, R.id.inputLabelText);
            if (textView != null) {
                i = R.id.inputLayout;
                ConstraintLayout inputLayout = (ConstraintLayout) LifecycleScopes.findViewById(inflate, R.id.inputLayout);
                if (inputLayout != null) {
                    i = R.id.modalProgressIndicatorContainer;
                    FragmentContainerView progressContainer = (FragmentContainerView) LifecycleScopes.findViewById(inflate, R.id.modalProgressIndicatorContainer);
                    if (progressContainer != null) {
                        i = R.id.submitButton;
                        TextView submitButton = (TextView) LifecycleScopes.findViewById(inflate, R.id.submitButton);
                        if (submitButton != null) {
                            i = R.id.titleText;
                            TextView titleText = (TextView) LifecycleScopes.findViewById(inflate, R.id.titleText);
                            if (titleText != null) {
                                this.binding = new LicensesBinding((ConstraintLayout) inflate, input, textView, inputLayout, progressContainer, submitButton, titleText, 8);
                                ConstraintLayout root = this.binding.getRoot();
                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is absent; getResourceName turns the tracked id into a
        // readable name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        // super.onDestroyView() runs first, and the waiters are resumed afterwards.
        super.onDestroyView();
        // Hand the dialog's result to everyone waiting for it
        Iterator it = this.waiters.iterator();
        while (it.hasNext()) {
            Continuation continuation = (Continuation) it.next();

            // Each resume is guarded separately, so one failing continuation does not stop the
            // rest from being resumed.
            try {
                Boolean block = Boolean.valueOf(this.submitted);
                continuation.resumeWith(block);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Dialog dialog0 = getDialog();
        if (dialog0 != null) {
            Window window = dialog0.getWindow();
            // The dialog's window may be null, in which case styling is skipped; otherwise the
            // transparent background is applied on every resume.
            if (window == null) {
                return;
            }
            window.setBackgroundDrawable(new ColorDrawable(ZERO));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // binding is created in onCreateView, which runs before this, so it is non-null here.
        ConstraintLayout constraintLayout0 = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(constraintLayout0, "getRoot(...)");
        // The radius is 16 dp converted to pixels, for example 32 px at density 2.0.
        AppUtils.setOutlineRadius(constraintLayout0, 16.0f * DialogUtils.getDensity(this));
        FragmentContainerView fragmentContainerView = this.binding.progressContainer;
        // The cast accepts null when no child fragment sits in the container.
        this.progressIndicator = (ModalProgressIndicatorFragment) getChildFragmentManager().findFragmentById(fragmentContainerView.getId());
        String str = this.initialText;
        if (str != null) {
            this.binding.input.setText(str);
        }
        this.binding.submitButton.setOnClickListener(new NavClickListener(this, 13));
        // The coroutine runs once the lifecycle reaches STARTED and registers updateListener
        // against the view's lifecycle owner.
        LifecycleScopes.getLifecycleScope(this).launchWhenStarted(new GoalUpdateSubmitCoroutine(this, null));
    }
}
