/*
 * Shows the terms page in a WebView with a back button and an accept button. onCreateView inflates
 * the layout and resolves eight required children in a fixed order into an
 * EventBookingOtpSuccessBinding, throwing with the first missing id. onViewCreated then attaches a
 * TermsClickListener to each button, rounds and hides the accept button, configures the WebView
 * and launches LoadTermsCoroutine through launchWhenStarted.
 */
package com.alvedex.sportsforall.ui.terms;

import app.locale.ui.LocaleUpdateCallback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.alvedex.utils.AppBarImageView;

import app.binding.EventBookingOtpSuccessBinding;

import scopes.LifecycleScopes;

import terms.LoadTermsCoroutine;
import terms.TermsClickListener;

import app.util.AppUtils;


import app.base.BaseFragment;

public final class TermsFragment extends BaseFragment {
    public EventBookingOtpSuccessBinding binding;
    public final LocaleUpdateCallback clickHandler;

    public TermsFragment() {
        super();
        this.clickHandler = new LocaleUpdateCallback(14, this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.alvedex.sportsforall.R.layout.fragment_terms, container, false);
        // id is set to each view's resource before its lookup, so a null result leaves id naming
        // that view for the exception below; for example, a missing backButton reports
        // R.id.backButton.
        int id = com.alvedex.sportsforall.R.id.acceptButton;
        TextView acceptButton = (TextView) LifecycleScopes.findChildView(view,
                com.alvedex.sportsforall.R.id.acceptButton);
        if (acceptButton != null) {
            id = com.alvedex.sportsforall.R.id.appbarTextureImage;
            AppBarImageView appbarTextureImage = (AppBarImageView) LifecycleScopes.findChildView(view,
                    com.alvedex.sportsforall.R.id.appbarTextureImage);
            if (appbarTextureImage != null) {
                id = com.alvedex.sportsforall.R.id.backButton;
                ImageView backButton = (ImageView) LifecycleScopes.findChildView(view,
                        com.alvedex.sportsforall.R.id.backButton);
                if (backButton != null) {
                    id = com.alvedex.sportsforall.R.id.backgroundView;
                    // backgroundView is taken as a plain View, so any view type with this id
                    // passes the check.
                    View backgroundView = LifecycleScopes.findChildView(view,
                            com.alvedex.sportsforall.R.id.backgroundView);
                    if (backgroundView != null) {
                        id = com.alvedex.sportsforall.R.id.safeBottomGuideline;
                        Guideline safeBottomGuideline = (Guideline) LifecycleScopes.findChildView(view,
                                com.alvedex.sportsforall.R.id.safeBottomGuideline);
                        if (safeBottomGuideline != null) {
                            id = com.alvedex.sportsforall.R.id.safeTopGuideline;
                            Guideline safeTopGuideline = (Guideline) LifecycleScopes.findChildView(view,
                                    com.alvedex.sportsforall.R.id.safeTopGuideline);
                            if (safeTopGuideline != null) {
                                id = com.alvedex.sportsforall.R.id.toolbarTitleText;
                                TextView toolbarTitleText = (TextView) LifecycleScopes.findChildView(view,
                                        com.alvedex.sportsforall.R.id.toolbarTitleText);
                                if (toolbarTitleText != null) {
                                    id = com.alvedex.sportsforall.R.id.webView;
                                    WebView webView = (WebView) LifecycleScopes.findChildView(view,
                                            com.alvedex.sportsforall.R.id.webView);
                                    if (webView != null) {
                                        // Reached only after all eight lookups succeed; the
                                        // inflated root must be a ConstraintLayout for this cast
                                        // to work.
                                        binding = new EventBookingOtpSuccessBinding((ConstraintLayout) view,
                                                acceptButton, appbarTextureImage, backButton, backgroundView,
                                                safeBottomGuideline, safeTopGuideline, toolbarTitleText, webView);
                                        return binding.getRoot();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the package:type/entry form, so the message names the exact id
        // that was missing.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reads the binding set in onCreateView; if onCreateView threw, this method is never
        // reached.
        EventBookingOtpSuccessBinding binding = this.binding;
        ((ImageView) binding.backButton).setOnClickListener(new TermsClickListener(this, 0));
        TextView acceptButton = binding.acceptButton;
        // The radius is 8 times the screen density, that is 8dp; at density 2.75 it comes to 22
        // pixels.
        AppUtils.setOutlineRadius(acceptButton, AppUtils.getDensity(acceptButton) * 8.0F);
        acceptButton.setOnClickListener(new TermsClickListener(this, 1));
        // The button takes no layout space until it is made visible again.
        acceptButton.setVisibility(View.GONE);
        WebView webView = binding.webView;
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // to another app; the default WebChromeClient adds no custom handling.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Scripts may not open new windows on their own.
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        // Mode 2 is WebSettings.LOAD_NO_CACHE, so the terms are always fetched from the network
        // and never served from the cache.
        settings.setCacheMode(2);
        // The terms are loaded here; the accept button (TermsClickListener 1) posts the acceptance.
        LifecycleScopes.lifecycleScope(this).launchWhenStarted((kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> new LoadTermsCoroutine(this).load((kotlin.coroutines.Continuation) continuation));
    }
}
