/*
 * Sends every click on the settings screen through one listener, with the int given at
 * construction choosing the action. 0 opens password reset, 1 leaves the screen, 2 and 3 open the
 * terms and privacy pages, 4 asks MainActivity to start its session observer, and any other value
 * builds and shows the delete-account confirmation dialog. That dialog is inflated by hand and
 * each child view is looked up and checked. Localized text, direction and typefaces from AppConfig
 * are then applied, and the buttons are wired to listeners that share the same binding and dialog.
 */
package app.settings.jobs;

import com.alvedex.sportsforall.ui.settings.SettingsFragmentArgs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.ActionOnlyNavDirections;

import com.alvedex.sportsforall.MainActivity;
import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.ui.settings.SettingsFragment;

import app.binding.DialogInputBinding;

import app.click.DispatchClickListener;

import app.clicks.ClickHandler;

import app.ui.callbacks.ActionClickListener;

import dialogs.DialogUtils;

import core.AppConfig;

import typefaces.TypefaceHelper;

import kotlin.jvm.internal.Intrinsics;

import locale.LocaleUtils;

import coroutine.context.NavigationUtils;

import scopes.LifecycleScopes;

public final class SettingsClickListener implements View.OnClickListener {
    public final int kind;
    public final SettingsFragment fragment;

    /**
     * kind is not range-checked, so any value above 4 falls through to the dialog branch.
     */
    public SettingsClickListener(SettingsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        SettingsFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                int DEFAULT_FLAGS = SettingsFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // ActionOnlyNavDirections carries only the action id, so the reset screen receives
                // no arguments.
                ActionOnlyNavDirections actionOnly = new ActionOnlyNavDirections(R.id.action_settingsFragment_to_resetPasswordFragment);
                DialogUtils.findNavController(fragment).navigate(actionOnly);
                return;
            case 1:
                int DEFAULT_FLAGS2 = SettingsFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // When the fragment's navigation arguments set popFirst, navigateUp runs before
                // popBackStack, so an extra step back is taken before the usual pop.
                if (((SettingsFragmentArgs) fragment.viewModel.getValue()).popFirst) {
                    DialogUtils.findNavController(fragment).navigateUp();
                }
                DialogUtils.findNavController(fragment).popBackStack();
                return;
            case 2:
                int DEFAULT_FLAGS3 = SettingsFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Cases 2 and 3 differ only in the action id handed to NavigationUtils.navigate
                // with the fragment's NavController.
                NavigationUtils.navigate(R.id.action_settingsFragment_to_termsAndConditions, DialogUtils.findNavController(fragment));
                return;
            case 3:
                int DEFAULT_FLAGS4 = SettingsFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavigationUtils.navigate(R.id.action_settingsFragment_to_privacyPolicy, DialogUtils.findNavController(fragment));
                return;
            case 4:
                // requireActivity() is cast to MainActivity, so this fragment must be hosted there or the cast
                // throws.
                int DEFAULT_FLAGS5 = SettingsFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((MainActivity) fragment.requireActivity()).startSessionObserver();
                return;
            default:
                int DEFAULT_FLAGS6 = SettingsFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The view is inflated with a null parent and attachToRoot false, because the
                // AlertDialog takes it over through setView below.
                View inflate = LayoutInflater.from(fragment.getContext()).inflate(R.layout.password_input_alert_dialog, null, false);
                // i tracks the id currently being looked up. When any lookup returns null, the
                // exception below names that exact view. For example, if passwordInput is absent,
                // i holds R.id.passwordInput when the throw happens.
                int i = R.id.descriptionText;
                TextView descriptionText = (TextView) LifecycleScopes.findChildView(inflate, R.id.descriptionText);
                if (descriptionText != null) {
                    i = R.id.negativeActionButton;
                    TextView negativeActionButton = (TextView) LifecycleScopes.findChildView(inflate, R.id.negativeActionButton);
                    if (negativeActionButton != null) {
                        i = R.id.passwordInput;
                        EditText passwordInput = (EditText) LifecycleScopes.findChildView(inflate, R.id.passwordInput);
                        if (passwordInput != null) {
                            i = R.id.passwordVisibilityToggleButton;
                            ImageView passwordVisibilityToggleButton = (ImageView) LifecycleScopes.findChildView(inflate, R.id.passwordVisibilityToggleButton);
                            if (passwordVisibilityToggleButton != null) {
                                i = R.id.positiveActionButton;
                                TextView positiveActionButton = (TextView) LifecycleScopes.findChildView(inflate, R.id.positiveActionButton);
                                if (positiveActionButton != null) {
                                    i = R.id.titleText;
                                    TextView titleText = (TextView) LifecycleScopes.findChildView(inflate, R.id.titleText);
                                    if (titleText != null) {
                                        // All six children were found by this point, so the root
                                        // is wrapped in one DialogInputBinding that the listeners
                                        // wired below share.
                                        ConstraintLayout root = (ConstraintLayout) inflate;
                                        DialogInputBinding dialogInputBinding = new DialogInputBinding(root, descriptionText, negativeActionButton, passwordInput, passwordVisibilityToggleButton, positiveActionButton, titleText, 1);
                                        // The dialog uses requireContext, so this branch throws if
                                        // the fragment is not attached when clicked.
                                        Dialog alertDialog = new AlertDialog.Builder(fragment.requireContext()).setView(root).create();
                                        if (alertDialog != null) {
                                            Window window = alertDialog.getWindow();
                                            if (window != null) {
                                                // A transparent window background (colour 0) lets
                                                // the rounded outline set on root below show in
                                                // place of the dialog's default frame.
                                                window.setBackgroundDrawable(new ColorDrawable(0));
                                            }
                                        }
                                        // The dialog is shown first and filled in afterwards.
                                        // Every later setter acts on views that are already inside
                                        // it.
                                        alertDialog.show();
                                        LocaleUtils localeUtils = AppConfig.localeUtils;
                                        String language = AppConfig.currentLanguage;
                                        // Both directions are worked out once from
                                        // AppConfig.currentLanguage. They are reused for the root,
                                        // title and description.
                                        int textDirection = LocaleUtils.getTextDirection(language);
                                        int layoutDirection = LocaleUtils.getLayoutDirection(language);
                                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                        // The radius passed is 16 times the value from
                                        // getFragmentDensity. For example, that value being 2.0
                                        // gives 32.
                                        app.util.AppUtils.setOutlineRadius(root, DialogUtils.getFragmentDensity(fragment) * 16.0f);
                                        passwordVisibilityToggleButton.setOnClickListener(new DispatchClickListener(14, fragment, dialogInputBinding));
                                        root.setLayoutDirection(layoutDirection);
                                        // Title, description and button labels all come from
                                        // AppConfig.localeUtils, so they follow the language
                                        // selected at the moment the dialog opens.
                                        titleText.setText(localeUtils.getString(R.string.delete_account));
                                        titleText.setTextDirection(textDirection);
                                        titleText.setTypeface(TypefaceHelper.getTypeface(language));
                                        descriptionText.setText(localeUtils.getString(R.string.delete_account_description));
                                        descriptionText.setTextDirection(textDirection);
                                        // The description uses the bold typeface, while the title
                                        // and both buttons use the regular one.
                                        descriptionText.setTypeface(TypefaceHelper.getBoldTypeface(language));
                                        positiveActionButton.setText(localeUtils.getString(R.string.default_ok));
                                        // The buttons compute text direction again from
                                        // AppConfig.currentLanguage instead of reusing
                                        // textDirection. Both read the same field, so the results
                                        // match unless it changes in between.
                                        positiveActionButton.setTextDirection(LocaleUtils.getTextDirection(AppConfig.currentLanguage));
                                        positiveActionButton.setTypeface(TypefaceHelper.getTypeface(language));
                                        // The confirm listener gets the binding, the fragment and
                                        // this dialog instance.
                                        positiveActionButton.setOnClickListener(new ActionClickListener(dialogInputBinding, fragment, alertDialog, 4));
                                        negativeActionButton.setText(localeUtils.getString(R.string.default_cancel));
                                        negativeActionButton.setTextDirection(LocaleUtils.getTextDirection(AppConfig.currentLanguage));
                                        negativeActionButton.setTypeface(TypefaceHelper.getTypeface(language));
                                        // The cancel listener gets only the dialog instance.
                                        negativeActionButton.setOnClickListener(new ClickHandler(alertDialog, 13));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                // This is reached only when a lookup failed. getResourceName turns the last id
                // tried into its resource name for the message.
                String resourceName = inflate.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
