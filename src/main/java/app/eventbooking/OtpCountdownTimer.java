/*
 * Drives the OTP countdown label on the ticket-verify screen. Each one-second tick rewrites the
 * caption as minutes and seconds. When the countdown ends, the caption switches to a timed-out
 * message drawn in a colour resource. The caller must call start() for any tick to happen.
 */
package app.eventbooking;

import android.os.CountDownTimer;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.binding.ProgressBinding;

import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.ui.events.booking.EventTicketVerifyFragment;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import util.NullChecks;

public final class OtpCountdownTimer extends CountDownTimer {
    public final ProgressBinding views;
    public final EventTicketVerifyFragment fragment;

    public OtpCountdownTimer(EventTicketVerifyFragment fragment, ProgressBinding progressBinding, long j) {
        // j is the total duration in milliseconds, and ticks fire every 1000 ms.
        super(j, 1000L);
        this.fragment = fragment;
        this.views = progressBinding;
    }

    @Override
    public void onFinish() {
        // The caption field is cast to AppCompatTextView, so the binding must hold that view type
        // or a ClassCastException is raised.
        AppCompatTextView captionText = (AppCompatTextView) this.views.captionText;
        captionText.setText(this.fragment.getString(R.string.otp_timed_out));
        captionText.setTextColor(ContextCompat.getColor(captionText.getContext(), R.color.amount_red));
    }

    @Override
    public void onTick(long j) {
        // Whole minutes, then the leftover seconds, each padded to two digits. For j = 125000 the
        // minutes are 2 and the seconds are 125 - 120 = 5, giving "02:05".
        String format = String.format("%02d:%02d", Arrays.copyOf(new Object[]{TimeUnit.MILLISECONDS.toMinutes(j), Long.valueOf((TimeUnit.MILLISECONDS.toSeconds(j) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(j))))}, 2));
        NullChecks.requireNonNullMessage(format, "format(...)");
        this.fragment.getClass();
        ((AppCompatTextView) this.views.captionText).setText(format);
    }
}
