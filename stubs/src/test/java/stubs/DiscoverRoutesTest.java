// A stand-in for the real backends, for local runs and tests: rules of the second app's weather.
package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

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
    public void weatherNeedsBothCoordinates() {
        assertFalse(http.get("/api/v5/get-weather-data?lat=&long=51.5").ok());
        assertEquals("Doha", http.get("/api/v5/get-weather-data?lat=25.3&long=51.5").r().getJSONObject("result").getString("city"));
    }
}
