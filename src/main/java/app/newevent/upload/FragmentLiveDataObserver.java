/*
 * Adapts a one-argument function to the LiveData Observer interface. onChanged checks the stored
 * handler with requireNonNullParameter and then hands it the new value unchanged. caseId chooses a
 * branch, yet every branch ends in the same handler call, so what the handler receives never
 * depends on caseId. Both fields are final, so one instance always forwards to the same handler
 * for as long as it stays registered.
 */
package app.newevent.upload;

import androidx.lifecycle.Observer;

import com.alvedex.sportsforall.ui.new_event.NewEventFragment;
import com.alvedex.sportsforall.ui.notification.NotificationFragment;
import com.alvedex.sportsforall.ui.onboarding.OnboardingFragment;
import com.alvedex.sportsforall.ui.participants.ParticipantsFragment;
import com.alvedex.sportsforall.ui.profile.ProfileFragment;
import com.alvedex.sportsforall.ui.profile.editProfile.EditProfileFragment;
import com.alvedex.sportsforall.ui.register.RegistrationFragment;
import com.alvedex.sportsforall.ui.register.VerificationFragment;
import com.alvedex.sportsforall.ui.reset_password.ResetPasswordFragment;
import com.alvedex.sportsforall.ui.reset_password.ResetPasswordSuccessFragment;
import com.alvedex.sportsforall.ui.settings.PrivacyPolicy;
import com.alvedex.sportsforall.ui.settings.SettingsFragment;
import com.alvedex.sportsforall.ui.splash.SplashFragment;
import com.alvedex.sportsforall.ui.summer_sport.RaldaVanActivityDetailsFragment;
import com.alvedex.sportsforall.ui.summer_sport.RaldaVanListFragment;
import com.alvedex.sportsforall.ui.summer_sport.RaldaVanLocationFragment;
import com.alvedex.sportsforall.ui.venue_booking.JalvaNorFragment;
import com.alvedex.sportsforall.ui.venue_booking.JalvaNorPaymentFragment;
import com.alvedex.sportsforall.ui.venue_booking.JalvaNorStatusFragment;
import com.alvedex.sportsforall.ui.venue_booking.JalvaNorSubmitFragment;
import com.alvedex.sportsforall.ui.venuedetail.VenueDetailFragment;
import com.alvedex.sportsforall.ui.waterintake.WaterIntakeDetailFragment;

import app.interests.AddInterestBottomSheetFragment;

import kotlin.jvm.functions.Function1;

import util.NullChecks;

import kotlin.reflect.KProperty;


/**
 * Observer identity is the instance itself, because equals is not overridden. Wrapping one handler
 * in two instances and registering both makes the handler run twice per change, and removeObserver
 * needs the very instance that was passed to observe.
 */
public final class FragmentLiveDataObserver implements Observer {
    /**
     * Neither argument is checked here; a null handler is only reported when the first value is
     * delivered and onChanged runs its check.
     */
    public FragmentLiveDataObserver(int caseId, Function1 handler) {
        this.caseId = caseId;
        this.handler = handler;
    }

    // Forwards the observed value to the wrapped handler; caseId only tells which screen created it
    @Override
    public final void onChanged(Object value) {
        // LiveData calls onChanged on the main thread, so the handler runs there and must not
        // block.
        int caseId = this.caseId;
        Function1 handler = this.handler;
        // The value is passed as received: if the LiveData holds null, the handler gets null,
        // since only the handler is checked.
        switch (caseId) {
            case 0:
                {
                    // Cases that first read a constant from a screen class, as here, still reach
                    // the same handler call as plain cases such as 3.
                    int resultNone = NewEventFragment.RESULT_NONE;
                    // The check comes before invoke in every branch, so a null handler is stopped
                    // before the call is reached.
                    NullChecks.requireNonNullParameter(handler, "$tmp0");
                    handler.invoke(value);
                    return;
                }
            case 1:
                {
                    int defaultCode = NotificationFragment.DEFAULT_CODE;
                    NullChecks.requireNonNullParameter(handler, "$tmp0");
                    handler.invoke(value);
                    return;
                }
            case 2:
                {
                    int initialPage = OnboardingFragment.INITIAL_PAGE;
                    NullChecks.requireNonNullParameter(handler, "$tmp0");
                    handler.invoke(value);
                    return;
                }
            case 3:
                {
                    // Cases 3, 4, 5, 9, 10, 12, 14 and 21 do nothing but the check and the
                    // forward.
                    NullChecks.requireNonNullParameter(handler, "$tmp0");
                    handler.invoke(value);
                    return;
                }
            case 4:
                {
                    NullChecks.requireNonNullParameter(handler, "$tmp0");
                    handler.invoke(value);
                    return;
                }
            case 5:
                {
                    NullChecks.requireNonNullParameter(handler, "$tmp0");
                    handler.invoke(value);
                    return;
                }
            case 6:
                {
                    int defaultValue = EditProfileFragment.DEFAULT_VALUE;
                    NullChecks.requireNonNullParameter(handler, "$tmp0");
                    handler.invoke(value);
                    return;
                }
            case 7:
                {
                    int defaultInt = RegistrationFragment.DEFAULT_INT;
                    NullChecks.requireNonNullParameter(handler, "$tmp0");
                    handler.invoke(value);
                    return;
                }
            case 8:
                {
                    int defaultInt = VerificationFragment.DEFAULT_INT;
                    NullChecks.requireNonNullParameter(handler, "$tmp0");
                    handler.invoke(value);
                    return;
                }
            case 9:
                {
                    NullChecks.requireNonNullParameter(handler, "$tmp0");
                    handler.invoke(value);
                    return;
                }
            case 10:
                {
                    NullChecks.requireNonNullParameter(handler, "$tmp0");
                    handler.invoke(value);
                    return;
                }
            case 11:
                {
                    int initialValue = PrivacyPolicy.initialValue;
                    NullChecks.requireNonNullParameter(handler, "$tmp0");
                    handler.invoke(value);
                    return;
                }
            case 12:
                {
                    NullChecks.requireNonNullParameter(handler, "$tmp0");
                    handler.invoke(value);
                    return;
                }
            case 13:
                {
                    int defaultIndex = SplashFragment.defaultIndex;
                    NullChecks.requireNonNullParameter(handler, "$tmp0");
                    handler.invoke(value);
                    return;
                }
            case 14:
                {
                    NullChecks.requireNonNullParameter(handler, "$tmp0");
                    handler.invoke(value);
                    return;
                }
            case 15:
                {
                    int defaultIndex = RaldaVanListFragment.defaultIndex;
                    NullChecks.requireNonNullParameter(handler, "$tmp0");
                    handler.invoke(value);
                    return;
                }
            case 16:
                {
                    int defaultIndex = RaldaVanLocationFragment.defaultIndex;
                    NullChecks.requireNonNullParameter(handler, "$tmp0");
                    handler.invoke(value);
                    return;
                }
            case 17:
                {
                    int initialSlotIndex = JalvaNorFragment.INITIAL_SLOT_INDEX;
                    NullChecks.requireNonNullParameter(handler, "$tmp0");
                    handler.invoke(value);
                    return;
                }
            case 18:
                {
                    // Case 18 reads an array of KProperty from its screen class rather than an
                    // int; the value is still forwarded untouched.
                    KProperty[] propertyDelegates = JalvaNorPaymentFragment.propertyDelegates;
                    NullChecks.requireNonNullParameter(handler, "$tmp0");
                    handler.invoke(value);
                    return;
                }
            case 19:
                {
                    int defaultCode = JalvaNorStatusFragment.defaultCode;
                    NullChecks.requireNonNullParameter(handler, "$tmp0");
                    handler.invoke(value);
                    return;
                }
            case 20:
                {
                    int defaultCode = JalvaNorSubmitFragment.defaultCode;
                    NullChecks.requireNonNullParameter(handler, "$tmp0");
                    handler.invoke(value);
                    return;
                }
            case 21:
                {
                    NullChecks.requireNonNullParameter(handler, "$tmp0");
                    handler.invoke(value);
                    return;
                }
            case 22:
                {
                    int defaultSipIndex = WaterIntakeDetailFragment.DEFAULT_SIP_INDEX;
                    NullChecks.requireNonNullParameter(handler, "$tmp0");
                    handler.invoke(value);
                    return;
                }
            // Any caseId not listed, including negatives and values above 22, is forwarded like
            // the plain cases.
            default:
                {
                    NullChecks.requireNonNullParameter(handler, "$tmp0");
                    handler.invoke(value);
                    return;
                }
        }
    }

    /**
     * Never changes after construction, so an observer cannot be switched to another branch.
     */
    public final int caseId;
    /**
     * Receives every value this observer is given; onChanged discards whatever it returns.
     */
    public final Function1 handler;
}
