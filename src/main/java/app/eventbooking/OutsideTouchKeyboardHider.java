/*
 * Hides the soft keyboard when the user presses outside the focused text field in three fragments,
 * and counts taps for a TapTracker. onTouch picks its behaviour from kind and casts target to the
 * matching type. Every branch returns false, so the touch is never consumed and still reaches the
 * view's own handling.
 */
package app.eventbooking;

import android.app.Activity;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.widget.TapTracker;
import com.alvedex.sportsforall.ui.events.booking.EventTicketSubmitFragment;
import com.alvedex.sportsforall.ui.events.booking.EventTicketVerifyFragment;
import com.alvedex.sportsforall.ui.venue_booking.JalvaNorSubmitFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * One touch listener serves four targets. kind 0 is EventTicketSubmitFragment, 1 is
 * EventTicketVerifyFragment, 2 is JalvaNorSubmitFragment, and any other value is a TapTracker.
 * target must match kind or the cast throws.
 */
public final class OutsideTouchKeyboardHider implements View.OnTouchListener {
    /**
     * Chosen once at construction; it selects both the switch branch and the type that target is
     * cast to.
     */
    public final int kind;
    public final Object target;

    public OutsideTouchKeyboardHider(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        View currentFocus;
        int i = this.kind;
        Object obj = this.target;
        View view2 = null;
        switch (i) {
            case 0:
                EventTicketSubmitFragment eventTicketSubmitFragment = (EventTicketSubmitFragment) obj;
                int i2 = EventTicketSubmitFragment.DEFAULT_VALUE;
                // A null target fails here rather than later, in getActivity.
                Intrinsics.checkNotNullParameter(eventTicketSubmitFragment, "this$0");
                // A press outside the focused EditText clears focus and
                // hides the soft keyboard, while a press inside leaves both alone.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    // A detached fragment has no activity, which leaves currentFocus null and
                    // skips the rest.
                    Activity activity = eventTicketSubmitFragment.getActivity();
                    if (activity != null) {
                        currentFocus = activity.getCurrentFocus();
                    } else {
                        currentFocus = null;
                    }
                    if (currentFocus instanceof EditText) {
                        // getGlobalVisibleRect fills rect with the field's on-screen bounds, which
                        // are tested against the raw x and y after truncation to int.
                        Rect rect = new Rect();
                        EditText editText = (EditText) currentFocus;
                        editText.getGlobalVisibleRect(rect);
                        if (!rect.contains((int) motionEvent.getRawX(), (int) motionEvent.getRawY())) {
                            editText.clearFocus();
                            Object systemService = editText.getContext().getSystemService("input_method");
                            // checkNotNull throws if the input method service is unavailable,
                            // before hideSoftInputFromWindow is reached.
                            Intrinsics.checkNotNull(systemService);
                            ((InputMethodManager) systemService).hideSoftInputFromWindow(editText.getWindowToken(), 0);
                        }
                    }
                }
                return false;
            case 1:
                EventTicketVerifyFragment eventTicketVerifyFragment = (EventTicketVerifyFragment) obj;
                int i3 = EventTicketVerifyFragment.NONE;
                Intrinsics.checkNotNullParameter(eventTicketVerifyFragment, "this$0");
                // Same logic as the submit case, with an early return when the press lands inside
                // the field.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    Activity activity2 = eventTicketVerifyFragment.getActivity();
                    if (activity2 != null) {
                        view2 = activity2.getCurrentFocus();
                    }
                    if (view2 instanceof EditText) {
                        Rect rect2 = new Rect();
                        EditText editText2 = (EditText) view2;
                        editText2.getGlobalVisibleRect(rect2);
                        if (rect2.contains((int) motionEvent.getRawX(), (int) motionEvent.getRawY())) {
                            return false;
                        }
                        editText2.clearFocus();
                        InputMethodManager inputMethodManager = (InputMethodManager) editText2.getContext().getSystemService("input_method");
                        Intrinsics.checkNotNull(inputMethodManager);
                        inputMethodManager.hideSoftInputFromWindow(editText2.getWindowToken(), 0);
                    }
                }
                return false;
            case 2:
                JalvaNorSubmitFragment jalvaNorSubmitFragment = (JalvaNorSubmitFragment) obj;
                int i4 = JalvaNorSubmitFragment.defaultCode;
                Intrinsics.checkNotNullParameter(jalvaNorSubmitFragment, "this$0");
                // Same check as the verify case, applied to the venue submit fragment; other
                // actions, such as move and up, pass through untouched.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    Activity activity3 = jalvaNorSubmitFragment.getActivity();
                    if (activity3 != null) {
                        view2 = activity3.getCurrentFocus();
                    }
                    if (view2 instanceof EditText) {
                        Rect rect3 = new Rect();
                        EditText editText3 = (EditText) view2;
                        editText3.getGlobalVisibleRect(rect3);
                        if (rect3.contains((int) motionEvent.getRawX(), (int) motionEvent.getRawY())) {
                            return false;
                        }
                        editText3.clearFocus();
                        InputMethodManager inputMethodManager2 = (InputMethodManager) editText3.getContext().getSystemService("input_method");
                        Intrinsics.checkNotNull(inputMethodManager2);
                        inputMethodManager2.hideSoftInputFromWindow(editText3.getWindowToken(), 0);
                    }
                }
                return false;
            default:
                // getClass() here only forces a null check on tapTracker.
                TapTracker tapTracker = (TapTracker) obj;
                tapTracker.getClass();
                // Only releases count as taps.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // Taps more than 300 ms apart do not count as a repeated tap.
                    long currentTimeMillis = System.currentTimeMillis() - tapTracker.lastTapTime;
                    // A negative gap, such as after the system clock moves back, also resets
                    // recentTap.
                    if (currentTimeMillis < 0 || currentTimeMillis > 300) {
                        tapTracker.recentTap = false;
                    }
                    // onTap runs on every release and sees recentTap still true only for a quick
                    // repeat. Releases at 1000 and 1200 ms leave it true, while releases at 1000
                    // and 1500 ms reset it first.
                    tapTracker.onTap();
                    tapTracker.recentTap = true;
                    // The time is read again after onTap, so time spent inside onTap does not
                    // count toward the next gap.
                    tapTracker.lastTapTime = System.currentTimeMillis();
                }
                return false;
        }
    }
}
