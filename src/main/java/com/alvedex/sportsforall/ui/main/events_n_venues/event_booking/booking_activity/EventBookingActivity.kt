/*
 * Hosts the booking flow and shows the user-details step for the ticket id passed in the intent.
 * It owns the shared BookingDetails timer and finishes with RESULT_OK or RESULT_CANCELED plus a
 * "booking_message" extra.
 */
package com.alvedex.sportsforall.ui.main.events_n_venues.event_booking.booking_activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.BaseActivity
import com.alvedex.sportsforall.databinding.ActivityEventBookingBinding
import com.alvedex.sportsforall.ui.main.events_n_venues.event_booking.user_details.BookingUserDetailsFragment

class EventBookingActivity : BaseActivity() {
    private lateinit var binding: ActivityEventBookingBinding
    /**
     * Fragments reach this instance by casting their activity, so the countdown and ticket summary
     * are kept by the activity rather than by any single step.
     */
    val bookingDetails = BookingDetails()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEventBookingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Without a "ticket_id" extra no fragment is added and the container stays empty.
        intent.getStringExtra("ticket_id")?.let {
            addFragment(
                BookingUserDetailsFragment.newInstance(it),
                "BookingUserDetailsFragment",
                false
            )
        }

        WebviewKeyboardFix.assistActivity(this)
    }

    fun addFragment(fragment: Fragment, tag: String, addToBackStack: Boolean) {
        supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                R.anim.view_slide_from_right,
                R.anim.view_slide_to_left,
                R.anim.view_slide_from_left,
                R.anim.view_slide_to_right
            )
            // Using add rather than replace keeps earlier steps under the new one in the same
            // container.
            add(R.id.fl_payment, fragment, tag)
            if (addToBackStack)
                addToBackStack(tag)
            commit()
        }
    }

    fun setSuccessResult(message: String) {
        // The timer is stopped before finishing so no further ticks are posted to the main looper.
        bookingDetails.clear()
        setResult(RESULT_OK, Intent().putExtra("booking_message", message))
        finish()
    }

    fun setFailureResult(message: String) {
        bookingDetails.clear()
        setResult(RESULT_CANCELED, Intent().putExtra("booking_message", message))
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        bookingDetails.clear()
    }
}
