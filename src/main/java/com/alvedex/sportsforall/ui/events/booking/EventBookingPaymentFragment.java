/*
 * Hosts a WebView in which an event booking is paid for, and navigates onward when told the
 * payment result. onCreate turns a shared state value into a theme colour string. onViewCreated
 * sets up a file-chooser handler, an image picker and the WebView, then either loads formUrl as an
 * address with authorization, theme and language headers, or renders it as inline HTML, depending
 * on fromBookTicket. onPaymentCompleted opens the ticket detail and posts a notification on
 * success; otherwise it opens the event detail. A coroutine scope that lives as long as the
 * fragment is shared with the file-chooser handler and cancelled in onDestroy.
 */
package com.alvedex.sportsforall.ui.events.booking;

import androidx.core.view.WindowCompat;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.BackPressHandler;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentProducer;

import androidx.navigation.fragment.NavHostFragment;
import core.AppConfig;
import app.about.ui.ThemeApplier;
import app.about.ui.UiCallback;
import app.auth.SessionState;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.binding.JalvaNorPaymentBinding;
import app.calendar.widget.CallbackAdapter;
import app.callbacks2.HealthState;
import bindings.CellCountryItemBinding;
import app.eventbooking.ActionEventBookingPaymentToEventDetail;
import app.eventbooking.ActionEventBookingPaymentToMyTicketDetail;
import app.eventbooking.ActivityDelegate;
import app.eventbooking.EventBookingPaymentFragmentArgs;
import app.eventbooking.EventBookingPaymentObserveCoroutine;
import app.eventbooking.FragmentObserver;
import app.eventbooking.MultiWebViewClient;
import app.eventbooking.PaymentWebChromeClient;
import app.filechooser.FileChooserHandler;
import app.filechooser.PhotoSourcePicker;
import app.discover.healthsync.LocaleApplier;
import app.googlefit.GoogleFitProvider;
import app.strava.StravaHealthDataProvider;
import app.ui.callbacks.NavClickListener;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import com.alvedex.sportsforall.MainActivity;
import com.alvedex.sportsforall.R;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.MainCoroutineDispatcher;

import androidx.lifecycle.LifecycleOwnerKt;

import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;



import kotlin.coroutines.Continuation;

public final class EventBookingPaymentFragment extends BaseFragment {
    // Property metadata for the delegated "activity" property
    public static final KProperty[] delegatedProperties;

    /**
     * Tied to the fragment instance, not to its view: it is created in the constructor and
     * cancelled only in onDestroy, so it outlives a view that is destroyed and recreated.
     */
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    public final ActivityDelegate activityDelegate;
    public final PhotoSourcePicker imagePicker;
    public final LocaleApplier notificationHelper = new LocaleApplier(3, this);
    public final NavArgsLazy viewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(EventBookingPaymentFragmentArgs.class), new FragmentProducer(18, this));
    public final ThemeApplier lifecycleHelper;
    public JalvaNorPaymentBinding binding;
    public FileChooserHandler paymentSheet;
    /**
     * Set by onCreate to one of five six-character hex strings. It keeps its previous value when
     * the current state matches none of the known tags, and it is read when the WebView's theme
     * header is built.
     */
    public String themeColor;
    public Continuation unusedHelper;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl activityProperty = new PropertyReference1Impl(EventBookingPaymentFragment.class, "activity",
                "getActivity()Lcom/alvedex/sportsforall/MainActivity;", 0);
        properties[0] = activityProperty;
        delegatedProperties = properties;
    }

    public EventBookingPaymentFragment() {
        CompletableJob job = JobKt.Job(null);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        mainDispatcher.getClass();
        // Combines the main dispatcher with the fresh Job, so coroutines started here run on the
        // main thread and can all be cancelled through that one Job.
        this.coroutineScope = CoroutineScopeKt.CoroutineScope(util.NullChecks.plus(mainDispatcher, job));
        this.activityDelegate = ActivityDelegate.INSTANCE;
        this.imagePicker = new PhotoSourcePicker();
        this.lifecycleHelper = new ThemeApplier(this);
        this.themeColor = "";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing this fragment as lifecycle owner means the dispatcher applies the callback only
        // while the fragment is at least STARTED and drops it once the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, 5));
        // Theme color passed to the payment page
        String theme = (String) HealthState.stepsLiveData.getValue();
        String str;
        // Each state tag maps to one colour string. For example, a value equal to stateTagThree
        // sets themeColor to "29ABE2".
        if (Intrinsics.areEqual(theme, HealthState.stateTagTwo)) {
            str = "FEE631";
        } else if (Intrinsics.areEqual(theme, HealthState.stateTagThree)) {
            str = "29ABE2";
        } else if (Intrinsics.areEqual(theme, HealthState.stateTagFour)) {
            str = "1D1D1D";
        } else if (Intrinsics.areEqual(theme, HealthState.stateTagFive)) {
            str = "F8A41E";
        } else if (!Intrinsics.areEqual(theme, HealthState.stateTagOne)) {
            return;
        } else {
            str = "A4044B";
        }
        this.themeColor = str;
    }

    @Override
    public final void onDestroy() {
        // Cancels the Job behind coroutineScope, which stops every coroutine still running in it,
        // including any started by objects it was handed to. A null cause makes the library create
        // a default CancellationException.
        kotlinx.coroutines.CoroutineScopeKt.cancel(this.coroutineScope, (java.util.concurrent.CancellationException) null);
        super.onDestroy();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        JalvaNorPaymentBinding binding = JalvaNorPaymentBinding.inflate(inflater, container);
        this.binding = binding;
        // The binding's topLeftCorner field serves as the root view. The cast throws if that view
        // is not a CoordinatorLayout.
        CoordinatorLayout c = (CoordinatorLayout) binding.topLeftCorner;
        Intrinsics.checkNotNullExpressionValue(c, "getRoot(...)");
        return c;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        WindowCompat.getInsetsController(requireActivity().getWindow(), requireActivity().getWindow().getDecorView()).setAppearanceLightStatusBars(true);
        ((BaseActivity) requireActivity()).liveData.observe(getViewLifecycleOwner(), new FragmentObserver(0, new UiCallback(this, 13)));
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new EventBookingPaymentObserveCoroutine(this, null));
        KProperty f2 = delegatedProperties[0];
        this.activityDelegate.getClass();
        Intrinsics.checkNotNullParameter(f2, "<unused var>");
        // Resolves the host as MainActivity. The cast throws ClassCastException for any other
        // host, and checkNotNull throws if getActivity returned null because the fragment is
        // detached.
        MainActivity requireNonNull = MainActivity.class.cast(getActivity());
        Intrinsics.checkNotNull(requireNonNull);
        // The handler gets the fragment-wide scope, so its coroutines end in onDestroy. Its
        // onResult callback is assigned right after construction, on every view creation.
        this.paymentSheet = new FileChooserHandler(requireNonNull, this.coroutineScope);
        this.paymentSheet.onResult = new CallbackAdapter(this, 9);

        JalvaNorPaymentBinding jalvaNorPaymentBinding = this.binding;
        if (jalvaNorPaymentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((FrameLayout) jalvaNorPaymentBinding.topRightSize).setVisibility(View.GONE);

        GoogleFitProvider googleFitProvider = new GoogleFitProvider();
        StravaHealthDataProvider stravaHealthDataProvider = new StravaHealthDataProvider();

        Context context = requireContext();
        JalvaNorPaymentBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CellCountryItemBinding imageSourceDialog = (CellCountryItemBinding) binding2.topLeftSize;
        Intrinsics.checkNotNullExpressionValue(imageSourceDialog, "imageSourceDialog");

        // Binds the picker to the included topLeftSize layout. The non-null check just above
        // throws if that binding field is null.
        imagePicker.bindViews(context, imageSourceDialog);
        JalvaNorPaymentBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) binding3.rightEdge).setOnClickListener(new NavClickListener(this, 20));
        // The arguments are built on the first getValue and cached. formUrl is read here, before
        // the WebView is set up, and fromBookTicket is read inside the try block.
        NavArgsLazy paymentUrl = this.viewModel;
        String str = ((EventBookingPaymentFragmentArgs) paymentUrl.getValue()).formUrl;
        JalvaNorPaymentBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Any exception during WebView setup or loading is caught and only printed, so this method
        // returns normally instead of crashing the screen.
        try {
            WebView webVivew = (WebView) binding4.leftEdge;
            webVivew.setClickable(true);
            webVivew.getSettings().setJavaScriptEnabled(true);
            webVivew.getSettings().setDefaultTextEncodingName("UTF-8");
            webVivew.setVerticalScrollBarEnabled(true);
            webVivew.setHorizontalScrollBarEnabled(true);
            webVivew.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webVivew.getSettings().setDatabaseEnabled(true);
            webVivew.getSettings().setAllowFileAccess(true);
            webVivew.getSettings().setDomStorageEnabled(true);
            webVivew.getSettings().setAllowContentAccess(true);
            webVivew.setWebViewClient(new MultiWebViewClient(0, binding4, this));
            webVivew.setWebChromeClient(new PaymentWebChromeClient(binding4, this, 0));
            boolean booking = ((EventBookingPaymentFragmentArgs) paymentUrl.getValue()).fromBookTicket;

            // When the screen was not reached from ticket booking, formUrl is treated as an
            // address and loaded with three extra request headers: the session access token as a
            // Bearer Authorization value, the themeColor chosen in onCreate, and the app language
            // from AppConfig.
            if (!booking) {
                kotlin.Pair[] pairs = new kotlin.Pair[3];
                pairs[0] = new kotlin.Pair("Authorization", "Bearer " + SessionState.accessToken);
                pairs[1] = new kotlin.Pair("theme", this.themeColor);
                pairs[2] = new kotlin.Pair("language", AppConfig.language);

                webVivew.loadUrl(str, kotlin.collections.MapsKt.mapOf(pairs));
            } else {
                if (!booking) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                // When fromBookTicket is true, formUrl holds HTML markup rather than an address
                // and is rendered directly. With a null base URL, WebView uses about:blank as the
                // page origin, and none of the headers above are sent.
                webVivew.loadDataWithBaseURL(null, str, "text/html", "utf-8", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the payment outcome. On success, str must be a decimal ticket ID, because
     * Integer.parseInt throws NumberFormatException otherwise; for example, "42" opens the ticket
     * detail for ticket 42. Navigation happens before the notification is shown.
     */
    public final void onPaymentCompleted(String str, boolean z) {
        if (z) {
            Log.d("EventBookingPaymentFragment", "onPaymentCompleted: " + str);
            NavController navController = NavHostFragment.findNavController(this);
            ActionEventBookingPaymentToMyTicketDetail actionEventBookingPaymentToMyTicketDetail =
                    new ActionEventBookingPaymentToMyTicketDetail(Integer.parseInt(str), false, "", "", "", "", false);
            navController.navigate(actionEventBookingPaymentToMyTicketDetail);
            // Title and body come from string resources, so they follow the current locale
            // configuration of the fragment's resources.
            String string = getString(R.string.event_booking_notification_title);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String string2 = getString(R.string.event_booking_notification_body);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            showNotification(string, string2);
        } else {
            if (z) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            // On failure, returns to the event detail using eventId from the navigation arguments.
            // checkNotNullParameter throws NullPointerException if that argument is null.
            NavController x2 = NavHostFragment.findNavController(this);
            String eventId = ((EventBookingPaymentFragmentArgs) viewModel.getValue()).eventId;
            Intrinsics.checkNotNullParameter(eventId, "eventId");
            x2.navigate(new ActionEventBookingPaymentToEventDetail(eventId, false, false, false, false));
        }
    }
}
