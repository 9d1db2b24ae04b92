/*
 * Shows a web page inside a fragment. onCreateView inflates the layout and looks up each required
 * child view in turn, then builds a SevenViewBinding from them, or throws with the resource name
 * of the first missing view. onViewCreated configures the activity's action bar, wires the back
 * button and sets up the WebView with JavaScript on and caching off. When the navigation arguments
 * carry a url, it loads an HTTPS address built from that url with a language header, and it then
 * launches a coroutine in the fragment's lifecycle scope. The binding field is the state the two
 * callbacks share, so onViewCreated depends on onCreateView having set it first.
 */
package com.alvedex.sportsforall.ui.communities.new_community;

import android.os.Bundle;
import android.support.v4.media.SevenViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentProducer;
import androidx.fragment.app.ExitAction;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import app.base.BaseFragment;
import app.ui.callbacks.NavClickListener;
import app.community3.AgreementLaunchLambda;
import app.community3.FragmentCommunityAgreementArgs;
import androidx.navigation.NavArgsLazy;

import com.alvedex.sportsforall.R;
import com.alvedex.utils.AppBarImageView;

import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import scopes.LifecycleScopes;


import okhttp3.HttpUrl;

import collections.MapFactory;

import util.NullChecks;

import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;

public final class FragmentCommunityAgreement extends BaseFragment {
    /**
     * Null until onCreateView has found every required view; onViewCreated checks it and throws
     * rather than continue with a null binding.
     */
    public SevenViewBinding binding;
    public final ExitAction pendingCallback;
    public final NavArgsLazy viewModel;
    public static final int requestCode = 0;

    public FragmentCommunityAgreement() {
        pendingCallback = new ExitAction(this, 17);
        // onViewCreated reads this through getValue() and casts the result to
        // FragmentCommunityAgreementArgs to take its url.
        viewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(FragmentCommunityAgreementArgs.class), new FragmentProducer(12, this));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        NullChecks.requireNonNullParameter(layoutInflater, "inflater");
        // attachToRoot is false: the container only supplies layout parameters, and the view is
        // returned for the fragment manager to attach.
        View view = layoutInflater.inflate(R.layout.fragment_community_agreement, viewGroup, false);

        // id always holds the resource id of the view being looked up and is reassigned before
        // each lookup, so when a lookup returns null and the nested ifs unwind, the exception at
        // the end names that view; for example, a layout without the WebView leaves id at
        // R.id.webView.
        int id = R.id.appbarTextureImage;
        AppBarImageView imageView = (AppBarImageView) LifecycleScopes.findChildViewById(view, R.id.appbarTextureImage);
        if (imageView != null) {
            id = R.id.backButton;
            AppCompatImageView backButton = (AppCompatImageView) LifecycleScopes.findChildViewById(view, R.id.backButton);
            if (backButton != null) {
                id = R.id.backgroundView;
                View backgroundView = LifecycleScopes.findChildViewById(view, R.id.backgroundView);
                if (backgroundView != null) {
                    id = R.id.safeBottomGuideline;
                    Guideline bottomGuideline = (Guideline) LifecycleScopes.findChildViewById(view, R.id.safeBottomGuideline);
                    if (bottomGuideline != null) {
                        id = R.id.safeTopGuideline;
                        Guideline topGuideline = (Guideline) LifecycleScopes.findChildViewById(view, R.id.safeTopGuideline);
                        if (topGuideline != null) {
                            id = R.id.toolbarTitleText;
                            TextView textView = (TextView) LifecycleScopes.findChildViewById(view, R.id.toolbarTitleText);
                            if (textView != null) {
                                id = R.id.webView;
                                WebView webView = (WebView) LifecycleScopes.findChildViewById(view, R.id.webView);
                                if (webView != null) {
                                    binding = new SevenViewBinding((ConstraintLayout) view, imageView, backButton, backgroundView, bottomGuideline, topGuideline, textView, webView, 8);
                                    ConstraintLayout root = this.binding.f();
                                    NullChecks.requireNonNullMessage(root, "getRoot(...)");
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup failed; getResourceName turns the numeric id into a readable
        // name of the form package:id/entry.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        NullChecks.requireNonNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        // The cast throws ClassCastException if the host activity is not an AppCompatActivity, and
        // requireActivity throws IllegalStateException if the fragment is not attached.
        ActionBar supportActionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
        // The app's theme has no action bar (the page draws its own back button).
        if (supportActionBar != null) {
        supportActionBar.setDisplayShowTitleEnabled(false);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        // If binding was never set, throwUninitialized is called with the field name, and throw
        // null raises a NullPointerException should that call return, so the code below never runs
        // with a null binding.
        SevenViewBinding localBinding = binding;
        if (localBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }

        ((AppCompatImageView) localBinding.d).setOnClickListener(new NavClickListener(this, 11));

        WebView webView = (WebView) localBinding.i;
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        // LOAD_NO_CACHE makes every load go to the network, so the page reflects the server's
        // current version.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setScrollBarSize(0);

        String url = ((FragmentCommunityAgreementArgs) viewModel.getValue()).url;
        // With a null url nothing is loaded and the WebView stays empty, while the coroutine below
        // is still launched.
        if (url != null) {
            // The page is requested with the app language passed as a header
            HttpUrl.Builder builder = new HttpUrl.Builder();
            builder.scheme("https");
            builder.host("app.teamspace.example");
            builder.addPathSegment("api");
            builder.addPathSegments(url);
            HttpUrl built = builder.build();

            Map headers = MapFactory.mapOf(new kotlin.Pair("language", core.AppConfig.language));
            // The built address goes through BackendUrl.page before loading, and the header map
            // applies to this request only, not to later navigations inside the page.
            webView.loadUrl(http.BackendUrl.page(built.toString()), headers);
        }

        BuildersKt.launch(LifecycleScopes.lifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AgreementLaunchLambda(this, null));
    }
}
