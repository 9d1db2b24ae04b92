/*
 * Shows the summary of a pending slot booking (venue, date and price) under a countdown, then
 * sends the user on to payment or back. onCreate copies the Bundle built by the companion's
 * arguments() into fields. onViewCreated starts the countdown, fills the labels and hands text and
 * fonts to BookingSummaryLocalizationDelegate, which works on the same binding. When the countdown
 * reaches zero, a bounce-animated popup appears, and its OK button opens BookingSlotFragment for
 * the same venue. onDestroyView cancels the timer and removes the insets listener that
 * onViewCreated placed on the activity's root view.
 */
package com.alvedex.sportsforall.ui.main.booking.venues.slots

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.os.bundleOf
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.BaseFragment
import com.alvedex.sportsforall.databinding.FragmentBookingSummaryBinding
import com.alvedex.sportsforall.getSafeTop
import com.alvedex.sportsforall.ui.splash.MyBounceInterpolator
import com.alvedex.sportsforall.utils.setOnSafeClickListener
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class BookingSummaryFragment : BaseFragment() {

    private val job = Job()
    private val scope = CoroutineScope(Dispatchers.Main + job)
    /**
     * Each read goes through ParentActivityDelegate, so this works only while the fragment is
     * attached to a MainActivity.
     */
    val activity by ParentActivityDelegate()
    lateinit var binding: FragmentBookingSummaryBinding
    lateinit var localizationDelegate: BookingSummaryLocalizationDelegate
    /**
     * Remaining hold time in milliseconds, and the starting value for the countdown.
     */
    var resumeTime: Long? = 0
    var price: Int? = 0
    var slotId = 0
    var venueId = 0
    var venueTitle: String? = ""
    var bookedDate: String? = ""
    var bookedUserId = 0
    var bookedId: Int? = null
    private var timer: CountDownTimer? = null

    var currentTimerTime: Long? = 0

    var fromRoot: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle number getters return 0 for missing or null entries. So resumeTime is never null
        // here, and bookedId ends up as 0, not null, when no id was passed.
        resumeTime = requireArguments().getLong(ARG_RESUME_TIME)
        price = requireArguments().getInt(ARG_PRICE)
        slotId = requireArguments().getInt(ARG_SLOT_ID)
        venueId = requireArguments().getInt(ARG_VENUE_ID)
        bookedDate = requireArguments().getString(ARG_DATE)
        bookedUserId = requireArguments().getInt(ARG_BOOKED_USER_ID)
        bookedId = requireArguments().getInt(ARG_BOOKED_ID)
        venueTitle = requireArguments().getString(ARG_VENUE_TITLE)
        fromRoot = requireArguments().getString((ARG_FROM_ROOT))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBookingSummaryBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener sits on the activity's root view, which outlives this fragment's view, so
        // onDestroyView has to remove it again.
        activity.window?.decorView?.rootView?.setOnApplyWindowInsetsListener { _, insets ->
            binding.gdlSlotSafeTop.setGuidelineBegin(insets.getSafeTop())
            insets
        }

        // The countdown starts from the full resumeTime each time the view is created.
        resumeCountDownTimer(resumeTime!!)
        displaySummaryDetails()
        // The delegate reads binding, so it can only be created after onCreateView has inflated
        // it.
        localizationDelegate = BookingSummaryLocalizationDelegate(this)
        localizationDelegate.activate()

        binding.btnConfirm.setOnSafeClickListener {
            // The payment screen gets the booked user id, the booking id and fromRoot, and this
            // screen's TAG is passed along with it.
            activity.addFragment(BookingPaymentFragment().apply { arguments = BookingPaymentFragment.arguments(null, this@BookingSummaryFragment.bookedUserId, this@BookingSummaryFragment.bookedId, this@BookingSummaryFragment.fromRoot) }, TAG, true, true, false)
        }

        binding.btnBack.setOnSafeClickListener {
            // The removeOtherFragmentFromBackStack path runs only when fromRoot equals "CALENDAR".
            // Any other value, including null, uses normal back navigation.
            if(fromRoot == "CALENDAR") {
                activity.removeOtherFragmentFromBackStack()
            } else {
                activity.onBackPressed()
            }
        }

        // Tapping outside the focused text field clears focus and hides the keyboard
        binding.llvSlotContainer.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                val v = activity.currentFocus
                if (v is EditText) {
                    val outRect = Rect()
                    v.getGlobalVisibleRect(outRect)
                    if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                        v.clearFocus()
                        val imm =
                            v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(v.windowToken, 0)
                    }
                }
            }
            // Returning false leaves the touch unconsumed, so child views still receive it.
            false
        }
    }

    private fun resumeCountDownTimer(time: Long) {

        // Ticks once a second until the time runs out. onFinish then shows the timeout popup.
        timer = object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Minutes are whole minutes, and seconds are the remainder after them. For
                // example, 125000 ms gives 2 minutes and 125 − 120 = 5 seconds, shown as "02:05".
                val timer = String.format(
                    "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                    )
                )
                binding.lblBookingSummaryTimer.text = timer

            }

            override fun onFinish() {
                dismissTimerPopup()
            }


        }.start()
    }

    private fun displaySummaryDetails() {
        binding.apply {
            // A null title or date leaves that label's existing text unchanged.
            venueTitle?.let {
                lblVenueText.text = it
            }
            bookedDate?.let {
                lblDateText.text = it
            }
            // The price is shown as a whole number followed by QAR, for example 150 becomes "150
            // QAR".
            lblPriceText.text = "$price QAR"
        }
    }

    private fun dismissTimerPopup() {
        binding.llvTimerDismissPopup.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.animate_bounce).apply {
            val interpolator = MyBounceInterpolator(0.15, 10.0)
            setInterpolator(interpolator)
        })
        val slot_shake = AnimationUtils.loadAnimation(activity, R.anim.anim_coin_shake).apply {
            // The shake replays 50 more times after its first run.
            repeatCount = 50
        }
        binding.apply {
            flvTimerDismissPopup.visibility = View.VISIBLE
            imvTimerLogo.startAnimation(slot_shake)

            tvAlertDismissOk.setOnClickListener {
                // OK opens BookingSlotFragment for the same venueId so the user can pick a slot
                // again.
                activity.addFragment(BookingSlotFragment().apply { arguments = BookingSlotFragment.arguments(this@BookingSummaryFragment.venueId) }, "BookingSlotFragment", true, true, false)
            }

        }
        activity.vibratePhone()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling stops any later onTick or onFinish from touching the binding after the view
        // is gone.
        timer?.cancel()
        activity.window?.decorView?.rootView?.setOnApplyWindowInsetsListener(null)
    }

    companion object {
        const val TAG = "BookingSummaryFragment"
        const val ARG_SLOT_ID = "slot_id"
        const val ARG_RESUME_TIME = "resume_time"
        const val ARG_VENUE_ID = "venue"
        const val ARG_DATE = "date"
        const val ARG_PRICE = "price"
        const val ARG_BOOKED_USER_ID = "booked_user_id"
        const val ARG_BOOKED_ID = "booked_id"
        const val ARG_VENUE_TITLE = "venue_title"
        const val ARG_FROM_ROOT = "from_root"
        const val PAYMENT_TYPE_CREDIT = "credit"
        const val PAYMENT_TYPE_DEBIT = "debit"

        /**
         * Null arguments are stored as null entries, and onCreate reads them back as 0 for numbers
         * and null for strings.
         */
        fun arguments(
            resumeTime: Long?,
            venueId: Int?,
            venueName:String?,
            date: String?,
            price: Int?,
            slotId: Int?,
            bookedUserId: Int? = null,
            bookedId: Int? = null,
            fromRoot:String?
        ): Bundle {
            return bundleOf(
                ARG_RESUME_TIME to resumeTime,
                ARG_VENUE_ID to venueId,
                ARG_VENUE_TITLE to venueName,
                ARG_DATE to date,
                ARG_PRICE to price,
                ARG_SLOT_ID to slotId,
                ARG_BOOKED_USER_ID to bookedUserId,
                ARG_BOOKED_ID to bookedId,
                ARG_FROM_ROOT to fromRoot
            )
        }
    }
}
