/*
 * A one-argument callback whose behaviour is fixed by the type given at construction. Type 0
 * receives a tapped EventDates, copies its ticket array into a list, and then either shows a
 * no-data dialog or opens the event's detail screen on the fragment. Every other type receives
 * window insets and moves a guideline in the fragment's binding down by the top inset. Both paths
 * return Unit, and any exception, checked ones included, leaves through sneakyThrow unchanged.
 */
package app.calendar.ui2;

import kotlin.jvm.functions.Function1;

import android.util.Log;

import androidx.constraintlayout.widget.Guideline;

import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.ui.calendar.CalendarFragment;

import app.calendar.model.EventDates;
import app.challenge.TaggedFunction;

import dialogs.DialogUtils;

import java.util.ArrayList;

import core.ErrorMessage;

import androidx.core.view.WindowInsetsCompat;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;

import core.ResourceText;

public final class CalendarClickListener implements Function1 {
    public final int type;
    public final CalendarFragment fragment;

    public CalendarClickListener(CalendarFragment calendarFragment, int i) {
        this.type = i;
        this.fragment = calendarFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int i = 0;
            Unit unit = Unit.INSTANCE;
            int i2 = this.type;
            CalendarFragment calendarFragment = this.fragment;
            switch (i2) {
                case 0:
                    // The cast assumes type 0 is only wired to an event-click source; any other
                    // argument fails here with ClassCastException.
                    EventDates eventDates = (EventDates) obj;
                    Intrinsics.checkNotNullParameter(calendarFragment, "this$0");
                    Intrinsics.checkNotNullParameter(eventDates, "it");
                    JSONArray jSONArray = eventDates.ticketsAvailable;
                    Log.d("FragmentCalendarBinding", "onClickEvents: " + jSONArray);
                    ArrayList arrayList = null;
                    // getJSONObject throws JSONException for an element that is not a JSON object;
                    // that exception reaches the outer catch.
                    if (jSONArray != null) {
                        int length = jSONArray.length();
                        ArrayList arrayList2 = new ArrayList(length);
                        while (i < length) {
                            arrayList2.add(jSONArray.getJSONObject(i));
                            i++;
                        }
                        arrayList = arrayList2;
                    }
                    // A null array and an empty one both end in the dialog: for "[]" the length is
                    // 0, the list stays empty and no navigation happens.
                    if (arrayList == null || arrayList.isEmpty()) {
                        DialogUtils.showDialog(calendarFragment, null, new ResourceText(R.string.no_data), null, new ErrorMessage(""), new TaggedFunction(2), null, 37);
                    } else {
                        calendarFragment.navigateToEventDetails(eventDates.eventId, eventDates.summerProgram);
                    }
                    break;
                default:
                    WindowInsetsCompat windowInsetsCompat = (WindowInsetsCompat) obj;
                    Intrinsics.checkNotNullParameter(calendarFragment, "this$0");
                    androidx.core.graphics.Insets insets = windowInsetsCompat.getInsets(135);
                    Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                    android.support.v4.media.SevenViewBinding calendarStyle = calendarFragment.binding;
                    // A null binding means the fragment's view binding has not been set yet, and
                    // the call fails with the uninitialized-property exception.
                    if (calendarStyle != null) {
                        ((Guideline) calendarStyle.h).setGuidelineBegin(insets.top);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
            }
            return unit;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from JSON parsing) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
