// A stand-in for the real backends, for local runs and tests: the first app's home content
// (workout videos, the Instagram tab and the Graph API it reads) and its calendar.
package stubs.routes;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.TreeSet;
import org.json.JSONArray;
import org.json.JSONObject;
import stubs.Reply;
import stubs.Request;
import stubs.Route;
import stubs.State;
import stubs.User;

/**
 * POST /api/v3/workout-videos[?category=], /api/v3/workout-video?video=, GET /api/v3/instagram-token,
 * the Instagram Graph GET /me and /{pageId}/media (Bearer token from instagram-token), and the
 * calendar: POST /api/v1/calendar-plans-by-date and GET /api/v1/events-dates. Plans are the user's
 * bookings, added through {@link #addPlan}, and the paid bookings of TicketRoutes.
 */
public final class HomeRoutes implements Route.Area {
    @Override
    public void register(Route routes, State state) {
        routes.auth("POST", "/api/v3/workout-videos", r -> workouts(r, state));
        routes.auth("POST", "/api/v3/workout-video", r -> workout(r, state));
        routes.auth("GET", "/api/v3/instagram-token", r -> Reply.ok("Instagram token", new JSONObject()
                .put("instagram_token", "ig-" + r.user.id).put("user_id", instagram(state).getString("page_id"))));
        routes.open("GET", "/me", r -> graph(r, () -> {
            JSONObject ig = instagram(state);
            JSONObject me = new JSONObject().put("id", ig.getString("page_id")).put("media_count", ig.getJSONArray("media").length());
            for (String k : new String[] {"username", "name", "account_type", "profile_picture_url"}) me.put(k, ig.getString(k));
            return me;
        }));
        routes.open("GET", "/{pageId}/media", r -> graph(r, () -> media(r, state)));
        routes.auth("POST", "/api/v1/calendar-plans-by-date", r -> plansByDate(r, state));
        routes.auth("GET", "/api/v1/events-dates", r -> eventDates(r, state));
    }

    /** Records a booking of the user as a calendar plan ({id, booked_id, type, title, date, ...}). */
    public static void addPlan(State state, User u, JSONObject plan) {
        synchronized (state) {
            DashboardRoutes.of(state, u).plans.add(plan);
        }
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
            page.put(new JSONObject(all.getJSONObject(i).toString()).put("username", ig.getString("username")));
        }
        JSONObject cursors = new JSONObject();
        if (page.length() > 0) cursors.put("before", page.getJSONObject(0).getString("id"));
        if (from + size < all.length()) cursors.put("after", page.getJSONObject(page.length() - 1).getString("id"));
        return new JSONObject().put("data", page).put("paging", new JSONObject().put("cursors", cursors));
    }

    /** date is yyyy-MM-dd (today when absent): the events held that day and the user's plans for it. */
    private Reply plansByDate(Request r, State state) {
        LocalDate date;
        try {
            date = r.opt("date") == null ? LocalDate.now() : LocalDate.parse(r.opt("date"));
        } catch (RuntimeException e) {
            return Reply.envelope(200, false, "The date must be yyyy-MM-dd.", null, "The date must be yyyy-MM-dd.");
        }
        JSONArray events = new JSONArray();
        JSONArray all = state.seed.array("calendar_events");
        for (int i = 0; i < all.length(); i++) {
            JSONObject e = all.getJSONObject(i);
            if (e.getJSONArray("dates").toList().contains(date.toString())) {
                JSONObject o = new JSONObject(e.toString());
                o.remove("dates");
                events.put(o);
            }
        }
        JSONArray plans = new JSONArray();
        synchronized (state) {
            for (JSONObject p : DashboardRoutes.of(state, r.user).plans) {
                if (date.toString().equals(p.optString("date"))) plans.put(p);
            }
        }
        for (Object p : TicketRoutes.plans(state, r.user, date.toString())) plans.put(p);
        return Reply.ok("Calendar", new JSONObject().put("events", events).put("plans", plans));
    }

    /** Every date (dd-MM-yyyy) with an event or one of the user's plans, in order. */
    private Reply eventDates(Request r, State state) {
        TreeSet<LocalDate> dates = new TreeSet<>();
        JSONArray all = state.seed.array("calendar_events");
        for (int i = 0; i < all.length(); i++) {
            for (Object d : all.getJSONObject(i).getJSONArray("dates")) dates.add(LocalDate.parse((String) d));
        }
        synchronized (state) {
            for (JSONObject p : DashboardRoutes.of(state, r.user).plans) {
                if (p.has("date")) dates.add(LocalDate.parse(p.getString("date")));
            }
        }
        for (String d : TicketRoutes.dates(state, r.user)) dates.add(LocalDate.parse(d));
        JSONArray out = new JSONArray();
        DateTimeFormatter f = DateTimeFormatter.ofPattern("dd-MM-yyyy");
        for (LocalDate d : dates) out.put(new JSONObject().put("event_dates", d.format(f)));
        return Reply.ok("Event dates", new JSONObject().put("events", out));
    }
}
