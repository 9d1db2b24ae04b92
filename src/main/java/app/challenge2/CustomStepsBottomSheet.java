/*
 * Bottom-sheet dialog for entering a custom step count, built the same way as the custom-days
 * sheet. onCreateView inflates the steps layout and checks that six required views exist, then
 * builds the binding from five of them. onViewCreated launches CustomStepsObserveSuspend to attach
 * flowCollector and eventCollector to shared challenge and step data, and gives the add button a
 * NavClickListener. binding exists only after onCreateView succeeds.
 */
package app.challenge2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.CustomBottomSheetBinding;

import base.BaseDialogFragment;

import com.alvedex.sportsforall.R;

import scopes.LifecycleScopes;

import kotlin.jvm.internal.Intrinsics;

import app.ui.callbacks.NavClickListener;

import app.about.ui.ThemeApplier;

public final class CustomStepsBottomSheet extends BaseDialogFragment {
    public static final int DEFAULT_VALUE = 0;
    public CustomBottomSheetBinding binding;
    /**
     * Observer that CustomStepsObserveSuspend puts on AppConfig.challengeData. One instance lives
     * for the whole fragment, across view recreations.
     */
    public final androidx.fragment.app.ExitAction flowCollector = new androidx.fragment.app.ExitAction(this, 10);
    /**
     * Observer that CustomStepsObserveSuspend puts on HealthState.stepsLiveData, also one per
     * fragment.
     */
    public final ThemeApplier eventCollector = new ThemeApplier(this);

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        n0();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_custom_steps_bottom_sheet, viewGroup, false);
        // missingId is updated before each lookup, so the thrown message names the first view
        // found missing.
        int missingId = R.id.addStepsButton;
        TextView addStepsButton = (TextView) LifecycleScopes.findChildViewById(view, R.id.addStepsButton);
        if (addStepsButton != null) {
            missingId = R.id.bottomSheetIndicator;
            // The indicator card must exist, but no reference to it is kept.
            if ((CardView) LifecycleScopes.findChildViewById(view, R.id.bottomSheetIndicator) != null) {
                missingId = R.id.customStepsInput;
                EditText customStepsInput = (EditText) LifecycleScopes.findChildViewById(view, R.id.customStepsInput);
                if (customStepsInput != null) {
                    missingId = R.id.customStepsLayout;
                    ConstraintLayout customStepsLayout = (ConstraintLayout) LifecycleScopes.findChildViewById(view, R.id.customStepsLayout);
                    if (customStepsLayout != null) {
                        missingId = R.id.customStepsTitle;
                        TextView customStepsTitle = (TextView) LifecycleScopes.findChildViewById(view, R.id.customStepsTitle);
                        if (customStepsTitle != null) {
                            missingId = R.id.stepsHintText;
                            TextView stepsHintText = (TextView) LifecycleScopes.findChildViewById(view, R.id.stepsHintText);
                            if (stepsHintText != null) {
                                ConstraintLayout root = (ConstraintLayout) view;
                                // The last argument is 1 here and 0 in the days sheet, for the
                                // same binding class.
                                this.binding = new CustomBottomSheetBinding(root, addStepsButton, customStepsInput, customStepsLayout, customStepsTitle, stepsHintText, 1);
                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // For example, a layout without stepsHintText passes every earlier check and then fails
        // here, naming stepsHintText.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // launchWhenStarted delays observer registration until the sheet is started. create
        // supplies the real continuation in place of null.
        LifecycleScopes.getLifecycleScope(this).launchWhenStarted(new CustomStepsObserveSuspend(this, null));
        CustomBottomSheetBinding customBottomSheetBinding = this.binding;
        // A successful onCreateView always sets binding, so this throw covers only a call made
        // before or without it.
        if (customBottomSheetBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Same listener class as the days sheet, with code 5 in place of 4.
        NavClickListener navClickListener = new NavClickListener(this, 5);
        customBottomSheetBinding.addStepsButton.setOnClickListener(navClickListener);
    }
}
