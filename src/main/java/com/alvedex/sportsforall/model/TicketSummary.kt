/*
 * Parses a ticket confirmation response into three optional parts, each built from its own nested
 * object with small null-aware readers.
 */
package com.alvedex.sportsforall.model

import org.json.JSONObject

/** The on-hold booking of confirm_ticket_user: the held ticket, the booker and the ticket's details. */
data class TicketSummary(
    val onHoldTicket: OnHoldTicket?,
    val confirmUser: ConfirmUser?,
    val ticketDetails: TicketDetails?
)

/**
 * These readers return null for an absent key or an explicit JSON null; otherwise they defer to
 * opt, so a string such as "abc" under an int key reads as 0.
 */
private fun JSONObject.str(key: String): String? = if (isNull(key)) null else optString(key)
private fun JSONObject.int(key: String): Int? = if (isNull(key)) null else optInt(key)
private fun JSONObject.long(key: String): Long? = if (isNull(key)) null else optLong(key)

/** Missing parts stay null. */
fun jsonToTicketSummary(json: JSONObject?): TicketSummary {
    /**
     * A null json or an absent or non-object part leaves that part null; parts are independent, so
     * a response with only confirmUser yields hold and details null.
     */
    val hold = json?.optJSONObject("onHoldTicket")?.let {
        OnHoldTicket(it.str("amount"), it.str("booked_id"), it.str("created_at"), it.long("event"), it.long("id"),
            it.str("reserve"), it.str("split_amount"), it.str("split_service"), it.int("status"), it.str("ticket"),
            it.str("updated_at"), it.long("user"))
    }
    val user = json?.optJSONObject("confirmUser")?.let {
        ConfirmUser(it.long("booked"), it.str("booked_user"), it.str("created_at"), it.str("fname"), it.long("id"),
            it.str("ipaddress"), it.str("lname"), it.str("mobile"), it.str("price"), it.str("updated_at"))
    }
    /**
     * single_amount and team_amount are passed through opt as raw values, so they can be a number,
     * a string or JSONObject.NULL, depending on the JSON.
     */
    val details = json?.optJSONObject("ticketDetails")?.let {
        TicketDetails(it.int("available_qty"), it.int("available_tickets"), it.str("description"), it.str("event"),
            it.int("participation"), it.str("price"), it.int("quantity"), it.str("sale_end"), it.str("sale_start"),
            it.str("service_charge"), it.opt("single_amount"), it.opt("team_amount"), it.int("ticket_count"),
            it.str("ticket_date"), it.str("ticket_id"), it.str("title"), it.str("type"), it.int("verify_otp"))
    }
    return TicketSummary(hold, user, details)
}
