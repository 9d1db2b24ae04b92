/*
 * Collects the booker's first name, last name and mobile number for a held ticket, checks them,
 * and sends them with the ticket id to the booking API. The screen is filled from Authorization
 * and wires the submit button, and it starts the countdown held by the host activity's
 * bookingDetails. A submit runs validate, then sendBookingDetails, then processResponse, which
 * either opens an OTP dialog or calls proceedPayment to push the next booking fragment. The host
 * must be an EventBookingActivity, since the activity is cast to it without a check. Request
 * coroutines run in a main-thread scope whose job is cancelled in onDestroyView.
 */
package com.alvedex.sportsforall.ui.main.events_n_venues.event_booking.user_details

import android.graphics.Outline
import android.graphics.Rect
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.core.view.WindowInsetsCompat
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.api.confirmTicketUser
import com.alvedex.sportsforall.app.BaseFragment
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.databinding.FragmentBookingUserDetailsBinding
import com.alvedex.sportsforall.getDp
import com.alvedex.sportsforall.localization.StringResLocalizable
import com.alvedex.sportsforall.model.TicketSummary
import com.alvedex.sportsforall.model.jsonToTicketSummary
import com.alvedex.sportsforall.pref.Authorization
import com.alvedex.sportsforall.ui.main.events_n_venues.event_booking.booking_activity.BookingDetails
import com.alvedex.sportsforall.ui.main.events_n_venues.event_booking.booking_activity.EventBookingActivity
import com.alvedex.sportsforall.ui.main.events_n_venues.event_booking.summary.EventBookingSummaryFragment
import com.alvedex.sportsforall.ui.main.events_n_venues.event_booking.teams_booking_webview.TeamsBookingWebviewFragment
import com.alvedex.sportsforall.utils.ViewUtils
import com.alvedex.sportsforall.widgets.dialog.AlertDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

class BookingUserDetailsFragment : BaseFragment() {

    companion object {
        const val PARAM_TICKET_ID = "ticket_id"
        const val TAG = "BookingUserDetailsFragment"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param ticketId ticket id.
         * @return A new instance of fragment BookingUserDetailsFragment.
         */
        @JvmStatic
        fun newInstance(ticketId: String) = BookingUserDetailsFragment().apply {
            // The ticket id goes into the arguments so it survives fragment recreation. onCreate
            // reads it back.
            arguments = Bundle().apply {
                putString(PARAM_TICKET_ID, ticketId)
            }
        }
    }

    lateinit var binding: FragmentBookingUserDetailsBinding
    /**
     * Holds the OTP dialog so onDestroyView can cancel it if it is still open.
     */
    var dialog: AlertDialog? = null
    /**
     * Cancelled in onDestroyView, which stops any booking request still running in scope.
     */
    val job = Job()
    val scope = CoroutineScope(Dispatchers.Main + job)
    private var ticketId: String? = null
    private var bookingDetails: BookingDetails? = null
    private val localizationDelegate = BookingUserDetailsLocalizationDelegate(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, ticketId stays null, and the submit button then sends nothing.
        arguments?.let {
            ticketId = it.getString(PARAM_TICKET_ID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBookingUserDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbarLayout.ivMenu.setOnClickListener {
                activity?.onBackPressed()
            }
            toolbarLayout.tvTimer.visibility = View.VISIBLE
            // Bound to viewLifecycleOwner. The top inset pads the toolbar below the status bar,
            // and the bottom inset keeps the form clear of the navigation bar.
            QsfaApplication.windowInsetEvent.observe(viewLifecycleOwner) {
                val insets = it.getInsets(
                    WindowInsetsCompat.Type.statusBars() or
                            WindowInsetsCompat.Type.systemBars() or
                            WindowInsetsCompat.Type.navigationBars() or
                            WindowInsetsCompat.Type.displayCutout()
                )
                toolbarLayout.clAppbar.setPadding(0, insets.top, 0, 0)
                clBookingUserDetails.setPadding(0, 0, 0, insets.bottom)
            }
            btnSubmit.apply {
                // Rounds the button corners with a radius of 5 times getDp(btnSubmit). Without
                // clipToOutline below, the outline would not clip the drawing.
                outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(view: View, outline: Outline) {
                        val rect = Rect(
                            0, 0, view.width,
                            view.height
                        )
                        outline.setRoundRect(
                            rect,
                            getDp(btnSubmit) * 5f
                        )
                    }
                }
                clipToOutline = true
                setOnClickListener {
                    // Validation runs first so error labels update even when ticketId is missing.
                    if (validate()) {
                        if (!ticketId.isNullOrEmpty()) {
                            sendBookingDetails()
                        }
                    }
                }
            }
            // Splits on single spaces, so "Ana Maria Lopez" gives first name "Ana" and last name
            // "Maria Lopez". A one-word name fills only the first name, and a null name leaves
            // both fields empty.
            var fullName = Authorization.fullName?.split(" ")
            etFirstName.setText(fullName?.get(0))
            if (fullName?.size ?:0 > 1) {
                etLastName.setText(fullName!!.drop(1).joinToString(" ").trim())
            }
            // Show the stored mobile number without the country code and spaces
            etMobile.setText(
                Authorization.mobile?.replace("+974", "")
                    ?.replace(" ", "")
            )
        }
        setUpBookingDetails()
        localizationDelegate.activate()
    }

    /**
     * Called after the view is set up. The observer is registered before start() so the first
     * timer value is not missed.
     */
    private fun setUpBookingDetails() {
        val eventActivity = activity as EventBookingActivity
        bookingDetails = eventActivity.bookingDetails
        bookingDetails?.timeLiveData?.observe(viewLifecycleOwner) {
            // A null or empty timer value reports a booking failure to the activity. Any other
            // value is shown in the toolbar timer.
            if (it.isNullOrEmpty()) {
                (activity as? EventBookingActivity)?.setFailureResult(
                    QsfaApplication.getAppString(R.string.booking_failed_msg)
                )
            } else {
                binding.toolbarLayout.tvTimer.text = it
            }
        }
        val eventActivit = activity as EventBookingActivity
        eventActivit.bookingDetails.start()
    }

    /**
     * Checks all three fields without stopping at the first failure, so every error label is
     * updated in one pass. Only the first-name check sets valid to true, and any later failure
     * clears it. The result is true only when all three pass.
     */
    private fun validate(): Boolean {
        var valid = false
        with(binding) {
            if (etFirstName.text.isEmpty()) {
                tvFirstNameError.visibility = View.VISIBLE
                tvFirstNameError.text = QsfaApplication.getAppString(R.string.booking_first_name_valid_msg)
                valid = false
            } else {
                tvFirstNameError.visibility = View.GONE
                valid = true
            }
            if (etLastName.text.isEmpty()) {
                tvLastNameError.visibility = View.VISIBLE
                tvLastNameError.text = QsfaApplication.getAppString(R.string.booking_last_name_valid_msg)
                valid = false
            } else {
                tvLastNameError.visibility = View.GONE
            }
            // The mobile number fails when its trimmed length is under 8. For example, "1234567"
            // (7 characters) is rejected.
            if (etMobile.text.isEmpty() || etMobile.text.toString().trim().length < 8) {
                tvMobileError.visibility = View.VISIBLE
                tvMobileError.text = QsfaApplication.getAppString(R.string.booking_mobile_valid_msg)
                valid = false
            } else {
                tvMobileError.visibility = View.GONE
            }
            return valid
        }
    }

    private fun sendBookingDetails() {
        // The loading indicator wraps the whole request and is hidden after both the success and
        // the error branch. Field text is read when the call is made.
        scope.launch {
            showLoading()
            val result =
                confirmTicketUser(
                    QsfaApplication.http,
                    ticketId!!,
                    binding.etFirstName.text.toString(),
                    binding.etLastName.text.toString(),
                    binding.etMobile.text.toString()
                )
            with(result) {
                // Success is judged only by Response.status. On failure, the first entry of
                // Response.error.mobile is shown under the mobile field. Only when that array is
                // absent does Response.message go to showErrorMessage.
                if (json?.optJSONObject("Response")?.optBoolean("status") == true) {
                    processResponse(json)
                } else {
                    json?.optJSONObject("Response")?.optJSONObject("error")
                        ?.optJSONArray("mobile")
                        ?.optString(0)?.let {
                            with(binding) {
                                tvMobileError.visibility = View.VISIBLE
                                tvMobileError.text = it
                            }
                        } ?: json?.optJSONObject("Response")?.optString("message")?.let {
                        showErrorMessage(it)
                    }
                }
            }
            hideLoading()
        }
    }

    /**
     * The parsed summary is stored on the activity's bookingDetails before any check. It is kept
     * even when the method returns early.
     */
    private fun processResponse(json: JSONObject?) {
        val response = json?.optJSONObject("Response")
        val result = response?.optJSONObject("result")
        val validOtp = result?.optString("otp")
        val ticketSummary = jsonToTicketSummary(result?.optJSONObject("ticketSummary"))
        bookingDetails?.ticketSummary = ticketSummary
        with(ticketSummary) {
            // If the participation type, the event or the held booking id is missing, nothing
            // further happens and no message is shown.
            if (ticketDetails?.participation == null
                || ticketDetails.event == null
                || onHoldTicket?.bookedId == null
            ) return
            // The OTP step runs only when the response carried a non-empty otp and the ticket has
            // verifyOtp equal to 1. Otherwise the flow goes straight to proceedPayment.
            if (!validOtp.isNullOrEmpty() && ticketDetails.verifyOtp == 1) {
                showOTPAlertBox(validOtp, ticketSummary)
            } else {
                proceedPayment(ticketSummary)
            }
        }
    }

    /**
     * A participation value of 1 opens the team booking web view. Any other value opens the
     * booking summary. Both are added through the activity with the true flag.
     */
    fun proceedPayment(ticketSummary: TicketSummary) {
        val isTeamEvent = ticketSummary.ticketDetails?.participation == 1
        if (isTeamEvent) {
            val fragment = TeamsBookingWebviewFragment.newInstance()
            (activity as EventBookingActivity).addFragment(
                fragment,
                "BookingWebviewFragment", true
            )
        } else {
            (activity as EventBookingActivity).addFragment(
                EventBookingSummaryFragment.newInstance(),
                "EventBookingSummaryFragment", true
            )
        }
    }

    private fun showOTPAlertBox(validOtp: String?, ticketSummary: TicketSummary) {
        // If the fragment has no context, no dialog is shown and the flow stops here.
        context?.let {
            val builder = AlertDialog.Builder(this)
            builder.setMessage(R.string.OTP_msg)
            builder.setTitle(R.string.OTP_lbl)
            builder.setEditText(InputType.TYPE_CLASS_NUMBER)
            builder.setCancelable(false)
            builder.setPositiveButton(
                StringResLocalizable(R.string.confirm),
                fun(alert: AlertDialog) {
                    // The typed code is compared as text with the otp from the response. A match
                    // continues to the next screen and closes the dialog. A mismatch shows an
                    // error and leaves the dialog open, since it cannot be cancelled by touching
                    // outside.
                    if (alert.binding.etAlert.text.isNotEmpty()
                        && alert.binding.etAlert.text.toString() == validOtp
                    ) {
                        proceedPayment(ticketSummary)
                        ViewUtils.hideKeyboard(alert.binding.etAlert)
                        alert.dismiss()
                    } else {
                        showErrorMessage(
                            QsfaApplication.getAppString(R.string.enter_valid_otp)
                        )
                    }
                })
            builder.setNegativeButton(
                StringResLocalizable(R.string.cancel),
                fun(dialog: AlertDialog) {
                    dialog.dismiss()
                })
            dialog = builder.show()
        }
    }

    /**
     * Cancelling the job stops the request coroutine from touching binding after the view is gone.
     * Cancelling the dialog stops it from outliving the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        job.cancel()
        dialog?.cancel()
    }
}
