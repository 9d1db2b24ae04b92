/*
 * Adapts a single Kotlin function to two listener interfaces, LiveData's Observer and the Google
 * Play services Task OnSuccessListener, so one forwarder can receive either observed values or a
 * task's result. Both onChanged and onSuccess switch on the variant given at construction, but
 * every branch ends the same way, passing the received object unchanged to callback and then
 * returning. The variant only changes which class field is read into a local and whether
 * requireNonNullParameter runs first. Neither method changes any state of the forwarder.
 */
package app.calendar.widget;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;

import app.booknow.FilterBottomSheetFragment;

import calendar.widget.ui.CalendarWidgetFragment2;

import com.alvedex.calendar.calendarwidget.CalendarWidgetFragment;
import com.alvedex.sportsforall.MainActivity;
import com.alvedex.sportsforall.ui.FullImageViewFragment;
import com.alvedex.sportsforall.ui.about.FragmentAbout;
import com.alvedex.sportsforall.ui.booknow.BookNowFragment;
import com.alvedex.sportsforall.ui.booknow_maps.BookNowMapFragment;
import com.alvedex.sportsforall.ui.calendar.CalendarFragment;
import com.alvedex.sportsforall.ui.challenge.create.CreateHeadToHeadChallengeFragment;
import com.alvedex.sportsforall.ui.challenge.detail.HeadToHeadChallengeDetailFragment;
import com.alvedex.sportsforall.ui.challenge_details.ChallengeDetailsFragment;
import com.alvedex.sportsforall.ui.communities.CommunitiesFragment;
import com.alvedex.sportsforall.ui.communities.new_community.FragmentNewCommunity;
import com.alvedex.sportsforall.ui.communities.new_post.FragmentNewPost;
import com.alvedex.sportsforall.ui.communities.search.CommunitiesSearchFragment;
import com.alvedex.sportsforall.ui.contact.FragmentContactUs;
import com.alvedex.sportsforall.ui.dashboard.DashboardFragment;
import com.alvedex.sportsforall.ui.dashboard.detail.DashboardDetailFragment;
import com.alvedex.sportsforall.ui.discover.DiscoverFragment;
import com.alvedex.sportsforall.ui.discover.banner.GovernmentBannerFragment;
import com.alvedex.sportsforall.ui.discoverapp.DiscoverAppFragment;
import com.alvedex.sportsforall.ui.events.booking.EventBookingOtpSuccessFragment;
import com.alvedex.sportsforall.ui.expo_challenge.ExpoChallengeFragment;
import com.alvedex.sportsforall.ui.expo_events.SampleMap;
import com.alvedex.sportsforall.ui.locationpicker.LocationPickerFragment;
import com.google.android.gms.tasks.OnSuccessListener;

import java.lang.ref.WeakReference;

import util.NullChecks;

/**
 * Both interfaces are used raw, so values arrive as Object and callback receives whatever type the
 * LiveData or Task produces.
 */
public final class CallbackForwarder implements Observer, OnSuccessListener {
    /**
     * Any int is accepted; a value past a switch's last case falls to its default, which forwards
     * like every other branch.
     */
    public final int variant;
    /**
     * Invoked once per delivered value; its return value is discarded.
     */
    public final Function1 callback;

    /**
     * Nothing is checked here, so a null function is accepted at construction and is only met by
     * requireNonNullParameter or the invoke call when a value is delivered.
     */
    public CallbackForwarder(int i, Function1 function1) {
        this.variant = i;
        this.callback = function1;
    }

    /**
     * LiveData calls this on the main thread with each new value of the observed data, including
     * null if the data holds null, and that value reaches callback as it is.
     */
    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        switch (this.variant) {
            case 0:
                int i = CalendarWidgetFragment.DEFAULT_MODE;
                NullChecks.requireNonNullParameter(this.callback, "$tmp0");
                // callback runs synchronously, so onChanged returns only after it finishes, and an
                // exception it throws propagates to the code dispatching the value.
                this.callback.invoke(obj);
                return;
            case 1:
                int i2 = CalendarWidgetFragment2.FIRST_PAGE_INDEX;
                NullChecks.requireNonNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 2:
                WeakReference weakReference = MainActivity.activityRef;
                NullChecks.requireNonNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 3:
                WeakReference weakReference2 = MainActivity.activityRef;
                NullChecks.requireNonNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 4:
                WeakReference weakReference3 = MainActivity.activityRef;
                NullChecks.requireNonNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 5:
                NullChecks.requireNonNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 6:
                // This branch skips the requireNonNullParameter step that the other branches run
                // first; with a non-null callback the effect is the same.
                this.callback.invoke(obj);
                return;
            case 7:
                NullChecks.requireNonNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 8:
                int i5 = BookNowFragment.DEFAULT_MODE;
                NullChecks.requireNonNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 9:
                NullChecks.requireNonNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 10:
                NullChecks.requireNonNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 11:
                int i8 = CalendarFragment.initialFlag;
                NullChecks.requireNonNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 12:
                NullChecks.requireNonNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 13:
                int i10 = HeadToHeadChallengeDetailFragment.DEFAULT_INDEX;
                NullChecks.requireNonNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 14:
                NullChecks.requireNonNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 15:
                int i12 = CommunitiesFragment.DEFAULT_PAGE;
                NullChecks.requireNonNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 16:
                int i13 = FragmentNewCommunity.defaultRequestCode;
                NullChecks.requireNonNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 17:
                int i14 = FragmentNewPost.unusedFlag;
                NullChecks.requireNonNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 18:
                int i15 = CommunitiesSearchFragment.defaultFlag;
                NullChecks.requireNonNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 19:
                NullChecks.requireNonNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 20:
                int i17 = DashboardFragment.defaultIndex;
                NullChecks.requireNonNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 21:
                NullChecks.requireNonNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 22:
                String str = DiscoverFragment.INSTAGRAM_URL;
                NullChecks.requireNonNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 23:
                String str2 = DiscoverFragment.INSTAGRAM_URL;
                NullChecks.requireNonNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 24:
                String str3 = DiscoverFragment.INSTAGRAM_URL;
                NullChecks.requireNonNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 25:
                NullChecks.requireNonNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 26:
                NullChecks.requireNonNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 27:
                NullChecks.requireNonNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 28:
                int i20 = DiscoverAppFragment.DEFAULT_VALUE;
                NullChecks.requireNonNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            // Variants from 29 upward, and negative ones, also land here and forward the value the
            // same way.
            default:
                NullChecks.requireNonNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
        }
    }

    /**
     * A Task calls this with its result only when it completes successfully; failures and
     * cancellations never reach this method, so callback sees only successful results.
     */
    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        switch (this.variant) {
            case 0:
                NullChecks.requireNonNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 1:
                NullChecks.requireNonNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 2:
                NullChecks.requireNonNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 3:
                NullChecks.requireNonNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 4:
                WeakReference weakReference = MainActivity.activityRef;
                NullChecks.requireNonNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 5:
                int i5 = ExpoChallengeFragment.INITIAL_VALUE;
                NullChecks.requireNonNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 6:
                NullChecks.requireNonNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            // Variants from 7 upward, and negative ones, land here and forward the result the same
            // way.
            default:
                NullChecks.requireNonNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
        }
    }
}
