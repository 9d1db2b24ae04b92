package monthselector;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.functions.Function1;

/**
 * The calendar widget's month selector: the pager of month labels (set by the widget once its
 * view exists), its adapter, and the callback told the month page the selector settles on.
 */
public final class MonthSelectorDelegate {
    public final Object owner;
    public ViewPager2 pager;
    public final MonthPagerAdapter adapter = new MonthPagerAdapter();
    public Function1 onMonthSelected;

    public MonthSelectorDelegate(Object owner) {
        this.owner = owner;
        adapter.click = monthPage -> {
            if (pager != null) {
                pager.setCurrentItem(monthPage, true);
            }
        };
    }
}
