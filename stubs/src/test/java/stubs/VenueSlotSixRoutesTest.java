// A stand-in for the real backends, for local runs and tests: rules of the second app's venue slot booking.
package stubs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;

public class VenueSlotSixRoutesTest {
    private final BackendServer server = BackendServer.start(0);
    private final Http http = Http.signedUp(server, "Ali", "33300001");

    @After
    public void down() {
        server.stop();
    }

    @Test
    public void heldSlotLeavesTheFreeSlotsAndItsBookerNeedsEveryDetail() {
        JSONObject free = http.multipart("POST", "/api/v4/venue/book-slot", "venue_id", "3").r().getJSONObject("result");
        String day = free.getJSONArray("slot_dates").getString(0);
        int slot = free.getJSONObject("slots").getJSONArray(day).getJSONObject(0).getInt("slot_id");
        long booked = http.multipart("POST", "/api/v4/venue/confirm-slot", "slot_id", String.valueOf(slot)).r()
                .getJSONObject("result").getJSONObject("onHold").getLong("booked_id");
        assertFalse(http.multipart("POST", "/api/v4/venue/book-slot", "venue_id", "3").body.contains("\"slot_id\":" + slot + ","));
        assertFalse(http.multipart("POST", "/api/v4/venue/confirm-slot", "slot_id", String.valueOf(slot)).ok());
        Http.Res missing = http.multipart("POST", "/api/v4/venue/confirm-user", "booked_id", String.valueOf(booked), "name", "Ali", "mobile", "+97433300001");
        assertFalse(missing.ok());
        Http.Res page = http.multipart("POST", "/api/v4/venue/confirm-user", "booked_id", String.valueOf(booked), "name", "Ali",
                "mobile", "+97433300001", "qid", "28412345678");
        assertTrue(page.body.contains("/api/v1/payment/" + booked + "/pay"));
    }
}
