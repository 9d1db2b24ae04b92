/*
 * Shows a summary of the ticket chosen in the hosting EventBookingActivity and, on confirm, moves
 * the booking to the web view step. In onViewCreated it pads the view for system insets, wires the
 * confirm button, copies the activity's bookingDetails into the labels, and only then activates
 * the localization delegate. The delegate reads the public binding field, so binding must be
 * inflated in onCreateView before activate runs. The timer text follows a LiveData held by the
 * activity rather than by this fragment.
 */
package com.alvedex.sportsforall.ui.main.events_n_venues.event_booking.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.BaseFragment
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.databinding.FragmentEventBookingSummaryBinding
import com.alvedex.sportsforall.ui.main.events_n_venues.event_booking.booking_activity.BookingDetails
import com.alvedex.sportsforall.ui.main.events_n_venues.event_booking.booking_activity.EventBookingActivity
import com.alvedex.sportsforall.ui.main.events_n_venues.event_booking.booking_webview.EventBookingWebviewFragment
import com.alvedex.sportsforall.widgets.dialog.AlertDialog

class EventBookingSummaryFragment: BaseFragment() {
    /**
     * Public so EventBookingSummaryLocalizationDelegate can reach the views; touching it before
     * onCreateView throws for an uninitialised lateinit.
     */
    lateinit var binding: FragmentEventBookingSummaryBinding
    private val localizationDelegate = EventBookingSummaryLocalizationDelegate(this)
    /**
     * Taken from the activity on each view creation; if it or its nested fields are null, the text
     * views below get null or the literal text "null".
     */
    private var bookingDetails: BookingDetails? = null

    companion object {
        const val TAG = "EventBookingSummaryFragment"
        @JvmStatic
        fun newInstance() = EventBookingSummaryFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEventBookingSummaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keep the toolbar and content clear of system bars and cutouts
        QsfaApplication.windowInsetEvent.observe(viewLifecycleOwner){ windowInset ->
            val systemBarInsets = windowInset.getInsets(
                WindowInsetsCompat.Type.statusBars()
                        or WindowInsetsCompat.Type.systemBars()
                        or WindowInsetsCompat.Type.navigationBars()
                        or WindowInsetsCompat.Type.displayCutout()
            )
            // getInsets with several types combined gives, per side, the largest inset among them;
            // for example a status bar of 24 and a cutout of 32 give a top padding of 32.
            binding.toolbarLayout.clAppbar.setPadding(0, systemBarInsets.top, 0, 0)
            binding.clBookingSummary.setPadding(0, 0, 0, systemBarInsets.bottom)
        }
        // The cast assumes the host is EventBookingActivity; any other host makes the click throw
        // ClassCastException.
        binding.confirmBtn.setOnClickListener {
            (activity as EventBookingActivity).addFragment(
                EventBookingWebviewFragment.newInstance(),
                "EventBookingWebviewFragment",
                true
            )
        }
        setUpBookingDetails()
        // Runs after the labels are filled, so the delegate only restyles views that already hold
        // their booking values.
        localizationDelegate.activate()
    }

    private fun setUpBookingDetails(){
        val activity = activity as EventBookingActivity
        bookingDetails = activity.bookingDetails
        // Bound to viewLifecycleOwner, so timer updates stop when the view is destroyed and attach
        // again on the next onViewCreated.
        bookingDetails?.timeLiveData?.observe(viewLifecycleOwner){
            binding.toolbarLayout.tvTimer.text = it
        }
        binding.apply {
            ticketNameValue.text = bookingDetails?.ticketSummary?.ticketDetails?.title
            ticketDesc.text = bookingDetails?.ticketSummary?.ticketDetails?.description
            // Quantity is fixed at one; the price line shows that single ticket's price and not a
            // product.
            quantityVal.text = "1"
            // The string template turns a null price into "null", giving for example "null"
            // followed by the currency text.
            priceVal.text = "${bookingDetails?.ticketSummary?.ticketDetails?.price} ${QsfaApplication.getAppString(R.string.currency)}"
            // The resulting text is the service-charge prefix, a space, the charge, a space and
            // the currency, for example prefix + " 5 " + currency.
            serviceChargeVal.text = buildString {
                append(QsfaApplication.getAppString(R.string.including_service_charge))
                append(" ")
                append(bookingDetails?.ticketSummary?.ticketDetails?.serviceCharge)
                append(" ")
                append(QsfaApplication.getAppString(R.string.currency))
            }
            termsLbl.setOnClickListener {
                AlertDialog.Builder(this@EventBookingSummaryFragment)
                    .setMessage(R.string.events_terms_message)
                    .setPositiveButton(R.string.confirm, null)
                    .show()
            }
        }
    }
}
