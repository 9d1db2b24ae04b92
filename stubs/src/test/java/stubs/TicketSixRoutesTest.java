// A stand-in for the real backends, for local runs and tests: rules of the second app's event tickets and my tickets.
package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TicketSixRoutesTest {
    private BackendServer server;
    private Http http;

    @Before
    public void up() {
        server = BackendServer.start(0);
        http = new Http(server.url());
        JSONObject reg = http.jtext("POST", "/api/v4%2Fregister", new JSONObject().put("name", "Ali").put("email", "ali@mail.example")
                .put("mobile", "33300001").put("password", "secret1").put("os_type", "android").put("calling_code", "974")).r();
        http.token = reg.getJSONObject("result").getString("token");
        http.jtext("POST", "/api/v4/verify-otp", new JSONObject().put("mobile", "33300001").put("otp_code", server.otpFor("33300001")));
    }

    @After
    public void down() {
        server.stop();
    }

    private Http.Res confirm(String fname, String mobile, int ticket, int qty) {
        return http.jtext("POST", "/api/v4/confirm-ticket-v2?language=en", new JSONObject()
                .put("user_details", new JSONObject().put("fname", fname).put("lname", "Saleh").put("mobile", mobile).put("mobileCode", "+974"))
                .put("tickets", new JSONArray().put(new JSONObject().put("ticket_id", String.valueOf(ticket)).put("quantity", String.valueOf(qty)))));
    }

    @Test
    public void ticketWithCodeIsHeldVerifiedPaidAndListed() {
        assertEquals("2027-02-05", http.multipart("POST", "/api/v4/get-ticket-dates", "event_id", "2").r()
                .getJSONObject("result").getJSONArray("ticket_dates").getString(0));
        Http.Res held = confirm("Mona", "55512345", 201, 2);
        assertTrue(held.body, held.ok());
        JSONObject result = held.r().getJSONObject("result");
        assertTrue(result.getBoolean("otp"));
        String bookedId = String.valueOf(result.getJSONObject("ticket_info").getLong("booked_id"));
        String bookedUser = String.valueOf(result.getJSONObject("ticket_info").getLong("booked_user"));
        JSONObject ticket = http.multipart("POST", "/api/v4/get-ticket-prices", "event_id", "2", "ticket_date", "2027-02-05").r()
                .getJSONObject("result").getJSONArray("tickets").getJSONObject(0);
        assertEquals(ticket.getInt("quantity") - 2, ticket.getInt("available_quantity"));

        assertTrue(http.form("/api/v1/payment/" + bookedId + "/pay").body.contains("/gotomobile/0/" + bookedId));
        String first = server.otpFor("55512345");
        assertTrue(http.multipart("POST", "/api/v4/resend-otp", "mobile", "55512345", "ticket_resend_otp", "1").ok());
        String code = server.otpFor("55512345");
        if (!code.equals(first)) assertFalse("the resent code replaces the first", http.multipart("POST", "/api/v4/verify-ticket-otp", "otp_code", first).ok());
        assertFalse(http.multipart("POST", "/api/v4/verify-ticket-otp", "otp_code", code.equals("0000") ? "1111" : "0000").ok());
        assertTrue(http.multipart("POST", "/api/v4/verify-ticket-otp", "otp_code", code).ok());
        assertTrue(http.multipart("POST", "/api/v4/book-ticket", "booked_id", bookedId, "booked_user", bookedUser).body.contains("Booking " + bookedId));
        assertEquals(0, http.multipart("POST", "/api/v4/upcoming-tickets", "page", "1").r().getJSONObject("result").getJSONArray("data").length());

        assertTrue(http.form("/api/v1/payment/" + bookedId + "/pay").body.contains("/gotomobile/1/" + bookedId));
        JSONArray mine = http.multipart("POST", "/api/v4/upcoming-tickets", "page", "1").r().getJSONObject("result").getJSONArray("data");
        assertEquals(1, mine.length());
        assertEquals(2, mine.getJSONObject(0).getInt("quantity"));
        assertEquals("Event", mine.getJSONObject(0).getString("ticket_type"));
        assertEquals("Mona Saleh", http.multipart("POST", "/api/v4/ticket-details", "booked_id", bookedId, "ticket_type", "Event").r()
                .getJSONObject("result").getString("booking_owner"));
        assertEquals(1, http.get("/api/v4/calendar_api").r().getJSONObject("result").getJSONArray("events").length());
        assertFalse(http.get("/api/v4/calendar_api").r().getJSONObject("result").getJSONArray("events").getJSONObject(0).getBoolean("is_summer_program"));
    }

    @Test
    public void heldTicketsNeedTheAttendeeAndTheStock() {
        JSONObject errors = confirm("", "123", 101, 1).r().getJSONObject("error");
        assertEquals("The first name field is required.", errors.getJSONArray("fname").get(0));
        assertEquals("The mobile must have 8 digits.", errors.getJSONArray("mobile").get(0));
        Http.Res noCode = confirm("Mona", "55512345", 101, 1);
        assertFalse(noCode.r().getJSONObject("result").getBoolean("otp"));
        assertEquals("Only 39 tickets are left.", confirm("Mona", "55512345", 101, 40).r().getString("message"));
        // The tickets screen names no attendee: the tickets are held for the account itself.
        assertTrue(http.jtext("POST", "/api/v4/confirm-ticket-v2?language=en", new JSONObject()
                .put("user_details", new JSONObject().put("fname", "").put("lname", "").put("mobile", ""))
                .put("tickets", new JSONArray().put(new JSONObject().put("ticket_id", "101").put("quantity", "1")))).ok());
    }
}
