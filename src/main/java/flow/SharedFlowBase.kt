package flow

import kotlin.coroutines.resume

/**
 * Base for flows that hand out [FlowSlot]s to their collectors.
 */
abstract class SharedFlowBase {

    /** allocated slots, null until the first slot is requested */
    var slots: Array<FlowSlot?>? = null

    /** number of allocated slots */
    var subscriberCount = 0

    /** index at which the search for a free slot starts */
    var nextSlot = 0

    /**
     * Finds a free slot, growing the slot array when every slot is taken.
     */
    fun allocateSlot(): FlowSlot = synchronized(this) {
        // Runs under the monitor on this object, so the array, count and search start change
        // together.
        var freeSlots = slots
        if (freeSlots == null) {
            freeSlots = createSlotArray()
            slots = freeSlots
        } else if (subscriberCount >= freeSlots.size) {
            // Doubling when every slot is taken leaves at least one null entry, so the loop below
            // always finds a slot. With 4 taken slots the array grows to 8 and indices 4 to 7 are
            // null.
            freeSlots = freeSlots.copyOf(2 * freeSlots.size)
            slots = freeSlots
        }
        var index = nextSlot
        var slot: FlowSlot
        while (true) {
            slot = freeSlots[index] ?: createSlot().also { freeSlots[index] = it }
            index++
            if (index >= freeSlots.size) index = 0
            if (slot.allocateLocked(this)) break
        }
        nextSlot = index
        subscriberCount++
        slot
    }

    /**
     * Releases [slot] and resumes the continuations it hands back.
     */
    fun freeSlot(slot: FlowSlot) {
        val resumes = synchronized(this) {
            subscriberCount--
            if (subscriberCount == 0) nextSlot = 0
            slot.freeLocked(this)
        }
        // Continuations are resumed after the monitor is released, so their code does not run
        // while it is held.
        for (cont in resumes) {
            cont?.resume(Unit)
        }
    }

    abstract fun createSlot(): FlowSlot

    abstract fun createSlotArray(): Array<FlowSlot?>
}
