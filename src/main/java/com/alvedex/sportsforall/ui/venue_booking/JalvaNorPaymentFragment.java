/*
 * Runs the venue payment step. onViewCreated renders the url navigation argument as HTML in a
 * WebView with JavaScript, DOM storage and file and content access enabled, and attaches web and
 * chrome clients that receive both the binding and the fragment. A FileChooserHandler, tied to
 * MainActivity and to a scope owned by the fragment, reports results through a CallbackAdapter,
 * while a PhotoSourcePicker drives the image source dialog inside the layout. The coroutine scope
 * lasts from construction until onDestroy. navigateAfterBooking is the exit path after booking.
 */
package com.alvedex.sportsforall.ui.venue_booking;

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
import androidx.lifecycle.LifecycleOwner;

import app.base.BaseActivity;
import app.base.BaseFragment;
import app.binding.JalvaNorPaymentBinding;
import app.locale.ui.LocaleUpdateCallback;
import app.clicks.ClickHandler;
import app.fragment.theme.ColorThemeObserver;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import coroutines.Logger;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;
import dialogs.DialogUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import app.filechooser.FileChooserHandler;
import app.filechooser.PhotoSourcePicker;
import app.newevent.upload.FragmentArgumentsProvider;
import app.newevent.upload.FragmentLiveDataObserver;
import app.booking.WindowInsetsHandler;
import scopes.LifecycleScopes;
import androidx.navigation.NavController;
import androidx.navigation.NavArgsLazy;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlin.Pair;
import jalvanor.ActivityDelegate;
import app.jalvanor.JalvaNorPaymentFragmentArgs;
import app.jalvanor.JalvaNorPaymentObserver;
import bindings.CellCountryItemBinding;
import app.eventbooking.MultiWebViewClient;
import app.eventbooking.PaymentWebChromeClient;
import app.calendar.widget.CallbackAdapter;

import com.alvedex.sportsforall.MainActivity;
import com.alvedex.sportsforall.R;
import com.bumptech.glide.UiHelpers;

import util.NullChecks;
import kotlinx.coroutines.BuildersKt;

/**
 * Shows the venue booking payment page in a WebView.
 */
public final class JalvaNorPaymentFragment extends BaseFragment {

    /**
     * Assigned twice in onViewCreated; the second handler is the one kept, and only that one gets
     * an onResult callback.
     */
    public FileChooserHandler imageSourceHelper;

    /**
     * Combines the main dispatcher with its own Job and is cancelled in onDestroy, not
     * onDestroyView, so its work survives the view being rebuilt but not the fragment itself.
     */
    public final CoroutineScope coroutineScope;

    /**
     * Holds one property reference, at index 0, for the activity property; onViewCreated reads it
     * only to pass it through a non-null check.
     */
    public static final KProperty[] propertyDelegates;
    /**
     * onViewCreated only calls getClass on it, which fails immediately if it is null.
     */
    public final ActivityDelegate unusedTagHolder;

    static {
        // The reference records the name activity and a getter signature that returns
        // MainActivity.
        KProperty[] array = new KProperty[1];
        PropertyReference1Impl property = new PropertyReference1Impl(JalvaNorPaymentFragment.class, "activity", "getActivity()Lcom/alvedex/sportsforall/MainActivity;", 0);
        array[0] = Reflection.property1(property);
        propertyDelegates = array;
    }

    public JalvaNorPaymentFragment() {
        // Job(null) creates a job with no parent, so cancelling this scope does not reach any
        // outer job.
        CompletableJob parentJob = JobKt.Job(null);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        // getClass here serves as a null check: a null main dispatcher throws before the scope is
        // built.
        mainDispatcher.getClass();
        this.coroutineScope = Logger.scopeOf(NullChecks.plus(mainDispatcher, parentJob));

        this.unusedTagHolder = ActivityDelegate.INSTANCE;

        // These two helpers are final fields, so they are created here and exist before any view
        // does.
        this.imageDialogHelper = new PhotoSourcePicker();
        this.webPaymentClient = new ColorThemeObserver(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Registering the callback with this fragment as lifecycle owner means the dispatcher
        // enables it only while the fragment is started and drops it when the fragment is
        // destroyed.
        BackPressHandler callback = new BackPressHandler(this, 13);
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        NullChecks.requireNonNullParameter(layoutInflater, "inflater");
        JalvaNorPaymentBinding jalvaNorPaymentBinding = JalvaNorPaymentBinding.inflate(layoutInflater, container);
        this.binding = jalvaNorPaymentBinding;

        // The binding's topLeftCorner is used as the root view, so it has to be a
        // CoordinatorLayout.
        CoordinatorLayout root = (CoordinatorLayout) jalvaNorPaymentBinding.topLeftCorner;
        NullChecks.requireNonNullMessage(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.requireNonNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        LifecycleScopes.getActionBarController(requireActivity()).setHomeButtonEnabled(true);
        BaseActivity activity = (BaseActivity) requireActivity();
        LifecycleOwner viewLifecycle = getViewLifecycleOwner();
        WindowInsetsHandler obsolete = new WindowInsetsHandler(13, this);
        FragmentLiveDataObserver observer = new FragmentLiveDataObserver(18, obsolete);
        // As with other screens, the insets observer is bound to the view's lifecycle and stops
        // receiving updates when the view goes away.
        activity.windowInsets.observe(viewLifecycle, observer);
        BuildersKt.launch(LifecycleScopes.lifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new JalvaNorPaymentObserver(this, null));

        KProperty[] props = propertyDelegates;
        KProperty propDelegate = props[0];
        this.unusedTagHolder.getClass();
        NullChecks.requireNonNullParameter(propDelegate, "<unused var>");
        // Class.cast throws ClassCastException if the host activity is not a MainActivity.
        Object castResult = MainActivity.class.cast(requireActivity());
        NullChecks.requireNonNull(castResult);
        MainActivity mainActivity = (MainActivity) castResult;
        this.imageSourceHelper = new FileChooserHandler(mainActivity, this.coroutineScope);

        KProperty propDelegate1 = props[0];
        this.unusedTagHolder.getClass();
        NullChecks.requireNonNullParameter(propDelegate1, "<unused var>");
        Object castResult1 = MainActivity.class.cast(requireActivity());
        NullChecks.requireNonNull(castResult1);
        MainActivity mainActivity1 = (MainActivity) castResult1;
        FileChooserHandler localHelper = new FileChooserHandler(mainActivity1, this.coroutineScope);
        this.imageSourceHelper = localHelper;
        // Only this second handler gets a result callback, and it replaces the handler created
        // just above in imageSourceHelper.
        localHelper.onResult = new CallbackAdapter(this, 14);
        JalvaNorPaymentBinding refBinding = this.binding;
        if (refBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        FrameLayout loadingOverlay = (FrameLayout) refBinding.bottomLeftCorner;
        // The FrameLayout from bottomLeftCorner starts hidden, before the page begins to load.
        loadingOverlay.setVisibility(View.GONE);
        Context context = requireContext();
        JalvaNorPaymentBinding sourceBinding = this.binding;
        if (sourceBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        // topLeftSize is expected to be a CellCountryItemBinding, and the picker binds its dialog
        // views to it using the current context.
        CellCountryItemBinding dialogBinding = (CellCountryItemBinding) sourceBinding.topLeftSize;
        NullChecks.requireNonNullMessage(dialogBinding, "imageSourceDialog");
        this.imageDialogHelper.bindViews(context, dialogBinding);
        JalvaNorPaymentBinding screenBinding = this.binding;
        if (screenBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        ImageView backButton = (ImageView) screenBinding.rightEdge;
        // The ClickHandler on rightEdge receives a reference to this fragment and the number 16.
        ClickHandler backHandler = new ClickHandler(this, 16);
        backButton.setOnClickListener(backHandler);
        NavArgsLazy argsLazy = this.viewModel$delegate;
        Log.e("WEBBBB", ((JalvaNorPaymentFragmentArgs) argsLazy.getValue()).url);
        String paymentUrl = ((JalvaNorPaymentFragmentArgs) argsLazy.getValue()).url;
        JalvaNorPaymentBinding webBinding = this.binding;
        if (webBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        // Any exception while setting up or loading the WebView is printed and ends onViewCreated;
        // the overlay is already hidden by then.
        try {
            WebView webView = (WebView) webBinding.leftEdge;
            webView.getSettings().setAllowFileAccess(true);
            webView.getSettings().setDatabaseEnabled(true);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setVerticalScrollBarEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setAllowContentAccess(true);
            webView.setHorizontalScrollBarEnabled(true);
            webView.getSettings().setDefaultTextEncodingName("UTF-8");
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            // The argument string is passed as the page content rather than as an address, so it
            // is rendered as UTF-8 HTML. With a null base URL, relative links in it resolve
            // against about:blank.
            webView.loadDataWithBaseURL(null, paymentUrl, "text/html", "utf-8", null);
            MultiWebViewClient multiWebViewClient = new MultiWebViewClient(7, webBinding, this);
            // Both clients receive the same binding and this fragment, so page events can reach
            // the screen's views and the fragment's navigation.
            PaymentWebChromeClient paymentWebChromeClient = new PaymentWebChromeClient(webBinding, this, 1);
            webView.setWebViewClient(multiWebViewClient);
            webView.setWebChromeClient(paymentWebChromeClient);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling binding makes any later access through the checks throw, instead of touching
        // views that have been torn down.
        this.binding = null;
    }

    @Override
    public void onDestroy() {
        // The scope is cancelled before the base teardown, so every coroutine started in it is
        // stopped once the fragment is gone.
        CoroutineScopeKt.cancel(this.coroutineScope, null);
        super.onDestroy();
    }


    /**
     * Opens the venue details; if that fails, the ticket details, and if that fails too, goes back.
     *
     * @param fromApi whether the booking notification is shown afterwards
     */
    public final void navigateAfterBooking(boolean fromApi) {
        // Falls back twice. If the first navigation throws, a second one goes to the ticket
        // detail; if that also throws, the back stack is popped. An exception from popBackStack
        // itself reaches the caller. The notification step runs after whichever path succeeded.
        NavArgsLazy argsLazy = this.viewModel$delegate;
        try {
            NavController navController = DialogUtils.findNavController(this);
            Pair[] arguments = new Pair[1];
            String venueId = ((JalvaNorPaymentFragmentArgs) argsLazy.getValue()).venueId;
            // The venue detail destination receives the venue ID unchanged, as a string under the
            // key venueid.
            arguments[0] = new Pair("venueid", venueId);
            navController.navigate(R.id.action_jalvaNorPaymentFragment_to_venueDetailFragment2, UiHelpers.bundleOf(arguments));
        } catch (Exception e) {
            e.printStackTrace();
            String typeString = "Venue";
            try {
                NavController navController2 = DialogUtils.findNavController(this);
                Pair[] arguments2 = new Pair[2];
                // toIntOrNull gives null for non-numeric text, which becomes 0. For example, "42"
                // yields id 42, while "abc" yields 0.
                Integer id = StringsKt.toIntOrNull(((JalvaNorPaymentFragmentArgs) argsLazy.getValue()).venueId);
                Integer argId = id != null ? id.intValue() : 0;
                Pair idArg = new Pair("id", argId);
                arguments2[0] = idArg;
                Pair typeArg = new Pair("type", typeString);
                arguments2[1] = typeArg;
                navController2.navigate(R.id.action_jalvaNorPaymentFragment_to_myTicketDetailFragment2, UiHelpers.bundleOf(arguments2));
            } catch (Exception e2) {
                e2.printStackTrace();
                DialogUtils.findNavController(this).popBackStack();
            }
        }
        // When fromApi is true, the notification is shown after any of the three navigation
        // outcomes.
        if (fromApi) {
            String title = this.getString(R.string.venue_booking_notification_title);
            NullChecks.requireNonNullMessage(title, "getString(...)");
            String body = this.getString(R.string.venue_booking_notification_body);
            NullChecks.requireNonNullMessage(body, "getString(...)");
            this.showNotification(title, body);
        }
    }

    /**
     * Reads JalvaNorPaymentFragmentArgs from this fragment's arguments on first use; both
     * onViewCreated and navigateAfterBooking go through this one field.
     */
    public final NavArgsLazy viewModel$delegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(JalvaNorPaymentFragmentArgs.class), new FragmentArgumentsProvider(8, this));
    public final PhotoSourcePicker imageDialogHelper;
    public final ColorThemeObserver webPaymentClient;
    public Continuation dialogLauncher;
    public JalvaNorPaymentBinding binding;
    public final LocaleUpdateCallback backPressCallback = new LocaleUpdateCallback(17, this);
}
