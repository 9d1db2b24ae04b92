/*
 * Inflates a banner screen holding a WebView, title, back and share buttons and a progress
 * container, and keeps the views in a binding. Once the view exists, it turns off the action bar
 * title and turns on the up arrow. It then starts a coroutine that sets up the modal progress
 * indicator, follows window insets, and wires the two image buttons and a back-press callback.
 * Finally it launches a state collector in the view lifecycle scope, so the collector stops when
 * the view is destroyed.
 */
package com.alvedex.sportsforall.ui.discover.banner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FragmentProducer;
import androidx.fragment.app.ExitAction;

import actionbar.ActionBarController;
import app.base.BaseActivity;
import app.base.BaseFragment;
import builders.CoroutineBuilders;
import app.calendar.widget.CallbackForwarder;
import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.util.ModalProgressIndicatorFragment;
import coroutines.Logger;
import scopes.LifecycleScopes;
import util.NullChecks;
import licenses.LicensesBinding;
import androidx.navigation.NavArgsLazy;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import app.webview.BannerCallbacks;
import app.webview.BannerFragmentArgs;
import app.webview.BannerShareClickListener;
import app.webview.BannerStateCollector;
import app.webview.ModalInitCoroutineKt;

public final class GovernmentBannerFragment extends BaseFragment {
    /**
     * Assigned only in onCreateView; onViewCreated reads it once into a local after its null check
     * and uses that local for both click listeners.
     */
    public LicensesBinding binding;
    public ModalProgressIndicatorFragment modalProgressFragment;

    public final ExitAction fragmentCallback = new ExitAction(this, 23);

    /**
     * Resolves BannerFragmentArgs lazily from this fragment, so nothing is read until a caller
     * asks for the value.
     */
    public final NavArgsLazy args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(BannerFragmentArgs.class), new FragmentProducer(16, this));

    public static final int $stable = 0;

    /**
     * Same nested lookup pattern as the dashboard detail screen: i is updated before each lookup,
     * so a missing view skips to the final throw naming that id, and the binding is built only
     * when all six views are found.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_government_banner, viewGroup, false);
        int i = R.id.backButton;
        AppCompatImageView appCompatImageView = (AppCompatImageView) LifecycleScopes.findChildViewById(inflate, R.id.backButton);
        if (appCompatImageView != null) {
            i = R.id.modalProgressIndicatorContainer;
            FragmentContainerView fragmentContainerView = (FragmentContainerView) LifecycleScopes.findChildViewById(inflate, R.id.modalProgressIndicatorContainer);
            if (fragmentContainerView != null) {
                i = R.id.safeTopGuideline;
                Guideline guideline = (Guideline) LifecycleScopes.findChildViewById(inflate, R.id.safeTopGuideline);
                if (guideline != null) {
                    i = R.id.shareButton;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) LifecycleScopes.findChildViewById(inflate, R.id.shareButton);
                    if (appCompatImageView2 != null) {
                        i = R.id.titleText;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) LifecycleScopes.findChildViewById(inflate, R.id.titleText);
                        if (appCompatTextView != null) {
                            i = R.id.webView;
                            WebView webView = (WebView) LifecycleScopes.findChildViewById(inflate, R.id.webView);
                            if (webView != null) {
                                LicensesBinding licensesBinding = new LicensesBinding((ConstraintLayout) inflate, appCompatImageView, fragmentContainerView, guideline, appCompatImageView2, appCompatTextView, webView, 9);
                                this.binding = licensesBinding;
                                ConstraintLayout root = licensesBinding.getRoot();
                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // For instance, a layout without the share button ends the message with the resource name
        // of R.id.shareButton.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The title is turned off and the up arrow turned on before any coroutine or listener
        // starts.
        ActionBarController actionBarController = LifecycleScopes.getActionBarController(requireActivity());
        actionBarController.setTitleEnabled(false);
        actionBarController.setHomeAsUpEnabled(true);
        // Runs in the fragment's lifecycle scope rather than the view's, and launchWhenStarted
        // delays it until the fragment is started.
        LifecycleScopes.lifecycleScope(this).launchWhenStarted((kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> ModalInitCoroutineKt.initModalProgress(this, (kotlin.coroutines.Continuation) continuation));
        BaseActivity baseActivity = (BaseActivity) requireActivity();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        BannerCallbacks bannerCallbacks = new BannerCallbacks(this, 0);
        // The insets callbacks are bound to the view lifecycle owner, so they follow the view's
        // lifetime rather than the fragment's.
        baseActivity.windowInsets.observe(viewLifecycleOwner, new CallbackForwarder(27, bannerCallbacks));
        LicensesBinding licensesBinding = this.binding;
        // This single check covers every later binding use, since the code below reuses the local
        // licensesBinding.
        if (licensesBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        licensesBinding.appCompatImageView.setOnClickListener(new BannerShareClickListener(this, 0));
        // The dispatcher comes from the host activity, is checked for null, and is passed along
        // with the view lifecycle owner and a second BannerCallbacks.
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        NullChecks.requireNonNullMessage(onBackPressedDispatcher, "getOnBackPressedDispatcher(...)");
        com.bumptech.glide.c_2.a(onBackPressedDispatcher, getViewLifecycleOwner(), new BannerCallbacks(this, 1));
        // Uses the same listener class as the first button, told apart only by the second
        // constructor argument.
        licensesBinding.appCompatImageView2.setOnClickListener(new BannerShareClickListener(this, 1));
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        // Runs in the view lifecycle's scope on the main dispatcher, unlike the setup coroutine
        // above.
        CoroutineBuilders.launch(LifecycleScopes.lifecycleScope(getViewLifecycleOwner()), null, new BannerStateCollector(this, null), 3);
    }
}
