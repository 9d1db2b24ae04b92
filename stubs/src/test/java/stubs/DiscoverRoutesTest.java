// A stand-in for the real backends, for local runs and tests: rules of the second app's Discover feed.
package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class DiscoverRoutesTest {
    private BackendServer server;
    private Http http;

    @Before
    public void up() {
        server = BackendServer.start(0);
        http = new Http(server.url());
    }

    @After
    public void down() {
        server.stop();
    }

    private String register(String name, String mobile, long steps) {
        String token = http.multipart("POST", "/api/v3/register", "name", name, "email", mobile + "@mail.example",
                "mobile", mobile, "password", "secret1", "nationality", "1", "face_image", "female1",
                "gender", "2", "activity_level", "1", "height", "165", "weight", "60", "dob", "1990-05-01")
                .r().getJSONObject("result").getJSONObject("user_data").getString("api-token");
        server.state().userForToken(token).dailySteps.put("2026-12-16", steps);
        return token;
    }

    @Test
    public void leaderboardRanksUsersByStoredSteps() {
        register("Ali", "55500001", 4000);
        register("Mona", "55500002", 9000);
        http.token = register("Sara", "55500003", 6000);
        JSONObject board = http.multipart("POST", "/api/v5/show-leaderboard", "healthapp_type", "GoogleFit")
                .r().getJSONObject("result");
        assertEquals(2, board.getJSONObject("current_user").getInt("rank"));
        assertEquals("Mona", board.getJSONArray("top_users").getJSONObject(0).getString("user_name"));
        assertEquals("Ali", board.getJSONArray("below_users").getJSONObject(0).getString("user_name"));
        JSONObject feed = http.multipart("POST", "/api/v5/discover").r().getJSONObject("result").getJSONObject("discover");
        assertEquals(6000, feed.getJSONObject("leaderboard").getJSONObject("current_user").getInt("steps"));
        assertEquals(2, feed.getJSONArray("featured_events").length());
    }

    @Test
    public void linksAndWeatherRefuseWhatTheyCannotRead() {
        http.token = register("Sara", "55500003", 0);
        assertEquals(12, http.multipart("POST", "/api/v4/get-id", "event_slug", "padel-open-day-12")
                .r().getJSONObject("result").getJSONObject("ids").getInt("event_id"));
        assertFalse(http.multipart("POST", "/api/v4/get-id", "venue_slug", "park").ok());
        assertFalse(http.get("/api/v5/get-weather-data?lat=&long=51.5").ok());
        assertEquals("Doha", http.get("/api/v5/get-weather-data?lat=25.3&long=51.5").r().getJSONObject("result").getString("city"));
    }
}
