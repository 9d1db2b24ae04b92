// A stand-in for the real backends, for local runs and tests: the second app's country list.
package stubs;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;

public class CountriesRoutesTest {
    @Test
    public void countriesCarryTheCallingCodeAndTheNameInTheAskedLanguage() {
        BackendServer server = BackendServer.start(0);
        try {
            Http http = new Http(server.url());
            JSONObject en = http.get("/api/v4/countries").r().getJSONArray("result").getJSONObject(0);
            JSONObject ar = http.get("/api/v4/countries?language=ar").r().getJSONArray("result").getJSONObject(0);
            assertEquals("974", en.getString("code"));
            assertEquals("Qatar", en.getString("country_name"));
            assertEquals("قطر", ar.getString("country_name"));
        } finally {
            server.stop();
        }
    }
}
