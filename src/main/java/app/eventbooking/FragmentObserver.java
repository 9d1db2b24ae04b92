/*
 * Adapts a Kotlin Function1 callback to a LiveData Observer. A single class serves many screens,
 * with an integer id choosing a static helper in onChanged. In every helper, the shown code passes
 * the callback to NullChecks.requireNonNullParameter under the label "$tmp0" and then invokes it
 * with the delivered value. The value is handed on unchanged and is never checked, so a callback
 * must cope with whatever the LiveData emits, including null.
 */
package app.eventbooking;

import androidx.lifecycle.Observer;

import com.alvedex.sportsforall.ui.events.booking.EventBookingPaymentFragment;
import com.alvedex.sportsforall.ui.events.booking.EventTicketSubmitFragment;
import com.alvedex.sportsforall.ui.events.booking.EventTicketVerifyFragment;
import com.alvedex.sportsforall.ui.events.booking.EventTicketsFragment;
import com.alvedex.sportsforall.ui.events.detail.EventDetailFragment;
import com.alvedex.sportsforall.ui.expo_challenge.ExpoChallengeDetailsFragment;
import com.alvedex.sportsforall.ui.expo_challenge.ExpoChallengeFragment;
import com.alvedex.sportsforall.ui.expo_events.ExpoEventsListingFragment;
import com.alvedex.sportsforall.ui.expo_events.MyProgressFragment;
import com.alvedex.sportsforall.ui.expo_events.SampleMap;
import com.alvedex.sportsforall.ui.filter.BookNowFilter;
import com.alvedex.sportsforall.ui.health_video.HealthDetailFragment;
import com.alvedex.sportsforall.ui.health_video.TelvaRaFragment;
import com.alvedex.sportsforall.ui.interactive_map.interactive_map_list.InteractiveEventsFragment;
import com.alvedex.sportsforall.ui.leaderbord.LeaderBoardDetailFragment;
import com.alvedex.sportsforall.ui.login.LoginFragment;
import com.alvedex.sportsforall.ui.loyality.FragmentLoyality;
import com.alvedex.sportsforall.ui.my_challenge.MyChallengeFragment;
import com.alvedex.sportsforall.ui.my_tickets.add_extra_amount.AddExtraAmountFragment;
import com.alvedex.sportsforall.ui.my_tickets.detail.MyTicketDetailFragment;
import com.alvedex.sportsforall.ui.my_tickets.listing.MyTicketsListingFragment;
import com.alvedex.sportsforall.ui.navigation.SideMenuFragment;
import com.alvedex.sportsforall.ui.new_challenge.FragmentNewChallenge;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import util.NullChecks;

public final class FragmentObserver<T> implements Observer<T> {
    /**
     * Receives every value this observer sees. It is not checked when the observer is built, only
     * when a value arrives.
     */
    public final Function1 callback;
    /**
     * Selects the helper branch; it is fixed for the life of the observer.
     */
    public final int id;
    public FragmentObserver(int id, Function1 callback){
        this.callback = callback;
        this.id = id;
    }
    // the id selects the fragment that registered this observer
    @Override
    public void onChanged(T t) {
        // The ids 0 to 28 each have their own case. Any other id, including a negative one, falls
        // through to the default branch.
        switch (id){
            case 0: invoke$lambda$9(this.callback,t);
                break;
            case 1:
                subscribeUi$lambda_3(this.callback,t);
                break;
            case 2:
                subscribeUi$lambda_0(this.callback,t);
                break;
            case 3:
                subscribeUi$lambda_1(this.callback,t);
                break;
            case 4:
                subscribeUi$lambda_5(this.callback,t);
                break;
            case 5:
                subscribeUi$lambda_2(this.callback,t);
                break;
            case 6:
                subscribeUi$lambda_2$1(this.callback,t);
                break;
            case 7:
                subscribeUi$lambda_3$1(this.callback,t);
                break;
            case 8:
                subscribeUi$lambda_0$1(this.callback,t);
                break;
            case 9:
                configureViews$lambda_0(this.callback,t);
                break;
            case 10:
                subscribeUi$lambda_0$2(this.callback,t);
                break;
            case 11:
                subscribeUi$lambda_0$3(this.callback,t);
                break;
            case 12:
                subscribeUi$lambda$1(this.callback,t);
                break;
            case 13:
                subscribeUi$lambda$0$1(this.callback,t);
                break;
            case 14:
                subscribeUi$lambda$0$2(this.callback,t);
                break;
            case 15:
                subscribeUi$lambda_0$4(this.callback,t);
                break;
            case 16:
                subscribeUi$lambda_3$2(this.callback,t);
                break;
            case 17:
                subscribeUi$lambda_3$3(this.callback,t);
                break;
            case 18:
                subscribeUi$lambda_3$4(this.callback,t);
                break;
            case 19:
                subscribeUi$lambda_3$5(this.callback,t);
                break;
            case 20:
                subscribeUi$lambda_3$6(this.callback,t);
                break;
            case 21:
                subscribeUi$lambda$5(this.callback,t);
                break;
            case 22:
                subscribeUi$lambda$4(this.callback,t);
                break;
            case 23:
                subscribeUi$lambda_3$7(this.callback,t);
                break;
            case 24:
                subscribeUi$lambda_3$8(this.callback,t);
                break;
            case 25:
                subscribeUi$lambda_0$5(this.callback,t);
                break;
            case 26:
                subscribeUi$lambda_3$9(this.callback,t);
                break;
            case 27:
                subscribeUi$lambda_4(this.callback,t);
                break;
            case 28:
                subscribeUi$lambda_2$2(this.callback,t);
                break;
            default:
                subscribeUi$lambda_3$10(this.callback,t);
                break;
        }
    }


    /**
     * Handles id 0. The value goes to the callback as received, with no cast or copy.
     */
    private static final void invoke$lambda$9(Function1 function, Object value) {
        KProperty[] kPropertyArr = EventBookingPaymentFragment.delegatedProperties;
        NullChecks.requireNonNullParameter(function, "$tmp0");
        function.invoke(value);
    }

    /**
     * Handles id 1; the callback sees the raw value.
     */
    private static final void subscribeUi$lambda_3(Function1 function, Object obj) {
        NullChecks.requireNonNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    /**
     * Handles id 2. The callback is checked before use, so an observer built with a null callback
     * fails here, on the first delivery, not at construction.
     */
    private static final void subscribeUi$lambda_0(Function1 function, Object obj) {
        int i = EventTicketVerifyFragment.NONE;
        NullChecks.requireNonNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    /**
     * Handles id 3; it forwards the value to the callback unchanged.
     */
    private static final void subscribeUi$lambda_1(Function1 function, Object obj) {
        int i = EventTicketsFragment.NONE;
        NullChecks.requireNonNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    /**
     * Handles id 4; the callback sees the raw value.
     */
    private static final void subscribeUi$lambda_5(Function1 function, Object obj) {
        NullChecks.requireNonNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    /**
     * Handles id 5; the callback is checked, then invoked with the value.
     */
    private static final void subscribeUi$lambda_2(Function1 function, Object obj) {
        int i = ExpoChallengeDetailsFragment.INITIAL_VALUE;
        NullChecks.requireNonNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    /**
     * Handles id 6, which has the same two steps as id 7 below.
     */
    private static final void subscribeUi$lambda_2$1(Function1 function, Object obj) {
        int i = ExpoChallengeFragment.INITIAL_VALUE;
        NullChecks.requireNonNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    /**
     * Handles id 7. The callback is checked, then invoked with the delivered value.
     */
    private static final void subscribeUi$lambda_3$1(Function1 function, Object obj) {
        int i = ExpoChallengeFragment.INITIAL_VALUE;
        NullChecks.requireNonNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    /**
     * Handles id 8; the value is forwarded unchanged.
     */
    private static final void subscribeUi$lambda_0$1(Function1 function, Object obj) {
        NullChecks.requireNonNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    /**
     * Handles id 9. Despite its helper name, it runs the same check-then-invoke steps as the other
     * branches.
     */
    private static final void configureViews$lambda_0(Function1 function, Object obj) {
        NullChecks.requireNonNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    /**
     * Handles id 10; the callback sees the raw value.
     */
    private static final void subscribeUi$lambda_0$2(Function1 function, Object obj) {
        NullChecks.requireNonNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    /**
     * Handles id 11; it forwards the value to the callback unchanged.
     */
    private static final void subscribeUi$lambda_0$3(Function1 function, Object obj) {
        int i = BookNowFilter.DEFAULT_FILTER;
        NullChecks.requireNonNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    /**
     * Handles id 12. The callback is checked, then invoked.
     */
    private static final void subscribeUi$lambda$1(Function1 function, Object obj) {
        int i = HealthDetailFragment.DEFAULT_TAB;
        NullChecks.requireNonNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    /**
     * Handles id 13; the value passes through untouched.
     */
    private static final void subscribeUi$lambda$0$1(Function1 function, Object obj) {
        int i = TelvaRaFragment.DEFAULT_POSITION;
        NullChecks.requireNonNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    /**
     * Handles id 14; the callback sees the raw value.
     */
    private static final void subscribeUi$lambda$0$2(Function1 function, Object obj) {
        int i = InteractiveEventsFragment.zero;
        NullChecks.requireNonNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    /**
     * Handles id 15; it forwards the value to the callback unchanged.
     */
    private static final void subscribeUi$lambda_0$4(Function1 function, Object obj) {
        int i = LeaderBoardDetailFragment.DEFAULT_TAB_INDEX;
        NullChecks.requireNonNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    /**
     * Handles id 16. The ids 16 to 20 reach five separate helpers whose bodies are identical.
     */
    private static final void subscribeUi$lambda_3$2(Function1 function, Object obj) {
        NullChecks.requireNonNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    private static final void subscribeUi$lambda_3$3(Function1 function, Object obj) {
        NullChecks.requireNonNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    private static final void subscribeUi$lambda_3$4(Function1 function, Object obj) {
        NullChecks.requireNonNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    private static final void subscribeUi$lambda_3$5(Function1 function, Object obj) {
        NullChecks.requireNonNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    private static final void subscribeUi$lambda_3$6(Function1 function, Object obj) {
        NullChecks.requireNonNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    /**
     * Handles id 21. The callback is checked, then invoked with the value.
     */
    private static final void subscribeUi$lambda$5(Function1 function, Object obj) {
        int i = MyChallengeFragment.DEFAULT_CHALLENGE_STATE;
        NullChecks.requireNonNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    /**
     * Handles id 22; the value is forwarded unchanged.
     */
    private static final void subscribeUi$lambda$4(Function1 function, Object obj) {
        int i = AddExtraAmountFragment.DEFAULT_EXTRA_AMOUNT_STATE;
        NullChecks.requireNonNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    /**
     * Handles id 23; the callback sees the raw value.
     */
    private static final void subscribeUi$lambda_3$7(Function1 function, Object obj) {
        NullChecks.requireNonNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    /**
     * Handles id 24; it forwards the value to the callback unchanged.
     */
    private static final void subscribeUi$lambda_3$8(Function1 function, Object obj) {
        int i = MyTicketsListingFragment.DEFAULT_CODE;
        NullChecks.requireNonNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    /**
     * Handles id 25. The ids 25 to 28 share the same body.
     */
    private static final void subscribeUi$lambda_0$5(Function1 function, Object obj) {
        KProperty[] kPropertyArr = SideMenuFragment.propertyReferences;
        NullChecks.requireNonNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    private static final void subscribeUi$lambda_3$9(Function1 function, Object obj) {
        KProperty[] kPropertyArr = SideMenuFragment.propertyReferences;
        NullChecks.requireNonNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    private static final void subscribeUi$lambda_4(Function1 function, Object obj) {
        KProperty[] kPropertyArr = SideMenuFragment.propertyReferences;
        NullChecks.requireNonNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    private static final void subscribeUi$lambda_2$2(Function1 function, Object obj) {
        KProperty[] kPropertyArr = SideMenuFragment.propertyReferences;
        NullChecks.requireNonNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    /**
     * Handles the default branch, meaning every id outside 0 to 28. A mistyped id therefore still
     * invokes the callback, so it fails silently rather than loudly.
     */
    private static final void subscribeUi$lambda_3$10(Function1 function, Object obj) {
        int i = FragmentNewChallenge.DEFAULT_FLAG;
        NullChecks.requireNonNullParameter(function, "$tmp0");
        function.invoke(obj);
    }
}
