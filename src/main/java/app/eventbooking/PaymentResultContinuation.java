/*
 * Passes a payment result back to a suspended coroutine for one of three fragments. A caller
 * builds it with a fragment, the waiting continuation and a kind, then hands it on as a
 * one-argument callback. When it is invoked with the result string, it sets one field of the
 * fragment to null, hides a view on the fragment's binding and resumes the continuation with that
 * string.
 */
package app.eventbooking;

import android.view.View;
import android.widget.FrameLayout;
import app.base.BaseFragment;
import app.binding.JalvaNorPaymentBinding;
import kotlin.jvm.internal.Intrinsics;
import participants.ParticipantsBinding;
import com.alvedex.sportsforall.ui.events.booking.EventBookingPaymentFragment;
import com.alvedex.sportsforall.ui.participants.ParticipantsFragment;
import com.alvedex.sportsforall.ui.venue_booking.JalvaNorPaymentFragment;

/**
 * One callback class serves three fragments. kind 0 targets EventBookingPaymentFragment, kind 1
 * ParticipantsFragment, and any other value JalvaNorPaymentFragment. The target must match
 * kind or the cast throws ClassCastException.
 */
public final class PaymentResultContinuation implements kotlin.jvm.functions.Function1 {
    public final kotlin.coroutines.Continuation continuation;
    /**
     * Fixed at construction; both invoke and onPaymentResult switch on it, so they must agree on
     * which kind maps to which fragment.
     */
    public final int kind;
    public final BaseFragment target;

    public PaymentResultContinuation(BaseFragment baseFragment, kotlin.coroutines.Continuation continuation2, int i) {
        this.kind = i;
        this.target = baseFragment;
        this.continuation = continuation2;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2 = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // The argument is cast to String, so a non-String result throws
                // ClassCastException; a null passes the cast but fails the non-null check in
                // onPaymentResult.
                onPaymentResult((String) obj);
                return obj2;
            case 1:
                onPaymentResult((String) obj);
                return obj2;
            default:
                onPaymentResult((String) obj);
                return obj2;
        }
    }

    // Hides the loading overlay and resumes the waiting coroutine with the result.
    public final void onPaymentResult(String source) {
        int i = this.kind;
        BaseFragment baseFragment = this.target;
        kotlin.coroutines.Continuation continuation2 = this.continuation;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(source, "source");
                EventBookingPaymentFragment eventBookingPaymentFragment = (EventBookingPaymentFragment) baseFragment;
                // Clearing unusedHelper before resuming means code run by the resumed coroutine
                // already sees it as null.
                eventBookingPaymentFragment.unusedHelper = null;
                JalvaNorPaymentBinding jalvaNorPaymentBinding = eventBookingPaymentFragment.binding;
                // binding must be set before this runs; an unset binding throws
                // UninitializedPropertyAccessException, and the continuation is then never
                // resumed.
                if (jalvaNorPaymentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((FrameLayout) jalvaNorPaymentBinding.topRightSize).setVisibility(View.GONE);
                // The String is passed as the Result value, so the waiting coroutine receives it
                // as a normal return.
                continuation2.resumeWith(source);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(source, "source");
                ParticipantsFragment participantsFragment = (ParticipantsFragment) baseFragment;
                // Same order for ParticipantsFragment: pendingRequest is cleared, then its
                // dialogContainer is hidden, then the coroutine resumes.
                participantsFragment.pendingRequest = null;
                ParticipantsBinding participantsBinding = participantsFragment.binding;
                if (participantsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                participantsBinding.dialogContainer.setVisibility(View.GONE);
                continuation2.resumeWith(source);
                return;
            default:
                Intrinsics.checkNotNullParameter(source, "source");
                JalvaNorPaymentFragment jalvaNorPaymentFragment = (JalvaNorPaymentFragment) baseFragment;
                // The default branch covers every kind other than 0 and 1, including negative
                // values.
                jalvaNorPaymentFragment.dialogLauncher = null;
                JalvaNorPaymentBinding jalvaNorPaymentBinding2 = jalvaNorPaymentFragment.binding;
                if (jalvaNorPaymentBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((FrameLayout) jalvaNorPaymentBinding2.topRightSize).setVisibility(View.GONE);
                continuation2.resumeWith(source);
                return;
        }
    }
}
