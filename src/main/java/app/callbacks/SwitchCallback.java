/*
 * Routes many unrelated callback interfaces through one object. Each instance pairs a target with
 * an integer kind, and each handler casts target to the type its branch expects. In the
 * switch-based handlers kind picks the branch. In apply, perform, get, invoke and then it is the
 * payload instead: a decode argument, a sheet state, a batch id, a code or a token version.
 * Several branches write the shared flag HealthState.notificationData or read
 * HealthState.stepsLiveData. Pairing a kind with a target of the wrong type fails with
 * ClassCastException at the first cast.
 */
package app.callbacks;

import android.content.ClipData;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.InputContentInfo;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.alvedex.sportsforall.MainActivity;
import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.ui.booknow.BookNowFragment;
import com.alvedex.sportsforall.ui.dashboard.DashboardFragment;
import com.alvedex.sportsforall.ui.discover.featuredevents.FeaturedEventsFragment;
import com.alvedex.sportsforall.ui.discover.ongoingchallenges.OngoingChallengesFragment;
import com.alvedex.sportsforall.ui.discover.suggestedcommunities.SuggestedCommunitiesFragment;
import com.alvedex.sportsforall.ui.discover.useractivity.UserActivityFragment;
import com.alvedex.sportsforall.ui.events.booking.EventBookingOtpSuccessFragment;
import com.alvedex.sportsforall.ui.events.booking.EventTicketSubmitFragment;
import com.alvedex.sportsforall.ui.events.booking.EventTicketVerifyFragment;
import com.alvedex.sportsforall.ui.expo_events.MyProgressFragment;
import com.alvedex.sportsforall.ui.my_application.MyApplication;
import com.alvedex.sportsforall.ui.notification.NotificationFragment;
import com.alvedex.sportsforall.ui.participants.ParticipantsFragment;
import com.alvedex.sportsforall.ui.summer_sport.RaldaVanActivityDetailsFragment;
import com.alvedex.sportsforall.ui.summer_sport.RaldaVanListFragment;
import com.alvedex.sportsforall.ui.venue_booking.JalvaNorPaymentFragment;
import com.alvedex.sportsforall.ui.venue_booking.JalvaNorStatusFragment;
import com.alvedex.sportsforall.ui.venue_booking.JalvaNorSubmitFragment;
import com.alvedex.utils.AppBarImageView;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.sidesheet.SideSheetBehavior;

import accessibility.ViewCommand;
import app.accessibility.OnValueChangedListener;
import app.callbacks2.HealthState;
import app.callbacks2.PaletteCallback;
import kotlin.collections.ArraysKt;
import auth.TokenProvider;
import authresult.TokenResult;
import app.base.BaseActivity;
import app.dashboard.calendar.CalendarWeekAdapter;
import calendar.DateListener;
import f.OngoingChallengesBinding;
import checks.Checks;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import util.NullChecks;
import app.binding.ActivityLevelBinding;
import app.binding.EventBookingOtpSuccessBinding;
import app.binding.EventTicketSubmitBinding;
import app.binding.FilterBinding;
import app.binding.HealthDetailBinding;
import app.binding.SyviTorBinding;
import app.binding.ProgressBinding;
import app.binding.JalvaNorPaymentBinding;
import db.CursorFunction;
import eventstore.CleanupQuery;
import eventstore.EventStore;
import eventstore.ResetQuery;
import bindings.CellCountryItemBinding;
import app.venue.FilterItem;
import app.booknow.FilterBottomSheetFragment;
import app.booknow.FilterState;
import app.myapplication.loaders.ApplicationHistoryLoader;
import local.BatchQueue;
import local.BatchStore;
import local.DocumentView;
import logging.Logger;
import mutation.Batch;
import app.locale.ui.NotificationListLoader;
import participants.ParticipantsBinding;
import scheduling.StoreInitializer;
import scopes.LifecycleScopes;
import serial.BlobDecoder;
import sheets.StateRunnable;
import storeutil.ResultCallback;
import storeutil.ValueSupplier;
import app.navigation.raldavan.RaldaVanListLoader;
import sync.GuardedBlock;
import a9.ArgumentChecks;
import timing.TimeSource;
import animation.ViewCompatHelper;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Map;
import java.util.WeakHashMap;
import kotlinx.coroutines.BuildersKt;

/**
 * Shared implementation of several callback interfaces; {@link #kind} selects which
 * behaviour runs against {@link #target}.
 */
public final class SwitchCallback implements
        CursorFunction,
        ViewCommand,
        Continuation,
        ValueSupplier,
        ResultCallback,
        ActivityResultCallback,
        OnApplyWindowInsetsListener,
        InputConnectionCompat.OnCommitContentListener,
        OnValueChangedListener,
        NestedScrollView.OnScrollChangeListener,
        DateListener,
        PaletteCallback,
        GuardedBlock,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    /**
     * Receiver for whichever behaviour kind selects. It is stored as Object and cast in every
     * handler, so the target's type must match what the chosen branch expects.
     */
    public final Object target;
    /**
     * Branch selector in onActivityResult, onProgress, execute, apply2, onScrolled and onRefresh.
     * In the other handlers it is the value itself that is passed on or compared.
     */
    public final int kind;

    /**
     * Both values are fixed for the life of the callback. A different target or behaviour needs a
     * new instance.
     */
    public SwitchCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Handles a multiple-permission request result, a map from permission name to granted flag.
     * Kind 1 targets MainActivity and any other kind targets MyProgressFragment. In both, only a
     * denied entry whose name appears in the target's own permission array counts. An empty map,
     * or one whose only denials are unlisted permissions, therefore counts as all granted.
     */
    @Override
    public void onActivityResult(Object result) {
        switch (kind) {
            case 1: {
                MainActivity mainActivity = (MainActivity) target;
                Map<String, Boolean> permissions = (Map<String, Boolean>) result;
                WeakReference ref = MainActivity.activityRef;
                NullChecks.requireNonNullParameter(mainActivity, "this$0");
                boolean hasRequiredPermission = true;
                // One denied required permission clears the flag. The loop goes on over the
                // remaining entries, but nothing sets the flag back to true.
                for (Map.Entry<String, Boolean> entry : permissions.entrySet()) {
                    if (ArraysKt.contains(mainActivity.requiredPermissions, entry.getKey()) && !entry.getValue()) {
                        hasRequiredPermission = false;
                    }
                }
                // On success the shared notification flag is set to TRUE. On failure this branch
                // does nothing further.
                if (hasRequiredPermission) {
                    HealthState.notificationData.setValue(Boolean.TRUE);
                }
                break;
            }
            default: {
                MyProgressFragment fragment = (MyProgressFragment) target;
                Map<String, Boolean> permissions = (Map<String, Boolean>) result;
                int code = MyProgressFragment.initialValue;
                NullChecks.requireNonNullParameter(fragment, "this$0");
                boolean hasRequiredPermission = true;
                for (Map.Entry<String, Boolean> entry : permissions.entrySet()) {
                    if (ArraysKt.contains(fragment.locationPermissions, entry.getKey()) && !entry.getValue()) {
                        hasRequiredPermission = false;
                    }
                }
                // Unlike the activity branch, a denial is shown to the user as a short toast.
                // requireContext throws if the fragment is no longer attached to a context.
                if (!hasRequiredPermission) {
                    Toast.makeText(fragment.requireContext(), "Permission request denied", Toast.LENGTH_SHORT).show();
                } else {
                    HealthState.notificationData.setValue(Boolean.TRUE);
                }
                break;
            }
        }
    }

    /**
     * Maps one cursor row to a decoded value. It reads the blob in column 0 and hands it to the
     * target decoder with kind as the second argument. The cursor must already be positioned on a
     * row.
     */
    @Override
    public Object apply(Object value) {
        BlobDecoder adapter = (BlobDecoder) target;
        Cursor cursor = (Cursor) value;
        // A null target fails here with NullPointerException, before the cursor is touched.
        adapter.getClass();
        return adapter.decode(cursor.getBlob(0), kind);
    }

    /**
     * Turns content committed by an input method into a ContentInfoCompat and offers it to the
     * target view through ViewCompat.performReceiveContent. That call returns whatever the view
     * did not consume, so true means all of it was taken. It returns false when the permission
     * request fails or when part of the content is left over.
     */
    @Override
    public boolean onCommitContent(InputContentInfoCompat contentInfo, int flags, Bundle properties) {
        View view = (View) target;
        // On API 25 and later, when flag bit 1 (the read-URI-permission grant) is set, the
        // temporary permission is requested before the content is passed on. Otherwise the content
        // goes on without that request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && (flags & 1) != 0) {
            try {
                contentInfo.requestPermission();
            } catch (Exception exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", exception);
                // Without the permission the URI cannot be read, so the commit is refused instead
                // of passing on unreadable content.
                return false;
            }
            InputContentInfo imageUriWrapper = (InputContentInfo) contentInfo.unwrap();
            // Copies the caller's bundle rather than writing into it, and replaces null with a
            // fresh bundle so the put below always has a target.
            properties = properties == null ? new Bundle() : new Bundle(properties);
            // The unwrapped platform object, not the compat wrapper, is stored in the extras
            // handed on to the view.
            properties.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", imageUriWrapper);
        }
        // One-item ClipData built from the committed URI and its description. The optional link
        // URI travels separately on the builder below.
        ClipData permission = new ClipData(contentInfo.getDescription(),
                new ClipData.Item(contentInfo.getContentUri()));
        // Source 2 marks the payload as coming from an input method.
        ContentInfoCompat.Builder extrasBuilder = new ContentInfoCompat.Builder(permission, 2);
        extrasBuilder.setLinkUri(contentInfo.getLinkUri());
        extrasBuilder.setExtras(properties);
        return ViewCompat.performReceiveContent(view, extrasBuilder.build()) == null;
    }

    /**
     * Receives a selected date as a long. Kind 8 hands it to
     * DashboardFragment.onSelectionDateChanged. Any other kind treats the target as a
     * CalendarWeekAdapter: it moves the base date, rebinds every item, then forwards the same
     * value to the adapter's listener.
     */
    public void onProgress(long timeUs) {
        switch (kind) {
            case 8: {
                DashboardFragment dashboardFragment = (DashboardFragment) target;
                int index = DashboardFragment.defaultIndex;
                NullChecks.requireNonNullParameter(dashboardFragment, "this$0");
                dashboardFragment.onSelectionDateChanged(timeUs);
                break;
            }
            default: {
                CalendarWeekAdapter adapter = (CalendarWeekAdapter) target;
                NullChecks.requireNonNullParameter(adapter, "this$0");
                // The base date must change before notifyDataSetChanged so that the rebinding it
                // triggers reads the new date.
                adapter.baseDate = timeUs;
                adapter.notifyDataSetChanged();
                DateListener listener = adapter.dateListener;
                // The forward is skipped when no listener is set. A set listener is called through
                // SwitchCallback.onProgress, so it must be a SwitchCallback, and with kind 8 it
                // reaches the dashboard branch above.
                if (listener != null) {
                    ((SwitchCallback) listener).onProgress(timeUs);
                }
                break;
            }
        }
    }

    /**
     * Runs one event-store operation and returns its result. Kind 28 runs a cleanup with a time
     * cutoff and returns its count. Any other kind treats target as a StoreInitializer, runs a
     * reset on its event store and returns null.
     */
    @Override
    public Object execute() {
        switch (kind) {
            case 28: {
                EventStore request = (EventStore) target;
                // The cutoff is the current clock reading minus the configured retention. For
                // example, a clock at 10000 with retention 3000 gives 7000. The clock must be a
                // TimeSource or the cast fails.
                long elapsedMs = ((TimeSource) request.clock).now() - request.config.retentionMs;
                CleanupQuery udfOperation = new CleanupQuery(request, 0, elapsedMs);
                // The query runs through the store's transaction wrapper. Its Integer result is
                // narrowed to an int and boxed again as the return value.
                return ((Integer) request.inTransaction(udfOperation)).intValue();
            }
            default: {
                StoreInitializer operation = (StoreInitializer) target;
                EventStore creator = operation.eventStore;
                // Fails with NullPointerException if the initializer holds no event store, before
                // any query is built.
                creator.getClass();
                creator.inTransaction(new ResetQuery(creator, 0));
                return null;
            }
        }
    }

    /**
     * Recolours a fragment's views from an animated palette map. Kind picks the fragment: 10 to
     * 16, 21, 22, 24 and 25, with any other kind meaning JalvaNorSubmitFragment. Entries read are
     * text_colors, icon_colors and background_colors. A missing text or icon entry is an error,
     * while a missing background entry falls back to the primary colour resolved from the
     * fragment's context.
     */
    @Override
    public void apply2(Map value) {
        // This is a resource id, not a colour value. It is turned into a colour through
        // requireContext().getColor, and only when a background entry is absent.
        int fallbackColor = R.color.primary;
        switch (kind) {
            case 10: {
                FeaturedEventsFragment featuredEventsFragment = (FeaturedEventsFragment) target;
                NullChecks.requireNonNullParameter(featuredEventsFragment, "this$0");
                NullChecks.requireNonNullParameter(value, "animatedPalette");
                CellCountryItemBinding descriptionBinding = featuredEventsFragment.binding;
                // A null binding is an error. requireNonNullState reports it, and throw null ends
                // the path should that call return. Every branch below repeats this guard before
                // touching a view.
                if (descriptionBinding == null) {
                    NullChecks.requireNonNullState("binding");
                    throw null;
                }
                TextView descriptionTextView = (AppCompatTextView) descriptionBinding.titleText;
                Object textColor = value.get("text_colors");
                // A missing text_colors entry throws here rather than leaving the colour
                // unchanged. The entry may be any Number and is narrowed to an int colour.
                NullChecks.requireNonNull(textColor);
                descriptionTextView.setTextColor(((Number) textColor).intValue());
                break;
            }
            case 11: {
                OngoingChallengesFragment ongoingChallengesFragment = (OngoingChallengesFragment) target;
                NullChecks.requireNonNullParameter(ongoingChallengesFragment, "this$0");
                NullChecks.requireNonNullParameter(value, "animatedPalette");
                OngoingChallengesBinding challengesBinding = ongoingChallengesFragment.binding;
                if (challengesBinding == null) {
                    NullChecks.requireNonNullState("binding");
                    throw null;
                }
                // Same rule as kind 10, applied to this binding's title text.
                TextView titleTextView = challengesBinding.titleText;
                Object textColor = value.get("text_colors");
                NullChecks.requireNonNull(textColor);
                titleTextView.setTextColor(((Number) textColor).intValue());
                break;
            }
            case 12: {
                SuggestedCommunitiesFragment communitiesFragment = (SuggestedCommunitiesFragment) target;
                NullChecks.requireNonNullParameter(communitiesFragment, "this$0");
                NullChecks.requireNonNullParameter(value, "animatedPalette");
                SyviTorBinding layoutManagerBinding = communitiesFragment.binding;
                if (layoutManagerBinding == null) {
                    NullChecks.requireNonNullState("binding");
                    throw null;
                }
                // The colour is narrowed once and then applied to the title, as in the two
                // branches above.
                Object textColor = value.get("text_colors");
                NullChecks.requireNonNull(textColor);
                int colorValue = ((Number) textColor).intValue();
                layoutManagerBinding.titleText.setTextColor(colorValue);
                break;
            }
            case 13: {
                UserActivityFragment userActivityFragment = (UserActivityFragment) target;
                NullChecks.requireNonNullParameter(userActivityFragment, "this$0");
                NullChecks.requireNonNullParameter(value, "animatedPalette");
                bindings.UserActivityBinding filterTypeBinding = userActivityFragment.binding;
                if (filterTypeBinding == null) {
                    NullChecks.requireNonNullState("binding");
                    throw null;
                }
                // The icon takes its tint from icon_colors. Both text views take the text_colors
                // entry, which is read and checked twice, so one missing key fails before the
                // second view changes.
                ImageView iconImageView = filterTypeBinding.bottomLeftSize;
                Object iconColor = value.get("icon_colors");
                NullChecks.requireNonNull(iconColor);
                iconImageView.setImageTintList(ColorStateList.valueOf(((Number) iconColor).intValue()));
                TextView filterTypeTextView = filterTypeBinding.bottomEdge;
                Object textColor = value.get("text_colors");
                NullChecks.requireNonNull(textColor);
                filterTypeTextView.setTextColor(((Number) textColor).intValue());
                TextView customDateTextView = filterTypeBinding.topRightSize;
                Object customDateColor = value.get("text_colors");
                NullChecks.requireNonNull(customDateColor);
                customDateTextView.setTextColor(((Number) customDateColor).intValue());
                break;
            }
            case 14: {
                EventBookingOtpSuccessFragment bookingOtpSuccessFragment = (EventBookingOtpSuccessFragment) target;
                NullChecks.requireNonNullParameter(bookingOtpSuccessFragment, "this$0");
                NullChecks.requireNonNullParameter(value, "animatedPalette");
                EventBookingOtpSuccessBinding photoURIBinding = bookingOtpSuccessFragment.binding;
                if (photoURIBinding == null) {
                    NullChecks.requireNonNullState("binding");
                    throw null;
                }
                View rootView = photoURIBinding.getRoot();
                // A missing or null background_colors entry uses the primary fallback. A value
                // that is not an Integer fails the cast instead.
                Integer globalColorCode = (Integer) value.get("background_colors");
                rootView.setBackgroundTintList(ColorStateList.valueOf(globalColorCode != null
                        ? globalColorCode.intValue() : bookingOtpSuccessFragment.requireContext().getColor(fallbackColor)));
                // When the steps state equals stateTagFive, the back icon is also tinted white. In
                // every other state its existing tint is left alone.
                if (NullChecks.equal(HealthState.stepsLiveData.getValue(), HealthState.stateTagFive)) {
                    ((ImageView) photoURIBinding.backIcon).setImageTintList(
                            ColorStateList.valueOf(bookingOtpSuccessFragment.requireContext().getColor(R.color.white)));
                }
                break;
            }
            case 15: {
                EventTicketSubmitFragment ticketSubmitFragment = (EventTicketSubmitFragment) target;
                NullChecks.requireNonNullParameter(ticketSubmitFragment, "this$0");
                NullChecks.requireNonNullParameter(value, "animatedPalette");
                EventTicketSubmitBinding ticketSubmitBinding = ticketSubmitFragment.binding;
                if (ticketSubmitBinding == null) {
                    NullChecks.requireNonNullState("binding");
                    throw null;
                }
                // Same background rule as kind 14, applied to the root layout field rather than
                // the binding root.
                Integer promoCodeValue = (Integer) value.get("background_colors");
                ColorStateList promoCodeState = ColorStateList.valueOf(promoCodeValue != null
                        ? promoCodeValue.intValue() : ticketSubmitFragment.requireContext().getColor(fallbackColor));
                ticketSubmitBinding.rootLayout.setBackgroundTintList(promoCodeState);
                if (NullChecks.equal(HealthState.stepsLiveData.getValue(), HealthState.stateTagFive)) {
                    ColorStateList ticketState = ColorStateList.valueOf(
                            ticketSubmitFragment.requireContext().getColor(R.color.white));
                    ticketSubmitBinding.backIcon.setImageTintList(ticketState);
                }
                break;
            }
            case 16: {
                EventTicketVerifyFragment ticketVerifyFragment = (EventTicketVerifyFragment) target;
                NullChecks.requireNonNullParameter(ticketVerifyFragment, "this$0");
                NullChecks.requireNonNullParameter(value, "animatedPalette");
                ProgressBinding progressBinding = ticketVerifyFragment.binding;
                if (progressBinding == null) {
                    NullChecks.requireNonNullState("binding");
                    throw null;
                }
                // The content view's background gets the palette colour or the fallback, then the
                // icon is whitened only in the stateTagFive state.
                View successLayout = (CoordinatorLayout) progressBinding.contentView;
                Integer successColor = (Integer) value.get("background_colors");
                successLayout.setBackgroundTintList(ColorStateList.valueOf(successColor != null
                        ? successColor.intValue() : ticketVerifyFragment.requireContext().getColor(fallbackColor)));
                if (NullChecks.equal(HealthState.stepsLiveData.getValue(), HealthState.stateTagFive)) {
                    ((ImageView) progressBinding.iconImage).setImageTintList(
                            ColorStateList.valueOf(ticketVerifyFragment.requireContext().getColor(R.color.white)));
                }
                break;
            }
            case 21: {
                ParticipantsFragment participantsFragment = (ParticipantsFragment) target;
                NullChecks.requireNonNullParameter(participantsFragment, "this$0");
                NullChecks.requireNonNullParameter(value, "animatedPalette");
                ParticipantsBinding participantsBinding = participantsFragment.binding;
                if (participantsBinding == null) {
                    NullChecks.requireNonNullState("binding");
                    throw null;
                }
                // The root view and the app bar image both take background_colors, each read and
                // checked on its own, so a missing entry gives both the primary fallback.
                View rootView = participantsBinding.getRoot();
                Integer rootColor = (Integer) value.get("background_colors");
                rootView.setBackgroundTintList(ColorStateList.valueOf(rootColor != null ? rootColor.intValue()
                        : participantsFragment.requireContext().getColor(R.color.primary)));
                View appBarImage = (AppBarImageView) participantsBinding.appBarImage;
                Integer appBarColor = (Integer) value.get("background_colors");
                appBarImage.setBackgroundTintList(ColorStateList.valueOf(appBarColor != null
                        ? appBarColor.intValue() : participantsFragment.requireContext().getColor(fallbackColor)));
                if (NullChecks.equal(HealthState.stepsLiveData.getValue(), HealthState.stateTagFive)) {
                    ((ImageView) participantsBinding.backIcon).setImageTintList(
                            ColorStateList.valueOf(participantsFragment.requireContext().getColor(R.color.white)));
                }
                break;
            }
            case 22: {
                RaldaVanActivityDetailsFragment detailsFragment = (RaldaVanActivityDetailsFragment) target;
                NullChecks.requireNonNullParameter(detailsFragment, "this$0");
                NullChecks.requireNonNullParameter(value, "animatedPalette");
                android.support.v4.media.SevenViewBinding detailsBinding = detailsFragment.binding;
                if (detailsBinding == null) {
                    NullChecks.requireNonNullState("binding");
                    throw null;
                }
                // Like kind 21, two views share background_colors. Unlike the other branches, one
                // text view is set to white on every call, not only in the stateTagFive state.
                View rootView = detailsBinding.f();
                Integer rootColor = (Integer) value.get("background_colors");
                rootView.setBackgroundTintList(ColorStateList.valueOf(rootColor != null ? rootColor.intValue()
                        : detailsFragment.requireContext().getColor(R.color.primary)));
                View backgroundImageView = (AppCompatImageView) detailsBinding.c;
                Integer backgroundColor = (Integer) value.get("background_colors");
                backgroundImageView.setBackgroundTintList(ColorStateList.valueOf(backgroundColor != null
                        ? backgroundColor.intValue() : detailsFragment.requireContext().getColor(fallbackColor)));
                ((TextView) detailsBinding.h).setTextColor(
                        ColorStateList.valueOf(detailsFragment.requireContext().getColor(R.color.white)));
                // In the stateTagFive state two image views get white tints as well.
                if (NullChecks.equal(HealthState.stepsLiveData.getValue(), HealthState.stateTagFive)) {
                    ((ImageView) detailsBinding.d).setImageTintList(
                            ColorStateList.valueOf(detailsFragment.requireContext().getColor(R.color.white)));
                    ((AppCompatImageView) detailsBinding.f).setImageTintList(
                            ColorStateList.valueOf(detailsFragment.requireContext().getColor(R.color.white)));
                }
                break;
            }
            case 24: {
                JalvaNorPaymentFragment paymentFragmentCallback = (JalvaNorPaymentFragment) target;
                NullChecks.requireNonNullParameter(paymentFragmentCallback, "this$0");
                NullChecks.requireNonNullParameter(value, "animatedPalette");
                JalvaNorPaymentBinding paymentBinding = paymentFragmentCallback.binding;
                if (paymentBinding == null) {
                    NullChecks.requireNonNullState("binding");
                    throw null;
                }
                // This coordinator layout takes the background tint, with the usual fallback when
                // the entry is missing.
                View topLeftBackground = (CoordinatorLayout) paymentBinding.topLeftCorner;
                Integer topLeftColor = (Integer) value.get("background_colors");
                topLeftBackground.setBackgroundTintList(ColorStateList.valueOf(topLeftColor != null
                        ? topLeftColor.intValue() : paymentFragmentCallback.requireContext().getColor(fallbackColor)));
                if (NullChecks.equal(HealthState.stepsLiveData.getValue(), HealthState.stateTagFive)) {
                    ((ImageView) paymentBinding.rightEdge).setImageTintList(
                            ColorStateList.valueOf(paymentFragmentCallback.requireContext().getColor(R.color.white)));
                }
                break;
            }
            case 25: {
                JalvaNorStatusFragment statusFragment = (JalvaNorStatusFragment) target;
                NullChecks.requireNonNullParameter(statusFragment, "this$0");
                NullChecks.requireNonNullParameter(value, "animatedPalette");
                ActivityLevelBinding statusBinding = statusFragment.binding;
                if (statusBinding == null) {
                    NullChecks.requireNonNullState("binding");
                    throw null;
                }
                // Same pattern as kind 24: background tint with fallback, then a white icon only
                // in the stateTagFive state.
                View statusConstraintLayout = (CoordinatorLayout) statusBinding.stepSevenText;
                Integer statusColor = (Integer) value.get("background_colors");
                statusConstraintLayout.setBackgroundTintList(ColorStateList.valueOf(statusColor != null
                        ? statusColor.intValue() : statusFragment.requireContext().getColor(fallbackColor)));
                if (NullChecks.equal(HealthState.stepsLiveData.getValue(), HealthState.stateTagFive)) {
                    ((ImageView) statusBinding.iconImage).setImageTintList(
                            ColorStateList.valueOf(statusFragment.requireContext().getColor(R.color.white)));
                }
                break;
            }
            // Every kind not listed above lands here, so an unexpected kind fails at this
            // JalvaNorSubmitFragment cast.
            default: {
                JalvaNorSubmitFragment submitFragment = (JalvaNorSubmitFragment) target;
                NullChecks.requireNonNullParameter(submitFragment, "this$0");
                NullChecks.requireNonNullParameter(value, "animatedPalette");
                HealthDetailBinding submitBinding = submitFragment.binding;
                if (submitBinding == null) {
                    NullChecks.requireNonNullState("binding");
                    throw null;
                }
                Integer submitColor = (Integer) value.get("background_colors");
                ColorStateList submitColorTint = ColorStateList.valueOf(submitColor != null
                        ? submitColor.intValue() : submitFragment.requireContext().getColor(fallbackColor));
                submitBinding.rootLayout.setBackgroundTintList(submitColorTint);
                // The header icon is whitened only in the stateTagFive state, matching the other
                // background branches.
                if (NullChecks.equal(HealthState.stepsLiveData.getValue(), HealthState.stateTagFive)) {
                    ((AppCompatImageView) submitBinding.headerIcon).setImageTintList(
                            ColorStateList.valueOf(submitFragment.requireContext().getColor(R.color.white)));
                }
                break;
            }
        }
    }

    /**
     * Moves a side sheet to the state held in kind and returns true. The transient states 1 and 2
     * are refused with IllegalArgumentException, whose message names STATE_DRAGGING or
     * STATE_SETTLING. Every other value is accepted, and any call that does not throw returns
     * true.
     */
    @Override
    public boolean perform(View view) {
        SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) target;
        // A null target fails here with NullPointerException, before the state is checked.
        sideSheetBehavior.getClass();
        int settleState = kind;
        if (settleState == 1 || settleState == 2) {
            throw new IllegalArgumentException(ArgumentChecks.join(new StringBuilder("STATE_"),
                    settleState == 1 ? "DRAGGING" : "SETTLING", " should not be set externally."));
        }
        Reference viewReference = sideSheetBehavior.n;
        // With no reference, or one whose view is gone, there is no view to wait for, so the state
        // is passed straight to s.
        if (viewReference == null || viewReference.get() == null) {
            sideSheetBehavior.s(settleState);
        } else {
            View child = sideSheetBehavior.n.get();
            StateRunnable runnable = new StateRunnable(sideSheetBehavior, settleState, 2);
            ViewParent parent = child.getParent();
            // If the parent has a layout pending and the child is attached, the change is posted
            // to the child's queue instead of running in the middle of that layout. A detached
            // child, a missing parent or a settled layout runs it at once below.
            if (parent != null && parent.isLayoutRequested()) {
                WeakHashMap viewMap = ViewCompatHelper.viewMap;
                if (ViewCompat.isAttachedToWindow(child)) {
                    child.post(runnable);
                    return true;
                }
            }
            runnable.run();
        }
        return true;
    }

    /**
     * Shows a chosen range in the filter sheet's price field as start, a spaced hyphen and end.
     * For example, 100 and 500 display as "100 - 500". The sheet's binding must exist, or the
     * guard below throws.
     */
    public void onRangeChanged(int start, int end) {
        FilterBottomSheetFragment filterSheet = (FilterBottomSheetFragment) target;
        NullChecks.requireNonNullParameter(filterSheet, "this$0");
        FilterBinding sheetBinding = filterSheet.binding;
        if (sheetBinding == null) {
            NullChecks.requireNonNullState("binding");
            throw null;
        }
        String rangeText = start + " - " + end;
        NullChecks.requireNonNullMessage(rangeText, "toString(...)");
        sheetBinding.priceValue.setText(rangeText);
    }

    /**
     * Rejects the batch whose id is kind and returns the documents it touched, as recalculated
     * after its removal. The steps run in a fixed order: drop the batch from the queue, check the
     * queue, drop its overlays, recalculate the cached documents for its keys, then read them
     * back.
     */
    @Override
    public Object get() {
        BatchStore store = (BatchStore) target;
        BatchQueue queue = store.batchQueue;
        int batchId = kind;
        Batch batch = queue.findBatch(batchId);
        // An unknown id fails this check with the message shown, before the queue or overlays are
        // changed.
        Checks.check(batch != null, "Attempt to reject nonexistent batch!");
        store.batchQueue.removeBatch(batch);
        store.batchQueue.checkConsistency();
        store.overlays.removeForBatch(batchId);
        DocumentView documents = store.documents;
        // Keys come from the batch object found earlier, so they remain readable after the batch
        // has left the queue.
        HashSet keys = batch.keys();
        documents.recalculate(documents.cache.getAll(keys));
        return store.documents.getDocuments(batch.keys());
    }

    /**
     * Loads the next page when the scroll reaches the bottom. Kind 3 is BookNow, 19 is
     * MyApplication, 20 is Notification, and any other kind is RaldaVanList. getChildAt(0)
     * assumes the scroll view already has its single child.
     */
    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        onScrolled(view, scrollY);
    }

    /**
     * Does the paging check for onScrollChange. Kind 3 and the default use a reached-bottom test:
     * the child's bottom is at or above scroll plus view height. For example, bottom 2000, height
     * 800 and scroll 1200 passes. Kinds 19 and 20 need scrollY to equal exactly the child's
     * measured height minus the view's, so 2000 and 800 fire only at 1200.
     */
    public void onScrolled(NestedScrollView view, int scrollY) {
        switch (kind) {
            case 3: {
                BookNowFragment fragment = (BookNowFragment) target;
                NullChecks.requireNonNullParameter(fragment, "this$0");
                NullChecks.requireNonNullParameter(view, "v");
                int bottom = view.getChildAt(0).getBottom();
                int height = view.getHeight();
                // Uses the view's current getScrollY rather than the scrollY argument. Nothing is
                // requested while isLoading is set. The load uses the range currently held in
                // FilterState.selectedRange.
                if (bottom <= view.getScrollY() + height && !fragment.isLoading) {
                    fragment.loadEvents((FilterItem) FilterState.selectedRange.getValue(), false);
                }
                break;
            }
            case 19: {
                MyApplication application = (MyApplication) target;
                NullChecks.requireNonNullParameter(application, "this$0");
                NullChecks.requireNonNullParameter(view, "v");
                if (scrollY == view.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight()) {
                    Object loadingValue = application.loadingFlag.getValue();
                    Boolean loadingFlag = Boolean.TRUE;
                    // Loading is set to TRUE before the launch, so later scroll events at the
                    // bottom skip the request while the flag holds. An isLoaded application never
                    // loads again here.
                    if (!NullChecks.equal(loadingValue, loadingFlag) && !application.isLoaded) {
                        application.loadingFlag.setValue(loadingFlag);
                        // The history loader runs as a coroutine, started with default settings in
                        // the scope LifecycleScopes returns for the application.
                        BuildersKt.launch(LifecycleScopes.scopeOf(application), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> new ApplicationHistoryLoader(application).load((kotlin.coroutines.Continuation) continuation));
                    }
                }
                break;
            }
            case 20: {
                NotificationFragment fragment = (NotificationFragment) target;
                NullChecks.requireNonNullParameter(fragment, "this$0");
                NullChecks.requireNonNullParameter(view, "v");
                // No load starts while a refresh is running or once hasMore is false. This branch
                // sets no flag of its own before launching.
                if (scrollY == view.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight() && !fragment.refreshing
                        && fragment.hasMore) {
                    BuildersKt.launch(LifecycleScopes.scopeOf(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> new NotificationListLoader(fragment).load((kotlin.coroutines.Continuation) continuation));
                }
                break;
            }
            default: {
                RaldaVanListFragment fragment = (RaldaVanListFragment) target;
                NullChecks.requireNonNullParameter(fragment, "this$0");
                NullChecks.requireNonNullParameter(view, "v");
                int bottom = view.getChildAt(0).getBottom();
                int height = view.getHeight();
                if (bottom <= view.getScrollY() + height && !fragment.isLoading && !fragment.isLastPage) {
                    // The page number is read once, before the launch, and captured, so the loader
                    // gets the page that was current at this scroll event.
                    int currentPage = fragment.page;
                    BuildersKt.launch(LifecycleScopes.scopeOf(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> new RaldaVanListLoader(fragment, currentPage).load((kotlin.coroutines.Continuation) continuation));
                }
                break;
            }
        }
    }

    /**
     * Notifies one listener: the value must be a PlayerListener, and it receives the target
     * MediaRequest together with kind as its code.
     */
    @Override
    public void invoke(Object value) {
        MediaRequest mediaRequest = (MediaRequest) target;
        int code = kind;
        ((PlayerListener) value).onRequestChanged(mediaRequest, code);
    }

    /**
     * Logs the top and bottom of the insets chosen by type mask 135, tagged with the activity's
     * class name, then publishes the full insets object to insetsData. Returning CONSUMED means
     * views below this one receive consumed insets instead of the originals.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        BaseActivity baseActivity = (BaseActivity) target;
        int requestCode = BaseActivity.DEFAULT_REQUEST;
        NullChecks.requireNonNullParameter(baseActivity, "this$0");
        NullChecks.requireNonNullParameter(view, "<unused var>");
        Insets insetsCompat = windowInsetsCompat.getInsets(135);
        NullChecks.requireNonNullMessage(insetsCompat, "getInsets(...)");
        StringBuilder builder = new StringBuilder();
        builder.append("Collected from: ");
        String className = baseActivity.getClass().getName();
        builder.append(className);
        builder.append(" Top: ");
        builder.append(insetsCompat.top);
        int bottomCode = insetsCompat.bottom;
        builder.append(" Bottom: ");
        builder.append(bottomCode);
        String topInsets = builder.toString();
        Log.d("WindowInsets", topInsets);
        baseActivity.insetsData.setValue(windowInsetsCompat);
        return WindowInsetsCompat.CONSUMED;
    }

    /**
     * Continuation for a token fetch started when the provider's version was kind. The check runs
     * while holding the provider's monitor. If the version has changed since the fetch started,
     * this result is discarded and a new request begins. Otherwise a successful task yields a task
     * holding the token string, and a failed one yields a task holding its original exception.
     */
    @Override
    public Object then(Task task) {
        TokenProvider provider = (TokenProvider) target;
        int refreshToken = kind;
        synchronized (provider) {
            if (refreshToken != provider.tokenVersion) {
                Logger.debug("FirebaseAuthCredentialsProvider", "getToken aborted due to token change");
                // A fetch started at version 3 whose result arrives after the version became 4 is
                // dropped, and the provider's new request is returned in its place.
                return provider.requestToken();
            }
            return task.isSuccessful() ? Tasks.forResult(((TokenResult) task.getResult()).token)
                    : Tasks.forException(task.getException());
        }
    }

    /** Pull to refresh: 5 reloads the communities list from its first page, 7 starts the community search again. */
    @Override
    public void onRefresh() {
        switch (kind) {
            case 5:
                ((com.alvedex.sportsforall.ui.communities.CommunitiesFragment) target).resetPager();
                break;
            case 7:
                new communities.search.tasks.LaunchHandler((com.alvedex.sportsforall.ui.communities.search.CommunitiesSearchFragment) target, 0).invoke();
                break;
            // Every other kind ignores the refresh.
            default:
                break;
        }
    }
}
