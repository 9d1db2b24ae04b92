/*
 * Shows a survey web page in a WebView and sends the current session's access token as a Bearer
 * Authorization header with the first request. onCreateView inflates the layout, looks up each
 * required child in a fixed order and wraps them in a LicensesBinding, or throws naming the first
 * view it cannot find. onViewCreated reads that binding, so it depends on onCreateView having
 * returned normally. The fragment owns one coroutine scope, built in the constructor and cancelled
 * in onDestroy, and hands it to the file chooser handler.
 */
package com.alvedex.sportsforall.ui.survey;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;


import com.alvedex.sportsforall.MainActivity;
import com.bumptech.glide.UiHelpers;
import http.BackendUrl;


import java.util.Map;


import scopes.LifecycleScopes;




import app.webview2.FragmentChromeClient;


import app.auth.SessionState;

import app.callbacks2.HealthState;

import collections.MapFactory;

import kotlin.Pair;

import app.filechooser.FileChooserHandler;

import app.eventbooking.MultiWebViewClient;

import licenses.LicensesBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import coroutines.Logger;
import util.NullChecks;

public final class SurveyFragment extends Fragment {
    public static final KProperty[] $$delegatedProperties;
    /**
     * Assigned only in onCreateView, after every child view is found; onViewCreated dereferences
     * it without a check.
     */
    public LicensesBinding binding;
    /**
     * Replaced with a new handler each time onViewCreated runs; every handler gets this fragment's
     * activity and coroutineScope.
     */
    public FileChooserHandler webViewFilePickerExtension;
    /**
     * Tied to the fragment instance, not its view: it is cancelled only in onDestroy, so
     * coroutines in it can outlive a destroyed view while the fragment is kept.
     */
    public final CoroutineScope coroutineScope;

    static {
        KProperty[] properties = new KProperty[1];
        properties[0] = new PropertyReference1Impl(SurveyFragment.class, "activity",
                "getActivity()Lcom/alvedex/sportsforall/MainActivity;", 0);
        $$delegatedProperties = properties;
    }

    public SurveyFragment() {
        CompletableJob job = Logger.createJob();
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        // The scope is built from the main dispatcher and the job created above, and onDestroy
        // cancels it.
        coroutineScope = Logger.createScope(NullChecks.plus(mainDispatcher, job));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.alvedex.sportsforall.R.layout.fragment_survey, container, false);
        // id always names the view about to be looked up, so a null lookup falls through to the
        // throw with id still set; for example, a missing surveyWebView reports
        // R.id.surveyWebView.
        int id = com.alvedex.sportsforall.R.id.appbarTextureImage;
        AppCompatImageView appbarTextureImage = (AppCompatImageView) LifecycleScopes.findChildView(view,
                com.alvedex.sportsforall.R.id.appbarTextureImage);
        if (appbarTextureImage != null) {
            id = com.alvedex.sportsforall.R.id.frameLayout;
            FrameLayout frameLayout = (FrameLayout) LifecycleScopes.findChildView(view,
                    com.alvedex.sportsforall.R.id.frameLayout);
            if (frameLayout != null) {
                id = com.alvedex.sportsforall.R.id.safeTopGuideline;
                Guideline safeTopGuideline = (Guideline) LifecycleScopes.findChildView(view,
                        com.alvedex.sportsforall.R.id.safeTopGuideline);
                if (safeTopGuideline != null) {
                    id = com.alvedex.sportsforall.R.id.surveyWebView;
                    WebView surveyWebView = (WebView) LifecycleScopes.findChildView(view,
                            com.alvedex.sportsforall.R.id.surveyWebView);
                    if (surveyWebView != null) {
                        id = com.alvedex.sportsforall.R.id.titleText;
                        TextView titleText = (TextView) LifecycleScopes.findChildView(view,
                                com.alvedex.sportsforall.R.id.titleText);
                        if (titleText != null) {
                            id = com.alvedex.sportsforall.R.id.webViewProgress;
                            ProgressBar webViewProgress = (ProgressBar) LifecycleScopes.findChildView(view,
                                    com.alvedex.sportsforall.R.id.webViewProgress);
                            if (webViewProgress != null) {
                                // Reached only when all six lookups succeed; the inflated root
                                // must be a ConstraintLayout or this cast throws
                                // ClassCastException.
                                binding = new LicensesBinding((ConstraintLayout) view, appbarTextureImage,
                                        frameLayout, safeTopGuideline, surveyWebView, titleText, webViewProgress, 11);
                                return binding.getRoot();
                            }
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Class.cast passes null through and throws for any activity that is not a MainActivity;
        // checkNotNull then rejects a detached fragment whose getActivity returned null.
        MainActivity activity = MainActivity.class.cast(getActivity());
        Intrinsics.checkNotNull(activity);
        // Built after the activity check, so the handler never receives a null activity; any
        // coroutines it launches in the shared scope end when onDestroy cancels it.
        webViewFilePickerExtension = new FileChooserHandler(activity, coroutineScope);
        // Sets the shared flag each time the view is created; nothing in this class sets it back.
        HealthState.bannerData.setValue(Boolean.TRUE);
        // The token is read once, at view creation; a null accessToken gives the header value
        // "Bearer null" through string concatenation.
        String authorization = "Bearer " + SessionState.accessToken;
        Map headers = MapFactory.mapOf(new Pair("Authorization", authorization));
        // The relative path goes through UiHelpers.mediaUrl and then BackendUrl.page to form the
        // URL; WebView sends the extra header only with this load, not with later navigations or
        // subresource requests.
        binding.surveyWebView.loadUrl(BackendUrl.page(UiHelpers.mediaUrl("api/v4/survey-v2")), headers);
        WebView webView = binding.surveyWebView;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // Both clients receive this fragment, and the WebViewClient also receives the WebView
        // itself.
        webView.setWebChromeClient(new FragmentChromeClient(3, this));
        webView.setWebViewClient(new MultiWebViewClient(6, this, webView));
    }

    @Override
    public void onDestroy() {
        // Cancels with no cause, ending every coroutine still running in this scope.
        CoroutineScopeKt.cancel(coroutineScope, null);
        super.onDestroy();
    }
}
