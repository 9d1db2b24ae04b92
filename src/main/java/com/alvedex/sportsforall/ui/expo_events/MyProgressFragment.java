/*
 * Hosts a WebView page whose loading is driven by ProgressWebLoader. The constructor registers a
 * location-permission launcher and sets up lazy navigation arguments, onCreate adds a back-press
 * callback, and onCreateView builds EventBookingOtpSuccessBinding, throwing if any of its eight
 * views is absent. onStart asks for location permissions and sets HealthState.bannerData to true.
 * onViewCreated observes the host activity's liveEvents and picks statusBarColor from the current
 * HealthState.stepsLiveData value. It then shows a modal progress on MainActivity and configures
 * the WebView, which the loader uses once the fragment starts.
 */
package com.alvedex.sportsforall.ui.expo_events;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.activity.BackPressHandler;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentProducer;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Reflection;

import com.alvedex.sportsforall.MainActivity;
import com.alvedex.sportsforall.R;

import app.binding.EventBookingOtpSuccessBinding;

import app.googlefit.GoogleFitProvider;

import scopes.LifecycleScopes;

import androidx.navigation.NavArgsLazy;

import app.callbacks.SwitchCallback;

import app.ui.callbacks.NavClickListener;

import app.eventbooking.MultiWebViewClient;

import app.expo.challenge.ThemeObserver;

import app.discover.healthsync.LocaleApplier;

import app.eventbooking.FragmentObserver;

import app.expo.ProgressFragmentLambda;

import app.expo.ProgressWebLoader;

import app.expo.ProgressWebChromeClient;

import app.expo.MyProgressCollector;

import app.expo.MyProgressFragmentArgs;

import app.callbacks2.HealthState;

import util.NullChecks;

import util.ArrayUtils;

import app.strava.StravaHealthDataProvider;

import app.base.BaseFragment;

import app.base.BaseActivity;

public final class MyProgressFragment extends BaseFragment {
    public static final int initialValue = 0;
    /**
     * Both helpers are created anew in every onViewCreated, so each view gets fresh instances.
     */
    public GoogleFitProvider mapHelper;
    public StravaHealthDataProvider paymentHelper;
    /**
     * Starts as the empty string and keeps its last value when no state tag matches in
     * onViewCreated.
     */
    public String statusBarColor;
    /**
     * Resolves MyProgressFragmentArgs lazily, building it from the arguments supplied by the
     * FragmentProducer on the first getValue call.
     */
    public final NavArgsLazy viewModelLazy;
    public EventBookingOtpSuccessBinding binding;
    /**
     * Registered in the constructor because registerForActivityResult must be called before the
     * fragment is created; its results go to the SwitchCallback built here.
     */
    public final ActivityResultLauncher<String[]> permissionLauncher;
    /**
     * Holds two entries, fine location first and coarse location second.
     */
    public final String[] locationPermissions;
    public final ThemeObserver callbackHelper = new ThemeObserver(this);
    public final LocaleApplier onClickCallback = new LocaleApplier(11, this);

    public MyProgressFragment() {
        this.statusBarColor = "";
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                new SwitchCallback(this, 17));
        this.permissionLauncher = registerForActivityResult;
        this.locationPermissions = ArrayUtils.asList(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}).toArray(new String[0]);
        FragmentProducer argumentsProducer = new FragmentProducer(23, this);
        this.viewModelLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(MyProgressFragmentArgs.class), argumentsProducer);
    }

    /**
     * Casts the lazy value; the first call is what reads the arguments.
     */
    public final MyProgressFragmentArgs getViewModel() {
        return (MyProgressFragmentArgs) this.viewModelLazy.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Passing this fragment as lifecycle owner makes the callback active only while the
        // fragment is started, and removes it when the fragment is destroyed.
        BackPressHandler callback = new BackPressHandler(this, 6);
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    /**
     * As in the other listing screens, i is set to each ID just before its lookup, so the
     * exception names the first missing view; for example, if the webView lookup fails, the
     * message carries R.id.webView's resource name.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.requireNonNullParameter(inflater, "inflater");
        View inflate = getLayoutInflater().inflate(R.layout.fragment_my_progress, container, false);
        int i = R.id.appbarTextureImage;
        AppCompatImageView appbarTextureImage = (AppCompatImageView) LifecycleScopes.findChildView(inflate, R.id.appbarTextureImage);

        if (appbarTextureImage != null) {
            i = R.id.backButton;
            AppCompatImageView backButton = (AppCompatImageView) LifecycleScopes.findChildView(inflate, R.id.backButton);

            if (backButton != null) {
                i = R.id.clv_submit_root;
                ConstraintLayout constraintLayout = (ConstraintLayout) LifecycleScopes.findChildView(inflate, R.id.clv_submit_root);

                if (constraintLayout != null) {
                    i = R.id.ramadanLanternImage;
                    AppCompatImageView ramadanLanternImage = (AppCompatImageView) LifecycleScopes.findChildView(inflate, R.id.ramadanLanternImage);

                    if (ramadanLanternImage != null) {
                        i = R.id.safeBottomGuideline;
                        Guideline safeBottomGuideline = (Guideline) LifecycleScopes.findChildView(inflate, R.id.safeBottomGuideline);

                        if (safeBottomGuideline != null) {
                            i = R.id.safeTopGuideline;
                            Guideline safeTopGuideline = (Guideline) LifecycleScopes.findChildView(inflate, R.id.safeTopGuideline);

                            if (safeTopGuideline != null) {
                                i = R.id.tv_event_booking_title;
                                AppCompatTextView tvEventBookingTitle = (AppCompatTextView) LifecycleScopes.findChildView(inflate, R.id.tv_event_booking_title);

                                if (tvEventBookingTitle != null) {
                                    i = R.id.webView;
                                    WebView webView = (WebView) LifecycleScopes.findChildView(inflate, R.id.webView);

                                    if (webView != null) {
                                        binding = new EventBookingOtpSuccessBinding(
                                                (CoordinatorLayout) inflate,
                                                appbarTextureImage,
                                                backButton,
                                                constraintLayout,
                                                ramadanLanternImage,
                                                safeBottomGuideline,
                                                safeTopGuideline,
                                                tvEventBookingTitle,
                                                webView
                                        );
                                        CoordinatorLayout root = binding.getRoot();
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

        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the permission request repeats each time the screen comes back
        // to the foreground, and its result is delivered each time.
        this.permissionLauncher.launch(this.locationPermissions);
        HealthState.bannerData.setValue(Boolean.TRUE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.requireNonNullParameter(view, "view");
        // super.onViewCreated runs first so BaseFragment's own setup happens before this
        // fragment's.
        super.onViewCreated(view, savedInstanceState);
        LifecycleScopes.getLifecycleScope(getViewLifecycleOwner()).launchWhenStarted(
                new MyProgressCollector(this, null)
        );

        // The cast throws ClassCastException if the host is not a MainActivity, even though the
        // variable is typed as BaseActivity.
        BaseActivity listener = (MainActivity) requireActivity();
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        ProgressFragmentLambda observer = new ProgressFragmentLambda(this, 0);
        FragmentObserver internalObserver = new FragmentObserver(9, observer);
        listener.liveEvents.observe(lifecycleOwner, internalObserver);
        // The value is read once rather than observed, so later changes to stepsLiveData do not
        // update statusBarColor. The first matching tag wins; if the value equals stateTagThree,
        // the colour string becomes 29ABE2.
        String value = (String) HealthState.stepsLiveData.getValue();
        if (NullChecks.equal(value, HealthState.stateTagTwo)) {
            statusBarColor = "FEE631";
        } else if (NullChecks.equal(value, HealthState.stateTagThree)) {
            statusBarColor = "29ABE2";
        } else if (NullChecks.equal(value, HealthState.stateTagFour)) {
            statusBarColor = "1D1D1D";
        } else if (NullChecks.equal(value, HealthState.stateTagFive)) {
            statusBarColor = "F8A41E";
        } else if (NullChecks.equal(value, HealthState.stateTagOne)) {
            statusBarColor = "A4044B";
        }

        // Listener tag 25 differs from the 24 used by the expo listing screen.
        binding.backButton.setOnClickListener(new NavClickListener(this, 25));
        this.mapHelper = new GoogleFitProvider();
        this.paymentHelper = new StravaHealthDataProvider();
        MainActivity mainActivity = (MainActivity) requireActivity();
        // Progress is shown before the page loader starts; the web view client hides it.
        mainActivity.showModalProgress();
        // Launched in the fragment's own lifecycle scope, not the view's, unlike the collector
        // above, so it follows the fragment's lifecycle rather than the view's.
        LifecycleScopes.getLifecycleScope(this).launchWhenStarted(
                new ProgressWebLoader(this, null)
        );
        // These settings are applied while the fragment is still below STARTED, so they are in
        // place before the loader launched just above runs.
        WebView webView = binding.webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);

        webView.getSettings().setLoadWithOverviewMode(true);
        webView.setWebChromeClient(new ProgressWebChromeClient());
        // The client receives both this fragment and the activity so it can act on the modal
        // progress shown above.
        webView.setWebViewClient(new MultiWebViewClient( 1,this, mainActivity));
    }
}
