/*
 * Selects the first row of the filled dates list and writes the date range into
 * appCompatTextView2, then shows the tickets section, or hides it when there are no dates.
 */
package app.eventbooking

import com.alvedex.sportsforall.ui.events.booking.EventTicketsFragment
import app.binding.EventTicketsBinding
import kotlinx.coroutines.delay
import java.text.SimpleDateFormat

suspend fun ticketDatesLabelCoroutine(dateList: List<String>, binding: EventTicketsBinding, fragment: EventTicketsFragment) {
            // The 100 ms pause gives the list time to lay out its rows. If row 0 still does not
            // exist, the ?. call skips the click.
            delay(100L)
            if (dateList.size > 0) { // set just the first item as default
                binding.recyclerView.getChildAt(0)?.performClick()
            }

            // no dates: hide the tickets section
            if (dateList.isEmpty()) {
                EventTicketsFragment.setTicketsVisible(fragment,false)
            } else {
                // Each entry must match yyyy-MM-dd, or parse throws ParseException, which nothing
                // here catches. Month names follow the device's default locale.
                val dateParser = SimpleDateFormat("yyyy-MM-dd")
                val dateFormatter = SimpleDateFormat("dd MMMM yyyy")

                // The range uses the first and last entries in the order the server sent them,
                // with no sorting.
                if (dateList.size > 1) { // two or more dates
                    fragment.binding.appCompatTextView2.text = java.lang.String.format(
                        "%s to %s",
                        dateFormatter.format(dateParser.parse(dateList.first())!!),
                        dateFormatter.format(dateParser.parse(dateList.last())!!),)
                } else {
                    fragment.binding.appCompatTextView2.text = java.lang.String.format(
                        "%s",
                        dateFormatter.format(dateParser.parse(dateList.first())!!),
                    )
                }
                EventTicketsFragment.setTicketsVisible(fragment,true)
            }
}
