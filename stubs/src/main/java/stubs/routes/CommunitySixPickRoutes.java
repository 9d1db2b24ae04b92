// A stand-in for the real backends, for local runs and tests: the second app's activity picker of community forms.
package stubs.routes;

import org.json.JSONArray;
import org.json.JSONObject;
import stubs.Reply;
import stubs.Route;
import stubs.State;

/** Second app: GET /api/v4/activities-filter, the sports a new community picks from (activity_id, name, name_ar, logo). */
public final class CommunitySixPickRoutes implements Route.Area {
    @Override
    public void register(Route routes, State state) {
        EventStore s = EventStore.of(state);
        routes.open("GET", "/api/v4/activities-filter", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject a : s.list("activities")) out.put(EventStore.activity(a));
            return Reply.ok("Activities", out);
        });
    }
}
