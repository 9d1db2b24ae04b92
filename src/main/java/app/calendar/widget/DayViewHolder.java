/*
 * Holds the views and state of one calendar day cell and renders them for either of two widget
 * fragments, chosen by which constructor ran. A caller first passes a day layout binding to bind,
 * which copies its five views and gives both indicator views a clipping outline. The public date
 * and flag fields are then set, and update applies them. update decodes the packed date, fills the
 * weekday and day-number labels using typefaces from the owning fragment, and sets the visibility
 * of the indicators and star and the text color. Calling setupOutline or update before bind
 * reaches throwUninitialized at the first required view it checks.
 */
package app.calendar.widget;

import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dialogs.DialogUtils;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import app.calendar.model.ShapeOutlineProvider;

import com.alvedex.calendar.calendarwidget.CalendarWidgetFragment;

import calendar.widget.ui.CalendarWidgetFragment2;

import f.HashUtils;

import core.AppConfig;

import util.NullChecks;

import locale.LocaleUtils;

import licenses.LicensesBinding;

import java.util.Calendar;
import java.util.Locale;

public final class DayViewHolder {

    /**
     * 0 for a CalendarWidgetFragment owner and 1 for CalendarWidgetFragment2; update casts
     * fragment according to this value, and the two always agree because both are set together in
     * each constructor.
     */
    public final int variant;
    public final Fragment fragment;

    /**
     * View fields stay null until bind copies them in from a binding.
     */
    public AppCompatTextView weekdayTextView;
    public AppCompatTextView dateTextView;
    public View currentDateIndicatorView;
    public View selectionIndicatorView;
    public ImageView starImageView;

    /**
     * Packed date read by update and returned by getDate.
     */
    public long date;
    /**
     * These flags take effect only when update runs; setting them alone changes nothing on screen.
     */
    public boolean isToday;
    public boolean isSelected;
    public boolean isStarred;

    public DayViewHolder(CalendarWidgetFragment calendarWidgetFragment) {
        this.variant = 0;
        NullChecks.requireNonNullParameter(calendarWidgetFragment, "fragment");
        this.fragment = calendarWidgetFragment;
    }

    public DayViewHolder(CalendarWidgetFragment2 calendarWidgetFragment2) {
        this.variant = 1;
        NullChecks.requireNonNullParameter(calendarWidgetFragment2, "fragment");
        this.fragment = calendarWidgetFragment2;
    }

    /**
     * Both branches return the same field, so the result does not depend on the owning fragment
     * type.
     */
    public final long getDate() {
        switch (this.variant) {
            case 0:
                return this.date;
            default:
                return this.date;
        }
    }

    /**
     * Copies the views out of the binding instead of keeping the binding, then sets up outlines;
     * it must run before the view checks in setupOutline or update can pass.
     */
    public final void bind(LicensesBinding dayBinding) {
        switch (this.variant) {
            case 0:
                this.weekdayTextView = dayBinding.weekdayTextView;
                this.dateTextView = dayBinding.dateTextView;
                this.currentDateIndicatorView = dayBinding.currentDateIndicatorView;
                this.selectionIndicatorView = dayBinding.selectionIndicatorView;
                this.starImageView = dayBinding.starImageView;
                setupOutline();
                return;
            default:
                this.weekdayTextView = dayBinding.weekdayTextView;
                this.dateTextView = dayBinding.dateTextView;
                this.currentDateIndicatorView = dayBinding.currentDateIndicatorView;
                this.selectionIndicatorView = dayBinding.selectionIndicatorView;
                this.starImageView = dayBinding.starImageView;
                setupOutline();
                return;
        }
    }

    /**
     * Gives the today and selection indicators a ShapeOutlineProvider(0) outline and turns on
     * clipping, so their content is drawn only inside that outline shape.
     */
    public final void setupOutline() {
        switch (this.variant) {
            case 0:
                View view = this.currentDateIndicatorView;
                if (view == null) {
                    NullChecks.throwUninitialized("currentDateIndicatorView");
                    throw null;
                }
                view.setOutlineProvider(new ShapeOutlineProvider(0));
                View view2 = this.currentDateIndicatorView;
                if (view2 == null) {
                    NullChecks.throwUninitialized("currentDateIndicatorView");
                    throw null;
                }
                view2.setClipToOutline(true);
                View view3 = this.selectionIndicatorView;
                if (view3 == null) {
                    NullChecks.throwUninitialized("selectionIndicatorView");
                    throw null;
                }
                view3.setOutlineProvider(new ShapeOutlineProvider(0));
                View view4 = this.selectionIndicatorView;
                if (view4 != null) {
                    view4.setClipToOutline(true);
                    return;
                } else {
                    NullChecks.throwUninitialized("selectionIndicatorView");
                    throw null;
                }
            default:
                View view5 = this.currentDateIndicatorView;
                if (view5 == null) {
                    NullChecks.throwUninitialized("currentDateIndicatorView");
                    throw null;
                }
                view5.setOutlineProvider(new ShapeOutlineProvider(0));
                View view6 = this.currentDateIndicatorView;
                if (view6 == null) {
                    NullChecks.throwUninitialized("currentDateIndicatorView");
                    throw null;
                }
                view6.setClipToOutline(true);
                View view7 = this.selectionIndicatorView;
                if (view7 == null) {
                    NullChecks.throwUninitialized("selectionIndicatorView");
                    throw null;
                }
                view7.setOutlineProvider(new ShapeOutlineProvider(0));
                View view8 = this.selectionIndicatorView;
                if (view8 != null) {
                    view8.setClipToOutline(true);
                    return;
                } else {
                    NullChecks.throwUninitialized("selectionIndicatorView");
                    throw null;
                }
        }
    }

    public final void update() {
        switch (this.variant) {
            case 0:
                LocaleUtils localeUtils = AppConfig.localeUtils;
                // Weekday names come from these localized resources, while the day-number digits
                // below are formatted with Locale.US.
                Resources localizedResources = LocaleUtils.getLocalizedResources(AppConfig.appContext);
                Locale locale = Locale.US;
                // Both calendars use the device's default time zone, so the decoded date is taken
                // at local midnight.
                Calendar calendar = Calendar.getInstance(locale);
                // date is encoded as year * 10000 + month * 100 + day
                long encodedDate = this.date;
                long yearFactor = 10000;
                // Integer division peels off the parts: 10102 gives year 1, remainder 102, month 1
                // and day 2.
                long year = encodedDate / yearFactor;
                long monthDay = encodedDate - (year * yearFactor);
                long monthFactor = 100;
                long month = monthDay / monthFactor;
                Calendar calendar2 = Calendar.getInstance(locale);
                // The month component is passed to Calendar.set unchanged, and Calendar counts
                // months from 0; because Calendar is lenient by default, an out-of-range day rolls
                // over into the following month.
                calendar2.set((int) year, (int) month, (int) (monthDay - (month * monthFactor)), 0, 0, 0);
                // set(y, m, d, 0, 0, 0) leaves milliseconds from
                // getInstance(), so they are zeroed here to land exactly on midnight.
                calendar2.set(Calendar.MILLISECOND, 0);
                calendar.setTimeInMillis(calendar2.getTimeInMillis());
                // Skipped when this cell has no weekday label; every other view below is required.
                TextView textView = this.weekdayTextView;
                if (textView != null) {
                    CalendarWidgetFragment calendarWidgetFragment = (CalendarWidgetFragment) this.fragment;
                    // The label gets the fragment's weekday typeface, then the name for
                    // Calendar.DAY_OF_WEEK, which runs from 1 for Sunday through 7 for Saturday.
                    textView.setTypeface(calendarWidgetFragment.nullGuard.getWeekdayTypeface());
                    calendarWidgetFragment.nullGuard.getClass();
                    // The label follows the decoded date
                    // rather than the current day.
                    textView.setText(DialogUtils.weekdayName(localizedResources, calendar.get(Calendar.DAY_OF_WEEK)));
                }
                AppCompatTextView appCompatTextView = this.dateTextView;
                if (appCompatTextView == null) {
                    NullChecks.throwUninitialized("dateTextView");
                    throw null;
                }
                // Formatting "%d" with Locale.US keeps ASCII
                // digits whatever the device locale is.
                appCompatTextView.setText(HashUtils.format(new Object[]{Integer.valueOf(calendar.get(Calendar.DAY_OF_MONTH))}, 1, locale, "%d", "format(...)"));
                AppCompatTextView appCompatTextView2 = this.dateTextView;
                if (appCompatTextView2 == null) {
                    NullChecks.throwUninitialized("dateTextView");
                    throw null;
                }
                // The day number's typeface is set again on every update, so reusing the holder
                // for another date always reapplies it.
                appCompatTextView2.setTypeface(((CalendarWidgetFragment) this.fragment).nullGuard.getDateTypeface());
                View view = this.currentDateIndicatorView;
                if (view == null) {
                    NullChecks.throwUninitialized("currentDateIndicatorView");
                    throw null;
                }
                // A hidden indicator still takes its
                // layout space, so cells do not shift as flags change.
                view.setVisibility(this.isToday ? View.VISIBLE : View.INVISIBLE);
                View view2 = this.selectionIndicatorView;
                if (view2 == null) {
                    NullChecks.throwUninitialized("selectionIndicatorView");
                    throw null;
                }
                // In this variant the today indicator follows isToday and the selection indicator
                // follows isSelected independently, so a cell can show both.
                view2.setVisibility(this.isSelected ? View.VISIBLE : View.INVISIBLE);
                ImageView imageView = this.starImageView;
                if (imageView == null) {
                    NullChecks.throwUninitialized("starImageView");
                    throw null;
                }
                imageView.setVisibility(this.isStarred ? View.VISIBLE : View.INVISIBLE);
                // -1 and -16777216 are the ARGB ints of opaque white and opaque black, the values
                // of Color.WHITE and Color.BLACK: selected days get white digits and all others
                // black.
                int color = this.isSelected ? -1 : -16777216;
                AppCompatTextView appCompatTextView3 = this.dateTextView;
                if (appCompatTextView3 != null) {
                    appCompatTextView3.setTextColor(color);
                    return;
                } else {
                    NullChecks.throwUninitialized("dateTextView");
                    throw null;
                }
            default:
                // Same decoding and labelling as variant 0, but the typefaces come from the second
                // fragment's touchState.
                LocaleUtils localeUtils2 = AppConfig.localeUtils;
                Resources localizedResources2 = LocaleUtils.getLocalizedResources(AppConfig.appContext);
                Locale locale2 = Locale.US;
                Calendar calendar3 = Calendar.getInstance(locale2);
                long encodedDate2 = this.date;
                long yearFactor2 = 10000;
                long year2 = encodedDate2 / yearFactor2;
                long monthDay2 = encodedDate2 - (year2 * yearFactor2);
                long monthFactor2 = 100;
                long month2 = monthDay2 / monthFactor2;
                Calendar calendar4 = Calendar.getInstance(locale2);
                calendar4.set((int) year2, (int) month2, (int) (monthDay2 - (month2 * monthFactor2)), 0, 0, 0);
                calendar4.set(Calendar.MILLISECOND, 0);
                calendar3.setTimeInMillis(calendar4.getTimeInMillis());
                TextView textView2 = this.weekdayTextView;
                if (textView2 != null) {
                    CalendarWidgetFragment2 calendarWidgetFragment2 = (CalendarWidgetFragment2) this.fragment;
                    textView2.setTypeface(calendarWidgetFragment2.touchState.getWeekdayTypeface());
                    calendarWidgetFragment2.touchState.getClass();
                    textView2.setText(DialogUtils.weekdayName(localizedResources2, calendar3.get(Calendar.DAY_OF_WEEK)));
                }
                AppCompatTextView appCompatTextView4 = this.dateTextView;
                if (appCompatTextView4 == null) {
                    NullChecks.throwUninitialized("dateTextView");
                    throw null;
                }
                appCompatTextView4.setText(HashUtils.format(new Object[]{Integer.valueOf(calendar3.get(Calendar.DAY_OF_MONTH))}, 1, locale2, "%d", "format(...)"));
                AppCompatTextView appCompatTextView5 = this.dateTextView;
                if (appCompatTextView5 == null) {
                    NullChecks.throwUninitialized("dateTextView");
                    throw null;
                }
                appCompatTextView5.setTypeface(((CalendarWidgetFragment2) this.fragment).touchState.getDateTypeface());
                View view3 = this.selectionIndicatorView;
                if (view3 == null) {
                    NullChecks.throwUninitialized("selectionIndicatorView");
                    throw null;
                }
                view3.setVisibility(this.isSelected ? View.VISIBLE : View.INVISIBLE);
                View view4 = this.currentDateIndicatorView;
                if (view4 == null) {
                    NullChecks.throwUninitialized("currentDateIndicatorView");
                    throw null;
                }
                // Here the current-date indicator also follows isSelected, so isToday has no
                // effect on this variant's display.
                view4.setVisibility(this.isSelected ? View.VISIBLE : View.INVISIBLE);
                ImageView imageView2 = this.starImageView;
                if (imageView2 == null) {
                    NullChecks.throwUninitialized("starImageView");
                    throw null;
                }
                imageView2.setVisibility(this.isStarred ? View.VISIBLE : View.INVISIBLE);
                // Selected days use the parsed hex color instead of white; unselected days stay
                // opaque black.
                int parseColor = this.isSelected ? Color.parseColor("#F8A41E") : -16777216;
                AppCompatTextView appCompatTextView6 = this.dateTextView;
                if (appCompatTextView6 != null) {
                    appCompatTextView6.setTextColor(parseColor);
                    return;
                } else {
                    NullChecks.throwUninitialized("dateTextView");
                    throw null;
                }
        }
    }
}
