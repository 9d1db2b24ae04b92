/*
 * Bottom-sheet dialog for entering a custom number of days. onCreateView inflates the layout and
 * checks that six required views exist, then builds the binding from five of them. onViewCreated
 * launches CustomDaysObserveSuspend, which subscribes flowCollector and eventCollector to shared
 * challenge and step data, and gives the add button a NavClickListener. binding is set only in
 * onCreateView, so that must complete before anything reads it.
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

public final class CustomDaysBottomSheet extends BaseDialogFragment {
    public static final int DEFAULT_VALUE = 0;
    public CustomBottomSheetBinding binding;
    /**
     * Registered on AppConfig.challengeData by CustomDaysObserveSuspend. It is created once per
     * fragment instance, so a recreated view reuses the same object.
     */
    public final androidx.fragment.app.ExitAction flowCollector = new androidx.fragment.app.ExitAction(this, 9);
    /**
     * Registered on HealthState.stepsLiveData by CustomDaysObserveSuspend, with the same
     * per-instance lifetime.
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
        View view = layoutInflater.inflate(R.layout.fragment_custom_days_bottom_sheet, viewGroup, false);
        // missingId always holds the ID being looked up next, so the exception below names the
        // first required view that was not found.
        int missingId = R.id.addDaysButton;
        TextView addDaysButton = (TextView) LifecycleScopes.findChildViewById(view, R.id.addDaysButton);
        if (addDaysButton != null) {
            missingId = R.id.bottomSheetIndicator;
            // The indicator card is only checked for presence and is not kept in the binding.
            if ((CardView) LifecycleScopes.findChildViewById(view, R.id.bottomSheetIndicator) != null) {
                missingId = R.id.customDaysInput;
                EditText customDaysInput = (EditText) LifecycleScopes.findChildViewById(view, R.id.customDaysInput);
                if (customDaysInput != null) {
                    missingId = R.id.customDaysLayout;
                    ConstraintLayout customDaysLayout = (ConstraintLayout) LifecycleScopes.findChildViewById(view, R.id.customDaysLayout);
                    if (customDaysLayout != null) {
                        missingId = R.id.customDaysTitle;
                        TextView customDaysTitle = (TextView) LifecycleScopes.findChildViewById(view, R.id.customDaysTitle);
                        if (customDaysTitle != null) {
                            missingId = R.id.daysHintText;
                            TextView daysHintText = (TextView) LifecycleScopes.findChildViewById(view, R.id.daysHintText);
                            if (daysHintText != null) {
                                ConstraintLayout root = (ConstraintLayout) view;
                                // Passes 0 as the last argument, where CustomStepsBottomSheet
                                // passes 1 to the same binding class.
                                this.binding = new CustomBottomSheetBinding(root, addDaysButton, customDaysInput, customDaysLayout, customDaysTitle, daysHintText, 0);
                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, if customDaysInput is absent,
        // missingId is customDaysInput and its resource name appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Observers are registered inside launchWhenStarted, so they attach only once the sheet is
        // started. The null continuation is replaced by create when the block is launched.
        LifecycleScopes.getLifecycleScope(this).launchWhenStarted(new CustomDaysObserveSuspend(this, null));
        CustomBottomSheetBinding customBottomSheetBinding = this.binding;
        // onViewCreated follows a successful onCreateView, which either sets binding or throws, so
        // this branch is hit only if the calls come out of order.
        if (customBottomSheetBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        NavClickListener navClickListener = new NavClickListener(this, 4);
        // The listener gets this sheet and code 4. The steps sheet uses the same class with code
        // 5.
        customBottomSheetBinding.addDaysButton.setOnClickListener(navClickListener);
    }
}
