// A stand-in for the real backends, for local runs and tests: the first app's side-menu pages
// (notifications, loyalty points, interests, Snapchat avatar).
package stubs.routes;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import stubs.Reply;
import stubs.Request;
import stubs.Route;
import stubs.State;

/**
 * POST /api/v1/notifications (paged, newest first, in the language the request asks for), GET /api/v1/user-loyalty-points,
 * POST /api/v1/update_activities and /api/v1/getSnapchatAvatar. Points come from what the user did
 * (exercises saved, badges earned, events and venues booked), kept by {@link DashboardRoutes}; notifications
 * from the bookings, each with the type (event, venue) and id of what it opens.
 */
public final class MenuRoutes implements Route.Area {
    @Override
    public void register(Route routes, State state) {
        routes.auth("POST", "/api/v1/notifications", r -> notifications(r, state));
        routes.auth("GET", "/api/v1/user-loyalty-points", r -> loyalty(r, state));
        routes.auth("POST", "/api/v1/update_activities", r -> interests(r, state));
        routes.auth("POST", "/api/v1/getSnapchatAvatar", r -> {
            String id = r.opt("snapchat_id");
            if (id == null || !id.matches("[A-Za-z][A-Za-z0-9._-]{2,14}")) return Reply.fail("Enter a valid Snapchat username.");
            return Reply.ok("Snapchat avatar", "snap-" + id.toLowerCase());
        });
    }

    /** Adds points to the user's ledger (the caller holds the state lock). */
    static void earn(DashboardRoutes.Records rec, int points, String title, String titleAr) {
        rec.ledger.add(new JSONObject().put("id", rec.nextId++).put("points", String.valueOf(points))
                .put("loyalty_title", title).put("loyalty_title_ar", titleAr).put("type", "earn").put("updated_at", State.now()));
    }

    /** Adds a notification for the user, about the item of that type and id (the caller holds the state lock). */
    static void notify(DashboardRoutes.Records rec, String type, Object about, String title, String titleAr, String text, String textAr) {
        int id = rec.nextId++;
        rec.notifications.add(new JSONObject().put("notify_id", id).put("id", String.valueOf(about)).put("title", title)
                .put("title_ar", titleAr).put("notify_text", text).put("notify_text_ar", textAr).put("type", type).put("created_at", State.now()));
    }

    /** The Arabic name the seed gives a badge or exercise type, else the name. */
    static String arabic(State state, String name) {
        return state.seed.root.getJSONObject("home_rules").getJSONObject("names_ar").optString(name, name);
    }

    private Reply notifications(Request r, State state) {
        int size = state.seed.root.getJSONObject("home_rules").getInt("notifications_page_size");
        int page = Math.max(1, Forms.intOr(r.opt("page"), 1));
        DashboardRoutes.badges(r.user, state);
        DashboardRoutes.Records rec = DashboardRoutes.of(state, r.user);
        List<JSONObject> all;
        synchronized (state) {
            all = new ArrayList<>(rec.notifications);
        }
        int pages = (all.size() + size - 1) / size;
        JSONArray list = new JSONArray();
        boolean ar = Forms.language(r).equals("ar");
        for (int i = all.size() - 1 - (page - 1) * size; i >= 0 && list.length() < size; i--) {
            JSONObject n = new JSONObject(all.get(i).toString());
            list.put(ar ? n.put("title", n.getString("title_ar")).put("notify_text", n.getString("notify_text_ar")) : n);
        }
        return Reply.ok("Notifications", new JSONObject().put("notifications", list).put("notificationPages", pages));
    }

    private Reply loyalty(Request r, State state) {
        DashboardRoutes.badges(r.user, state);
        DashboardRoutes.Records rec = DashboardRoutes.of(state, r.user);
        JSONArray list = new JSONArray();
        long total = 0;
        synchronized (state) {
            for (int i = rec.ledger.size() - 1; i >= 0; i--) {
                JSONObject e = rec.ledger.get(i);
                long p = Long.parseLong(e.getString("points"));
                total += "redeem".equals(e.getString("type")) ? -p : p;
                list.put(e);
            }
        }
        return Reply.ok("Loyalty points", new JSONObject().put("totalPoints", String.valueOf(total)).put("loyalties", list));
    }

    /** activities is "1, 4, 9"; every id must be a known activity. An empty text clears the interests. */
    private Reply interests(Request r, State state) {
        String text = r.field("activities");
        if (text == null) return Reply.fail("The activities field is required.");
        List<Integer> ids = new ArrayList<>();
        for (String s : text.split(",")) {
            if (s.isBlank()) continue;
            int id = Forms.intOr(s.trim(), -1);
            if (state.seed.activity(id) == null) return Reply.fail("Unknown activity " + s.trim());
            if (!ids.contains(id)) ids.add(id);
        }
        synchronized (state) {
            r.user.interests = ids;
        }
        return Reply.ok("Interests updated", new JSONObject().put("user_data", r.user.toUserData(null, state)));
    }
}
