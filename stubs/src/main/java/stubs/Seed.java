// A stand-in for the real backends, for local runs and tests: the reference data read from seed.json.
package stubs;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import org.json.JSONArray;
import org.json.JSONObject;

/** Reference data (activities, countries, versions, terms...) loaded once from the classpath. */
public final class Seed {
    public final JSONObject root;

    public Seed(JSONObject root) {
        this.root = root;
    }

    public static Seed load() {
        try (InputStream in = Seed.class.getResourceAsStream("/seed.json")) {
            if (in == null) throw new IllegalStateException("seed.json missing from the classpath");
            return new Seed(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public JSONArray array(String key) {
        return root.optJSONArray(key) == null ? new JSONArray() : root.getJSONArray(key);
    }

    private JSONObject byId(String key, String idField, String id) {
        JSONArray a = array(key);
        for (int i = 0; i < a.length(); i++) {
            JSONObject o = a.getJSONObject(i);
            if (o.opt(idField) != null && String.valueOf(o.get(idField)).equals(id)) return o;
        }
        return null;
    }

    public JSONObject activity(int id) {
        return byId("activities", "id", String.valueOf(id));
    }

    public JSONObject country(int id) {
        return byId("countries", "id", String.valueOf(id));
    }

    public JSONObject socialKind(String id) {
        return byId("social_kinds", "id", id);
    }

    /** The {min, latest} record for one app ("app5", "app6") and platform, or null. */
    public JSONObject version(String app, String platform) {
        JSONObject perApp = root.getJSONObject("versions").optJSONObject(app);
        return perApp == null ? null : perApp.optJSONObject(platform);
    }
}
