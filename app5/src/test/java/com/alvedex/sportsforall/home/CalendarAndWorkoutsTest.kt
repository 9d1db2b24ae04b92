/*
 * Drives MainActivity's Calendar tab and the dashboard's workout lists under Robolectric against
 * HomeBackend's stubs server. calendarTab logs in a fresh named user and switches tabs. The tests
 * then act through the calendar widget's callbacks, the month selector's inner RecyclerView and
 * the week pager. Each step is followed by idleUntil, which runs the looper until the expected
 * state appears. Both calendar tests end by tapping the month to the right of the selected one and
 * waiting for the month view to page there.
 */
package com.alvedex.sportsforall.home

import androidx.recyclerview.widget.RecyclerView
import com.alvedex.sportsforall.ui.browse_workout.BrowseWorkoutFragment
import com.alvedex.sportsforall.ui.main.calendar.CalendarPlanEventsAdapter
import com.alvedex.sportsforall.ui.main.calendar.PlanEmptyItem
import com.alvedex.sportsforall.ui.main.calendar2.CalendarFragment
import com.alvedex.sportsforall.ui.main.calendar2.util.DateToken
import com.alvedex.sportsforall.ui.main.calendar2.util.Indexing
import com.alvedex.sportsforall.ui.workout_details.WorkoutDetailsFragment
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar
import java.util.Locale

/** The Calendar tab (dates with events, a day's events) and the workout videos from the dashboard. */
@RunWith(RobolectricTestRunner::class)
class CalendarAndWorkoutsTest {
    /** [name]'s Calendar tab, once it is up. */
    private fun calendarTab(name: String): CalendarFragment {
        // Registers a user under [name] and starts MainActivity with that session.
        val activity = HomeBackend.main(name)
        activity.tabs.binding.llcTabCalendar.performClick()
        // The fragment is looked up by its tag and must be resumed before its bindings are used.
        idleUntil { (activity.supportFragmentManager.findFragmentByTag("CalendarFragment") as? CalendarFragment)?.isResumed == true }
        return activity.supportFragmentManager.findFragmentByTag("CalendarFragment") as CalendarFragment
    }

    @Test
    fun theCalendarTabLoadsTheDaysPlansAndShowsWhenThereAreNone() {
        val calendar = calendarTab("calendar")
        // The dates holding the user's bookings come back first; a day without any shows the empty items.
        idleUntil { calendar.calendarWidgetFragment.eventQueryCallback != null }
        // Day tokens are yyyyMMdd longs. A fresh user has no booking on 19 December 2026, so the
        // query is false.
        assertFalse(calendar.calendarWidgetFragment.eventQueryCallback!!(20261219L))
        calendar.calendarWidgetFragment.dateCellClickCallback!!(20261219L)
        idleUntil { (calendar.binding.contentView.adapter as? CalendarPlanEventsAdapter)?.items?.any { it is PlanEmptyItem } == true }
        // A tap on the next month in the month selector shows that month.
        val next = calendar.binding.monthSelector.currentItem + 1
        (calendar.binding.monthSelector.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(next)!!.itemView.performClick()
        idleUntil { calendar.calendarWidgetFragment.binding.monthView.currentItem == next }
    }

    @Test
    fun aWeekSwipedWithinTheMonthLeavesTheMonthSelectorWorking() {
        val calendar = calendarTab("calweek")
        val widget = calendar.calendarWidgetFragment
        idleUntil { widget.eventQueryCallback != null }
        // The week view is swiped to a neighbouring week that ends in the month shown.
        fun monthOfWeek(week: Int) = Calendar.getInstance(Locale.US).apply {
            timeInMillis = DateToken.convertDateTokenToTimestamp(Indexing.getDateTokenForWeekIndex(week))
            add(Calendar.DAY_OF_MONTH, 7 - get(Calendar.DAY_OF_WEEK))
        }[Calendar.MONTH]
        val month = Calendar.getInstance(Locale.US)[Calendar.MONTH]
        val weekView = widget.binding.weekView
        val week = weekView.currentItem
        // Prefers the previous week if its Saturday still falls in the current month, and
        // otherwise takes the next week.
        val other = if (monthOfWeek(week - 1) == month) week - 1 else week + 1
        weekView.beginFakeDrag()
        // Ten drags of 7% of the width move the page 70% of the way. A positive offset drags
        // toward the previous page, and a negative one toward the next.
        repeat(10) { weekView.fakeDragBy((if (other < week) 1 else -1) * weekView.width * 0.07f) }
        weekView.endFakeDrag()
        // Waiting for the idle scroll state keeps the selector tap from landing while the week
        // pager is still settling.
        idleUntil { weekView.currentItem == other && weekView.scrollState == androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_IDLE }
        // A tap on the next month in the month selector still shows that month.
        val next = calendar.binding.monthSelector.currentItem + 1
        (calendar.binding.monthSelector.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(next)!!.itemView.performClick()
        idleUntil { widget.binding.monthView.currentItem == next }
    }

    @Test
    fun aProgramOpensItsVideosAndAVideoItsDetails() {
        // One step is synced, and the stub serves three exercise programs.
        val (activity, dashboard) = HomeBackend.dashboard("videos", 1)
        val fm = activity.supportFragmentManager
        idleUntil { (dashboard.binding.rvExercise.adapter?.itemCount ?: 0) == 3 }
        dashboard.binding.rvExercise.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The browse screen counts as ready only when it is resumed and its list holds the stub's
        // two videos.
        idleUntil { (fm.findFragmentByTag("BrowseWorkoutFragment") as? BrowseWorkoutFragment)?.let {
            it.isResumed && (it.binding.rvBrowseWorkout.adapter?.itemCount ?: 0) == 2 } == true }
        val browse = fm.findFragmentByTag("BrowseWorkoutFragment") as BrowseWorkoutFragment
        browse.binding.rvBrowseWorkout.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // "Morning cardio" is the title the stub gives the first video.
        idleUntil { (fm.findFragmentByTag("WorkoutDetailsFragment") as? WorkoutDetailsFragment)?.let {
            it.isResumed && it.binding.tvWorkoutTitle.text.toString() == "Morning cardio" } == true }
    }
}
