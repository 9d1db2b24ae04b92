/*
 * Shows one activity's details in a WebView. The constructor prepares a main-thread coroutine
 * scope with a supervisor job, the shared WebViewConfig instance and a lazy reader for the
 * navigation arguments. onCreateView inflates the layout and collects seven required views into
 * binding, failing with a NullPointerException that names the first missing one. onViewCreated
 * launches a collector and a loader, observes the activity's stateLiveData, and wires click
 * handlers. It then creates a file chooser bound to the host MainActivity and this fragment's
 * scope, and configures the WebView with its two clients.
 */
package com.alvedex.sportsforall.ui.summer_sport;

import app.locale.ui.LocaleUpdateCallback;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.SevenViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;

import com.alvedex.sportsforall.MainActivity;
import com.alvedex.sportsforall.R;


import app.calendar.widget.CallbackAdapter;

import coroutines.Logger;

import app.navigation.raldavan.RaldaVanDetailLoader;
import app.navigation.raldavan.RaldaVanDetailsCollector;
import app.navigation.raldavan.RaldaVanDetailsHandler;
import app.navigation.raldavan.RaldaVanActivityDetailsFragmentArgs;
import kotlinx.coroutines.CoroutineStart;
import raldavan.WebViewConfig;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import scopes.LifecycleScopes;

import androidx.navigation.NavArgsLazy;

import app.util.AppUtils;
import kotlin.coroutines.Continuation;

import app.clicks.ClickHandler;

import app.fragment.theme.ColorThemeObserver;

import app.filechooser.FileChooserHandler;
import app.filechooser.PhotoSourcePicker;

import app.webview2.FragmentChromeClient;

import app.eventbooking.MultiWebViewClient;

import app.base.BaseActivity;

import app.newevent.upload.FragmentArgumentsProvider;
import app.newevent.upload.FragmentLiveDataObserver;

import util.NullChecks;
import kotlinx.coroutines.BuildersKt;

public final class RaldaVanActivityDetailsFragment extends Fragment {
    public static final kotlin.reflect.KProperty[] delegatedProperties = new kotlin.reflect.KProperty[0];

    public SevenViewBinding binding;
    public final LocaleUpdateCallback lifecycleHelper = new LocaleUpdateCallback(
            11,
            this
    );
    /**
     * Holds the navigation arguments, read through FragmentArgumentsProvider on the first
     * getValue; getViewModel returns them.
     */
    public final NavArgsLazy viewModelDelegate;
    /**
     * Lives as long as the fragment rather than its view: it is created in the constructor and
     * cancelled in onDestroy. Work started in it therefore survives the view being destroyed and
     * recreated.
     */
    public final CoroutineScope scope;
    public final WebViewConfig webViewConfig;
    public final PhotoSourcePicker bridgeHolder;
    public final ColorThemeObserver activityLauncher;
    /**
     * Replaced on every onViewCreated, so it follows the current view, while the scope passed to
     * it stays the same.
     */
    public FileChooserHandler webViewFilePickerExtension;
    public Continuation webViewFilePickerHelper;

    public RaldaVanActivityDetailsFragment() {
        // SupervisorJob lets one child coroutine fail without cancelling the scope or its other
        // children; Dispatchers.getMain runs the children on the main thread.
        final CoroutineScope coroutineScope = CoroutineScopeKt.CoroutineScope(
                Dispatchers.getMain().plus(SupervisorKt.SupervisorJob(null))
        );
        this.scope = coroutineScope;
        this.webViewConfig = WebViewConfig.instance;
        this.bridgeHolder = new PhotoSourcePicker();
        this.activityLauncher = new ColorThemeObserver(this);
        this.viewModelDelegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(RaldaVanActivityDetailsFragmentArgs.class), new FragmentArgumentsProvider(5, this));
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The scope is cancelled before super.onDestroy, so no coroutine in it, including any the
        // file chooser starts there, resumes after the fragment is destroyed.
        CoroutineScopeKt.cancel(this.scope, null);
        super.onDestroy();
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_summer_sport_activity_details, container, false);
        // Id of the view being looked up, named in the error if it is missing
        int id = R.id.appbarTextureImage;
        final AppCompatImageView appbarTextureImage = (AppCompatImageView) LifecycleScopes.requireViewById(
                view,
                R.id.appbarTextureImage
        );
        if (appbarTextureImage != null) {
            id = R.id.backButton;
            final ImageView backButton = (ImageView) LifecycleScopes.requireViewById(
                    view,
                    R.id.backButton
            );
            if (backButton != null) {
                id = R.id.safeTopGuideline;
                final Guideline safeTopGuideline = (Guideline) LifecycleScopes.requireViewById(
                        view,
                        R.id.safeTopGuideline
                );
                if (safeTopGuideline != null) {
                    id = R.id.share;
                    final AppCompatImageView share = (AppCompatImageView) LifecycleScopes.requireViewById(
                            view,
                            R.id.share
                    );
                    if (share != null) {
                        id = R.id.raldaVanDetailsWebView;
                        // The local named rangeStyle holds the raldaVanDetailsWebView.
                        final WebView rangeStyle = (WebView) LifecycleScopes.requireViewById(
                                view,
                                R.id.raldaVanDetailsWebView
                        );
                        if (rangeStyle != null) {
                            id = R.id.titleText;
                            final TextView titleText = (TextView) LifecycleScopes.requireViewById(
                                    view,
                                    R.id.titleText
                            );
                            if (titleText != null) {
                                id = R.id.webViewProgress;
                                final ProgressBar webViewProgress = (ProgressBar) LifecycleScopes.requireViewById(
                                        view,
                                        R.id.webViewProgress
                                );
                                if (webViewProgress != null) {
                                    // The layout root must be a ConstraintLayout, or this cast
                                    // throws ClassCastException.
                                    this.binding = new SevenViewBinding((ConstraintLayout) view, appbarTextureImage, backButton, safeTopGuideline, share, rangeStyle, titleText, webViewProgress, 12);
                                    final ConstraintLayout calendarLayout = this.binding.f();
                                    return calendarLayout;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null. id then holds that view's id; for example,
        // it is R.id.webViewProgress if only the progress bar is missing.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        // Runs in the scope from LifecycleScopes.getLifecycleScope, not in this.scope, so the
        // cancel call in onDestroy does not reach it. launch returns before the collector does any
        // work.
        BuildersKt.launch(LifecycleScopes.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RaldaVanDetailsCollector(this, null));
        final BaseActivity activity = (BaseActivity) this.requireActivity();
        final LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        final RaldaVanDetailsHandler stateHandler = new RaldaVanDetailsHandler(this, 1);
        final FragmentLiveDataObserver fragmentLiveDataObserver = new FragmentLiveDataObserver(14, stateHandler);
        // The observer is bound to the view's lifecycle owner, so it stops when this view is
        // destroyed.
        activity.stateLiveData.observe(viewLifecycleOwner, fragmentLiveDataObserver);
        final SevenViewBinding binding = this.binding;
        ((ImageView) binding.d).setOnClickListener(new ClickHandler(this, 14));
        final SevenViewBinding binding2 = this.binding;
        final AppCompatImageView share = (AppCompatImageView) binding2.f;
        Objects.requireNonNull(share);
        // The share icon is wired through AppUtils.setClickAction with a second
        // RaldaVanDetailsHandler, separate from the one given to the state observer above.
        AppUtils.setClickAction(share, new RaldaVanDetailsHandler(this, 0));
        // Class.cast passes a null activity through, and requireNonNull then rejects it with a
        // NullPointerException. A host that is not a MainActivity makes the cast throw
        // ClassCastException.
        final Object cast = MainActivity.class.cast(this.getActivity());
        Objects.requireNonNull(cast);
        this.webViewFilePickerExtension = new FileChooserHandler((MainActivity) cast, this.scope);
        this.webViewFilePickerExtension.onResult = new CallbackAdapter(this, 13);
        BuildersKt.launch(LifecycleScopes.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RaldaVanDetailLoader(this, null));
        final SevenViewBinding binding3 = this.binding;
        final WebView webView = (WebView) binding3.g;
        final WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(true);
        // Safe browsing is set only on API 26 (Android 8.0) and above, where the setting exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            settings.setSafeBrowsingEnabled(true);
        }
        settings.setDomStorageEnabled(true);
        // Compatibility mode lets the WebView decide which insecure subresources may load inside a
        // secure page, instead of allowing or blocking all of them.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setDatabaseEnabled(true);
        // With multiple windows supported, window.open and target=_blank requests go to the chrome
        // client's onCreateWindow instead of loading in this WebView.
        settings.setSupportMultipleWindows(true);
        settings.setGeolocationEnabled(true);
        settings.setCacheMode(2);
        // Both clients are set after the settings. The web view client also receives the WebView
        // itself along with this fragment.
        webView.setWebChromeClient(new FragmentChromeClient(2, this));
        webView.setWebViewClient(new MultiWebViewClient(5, webView, this));
    }

    /**
     * Returns the navigation arguments, not a ViewModel; the first call reads them through the
     * lazy delegate.
     */
    public final RaldaVanActivityDetailsFragmentArgs getViewModel() {
        return (RaldaVanActivityDetailsFragmentArgs) this.viewModelDelegate.getValue();
    }
}
