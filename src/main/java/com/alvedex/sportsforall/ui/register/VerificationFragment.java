/*
 * Inflates the verification screen, collects its 26 required child views into a
 * SettingsFormBinding, and fills and connects them using the navigation arguments. onCreateView
 * must run first, because it is the only place that assigns binding; it throws, naming the first
 * absent view, if any lookup fails. onViewCreated gives the bars light icons, sets an outline
 * radius on one image and adds three indexed click listeners. It then shows one of two groups of
 * views depending on the country code argument, subscribes a callback to the host activity's
 * liveData and launches two coroutines. The arguments are read through getViewModel, which builds
 * them once and then returns the cached object.
 */
package com.alvedex.sportsforall.ui.register;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;

import app.base.BaseActivity;
import app.base.BaseFragment;
import app.binding.SettingsFormBinding;
import app.newevent.upload.FragmentArgumentsProvider;
import app.newevent.upload.FragmentLiveDataObserver;

import com.alvedex.sportsforall.R;
import com.alvedex.utils.AppBarImageView;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import scopes.LifecycleScopes;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import app.localization.LocaleTextUpdater;

import androidx.navigation.NavArgsLazy;

import kotlin.jvm.internal.Reflection;

import registration.VerificationClickListener;
import registration.VerificationCallback;
import registration.VerificationFragmentArgs;
import registration.VerificationStateCollector;
import registration.ProfileImageLoaderKt;

import util.NullChecks;

import app.util.AppUtils;
import kotlinx.coroutines.BuildersKt;

public final class VerificationFragment extends BaseFragment {
    /**
     * Set only in onCreateView once all 26 lookups have succeeded; onViewCreated relies on that,
     * since it dereferences several of these views in its first steps.
     */
    public SettingsFormBinding binding;
    /**
     * Created by the field initializer together with the fragment object, before any view exists,
     * so one instance spans every view this fragment inflates.
     */
    public final LocaleTextUpdater clickHandler = new LocaleTextUpdater(this, 4);
    /**
     * On its first getValue, NavArgsLazy uses reflection to call the static fromBundle method of
     * VerificationFragmentArgs on the Bundle the provider returns, then caches the object. Any
     * error from fromBundle therefore surfaces at that first read in onViewCreated, not when the
     * fragment is constructed.
     */
    public final NavArgsLazy viewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(VerificationFragmentArgs.class), new FragmentArgumentsProvider(3, this));

    /**
     * Returns the inflated root after the same chain of nested lookups as
     * RegistrationFragment.onCreateView, here over this layout's 26 views; only a fully successful
     * chain reaches the return, and every failure falls through to the throw.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.requireNonNullParameter(inflater, "inflater");
        // attachToRoot is false because the framework attaches the returned view; with true,
        // inflate would return the container, and the ConstraintLayout casts below would fail.
        View inflate = inflater.inflate(R.layout.fragment_verification, container, false);

        // i is updated just before each lookup, so at the throw it names the view that was not
        // found. Example: with resendButtonUnderline absent, every earlier lookup passes, i
        // becomes R.id.resendButtonUnderline, and the exception names that id.
        int i = R.id.appbarImage;
        AppBarImageView findChildViewById2 = (AppBarImageView) LifecycleScopes.findChildViewById(inflate, R.id.appbarImage);
        if (findChildViewById2 != null) {
            i = R.id.backButton;
            ImageView findChildViewById3 = (ImageView) LifecycleScopes.findChildViewById(inflate, R.id.backButton);
            if (findChildViewById3 != null) {
                i = R.id.contentLayout;
                LinearLayout findChildViewById4 = (LinearLayout) LifecycleScopes.findChildViewById(inflate, R.id.contentLayout);
                if (findChildViewById4 != null) {
                    i = R.id.contentScrollLayout;
                    NestedScrollView findChildViewById5 = (NestedScrollView) LifecycleScopes.findChildViewById(inflate, R.id.contentScrollLayout);
                    if (findChildViewById5 != null) {
                        i = R.id.didntReceiveOTPText;
                        TextView findChildViewById6 = (TextView) LifecycleScopes.findChildViewById(inflate, R.id.didntReceiveOTPText);
                        if (findChildViewById6 != null) {
                            i = R.id.dropDownImage;
                            ImageView findChildViewById7 = (ImageView) LifecycleScopes.findChildViewById(inflate, R.id.dropDownImage);
                            if (findChildViewById7 != null) {
                                i = R.id.emailInputField;
                                TextView findChildViewById8 = (TextView) LifecycleScopes.findChildViewById(inflate, R.id.emailInputField);
                                if (findChildViewById8 != null) {
                                    i = R.id.emailInputLayout;
                                    ConstraintLayout findChildViewById9 = (ConstraintLayout) LifecycleScopes.findChildViewById(inflate, R.id.emailInputLayout);
                                    if (findChildViewById9 != null) {
                                        i = R.id.emailTitleText;
                                        TextView findChildViewById10 = (TextView) LifecycleScopes.findChildViewById(inflate, R.id.emailTitleText);
                                        if (findChildViewById10 != null) {
                                            i = R.id.mobileCountryCodeButton;
                                            LinearLayout findChildViewById11 = (LinearLayout) LifecycleScopes.findChildViewById(inflate, R.id.mobileCountryCodeButton);
                                            if (findChildViewById11 != null) {
                                                i = R.id.mobileCountryCodeText;
                                                TextView findChildViewById12 = (TextView) LifecycleScopes.findChildViewById(inflate, R.id.mobileCountryCodeText);
                                                if (findChildViewById12 != null) {
                                                    i = R.id.mobileCountryFlagImage;
                                                    ImageView findChildViewById13 = (ImageView) LifecycleScopes.findChildViewById(inflate, R.id.mobileCountryFlagImage);
                                                    if (findChildViewById13 != null) {
                                                        i = R.id.mobileInputErrorText;
                                                        TextView findChildViewById14 = (TextView) LifecycleScopes.findChildViewById(inflate, R.id.mobileInputErrorText);
                                                        if (findChildViewById14 != null) {
                                                            i = R.id.mobileInputLayout;
                                                            ConstraintLayout findChildViewById15 = (ConstraintLayout) LifecycleScopes.findChildViewById(inflate, R.id.mobileInputLayout);
                                                            if (findChildViewById15 != null) {
                                                                i = R.id.mobileNumberInput;
                                                                TextView findChildViewById16 = (TextView) LifecycleScopes.findChildViewById(inflate, R.id.mobileNumberInput);
                                                                if (findChildViewById16 != null) {
                                                                    i = R.id.mobileTitleText;
                                                                    TextView findChildViewById17 = (TextView) LifecycleScopes.findChildViewById(inflate, R.id.mobileTitleText);
                                                                    if (findChildViewById17 != null) {
                                                                        i = R.id.resendActionLayout;
                                                                        ConstraintLayout findChildViewById18 = (ConstraintLayout) LifecycleScopes.findChildViewById(inflate, R.id.resendActionLayout);
                                                                        if (findChildViewById18 != null) {
                                                                            i = R.id.resendButton;
                                                                            TextView findChildViewById19 = (TextView) LifecycleScopes.findChildViewById(inflate, R.id.resendButton);
                                                                            if (findChildViewById19 != null) {
                                                                                i = R.id.resendButtonUnderline;
                                                                                // Kept as a plain View with no cast, so any view
                                                                                // type with this id satisfies the lookup; only its
                                                                                // absence fails.
                                                                                View findChildViewById20 = LifecycleScopes.findChildViewById(inflate, R.id.resendButtonUnderline);
                                                                                if (findChildViewById20 != null) {
                                                                                    i = R.id.safeBottomGuideline;
                                                                                    Guideline findChildViewById21 = (Guideline) LifecycleScopes.findChildViewById(inflate, R.id.safeBottomGuideline);
                                                                                    if (findChildViewById21 != null) {
                                                                                        i = R.id.safeTopGuideline;
                                                                                        Guideline findChildViewById22 = (Guideline) LifecycleScopes.findChildViewById(inflate, R.id.safeTopGuideline);
                                                                                        if (findChildViewById22 != null) {
                                                                                            i = R.id.toolbarTitleText;
                                                                                            TextView findChildViewById23 = (TextView) LifecycleScopes.findChildViewById(inflate, R.id.toolbarTitleText);
                                                                                            if (findChildViewById23 != null) {
                                                                                                i = R.id.verificationInput;
                                                                                                // verificationInput is found after toolbarTitleText
                                                                                                // and kept in the unnumbered variable; the
                                                                                                // constructor call puts it in the same place,
                                                                                                // between findChildViewById23 and
                                                                                                // findChildViewById24, so the arguments still follow
                                                                                                // lookup order.
                                                                                                EditText findChildViewById = (EditText) LifecycleScopes.findChildViewById(inflate, R.id.verificationInput);
                                                                                                if (findChildViewById != null) {
                                                                                                    i = R.id.verificationInputErrorText;
                                                                                                    TextView findChildViewById24 = (TextView) LifecycleScopes.findChildViewById(inflate, R.id.verificationInputErrorText);
                                                                                                    if (findChildViewById24 != null) {
                                                                                                        i = R.id.verificationTitleText;
                                                                                                        TextView findChildViewById25 = (TextView) LifecycleScopes.findChildViewById(inflate, R.id.verificationTitleText);
                                                                                                        if (findChildViewById25 != null) {
                                                                                                            i = R.id.verifyButton;
                                                                                                            TextView findChildViewById26 = (TextView) LifecycleScopes.findChildViewById(inflate, R.id.verifyButton);
                                                                                                            if (findChildViewById26 != null) {
                                                                                                                // Reached only when every lookup returned a view.
                                                                                                                // The argument order must match
                                                                                                                // SettingsFormBinding's parameters; many neighbours
                                                                                                                // are TextViews, so a swap would compile and bind
                                                                                                                // the wrong views. The cast requires the layout's
                                                                                                                // root element to be a ConstraintLayout.
                                                                                                                binding = new SettingsFormBinding((ConstraintLayout) inflate, findChildViewById2, findChildViewById3, findChildViewById4, findChildViewById5, findChildViewById6, findChildViewById7, findChildViewById8, findChildViewById9, findChildViewById10, findChildViewById11, findChildViewById12, findChildViewById13, findChildViewById14, findChildViewById15, findChildViewById16, findChildViewById17, findChildViewById18, findChildViewById19, findChildViewById20, findChildViewById21, findChildViewById22, findChildViewById23, findChildViewById, findChildViewById24, findChildViewById25, findChildViewById26);
                                                                                                                // The root is taken from inflate directly; it is the
                                                                                                                // same object that was just passed to the binding
                                                                                                                // constructor as its first argument.
                                                                                                                ConstraintLayout root = (ConstraintLayout) inflate;
                                                                                                                NullChecks.requireNonNullMessage(root, "getRoot(...)");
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
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null; getResourceName gives the full name, for
        // example ending in id/verifyButton, and the exception leaves onCreateView, so the
        // fragment gets no view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Runs after onCreateView, so binding is set. Bar setup, rounding and listeners come first,
     * then the argument-driven branch, then the observer and the two coroutines; getViewModel is
     * read several times, and only the first read builds the arguments.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.requireNonNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        final WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(getActivity().getWindow(), getActivity().getWindow().getDecorView());
        insetsController.setAppearanceLightStatusBars(false);
        insetsController.setAppearanceLightNavigationBars(false);
        // Float.MAX_VALUE is passed as the radius, a value larger than any real view dimension;
        // the cast means labelThird must be an ImageView at runtime or a ClassCastException
        // follows.
        AppUtils.setOutlineRadius((ImageView) binding.labelThird, Float.MAX_VALUE);
        // The three listeners share one class and this fragment and differ only by the index 0, 1
        // or 2.
        binding.iconSecond.setOnClickListener(new VerificationClickListener(this, 0));
        binding.containerFragment.setOnClickListener(new VerificationClickListener(this, 1));
        binding.labelSeventh.setOnClickListener(new VerificationClickListener(this, 2));
        // The choice between the two branches depends only on countryCode equalling "974". Each
        // branch makes only its own group visible, and the other group keeps
        // whatever visibility the layout gives it.
        if (NullChecks.equal(getViewModel().countryCode, "974")) {
            // In this branch countryCode equals "974", so valueSecond always shows the text 974.
            // Example: countryCode "974" with value "55512345" gives valueSecond "974", valueFifth
            // "55512345", and labelSixth made visible.
            binding.valueSecond.setText(getViewModel().countryCode);
            binding.valueSecond.setVisibility(View.VISIBLE);
            binding.valueFifth.setText(getViewModel().value);
            binding.valueFifth.setVisibility(View.VISIBLE);
            binding.labelSixth.setVisibility(View.VISIBLE);
        } else {
            // The country code itself is not displayed in this branch; only value is written, into
            // labelPrimary. Example: countryCode "44" with value "7700900" shows "7700900" in
            // labelPrimary, and no view shows "44".
            binding.labelSecond.setVisibility(View.VISIBLE);
            binding.labelPrimary.setText(getViewModel().value);
            binding.valuePrimary.setVisibility(View.VISIBLE);
        }

        // The cast requires the host to be a BaseActivity, since its liveData field is what the
        // observer below is registered on.
        BaseActivity activity = (BaseActivity)getActivity();
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        // DEFAULT_INT is 0, the same second argument the registration screen passes literally to
        // RegistrationCallback.
        VerificationCallback navigationHandler = new VerificationCallback(this, DEFAULT_INT);
        final FragmentLiveDataObserver registeredObserver = new FragmentLiveDataObserver(8, navigationHandler);
        // Registered with the view's lifecycle owner, so LiveData drops this observer when the
        // view is destroyed, and each recreated view adds only the one observer from this call.
        activity.liveData.observe(lifecycleOwner, registeredObserver);
        // This collector's scope is obtained from the view's lifecycle owner rather than the
        // fragment, unlike the launch that follows.
        BuildersKt.launch(LifecycleScopes.getLifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VerificationStateCollector(this, null));
        // Both coroutines are launched on every view creation, and neither waits for the other.
        // The flag loader stays on the fragment's scope: it shows the progress indicator and hides
        // it only at its end, so cancelling it with the view would leave the indicator up.
        BuildersKt.launch(LifecycleScopes.getLifecycleScope((BaseFragment)this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> ProfileImageLoaderKt.loadProfileImage(this, (kotlin.coroutines.Continuation) continuation));
    }

    /**
     * A compile-time constant, so its use in onViewCreated, and any use in another class, is
     * compiled in as the literal 0.
     */
    public static final int DEFAULT_INT = 0;

    /**
     * Returns the VerificationFragmentArgs held by viewModel; the first call builds them through
     * fromBundle, and every later call returns that same cached object.
     */
    public final VerificationFragmentArgs getViewModel() {
        return (VerificationFragmentArgs) viewModel.getValue();
    }
}
