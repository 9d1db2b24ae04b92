// A stand-in for the real backends, for local runs and tests: rules of the second app's dashboard and water calls.
package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;

public class DashboardSixRoutesTest {
    private final BackendServer server = BackendServer.start(0);
    private final Http http = Http.signedUp(server, "Ali", "33300001");

    @After
    public void down() {
        server.stop();
    }

    @Test
    public void uploadedRecordsAreSummedPerDayAndAnUploadAgainReplacesThem() {
        long t = java.time.LocalDate.now().atTime(9, 0).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        JSONObject body = new JSONObject().put("user_id", 1).put("healthapp_type", "GoogleFit").put("steps", new JSONArray()
                .put(new JSONObject().put("stepsCount", 300.0).put("start_time", t).put("end_time", t + 60000))
                .put(new JSONObject().put("stepsCount", 200.0).put("start_time", t + 3600000).put("end_time", t + 3660000)));
        http.send("POST", "/api/v4%2Fdashboard", "application/json", body.toString());
        JSONObject day = http.send("POST", "/api/v4/dashboard", "application/json", body.toString()).r().getJSONObject("result")
                .getJSONArray("HealthAppsData").getJSONObject(0);
        assertEquals(500, day.getInt("steps"));
        assertEquals("10:00:00", day.getString("step_time"));
    }

    @Test
    public void waterConsumptionAddsUpAndDeletingASipLeavesIt() {
        assertFalse(http.multipart("POST", "/api/v4/water-intake-consumption", "water consumption", "0").ok());
        http.multipart("POST", "/api/v4/water-intake-consumption", "water consumption", "250");
        http.multipart("POST", "/api/v4/water-intake-consumption", "water consumption", "150");
        http.multipart("POST", "/api/v4/water-intake-goal", "water_daily_goal", "3000");
        JSONObject water = http.send("POST", "/api/v4/dashboard", "application/json", "{}").r().getJSONObject("result").getJSONObject("waterSipData");
        assertEquals(3000, water.getInt("water_daily_goal"));
        assertEquals(400, water.getJSONObject("water_consumption").getInt("quantity"));
        // The time is written in Qatar time, as the app reads it.
        java.time.LocalDateTime at = java.time.LocalDateTime.parse(water.getJSONObject("water_consumption").getString("updated_at").replace(' ', 'T'));
        assertTrue(Math.abs(java.time.Duration.between(at, java.time.LocalDateTime.now(java.time.ZoneId.of("Asia/Qatar"))).getSeconds()) < 60);
        assertFalse(http.send("DELETE", "/api/v4/water-intake/9", null, null).ok());
        http.send("DELETE", "/api/v4%2Fwater-intake%2F1", null, null);
        water = http.send("POST", "/api/v4/dashboard", "application/json", "{}").r().getJSONObject("result").getJSONObject("waterSipData");
        assertEquals(400, water.getJSONObject("water_consumption").getInt("quantity"));
        assertEquals("[250,500]", new JSONArray(water.getJSONArray("available_sips").toList().stream()
                .map(o -> ((java.util.Map<?, ?>) o).get("quantity")).toList()).toString());
    }
}
