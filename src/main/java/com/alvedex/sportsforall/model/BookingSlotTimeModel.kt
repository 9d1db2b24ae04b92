/*
 * Holds one bookable time slot's id, and its date and time range as strings.
 */
package com.alvedex.sportsforall.model

data class BookingSlotTimeModel(
    val id: Int?,
    val slotDate: String?,
    val slotFrom: String?,
    val slotTo: String?,
    val ssFrom: String?)
