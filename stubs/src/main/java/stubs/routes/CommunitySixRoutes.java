// A stand-in for the real backends, for local runs and tests: the second app's communities.
package stubs.routes;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONObject;
import stubs.Reply;
import stubs.Request;
import stubs.Route;
import stubs.State;
import stubs.User;

/**
 * Second app: communities (the seed's discover communities, then those users create with POST /api/v4/communities, the
 * creator admin and member), GET /api/v5/communities (my_community=1: the user's), POST /api/v4/communities_search
 * (text and sports), GET /api/v4/communities/{id}, POST communities_commu (join/leave; the admin cannot leave),
 * posts (communities_post, community_posts_list/{id}; members only), community events (community_event create by
 * members, GET/DELETE by id, community_events_list/{id}) and the admin's distance challenge (POST /api/v4/challenge; its
 * covered distance is what the members' dashboard uploads hold between its dates).
 * Lists are 10 a page with data + pagination.
 */
public final class CommunitySixRoutes implements Route.Area {
    static final class Community {
        JSONObject info; // id, name, description, image, logo, location, latitude, longitude, sports_id, private
        int offline; // seed members who are not users here
        Long admin;
        final Set<Long> members = new LinkedHashSet<>();
        final List<JSONObject> posts = new ArrayList<>();
        JSONObject challenge;
    }

    private final Map<Long, Community> all = new LinkedHashMap<>();
    private final Map<Long, JSONObject> events = new LinkedHashMap<>();
    private final Map<Long, Long> eventOwners = new LinkedHashMap<>();
    private long nextId = 1, nextPost = 1, nextEvent = 1;
    private static CommunitySixRoutes current; // the registered instance, read by CommunityChallengeSixRoutes

    /** A copy of the challenge numbered id with its community_id, or null when no community holds it. */
    static JSONObject challenge(long id) {
        synchronized (current) {
            for (Community c : current.all.values())
                if (c.challenge != null && c.challenge.getLong("challenge_id") == id) return new JSONObject(progress(c).toString()).put("community_id", c.info.get("id"));
        }
        return null;
    }

    /** The public communities the server holds that the user has not joined, most members first (Discover's suggestions). */
    static JSONArray suggested(User u) {
        List<JSONObject> out = new ArrayList<>();
        synchronized (current) {
            for (Community c : current.all.values()) if (c.info.getInt("private") == 0 && !c.members.contains(u.id)) out.add(current.view(c, u));
        }
        out.sort(java.util.Comparator.comparingInt((JSONObject o) -> -o.getInt("members_count")));
        return new JSONArray(out);
    }

    @Override
    public void register(Route routes, State state) {
        current = this;
        JSONArray seed = state.seed.root.getJSONObject("discover").getJSONArray("communities");
        for (int i = 0; i < seed.length(); i++) {
            JSONObject s = seed.getJSONObject(i);
            Community c = new Community();
            c.info = new JSONObject().put("id", s.getLong("id")).put("name", s.getString("name")).put("description", "").put("image", s.getString("image"))
                    .put("logo", s.getString("image")).put("location", "").put("sports_id", 0).put("private", 0);
            c.offline = s.getInt("members");
            all.put(s.getLong("id"), c);
            nextId = Math.max(nextId, s.getLong("id") + 1);
        }
        routes.auth("GET", "/api/v5/communities", r -> list(r, c -> !"1".equals(r.opt("my_community")) || c.members.contains(r.user.id)));
        routes.auth("POST", "/api/v4/communities_search", r -> search(r));
        routes.auth("POST", "/api/v4/communities", r -> create(r, state));
        routes.auth("GET", "/api/v4/communities/{id}", r -> details(r));
        routes.auth("POST", "/api/v4/communities_commu", r -> toggle(r));
        routes.auth("POST", "/api/v4/communities_post", r -> post(r, state));
        routes.auth("GET", "/api/v4/community_posts_list/{id}", r -> posts(r));
        routes.auth("POST", "/api/v4/community_event", r -> newEvent(r, state));
        routes.auth("GET", "/api/v4/community_event/{id}", r -> event(r, false));
        routes.auth("DELETE", "/api/v4/community_event/{id}", r -> event(r, true));
        routes.auth("GET", "/api/v4/community_events_list/{id}", r -> eventList(r));
        routes.auth("POST", "/api/v4/challenge", r -> challenge(r, state));
    }

    private JSONObject view(Community c, User u) {
        JSONObject o = new JSONObject(c.info.toString()).put("members_count", c.offline + c.members.size()).put("posts_count", c.posts.size())
                .put("joined", c.members.contains(u.id)).put("community_admin", c.admin != null && c.admin == u.id);
        return c.challenge == null ? o : o.put("challenge", progress(c));
    }

    /** The challenge with the kilometres its members' uploaded records cover between its dates, and that share of the total. */
    private static JSONObject progress(Community c) {
        double m = 0;
        for (long member : c.members) m += DashboardSixRoutes.metres(member, c.challenge.getString("start_date"), c.challenge.getString("end_date"));
        double km = Math.round(m / 100) / 10.0, total = c.challenge.getDouble("total_distance");
        return c.challenge.put("covered_distance", km).put("progress", Math.min(1, km / total));
    }

    private static Reply page(Request r, List<JSONObject> items) {
        int page = Math.max(1, Forms.intOr(r.opt("page"), 1)), last = Math.max(1, (items.size() + 9) / 10);
        return Reply.ok("List", new JSONObject().put("data", new JSONArray(EventStore.page(items, page, 10)))
                .put("pagination", new JSONObject().put("per_page", 10).put("total", items.size())
                        .put("prev", page > 1 ? page - 1 : JSONObject.NULL).put("next", page < last ? page + 1 : JSONObject.NULL)));
    }

    private synchronized Reply list(Request r, java.util.function.Predicate<Community> keep) {
        List<JSONObject> out = new ArrayList<>();
        for (Community c : all.values()) if (keep.test(c)) out.add(view(c, r.user));
        return page(r, out);
    }

    private Reply search(Request r) {
        String q = r.json().optString("search", "").trim().toLowerCase();
        Set<Integer> sports = new LinkedHashSet<>();
        JSONArray a = r.json().optJSONArray("sports");
        for (int i = 0; a != null && i < a.length(); i++) sports.add(a.optInt(i));
        return list(r, c -> (c.info.getString("name") + " " + c.info.getString("description")).toLowerCase().contains(q)
                && (sports.isEmpty() || sports.contains(c.info.getInt("sports_id"))));
    }

    private synchronized Reply create(Request r, State state) {
        JSONObject e = new JSONObject();
        for (String f : new String[] {"name", "description", "location"}) if (r.opt(f) == null) Forms.error(e, f, "The " + f + " field is required.");
        if (state.seed.activity(Forms.intOr(r.opt("sports_id"), -1)) == null) Forms.error(e, "sports_id", "Pick a sport.");
        if (!"1".equals(r.opt("terms_and_condition"))) Forms.error(e, "terms_and_condition", "Please accept the terms and conditions.");
        if (e.length() > 0) return Reply.invalid(e);
        Community c = new Community();
        long id = nextId++;
        c.info = new JSONObject().put("id", id).put("name", r.opt("name")).put("description", r.opt("description")).put("location", r.opt("location"))
                .put("latitude", r.opt("latitude") == null ? "" : r.opt("latitude")).put("longitude", r.opt("longitude") == null ? "" : r.opt("longitude"))
                .put("sports_id", Forms.intOr(r.opt("sports_id"), 0)).put("private", Forms.intOr(r.opt("private"), 0))
                .put("logo", MediaRoutes.keep(state, "communities/" + id + "-logo.jpg", r.file("community_logo")))
                .put("image", MediaRoutes.keep(state, "communities/" + id + ".jpg", r.file("community_image")));
        c.admin = r.user.id;
        c.members.add(r.user.id);
        all.put(id, c);
        return Reply.ok("Community created", view(c, r.user));
    }

    private Community find(String id) {
        return all.get((long) Forms.intOr(id, -1));
    }

    private synchronized Reply details(Request r) {
        Community c = find(r.pathParams.get("id"));
        return c == null ? Reply.fail("The community does not exist.") : Reply.ok("Community", new JSONObject().put("community", view(c, r.user)));
    }

    private synchronized Reply toggle(Request r) {
        Community c = find(r.opt("community_id"));
        if (c == null) return Reply.fail("The community does not exist.");
        if (c.admin != null && c.admin == r.user.id) return Reply.fail("The admin cannot leave the community.");
        if (c.members.remove(r.user.id)) return Reply.ok("You left " + c.info.getString("name"), null);
        c.members.add(r.user.id);
        return Reply.ok("You joined " + c.info.getString("name"), null);
    }

    private synchronized Reply post(Request r, State state) {
        Community c = find(r.opt("community_id"));
        if (c == null) return Reply.fail("The community does not exist.");
        if (!c.members.contains(r.user.id)) return Reply.fail("Join the community to post.");
        if (r.opt("title") == null || r.opt("body") == null) return Reply.fail("The title and the text are required.");
        long id = nextPost++;
        c.posts.add(0, new JSONObject().put("id", id).put("title", r.opt("title")).put("body", r.opt("body"))
                .put("image", MediaRoutes.keep(state, "posts/" + id + ".jpg", r.file("image"))).put("user_image", r.user.profileImage == null ? "" : r.user.profileImage)
                .put("created_by", r.user.name).put("date", State.now()));
        return Reply.ok("Post published", null);
    }

    private synchronized Reply posts(Request r) {
        Community c = find(r.pathParams.get("id"));
        if (c == null) return Reply.fail("The community does not exist.");
        if (c.info.getInt("private") == 1 && !c.members.contains(r.user.id)) return Reply.fail("This community is private.");
        List<JSONObject> out = new ArrayList<>(); // the feed loads the pictures as named: full URLs
        for (JSONObject p : c.posts) out.add(new JSONObject(p.toString()).put("image", MediaRoutes.url(r, p.getString("image"))).put("user_image", MediaRoutes.url(r, p.getString("user_image"))));
        return page(r, out);
    }

    private synchronized Reply newEvent(Request r, State state) {
        Community c = find(r.opt("community_id"));
        if (c == null || !c.members.contains(r.user.id)) return Reply.fail("Only members can add events to a community.");
        if (r.opt("name") == null || r.opt("event_date") == null) return Reply.fail("The name and the date are required.");
        long id = nextEvent++;
        JSONObject e = new JSONObject().put("id", id).put("community_id", c.info.getLong("id")).put("name", r.opt("name"))
                .put("description", r.opt("description") == null ? "" : r.opt("description")).put("date", r.opt("event_date"))
                .put("sports_id", Forms.intOr(r.opt("sports_id"), 0)).put("location", c.info.getString("location"))
                .put("latitude", r.opt("latitude") == null ? "" : r.opt("latitude")).put("longitude", r.opt("longitude") == null ? "" : r.opt("longitude"))
                .put("mainImage", MediaRoutes.keep(state, "community-events/" + id + ".jpg", r.file("community_event_image"))).put("logo", c.info.getString("logo"));
        events.put(id, e);
        eventOwners.put(id, r.user.id);
        return Reply.ok("Event created", e);
    }

    private synchronized Reply event(Request r, boolean delete) {
        long id = Forms.intOr(r.pathParams.get("id"), -1);
        JSONObject e = events.get(id);
        if (e == null) return Reply.fail("The event does not exist.");
        if (!delete) return Reply.ok(e.getString("name"), e);
        if (eventOwners.get(id) != r.user.id) return Reply.fail("Only the one who made the event can delete it.");
        events.remove(id);
        return Reply.ok("Event deleted", null);
    }

    private synchronized Reply eventList(Request r) {
        Community c = find(r.pathParams.get("id"));
        if (c == null) return Reply.fail("The community does not exist.");
        List<JSONObject> out = new ArrayList<>();
        JSONObject v = view(c, r.user);
        for (JSONObject e : events.values()) {
            if (e.getLong("community_id") != c.info.getLong("id")) continue;
            out.add(new JSONObject(e.toString()).put("mainImage", MediaRoutes.url(r, e.getString("mainImage"))).put("members_count", v.get("members_count")).put("posts_count", v.get("posts_count"))
                    .put("joined", v.get("joined")).put("community_admin", eventOwners.get(e.getLong("id")) == r.user.id));
        }
        return page(r, out);
    }

    /** The admin sets the community's distance challenge (one at a time). */
    private synchronized Reply challenge(Request r, State state) {
        Community c = find(r.opt("community_id"));
        if (c == null || c.admin == null || c.admin != r.user.id) return Reply.fail("Only the community admin can create a challenge.");
        int distance = Forms.intOr(r.opt("distance"), 0);
        JSONObject sport = state.seed.activity(Forms.intOr(r.opt("sports_id"), -1));
        if (distance <= 0 || sport == null || r.opt("start_date") == null || r.opt("end_date") == null) return Reply.fail("Fill in the sport, the dates and the distance.");
        if (r.opt("end_date").compareTo(r.opt("start_date")) < 0) return Reply.fail("The end date is before the start date.");
        c.challenge = new JSONObject().put("challenge_id", nextEvent++).put("name", sport.getString("name_en") + " " + distance + " km")
                .put("description", r.opt("start_date") + " - " + r.opt("end_date")).put("image", MediaRoutes.keep(state, "challenges/" + c.info.get("id") + ".jpg", r.file("community_challenge")))
                .put("total_distance", distance).put("covered_distance", 0).put("progress", 0);
        c.challenge.put("start_date", r.opt("start_date")).put("end_date", r.opt("end_date")).put("sport", sport.getString("name_en"));
        return Reply.ok("Challenge created", null);
    }
}
