// A stand-in for the real backends, for local runs and tests: rules of the second app's book-now lists and details.
package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;

public class BookSixRoutesTest {
    private final BackendServer server = BackendServer.start(0);
    private final Http http = Http.signedUp(server, "Ali", "33300001");

    @After
    public void down() {
        server.stop();
    }

    @Test
    public void bookingListFiltersByKindTextActivityAndPrice() {
        JSONObject venues = http.multipart("POST", "/api/v4%2Fbooking?page=1", "booking_type", "1", "bookable", "1", "venue_type", "1")
                .r().getJSONObject("result");
        assertEquals(2, venues.getJSONObject("booking_list").getJSONObject("pagination").getInt("total"));
        JSONArray swim = http.multipart("POST", "/api/v4/booking?page=1", "booking_type", "0", "activity[]", "4", "price_range[min]", "0",
                "price_range[max]", "50").r().getJSONObject("result").getJSONObject("booking_list").getJSONArray("data");
        assertEquals(1, swim.length());
        assertEquals("Family Swim Day", swim.getJSONObject(0).getString("name"));
        assertEquals(0, http.multipart("POST", "/api/v4/booking", "booking_type", "2", "ticketable", "1", "search_text", "pool", "map", "1")
                .r().getJSONObject("result").getJSONArray("booking_list").length());
    }

    @Test
    public void heldTicketsLowerWhatEventDetailsShowsAndUnknownIdsFail() {
        int before = http.multipart("POST", "/api/v4/event-details", "event_id", "4").r().getJSONObject("result").getInt("tickets_left");
        http.jtext("POST", "/api/v4/confirm-ticket-v2?language=en", new JSONObject()
                .put("user_details", new JSONObject().put("fname", "Ali").put("lname", "Saleh").put("mobile", "33300001").put("mobileCode", "+974"))
                .put("tickets", new JSONArray().put(new JSONObject().put("ticket_id", "401").put("quantity", "3"))));
        JSONObject after = http.multipart("POST", "/api/v4/event-details", "event_id", "4").r().getJSONObject("result");
        assertEquals(before - 3, after.getInt("tickets_left"));
        assertTrue(after.getBoolean("book"));
        assertFalse(http.multipart("POST", "/api/v4/event-details", "event_id", "99").ok());
        assertFalse(http.multipart("POST", "/api/v4/venue-details", "venue_id", "99").ok());
        JSONObject hall = http.multipart("POST", "/api/v4/venue-details", "venue_id", "1").r().getJSONObject("result");
        assertTrue(hall.getBoolean("slots_available"));
        JSONObject sunday = hall.getJSONArray("workingHours").getJSONArray(0).getJSONObject(1); // the hall's second opening on Sundays
        assertEquals("Sunday 16:00-22:00", sunday.getString("day_name") + " " + sunday.getString("open") + "-" + sunday.getString("close"));
    }
}
