package com.alvedex.sportsforall.ui.main.calendar2.calendarwidget

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alvedex.sportsforall.databinding.FragmentCalendarWidgetBinding
import com.alvedex.sportsforall.ui.main.calendar2.calendarwidget.month.MonthPagerAdapter
import com.alvedex.sportsforall.ui.main.calendar2.calendarwidget.week.WeekPagerAdapter
import com.alvedex.sportsforall.ui.main.calendar2.util.DateToken
import com.alvedex.sportsforall.ui.main.calendar2.util.Indexing
import com.calleza.Log
import java.util.Calendar
import java.util.Locale

class CalendarWidgetFragment : Fragment() {

    companion object {
        /** Tag used for logging. **/
        const val TAG = "CalendarWidgetFragment"

        const val COLLAPSE_ANIM_DURATION_MS = 400L
        const val WEEK_DAYS_HEIGHT_DP = 32F
    }

    /** The widget UI layout. **/
    lateinit var binding: FragmentCalendarWidgetBinding

    /** The adapter to back the month view. **/
    private val monthPagerAdapter: MonthPagerAdapter = MonthPagerAdapter()

    /** The adapter to back the week view. **/
    private val weekPagerAdapter: WeekPagerAdapter = WeekPagerAdapter()

    /**
     * Cleared just before this fragment moves the other pager in code, so that pager's idle
     * handler does not echo the change back. Each pager's idle handler sets its flag back to true.
     */
    private var isWeekChangedByUser: Boolean = true
    private var isMonthChangedByUser: Boolean = true

    private val calendarClipOutlineProvider = CalendarClipOutlineProvider()

    /**
     * Date clicks replace this with a one-element list. Only the first entry is restored when the
     * month view returns to the present month.
     */
    var selectionDateTokens: List<Long>? = null

    var isExpanded: Boolean = true
        private set

    /**
     * The date whose week stays visible when the month view collapses. Both pagers use it to pick
     * the matching page.
     */
    var anchoredDateToken: Long = 0
    var presentDateToken: Long = 0

    /**
     * Start time of the last expand/collapse animation. A new request within
     * COLLAPSE_ANIM_DURATION_MS of it is ignored.
     */
    private var lastAnimTimestamp = 0L

//  - external callbacks
    /**
     * When a month view date cell or week view date cell is clicked, it will call this function
     * to notify the calendar client (i.e. the controller of this) with the current selected date
     * token.
     **/
    var dateCellClickCallback: ((dateToken: Long) -> Unit)? = null

    /**
     * This is provided to the month view and week view to get information about events
     * happening in the queried date token from the calendar client (i.e. the controller of this).
     **/
    var eventQueryCallback: ((dateToken: Long) -> Boolean)? = null

    /**
     * When the calendar expanded/collapse state changes, the new state will be notified to the
     * calendar client (i.e. the controller of this): 1 for expand, 2 for collapse.
     **/
    var expansionCallback: ((Int) -> Unit)? = null

    /**
     * Receives the expansion fraction: 1 when fully expanded, 0 when collapsed.
     */
    var expansionProgressCallback: ((progress: Float) -> Unit)? = null

    /**
     * This is triggered when the calendar month is changed/scrolled either with month view
     * or week view.
     **/
    var monthIndexChangeCallback: ((Int) -> Unit)? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the reference tokens and indexes are read here and in onViewCreated.
        Indexing.initialize()
        presentDateToken = Indexing.referenceDateToken
        selectionDateTokens = listOf(Indexing.referenceDateToken)
        anchoredDateToken = Indexing.referenceDateToken
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentCalendarWidgetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.monthView.adapter = monthPagerAdapter
        binding.weekView.adapter = weekPagerAdapter

        // Gives the adapters their tokens and callbacks before the first pages are set and bound.
        updateDateDisplay()

        // set the initial selected month and week to the present date.
        binding.monthView.setCurrentItem(Indexing.referenceMonthIndex, false)
        binding.weekView.setCurrentItem(Indexing.referenceWeekIndex, false)

        binding.monthView.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            // Reused buffer that receives the year and month for a month index.
            val yearAndMonth = IntArray(2)
            // Held from onPageSelected until the scroll settles, when the week view is moved to
            // it.
            var weekIndex = Indexing.referenceWeekIndex
            var monthIndex = Indexing.referenceMonthIndex

            override fun onPageSelected(position: Int) {
                Log.d(TAG, "monthView onPageSelected monthIndex = $position")

                Indexing.getYearAndMonthFromMonthIndex(position, yearAndMonth)
                var futureMonthDateToken = DateToken.convertToDateToken(
                    yearAndMonth[0], yearAndMonth[1], 1
                )

                val isPresent = DateToken.isSameMonthAndYear(futureMonthDateToken,
                    presentDateToken
                )

//              if we are going back to present, restore the previously selected date.
                futureMonthDateToken = if (isPresent) {
                    // An empty, null or other-month selection falls back to the reference date.
                    selectionDateTokens?.firstOrNull()
                        ?.takeIf { DateToken.isSameMonthAndYear(it, presentDateToken) }
                        ?: Indexing.referenceDateToken
                } else {
                    futureMonthDateToken
                }

                anchoredDateToken = futureMonthDateToken

                // Locale.US keeps year and month in Gregorian terms whatever the device locale is.
                val calendar = Calendar.getInstance(Locale.US)

//              get the week index of the anchored date
                calendar.timeInMillis = DateToken.convertDateTokenToTimestamp(
                    anchoredDateToken
                )
                weekIndex = Indexing.getWeekIndex(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                )

                monthIndex = position
            }

            override fun onPageScrollStateChanged(state: Int) {

                // The week view follows only once the swipe settles, not on every intermediate
                // page.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    Log.d(TAG, "monthView onPageScrollStateChanged SCROLL_STATE_IDLE")

                    if (isMonthChangedByUser) {
                        isWeekChangedByUser = false

                        // This is a programmatic move, so the week handler must not push it back
                        // to the month view.
                        binding.weekView.setCurrentItem(weekIndex, false)
                        monthIndexChangeCallback?.invoke(monthIndex)
                    }

                    // Only one settle is suppressed, then user swipes are tracked again.
                    isMonthChangedByUser = true
                }
            }
        })

//      keeps the month view in sync when the week view is scrolled by the user.
        binding.weekView.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            var monthIndex = Indexing.referenceMonthIndex
            var isMonthIndexChanged = false

            override fun onPageSelected(position: Int) {
                Log.d(TAG, "weekView onPageSelected weekIndex = $position")

                val dateToken = Indexing.getDateTokenForWeekIndex(position)
                val calendar = Calendar.getInstance(Locale.US)
                calendar.timeInMillis = DateToken.convertDateTokenToTimestamp(
                    dateToken
                )

//              get the timestamp of the last day of the future week
                calendar.add(Calendar.DAY_OF_MONTH, 7 - calendar.get(Calendar.DAY_OF_WEEK))
                anchoredDateToken = DateToken.convertTimestampToDateToken(calendar.timeInMillis)
                val futureMonthIndex = Indexing.getMonthIndex(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH))

                isMonthIndexChanged = (monthIndex != futureMonthIndex)
                monthIndex = futureMonthIndex
            }

            override fun onPageScrollStateChanged(state: Int) {

                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    Log.d(TAG, "weekView onPageScrollStateChanged SCROLL_STATE_IDLE")

                    if (isWeekChangedByUser) {

                        if (binding.monthView.currentItem != monthIndex) {
                            isMonthChangedByUser = false
                            binding.monthView.setCurrentItem(monthIndex, false)
                        }
                        if (isMonthIndexChanged) {
                            monthIndexChangeCallback?.invoke(monthIndex)
                        }
                    }

                    isMonthIndexChanged = false
                    isWeekChangedByUser = true
                }
            }
        })

        // 1 expands the calendar, 2 collapses it
        binding.root.actionCallback = { actionType ->
            when (actionType) {
                1 -> animateExpandOrCollapse(true)
                2 -> animateExpandOrCollapse(false)
                else -> { }
            }
        }
    }

    /**
     * Collapses the month view by the given fraction.
     * @param value must be within the range 0.0 to 1.0 (inclusive)
     **/
    fun collapseCalendar(value: Float) {
        // Outside 0..1 this throws IllegalStateException.
        if (value in 0F..1F) {

            val density = resources.displayMetrics.density
            val calendar = Calendar.getInstance(Locale.US)
            calendar.timeInMillis = DateToken.convertDateTokenToTimestamp(
                anchoredDateToken
            )
            val presentWeekIndex = Indexing.getWeekIndex(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH))
            val rowInMonth = Indexing.getRowInMonthForWeekIndex(
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), presentWeekIndex
            )

            Log.d(TAG, "collapseCalendar ${calendar.get(Calendar.YEAR)}, ${calendar.get(Calendar.MONTH)}, " +
                "${calendar.get(Calendar.DAY_OF_MONTH)}, $presentWeekIndex, $rowInMonth")

            val cellHeight: Float = 48 * density
            val week1Height: Float = density * WEEK_DAYS_HEIGHT_DP

            // Offset from the view top to the anchored row. With density 2, cellHeight is 96 px
            // and the header is 64 px, so row 2 starts at 2*96+64 = 256 px.
            val presentWeekHeight: Float = rowInMonth * cellHeight + week1Height

            // Space below the anchored row. With a view height of 800 px in that example,
            // 800-(96+256) = 448 px.
            val bottom = binding.monthView.height - (cellHeight + presentWeekHeight)
            val calendarClipTop: Float = presentWeekHeight * value
            val calendarClipBottom: Float = bottom * value

            calendarClipOutlineProvider.setTop(calendarClipTop.toInt())
            calendarClipOutlineProvider.setBottom(calendarClipBottom.toInt())

            // Once the top clip passes the header height, the view shifts up by the excess. In the
            // example, value 0.5 clips 128 px and shifts -64 px. At value 1 the anchored row is
            // shifted up to start at the header height.
            binding.monthView.translationY = when {
                calendarClipTop > week1Height -> {
                    -(calendarClipTop - week1Height) // how much cut off from top
                }
                else -> {
                    0F
                }
            }

            // Near full collapse, the month view is taken out of layout entirely.
            binding.monthView.visibility = if (value > 0.95F) {
                View.GONE
            } else {
                View.VISIBLE
            }

            binding.monthView.outlineProvider = calendarClipOutlineProvider
            binding.monthView.clipToOutline = true
        } else {
            throw IllegalStateException("Invalid range: $value")
        }
    }

    /**
     * Call after changing the selection, present or event callback so both pagers rebind with the
     * new values.
     */
    fun updateDateDisplay() {
        monthPagerAdapter.presentDateToken = presentDateToken
        monthPagerAdapter.selectionDateTokens = selectionDateTokens
        monthPagerAdapter.dateCellClickCallback = this::onDateCellFromMonthClicked
        monthPagerAdapter.eventQueryCallback = eventQueryCallback

        weekPagerAdapter.presentDateToken = presentDateToken
        weekPagerAdapter.selectionDateTokens = selectionDateTokens
        weekPagerAdapter.dateCellClickCallback = this::onDateCellFromWeekClicked
        weekPagerAdapter.eventQueryCallback = eventQueryCallback

        refreshAdapters()
    }

    private fun onDateCellFromMonthClicked(dateToken: Long) {
        Log.d(TAG, "onDateCellFromMonthClicked: $dateToken")

        this.selectionDateTokens = listOf(dateToken)
        this.anchoredDateToken = dateToken
        updateDateDisplay()

        val calendar = Calendar.getInstance(Locale.US)
        calendar.timeInMillis = DateToken.convertDateTokenToTimestamp(dateToken)
        val weekIndex = Indexing.getWeekIndex(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH))

//      updates the selection in the weekIndex view
        binding.weekView.setCurrentItem(weekIndex, false)

        dateCellClickCallback?.invoke(dateToken)
    }

    private fun onDateCellFromWeekClicked(dateToken: Long) {
        Log.d(TAG, "onDateCellFromWeekClicked: $dateToken")

        this.selectionDateTokens = listOf(dateToken)
        this.anchoredDateToken = dateToken
        updateDateDisplay()

        val calendar = Calendar.getInstance(Locale.US)
        calendar.timeInMillis =
            DateToken.convertDateTokenToTimestamp(dateToken)
        val futureMonthIndex = Indexing.getMonthIndex(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH))

        binding.monthView.setCurrentItem(futureMonthIndex, false)

        dateCellClickCallback?.invoke(dateToken)
    }

    /**
     * The flag of each pager that moves is cleared so neither idle handler drives the other pager and
     * monthIndexChangeCallback is not fired. In the present month, the week containing today is
     * shown; otherwise the week of day 1 is shown.
     */
    fun onYearAndMonthChanged(year: Int, month: Int) {
        val futureMonthDateToken = DateToken.convertToDateToken(year, month, 1)
        val calendar = Calendar.getInstance(Locale.US)
        calendar.timeInMillis = DateToken.convertDateTokenToTimestamp(
            presentDateToken
        )
        val futureMonthIndex = Indexing.getMonthIndex(year, month)
        var futureWeekIndex: Int

        if (DateToken.isSameMonthAndYear(futureMonthDateToken, presentDateToken)) {
            anchoredDateToken = presentDateToken
            futureWeekIndex = Indexing.getWeekIndex(year, month, calendar.get(Calendar.DAY_OF_MONTH))
        } else {
            anchoredDateToken = futureMonthDateToken
            futureWeekIndex = Indexing.getWeekIndex(year, month, 1)
        }

        isMonthChangedByUser = binding.monthView.currentItem == futureMonthIndex
        isWeekChangedByUser = binding.weekView.currentItem == futureWeekIndex

        binding.monthView.setCurrentItem(futureMonthIndex, true)
        binding.weekView.setCurrentItem(futureWeekIndex, true)
    }

    fun refreshAdapters() {
        monthPagerAdapter.notifyDataSetChanged()
        weekPagerAdapter.notifyDataSetChanged()
    }

    fun animateExpandOrCollapse(isExpand: Boolean) {

        // A request for the state already held does nothing.
        if (isExpanded == isExpand) {
            return
        }

        // The animated value is the collapse fraction, so expanding runs it from 1 down to 0.
        val from = if (isExpand) { 1F } else { 0F }
        val to = if (isExpand) { 0F } else { 1F }
        // These codes match those handled by the root action callback.
        val actionType = if (isExpand) { 1 } else { 2 }

        // A request inside the debounce window is dropped, and isExpanded keeps its old value.
        if (System.currentTimeMillis() - lastAnimTimestamp > COLLAPSE_ANIM_DURATION_MS) {

//          reset the flags so the next page change is treated as user driven
            isMonthChangedByUser = true
            isWeekChangedByUser = true

            val animator = ObjectAnimator.ofFloat(from, to)
            animator.duration = COLLAPSE_ANIM_DURATION_MS
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.addUpdateListener {
                val progress = it.animatedValue as Float
                collapseCalendar(progress)
                expansionProgressCallback?.invoke(1.0F - progress)
            }
            animator.start()

            lastAnimTimestamp = System.currentTimeMillis()

            // State and listener are updated when the animation starts, not when it ends.
            expansionCallback?.invoke(actionType)
            isExpanded = isExpand
        }
    }
}
