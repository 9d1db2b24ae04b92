// A stand-in for the real backends, for local runs and tests: rules of the first app's home,
// dashboard and side-menu calls.
package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class HomeDashboardMenuTest {
    private BackendServer server;
    private Http http;

    @Before
    public void up() {
        server = BackendServer.start(0);
        http = new Http(server.url());
        Http.Res reg = http.multipart("POST", "/api/v3/register", "name", "Sara", "email", "sara@mail.example",
                "mobile", "55512345", "password", "secret1", "nationality", "1", "face_image", "female1",
                "device_token", "", "gender", "2", "activity_level", "1", "height", "165", "weight", "60",
                "dob", "1990-05-01", "os_type", "android", "language", "en");
        http.token = reg.r().getJSONObject("result").getJSONObject("user_data").getString("api-token");
    }

    @After
    public void down() {
        server.stop();
    }

    private Http.Res walk(String start) {
        return http.multipart("POST", "/api/v3/save-exercise", "steps", "1200", "distance", "900.5", "speed", "",
                "duration", "600", "calorie", "45.2", "type", "Walk", "start_time", start,
                "end_time", start, "path", "[[25.3,51.5],[25.31,51.51]]");
    }

    @Test
    public void aSavedExerciseShowsInHistoryDashboardAndPointsButNoNotification() {
        String day = LocalDate.now().minusDays(2).toString();
        assertTrue(walk(day + " 07:00:00").ok());
        assertTrue(walk(day + " 18:00:00").ok());

        JSONObject list = http.multipart("POST", "/api/v3/exercise-list?type=Walk", "language", "en").r().getJSONObject("result");
        assertEquals(2, list.getJSONArray("activities").length());
        assertEquals(5.4, list.getJSONArray("activities").getJSONObject(0).getDouble("speed"), 0.001); // 900.5 m in 600 s, none sent
        assertEquals(1200, list.getJSONArray("activity_summary").getJSONObject(0).getInt("total_duration"));
        assertEquals(0, http.multipart("POST", "/api/v3/exercise-list?type=Run", "language", "en").r()
                .getJSONObject("result").getJSONArray("activities").length());

        JSONObject dash = http.multipart("POST", "/api/v3/dashboard", "healthapp_type", "GoogleFit").r().getJSONObject("result");
        JSONObject walks = dash.getJSONObject("exercise").getJSONArray("walk").getJSONObject(2);
        assertEquals(day, walks.getString("date"));
        assertEquals("2400", walks.getString("steps"));
        assertEquals(30, dash.getJSONArray("health_data").length());
        JSONArray badges = dash.getJSONArray("user_badges");
        assertEquals("Profiler", badges.getJSONObject(0).getString("badge"));
        assertEquals("Player", badges.getJSONObject(1).getString("badge"));

        // two exercises (10 each) and two badges (25 each)
        JSONObject points = http.get("/api/v1/user-loyalty-points").r().getJSONObject("result");
        assertEquals("70", points.getString("totalPoints"));
        assertEquals(4, points.getJSONArray("loyalties").length());
        assertEquals("وسام: اللاعب", points.getJSONArray("loyalties").getJSONObject(1).getString("loyalty_title_ar"));

        JSONObject notes = http.multipart("POST", "/api/v1/notifications", "page", "1").r().getJSONObject("result");
        assertEquals(0, notes.getJSONArray("notifications").length()); // only bookings, which open what they name, notify
    }

    @Test
    public void exercisesAreCheckedBeforeTheyAreSaved() {
        assertFalse(http.multipart("POST", "/api/v3/save-exercise", "type", "Swim", "start_time", "2026-12-01 07:00:00").ok());
        assertFalse(http.multipart("POST", "/api/v3/save-exercise", "type", "Run", "start_time", "2026-12-01 07:00:00",
                "steps", "many").ok());
        assertFalse(http.multipart("POST", "/api/v3/save-exercise", "type", "Run").ok());
        assertEquals(401, new Http(server.url()).multipart("POST", "/api/v3/save-exercise", "type", "Run").code);
    }

    @Test
    public void uploadedStepsAddUpPerDayAndReachingTheGoalEarnsABadge() {
        String today = LocalDate.now().toString();
        assertTrue(http.multipart("POST", "/api/v1/update_stepsGoal", "steps_goal", "5000").ok());
        String steps = new JSONArray()
                .put(new JSONObject().put("stepsCount", "3000").put("start_time", today + " 08:00:00").put("end_time", today + " 09:00:00"))
                .put(new JSONObject().put("stepsCount", "2500").put("start_time", today + " 17:00:00").put("end_time", today + " 18:00:00"))
                .toString();
        JSONObject dash = http.multipart("POST", "/api/v3/dashboard", "healthapp_type", "Fitbit", "steps", steps)
                .r().getJSONObject("result");
        JSONObject day = dash.getJSONArray("health_data").getJSONObject(0);
        assertEquals("5500", day.getString("steps"));
        assertEquals("18:00:00", day.getString("step_time"));
        assertEquals(today + " 18:00:00", dash.getJSONObject("fitapps_date").getString("step_Fitbit"));
        assertEquals("-", dash.getJSONObject("fitapps_date").getString("step_GoogleFit"));
        assertTrue(http.get("/api/v1/user-badges").body.contains("\"goal\""));

        JSONArray details = http.multipart("POST", "/api/v3/dashboard-details", "healthapp_type", "Fitbit",
                "modular_type", "steps").r().getJSONObject("result").getJSONArray("details");
        assertEquals("5500", details.getJSONObject(0).getString("value"));
        assertFalse(http.multipart("POST", "/api/v3/dashboard", "steps", "[{\"stepsCount\":\"1\"}]").ok());
    }

    @Test
    public void instagramPagesNeedTheTokenTheBackendHandsOut() {
        JSONObject t = http.get("/api/v3/instagram-token").r().getJSONObject("result");
        Http graph = new Http(server.url());
        assertEquals(400, graph.get("/" + t.getString("user_id") + "/media").code);
        graph.token = t.getString("instagram_token");
        JSONObject first = new JSONObject(graph.get("/" + t.getString("user_id") + "/media?fields=id,caption").body);
        assertEquals(2, first.getJSONArray("data").length());
        String after = first.getJSONObject("paging").getJSONObject("cursors").getString("after");
        JSONObject second = new JSONObject(graph.get("/" + t.getString("user_id") + "/media?after=" + after).body);
        assertEquals("1803", second.getJSONArray("data").getJSONObject(0).getString("id"));
        assertFalse(second.getJSONObject("paging").getJSONObject("cursors").has("after"));
        assertEquals("sportandactivity", new JSONObject(graph.get("/me?fields=id,username").body).getString("username"));
    }

    @Test
    public void workoutsFilterByCategoryAndFitbitNeedsItsToken() {
        JSONArray cardio = http.multipart("POST", "/api/v3/workout-videos?category=1", "language", "ar").r()
                .getJSONObject("result").getJSONArray("workout_videos");
        assertEquals(2, cardio.length());
        assertEquals("كارديو الصباح", cardio.getJSONObject(0).getString("title"));
        assertFalse(http.multipart("POST", "/api/v3/workout-video?video=99", "language", "en").ok());

        Http fitbit = new Http(server.url());
        String path = "/1/user/-/activities/tracker/steps/date/" + LocalDate.now().minusDays(2) + "/today.json";
        assertEquals(401, fitbit.get(path).code);
        fitbit.token = "fitbit-token";
        fitbit.form("/_stub/fitbit-record", "token", "fitbit-token", "date", LocalDate.now().toString(), "steps", "4321", "distance", "3.1", "calories", "150");
        JSONArray days = new JSONObject(fitbit.get(path).body).getJSONArray("activities-tracker-steps");
        assertEquals("[0, 0, 4321]", List.of(days.getJSONObject(0).get("value"), days.getJSONObject(1).get("value"), days.getJSONObject(2).get("value")).toString());
        fitbit.token = "another-account";
        assertEquals("0", new JSONObject(fitbit.get(path).body).getJSONArray("activities-tracker-steps").getJSONObject(2).get("value"));
        assertEquals(400, fitbit.get(path.replace("steps", "floors")).code);
    }

    @Test
    public void interestsMustBeKnownActivities() {
        JSONObject user = http.multipart("POST", "/api/v1/update_activities", "activities", "1, 2").r()
                .getJSONObject("result").getJSONObject("user_data");
        assertEquals(2, user.getJSONArray("user_interest").length());
        assertFalse(http.multipart("POST", "/api/v1/update_activities", "activities", "1, 999").ok());
        assertFalse(http.multipart("POST", "/api/v1/getSnapchatAvatar", "snapchat_id", "").ok());
    }
}
