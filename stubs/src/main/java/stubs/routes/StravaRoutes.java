// A stand-in for the fitness tracker's API that app 6 reaches through backend.url, for local runs and tests.
package stubs.routes;

import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;
import stubs.Reply;
import stubs.Request;
import stubs.Route;
import stubs.State;

/**
 * POST /api/v3/oauth/token (grant_type authorization_code with a code, or refresh_token), GET
 * /api/v3/athlete/activities?after=&before=&page= (the athlete's activities started in that window,
 * 30 a page), POST /oauth/deauthorize. An athlete is named by the authorization code it signs in
 * with; POST /_stub/strava-activity?athlete=CODE with name, type, start_date, elapsed_time, distance
 * and kilojoules records an activity for it.
 */
public final class StravaRoutes implements Route.Area {
    private final Map<String, String> athleteOfToken = new HashMap<>();
    private final Map<String, List<JSONObject>> activities = new HashMap<>();
    private int nextToken = 1;

    @Override
    public void register(Route routes, State state) {
        routes.open("POST", "/api/v3/oauth/token", this::token);
        routes.open("GET", "/api/v3/athlete/activities", this::list);
        routes.open("POST", "/oauth/deauthorize", r -> {
            synchronized (this) {
                // Only this access token goes; Strava revokes all the app's tokens for the
                // athlete, so here the refresh token still works.
                athleteOfToken.remove(r.opt("access_token"));
            }
            return Reply.json(200, new JSONObject().put("access_token", r.opt("access_token")));
        });
        routes.open("POST", "/_stub/strava-activity", r -> {
            JSONObject a = new JSONObject();
            for (String f : new String[] {"name", "type", "start_date"}) a.put(f, r.opt(f));
            for (String f : new String[] {"elapsed_time", "distance", "kilojoules"}) {
                if (r.opt(f) != null) a.put(f, Double.parseDouble(r.opt(f)));
            }
            synchronized (this) {
                activities.computeIfAbsent(r.opt("athlete"), k -> new ArrayList<>()).add(a);
            }
            return Reply.json(200, a);
        });
    }

    /**
     * Unlike Strava, client_id and client_secret are not checked, and the reply lacks expires_in
     * and the athlete.
     */
    private synchronized Reply token(Request r) {
        String athlete = "authorization_code".equals(r.opt("grant_type")) ? r.opt("code")
                : "refresh_token".equals(r.opt("grant_type")) ? athleteOfToken.get(r.opt("refresh_token")) : null;
        if (athlete == null) return Reply.json(400, new JSONObject().put("message", "Bad Request"));
        int n = nextToken++;
        athleteOfToken.put("at-" + n, athlete);
        athleteOfToken.put("rt-" + n, athlete);
        return Reply.json(200, new JSONObject().put("token_type", "Bearer").put("access_token", "at-" + n)
                .put("refresh_token", "rt-" + n).put("expires_at", Instant.now().getEpochSecond() + 21600));
    }

    private synchronized Reply list(Request r) {
        String auth = r.header("Authorization");
        String athlete = auth == null ? null : athleteOfToken.get(auth.replace("Bearer ", ""));
        if (athlete == null) return Reply.json(401, new JSONObject().put("message", "Authorization Error"));
        long after = Forms.intOr(r.opt("after"), 0), before = r.opt("before") == null ? Long.MAX_VALUE : Long.parseLong(r.opt("before"));
        int page = Math.max(1, Forms.intOr(r.opt("page"), 1));
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject a : activities.getOrDefault(athlete, List.of())) {
            long start = Instant.parse(a.getString("start_date")).getEpochSecond();
            if (start > after && start < before) found.add(a);
        }
        JSONArray out = new JSONArray();
        // Always 30 a page: per_page, which sets Strava's page size, is ignored here.
        for (int i = (page - 1) * 30; i < Math.min(found.size(), page * 30); i++) out.put(found.get(i));
        return new Reply(200, "application/json; charset=utf-8", out.toString());
    }
}
