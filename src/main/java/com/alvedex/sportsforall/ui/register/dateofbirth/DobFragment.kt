/*
 * Runs the date-of-birth step of registration as three horizontal ViewPagers for year, month and
 * day. Each pager is padded so that one page sits centred and its neighbours stay visible. Year
 * positions index adapterYears directly, while month and day positions are reduced modulo their
 * array size. A new year or month rebuilds the day pager with that month's length and keeps the
 * chosen day, clamped to the new month. Next writes the date as yyyy-MM-dd into the registration
 * model and opens the weight step, and the toolbar end button skips to the dashboard.
 */
package com.alvedex.sportsforall.ui.register.dateofbirth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.viewpager.widget.ViewPager
import com.alvedex.sportsforall.app.BaseActivity
import com.alvedex.sportsforall.app.BaseFragment
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.databinding.FragmentBirthdayBinding
import com.alvedex.sportsforall.models.registeration.RegistrationModel
import com.alvedex.sportsforall.ui.register.RegistrationActivity
import com.alvedex.sportsforall.ui.register.dateofbirth.adapters.DatesPageAdapter
import com.alvedex.sportsforall.ui.register.dateofbirth.adapters.MonthsPageAdapter
import com.alvedex.sportsforall.ui.register.dateofbirth.adapters.YearsPageAdapter
import com.alvedex.sportsforall.ui.register.height.HeightFragment
import com.alvedex.sportsforall.ui.register.weight.WeightFragment
import com.alvedex.sportsforall.utils.ScreenUtils
import com.alvedex.sportsforall.utils.UiUtils
import com.alvedex.sportsforall.utils.ViewUtils
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

class DobFragment : BaseFragment(), View.OnClickListener {

    private var dobYearPager: ViewPager? = null
    private var dobMonthPager: ViewPager? = null
    private var dobDaysPager: ViewPager? = null
    /**
     * These three record each pager's last selected position. After first layout each holds the
     * current item minus one, and after that each holds the position passed to its listener.
     */
    private var yearOldPosition = 0
    private var monthOldPosition = 0
    private var dateOldPosition = 0
    /**
     * One fifth of the screen width, the width of the centred page.
     */
    private var cellWidth = 0
    private var leftAndRightMargin = 0
    private var startYear = 0
    private var endYear = 0
    private var currentYear = 0
    private var screenWidth = 0
    private var screenHeight = 0
    private var calendar: Calendar = Calendar.getInstance()
    private var adapterYears = intArrayOf()
    /**
     * Always replaced with 1..n for the current month's length, and its size is the modulus used
     * to read the day pager.
     */
    private var adapterDays = IntArray(31)
    /**
     * Only its size, 12, is used here, to turn month pager positions into 0-based month indices.
     */
    private val adapterMonths = arrayOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec")
    lateinit var binding: FragmentBirthdayBinding
    /**
     * Filled from arguments in onViewCreated; a missing ARG_USERDATA throws there because of the
     * non-null assertion.
     */
    lateinit var registrationModel: RegistrationModel
    var isFromRegistration: Boolean = false


    companion object {
        const val TAG = "DobFragment"
        const val ARG_IS_FROM_REG = "arg_is_from_reg"
        /**
         * Packs the model and the flag into arguments, which onViewCreated reads back.
         */
        @JvmStatic
        fun newInstance(
            registrationModel: RegistrationModel,
            isFromRegistration: Boolean
        ): DobFragment {
            return DobFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(RegistrationActivity.ARG_USERDATA, registrationModel)
                    putBoolean(ARG_IS_FROM_REG, isFromRegistration)
                }
            }
        }
    }


    /**
     * Built with the fragment itself, but it touches binding only once activate has subscribed it.
     */
    private val configDelegate = DobDelegate(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentBirthdayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configDelegate.activate()

        // The top inset pads the app bar and the bottom inset pads the root layout, so the content
        // clears the system bars and cutouts.
        QsfaApplication.windowInsetEvent.observe(viewLifecycleOwner) { windowInset ->
            val dimens = windowInset.getInsets(
                WindowInsetsCompat.Type.statusBars() or
                WindowInsetsCompat.Type.systemBars()   or
                WindowInsetsCompat.Type.navigationBars() or
                WindowInsetsCompat.Type.displayCutout()
            )
            binding.toolbar.clAppbar.setPadding(0, dimens.top, 0, 0)
            binding.clFragmentDob.setPadding(0, 0, 0, dimens.bottom)
        }

        binding.btnNextDob.setOnClickListener(this)
        screenHeight = QsfaApplication.displayMetrics.heightPixels
        screenWidth  = QsfaApplication.displayMetrics.widthPixels
        binding.toolbar.ivMenu.visibility = View.INVISIBLE
        binding.toolbar.tvEndButton.visibility = View.VISIBLE

        //GO TO DASHBOARD
        binding.toolbar.tvEndButton.setOnClickListener {
            goToDashboard()
        }

        arguments?.let {
            // Every arguments bundle must carry the model, or this line throws.
            registrationModel = it.getParcelable(RegistrationActivity.ARG_USERDATA)!!
            isFromRegistration =  it.getBoolean(ARG_IS_FROM_REG, false)
        }

        //Store year range as necessary
        currentYear = calendar.get(Calendar.YEAR)
        // If the current year is Y, the selectable years run from Y-70 to Y-10, which gives 61
        // entries.
        endYear     = currentYear - 10
        startYear   = currentYear - 70

        //PUT YEARS INTO AN INT ARRAY
        adapterYears  = IntArray(endYear - startYear + 1)
        adapterDays   = IntArray(31)
        var i   = 0
        for (j in startYear..endYear) {
            adapterYears[i] = j
            i++
        }

        //CREATE DAYS ARRAY
        adapterDays = createDaysArray(31)

        //CALCULATE CELL WIDTH AND LEFT AND RIGHT MARGIN
        cellWidth = calculateCellWidth(screenWidth)
        leftAndRightMargin = calculateLeftAndRightMargin(cellWidth, screenWidth)

        //DATE PICKER INITIALIZATION
        //YEAR
        dobYearPager = binding.vpDobYear
        dobYearPager?.let { pager ->
            pager.adapter = YearsPageAdapter(requireActivity().supportFragmentManager, adapterYears)
            pager.clipToPadding = false
            // With 61 years, index 61-14 = 47 starts the picker at the current year minus 23.
            pager.setCurrentItem(adapterYears.size - 14, true)
            pager.setPadding(leftAndRightMargin, 0, leftAndRightMargin, 0)
            ViewUtils.setOutline(pager, 8)
            pager.elevation = ScreenUtils.dpToPx(4).toFloat()
            // Posting waits until the pager has laid out, so currentItem reflects the
            // setCurrentItem call above.
            pager.post { yearOldPosition = dobYearPager?.currentItem!! - 1 }
        }

        //MONTH
        dobMonthPager = binding.vpDobMonth
        dobMonthPager?.let { pager ->
            pager.adapter = MonthsPageAdapter(requireActivity().supportFragmentManager)
            pager.clipToPadding = false
            // 12000 is a multiple of 12, so the month pager starts on index 0, January, with room
            // to scroll back.
            pager.setCurrentItem(12000, true)
            pager.setPadding(leftAndRightMargin, 0, leftAndRightMargin, 0)
            ViewUtils.setOutline(pager, 8)
            pager.post { monthOldPosition = dobMonthPager!!.currentItem - 1 }
        }

        //DAYS
        dobDaysPager = binding.vpDobDay
        dobDaysPager?.let { pager ->
            pager.adapter = DatesPageAdapter(requireActivity().supportFragmentManager, adapterDays)
            pager.clipToPadding = false
            // 310 = 31*10 + 0, which matches the days*10 + (day-1) layout used in
            // changeDaysScrollerData, so the day pager starts on day 1.
            pager.setCurrentItem(310, true)
            pager.setPadding(leftAndRightMargin, 0, leftAndRightMargin, 0)
            ViewUtils.setOutline(pager, 8)
            pager.post { dateOldPosition = dobDaysPager!!.currentItem - 1 }
        }

        dobYearPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }
            override fun onPageSelected(position: Int) {
                // The month pager's current position modulo 12 gives the 0-based month; with this
                // year it sets the day count, e.g. February in a leap year gives 29.
                val currentMyIndex      = dobMonthPager!!.currentItem % adapterMonths.size
                val currentMyYear  = adapterYears[position]
                val number = numberOfDaysInMonth(currentMyIndex, currentMyYear)
                changeDaysScrollerData(number)
                changeYearScrollerHighlighter(position)
            }
            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        dobMonthPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                val currentIndex = position % adapterMonths.size
                // The year pager is not wrapped, so its position indexes adapterYears as is.
                val currentYear = adapterYears[dobYearPager!!.currentItem]
                val number = numberOfDaysInMonth(currentIndex, currentYear)
                changeDaysScrollerData(number)
                changeMonthScrollerHighlighter(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        dobDaysPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Deferred with post so the recorded position is set after the pager finishes
                // handling the selection.
                dobDaysPager!!.post { changeDateScrollerHighlighter(position) }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    fun changeDateScrollerHighlighter(position: Int) {
        dateOldPosition = position
    }

    private fun changeMonthScrollerHighlighter(position: Int) {
        monthOldPosition = position
    }

    private fun changeYearScrollerHighlighter(position: Int) {
        yearOldPosition = position
    }

    /**
     * Does nothing unless the host activity is RegistrationActivity.
     */
    private fun goToDashboard(){
        val activity = activity
        if ( activity is RegistrationActivity){
            activity.loadMainActivity()
        }
    }


    /**
     * The month is 0-based, as GregorianCalendar expects: (1, 2000) gives 29 and (1, 1900) gives
     * 28.
     */
    private fun numberOfDaysInMonth(month: Int, year: Int): Int {
        val monthStart = GregorianCalendar(year, month, 1)
        return monthStart.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    private fun changeDaysScrollerData(days: Int) {
        // Read before adapterDays is replaced, because the modulus must be the old month's length.
        val oldDate = adapterDays[dobDaysPager!!.currentItem % adapterDays.size]
        adapterDays = createDaysArray(days)
        // A fresh adapter is installed each time, so clipToPadding and padding are applied again
        // below.
        dobDaysPager!!.adapter = DatesPageAdapter(requireActivity().supportFragmentManager, adapterDays)
        // keep the selected day, clamped to the last day of the new month
        val item = days * 10 + (oldDate.coerceAtMost(days) - 1)
        dobDaysPager!!.setCurrentItem(item, false)
        dateOldPosition = item - 1
        dobDaysPager!!.clipToPadding = false
        dobDaysPager!!.setPadding(leftAndRightMargin, 0, leftAndRightMargin, 0)
        dobDaysPager!!.offscreenPageLimit = 10
    }

    override fun onClick(v: View?) {
        // Month positions add 1 for a 1-based month; day positions are reduced modulo the current
        // month length. Month pager 12003 gives 03+1 = 04, and day pager 315 in a 31-day month
        // gives index 5, which is day 6.
        val activity = requireActivity() as RegistrationActivity
        if (v == binding.btnNextDob) {
            // Builds yyyy-MM-dd. The month gets +1 to turn the 0-based index into a 1-based one,
            // and the digits are formatted with Locale.US so they stay ASCII.
            val formatter =
                String.format(Locale.US, "%04d-%02d-%02d",
                    adapterYears[dobYearPager?.currentItem!!],
                    (dobMonthPager?.currentItem!! % adapterMonths.size) + 1,
                    adapterDays[dobDaysPager?.currentItem!! % adapterDays.size])
            val nextFragment = HeightFragment()
            registrationModel.dob = formatter
            UiUtils.logee("DATE", formatter)
            val bundle = Bundle()
            bundle.putParcelable("userData", registrationModel)
            nextFragment.arguments = bundle

            val activity = getActivity()
            if (activity is RegistrationActivity) {
                // Navigation happens only when the host is RegistrationActivity; the weight step
                // receives the model with the dob just set.
                activity.navigateToFragment(
                    WeightFragment.newInstance(registrationModel),
                    "WeightFragment"
                )
            }
        }

    }

    /**
     * Produces 1..count, e.g. 3 gives [1, 2, 3].
     */
    private fun createDaysArray(count: Int): IntArray {
        val days = IntArray(count)
        for (i in 0 until count) {
            days[i] = i + 1
        }

        return days
    }

    private fun calculateCellWidth(screenWidth: Int): Int {
        return screenWidth / 5
    }

    /**
     * For a 1080 px screen the cell is 216 and the margin is 540 - 108 = 432, so the centred page
     * spans 432 to 648 px.
     */
    private fun calculateLeftAndRightMargin(cellWidth: Int, screenWidth: Int): Int {
        return screenWidth / 2 - cellWidth / 2
    }

    /**
     * Only when the user came from registration and the host is a BaseActivity does back call
     * tryExit and return false; otherwise the base behaviour decides.
     */
    override fun onBackNavigationRequest(): Boolean {
        val activity = activity

        if (isFromRegistration && activity is BaseActivity){
            UiUtils.tryExit(activity)
            return false
        }

        return super.onBackNavigationRequest()
    }
}
