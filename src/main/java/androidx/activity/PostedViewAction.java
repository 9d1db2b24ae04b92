package androidx.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.CardLayoutBinding;
import app.binding.ListItemViews;

/**
 * Runnables posted to views, one class for several owners; the case picks the work. Posting lets
 * the work run once the view is attached and laid out.
 * 7: the communities list shows its refresh spinner (statusText holds the SwipeRefreshLayout).
 * 8: the community search screen shows its refresh spinner.
 * 4 and 5: the calendar widgets apply collapse fraction 0 (month pager fully shown) once laid out.
 * 6: the new head-to-head challenge form scrolls to its top, bringing the name field and its
 * error into view.
 */
public final class PostedViewAction implements Runnable {
    private final Object owner;
    private final int which;

    public PostedViewAction(Object owner, int which) {
        this.owner = owner;
        this.which = which;
    }

    @Override
    public void run() {
        switch (which) {
            case 4:
                ((com.alvedex.calendar.calendarwidget.CalendarWidgetFragment) owner).applyCollapseFraction(0f);
                break;
            case 5:
                ((calendar.widget.ui.CalendarWidgetFragment2) owner).applyExpansionFraction(0f);
                break;
            case 6:
                ((androidx.core.widget.NestedScrollView) ((com.alvedex.sportsforall.ui.challenge.create.CreateHeadToHeadChallengeFragment) owner).binding.stepNineText).fullScroll(android.view.View.FOCUS_UP);
                break;
            case 7:
                ((SwipeRefreshLayout) ((CardLayoutBinding) owner).statusText).setRefreshing(true);
                break;
            case 8:
                ((ListItemViews) owner).swipeRefresh.setRefreshing(true);
                break;
            default:
                break;
        }
    }
}
