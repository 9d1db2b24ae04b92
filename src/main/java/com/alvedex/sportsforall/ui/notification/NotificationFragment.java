/*
 * Shows a scrolling list of notifications with an empty-state text, a back button and page state.
 * The constructor sets up the shared state: an ordered set of selected ids, two notification
 * lists, a page counter starting at 1 and the list adapter. onCreate registers a back-press
 * callback, onCreateView looks up each required view and builds the binding, and onViewCreated
 * starts two loaders in the fragment's lifecycle scope, attaches the adapter and listeners, and
 * observes the host activity's events. onCreateView has to run before onViewCreated, which throws
 * if the binding is missing.
 */
package com.alvedex.sportsforall.ui.notification;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.BackPressHandler;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks2.HealthState;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.binding.BookNowMapBinding;
import app.callbacks.SwitchCallback;
import app.newevent.upload.FragmentLiveDataObserver;
import app.booking.WindowInsetsHandler;
import listeners.ViewClickListener;
import app.locale.ui.LocaleUpdateCallback;
import app.locale.ui.NotificationListLoader;
import notifications.NotificationsLoader;
import app.adapter2.MultiTypeAdapter;
import app.fragment.theme.ColorThemeObserver;

import com.alvedex.sportsforall.R;
import com.alvedex.utils.AppBarImageView;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import scopes.LifecycleScopes;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationFragment extends BaseFragment {
    public BookNowMapBinding binding;
    public final LocaleUpdateCallback localeUpdateCallback;
    public final String screenTag;
    /**
     * A LinkedHashSet keeps ids in insertion order and holds each id at most once.
     */
    public final LinkedHashSet selectedIds;
    public boolean hasMore;
    public boolean refreshing;
    /**
     * Starts at 1 from the constructor.
     */
    public int currentPage;
    /**
     * Both lists are final and created empty, so their references never change after construction,
     * though their contents may.
     */
    public final ArrayList notifications;
    public final ArrayList pendingNotifications;
    /**
     * The same adapter instance is attached to the notification list each time the view is
     * created.
     */
    public final MultiTypeAdapter headerAdapter;
    public final ColorThemeObserver interactionHandler;
    public final static int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }

    public NotificationFragment() {
        this.screenTag = "NotificationFragment";
        this.localeUpdateCallback = new LocaleUpdateCallback(0, this);
        this.selectedIds = new LinkedHashSet();
        this.currentPage = 1;
        this.notifications = new ArrayList();
        this.pendingNotifications = new ArrayList();
        this.headerAdapter = new MultiTypeAdapter(6, 0);
        this.interactionHandler = new ColorThemeObserver(this);
    }

    @Override()
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BackPressHandler backPressedCallback = new BackPressHandler(this, 8);
        // Registering with this fragment as the owner keeps the callback active only while the
        // fragment is at least started and removes it when the fragment is destroyed; registering
        // it in onCreate means it exists before any view.
        this.requireActivity().getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
    }

    @Override()
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_notification, container, false);
        // missingId is set to each id just before its lookup, so a null result is reported by name
        // in the exception below.
        int missingId = R.id.appbarTextureImage;
        AppBarImageView appbarTextureImage = (AppBarImageView) LifecycleScopes.findChildViewById(view,
                R.id.appbarTextureImage);
        if (appbarTextureImage != null) {
            missingId = R.id.backButton;
            ImageView backButton = (ImageView) LifecycleScopes.findChildViewById(view, R.id.backButton);
            if (backButton != null) {
                missingId = R.id.contentScrollLayout;
                ConstraintLayout contentScrollLayout = (ConstraintLayout) LifecycleScopes.findChildViewById(view,
                        R.id.contentScrollLayout);
                if (contentScrollLayout != null) {
                    missingId = R.id.cornerDivider;
                    View cornerDivider = LifecycleScopes.findChildViewById(view, R.id.cornerDivider);
                    if (cornerDivider != null) {
                        missingId = R.id.emptyNotification;
                        TextView emptyNotification = (TextView) LifecycleScopes.findChildViewById(view,
                                R.id.emptyNotification);
                        if (emptyNotification != null) {
                            missingId = R.id.notificationList;
                            RecyclerView notificationList = (RecyclerView) LifecycleScopes.findChildViewById(view,
                                    R.id.notificationList);
                            if (notificationList != null) {
                                missingId = R.id.safeTopGuideline;
                                Guideline safeTopGuideline = (Guideline) LifecycleScopes.findChildViewById(view,
                                        R.id.safeTopGuideline);
                                if (safeTopGuideline != null) {
                                    missingId = R.id.scrollContent;
                                    NestedScrollView scrollContent = (NestedScrollView) LifecycleScopes.findChildViewById(view,
                                            R.id.scrollContent);
                                    if (scrollContent != null) {
                                        missingId = R.id.titleText;
                                        TextView titleText = (TextView) LifecycleScopes.findChildViewById(view,
                                                R.id.titleText);
                                        if (titleText != null) {
                                            missingId = R.id.toolBarLayout;
                                            ConstraintLayout toolBarLayout = (ConstraintLayout) LifecycleScopes.findChildViewById(view,
                                                    R.id.toolBarLayout);
                                            if (toolBarLayout != null) {
                                                // Reached only when all ten lookups returned a view;
                                                // the binding is stored in the field and its root is
                                                // returned as the fragment's view.
                                                ConstraintLayout root = (binding = new BookNowMapBinding((ConstraintLayout) view,
                                                        appbarTextureImage, backButton, contentScrollLayout, cornerDivider,
                                                        emptyNotification, notificationList, safeTopGuideline, scrollContent,
                                                        titleText, toolBarLayout, 2)).getRoot();
                                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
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
        // Reached when any lookup returned null; for example, if notificationList is absent,
        // missingId holds R.id.notificationList and the message names it.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override()
    public void onResume() {
        super.onResume();
        Context context = this.getContext();
        // getContext is null when the fragment is detached, so the screen view is logged only
        // while attached.
        if (context != null) {
            HealthState.logScreenView(context, "Notification Screen");
        }
    }

    @Override()
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Launched in the fragment's lifecycle scope; it starts once the fragment is at least
        // started.
        LifecycleScopes.getLifecycleScope(this).launchWhenStarted(new NotificationsLoader(this, null));
        BookNowMapBinding currentBinding = this.binding;
        // The binding comes from onCreateView; if it is null, this throws an
        // uninitialized-property exception.
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        currentBinding.notificationList.setAdapter(this.headerAdapter);
        currentBinding.backButton.setOnClickListener(new ViewClickListener(this, 8));
        // Scroll changes are observed on the NestedScrollView, not on the RecyclerView.
        currentBinding.scrollContent.setOnScrollChangeListener(new SwitchCallback(this, 20));
        // A second launch in the same scope runs NotificationListLoader's load, passing the
        // coroutine continuation straight through.
        LifecycleScopes.getLifecycleScope(this).launchWhenStarted((scope, continuation) -> new NotificationListLoader(this).load((kotlin.coroutines.Continuation) continuation));
        // The activity must be a BaseActivity or this cast throws. The observer added below is
        // registered against the owner returned by getViewLifecycleOwner().
        BaseActivity activity = (BaseActivity) this.requireActivity();
        LifecycleOwner owner = this.getViewLifecycleOwner();
        // The handler wraps this fragment and is handed to the observer registered below.
        WindowInsetsHandler eventHandler = new WindowInsetsHandler(2, this);
        FragmentLiveDataObserver observer = new FragmentLiveDataObserver(1, eventHandler);
        activity.activityEvents.observe(owner, observer);
    }
}
