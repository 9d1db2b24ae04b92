/*
 * Selects the first date automatically by clicking its view in the dates list.
 */
package app.jalvanor

import app.binding.EventTicketsBinding
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

internal suspend fun clickFirstSlot(slotDates: Ref.ObjectRef<MutableList<String>>, binding: EventTicketsBinding) {
    delay(100)
    if (slotDates.element.size > 0) {
        val firstSlotView = binding.rvVenueDates.getChildAt(0)
        // getChildAt returns null when no child is laid out yet, and the click is then skipped.
        firstSlotView?.performClick()
    }
}
