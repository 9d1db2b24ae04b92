package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The app's binding shared by several row and dialog layouts (book list, category, time slot,
 * calendar day, share dialog, result popup, map dialog...): a root and four children in the
 * order each layout's constructor call gives them (c to f), plus the layout's variant number.
 * d() and e() are the root. The calendar day's callers read its children by name.
 */
public final class FourViewBinding {
    public final View b;
    public final Object c, d, e, f;
    public final Object currentDateIndicator, dateText, selectionView, starImage;
    /** The calendar widget's month and week pagers (d and f). */
    public final Object monthPager, weekPager;
    public final int a;

    public FourViewBinding(View root, Object c, Object d, Object e, Object f, int variant) {
        this.b = root;
        this.c = currentDateIndicator = c;
        this.d = dateText = d;
        this.e = selectionView = e;
        this.f = starImage = f;
        this.monthPager = d;
        this.weekPager = f;
        this.a = variant;
    }

    public FourViewBinding(View root, Object c, Object d, Object e, Object f) {
        this(root, c, d, e, f, 0);
    }

    /** Inflates a row of the add-interest sheet: logo (c), tappable box (d), tick (e), name (f). */
    public static FourViewBinding inflateInterestRow(android.view.LayoutInflater inflater, android.view.ViewGroup parent) {
        View root = inflater.inflate(com.alvedex.sportsforall.R.layout.cell_interest_item, parent, false);
        return new FourViewBinding(root, root.findViewById(com.alvedex.sportsforall.R.id.interestLogo),
                root.findViewById(com.alvedex.sportsforall.R.id.interestLayout),
                root.findViewById(com.alvedex.sportsforall.R.id.interestTick),
                root.findViewById(com.alvedex.sportsforall.R.id.interestName));
    }

    /** The root, as the layout's root type the caller expects. */
    @SuppressWarnings("unchecked")
    public <T extends View> T e() {
        return (T) b;
    }

    public <T extends View> T d() {
        return e();
    }

    public <T extends View> T getRoot() {
        return e();
    }

    /** The calendar widget's layout: c month selector, d month pager, e swipe layout, f week pager. */
    public static FourViewBinding inflateCalendarWidget(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(com.alvedex.sportsforall.R.layout.calendar_widget, parent, false);
        return new FourViewBinding(root, root.findViewById(com.alvedex.sportsforall.R.id.monthSelectorView),
                root.findViewById(com.alvedex.sportsforall.R.id.monthView),
                root.findViewById(com.alvedex.sportsforall.R.id.calendarSwipeLayout),
                root.findViewById(com.alvedex.sportsforall.R.id.weekView));
    }

    /** The date cell of the booking date strips: c the date text, d the day text, f their container. */
    public static FourViewBinding inflateDateSlot(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(com.alvedex.sportsforall.R.layout.cell_date_slot_item, parent, false);
        return new FourViewBinding(root, root.findViewById(com.alvedex.sportsforall.R.id.tv_slot_date),
                root.findViewById(com.alvedex.sportsforall.R.id.tv_slot_day), null,
                root.findViewById(com.alvedex.sportsforall.R.id.date_slot_container));
    }

}
