// A stand-in for the real backends, for local runs and tests: the first app's home content
// (workout videos, the Instagram tab and the Graph API it reads).
package stubs.routes;

import org.json.JSONArray;
import org.json.JSONObject;
import stubs.Reply;
import stubs.Request;
import stubs.Route;
import stubs.State;

/**
 * POST /api/v3/workout-videos[?category=], /api/v3/workout-video?video=, GET /api/v3/instagram-token,
 * and the Instagram Graph GET /me and /{pageId}/media (Bearer token from instagram-token). The
 * calendar's plans and dates come from the tickets area (TicketRoutes).
 */
public final class HomeRoutes implements Route.Area {
    @Override
    public void register(Route routes, State state) {
        routes.auth("POST", "/api/v3/workout-videos", r -> workouts(r, state));
        routes.auth("POST", "/api/v3/workout-video", r -> workout(r, state));
        routes.auth("GET", "/api/v3/instagram-token", r -> Reply.ok("Instagram token", new JSONObject()
                .put("instagram_token", "ig-" + r.user.id).put("user_id", instagram(state).getString("page_id"))));
        // This /me answers every field it builds and ignores any fields parameter, unlike the
        // Graph API, which returns only the fields a call asks for (only id when none are named).
        routes.open("GET", "/me", r -> graph(r, () -> {
            JSONObject ig = instagram(state);
            JSONObject me = new JSONObject().put("id", ig.getString("page_id")).put("media_count", ig.getJSONArray("media").length());
            for (String k : new String[] {"username", "name", "account_type"}) me.put(k, ig.getString(k));
            me.put("profile_picture_url", MediaRoutes.url(r, ig.getString("profile_picture_url")));
            return me;
        }));
        routes.open("GET", "/{pageId}/media", r -> graph(r, () -> media(r, state)));
    }

    private static JSONObject instagram(State state) {
        return state.seed.root.getJSONObject("instagram");
    }

    private Reply workouts(Request r, State state) {
        int category = Forms.intOr(r.opt("category"), -1);
        boolean ar = "ar".equals(r.opt("language"));
        JSONArray all = state.seed.array("workout_videos");
        JSONArray out = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            JSONObject v = all.getJSONObject(i);
            if (category != -1 && v.getInt("category") != category) continue;
            out.put(localized(v, ar));
        }
        return Reply.ok("Workout videos", new JSONObject().put("workout_videos", out));
    }

    private Reply workout(Request r, State state) {
        JSONArray all = state.seed.array("workout_videos");
        for (int i = 0; i < all.length(); i++) {
            JSONObject v = all.getJSONObject(i);
            if (String.valueOf(v.getInt("video")).equals(r.opt("video")) || v.getString("slug").equals(r.opt("video"))) {
                return Reply.ok("Workout video", new JSONObject().put("workout_video", localized(v, "ar".equals(r.opt("language")))));
            }
        }
        return Reply.fail("No workout video " + r.opt("video"));
    }

    private static JSONObject localized(JSONObject v, boolean ar) {
        JSONObject o = new JSONObject(v.toString());
        if (ar) o.put("title", v.getString("title_ar"));
        o.remove("title_ar");
        return o;
    }

    private interface Body {
        JSONObject get();
    }

    /** Graph API calls need the Bearer token that /api/v3/instagram-token hands out. */
    private static Reply graph(Request r, Body body) {
        // This stub reads only the Authorization header and lets through any value that starts
        // with "Bearer ig-", whereas the Graph API also accepts an access_token query parameter
        // and checks that the token is valid.
        String auth = r.header("Authorization");
        if (auth == null || !auth.startsWith("Bearer ig-")) {
            return Reply.json(400, new JSONObject().put("error", new JSONObject()
                    .put("message", "Invalid OAuth access token").put("type", "OAuthException").put("code", 190)));
        }
        return Reply.json(200, body.get());
    }

    /** One page of posts; paging.cursors.after is the id to continue after. */
    private static JSONObject media(Request r, State state) {
        JSONObject ig = instagram(state);
        JSONArray all = ig.getJSONArray("media");
        int size = ig.getInt("page_size");
        int from = 0;
        String after = r.opt("after");
        for (int i = 0; after != null && i < all.length(); i++) {
            if (all.getJSONObject(i).getString("id").equals(after)) from = i + 1;
        }
        JSONArray page = new JSONArray();
        for (int i = from; i < Math.min(all.length(), from + size); i++) {
            JSONObject m = new JSONObject(all.getJSONObject(i).toString()).put("username", ig.getString("username"));
            for (String k : new String[] {"media_url", "thumbnail_url"}) if (m.has(k)) m.put(k, MediaRoutes.url(r, m.getString(k))); // full URLs, as the Graph API names them
            page.put(m);
        }
        JSONObject cursors = new JSONObject();
        if (page.length() > 0) cursors.put("before", page.getJSONObject(0).getString("id"));
        if (from + size < all.length()) cursors.put("after", page.getJSONObject(page.length() - 1).getString("id"));
        // Paging here holds only cursors, with no next link, unlike the Graph API, which adds one
        // when more posts follow.
        return new JSONObject().put("data", page).put("paging", new JSONObject().put("cursors", cursors));
    }
}
