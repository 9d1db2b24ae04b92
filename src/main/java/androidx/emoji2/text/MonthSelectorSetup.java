package androidx.emoji2.text;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import monthselector.MonthSelectorDelegate;

/**
 * The calendar widgets' month selector setup, posted on the widget's root so it runs once laid
 * out (kind 1: CalendarWidgetFragment2, kind 2: CalendarWidgetFragment; both the same): keeps
 * neighbouring months laid out, shows the selector's months from the selected one, and reports
 * the month the pager settles on to the selector's onMonthSelected.
 */
public final class MonthSelectorSetup implements Runnable {
    public final View root;
    public final ViewPager2 pager;
    public final MonthSelectorDelegate selector;
    public final int kind;

    public MonthSelectorSetup(View root, ViewPager2 pager, MonthSelectorDelegate selector, int kind) {
        this.root = root;
        this.pager = pager;
        this.selector = selector;
        this.kind = kind;
    }

    @Override
    public void run() {
        pager.setOffscreenPageLimit(7);
        pager.setAdapter(selector.adapter);
        pager.setCurrentItem(selector.adapter.getSelectedIndex(), false);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            int monthPage = selector.adapter.getSelectedIndex();

            @Override
            public void onPageSelected(int position) {
                monthPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager2.SCROLL_STATE_IDLE && selector.onMonthSelected != null) {
                    selector.onMonthSelected.invoke(monthPage);
                }
            }
        });
    }
}
