// A stand-in for the real backends, for local runs and tests: rules of the second app's participants form and extra amount.
package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ParticipantSixRoutesTest {
    private BackendServer server;
    private Http http;

    @Before
    public void up() {
        server = BackendServer.start(0);
        http = Http.signedUp(server, "Ali", "33300002");
    }

    @After
    public void down() {
        server.stop();
    }

    private String paidTicket(int ticket) {
        String id = String.valueOf(http.jtext("POST", "/api/v4/confirm-ticket-v2", new JSONObject()
                .put("user_details", new JSONObject().put("fname", "Mona").put("lname", "Saleh").put("mobile", "55512345"))
                .put("tickets", new JSONArray().put(new JSONObject().put("ticket_id", String.valueOf(ticket)).put("quantity", "1")))).r()
                .getJSONObject("result").getJSONObject("ticket_info").getLong("booked_id"));
        http.form("/api/v1/payment/" + id + "/pay");
        return id;
    }

    @Test
    public void participantsFormNeedsBothNamesAndRenamesTheHolder() {
        String id = paidTicket(102);
        assertEquals(102, http.multipart("POST", "/api/v4/ticket-details", "booked_id", id).r().getJSONObject("result").getInt("form_id"));
        assertTrue(http.get("/api/v4/en/edit-participate/" + id).body.contains("value=\"Mona\""));
        assertTrue(http.form("/api/v4/en/save-participants/" + id, "fname", "Sara", "lname", " ").body.contains("names are required"));
        assertTrue(http.form("/api/v4/en/save-participants/" + id, "fname", "Sara", "lname", "Ali").body.contains("/gotomobile/1/" + id));
        assertEquals("Sara Ali", http.multipart("POST", "/api/v4/ticket-details", "booked_id", id).r().getJSONObject("result").getString("booking_owner"));
        String plain = paidTicket(101);
        assertFalse(http.multipart("POST", "/api/v4/ticket-details", "booked_id", plain).r().getJSONObject("result").has("form_id"));
        assertTrue(http.get("/api/v4/en/edit-participate/" + plain).body.contains("/gotomobile/0/0"));
    }

    @Test
    public void venueBookingOwesItsExtraUntilItsPageIsPaid() {
        JSONObject slots = http.form("/api/v1/venue_slots", "venue", "1").r().getJSONObject("result");
        int slot = slots.getJSONObject("slots").getJSONArray(slots.getJSONArray("slot_dates").getString(0)).getJSONObject(0).getInt("slot_id");
        String id = String.valueOf(http.form("/api/v1/confirm_slot", "slot_id", String.valueOf(slot)).r().getJSONObject("result")
                .getJSONObject("onHold").getLong("booked_id"));
        assertEquals("0", http.get("/api/v4/extra-summary/" + id).r().getJSONObject("result").getJSONObject("bookingSummary").getString("price"));
        http.form("/api/v1/payment/" + id + "/pay");
        assertEquals("Venue", http.multipart("POST", "/api/v4/upcoming-tickets", "page", "1").r().getJSONObject("result")
                .getJSONArray("data").getJSONObject(0).getString("ticket_type"));
        assertEquals("75", http.get("/api/v4/extra-summary/" + id).r().getJSONObject("result").getJSONObject("bookingSummary").getString("price"));
        assertTrue(http.multipart("POST", "/api/v4/extra-amount", "booked_id", id).body.contains("QAR 75"));
        assertTrue(http.form("/api/v4/extra-amount/" + id + "/pay").body.contains("/gotomobile/1/" + id));
        assertEquals("0", http.get("/api/v4/extra-summary/" + id).r().getJSONObject("result").getJSONObject("bookingSummary").getString("price"));
    }
}
