// A stand-in for the real backends, for local runs and tests: rules of the first app's poll and shared links.
package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ShellRoutesTest {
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
    public void pollCountsOneVotePerUserAndRefusesUnknownAnswers() {
        assertEquals(401, http.multipart("POST", "/api/v3/surveyspace", "language", "en").code);
        http.token = http.multipart("POST", "/api/v3/register", "name", "Sara", "email", "s@mail.example",
                "mobile", "55512345", "password", "secret1", "nationality", "1", "face_image", "female1",
                "gender", "2", "activity_level", "1", "height", "165", "weight", "60", "dob", "1990-05-01")
                .r().getJSONObject("result").getJSONObject("user_data").getString("api-token");
        assertFalse(http.multipart("POST", "/api/v1/submitSurvey", "survey", "1", "answer", "9").ok());
        assertTrue(http.multipart("POST", "/api/v1/submitSurvey", "survey", "1", "answer", "1").ok());
        assertTrue(http.multipart("POST", "/api/v1/submitSurvey", "survey", "1", "answer", "2").ok());
        JSONArray answers = http.multipart("POST", "/api/v3/surveyspace", "language", "en").r()
                .getJSONObject("result").getJSONObject("survey").getJSONArray("answers");
        assertEquals(0, answers.getJSONObject(0).getInt("result"));
        assertEquals(1, answers.getJSONObject(1).getInt("result"));
    }

    @Test
    public void aCampaignIsOfferedOnlyWhileItRunsWithItsTextsAndAServedPicture() {
        http.token = http.multipart("POST", "/api/v3/register", "name", "Sara", "email", "c@mail.example", "mobile", "55512346", "password", "secret1",
                "nationality", "1", "face_image", "female1", "gender", "2", "height", "165", "weight", "60", "dob", "1990-05-01")
                .r().getJSONObject("result").getJSONObject("user_data").getString("api-token");
        assertEquals(0, space("en").getJSONArray("popup_space").length());
        assertTrue(http.form("/_stub/campaign", "title", "Walk week", "title_ar", "أسبوع المشي", "bar_en", "Walk with us", "bar_ar", "امش معنا").ok());
        JSONObject popup = space("ar").getJSONArray("popup_space").getJSONObject(0);
        assertEquals("أسبوع المشي امش معنا", popup.getString("title") + " " + popup.getString("stickybar_text_ar"));
        assertEquals("PNG", http.get("/" + popup.getString("popup_image")).body.substring(1, 4));
        assertTrue(http.send("DELETE", "/_stub/campaign", null, null).ok());
        assertEquals(0, space("en").getJSONArray("popup_space").length());
    }

    private JSONObject space(String language) {
        return http.multipart("POST", "/api/v3/surveyspace", "language", language).r().getJSONObject("result");
    }

    @Test
    public void slugGivesTheIdAfterItsLastDash() {
        assertEquals(42, http.multipart("POST", "/api/v2/get-id", "event_slug", "city-run-42")
                .r().getJSONObject("result").getJSONObject("ids").getInt("event_id"));
        assertFalse(http.multipart("POST", "/api/v2/get-id", "venue_slug", "park").ok());
        assertEquals(2, http.multipart("POST", "/api/v2/get-id", "video_slug", "hiit-20")
                .r().getJSONObject("result").getJSONObject("ids").getInt("workout_video_id"));
        assertFalse(http.multipart("POST", "/api/v2/get-id", "user_event_slug", "user-event-1").ok()); // none made yet
    }
}
