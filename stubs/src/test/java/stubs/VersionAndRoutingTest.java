// A stand-in for the real backends, for local runs and tests: the update check and the path rules.
package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class VersionAndRoutingTest {
    private static BackendServer server;
    private static Http http;

    @BeforeClass
    public static void up() {
        server = BackendServer.start(0);
        http = new Http(server.url());
    }

    @AfterClass
    public static void down() {
        server.stop();
    }

    private static String firstApp(String version) {
        Http.Res res = http.multipart("POST", "/api/v1/version", "version", version);
        assertTrue(res.body, res.ok());
        JSONObject submit = res.r().getJSONObject("result").getJSONObject("submit");
        assertEquals("5.0.0", submit.getString("major_version"));
        assertEquals("5.0.7", submit.getString("minor_version"));
        return submit.getString("update");
    }

    private static String secondApp(String version) {
        return http.form("/api/v4/get-version", "os_type", "android", "version", version)
                .r().getJSONObject("result").getString("update");
    }

    @Test
    public void updateIsForcedOptionalOrNoneFromTheSentVersion() {
        assertEquals("forced", firstApp("4.9.9-Release"));
        assertEquals("optional", firstApp("5.0.6-Release"));
        assertEquals("none", firstApp("5.0.7-Release"));
        assertEquals("forced", secondApp("6.0.99"));
        assertEquals("optional", secondApp("6.1.9"));
        assertEquals("none", secondApp("6.1.40"));
        assertFalse(http.form("/api/v4/get-version", "os_type", "android").ok());
        assertFalse(http.form("/api/v4/get-version", "os_type", "toaster", "version", "6.1.40").ok());
    }

    @Test
    public void encodedSlashesRouteAndUnknownPathsAnswerJson() {
        assertTrue(http.form("/api%2Fv4%2Fget-version", "os_type", "android", "version", "6.1.40").ok());
        Http.Res missing = http.get("/api/v9/nothing");
        assertEquals(404, missing.code);
        assertEquals(Boolean.FALSE, missing.r().get("status"));
        assertEquals(405, http.get("/api/v4/get-version").code);
    }
}
