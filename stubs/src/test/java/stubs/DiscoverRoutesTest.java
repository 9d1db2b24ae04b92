// A stand-in for the real backends, for local runs and tests: rules of the second app's weather, leaderboard and survey.
package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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

    @Test
    public void weatherIsThatOfTheNearestPlaceAndNoneFarAway() {
        assertFalse(http.get("/api/v5/get-weather-data?lat=&long=51.5").ok());
        assertEquals("Doha", http.get("/api/v5/get-weather-data?lat=25.3&long=51.5").r().getJSONObject("result").getString("city"));
        assertEquals("Al Khor", http.get("/api/v5/get-weather-data?lat=25.66&long=51.49").r().getJSONObject("result").getString("city"));
        assertFalse(http.get("/api/v5/get-weather-data?lat=0.0&long=0.0").ok());
    }

    private JSONObject feed(Http h) {
        return h.send("POST", "/api/v5/discover", "application/json", "{}").r().getJSONObject("result").getJSONObject("discover");
    }

    @Test
    public void aCommunitiesCardAndThePicturesItNamesAreServed() {
        JSONObject card = http.get("/api/v4/discover-cards").r().getJSONArray("result").getJSONObject(2);
        assertEquals("Communities", card.getString("button_link"));
        Http.Res picture = new Http("").get(card.getString("image"));
        assertEquals(200, picture.code);
        assertEquals("PNG", picture.body.substring(1, 4));
    }

    @Test
    public void theRanksAroundMeLeaveOutThePodium() {
        Http me = null;
        for (int i = 0; i < 5; i++) me = Http.signedUp(server, "User" + i, "3330000" + i);
        JSONObject board = feed(me).getJSONObject("leaderboard"); // no steps: ranked by id, the last user 5th
        assertEquals(5, board.getJSONObject("current_user").getInt("rank"));
        assertEquals(1, board.getJSONArray("above_users").length());
        assertEquals(4, board.getJSONArray("above_users").getJSONObject(0).getInt("rank"));
    }

    @Test
    public void theSurveyIsOfferedToTheUsersItsActivitiesInterestUntilTheyAnswer() {
        Http rider = Http.signedUp(server, "Ali", "33300001");
        assertFalse(feed(rider).getBoolean("survey_v2_module"));
        rider.multipart("POST", "/api/v4/update-interests", "activities[]", "3");
        assertTrue(feed(rider).getBoolean("survey_v2_module"));
        String page = rider.get("/api/v4/survey-v2").body;
        String key = page.replaceAll("(?s).*name=\"key\" value=\"([^\"]+)\".*", "$1");
        assertFalse(new Http(server.url()).form("/api/v4/survey-v2/answer", "key", key, "answer", "9").body.contains("/gotomobile/1"));
        assertTrue(new Http(server.url()).form("/api/v4/survey-v2/answer", "key", key, "answer", "2").body.contains("/gotomobile/1"));
        assertFalse(feed(rider).getBoolean("survey_v2_module"));
    }
}
