package com.bumptech.glide

import app.model3.MyTicket
import org.json.JSONObject

// One entry of the upcoming-tickets / reservation-history lists as the tickets list shows it.
fun JSONObject.toMyTicket(): MyTicket = MyTicket(
    readInt("id"), readString("ticket_name", false), readString("ticket_type", false), readString("date", false), readInt("price"), readInt("quantity"),
    readInt("extra_paid"), readInt("event_id"), readInt("ticket_id"), optBoolean("is_summer_program")
)
