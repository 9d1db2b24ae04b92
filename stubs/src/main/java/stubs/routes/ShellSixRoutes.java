// A stand-in for the real backends, for local runs and tests: a hook that sets the second app's versions.
package stubs.routes;

import org.json.JSONObject;
import stubs.Reply;
import stubs.Route;
import stubs.State;

/** POST /_stub/app6-version {min, latest}: what /api/v4/get-version answers from then on (test hook). */
public final class ShellSixRoutes implements Route.Area {
    @Override
    public void register(Route routes, State state) {
        routes.open("POST", "/_stub/app6-version", r -> {
            JSONObject rec = state.seed.version("app6", "android");
            synchronized (state) {
                rec.put("min", r.field("min")).put("latest", r.field("latest"));
            }
            return Reply.ok("Versions set", rec);
        });
    }
}
