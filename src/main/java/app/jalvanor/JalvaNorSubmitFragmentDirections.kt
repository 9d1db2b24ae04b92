package app.jalvanor

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alvedex.sportsforall.R

/**
 * Navigation from the venue-booking submit screen to the payment screen, with the payment
 * screen's "url" and "venue_id" arguments.
 */
object JalvaNorSubmitFragmentDirections {
    fun submitBookingRequest(bookedRequestId: String, venueId: String): NavDirections = object : NavDirections {
        override fun getActionId() = R.id.action_jalvaNorSubmitFragment_to_jalvaNorPaymentFragment
        override fun getArguments() = Bundle().apply {
            putString("url", bookedRequestId)
            putString("venue_id", venueId)
        }
    }
}
