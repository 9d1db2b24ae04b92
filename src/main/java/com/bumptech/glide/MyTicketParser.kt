package com.bumptech.glide

import app.model3.MyTicket
import org.json.JSONObject

// One entry of the upcoming-tickets / reservation-history lists as the tickets list shows it.
fun JSONObject.q(): MyTicket = MyTicket(
    j("id"), k("ticket_name", false), k("ticket_type", false), k("date", false), j("price"), j("quantity"),
    j("extra_paid"), j("event_id"), j("ticket_id"), optBoolean("is_summer_program")
)
