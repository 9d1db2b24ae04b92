/*
 * Shows a participants web form in a WebView. The page is chosen from the view model's solo, team,
 * formId and bookingId values, and the access token, a theme colour code and the language go with
 * the request as headers. onCreateView collects the required views into a binding, which
 * onViewCreated then wires: the title, the back and dialog-container listeners, the photo-source
 * dialog, a file chooser handler, and the WebView's clients and settings. The file chooser runs on
 * scope4, a main-thread scope created with the fragment and cancelled in onDestroy. Back presses,
 * insets and a collector are connected through helper objects handed this fragment.
 */
package com.alvedex.sportsforall.ui.participants;

import app.locale.ui.LocaleUpdateCallback;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.activity.BackPressHandler;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LifecycleOwner;

import app.auth.SessionState;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.calendar.widget.CallbackAdapter;
import app.callbacks2.HealthState;
import bindings.CellCountryItemBinding;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import app.eventbooking.MultiWebViewClient;
import app.filechooser.FileChooserHandler;
import app.filechooser.PhotoSourcePicker;
import app.fragment.theme.ColorThemeObserver;
import kotlin.collections.MapsKt;
import androidx.navigation.NavArgsLazy;
import app.newevent.upload.FragmentArgumentsProvider;
import app.newevent.upload.FragmentLiveDataObserver;
import app.booking.WindowInsetsHandler;
import app.eventbooking.ActivityDelegate;
import app.participants.ParticipantsClickListener;
import app.participants.ParticipantsCollector;
import app.participants.ParticipantsViewModel;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import app.webview2.FragmentChromeClient;

import com.alvedex.sportsforall.MainActivity;
import com.alvedex.sportsforall.R;
import com.alvedex.utils.AppBarImageView;

import kotlin.reflect.KProperty;

import java.util.Map;

import participants.ParticipantsBinding;

import scopes.LifecycleScopes;

import core.AppConfig;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import util.NullChecks;

import okhttp3.HttpUrl;

import locale.LocaleUtils;

public final class ParticipantsFragment extends BaseFragment {
    private static final String TAG = "ParticipantsFragment";

    /**
     * Holds one property reference for activity. onViewCreated reads this single entry when it
     * fetches the host activity.
     */
    public static final KProperty[] propertyDelegates;

    public ParticipantsBinding binding;

    /**
     * Created in onViewCreated, and the WebView setup there requires it to be non-null.
     */
    public FileChooserHandler webViewFilePickerExtension;

    public Continuation pendingRequest;

    /**
     * Joins the main dispatcher with a supervisor job, so a failing child coroutine does not
     * cancel its siblings. It lives from construction until onDestroy, across any view
     * recreations.
     */
    public final CoroutineScope scope4;

    public final ActivityDelegate activity$delegate;

    public final PhotoSourcePicker imageSourceDialogController;

    public final LocaleUpdateCallback backCallback;

    public final ColorThemeObserver formLoader;

    /**
     * Resolved through getViewModel, which reads the value on each call.
     */
    public final NavArgsLazy viewModelDelegate;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl reference = new PropertyReference1Impl(ParticipantsFragment.class, "activity", "getActivity()Lcom/alvedex/sportsforall/MainActivity;", 0);
        properties[0] = reference;
        propertyDelegates = properties;
    }

    /**
     * Builds every final field once per fragment instance, so they are shared by all views this
     * fragment creates.
     */
    public ParticipantsFragment() {
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        mainDispatcher.getClass();
        scope4 = CoroutineScopeKt.CoroutineScope(NullChecks.plus(mainDispatcher, job));
        activity$delegate = ActivityDelegate.INSTANCE;
        imageSourceDialogController = new PhotoSourcePicker();
        backCallback = new LocaleUpdateCallback(2, this);
        formLoader = new ColorThemeObserver(this);
        viewModelDelegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ParticipantsViewModel.class), new FragmentArgumentsProvider(1, this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registering with this fragment as lifecycle owner means the dispatcher routes back
        // presses to the callback only while the fragment is at least started, and drops the
        // callback when the fragment is destroyed.
        BackPressHandler cb = new BackPressHandler(this, 9);
        requireActivity().getOnBackPressedDispatcher().addCallback(this, cb);
    }

    /**
     * Each lookup first stores its id in headerId, so the first null leaves the missing view's id
     * for the error below. The included dialog view is bound into its own binding before the
     * container lookup.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.requireNonNullParameter(inflater, "inflater");
        View root = inflater.inflate(R.layout.fragment_participants, container, false);
        int headerId = R.id.appbarTextureImage;
        AppBarImageView header = (AppBarImageView) LifecycleScopes.findChildViewById(root, headerId);
        if (header != null) {
            headerId = R.id.backButton;
            ImageView backButton = (ImageView) LifecycleScopes.findChildViewById(root, headerId);
            if (backButton != null) {
                headerId = R.id.frameLayout;
                FrameLayout frameLayout = (FrameLayout) LifecycleScopes.findChildViewById(root, headerId);
                if (frameLayout != null) {
                    headerId = R.id.image_source_dialog;
                    View sourceDialog = LifecycleScopes.findChildViewById(root, headerId);
                    if (sourceDialog != null) {
                    CellCountryItemBinding countryItemBinding = CellCountryItemBinding.bind(sourceDialog);
                    headerId = R.id.image_source_dialog_container;
                    FrameLayout dialogContainer = (FrameLayout) LifecycleScopes.findChildViewById(root, headerId);
                    if (dialogContainer != null) {
                        headerId = R.id.participantsWebView;
                        WebView webView = (WebView) LifecycleScopes.findChildViewById(root, headerId);
                        if (webView != null) {
                            headerId = R.id.safeTopGuideline;
                            Guideline safeTop = (Guideline) LifecycleScopes.findChildViewById(root, headerId);
                            if (safeTop != null) {
                                headerId = R.id.titleText;
                                AppCompatTextView title = (AppCompatTextView) LifecycleScopes.findChildViewById(root, headerId);
                                if (title != null) {
                                headerId = R.id.webViewProgress;
                                ProgressBar progressBar = (ProgressBar) LifecycleScopes.findChildViewById(root, headerId);
                                if (progressBar != null) {
                                        binding = new ParticipantsBinding(
                                                (ConstraintLayout) root, header, backButton, frameLayout, countryItemBinding, dialogContainer,
                                                webView, safeTop, title, progressBar, 1);
                                        ConstraintLayout rootLayout = binding.getRoot();
                                        NullChecks.requireNonNullMessage(rootLayout, "getRoot(...)");
                                        return rootLayout;
                                    }
                                }
                            }
                        }
                    }
                    }
                }
            }
        }
        // For example, a layout lacking webViewProgress reaches this line with headerId at
        // R.id.webViewProgress, and the exception names that resource.
        String missingId = root.getResources().getResourceName(headerId);
        String message = "Missing required view with ID: ".concat(missingId);
        throw new NullPointerException(message);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.requireNonNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        BaseActivity buser = (BaseActivity) requireActivity();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        WindowInsetsHandler windowInsetsHandler = new WindowInsetsHandler(4, this);
        FragmentLiveDataObserver observer = new FragmentLiveDataObserver(3, windowInsetsHandler);
        // Bound to the view lifecycle owner, so this observer ends with the view.
        buser.liveData.observe(viewLifecycleOwner, observer);

        // Launched in the fragment's own lifecycle scope rather than the view's. It runs while the
        // fragment is started and is not tied to the current view.
        LifecycleScopes.getLifecycleScope(this).launchWhenStarted(new ParticipantsCollector(this, null));

        KProperty property = propertyDelegates[0];
        activity$delegate.getClass();
        NullChecks.requireNonNullParameter(property, "<unused var>");
        // Class.cast throws ClassCastException if the host is not a MainActivity. It returns null
        // when the fragment is detached, and requireNonNull then fails.
        Object hostActivity = MainActivity.class.cast(getActivity());
        NullChecks.requireNonNull(hostActivity);
        MainActivity activity = (MainActivity) hostActivity;

        // The handler is given scope4, so its coroutines are cancelled with the fragment in
        // onDestroy. Its onResult is set straight after construction.
        FileChooserHandler fileChooserHandler = new FileChooserHandler(activity, this.scope4);
        this.webViewFilePickerExtension = fileChooserHandler;
        fileChooserHandler.onResult = new CallbackAdapter(this, 12);

        FrameLayout frame = binding.dialogContainer;
        // The dialog container starts hidden each time a view is created.
        frame.setVisibility(View.GONE);

        binding.dialogContainer.setOnClickListener(new ParticipantsClickListener(this, 0));

        AppCompatTextView titleView = binding.title;
        LocaleUtils localeUtils = AppConfig.localizer;
        // solo selects the edit title, and otherwise the general participants title is shown. Both
        // strings are read through the app localizer.
        Integer titleRes = getViewModel().solo ? Integer.valueOf(R.string.edit_participants_title) : Integer.valueOf(R.string.participants_view_text);
        int resId = titleRes.intValue();
        String titleText = localeUtils.getString(resId);
        titleView.setText(titleText);

        binding.backButton.setOnClickListener(new ParticipantsClickListener(this, 1));
        String themeCode;
        Context context = requireContext();
        CellCountryItemBinding dialog = binding.countryItemBinding;
        NullChecks.requireNonNullMessage(dialog, "imageSourceDialog");

        // Binds the photo-source dialog views. The controller is a fragment field, so it is bound
        // again to each new view.
        imageSourceDialogController.bindViews(context, dialog);

        // Current app theme is passed to the web form as a colour code header
        String backgroundColor = (String) HealthState.stepsLiveData.getValue();
        // Any value matching none of stateTagTwo to stateTagFive, including null and stateTagOne,
        // falls through to the last branch. For example, a value equal to stateTagThree gives
        // "29ABE2".
        if (NullChecks.equal(backgroundColor, HealthState.stateTagTwo)) {
            themeCode = "FEE631";
        } else if (NullChecks.equal(backgroundColor, HealthState.stateTagThree)) {
            themeCode = "29ABE2";
        } else if (NullChecks.equal(backgroundColor, HealthState.stateTagFour)) {
            themeCode = "1D1D1D";
        } else if (NullChecks.equal(backgroundColor, HealthState.stateTagFive)) {
            themeCode = "F8A41E";
        } else {
            NullChecks.equal(backgroundColor, HealthState.stateTagOne);
            themeCode = "A4044B";
        }
        // Three headers go with the initial page request: a bearer token from the current session,
        // the theme code and the language code.
        Pair[] headerItems = new Pair[]{
            new Pair("Authorization", "Bearer " + SessionState.accessToken),
            new Pair("theme", themeCode),
            new Pair("language", AppConfig.languageCode)
        };
        Map headerMap = MapsKt.mapOf(headerItems);

        Log.d(TAG, "loadWebView: formId:" + getViewModel().formId + ",bookingId:" + getViewModel().bookingId + ",solo:" + getViewModel().solo);
        String urlAppend;
        // Branch order matters. solo takes precedence, and the form-template page is used only
        // when team is false and formId is neither null nor "0". Every other case loads the
        // event-participants page. For example, with solo false, team false and formId "12", the
        // path becomes api/v4/update-form-template/12.
        if (getViewModel().solo) {
            Log.d(TAG, "loadWebView: inside edit");
            HttpUrl.Builder httpUrlBuilder = new HttpUrl.Builder();
            httpUrlBuilder.scheme("https");
            httpUrlBuilder.host("app.staging.example");
            httpUrlBuilder.addPathSegments("api");
            StringBuilder builder = new StringBuilder("v4/");
            builder.append(AppConfig.languageCode);
            builder.append("/edit-participate/");
            String bookingId2 = getViewModel().bookingId;
            builder.append(bookingId2);
            String urlAppend2 = builder.toString();
            // addPathSegments splits the string on slashes, so v4, the language code,
            // edit-participate and the booking id are appended as separate segments after api.
            httpUrlBuilder.addPathSegments(urlAppend2);

            urlAppend = httpUrlBuilder.build().toString();
        } else if (!getViewModel().team && getViewModel().formId != null && !NullChecks.equal(getViewModel().formId, "0")) {
            Log.d(TAG, "loadWebView: inside update");
            HttpUrl.Builder httpUrlBuilder = new HttpUrl.Builder();
            httpUrlBuilder.scheme("https");
            httpUrlBuilder.host("app.staging.example");
            httpUrlBuilder.addPathSegments("api");
            StringBuilder builder = new StringBuilder("v4/update-form-template/");
            String formId = getViewModel().formId;
            builder.append(formId);
            String urlAppend2 = builder.toString();
            httpUrlBuilder.addPathSegments(urlAppend2);

            urlAppend = httpUrlBuilder.build().toString();
        } else {
            Log.d(TAG, "loadWebView: inside team");
            HttpUrl.Builder httpUrlBuilder = new HttpUrl.Builder();
            httpUrlBuilder.scheme("https");
            httpUrlBuilder.host("app.staging.example");
            httpUrlBuilder.addPathSegments("api");
            StringBuilder builder = new StringBuilder("v4/");
            builder.append(AppConfig.languageCode);
            builder.append("/event-participants/");
            String bookingId2 = getViewModel().bookingId;
            builder.append(bookingId2);
            String urlAppend2 = builder.toString();
            httpUrlBuilder.addPathSegments(urlAppend2);

            urlAppend = httpUrlBuilder.build().toString();
        }

        WebView webView = binding.webView;
        // The built URL is passed through BackendUrl.page before loading, and the header map is
        // sent with this request.
        webView.loadUrl(http.BackendUrl.page(urlAppend), headerMap);

        WebView webView1 = binding.webView;

        WebSettings settings = webView1.getSettings();
        // JavaScript, DOM storage and database storage are switched on for the web form. Universal
        // access and file access from file URLs are switched off further down.
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);

        // The handler was assigned earlier in this method, so this check passes on this path.
        if (this.webViewFilePickerExtension == null) {
            NullChecks.throwUninitialized("webViewFilePickerExtension");
            throw null;
        }
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        // Both clients are constructed with this fragment, and the WebView client also receives
        // the WebView itself.
        webView1.setWebChromeClient(new FragmentChromeClient(1, this));
        webView1.setWebViewClient(new MultiWebViewClient(4, webView1, this));
    }

    @Override
    public void onDestroy() {
        // Cancelling before super stops any coroutine still running on scope4, such as file
        // chooser work, once the fragment is destroyed. A cancelled scope cannot start new
        // coroutines afterwards.
        CoroutineScopeKt.cancel(scope4, null);
        super.onDestroy();
    }

    /**
     * Reads the delegate's value on every call rather than keeping it in a field.
     */
    public final ParticipantsViewModel getViewModel() {
        return (ParticipantsViewModel) this.viewModelDelegate.getValue();
    }
}
