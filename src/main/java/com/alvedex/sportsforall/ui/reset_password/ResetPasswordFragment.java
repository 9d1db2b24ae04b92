/*
 * Inflates the password-reset screen, looks up each required child view and keeps them in a
 * CardBinding that the rest of the class reads through the binding field. onCreateView must run
 * before onViewCreated, because each listener setup re-reads that field and throws if it is still
 * null. When the view is ready, the fragment observes the activity's eventLiveData for the view's
 * lifetime and starts a coroutine that collects UI state while started. It then attaches tagged
 * click listeners and text watchers to the back button, the three visibility toggles, the three
 * password inputs and the reset button. The three visibility flags are state held on the fragment;
 * the listener and watcher objects each receive this fragment.
 */
package com.alvedex.sportsforall.ui.reset_password;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.BackPressHandler;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LifecycleOwner;

import app.base.BaseActivity;
import app.base.BaseFragment;
import app.binding.CardBinding;
import app.newevent.upload.FragmentLiveDataObserver;
import app.booking.WindowInsetsHandler;
import app.ui.bindings.LanguageObserver;
import app.auth.reset.ResetPasswordClickListener;
import app.auth.reset.ResetPasswordObserveCoroutine;
import app.auth.reset.ResetPasswordTextWatcher;

import com.alvedex.sportsforall.R;
import com.alvedex.utils.AppBarImageView;

import scopes.LifecycleScopes;

import util.NullChecks;

public final class ResetPasswordFragment extends BaseFragment {
    /**
     * Because the value is assigned in the static initializer rather than at the declaration, it
     * is not a compile-time constant, so other classes read the field at run time instead of
     * inlining 0.
     */
    public static final int DEFAULT_INDEX;
    public CardBinding binding;
    /**
     * Only the new-password flag starts true; the current and confirm flags start false by Java's
     * default for boolean fields.
     */
    public boolean isNewPasswordVisible = true;
    public boolean isCurrentPasswordVisible;
    public boolean isConfirmPasswordVisible;
    public final LanguageObserver actionHandler = new LanguageObserver(this, 2);

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The callback gets this fragment and the tag 11.
        BackPressHandler callback = new BackPressHandler(this,11);
        // Registering with the fragment as LifecycleOwner makes the dispatcher enable the callback
        // only while the fragment is at least STARTED and remove it when the fragment is
        // destroyed, so it never outlives this screen.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Fails at once with a named parameter if the inflater is null, before any inflation work.
        NullChecks.requireNonNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_reset_password, container, false);

        // id always holds the most recently looked-up resource, so when a lookup returns null and
        // control falls out of the nested ifs, it names the missing view; for example, if
        // passwordInput is absent, the chain stops there with id equal to R.id.passwordInput and
        // later views are never looked up.
        int id;
        id = R.id.appbarTextureImage;
        AppBarImageView appbarTextureImage = LifecycleScopes.findChildViewById(root, id);
        if (appbarTextureImage != null) {
            id = R.id.backButton;
            ImageView backButton = LifecycleScopes.findChildViewById(root, id);
            if (backButton != null) {
                id = R.id.confirmPasswordInput;
                EditText confirmPasswordInput = LifecycleScopes.findChildViewById(root, id);
                if (confirmPasswordInput != null) {
                    id = R.id.confirmPasswordInputErrorText;
                    TextView confirmPasswordInputErrorText = LifecycleScopes.findChildViewById(root, id);
                    if (confirmPasswordInputErrorText != null) {
                        id = R.id.confirmPasswordTitleText;
                        TextView confirmPasswordTitleText = LifecycleScopes.findChildViewById(root, id);
                        if (confirmPasswordTitleText != null) {
                            id = R.id.confirmPasswordVisibilityToggleButton;
                            ImageView confirmPasswordVisibilityToggleButton = LifecycleScopes.findChildViewById(root, id);
                            if (confirmPasswordVisibilityToggleButton != null) {
                                id = R.id.currentPasswordInput;
                                EditText currentPasswordInput = LifecycleScopes.findChildViewById(root, id);
                                if (currentPasswordInput != null) {
                                    id = R.id.currentPasswordInputErrorText;
                                    TextView currentPasswordInputErrorText = LifecycleScopes.findChildViewById(root, id);
                                    if (currentPasswordInputErrorText != null) {
                                        id = R.id.currentPasswordTitleText;
                                        TextView currentPasswordTitleText = LifecycleScopes.findChildViewById(root, id);
                                        if (currentPasswordTitleText != null) {
                                            id = R.id.currentPasswordVisibilityToggleButton;
                                            ImageView currentPasswordVisibilityToggleButton = LifecycleScopes.findChildViewById(root, id);
                                            if (currentPasswordVisibilityToggleButton != null) {
                                                id = R.id.mainTitle;
                                                TextView mainTitle = LifecycleScopes.findChildViewById(root, id);
                                                if (mainTitle != null) {
                                                    id = R.id.multiShapeBg;
                                                    AppCompatImageView multiShapeBg = LifecycleScopes.findChildViewById(root, id);
                                                    if (multiShapeBg != null) {
                                                        id = R.id.passwordInput;
                                                        EditText passwordInput = LifecycleScopes.findChildViewById(root, id);
                                                        if (passwordInput != null) {
                                                            id = R.id.passwordInputErrorText;
                                                            TextView passwordInputErrorText = LifecycleScopes.findChildViewById(root, id);
                                                            if (passwordInputErrorText != null) {
                                                                id = R.id.passwordTitleText;
                                                                TextView passwordTitleText = LifecycleScopes.findChildViewById(root, id);
                                                                if (passwordTitleText != null) {
                                                                    id = R.id.passwordVisibilityToggleButton;
                                                                    ImageView passwordVisibilityToggleButton = LifecycleScopes.findChildViewById(root, id);
                                                                    if (passwordVisibilityToggleButton != null) {
                                                                        id = R.id.resetPassword;
                                                                        TextView resetPassword = LifecycleScopes.findChildViewById(root, id);
                                                                        if (resetPassword != null) {
                                                                            id = R.id.safeBottomGuideline;
                                                                            Guideline safeBottomGuideline = LifecycleScopes.findChildViewById(root, id);
                                                                            if (safeBottomGuideline != null) {
                                                                                id = R.id.safeTopGuideline;
                                                                                Guideline safeTopGuideline = LifecycleScopes.findChildViewById(root, id);
                                                                                if (safeTopGuideline != null) {
                                                                                    id = R.id.subTitle;
                                                                                    TextView subTitle = LifecycleScopes.findChildViewById(root, id);
                                                                                    if (subTitle != null) {
                                                                                        // The root is cast to ConstraintLayout, so the
                                                                                        // layout's top-level element must be one or a
                                                                                        // ClassCastException follows; the binding is stored
                                                                                        // only when every one of the nineteen child views
                                                                                        // was found.
                                                                                        binding = new CardBinding((ConstraintLayout) root, appbarTextureImage, backButton, confirmPasswordInput, confirmPasswordInputErrorText, confirmPasswordTitleText, confirmPasswordVisibilityToggleButton, currentPasswordInput, currentPasswordInputErrorText, currentPasswordTitleText, currentPasswordVisibilityToggleButton, mainTitle, multiShapeBg, passwordInput, passwordInputErrorText, passwordTitleText, passwordVisibilityToggleButton, resetPassword, safeBottomGuideline, safeTopGuideline, subTitle);
                                                                                        // Returning here skips the exception below, so that
                                                                                        // code runs only on a failed lookup.
                                                                                        return root;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name, so the message
        // identifies the missing view by name rather than by number.
        String missingId1 = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.requireNonNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Subscribe to actions
        BaseActivity activity = (BaseActivity) requireActivity();
        // Observing with the view's lifecycle owner ties the subscription to the view, so it is
        // removed when the view is destroyed and a recreated view does not add a second live
        // observer.
        LifecycleOwner owner1 = getViewLifecycleOwner();
        WindowInsetsHandler windowInsetsHandler = new WindowInsetsHandler(8, this);
        // The observer wraps a WindowInsetsHandler built with tag 8 and this fragment; the
        // observer itself is built with tag 9.
        FragmentLiveDataObserver fragmentLiveDataObserver = new FragmentLiveDataObserver(9, windowInsetsHandler);
        activity.eventLiveData.observe(owner1, fragmentLiveDataObserver);

        // Collect UI State
        LifecycleScopes.getLifecycleScope(this).launchWhenStarted(new ResetPasswordObserveCoroutine(this,null));

        // The field is copied to a local and re-checked before each use; throwUninitialized
        // reports the uninitialized binding, and throw null ends the branch even if that helper
        // were to return.
        CardBinding binding = this.binding;
        if (binding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        ((ImageView) binding.backButton).setOnClickListener(new ResetPasswordClickListener(this,0));
        binding = this.binding;
        if (binding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        ((ImageView) binding.currentPasswordVisibilityToggleButton).setOnClickListener(new ResetPasswordClickListener(this,1));
        binding = this.binding;
        if (binding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        ((ImageView) binding.passwordVisibilityToggleButton).setOnClickListener(new ResetPasswordClickListener(this,2));
        binding = this.binding;
        if (binding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        ((ImageView) binding.confirmPasswordVisibilityToggleButton).setOnClickListener(new ResetPasswordClickListener(this,3));

        binding = this.binding;
        if (binding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        ((EditText) binding.currentPasswordInput).addTextChangedListener(new ResetPasswordTextWatcher(this,0));
        binding = this.binding;
        if (binding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        ((EditText) binding.passwordInput).addTextChangedListener(new ResetPasswordTextWatcher(this,1));
        binding = this.binding;
        if (binding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        ((EditText) binding.confirmPasswordInput).addTextChangedListener(new ResetPasswordTextWatcher(this,2));
        binding = this.binding;
        if (binding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        ((TextView) binding.resetPassword).setOnClickListener(new ResetPasswordClickListener(this,4));
    }
}
