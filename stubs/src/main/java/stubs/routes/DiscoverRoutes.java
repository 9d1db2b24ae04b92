// A stand-in for the real backends, for local runs and tests: the second app's Discover home feed and its content.
package stubs.routes;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import stubs.Reply;
import stubs.Request;
import stubs.Route;
import stubs.State;
import stubs.User;

/**
 * /api/v5/discover (the home feed: the events the server holds, seed videos and communities, the
 * leaderboard from the users' stored steps), /api/v5/show-leaderboard, /api/v5/get-weather-data,
 * /api/v4/get-id (a shared link's slug to its id: the number after the slug's last '-', when the
 * server holds that event, venue or video), /api/v4/discover-cards, /api/v4/get-instagram-posts and
 * /api/v4/workout-videos(-tags). The feed, leaderboard and videos need a session token; weather,
 * links, cards and posts come through the program's plain client.
 */
public final class DiscoverRoutes implements Route.Area {
    @Override
    public void register(Route routes, State state) {
        JSONObject seed = state.seed.root.getJSONObject("discover");
        routes.auth("POST", "/api/v5/discover", r -> feed(r, state, seed));
        routes.auth("POST", "/api/v5/show-leaderboard", r -> Reply.ok("Leaderboard", leaderboard(r.user, state)));
        routes.open("GET", "/api/v5/get-weather-data", DiscoverRoutes::weather);
        routes.open("POST", "/api/v4/get-id", r -> slug(r, EventStore.of(state), seed));
        routes.open("GET", "/api/v4/discover-cards", r -> Reply.ok("Discover cards", seed.getJSONArray("discover_cards")));
        routes.open("GET", "/api/v4/get-instagram-posts", r -> Reply.ok("Posts", seed.getJSONArray("instagram_posts")));
        routes.auth("GET", "/api/v4/workout-videos-tags", r -> Reply.ok("Tags", new JSONObject().put("tags", seed.getJSONArray("workout_tags"))));
        routes.auth("GET", "/api/v4/workout-videos", r -> videos(r, seed));
    }

    private static Reply feed(Request r, State state, JSONObject seed) {
        JSONObject board = leaderboard(r.user, state).put("show", 1)
                .put("leaderboard_title", new JSONObject().put("en", "Leaderboard").put("ar", "لوحة المتصدرين"))
                .put("leaderboard_description", new JSONObject().put("en", "This week's steps").put("ar", "خطوات هذا الأسبوع"));
        JSONObject d = new JSONObject()
                .put("featured_events", events(state, true))
                .put("newest_events", events(state, false))
                .put("communities", seed.getJSONArray("communities"))
                .put("workout_videos", seed.getJSONArray("workout_videos"))
                .put("leaderboard", board)
                .put("current_user", board.get("current_user"))
                .put("unread_notification_count", 0).put("challenge_banner", 1)
                .put("summer_program_banner", false).put("gov_institution_show_banner", false)
                .put("survey_v2_module", false);
        return Reply.ok("Discover", new JSONObject().put("discover", d));
    }

    /** The events the server holds as Discover's strips show them: the featured ones, or the four latest by start. */
    static JSONArray events(State state, boolean featured) {
        EventStore store = EventStore.of(state);
        List<JSONObject> all = new ArrayList<>(store.list("events"));
        if (!featured) all.sort(Comparator.comparing((JSONObject e) -> e.optString("start")).reversed());
        JSONArray out = new JSONArray();
        for (JSONObject e : all) {
            if (featured ? e.optInt("featured") != 1 : out.length() == 4) continue;
            JSONArray location = new JSONArray();
            JSONArray venues = e.optJSONArray("venues");
            for (int i = 0; venues != null && i < venues.length(); i++) {
                JSONObject v = store.venue(venues.getInt(i));
                if (v != null) location.put(new JSONObject().put("name", v.optString("name")));
            }
            JSONArray images = e.optJSONArray("images");
            out.put(new JSONObject().put("event_id", e.getInt("event_id")).put("title", e.optString("title"))
                    .put("date", e.optString("start")).put("location", location).put("banner_label", JSONObject.NULL)
                    .put("mainImage", images == null || images.length() == 0 ? JSONObject.NULL : images.get(0)));
        }
        return out;
    }

    /**
     * Every user ranked by total stored steps (ties by id); top three, the two above and below the
     * caller, who also gets the number of users ranked. Steps go out as text: the podium reads them as
     * text, the card as a whole number.
     */
    static JSONObject leaderboard(User me, State state) {
        List<JSONObject> ranked = new ArrayList<>();
        synchronized (state) {
            for (User u : state.users()) {
                long steps = u.dailySteps.values().stream().mapToLong(Long::longValue).sum();
                ranked.add(new JSONObject().put("id", u.id).put("user", String.valueOf(u.id))
                        .put("user_name", u.name == null ? "" : u.name).put("steps", String.valueOf(steps))
                        .put("face_image", u.faceImage == null ? JSONObject.NULL : u.faceImage));
            }
        }
        ranked.sort(Comparator.comparingLong((JSONObject o) -> -o.getLong("steps")).thenComparingLong(o -> o.getLong("id")));
        int mine = 0;
        for (int i = 0; i < ranked.size(); i++) {
            ranked.get(i).put("rank", i + 1);
            if (ranked.get(i).getLong("id") == me.id) mine = i;
        }
        return new JSONObject().put("current_user", ranked.get(mine).put("users_count", ranked.size()))
                .put("top_users", new JSONArray(ranked.subList(0, Math.min(3, ranked.size()))))
                .put("above_users", new JSONArray(ranked.subList(Math.max(0, mine - 2), mine)))
                .put("below_users", new JSONArray(ranked.subList(mine + 1, Math.min(ranked.size(), mine + 3))));
    }

    private static Reply weather(Request r) {
        double lat, lon;
        try {
            lat = Double.parseDouble(r.opt("lat"));
            lon = Double.parseDouble(r.opt("long"));
        } catch (RuntimeException e) {
            return Reply.fail("lat and long are required.");
        }
        // A fixed warm climate that varies a little with the place, so different spots differ.
        int temp = 30 + (int) Math.round(Math.abs(lat + lon) % 6);
        return Reply.ok("Weather", new JSONObject().put("city", "Doha").put("temp", temp)
                .put("feels_like", temp + 2).put("icon", "01d").put("weather", "Clear"));
    }

    private static Reply slug(Request r, EventStore store, JSONObject seed) {
        for (String kind : new String[] {"event", "venue", "video"}) {
            String slug = r.opt(kind + "_slug");
            if (slug == null) continue;
            String id = slug.substring(slug.lastIndexOf('-') + 1);
            if (!id.matches("[0-9]{1,9}") || !held(kind, Integer.parseInt(id), store, seed)) {
                return Reply.fail("No " + kind + " has the link " + slug);
            }
            String key = kind.equals("video") ? "workout_video_id" : kind + "_id";
            return Reply.ok("Found", new JSONObject().put("ids", new JSONObject().put(key, Long.parseLong(id))));
        }
        return Reply.fail("A slug is required.");
    }

    private static boolean held(String kind, int id, EventStore store, JSONObject seed) {
        if (kind.equals("event")) return store.event(id) != null;
        if (kind.equals("venue")) return store.venue(id) != null;
        JSONArray videos = seed.getJSONArray("workout_videos");
        for (int i = 0; i < videos.length(); i++) if (videos.getJSONObject(i).getInt("id") == id) return true;
        return false;
    }

    private static Reply videos(Request r, JSONObject seed) {
        String tag = r.opt("tag");
        JSONArray all = seed.getJSONArray("workout_videos"), out = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            JSONObject v = all.getJSONObject(i);
            if (tag == null || tag.isEmpty() || tag.equals(v.optString("tag"))) out.put(v);
        }
        return Reply.ok("Videos", new JSONObject().put("data", out));
    }
}
