// A stand-in for the real backends, for local runs and tests: the update check of both apps.
package stubs.routes;

import org.json.JSONObject;
import stubs.Reply;
import stubs.Request;
import stubs.Route;
import stubs.State;
import stubs.Versions;

/**
 * /api/v1/version (first app, answer under result.submit) and /api/v4/get-version (second app).
 * major_version is the lowest allowed version and minor_version the latest, from the seed; "update"
 * says what the sent version needs: forced, optional or none.
 */
public final class VersionRoutes implements Route.Area {
    @Override
    public void register(Route routes, State state) {
        routes.open("POST", "/api/v1/version", r -> check(r, state, "app5", true));
        routes.open("POST", "/api/v4/get-version", r -> check(r, state, "app6", false));
    }

    private Reply check(Request r, State state, String app, boolean underSubmit) {
        String version = r.opt("version");
        String platform = r.opt("os_type") == null ? "android" : r.opt("os_type").toLowerCase();
        if (!Versions.valid(version)) {
            JSONObject e = new JSONObject();
            Forms.error(e, "version", version == null ? "The version field is required." : "The version is not valid.");
            return Reply.invalid(e);
        }
        JSONObject rec = state.seed.version(app, platform);
        if (rec == null) return Reply.fail("Unknown platform: " + platform);
        String min = rec.getString("min"), latest = rec.getString("latest");
        String update = Versions.updateNeeded(version, min, latest);
        JSONObject info = new JSONObject().put("major_version", min).put("minor_version", latest)
                .put("current_version", version).put("os_type", platform)
                .put("update", update).put("force_update", update.equals("forced"));
        String message = switch (update) {
            case "forced" -> "Version " + version + " is no longer supported; please update to " + latest + ".";
            case "optional" -> "Version " + latest + " is available.";
            default -> "Version " + version + " is up to date.";
        };
        return Reply.ok(message, underSubmit ? new JSONObject().put("submit", info) : info);
    }
}
