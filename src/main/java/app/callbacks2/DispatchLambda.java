/*
 * Routes one callback value to one of seventeen behaviours picked by the selector given at
 * construction, using receiver and extra as the captured objects that behaviour needs. Each case
 * casts the three objects to the types it expects and, in most cases, null-checks the captured
 * ones before acting. The actions cover requesting location updates after a settings check,
 * updating a date-range or calendar selection, navigating, filtering community search, filling
 * views from a chosen JSON record, showing a share dialog and refreshing water-intake data. Every
 * path returns Unit, so the result carries no information.
 */
package app.callbacks2;

import android.content.res.Resources;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import app.adapter2.CommunityActionJobKt;
import app.auth.SessionState;
import app.binding.EventTicketSubmitBinding;
import app.binding.FragmentNewChallengeBinding;
import app.binding.ItemDetailBinding;
import app.binding.ItemEditBinding;
import app.binding.LicenseDetailsBinding;
import app.binding.ListItemViews;
import app.booknow.FilterBottomSheetFragment;
import app.calendar.model.EventDates;
import app.calendar.ui2.MultiCellAdapter;
import app.challenge2.ToChallengeDetailAction;
import androidx.navigation.NavController;

import a9.ArgumentChecks;
import dialogs.DialogUtils;
import calendar.widget.ui.CalendarWidgetFragment2;
import com.alvedex.calendar.calendarwidget.CalendarWidgetFragment;
import com.alvedex.sportsforall.MainActivity;
import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.ui.calendar.CalendarFragment;
import com.alvedex.sportsforall.ui.challenge.create.CreateHeadToHeadChallengeFragment;
import com.alvedex.sportsforall.ui.communities.CommunitiesFragment;
import com.alvedex.sportsforall.ui.communities.search.CommunitiesSearchFragment;
import com.alvedex.sportsforall.ui.discover.DiscoverFragment;
import com.alvedex.sportsforall.ui.events.booking.EventTicketSubmitFragment;
import com.alvedex.sportsforall.ui.expo_challenge.ExpoChallengeFragment;
import com.alvedex.sportsforall.ui.expo_events.SampleMap;
import com.alvedex.sportsforall.ui.new_challenge.FragmentNewChallenge;
import com.alvedex.sportsforall.ui.new_event.NewEventFragment;
import com.alvedex.sportsforall.ui.profile.editProfile.EditProfileFragment;
import com.alvedex.sportsforall.ui.summer_sport.RaldaVanLocationFragment;
import com.alvedex.sportsforall.ui.waterintake.WaterIntakeDetailFragment;
import com.alvedex.sportsforall.ui.waterintake.WaterIntakeFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.UiHelpers;
import com.bumptech.glide.JsonFieldReaders;
import com.google.android.gms.location.LocationRequest;

import communities.search.tasks.SearchController;

import calendar.CalendarHelper;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineStart;
import scopes.LifecycleScopes;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationServices;

import kotlin.Unit;

import org.json.JSONObject;

import coroutine.context.NavigationUtils;

import core.AppConfig;

import util.NullChecks;

import waterintake.OpenSipDetail;
import waterintake.WaterIntakeRefresherKt;

import alerts.LicensesBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import collections.Lists;

/**
 * Shared callback whose behaviour is picked by {@code selector}; {@code receiver} and
 * {@code extra} hold the values captured for that callback.
 */
public final class DispatchLambda implements functions.Invokable {
    /**
     * Chooses the branch of invoke; values 0 to 15 each have their own case and any other value
     * reaches the default branch.
     */
    public final int selector;
    /**
     * First captured object, usually the fragment, activity, binding or response the branch works
     * on; its type depends on selector and a mismatch throws ClassCastException only when invoke
     * runs.
     */
    public final Object receiver;
    /**
     * Second captured object, such as a location request, sip id, widget or binding; its type
     * likewise depends on selector.
     */
    public final Object extra;

    /**
     * Nothing is checked here, so a wrong pairing of selector and captured objects is only found
     * when invoke runs.
     */
    public DispatchLambda(int selector, Object receiver, Object extra) {
        this.selector = selector;
        this.receiver = receiver;
        this.extra = extra;
    }

    /**
     * Each branch casts value to what it expects: Long for date clicks, Boolean for confirmations,
     * JSONObject for picked records, String for search text, LocationSettingsResponse after a
     * settings check. A wrong type throws ClassCastException before that branch changes anything.
     */
    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int selector = this.selector;
        // Fallback used only by the share-URL branch when no shareUrl is available.
        String empty = "";
        Object extra = this.extra;
        Object receiver = this.receiver;
        switch (selector) {
            case 0: {
                MainActivity activity = (MainActivity) receiver;
                LocationRequest request = (LocationRequest) extra;
                // The settings response is cast but never read; reaching this branch is what
                // matters.
                LocationSettingsResponse ignored = (LocationSettingsResponse) value;
                WeakReference activityRef = MainActivity.activityRef;
                NullChecks.requireNonNullParameter(activity, "this$0");
                NullChecks.requireNonNullParameter(request, "$locationRequest");
                // Updates are delivered on the main looper to settingsResultHandler, so its
                // callbacks run on the UI thread.
                LocationServices.getFusedLocationProviderClient(activity).requestLocationUpdates(request, activity.settingsResultHandler, activity.getMainLooper());
                return unit;
            }
            case 1: {
                FilterBottomSheetFragment sheet = (FilterBottomSheetFragment) receiver;
                CalendarWidgetFragment fragment = (CalendarWidgetFragment) extra;
                long longValue = (Long) value;
                NullChecks.requireNonNullParameter(sheet, "this$0");
                NullChecks.requireNonNullParameter(fragment, "$this_apply");
                // Range selection works as three states over selectedStartDate and
                // selectedEndDate, where 0 means unset: no start records a start, a start without
                // an end records an end, and a complete range restarts from the clicked date.
                long selectedStart = sheet.selectedStartDate;
                if (selectedStart == 0) {
                    // The start is stored before the delegate check, so an unset calendarHelper
                    // still leaves the new start behind when the exception is thrown.
                    sheet.selectedStartDate = longValue;
                    CalendarHelper delegate = sheet.calendarHelper;
                    if (delegate == null) {
                        NullChecks.throwUninitialized("rangeSelectionDelegate");
                        throw null;
                    }
                    delegate.onDateSelected(longValue);
                } else if (sheet.selectedEndDate == 0) {
                    // Only a strictly later date closes the range; e.g. with start 100, a click on
                    // 90 or 100 changes nothing but the refresh below, while a click on 120
                    // becomes the end.
                    if (longValue > selectedStart) {
                        CalendarHelper delegate = sheet.calendarHelper;
                        if (delegate == null) {
                            NullChecks.throwUninitialized("rangeSelectionDelegate");
                            throw null;
                        }
                        delegate.onDateSelected(longValue);
                        sheet.selectedEndDate = longValue;
                    }
                } else {
                    // A full range is already chosen: start a new one from this date.
                    CalendarWidgetFragment fragment1 = sheet.calendarFragment;
                    // Clearing the listener and range items before refreshAdapters makes the
                    // refresh draw the widget without the previous range data.
                    fragment1.selectionListener = null;
                    fragment1.rangeItems = null;
                    fragment1.refreshAdapters();
                    sheet.selectedEndDate = 0;
                    sheet.selectedStartDate = longValue;
                    CalendarHelper delegate = sheet.calendarHelper;
                    if (delegate == null) {
                        NullChecks.throwUninitialized("rangeSelectionDelegate");
                        throw null;
                    }
                    delegate.onDateSelected(longValue);
                }
                // The captured widget is refreshed in every branch, including a click that was
                // ignored.
                fragment.refreshAdapters();
                return unit;
            }
            case 2: {
                CalendarFragment fragment = (CalendarFragment) receiver;
                CalendarWidgetFragment2 widget = (CalendarWidgetFragment2) extra;
                long longValue = (Long) value;
                // size is read and the log built before pending is cleared, so the log shows the
                // previous selection.
                int size = fragment.pendingEvents.size();
                ArrayList pending = fragment.pendingEvents;
                Log.d("FragmentCalendarBinding", "dateCellClickCallback: " + longValue + " , " + size + " , " + pending);
                // The clicked date arrives as yyyyMMdd digits.
                // The widget's token counts months from 0, as the fetch stores the event days; + 100 gives the digits.
                String dateDigits = String.valueOf(longValue + 100);
                // Example: a token ending in 0415 becomes one ending in 0515 after the + 100,
                // giving month 05 and day 15; the substrings assume exactly eight digits.
                String year = dateDigits.substring(0, 4);
                NullChecks.requireNonNullMessage(year, "substring(...)");
                String month = dateDigits.substring(4, 6);
                NullChecks.requireNonNullMessage(month, "substring(...)");
                String day = dateDigits.substring(6, 8);
                NullChecks.requireNonNullMessage(day, "substring(...)");
                String isoDate = year + "-" + month + "-" + day;
                NullChecks.requireNonNullParameter(isoDate, "convertedDateString");
                fragment.setRecyclerVisible(true);
                // pending is also the adapter's backing list, so it is cleared and refilled in
                // place rather than replaced.
                pending.clear();
                ArrayList events = fragment.eventItems;
                ArrayList list = new ArrayList<>();
                // Keeps only events whose date string equals the built yyyy-MM-dd value; no match
                // leaves the list shown empty.
                for (Object item : events) {
                    Object eventItem;
                    Object copy = eventItem = item;
                    if (NullChecks.equal(((EventDates) eventItem).date, isoDate)) {
                        list.add(copy);
                    }
                }
                pending.addAll(list);
                MultiCellAdapter adapter = fragment.dateAdapter;
                adapter.items = pending;
                adapter.notifyDataSetChanged();
                List months = widget.monthList;
                Integer integer;
                if (months != null) {
                    // indexOf compares by equals against the boxed Long, so only an element equal
                    // to that Long counts as present.
                    integer = months.indexOf(longValue);
                } else {
                    integer = null;
                }
                fragment.selectedDayIndex = -1;
                // Continues when monthList is null or contains the clicked value; a non-null list
                // without it stops here, leaving the filtered list visible.
                if (integer == null || integer.intValue() != -1) {
                    // A single match selects its eventId and opens its details with the list
                    // hidden; two or more matches leave selectedDayIndex at -1 so the user picks
                    // from the list.
                    if (pending.size() == 1) {
                        EventDates event = (EventDates) Lists.firstOrNull(pending);
                        fragment.selectedDayIndex = event != null ? event.eventId : -1;
                    }
                    EventDates event = (EventDates) Lists.firstOrNull(pending);
                    // summerProgram comes from the first match, which is the only one whenever
                    // navigation happens.
                    boolean summerProgram = event != null ? event.summerProgram : false;
                    if (fragment.selectedDayIndex != -1) {
                        fragment.setRecyclerVisible(false);
                        fragment.navigateToEventDetails(fragment.selectedDayIndex, summerProgram);
                    }
                }
                return unit;
            }
            case 3: {
                CreateHeadToHeadChallengeFragment fragment = (CreateHeadToHeadChallengeFragment) receiver;
                String challengeId = (String) extra;
                Boolean flag = (Boolean) value;
                // The Boolean value is not read; any result navigates to the detail screen for the
                // captured challengeId with a null second argument.
                NavController navController = DialogUtils.findNavController(fragment);
                NullChecks.requireNonNullParameter(challengeId, "challengeId");
                navController.navigate(new ToChallengeDetailAction(challengeId, null));
                return unit;
            }
            case 4: {
                CommunitiesFragment fragment = (CommunitiesFragment) receiver;
                Integer integer = (Integer) extra;
                boolean booleanValue = (Boolean) value;
                int defaultPage = CommunitiesFragment.DEFAULT_PAGE;
                NullChecks.requireNonNullParameter(fragment, "this$0");
                // Only a true result starts communityActionJob for the captured integer in the
                // fragment's lifecycle scope; CoroutineStart.DEFAULT schedules it at once, and
                // false does nothing.
                if (booleanValue) {
                    BuildersKt.launch(LifecycleScopes.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> CommunityActionJobKt.communityActionJob(fragment, integer, (kotlin.coroutines.Continuation) continuation));
                }
                return unit;
            }
            case 5: {
                ListItemViews views = (ListItemViews) receiver;
                CommunitiesSearchFragment fragment = (CommunitiesSearchFragment) extra;
                String text = (String) value;
                int defaultFlag = CommunitiesSearchFragment.defaultFlag;
                NullChecks.requireNonNullParameter(views, "$this_apply");
                NullChecks.requireNonNullParameter(fragment, "this$0");
                NullChecks.requireNonNullParameter(text, "it");
                View clearButton = views.closeBtn;
                // The clear icon is hidden first and shown
                // again only for empty text.
                clearButton.setVisibility(View.GONE);
                // The query is stored on every change, but a search runs only for more than two
                // characters or an empty string: "ab" is stored without a search, "abc" searches,
                // and clearing the text reruns the search with the empty query.
                fragment.searchQuery = text;
                int length = text.length();
                ArrayList items = fragment.communityItems;
                SearchController controller = fragment.searchController;
                if (length > 2) {
                    controller.reset();
                    controller.search(fragment.searchQuery, items);
                } else if (text.length() == 0) {
                    controller.reset();
                    controller.search(fragment.searchQuery, items);
                    clearButton.setVisibility(View.VISIBLE);
                }
                return unit;
            }
            case 6: {
                Fragment fragment = (DiscoverFragment) receiver;
                String text = (String) extra;
                Boolean flag = (Boolean) value;
                String instagramUrl = DiscoverFragment.INSTAGRAM_URL;
                NullChecks.requireNonNullParameter(fragment, "this$0");
                // false opens the expo challenge screen through the nav controller; true calls
                // navigateToProgress on the host, which assumes it is MainActivity and throws
                // ClassCastException otherwise.
                if (!flag) {
                    NavigationUtils.navigate(R.id.action_discoverFragment_to_expoChallengeFragment, DialogUtils.findNavController(fragment));
                } else {
                    ((MainActivity) fragment.requireActivity()).navigateToProgress(true, false);
                }
                // Logged after navigation in both cases, with the captured text and
                // SessionState.accessedDate.
                Log.d("DiscoverFragment", new StringBuilder(ArgumentChecks.join("onChallengeWidgetClicked: ", text, ", ")).append(SessionState.accessedDate).toString());
                return unit;
            }
            case 7: {
                Fragment fragment = (EventTicketSubmitFragment) receiver;
                EventTicketSubmitBinding binding = (EventTicketSubmitBinding) extra;
                JSONObject object = (JSONObject) value;
                NullChecks.requireNonNullParameter(fragment, "this$0");
                NullChecks.requireNonNullParameter(binding, "$this_apply");
                NullChecks.requireNonNullParameter(object, "country");
                Log.d("EventTicketSubmitFragment", "initViews: selected country = " + object);
                ((RequestBuilder) Glide.with(fragment).load(JsonFieldReaders.readString(object, "flag", false)).placeholder(R.drawable.placeholder)).into(binding.flagImage);
                String code = JsonFieldReaders.readString(object, "code", false);
                // Example: code "44" yields "+44"; a missing code passes null, which leaves the
                // dial code text empty.
                String dialCode = code != null ? "+".concat(code) : null;
                binding.dialCodeText.setText(dialCode);
                return unit;
            }
            case 8: {
                ExpoChallengeFragment fragment = (ExpoChallengeFragment) receiver;
                LocationRequest request = (LocationRequest) extra;
                LocationSettingsResponse ignored = (LocationSettingsResponse) value;
                int initialValue = ExpoChallengeFragment.INITIAL_VALUE;
                NullChecks.requireNonNullParameter(fragment, "this$0");
                NullChecks.requireNonNullParameter(request, "$locationRequest");
                // Same flow as the activity branch but delivering to the fragment's listener;
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached.
                FragmentActivity activity = fragment.requireActivity();
                FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(activity);
                Looper mainLooper = fragment.requireActivity().getMainLooper();
                client.requestLocationUpdates(request, fragment.listener, mainLooper);
                return unit;
            }
            case 9: {
                SampleMap map = (SampleMap) receiver;
                LocationRequest request = (LocationRequest) extra;
                LocationSettingsResponse ignored = (LocationSettingsResponse) value;
                NullChecks.requireNonNullParameter(map, "this$0");
                NullChecks.requireNonNullParameter(request, "$locationRequest");
                FragmentActivity activity = map.requireActivity();
                FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(activity);
                Looper mainLooper = map.requireActivity().getMainLooper();
                // infoWindowAdapter is passed as the receiver of the updates, delivered on the
                // main looper.
                client.requestLocationUpdates(request, map.infoWindowAdapter, mainLooper);
                return unit;
            }
            case 10: {
                LicenseDetailsBinding binding = (LicenseDetailsBinding) receiver;
                Resources resources = (Resources) extra;
                Boolean flag = (Boolean) value;
                NullChecks.requireNonNullParameter(binding, "$this_apply");
                NullChecks.requireNonNullParameter(resources, "$resource");
                // Only a false result greys out actionText and makes it unclickable; true leaves
                // its current colour and clickability as they are, so nothing here re-enables it.
                if (!flag) {
                    int color = resources.getColor(R.color.grey_848484);
                    TextView textView = binding.actionText;
                    textView.setTextColor(color);
                    textView.setClickable(false);
                }
                return unit;
            }
            case 11: {
                FragmentNewChallengeBinding binding = (FragmentNewChallengeBinding) receiver;
                FragmentNewChallenge challenge = (FragmentNewChallenge) extra;
                JSONObject object = (JSONObject) value;
                int defaultFlag = FragmentNewChallenge.DEFAULT_FLAG;
                NullChecks.requireNonNullParameter(binding, "$this_apply");
                NullChecks.requireNonNullParameter(challenge, "this$0");
                // A null record leaves activityId null, which is still written to
                // pendingRequestCode below.
                Integer activityId = object != null ? JsonFieldReaders.readInt(object, "activity_id") : null;
                if (object != null) {
                    String nameEn = JsonFieldReaders.readString(object, "name_en", false);
                    // Each name is copied only when present, so a record missing one keeps the
                    // earlier value in that field.
                    if (nameEn != null) {
                        challenge.selectedImagePath = nameEn;
                    }
                }
                if (object != null) {
                    String nameAr = JsonFieldReaders.readString(object, "name_ar", false);
                    if (nameAr != null) {
                        challenge.imageUrl = nameAr;
                    }
                }
                // Arabic UI shows the value read from name_ar, any other language the value read
                // from name_en.
                String displayName = NullChecks.equal(AppConfig.language, "ar") ? challenge.imageUrl : challenge.selectedImagePath;
                binding.activityNameText.setText(displayName);
                challenge.pendingRequestCode = activityId;
                return unit;
            }
            case 12: {
                ItemEditBinding binding = (ItemEditBinding) receiver;
                NewEventFragment fragment = (NewEventFragment) extra;
                JSONObject object = (JSONObject) value;
                int resultNone = NewEventFragment.RESULT_NONE;
                NullChecks.requireNonNullParameter(binding, "$this_apply");
                NullChecks.requireNonNullParameter(fragment, "this$0");
                // Mirrors the previous branch: activity_id goes to eventTypeId, name_en to
                // imageUrl and name_ar to eventDescription, each name kept from before when
                // absent.
                Integer activityId = object != null ? JsonFieldReaders.readInt(object, "activity_id") : null;
                if (object != null) {
                    String nameEn = JsonFieldReaders.readString(object, "name_en", false);
                    if (nameEn != null) {
                        fragment.imageUrl = nameEn;
                    }
                }
                if (object != null) {
                    String nameAr = JsonFieldReaders.readString(object, "name_ar", false);
                    if (nameAr != null) {
                        fragment.eventDescription = nameAr;
                    }
                }
                ((AppCompatTextView) binding.listContainer).setText(NullChecks.equal(AppConfig.language, "ar") ? fragment.eventDescription : fragment.imageUrl);
                fragment.eventTypeId = activityId;
                return unit;
            }
            case 13: {
                EditProfileFragment fragment = (EditProfileFragment) receiver;
                ItemDetailBinding binding = (ItemDetailBinding) extra;
                JSONObject object = (JSONObject) value;
                int defaultValue = EditProfileFragment.DEFAULT_VALUE;
                NullChecks.requireNonNullParameter(fragment, "this$0");
                NullChecks.requireNonNullParameter(binding, "$this_apply");
                NullChecks.requireNonNullParameter(object, "it");
                String code = JsonFieldReaders.readString(object, "code", false);
                // optString falls back to an empty string, so email and dateOfBirth are
                // overwritten even by a record lacking id or country_name.
                fragment.email = object.optString("id", "");
                fragment.dateOfBirth = object.optString("country_name", "");
                String flag = JsonFieldReaders.readString(object, "flag", false);
                // Only a record carrying both code and flag is kept as profileJson and shown;
                // otherwise the view keeps its old text although the two fields above have already
                // changed.
                if (code != null && flag != null) {
                    fragment.profileJson = object;
                    ((TextView) binding.contentNine).setText(fragment.dateOfBirth);
                }
                return unit;
            }
            case 14: {
                JSONObject object = (JSONObject) receiver;
                RaldaVanLocationFragment fragment = (RaldaVanLocationFragment) extra;
                View view = (View) value;
                // Here receiver is the response and extra the fragment; optString gives an empty
                // string for a missing shareUrl, so null arises only when result is absent, and
                // both end as the empty fallback.
                JSONObject result = object.optJSONObject("result");
                String shareUrl;
                if (result != null) {
                    shareUrl = result.optString("shareUrl");
                } else {
                    shareUrl = null;
                }
                String encoded = UiHelpers.mediaUrl(shareUrl != null ? shareUrl : empty);
                // The dialog is built against requireContext(), so the fragment must still be attached.
                LicensesBinding dialog = new LicensesBinding(fragment.requireContext(), 2);
                dialog.setup();
                dialog.title = "Share URL";
                dialog.setContent(encoded);
                dialog.display();
                return unit;
            }
            case 15: {
                WaterIntakeDetailFragment fragment = (WaterIntakeDetailFragment) receiver;
                String sipId = (String) extra;
                boolean booleanValue = (Boolean) value;
                int defaultSipIndex = WaterIntakeDetailFragment.DEFAULT_SIP_INDEX;
                NullChecks.requireNonNullParameter(fragment, "this$0");
                NullChecks.requireNonNullParameter(sipId, "$sipId");
                // A false result does nothing; true opens the sip detail for the captured id.
                if (booleanValue) {
                    new OpenSipDetail(fragment, sipId).invoke();
                }
                return unit;
            }
            default: {
                // Any selector not matched above lands here, so an unexpected value casts receiver
                // to WaterIntakeFragment and fails with ClassCastException if it is something
                // else.
                WaterIntakeFragment fragment = (WaterIntakeFragment) receiver;
                String sipId = (String) extra;
                boolean booleanValue = (Boolean) value;
                int defaultInt = WaterIntakeFragment.DEFAULT_INT;
                NullChecks.requireNonNullParameter(fragment, "this$0");
                NullChecks.requireNonNullParameter(sipId, "$sipId");
                // The refresh for the captured sip id runs only on a true result.
                if (booleanValue) {
                    WaterIntakeRefresherKt.refreshWaterIntake(fragment, sipId);
                }
                return unit;
            }
        }
    }
}
