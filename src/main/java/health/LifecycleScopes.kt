/*
 * Turns the expo booking-list JSON reply into ExpoBooking objects, each with its venue locations.
 * Missing fields fall back to the opt defaults instead of throwing.
 */
package health

import app.model3.ExpoBooking
import app.model3.Location2
import org.json.JSONObject

/** Parsing of the expo events reply (the booking list request the expo screen sends). */
object LifecycleScopes {
    /** Response.result.booking_list as expo events; an entry's "location" array gives its locations. */
    @JvmStatic
    fun parseEventList(json: JSONObject): ArrayList<ExpoBooking> {
        val events = ArrayList<ExpoBooking>()
        // A missing Response, result or booking_list gives an empty list, not an error.
        val list = json.optJSONObject("Response")?.optJSONObject("result")?.optJSONArray("booking_list") ?: return events
        for (i in 0 until list.length()) {
            // getJSONObject throws JSONException when an entry is not an object, which fails the
            // whole parse.
            val item = list.getJSONObject(i)
            val locations = ArrayList<Location2>()
            val locationJson = item.optJSONArray("location")
            if (locationJson != null) for (k in 0 until locationJson.length()) locationJson.getJSONObject(k).let {
                // Absent location fields become 0 or empty text through optInt and optString.
                locations.add(Location2(it.optInt("venue_id"), it.optString("name"), it.optString("description"), it.optString("logo"),
                    it.optString("latitude"), it.optString("longitude")))
            }
            // ticketable is read as an int and tickets_available as a boolean; they default to 0
            // and false when absent.
            events.add(ExpoBooking(item.optInt("id"), item.optString("name"), item.optString("type"), item.optString("date"),
                item.optString("price"), item.optString("description"), item.optString("mainImage"), item.optInt("ticketable"),
                item.optBoolean("tickets_available"), locations))
        }
        return events
    }
}
