/*
 * Shows the login form and connects its buttons and state to the host activity. onCreateView
 * builds the binding once and returns the same root view on later calls. onViewCreated sets up the
 * action bar, an observer of the activity's state, the click listeners and a state collector tied
 * to the view's lifecycle. A login-check coroutine is launched on the fragment's own lifecycle
 * only while initialized is false. binding is shared by both methods and handed to the form click
 * listeners, so it must be set by onCreateView before onViewCreated runs.
 */
package com.alvedex.sportsforall.ui.login;

import app.about.ui.UiCallback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import actionbar.ActionBarController;

import app.base.BaseActivity;
import app.base.BaseFragment;

import com.alvedex.sportsforall.R;
import com.alvedex.utils.AppBarImageView;

import databinding.FragmentLoginBinding;

import scopes.LifecycleScopes;

import app.eventbooking.FragmentObserver;

import app.login.LoginCheckCoroutine;
import app.login.LoginFormClickListener;
import app.login.LoginNavigationClickListener;
import app.login.LoginStateCollector;

import app.localization.LocaleTextUpdater;

/**
 * Fragment that displays the login screen.
 */
public final class LoginFragment extends BaseFragment {
    public static final int REQUEST_CODE = 0;
    public FragmentLoginBinding binding;
    public final LocaleTextUpdater observer = new LocaleTextUpdater(this, 2);
    /**
     * Guards the login-check coroutine in onViewCreated; while it is false, each view creation
     * launches that coroutine again.
     */
    public boolean initialized;
    public boolean pendingLogin;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // On the first call binding is null, so getRoot throws a NullPointerException and the
            // catch inflates the layout. On later calls the root built then is returned and the
            // layout is not inflated again. Any other exception thrown here also leads to a fresh
            // inflation.
            return this.binding.getRoot();
        } catch (Exception e) {
            // the binding is created only once and reused afterwards
            View view = inflater.inflate(R.layout.fragment_login, container, false);
            // id is moved to each view just before its lookup, so after a failed lookup it names
            // the missing view; e.g. if emailInput is absent, the exception reports
            // R.id.emailInput and no binding is stored.
            int id = R.id.appbarTextureImage;
            AppBarImageView appbarTextureImage = (AppBarImageView) LifecycleScopes.findChildViewById(view, R.id.appbarTextureImage);
            if (appbarTextureImage != null) {
                id = R.id.backButton;
                ImageView backButton = (ImageView) LifecycleScopes.findChildViewById(view, R.id.backButton);
                if (backButton != null) {
                    id = R.id.emailAddressTitleText;
                    TextView emailAddressTitleText = (TextView) LifecycleScopes.findChildViewById(view, R.id.emailAddressTitleText);
                    if (emailAddressTitleText != null) {
                        id = R.id.emailInput;
                        EditText emailInput = (EditText) LifecycleScopes.findChildViewById(view, R.id.emailInput);
                        if (emailInput != null) {
                            id = R.id.emailInputErrorText;
                            TextView emailInputErrorText = (TextView) LifecycleScopes.findChildViewById(view, R.id.emailInputErrorText);
                            if (emailInputErrorText != null) {
                                id = R.id.forgotPasswordTitleText;
                                TextView forgotPasswordTitleText = (TextView) LifecycleScopes.findChildViewById(view,
                                        R.id.forgotPasswordTitleText);
                                if (forgotPasswordTitleText != null) {
                                    id = R.id.passwordInput;
                                    EditText passwordInput = (EditText) LifecycleScopes.findChildViewById(view,
                                            R.id.passwordInput);
                                    if (passwordInput != null) {
                                        id = R.id.passwordInputErrorText;
                                        TextView passwordInputErrorText = (TextView) LifecycleScopes.findChildViewById(view,
                                                R.id.passwordInputErrorText);
                                        if (passwordInputErrorText != null) {
                                            id = R.id.passwordTitleText;
                                            TextView passwordTitleText = (TextView) LifecycleScopes.findChildViewById(view,
                                                    R.id.passwordTitleText);
                                            if (passwordTitleText != null) {
                                                id = R.id.passwordVisibilityToggleButton;
                                                ImageView passwordVisibilityToggleButton = (ImageView) LifecycleScopes.findChildViewById(view,
                                                        R.id.passwordVisibilityToggleButton);
                                                if (passwordVisibilityToggleButton != null) {
                                                    id = R.id.registerButton;
                                                    TextView registerButton = (TextView) LifecycleScopes.findChildViewById(view,
                                                            R.id.registerButton);
                                                    if (registerButton != null) {
                                                        id = R.id.registerTitleText;
                                                        TextView registerTitleText = (TextView) LifecycleScopes.findChildViewById(view,
                                                                R.id.registerTitleText);
                                                        if (registerTitleText != null) {
                                                            id = R.id.safeBottomGuideline;
                                                            Guideline safeBottomGuideline = (Guideline) LifecycleScopes.findChildViewById(view,
                                                                    R.id.safeBottomGuideline);
                                                            if (safeBottomGuideline != null) {
                                                                id = R.id.safeTopGuideline;
                                                                Guideline safeTopGuideline = (Guideline) LifecycleScopes.findChildViewById(view,
                                                                        R.id.safeTopGuideline);
                                                                if (safeTopGuideline != null) {
                                                                    id = R.id.signInButton;
                                                                    TextView signInButton = (TextView) LifecycleScopes.findChildViewById(view,
                                                                            R.id.signInButton);
                                                                    if (signInButton != null) {
                                                                        id = R.id.signInTitleText;
                                                                        TextView signInTitleText = (TextView) LifecycleScopes.findChildViewById(view,
                                                                                R.id.signInTitleText);
                                                                        if (signInTitleText != null) {
                                                                            id = R.id.welcomeBackTitleText;
                                                                            TextView welcomeBackTitleText = (TextView) LifecycleScopes.findChildViewById(view,
                                                                                    R.id.welcomeBackTitleText);
                                                                            if (welcomeBackTitleText != null) {
                                                                                // Reached only when all 17 lookups succeed. The
                                                                                // views are passed in lookup order, and the binding
                                                                                // is stored before returning so later calls reuse
                                                                                // its root.
                                                                                this.binding = new FragmentLoginBinding((ConstraintLayout) view,
                                                                                        appbarTextureImage, backButton, emailAddressTitleText,
                                                                                        emailInput, emailInputErrorText, forgotPasswordTitleText,
                                                                                        passwordInput, passwordInputErrorText, passwordTitleText,
                                                                                        passwordVisibilityToggleButton, registerButton,
                                                                                        registerTitleText, safeBottomGuideline, safeTopGuideline,
                                                                                        signInButton, signInTitleText, welcomeBackTitleText, 5);
                                                                                return this.binding.getRoot();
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
            // binding is not assigned on this path, so if it was still null, the next onCreateView
            // call tries the inflation again.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FragmentActivity activity = this.requireActivity();
        ActionBarController controller = LifecycleScopes.getActionBarController(activity);
        // Both are turned off, so this screen shows no up arrow and no title from the shared
        // action bar controller.
        controller.setHomeAsUpEnabled(false);
        controller.setTitleEnabled(false);

        // The cast is not guarded, so a host that is not a BaseActivity makes this throw
        // ClassCastException.
        BaseActivity baseActivity = (BaseActivity) requireActivity();
        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        UiCallback callback = new UiCallback(this, 26);
        FragmentObserver fragmentObserver = new FragmentObserver(16, callback);
        // The observer is registered with the view's lifecycle owner rather than the fragment.
        // This ties its updates to the current view, and each new view registers a fresh one.
        baseActivity.state.observe(lifecycleOwner, fragmentObserver);

        // The three navigation listeners differ only by the index 0, 1 or 2 passed with the
        // fragment.
        this.binding.backButton.setOnClickListener(new LoginNavigationClickListener(this, 0));
        // The two form listeners pass the binding and the fragment in opposite orders, which
        // selects two different LoginFormClickListener constructors. One goes on the sign-in
        // button and the other on the password visibility toggle.
        this.binding.signInButton.setOnClickListener(new LoginFormClickListener(this.binding, this));
        this.binding.passwordVisibilityToggleButton.setOnClickListener(new LoginFormClickListener(this, this.binding));
        this.binding.registerButton.setOnClickListener(new LoginNavigationClickListener(this, 1));
        this.binding.forgotPasswordTitleText.setOnClickListener(new LoginNavigationClickListener(this, 2));
        // Launched on every view creation, and it runs only while the view is started.
        LifecycleScopes.lifecycleScope(lifecycleOwner).launchWhenStarted(new LoginStateCollector(this, null));

        // Scoped to the fragment rather than its view, so it is not cancelled when the view is
        // recreated; it waits until the fragment is started.
        if (!this.initialized) {
            // The lambda adapts the coroutine body to a Function2, ignoring the scope and passing
            // only the continuation to a new LoginCheckCoroutine.
            LifecycleScopes.lifecycleScope(this).launchWhenStarted((kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> new LoginCheckCoroutine(this).invoke((kotlin.coroutines.Continuation) continuation));
        }
    }
}
