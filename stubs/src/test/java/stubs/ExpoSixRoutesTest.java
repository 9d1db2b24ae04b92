// A stand-in for the real backends, for local runs and tests: rules of the second app's expo walk and summer program.
package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;

public class ExpoSixRoutesTest {
    private final BackendServer server = BackendServer.start(0);
    private final Http http = Http.signedUp(server, "Ali", "33300001");

    @After
    public void down() {
        server.stop();
    }

    @Test
    public void onlyAWalkerStartedInsideTheExpoGetsProgress() {
        assertFalse(http.multipart("POST", "/api/v4/update-expo-progress", "steps", "100", "latitude", "25.36", "longitude", "51.48").ok());
        assertFalse(http.form("/api/v4/start-expo-progress", "latitude", "25.0", "longitude", "51.0").r().getJSONObject("result").getBoolean("expo_status"));
        assertTrue(http.form("/api/v4%2Fstart-expo-progress", "latitude", "25.36", "longitude", "51.48").r().getJSONObject("result").getBoolean("expo_status"));
        assertFalse(http.multipart("POST", "/api/v4/update-expo-progress", "steps", "100", "latitude", "25.0", "longitude", "51.0").ok());
        assertTrue(http.multipart("POST", "/api/v4/update-expo-progress", "steps", "800", "latitude", "25.36", "longitude", "51.48").ok());
        http.multipart("POST", "/api/v4/update-expo-progress", "steps", "300", "latitude", "25.36", "longitude", "51.48");
        assertTrue(http.get("/api/v4/get-expo-progress").body.contains("800 steps"));
    }

    @Test
    public void summerProgramListsItsEventsAndTheirTickets() {
        JSONObject list = http.multipart("POST", "/api/v4/event-ticketing", "ticket_type", "1", "is_summer_program", "true").r()
                .getJSONObject("result").getJSONObject("events");
        assertEquals(4, list.getJSONArray("data").getJSONObject(0).getInt("id"));
        assertEquals(401, http.multipart("POST", "/api/v4/event-ticketing-details%2F4", "ticket_type", "1").r().getJSONObject("result")
                .getJSONArray("tickets").getJSONObject(0).getInt("ticket_id"));
        assertFalse(http.multipart("POST", "/api/v4/event-ticketing-details/1", "ticket_type", "1").ok());
        assertEquals(404, http.multipart("POST", "/api/v4/summer-program/details", "event_id", "4", "ticket_id", "101").code);
        // A shared link hands one number as both: the summer event's tickets, or that ticket of a summer event.
        assertTrue(http.multipart("POST", "/api/v4/summer-program/details", "event_id", "4", "ticket_id", "4").body.contains("Family Swim Day"));
        assertTrue(http.multipart("POST", "/api/v4/summer-program/details", "event_id", "401", "ticket_id", "401").body.contains("Family Swim Day"));
        assertEquals(404, http.multipart("POST", "/api/v4/summer-program/details", "event_id", "1", "ticket_id", "1").code);
    }
}
