package app.interactive.events

import app.model3.BookingDraft
import locale.LocaleUtils
import org.json.JSONArray

/** The events source both loads check first: the HTTP client the event requests go through. */
val interactiveEvents get() = LocaleUtils.getClient()

/** The interactive events of a page, one draft per object: id, its title as name, main image as type, event date as date. */
fun JSONArray.toList(): ArrayList<BookingDraft> {
    val list = ArrayList<BookingDraft>()
    for (i in 0 until length()) {
        val json = getJSONObject(i)
        list.add(BookingDraft().apply {
            id = if (json.has("id")) json.optInt("id") else null
            name = json.optString("title")
            type = json.optString("mainImage")
            date = json.optString("eventdate")
        })
    }
    return list
}
