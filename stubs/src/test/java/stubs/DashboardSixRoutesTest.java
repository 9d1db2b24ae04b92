// A stand-in for the real backends, for local runs and tests: rules of the second app's dashboard and water calls.
package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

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
    public void waterConsumptionAddsUpUntilDeleted() {
        assertFalse(http.multipart("POST", "/api/v4/water-intake-consumption", "water consumption", "0").ok());
        http.multipart("POST", "/api/v4/water-intake-consumption", "water consumption", "250");
        http.multipart("POST", "/api/v4/water-intake-consumption", "water consumption", "150");
        http.multipart("POST", "/api/v4/water-intake-goal", "water_daily_goal", "3000");
        JSONObject water = http.send("POST", "/api/v4/dashboard", "application/json", "{}").r().getJSONObject("result").getJSONObject("waterSipData");
        assertEquals(3000, water.getInt("water_daily_goal"));
        assertEquals(400, water.getJSONObject("water_consumption").getInt("quantity"));
        assertFalse(http.send("DELETE", "/api/v4/water-intake/9", null, null).ok());
        http.send("DELETE", "/api/v4%2Fwater-intake%2F" + water.getJSONObject("water_consumption").getInt("_id"), null, null);
        assertFalse(http.send("POST", "/api/v4/dashboard", "application/json", "{}").r().getJSONObject("result")
                .getJSONObject("waterSipData").has("water_consumption"));
    }
}
