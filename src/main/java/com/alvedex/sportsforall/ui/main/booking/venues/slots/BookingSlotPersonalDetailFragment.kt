/*
 * Collects and confirms the booker's personal details for a reserved slot, then requires a
 * one-time code before it opens the booking summary. onCreate reads prefill values from the
 * arguments, and onViewCreated wires the form and shows an alert popup first. Confirming that
 * popup starts a ten-minute countdown and fills the fields. Submit validates the form, then calls
 * confirmUserSlot on a main-dispatcher coroutine scope; on success the returned OTP is stored and
 * an OTP popup appears. A matching code opens BookingSummaryFragment with the remaining timer
 * time, while an expired timer shows a dismiss popup that backs out; onDestroyView cancels both
 * the timer and the coroutine job.
 */
package com.alvedex.sportsforall.ui.main.booking.venues.slots

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.transition.TransitionManager
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.api.confirmUserSlot
import com.alvedex.sportsforall.app.BaseFragment
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader
import com.alvedex.sportsforall.databinding.FragmentSlotPersonalDetailBinding
import com.alvedex.sportsforall.getSafeTop
import com.alvedex.sportsforall.getStringOrNull
import com.alvedex.sportsforall.pref.Authorization
import com.alvedex.sportsforall.ui.main.MainActivity
import com.alvedex.sportsforall.ui.splash.MyBounceInterpolator
import com.alvedex.sportsforall.util.NetworkUtil
import com.alvedex.sportsforall.utils.ViewUtils
import com.alvedex.sportsforall.utils.setOnSafeClickListener
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.properties.ReadOnlyProperty

/**
 * Holds the prefill values, the server OTP and the last timer reading as mutable fields shared
 * between the form, the popups and the API callback.
 */
class BookingSlotPersonalDetailFragment() : BaseFragment() {

    lateinit var binding: FragmentSlotPersonalDetailBinding

    /**
     * Read with getInt, so it stays 0 when the argument is missing or was stored as null; it is
     * sent to confirmUserSlot and forwarded to the summary screen.
     */
    var bookedIdFromSlot = 0
    /**
     * These "" initial values are replaced in onCreate; a null afterwards means no argument was
     * given, and displayUserDetails then leaves the field empty or falls back to the stored name.
     */
    var qidFromSlot: String? = ""


    var firstNameFromSlot: String? = ""
    var lastNameFromSlot: String? = ""
    var mobileFromSlot: String? = ""
    /**
     * Created only when the alert popup is confirmed, so it stays null until then; onDestroyView
     * cancels it.
     */
    private var timer: CountDownTimer? = null
    /**
     * Set from the "otp" field of a successful confirm response, and compared against the user's
     * entry in validateOtp.
     */
    var fetchedOtp = ""
    /**
     * Updated on every tick and handed to BookingSummaryFragment; it remains 0 if no tick has
     * happened yet.
     */
    var currentTimerTime: Long = 0

    /**
     * Built in onViewCreated after the binding exists; update() runs only after a form or OTP
     * check passes.
     */
    lateinit var localizationDelegate: BookingSlotPersonalDetailLocalizationDelegate

    var isHome: Boolean = true


    /**
     * arguments() and onCreate use the same keys below, so renaming a key must change both sides;
     * any value may be null.
     */
    companion object {
        // add the arguments for the fragment
        fun arguments(
            firstName: String?,
            lastName: String?,
            qid: String?,
            mobile: String?,
            bookedId: Int?
        ) =
            bundleOf(
                ARG_FIRST_NAME to firstName,
                ARG_LAST_NAME to lastName,
                ARG_QID to qid,
                ARG_MOBILE to mobile,
                ARG_BOOKED_ID to bookedId

            )

        const val ARG_FIRST_NAME = "name"
        const val ARG_LAST_NAME = "lname"
        const val ARG_MOBILE = "mobile"
        const val ARG_QID = "qid"
        const val ARG_BOOKED_ID = "booked_id"
        /**
         * Passed as the last argument to BookingSummaryFragment.arguments when the summary opens.
         */
        const val VENUE_ROOT = "VENUE"

        const val TAG: String = "BookingSlotFragment"
    }

    /**
     * Parent of scope, so cancelling it in onDestroyView also cancels a confirm request that is
     * still running.
     */
    private val job = Job()

    // Hosting activity, cast to MainActivity
    val activity: MainActivity by ReadOnlyProperty<Fragment, MainActivity> { thisRef, _ ->
        MainActivity::class.java.cast(thisRef.activity)!!
    }
    /**
     * Runs on the main dispatcher, so code inside launch can touch the binding and views directly.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job)

    /**
     * requireArguments throws if the fragment was created without a bundle, so callers must set
     * arguments from the companion's arguments().
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Provide information to populate the input edittext columns
        qidFromSlot = requireArguments().getString(ARG_QID)
        firstNameFromSlot =
            requireArguments().getString(ARG_FIRST_NAME)
        lastNameFromSlot =
            requireArguments().getString(ARG_LAST_NAME)
        mobileFromSlot =
            requireArguments().getString(ARG_MOBILE)
        bookedIdFromSlot =
            requireArguments().getInt(ARG_BOOKED_ID)


    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

        binding = FragmentSlotPersonalDetailBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Moves the top guideline to the safe top inset and passes the insets on unchanged; the
        // listener sits on the activity's root view, so onDestroyView must clear it.
        activity.window?.decorView?.rootView?.setOnApplyWindowInsetsListener { _, insets ->
            binding.gdlSlotSafeTop.setGuidelineBegin(insets.getSafeTop())
            insets
        }
        // The form is filled only after this popup is confirmed, so the fields stay empty while it
        // shows.
        showAlertPopup()

        binding.llvSlotContainer.setOnTouchListener { v, event ->
            // Touching outside the focused input clears its focus and hides the keyboard
            if (event.action == MotionEvent.ACTION_DOWN) {
                val v: View? = activity.currentFocus
                if (v is EditText) {
                    val outRect = Rect()
                    v.getGlobalVisibleRect(outRect)
                    // A touch inside the focused field's visible bounds keeps focus; only touches
                    // outside clear focus and hide the keyboard.
                    if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                        v.clearFocus()
                        val imm: InputMethodManager =
                            v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(v.windowToken, 0)
                    }
                }
            }
            // Returning false leaves the touch unconsumed, so child views still receive it.
            false
        }


        localizationDelegate = BookingSlotPersonalDetailLocalizationDelegate(this)
        localizationDelegate.activate()

        // Back navigation runs first, then the keyboard is hidden through the shared utility.
        binding.btnBack.setOnSafeClickListener {
            activity.onBackPressed()
            ViewUtils.hideKeyboard(activity)

        }

        // The confirm request is sent only when every field passes validateForm; otherwise one
        // error label explains the first failure.
        binding.btnSubmit.setOnSafeClickListener {
            if (validateForm()) {
                callConfirmUserBookingApi()

            }

        }

        // Each of the four field watchers hides all four error labels, so typing in any field
        // clears a stale validation message or server message.
        binding.edtFirstName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

                binding.tvNameError.visibility = View.GONE
                binding.tvQidError.visibility = View.GONE
                binding.tvMobileError.visibility = View.GONE
                binding.tvFormError.visibility = View.GONE
            }
        })

        binding.edtLastName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

                binding.tvNameError.visibility = View.GONE
                binding.tvQidError.visibility = View.GONE
                binding.tvMobileError.visibility = View.GONE
                binding.tvFormError.visibility = View.GONE
            }
        })

        binding.edtQid.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

                binding.tvNameError.visibility = View.GONE
                binding.tvQidError.visibility = View.GONE
                binding.tvMobileError.visibility = View.GONE
                binding.tvFormError.visibility = View.GONE
            }
        })

        binding.edtMobile.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

                binding.tvNameError.visibility = View.GONE
                binding.tvQidError.visibility = View.GONE
                binding.tvMobileError.visibility = View.GONE
                binding.tvFormError.visibility = View.GONE
            }
        })


    }

    /**
     * Ticks every 1000 ms. The time!! throws on null, so callers pass a concrete duration.
     */
    private fun startCountDownTimer(time: Long?) {

        timer = object : CountDownTimer(time!!, 1000) {
            override fun onTick(millisUntilFinished: Long) {

                // Shows minutes and the remaining seconds, e.g. 125000 ms gives 2 minutes and 125
                // − 120 = 5 seconds, displayed as "02:05".
                val timeToDisplay = java.lang.String.format(
                    "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                    )
                )
                currentTimerTime = millisUntilFinished
                binding.lblBookingSlotTimer.text = timeToDisplay
                

            }

            // When the countdown reaches zero, the dismiss popup replaces the form flow.
            override fun onFinish() {
                dismissTimerPopup()
            }
        }.start()
    }


    /**
     * Argument values take priority. If no first or last name was passed, Authorization.fullName
     * split on single spaces fills them, e.g. "Ali Hassan" gives "Ali" and "Hassan". The last name
     * is taken only when there are exactly two parts, so a three-word name leaves it empty. QID
     * and mobile have no fallback.
     */
    private fun displayUserDetails() {
        val names: List<String> = Authorization.fullName.toString().split(" ")

        if (firstNameFromSlot != null) {
            binding.edtFirstName.setText(firstNameFromSlot)

        } else {
            binding.edtFirstName.setText(names[0])

        }

        if (lastNameFromSlot != null) {
            binding.edtLastName.setText(lastNameFromSlot)

        } else if (names.size == 2) {
            binding.edtLastName.setText(names[1])

        }

        if (qidFromSlot != null) {
            binding.edtQid.setText(qidFromSlot)

        }

        if (mobileFromSlot != null) {
            binding.edtMobile.setText(mobileFromSlot)

        }


    }


    /**
     * Checks first name, last name, QID and mobile in that order and returns at the first failure,
     * so only one error label shows at a time. Both name checks share tvNameError. Messages come
     * from resources for the current app locale.
     */
    private fun validateForm(): Boolean {

        // Hides the keyboard first, so the error label that may appear next is not covered by it.
        closeKeyBoard()


        val strings = QsfaApplication.getResourcesForLocale(QsfaApplication.getLocale())

        val firstName = binding.edtFirstName.text?.toString()?.trim()!!
        val lastName = binding.edtLastName.text?.toString()?.trim()!!
        val qId = binding.edtQid.text?.toString()?.trim()!!
        val mobile = binding.edtMobile.text?.toString()?.trim()!!

        val valid1 = firstName.isNotEmpty()
        var valid2 = lastName.isNotEmpty()
        // After trimming, the QID must have exactly 11 characters; 10 or 12 both fail.
        val valid3 = qId.isNotEmpty() && qId.length == 11
        val valid4 = mobile.isNotEmpty()


        if (!valid1) {
            // Animates the layout change when the error label appears.
            TransitionManager.beginDelayedTransition(binding.clvBookingSlotPersonalRoot)
            binding.tvNameError.visibility = View.VISIBLE
            binding.tvNameError.text = strings.getString(R.string.booking_first_name_valid_msg)
            return false
        } else {
            binding.tvNameError.visibility = View.GONE

        }

        if (!valid2) {
            TransitionManager.beginDelayedTransition(binding.clvBookingSlotPersonalRoot)
            binding.tvNameError.visibility = View.VISIBLE
            binding.tvNameError.text = strings.getString(R.string.booking_last_name_valid_msg)
            return false
        } else {
            binding.tvNameError.visibility = View.GONE

        }

        if (!valid3) {
            TransitionManager.beginDelayedTransition(binding.clvBookingSlotPersonalRoot)
            binding.tvQidError.visibility = View.VISIBLE
            binding.tvQidError.text = strings.getString(R.string.QID_error_msg)
            return false
        } else {
            binding.tvQidError.visibility = View.GONE

        }

        if (!valid4) {
            TransitionManager.beginDelayedTransition(binding.clvBookingSlotPersonalRoot)
            binding.tvMobileError.visibility = View.VISIBLE
            binding.tvMobileError.text = strings.getString(R.string.booking_mobile_valid_msg)
            return false
        } else {
            binding.tvMobileError.visibility = View.GONE

        }




        // Reached only when all four checks pass.
        localizationDelegate.update()
        return true
    }

    /**
     * Does nothing when no view has focus, because the window token comes from the focused view.
     */
    private fun closeKeyBoard() {

        val view: View? = activity.currentFocus
        if (view != null) {
            val imm: InputMethodManager =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

    }

    /**
     * Checks the network first; when offline it hides any loading indicator, shows a toast and
     * sends nothing. The fields are read again here, after validateForm has already passed them.
     */
    private fun callConfirmUserBookingApi() {
        scope.launch {
            if (!NetworkUtil.isNetworkAvailable(activity)) {
                hideLoading()
                showToast(QsfaApplication.getAppString(R.string.no_internet))
                return@launch
            }

            showLoading()

            val firstName = binding.edtFirstName.text?.toString()?.trim()!!
            val lastName = binding.edtLastName.text?.toString()?.trim()!!
            val qId = binding.edtQid.text?.toString()?.trim()!!
            val mobile = binding.edtMobile.text?.toString()?.trim()!!

            val response =
                confirmUserSlot(QsfaApplication.http, bookedIdFromSlot, firstName, lastName, qId, mobile)
            // Only a literal true in Response.status counts as success; a missing body, missing
            // object or false all take the error branch.
            val status =
                response.json?.optJSONObject("Response")?.optBoolean("status")
            if (status == true) {
                val responseObj =
                    response.json?.optJSONObject("Response")?.optJSONObject("result")
                val bookingSummary = responseObj?.optJSONObject("bookingSummary")
                val otp = responseObj?.getStringOrNull("otp")
                // getString throws if slot_date is missing. LocalDate.parse expects ISO
                // year-month-day text, which is reformatted with the US-locale pattern "EEE,MMM
                // dd, yyyy".
                val bookingDate = bookingSummary?.getString("slot_date")
                val convertedString = DateTimeFormatter.ofPattern("EEE,MMM dd, yyyy", Locale.US)
                val bootDate = LocalDate.parse(bookingDate)
                val prettyDate = convertedString.format(bootDate)
                // The time range is slot_from and slot_to joined by "-", then appended after the
                // formatted date with a space.
                val prettyTime =
                    bookingSummary?.getStringOrNull("slot_from") + "-" + bookingSummary?.getStringOrNull(
                        "slot_to"
                    )
                val bookingDatePretty = "$prettyDate $prettyTime"
                fetchedOtp = otp.toString()
                // getInt throws if any of these keys is missing or not numeric.
                val venueId = bookingSummary?.getInt("venue")
                val venueName = bookingSummary?.getStringOrNull("venue_title")
                val price = bookingSummary?.getInt("price")
                val slotId = bookingSummary?.getInt("slot_id")
                val userId = bookingSummary?.getInt("booked_user")
                val bookedId = bookedIdFromSlot

                showOtpAlertDialog(
                    mobile,
                    venueId,
                    venueName,
                    bookingDatePretty,
                    price,
                    slotId,
                    userId,
                    bookedId
                )
            } else {
                // On failure the server's message is shown in the form-wide error label, which the
                // field watchers clear on the next edit.
                val msg =
                    response.json?.optJSONObject("Response")
                        ?.getStringOrNull("message")
                binding.tvFormError.visibility = View.VISIBLE
                binding.tvFormError.text = msg
            }

            // Runs after both the success and the failure branch, but not after the offline return
            // above.
            hideLoading()
        }

    }

    /**
     * Uses a bounce animation with per-locale fonts. Its confirm button is the only place that
     * reveals the timer label, starts the 600000 ms (ten-minute) countdown and fills the form.
     */
    private fun showAlertPopup() {
        val animIn = AnimationUtils.loadAnimation(activity, R.anim.animate_bounce)

        val myBounceInterpolator = MyBounceInterpolator(0.15, 10.0)
        animIn.interpolator = myBounceInterpolator
        binding.flvAlertPopup.visibility = View.VISIBLE
        binding.llvAlertPopup.startAnimation(animIn)

        binding.tvAlertTitle.typeface = TypefaceLoader.boldFont(QsfaApplication.getLocale())
        binding.tvAlertTitle.text =
            QsfaApplication.getAppString(R.string.confirmation_alert_booking)


        binding.tvAlertNotice.typeface = TypefaceLoader.regularFont(QsfaApplication.getLocale())
        binding.tvAlertNotice.text =
            QsfaApplication.getAppString(R.string.booking_popup_important_notice)

        binding.tvAlertConfirm.typeface = TypefaceLoader.mediumFont(QsfaApplication.getLocale())
        binding.tvAlertConfirm.text = QsfaApplication.getAppString(R.string.confirm)
        binding.tvAlertConfirm.setOnClickListener {
            binding.flvAlertPopup.visibility = View.GONE
            binding.lblBookingSlotTimer.visibility = View.VISIBLE
            startCountDownTimer(600000)
            displayUserDetails()
        }

    }


    /**
     * Bounces the popup in, shakes the logo 50 times and vibrates the phone. OK simply navigates
     * back, leaving the booking unconfirmed.
     */
    private fun dismissTimerPopup() {
        val animIn = AnimationUtils.loadAnimation(activity, R.anim.animate_bounce)

        val myBounceInterpolator = MyBounceInterpolator(0.15, 10.0)
        animIn.interpolator = myBounceInterpolator

        binding.llvTimerDismissPopup.startAnimation(animIn)


        val anim1: Animation =
            AnimationUtils.loadAnimation(activity, R.anim.anim_coin_shake)
        anim1.repeatCount = 50


        binding.flvTimerDismissPopup.visibility = View.VISIBLE
        binding.imvTimerLogo.startAnimation(anim1)

        binding.tvAlertDismissOk.setOnClickListener {

            activity.onBackPressed()
        }

        activity.vibratePhone()


    }

    /**
     * Shows the OTP notice followed by the mobile number. Confirm continues only when validateOtp
     * passes, and the booking values are carried through to the summary. Cancel backs out instead.
     */
    private fun showOtpAlertDialog(
        mobile: String,
        venueId: Int?,
        venueTitle: String?,
        formattedDate: String?,
        price: Int?,
        slotId: Int?,
        userId: Int?,
        bookedId: Int? = null
    ) {
        binding.flvOtpPopup.visibility = View.VISIBLE

        val animIn = AnimationUtils.loadAnimation(activity, R.anim.animate_bounce)
        val myBounceInterpolator = MyBounceInterpolator(0.15, 10.0)
        animIn.interpolator = myBounceInterpolator

        binding.llvOtpPopup.startAnimation(animIn)


        binding.tvAlertOtpNotice.text =
            QsfaApplication.getAppString(R.string.OTP_msg) + " " + mobile
        binding.tvAlertOtpConfirm.setOnClickListener {
            if (validateOtp()) {
                binding.flvOtpPopup.visibility = View.GONE
                gotToBookingSummaryPage(venueId, venueTitle, formattedDate, price, slotId, userId, bookedId)


            }

        }

        binding.tvAlertOtpCancel.setOnClickListener {
            activity.onBackPressed()
        }


        binding.edtAlertOtp.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

                // Any edit of the code hides the previous mismatch error.
                binding.tvOtpError.visibility = View.GONE
            }
        })


    }

    /**
     * The trimmed entry must be non-empty and exactly equal to fetchedOtp; there is no retry
     * limit.
     */
    private fun validateOtp(): Boolean {

        closeKeyBoard()


        val strings = QsfaApplication.getResourcesForLocale(QsfaApplication.getLocale())

        val enteredOtp = binding.edtAlertOtp.text?.toString()?.trim()!!

        val isOtpvalid = enteredOtp.isNotEmpty() && enteredOtp == fetchedOtp
        if (!isOtpvalid) {
            TransitionManager.beginDelayedTransition(binding.llvOtpPopup)
            binding.tvOtpError.visibility = View.VISIBLE
            binding.tvOtpError.text = strings.getString(R.string.enter_valid_otp)
            return false
        } else {
            binding.tvOtpError.visibility = View.GONE

        }



        localizationDelegate.update()
        return true
    }


    /**
     * Opens the summary with the timer's last remaining milliseconds, the booking values and
     * VENUE_ROOT as its arguments. The boolean flags are passed unchanged to
     * MainActivity.addFragment.
     */
    private fun gotToBookingSummaryPage(
        venueId: Int?,
        venueTitle: String?,
        formattedDate: String?,
        price: Int?,
        slotId: Int?,
        userId: Int?,
        bookedId: Int? = null
    ) {

        val fragment = BookingSummaryFragment()

        fragment.arguments =
            BookingSummaryFragment.arguments(
                currentTimerTime,
                venueId,
                venueTitle,
                formattedDate,
                price,
                slotId,
                userId,
                bookedId,
                VENUE_ROOT

            )
        activity.addFragment(fragment, "BookingSummaryFragment", true, true, false)

    }

    /**
     * Cancelling the timer stops onFinish from touching the binding after the view is gone.
     * Cancelling job ends any confirm request that is still running. Clearing the insets listener
     * detaches the binding from the activity's root view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        activity.window?.decorView?.rootView?.setOnApplyWindowInsetsListener(null)
        timer?.cancel()
        job.cancel()

    }

}
