// A stand-in for the real backends, for local runs and tests: rules of the events, booking and ticket areas.
package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class EventsBookingTicketsTest {
    private BackendServer server;
    private Http http;

    @Before
    public void up() {
        server = BackendServer.start(0);
        http = new Http(server.url());
        http.apiTokenHeader = true;
    }

    @After
    public void down() {
        server.stop();
    }

    private String signUp(String email, String mobile) {
        Http.Res res = http.multipart("POST", "/api/v3/register", "name", "Sara Ali", "email", email, "mobile", mobile,
                "password", "secret1", "nationality", "1", "face_image", "female1", "device_token", "", "gender", "2",
                "activity_level", "1", "height", "165", "weight", "60", "dob", "1990-05-01", "os_type", "android", "language", "en");
        return res.r().getJSONObject("result").getJSONObject("user_data").getString("api-token");
    }

    @Test
    public void eventListsArePagedAndFiltered() {
        Http.Res p1 = http.multipart("POST", "/api/v1/events", "page", "1", "eventType", "", "activities", "", "spaceTags", "",
                "latitude", "25.29", "longitude", "51.53", "venue", "", "type", "list");
        JSONObject r1 = p1.r().getJSONObject("result");
        assertEquals(7, r1.getInt("eventsTotal"));
        assertEquals(2, r1.getJSONArray("events").length());
        Http.Res p4 = http.multipart("POST", "/api/v1/events", "page", "4", "eventType", "", "activities", "", "type", "list");
        assertEquals(1, p4.r().getJSONObject("result").getJSONArray("events").length());
        Http.Res races = http.multipart("POST", "/api/v1/events", "page", "1", "eventType", "2", "activities", "3", "type", "list");
        JSONArray only = races.r().getJSONObject("result").getJSONArray("events");
        assertEquals(1, only.length());
        assertEquals("Night Ride", only.getJSONObject(0).getString("title"));
        JSONArray tagged = http.multipart("POST", "/api/v1/events", "page", "1", "spaceTags", "#family", "type", "list").r()
                .getJSONObject("result").getJSONArray("events");
        assertEquals(1, tagged.length());
        assertEquals("Family Swim Day", tagged.getJSONObject(0).getString("title"));
        // Each day of an event gets the hours its venue keeps that weekday (Friday 2 April 2027: one opening).
        JSONObject friday = http.multipart("POST", "/api/v1/event_v2", "event_id", "7").r().getJSONObject("result")
                .getJSONArray("eventTimings").getJSONObject(0);
        assertEquals("Friday 14:00 22:00 null", friday.getString("day") + " " + friday.getString("open1") + " " + friday.getString("close1") + " " + friday.getString("open2"));
        Http.Res missing = http.multipart("POST", "/api/v1/event_v2", "event_id", "99", "latitude", "0", "longitude", "0");
        assertFalse(missing.ok());
    }

    @Test
    public void userEventNeedsItsFieldsAndJoiningChangesTheParticipants() {
        http.token = signUp("org@mail.example", "55500001");
        Http.Res empty = http.multipart("POST", "/api/v1/user-event/store", "title", "", "description", "", "activity", "2");
        assertEquals("The title field is required.", empty.r().getJSONObject("error").getJSONArray("title").get(0));
        Http.Res made = http.multipart("POST", "/api/v1/user-event/store", "title", "Morning run", "description", "5 km easy",
                "activity", "2", "venue", "2", "event_date", "2027-01-20", "start_time", "06:30", "private", "0",
                "contact_details", "", "end_time", "1", "latitude", "0", "longitude", "0"); // no map tap: the venue's place
        String id = String.valueOf(made.r().getJSONObject("result").getLong("id"));
        assertEquals(1, http.multipart("POST", "/api/v1/user-events", "page", "1", "activity", "", "type", "list")
                .r().getJSONObject("result").getInt("userEventsTotal"));

        String organiser = http.token;
        http.token = signUp("guest@mail.example", "55500002");
        assertTrue(http.multipart("POST", "/api/v1/user-event/participate", "event_id", id, "participate", "1").ok());
        JSONObject ev = http.multipart("POST", "/api/v1/user-event", "id", id).r().getJSONObject("result").getJSONObject("userEvent");
        assertEquals(2, ev.getJSONArray("participants").length());
        assertEquals("25.36 51.48", ev.getString("latitude") + " " + ev.getString("longitude"));
        assertEquals(1, ev.getInt("participate"));
        assertFalse(ev.getBoolean("editable"));
        assertFalse(http.get("/api/v1/user-event/delete/" + id).ok());
        assertTrue(http.multipart("POST", "/api/v1/user-event/participate", "event_id", id, "participate", "0").ok());
        assertFalse(http.multipart("POST", "/api/v1/user-event/participate", "event_id", id, "participate", "0").ok());

        http.token = organiser;
        assertTrue(http.get("/api/v1/user-event/delete/" + id).ok());
        assertEquals(0, http.multipart("POST", "/api/v1/user-events", "page", "1").r().getJSONObject("result").getInt("userEventsTotal"));
    }

    @Test
    public void aHeldSlotLeavesTheListAndPayingMakesItAPlan() {
        JSONObject slots = http.multipart("POST", "/api/v1/venue_slots", "venue", "1").r().getJSONObject("result");
        String day = slots.getJSONArray("slot_dates").getString(0);
        JSONObject slot = slots.getJSONObject("slots").getJSONArray(day).getJSONObject(0);
        int freeBefore = slots.getJSONObject("slots").getJSONArray(day).length();
        assertFalse(http.multipart("POST", "/api/v1/confirm_slot", "slot_id", "" + slot.getInt("slot_id")).code == 200);

        http.token = signUp("booker@mail.example", "55500003");
        Http.Res hold = http.multipart("POST", "/api/v1/confirm_slot", "slot_id", "" + slot.getInt("slot_id"));
        long bookedId = hold.r().getJSONObject("result").getJSONObject("onHold").getLong("booked_id");
        assertEquals(freeBefore - 1, http.multipart("POST", "/api/v1/venue_slots", "venue", "1").r().getJSONObject("result")
                .getJSONObject("slots").getJSONArray(day).length());
        assertFalse(http.multipart("POST", "/api/v1/confirm_slot", "slot_id", "" + slot.getInt("slot_id")).ok());

        Http.Res badQid = http.multipart("POST", "/api/v1/confirm_user", "booked_id", "" + bookedId, "name", "Sara", "lname", "Ali",
                "qid", "123", "mobile", "55500003");
        assertEquals("The QID must have 11 digits.", badQid.r().getJSONObject("error").getJSONArray("qid").get(0));
        JSONObject summary = http.multipart("POST", "/api/v1/confirm_user", "booked_id", "" + bookedId, "name", "Sara", "lname", "Ali",
                "qid", "28463400000", "mobile", "55500003").r().getJSONObject("result").getJSONObject("bookingSummary");
        String bookedUser = "" + summary.getLong("booked_user");
        Http.Res page = http.multipart("POST", "/api/v1/book_venue", "booked_user", bookedUser, "booked_id", bookedUser, "method", "null");
        assertTrue(page.body.contains("/api/v1/payment/" + bookedId + "/pay"));
        assertTrue(http.form("/api/v1/payment/" + bookedId + "/pay").body.contains("/gotomobile/1/" + bookedId));
        JSONObject weekend = http.multipart("POST", "/api/v1/calendar-plans-by-date", "date", "2026-12-17," + day + ",2026-12-19", "language", "ar")
                .r().getJSONObject("result");
        assertEquals("Harbour Sports Hall", weekend.getJSONArray("plans").getJSONObject(0).getString("title"));
        assertEquals(2, weekend.getJSONArray("events").length()); // the seed's calendar events of 19 December
        assertEquals("جري المجتمع الترفيهي", weekend.getJSONArray("events").getJSONObject(0).getString("title"));
        JSONArray notes = http.multipart("POST", "/api/v1/notifications", "page", "1").r().getJSONObject("result").getJSONArray("notifications");
        JSONObject booked = notes.getJSONObject(notes.length() - 1); // the oldest: the booking's, opening the venue booked
        assertEquals("venue 1", booked.getString("type") + " " + booked.getString("id"));
        assertEquals("تم حجز الملعب", http.multipart("POST", "/api/v1/notifications", "page", "1", "language", "ar").r().getJSONObject("result")
                .getJSONArray("notifications").getJSONObject(notes.length() - 1).getString("title"));
    }

    @Test
    public void ticketHoldsTakeStockAndCancellingGivesItBack() {
        http.token = signUp("fan@mail.example", "55500004");
        Http.Res bad = http.multipart("POST", "/api/v1/confirm_ticket_user", "fname", "Sara", "lname", "Ali", "mobile", "12",
                "ticket_id", "102", "quantity", "1");
        assertEquals("The mobile must have 8 digits.", bad.r().getJSONObject("error").getJSONArray("mobile").get(0));
        assertFalse(http.multipart("POST", "/api/v1/confirm_ticket_user", "fname", "Sara", "lname", "Ali", "mobile", "55500004",
                "ticket_id", "102", "quantity", "9").ok());
        JSONObject held = http.multipart("POST", "/api/v1/confirm_ticket_user", "fname", "Sara", "lname", "Ali", "mobile", "55500004",
                "ticket_id", "102", "quantity", "3").r().getJSONObject("result").getJSONObject("ticketSummary");
        String bookedId = held.getJSONObject("onHoldTicket").getString("booked_id");
        assertEquals(5, left(102));
        // The team form's name field sits inside the form that pays, so the name is sent with it.
        assertTrue(http.get("/team-participate-form/en/1/102/" + bookedId).body.matches("(?s).*/pay\">[^/]*<input name=\"team\".*"));
        assertTrue(http.form("/api/v1/payment/" + bookedId + "/cancel").body.contains("/gotomobile/0/" + bookedId));
        assertEquals(8, left(102));

        JSONObject otpTicket = http.multipart("POST", "/api/v1/confirm_ticket_user", "fname", "Sara", "lname", "Ali", "mobile", "55500004",
                "ticket_id", "201", "quantity", "1").r().getJSONObject("result");
        assertEquals(server.otpFor("55500004"), otpTicket.getString("otp"));
    }

    private int left(int ticketId) {
        JSONArray tickets = http.multipart("POST", "/api/v1/event_v2", "event_id", "1").r().getJSONObject("result").getJSONArray("tickets");
        for (int i = 0; i < tickets.length(); i++) {
            if (tickets.getJSONObject(i).getInt("ticket_id") == ticketId) return tickets.getJSONObject(i).getInt("available_qty");
        }
        return -1;
    }
}
