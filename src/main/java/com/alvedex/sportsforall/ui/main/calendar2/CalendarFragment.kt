/*
 * Hosts the calendar screen: it inflates the layout, links a month selector to a child calendar
 * widget so that each follows the other, and loads plans through a management delegate when a date
 * cell or the today, tomorrow or weekend shortcut is tapped. onViewCreated runs its setup steps in
 * a fixed order, because later steps read calendarWidgetFragment and managementDelegate, which
 * earlier steps assign. Two flags shared by the selector and widget callbacks keep a change pushed
 * into one side from being relayed back as if the user made it. The widget's expansion progress
 * also resizes the top button bar and the list padding view.
 */
package com.alvedex.sportsforall.ui.main.calendar2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.databinding.FragmentCalendarNewBinding
import com.alvedex.sportsforall.ui.main.MainActivity
import com.alvedex.sportsforall.ui.main.calendar2.calendarwidget.CalendarWidgetFragment
import com.alvedex.sportsforall.ui.main.calendar2.monthselector.MonthSelectorDelegate
import com.alvedex.sportsforall.ui.main.calendar2.util.DateToken
import com.alvedex.sportsforall.ui.main.calendar2.util.Indexing
import com.alvedex.sportsforall.view.RoundedRectOutlineProvider
import com.calleza.Log
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CalendarFragment : Fragment() {
    companion object {
        const val TAG = "CalendarFragment"

    }

    /**
     * Assigned in onCreateView; any access before that throws because the property is lateinit.
     */
    lateinit var binding: FragmentCalendarNewBinding
    val monthSelectorDelegate = MonthSelectorDelegate()
    lateinit var calendarWidgetFragment: CalendarWidgetFragment
    val localizationDelegate = CalendarLocalizationDelegate(this)
    val scrollDelegate = CalendarScrollDelegate(this)
    /**
     * Pixels per dp, read in onCreateView; it stays 0 until then, so any size computed from it
     * earlier would come out as zero.
     */
    var dp = 0.0f
    /**
     * Assigned in setupCalendarManagementDelegate; the date button listeners read it only when a
     * button is clicked, so they may be attached first.
     */
    lateinit var managementDelegate: CalendarManagementDelegate

    /**
     * Reused output buffer for the month selector callback: index 0 receives the year and index 1
     * the month, passed on in that order to onYearAndMonthChanged.
     */
    val yearAndMonth = intArrayOf(0, 0)
    /**
     * Both flags start true and are cleared just before this fragment pushes a month into the
     * other component; the receiving callback then skips relaying it and sets its own flag back to
     * true.
     */
    var isMonthSelectorChangedByUser = true
    var isCalendarChangedByUser = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dp = resources.displayMetrics.density
        binding = FragmentCalendarNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps the safeTop guideline at the top inset of the combined status, system and
        // navigation bars and display cutout; observing with viewLifecycleOwner removes the
        // observer when the view is destroyed.
        QsfaApplication.windowInsetEvent.observe(viewLifecycleOwner) { windowInsetsCompat ->
            val insets = windowInsetsCompat.getInsets(
                WindowInsetsCompat.Type.statusBars() or
                        WindowInsetsCompat.Type.systemBars() or
                        WindowInsetsCompat.Type.navigationBars() or
                        WindowInsetsCompat.Type.displayCutout()
            )
            binding.safeTop.setGuidelineBegin(insets.top)
        }
        binding.menuButton.setOnClickListener {
            (requireActivity() as MainActivity).showMenu()
        }
        // Order matters: the coordination step assigns calendarWidgetFragment, the management step
        // reads it, and the localization observer's onChanged calls updateDateDisplay on it.
        scrollDelegate.initialize()
        setupCalendarAndMonthSelectorCoordination()
        setupCalendarManagementDelegate()
        setupDateButtons()
        localizationDelegate.initialize()
    }


    fun setupCalendarAndMonthSelectorCoordination() {
        monthSelectorDelegate.initialize(binding.root, binding.monthSelector)
        // The cast throws if the container holds no CalendarWidgetFragment.
        calendarWidgetFragment =
            childFragmentManager.findFragmentById(R.id.calendar_widget_container) as CalendarWidgetFragment
        // A user pick clears isCalendarChangedByUser before moving the widget, so the widget's
        // monthIndexChangeCallback skips reporting that month back here. A pick that this fragment
        // itself caused through setMonth only resets the flag.
        monthSelectorDelegate.onMonthSelected = { monthIndex ->
            Log.d(TAG, "MonthSelectorDelegate: monthIndex = $monthIndex ${isMonthSelectorChangedByUser}")
            if(isMonthSelectorChangedByUser) {
                Indexing.getYearAndMonthFromMonthIndex(monthIndex, yearAndMonth)
                isCalendarChangedByUser = false
                calendarWidgetFragment.onYearAndMonthChanged(
                    yearAndMonth[0],
                    yearAndMonth[1]
                )
            }
            isMonthSelectorChangedByUser = true
        }
        // The mirror case: a month change made in the widget moves the selector, with
        // isMonthSelectorChangedByUser cleared first so onMonthSelected does not push that month
        // back into the widget.
        calendarWidgetFragment.monthIndexChangeCallback = { i ->
            Log.d(TAG, "CalendarWidgetFragment: monthIndex = $i ${isCalendarChangedByUser}")
            if(isCalendarChangedByUser) {
                isMonthSelectorChangedByUser = false
                monthSelectorDelegate.setMonth(i)
            }
            isCalendarChangedByUser = true
        }
        // Interpolates linearly from progress. At 0 the top bar is 108 dp and the list padding 244
        // dp, at 1 they are 136 dp and 512 dp, and at 0.5 they are 122 dp and 378 dp. Heights are
        // truncated to whole pixels and reassigned through layoutParams so that the views lay out
        // again.
        calendarWidgetFragment.expansionProgressCallback = { progress ->
            val collapsedHeight = 108 * dp
            val expandedHeight = 136 * dp

            val currentHeight = collapsedHeight + (expandedHeight - collapsedHeight) * progress

            val topButtonLayoutParams = binding.topButtonLayout.layoutParams
            topButtonLayoutParams.height = currentHeight.toInt()
            binding.topButtonLayout.layoutParams = topButtonLayoutParams



            val collapsedHeight2 = (244 * dp)
            val expandedHeight2 = (512 * dp)

            val currentHeight2 = collapsedHeight2 + (expandedHeight2 - collapsedHeight2) * progress

            val listPaddingViewLayoutParams = binding.listPaddingView.layoutParams
            listPaddingViewLayoutParams.height = currentHeight2.toInt()
            binding.listPaddingView.layoutParams = listPaddingViewLayoutParams
        }
    }

    fun setupDateButtons() {
        // Clips each shortcut button to a rectangle with 8 dp rounded corners.
        binding.todayButton.outlineProvider = RoundedRectOutlineProvider(8 * dp)
        binding.todayButton.clipToOutline = true

        binding.tomorrowButton.outlineProvider = RoundedRectOutlineProvider(8 * dp)
        binding.tomorrowButton.clipToOutline = true

        binding.weekendButton.outlineProvider = RoundedRectOutlineProvider(8 * dp)
        binding.weekendButton.clipToOutline = true

        binding.todayButton.setOnClickListener {
            val todayCal = Calendar.getInstance(Locale.US)
            val todayDateToken = DateToken.convertTimestampToDateToken(todayCal.timeInMillis)
            val monthIndex = Indexing.getMonthIndex(todayCal.get(Calendar.YEAR), todayCal.get(Calendar.MONTH))

            // Both flags are cleared because this handler moves the selector and the widget
            // itself; any callback either one fires in response is then not relayed.
            isMonthSelectorChangedByUser = false
            isCalendarChangedByUser = false
            monthSelectorDelegate.setMonth(monthIndex)
            calendarWidgetFragment.presentDateToken = todayDateToken
            calendarWidgetFragment.anchoredDateToken = todayDateToken
            calendarWidgetFragment.selectionDateTokens = listOf(todayDateToken)
            calendarWidgetFragment.onYearAndMonthChanged(todayCal.get(Calendar.YEAR), todayCal.get(Calendar.MONTH))
            calendarWidgetFragment.updateDateDisplay()

            // Plans are loaded for a single Date with false, unlike the weekend shortcut's string
            // with true.
            managementDelegate.loadMyPlans(todayCal.time, false)
            calendarWidgetFragment.animateExpandOrCollapse(false)
        }

        binding.tomorrowButton.setOnClickListener {
            val todayCal = Calendar.getInstance(Locale.US)
            val todayDateToken = DateToken.convertTimestampToDateToken(todayCal.timeInMillis)
            // From here todayCal holds tomorrow, so the month index and onYearAndMonthChanged use
            // tomorrow's month: on Jan 31 the widget switches to February.
            todayCal.add(Calendar.DAY_OF_MONTH, 1)
            val tomorrowDateToken = DateToken.convertTimestampToDateToken(todayCal.timeInMillis)
            val monthIndex = Indexing.getMonthIndex(todayCal.get(Calendar.YEAR), todayCal.get(Calendar.MONTH))

            isMonthSelectorChangedByUser = false
            isCalendarChangedByUser = false
            monthSelectorDelegate.setMonth(monthIndex)
            // The present marker stays on today while the anchor and the selection move to
            // tomorrow.
            calendarWidgetFragment.presentDateToken = todayDateToken
            calendarWidgetFragment.anchoredDateToken = tomorrowDateToken
            calendarWidgetFragment.selectionDateTokens = listOf(tomorrowDateToken)
            calendarWidgetFragment.onYearAndMonthChanged(todayCal.get(Calendar.YEAR), todayCal.get(Calendar.MONTH))
            calendarWidgetFragment.updateDateDisplay()

            managementDelegate.loadMyPlans(todayCal.time, false)
            calendarWidgetFragment.animateExpandOrCollapse(false)
        }

        binding.weekendButton.setOnClickListener {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val todayCal = Calendar.getInstance(Locale.US)
            val todayDateToken = DateToken.convertTimestampToDateToken(todayCal.timeInMillis)

            // Calendar numbers days from SUNDAY = 1 to SATURDAY = 7 and THURSDAY is 5. On a Monday
            // (2) this adds 3; on a Sunday (1) it adds 4; on a Saturday (7) it adds -2, which
            // steps back to that week's Thursday. The calendar then moves forward to Friday and
            // Saturday.
            todayCal.add(Calendar.DAY_OF_MONTH, Calendar.THURSDAY - todayCal.get(Calendar.DAY_OF_WEEK))
            val thursday = dateFormat.format(todayCal.time)
            val thursdayDateToken = DateToken.convertTimestampToDateToken(todayCal.timeInMillis)
            todayCal.add(Calendar.DAY_OF_MONTH, 1)
            val friday = dateFormat.format(todayCal.time)
            val fridayDateToken = DateToken.convertTimestampToDateToken(todayCal.timeInMillis)
            todayCal.add(Calendar.DAY_OF_MONTH, 1)
            val saturday = dateFormat.format(todayCal.time)
            val saturdayDateToken = DateToken.convertTimestampToDateToken(todayCal.timeInMillis)

            // The shown month comes from Saturday, the last day computed, so a weekend that
            // crosses a month boundary opens on the later month.
            val monthIndex = Indexing.getMonthIndex(todayCal.get(Calendar.YEAR), todayCal.get(Calendar.MONTH))

            isMonthSelectorChangedByUser = false
            isCalendarChangedByUser = false
            monthSelectorDelegate.setMonth(monthIndex)
            calendarWidgetFragment.presentDateToken = todayDateToken
            calendarWidgetFragment.anchoredDateToken = saturdayDateToken
            calendarWidgetFragment.selectionDateTokens = listOf(thursdayDateToken, fridayDateToken, saturdayDateToken)
            calendarWidgetFragment.onYearAndMonthChanged(todayCal.get(Calendar.YEAR), todayCal.get(Calendar.MONTH))
            calendarWidgetFragment.updateDateDisplay()

            // Passes the three yyyy-MM-dd dates as one comma-joined string, for example
            // "2024-05-02,2024-05-03,2024-05-04", with true instead of a Date with false.
            managementDelegate.loadMyPlans("${listOf(thursday, friday, saturday).joinToString(",")}", true)
            calendarWidgetFragment.animateExpandOrCollapse(false)
        }
    }


    fun setupCalendarManagementDelegate() {
        managementDelegate = CalendarManagementDelegate(this)
        managementDelegate.initialize()

        // A tapped cell's token is turned back into a timestamp, that day's plans are loaded, and
        // animateExpandOrCollapse(false) is called, as in the shortcut handlers.
        calendarWidgetFragment.dateCellClickCallback = { dateToken ->
            val cal = Calendar.getInstance(Locale.US)
            cal.timeInMillis = DateToken.convertDateTokenToTimestamp(dateToken)
            managementDelegate.loadMyPlans(cal.time,  false)
            calendarWidgetFragment.animateExpandOrCollapse(false)
        }
    }



}
