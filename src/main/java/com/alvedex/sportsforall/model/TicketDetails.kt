/*
 * Holds one ticket's sale, price and availability details in nullable fields; singleAmount and
 * teamAmount are Any?, so callers must check their runtime type first.
 */
package com.alvedex.sportsforall.model

data class TicketDetails(
    val availableQty: Int?,
    val availableTickets: Int?,
    val description: String?,
    val event: String?,
    val participation: Int?,
    val price: String?,
    val quantity: Int?,
    val saleEnd: String?,
    val saleStart: String?,
    val serviceCharge: String?,
    val singleAmount: Any?,
    val teamAmount: Any?,
    val ticketCount: Int?,
    val ticketDate: String?,
    val ticketId: String?,
    val title: String?,
    val type: String?,
    val verifyOtp: Int?
)
