package app.interactive.events

import app.model3.BookingDraft
import locale.LocaleUtils
import org.json.JSONArray

/** The events source both loads check first: the HTTP client the event requests go through. */
val interactiveEvents get() = LocaleUtils.getClient()

/** The interactive events of a page, one draft per object (id, name, type, date). */
fun JSONArray.toList(): ArrayList<BookingDraft> {
    val list = ArrayList<BookingDraft>()
    for (i in 0 until length()) {
        val json = getJSONObject(i)
        list.add(BookingDraft().apply {
            id = if (json.has("id")) json.optInt("id") else null
            name = json.optString("name")
            type = json.optString("type")
            date = json.optString("date")
        })
    }
    return list
}
