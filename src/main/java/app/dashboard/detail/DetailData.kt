package app.dashboard.detail

import app.dashboard.DashboardDataPoint
import app.health.HealthDataSynchronizationClient
import com.alvedex.sportsforall.ui.dashboard.detail.DashboardDetailFragment
import java.util.Calendar
import java.util.Locale
import util.NullChecks

/**
 * Fills the steps list from the latest health sync ([HealthDataSynchronizationClient.lastResponse]): this week's and
 * last week's totals of the shown date's week, then the steps of each day of that week that has a record.
 */
fun DashboardDetailFragment.observeDetailData() {
    val points = HealthDataSynchronizationClient.lastResponse?.dataPoints ?: return
    val week = Calendar.getInstance(Locale.US).apply {
        timeInMillis = NullChecks.dateToMillis((args.value as DashboardDetailFragmentArgs).dateToken)
        add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - get(Calendar.DAY_OF_WEEK))
    }.timeInMillis
    val nextWeek = Calendar.getInstance(Locale.US).apply { timeInMillis = week; add(Calendar.DAY_OF_MONTH, 7) }.timeInMillis
    val lastWeek = Calendar.getInstance(Locale.US).apply { timeInMillis = week; add(Calendar.DAY_OF_MONTH, -7) }.timeInMillis
    val thisWeek = points.filterIsInstance<DashboardDataPoint>().filter { it.dateInMillis in week until nextWeek }
    val before = points.filterIsInstance<DashboardDataPoint>().filter { it.dateInMillis in lastWeek until week }
    stepsDataAdapter.items = listOf<Any>(CurrentWeekTotalCellData(thisWeek.sumOf { it.stepsCount ?: 0 }),
        LastWeekTotalCellData(before.sumOf { it.stepsCount ?: 0 })) + thisWeek.map { point ->
        StepsCellData(Calendar.getInstance(Locale.US).apply { timeInMillis = point.dateInMillis }.get(Calendar.DAY_OF_WEEK), point.stepsCount ?: 0)
    }
    stepsDataAdapter.notifyDataSetChanged()
}
